/*
 * Holds the views of the activity_write_off_record layout, whose root is a RelativeLayout rather
 * than the LinearLayout used by several other bindings here. inflate builds the tree and passes
 * its root to bind. bind finds the five required children in declaration order, then either builds
 * the binding or throws a NullPointerException naming the first id it did not find. The binding
 * only stores references and adds no behaviour to the views.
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

public final class ActivityWriteOffRecordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match both the cast in bind and the return type of getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvRecord;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Assigns each argument as it comes; bind is the path that makes sure none is null.
   */
  public ActivityWriteOffRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvRecord,
      @NonNull TextView tvErrorLayout) {
    this.root = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.rlNoLocation = rlNoLocation;
    this.slvRecord = slvRecord;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is left detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_write_off_record, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run error_layout, img_error_layout, rl_no_location, slv_record, tv_error_layout. When
    // several are missing, only the first in that order is reported.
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

      // Reached only when all five lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new ActivityWriteOffRecordBinding((RelativeLayout) rootView, errorLayout,
          imgErrorLayout, rlNoLocation, slvRecord, tvErrorLayout);
    }
    // id still holds the failing lookup's id because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
