/*
 * Inflates or wraps the charge-record screen's view tree and keeps direct references to its list,
 * empty-state and error views. The inflate overloads build the tree from
 * R.layout.activity_charge_record and hand it to bind, which checks all five children by id in
 * turn before building the binding. The root must be a RelativeLayout, and a missing child causes
 * an exception naming its id instead of a partly filled binding.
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

public final class ActivityChargeRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Typed as the project's EmptyView, looked up under the id rl_no_location.
   */
  @NonNull
  public final EmptyView noLocationView;

  /**
   * A SuperManListView from an external module, looked up under the id slv_record.
   */
  @NonNull
  public final SuperManListView recordListView;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Stores the six views as given; rlNoLocation and slvRecord land in the renamed fields
   * noLocationView and recordListView.
   */
  public ActivityChargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvRecord,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.noLocationView = rlNoLocation;
    this.recordListView = slvRecord;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; with attachToParent true it must not
    // be null.
    View root = inflater.inflate(R.layout.activity_charge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all five children are present; the result is cast to
   * RelativeLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityChargeRecordBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which names it in the error.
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

      return new ActivityChargeRecordBinding((RelativeLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvRecord, tvErrorLayout);
    }
    // For example, a layout without slv_record passes the first three checks and throws with the
    // resource name of slv_record in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
