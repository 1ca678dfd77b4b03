/*
 * Gives typed access to the views of the sign-manage layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each of the seven required children by id
 * and either throws at the first one that is absent or wraps them all, with the root, in one
 * instance whose final fields never change.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.AverageTabView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivitySignManageBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final AverageTabView ljTabView;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final SuperManListView slvSignRecord;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Stores the views exactly as given, with no lookup or null check; bind is what makes sure each
   * argument was found.
   */
  public ActivitySignManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull AverageTabView ljTabView, @NonNull LinearLayout rlNoLocation,
      @NonNull SuperManListView slvSignRecord, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.ljTabView = ljTabView;
    this.rlNoLocation = rlNoLocation;
    this.slvSignRecord = slvSignRecord;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root rather than the parent, which is what
    // bind needs; the parent, if any, still supplies layout params. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sign_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. Views are checked in this order and only the first missing one is reported; if
    // error_layout is found but img_error_layout is not, the exception names img_error_layout.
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

      id = R.id.lj_tab_view;
      AverageTabView ljTabView = ViewBindings.findChildViewById(rootView, id);
      if (ljTabView == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_sign_record;
      SuperManListView slvSignRecord = ViewBindings.findChildViewById(rootView, id);
      if (slvSignRecord == null) {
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

      return new ActivitySignManageBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          ljTabView, rlNoLocation, slvSignRecord, tvErrorClick, tvErrorLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
