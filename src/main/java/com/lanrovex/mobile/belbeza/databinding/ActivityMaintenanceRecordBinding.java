/*
 * Ties the activity_maintenance_record layout to typed fields: an error panel with its icon and
 * texts, an EmptyView, and a SuperManListView. inflate creates the tree without attaching it,
 * optionally adds it to a parent, and then calls bind. bind returns an instance only after all six
 * child IDs are found under the root; otherwise it throws and names the first missing ID.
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

/**
 * Immutable after construction; every field refers to a view inside the tree rooted at rootView.
 */
public final class ActivityMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Declared as the project's EmptyView class, so the lookup in bind fails with ClassCastException
   * if rl_no_location resolves to a different view class.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvMaintenanceList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ActivityMaintenanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvMaintenanceList,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.rlNoLocation = rlNoLocation;
    this.slvMaintenanceList = slvMaintenanceList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout parameters from parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.activity_maintenance_record, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is fine when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps the failing ID for the message below; later IDs
    // are not checked.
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

      id = R.id.slv_maintenance_list;
      SuperManListView slvMaintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (slvMaintenanceList == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityMaintenanceRecordBinding((LinearLayout) rootView, errorLayout,
          imgErrorLayout, rlNoLocation, slvMaintenanceList, tvErrorClick, tvErrorLayout);
    }
    // Reached only through a break, so id is exactly the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
