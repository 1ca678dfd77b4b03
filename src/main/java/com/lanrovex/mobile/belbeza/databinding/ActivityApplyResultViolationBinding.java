/*
 * Binds the apply-result-violation layout. inflate loads R.layout.activity_apply_result_violation
 * and passes its root to bind. bind finds four DetailItemView rows and one TextView beneath that
 * LinearLayout root and passes them to the constructor. A missing view stops bind with a
 * NullPointerException naming its resource id, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivityApplyResultViolationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DetailItemView tvApplyTime;

  /**
   * The same id is a TextView in other layouts of this package; the type here follows this layout,
   * and the assignment in bind casts to DetailItemView.
   */
  @NonNull
  public final DetailItemView tvCarPlateNumber;

  /**
   * The only field of plain TextView type; the rest are DetailItemView.
   */
  @NonNull
  public final TextView tvLook;

  @NonNull
  public final DetailItemView tvViolationContent;

  @NonNull
  public final DetailItemView tvViolationTime;

  /**
   * Four of the parameters share the DetailItemView type, so their order must match the call in
   * bind exactly.
   */
  public ActivityApplyResultViolationBinding(@NonNull LinearLayout rootView,
      @NonNull DetailItemView tvApplyTime, @NonNull DetailItemView tvCarPlateNumber,
      @NonNull TextView tvLook, @NonNull DetailItemView tvViolationContent,
      @NonNull DetailItemView tvViolationTime) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvLook = tvLook;
    this.tvViolationContent = tvViolationContent;
    this.tvViolationTime = tvViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyResultViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyResultViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false only gives the root proper layout params; attaching separately
    // keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.activity_apply_result_violation, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyResultViolationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_apply_time;
      // The lookup searches rootView's descendants, and the result is cast to DetailItemView by
      // assignment; a view of another class under this id throws ClassCastException.
      DetailItemView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      DetailItemView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_violation_content;
      DetailItemView tvViolationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationContent == null) {
        break missingId;
      }

      id = R.id.tv_violation_time;
      DetailItemView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      // The root is cast only once all five lookups succeed, so a non-LinearLayout root fails
      // here.
      return new ActivityApplyResultViolationBinding((LinearLayout) rootView, tvApplyTime,
          tvCarPlateNumber, tvLook, tvViolationContent, tvViolationTime);
    }
    // id names the first lookup that failed, for example id/tv_apply_time when that row is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
