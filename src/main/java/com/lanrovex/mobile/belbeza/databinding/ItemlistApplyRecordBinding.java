/*
 * Maps the itemlist_apply_record layout onto typed fields: a LinearLayout root, one RelativeLayout
 * and five TextViews. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both paths end in bind, which looks up the six ids in order and
 * builds the binding only if none is absent. A missing id produces a NullPointerException whose
 * message carries its resource name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistApplyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlayoutReload;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  public ItemlistApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutReload, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvReload, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTotalAmount) {
    // Fields are assigned straight from the arguments and, being final, keep these references for
    // the binding's lifetime.
    this.rootView = rootView;
    this.rlayoutReload = rlayoutReload;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvReload = tvReload;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here, because attachToRoot is fixed at false;
    // attaching, if asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.itemlist_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so if bind throws, the inflated row remains inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemlistApplyRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // rlayout_reload is checked first and tv_total_amount last. If rlayout_reload is absent, none
    // of the TextViews is looked up and the message names rlayout_reload.
    missingId: {
      id = R.id.rlayout_reload;
      RelativeLayout rlayoutReload = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutReload == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or a ClassCastException is
      // thrown.
      return new ItemlistApplyRecordBinding((LinearLayout) rootView, rlayoutReload,
          tvCarPlateNumber, tvReload, tvStatus, tvTime, tvTotalAmount);
    }
    // getResourceName turns the failed id into a readable package:type/entry string for the
    // message, such as one ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
