/*
 * Wraps the views of the activity_my_car_list layout in one object, so callers reach each view
 * through a final field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every required child by id and passes them all to the
 * constructor, and getRoot then returns the top LinearLayout. bind also works on a tree inflated
 * elsewhere, as long as its root is a LinearLayout holding all six ids. A missing child stops
 * construction with an exception naming that id, so a returned binding has every field set.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityMyCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvCarList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ActivityMyCarListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvCarList,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.root = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.rlNoLocation = rlNoLocation;
    this.slvCarList = slvCarList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params that suit
    // the parent without adding it. The add happens only through the check below, so the parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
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

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_car_list;
      SuperManListView slvCarList = ViewBindings.findChildViewById(rootView, id);
      if (slvCarList == null) {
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

      // The root is cast to LinearLayout, so a tree whose top view is another type fails here with
      // a ClassCastException even when all six children are found.
      return new ActivityMyCarListBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvCarList, tvErrorClick, tvErrorLayout);
    }
    // Because id is reassigned before each lookup, it still holds the id of the lookup that
    // failed. For example, if error_layout is present but img_error_layout is absent, the message
    // names img_error_layout and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
