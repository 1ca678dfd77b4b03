/*
 * Binds the views of the activity_growth_value layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds seven required child views by id and passes them, with the root, to the
 * constructor. bind can also be called directly on a root that is already inflated. If any of the
 * seven ids is missing, bind throws an exception naming the first one it did not find, so the
 * layout file and this class must change together.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGrowthValueBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvRecord;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvGrowAmount;

  public ActivityGrowthValueBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout layoutHead, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvRecord, @NonNull TextView tvErrorLayout,
      @NonNull TextView tvGrowAmount) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutHead = layoutHead;
    this.rlNoLocation = rlNoLocation;
    this.slvRecord = slvRecord;
    this.tvErrorLayout = tvErrorLayout;
    this.tvGrowAmount = tvGrowAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and the add below attaches it by hand. With attachToParent true and parent
    // null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_growth_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthValueBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and breaks out of the labeled
    // block, id still holds the id that failed.
    int id;
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_record;
      SuperManListView slvRecord = ViewBindings.findChildViewById(rootView, id);
      if (slvRecord == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_grow_amount;
      TextView tvGrowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowAmount == null) {
        break missingId;
      }

      return new ActivityGrowthValueBinding((RelativeLayout) rootView, errorLayout, imgErrorLayout,
          layoutHead, rlNoLocation, slvRecord, tvErrorLayout, tvGrowAmount);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // name for the message, such as one ending in id/tv_grow_amount when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
