/*
 * Collects the eleven child views of the activity_violation_record_list layout, plus its
 * LinearLayout root, into one holder whose fields are final. inflate creates the view tree and
 * passes its root to bind. bind finds each child by resource id in a fixed order, then either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityViolationRecordListBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to LinearLayout, so this layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * etSearch and imgSearch come from ids already written in camel case. The other fields come from
   * underscore ids turned into camel case.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as EmptyView from com.lanrovex.mobile.belbeza.widget.view, while slvViolationList uses
   * SuperManListView from another package. The layout must declare these exact classes or
   * subclasses of them.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final RelativeLayout rlayoutSearch;

  @NonNull
  public final SuperManListView slvViolationList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvRefreshTime;

  public ActivityViolationRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull EditText etSearch,
      @NonNull ImageView imgErrorLayout, @NonNull ImageView imgSearch,
      @NonNull LinearLayout layoutTop, @NonNull EmptyView rlNoLocation,
      @NonNull RelativeLayout rlayoutSearch, @NonNull SuperManListView slvViolationList,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout,
      @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.etSearch = etSearch;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSearch = imgSearch;
    this.layoutTop = layoutTop;
    this.rlNoLocation = rlNoLocation;
    this.rlayoutSearch = rlayoutSearch;
    this.slvViolationList = slvViolationList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the returned view is the layout's root. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_violation_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationRecordListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // Lookups are in alphabetical order by field name. When several ids are absent, the
      // exception names only the earliest, so error_layout is reported ahead of tv_refresh_time.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rlayout_search;
      RelativeLayout rlayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutSearch == null) {
        break missingId;
      }

      id = R.id.slv_violation_list;
      // The lookup's generic result is cast to SuperManListView here. A different view class under
      // this id therefore ends bind with ClassCastException rather than through the missing-view
      // path.
      SuperManListView slvViolationList = ViewBindings.findChildViewById(rootView, id);
      if (slvViolationList == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every field of the result is non-null.
      return new ActivityViolationRecordListBinding((LinearLayout) rootView, errorLayout, etSearch,
          imgErrorLayout, imgSearch, layoutTop, rlNoLocation, rlayoutSearch, slvViolationList,
          tvErrorClick, tvErrorLayout, tvRefreshTime);
    }
    // Example: with img_error_layout absent, the first two lookups succeed and id is
    // R.id.img_error_layout. The thrown message then ends with a name like
    // package:id/img_error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
