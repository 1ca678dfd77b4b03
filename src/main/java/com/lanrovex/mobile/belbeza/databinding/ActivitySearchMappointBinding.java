/*
 * Gives typed access to ten views of the activity_search_mappoint layout under its LinearLayout
 * root, including two ListViews, an EmptyView and a nested LinearLayout. inflate produces the tree
 * and passes the root to bind. bind resolves each view by id in declaration order and either
 * constructs the holder from all ten or throws with the first missing id's resource name. The
 * fields are final and public, so callers read the views directly from the holder after binding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

public final class ActivitySearchMappointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llayoutType;

  /**
   * Two separate ListViews found by different ids, so a layout that has only one of them fails
   * bind.
   */
  @NonNull
  public final ListView lvPoiList;

  @NonNull
  public final ListView lvStationList;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  @NonNull
  public final TextView tvType;

  public ActivitySearchMappointBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull EmptyView emptyView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgType, @NonNull LinearLayout llayoutType,
      @NonNull ListView lvPoiList, @NonNull ListView lvStationList,
      @NonNull RelativeLayout rlSearchPowerStation, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgType = imgType;
    this.llayoutType = llayoutType;
    this.lvPoiList = lvPoiList;
    this.lvStationList = lvStationList;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMappointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the holder's root is not attached anywhere until the caller adds
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMappointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the return value for bind; attachToParent then
    // decides whether addView runs, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_search_mappoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMappointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The inferred type here is the project's EmptyView, so a view of another type under
      // empty_view would throw ClassCastException at this assignment.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llayout_type;
      LinearLayout llayoutType = ViewBindings.findChildViewById(rootView, id);
      if (llayoutType == null) {
        break missingId;
      }

      id = R.id.lvPoiList;
      ListView lvPoiList = ViewBindings.findChildViewById(rootView, id);
      if (lvPoiList == null) {
        break missingId;
      }

      id = R.id.lvStationList;
      ListView lvStationList = ViewBindings.findChildViewById(rootView, id);
      if (lvStationList == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All ten lookups passed; the arguments follow constructor order, and the root cast requires
      // the layout root to be a LinearLayout.
      return new ActivitySearchMappointBinding((LinearLayout) rootView, edtSearch, emptyView,
          imgBack, imgClear, imgType, llayoutType, lvPoiList, lvStationList, rlSearchPowerStation,
          tvType);
    }
    // The failing id is the one last assigned; e.g. a layout lacking llayout_type resolves the
    // first five views and reports a name ending in id/llayout_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
