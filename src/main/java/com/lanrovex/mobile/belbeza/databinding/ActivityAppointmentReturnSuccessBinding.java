/*
 * Inflates or wraps the activity_appointment_return_success layout and gives typed access to its
 * seven views: six DetailItemView rows and one TextView. inflate hands the new root to bind, which
 * looks up each id under the root in a fixed order. The first missing id ends the lookups and is
 * reported by name in a NullPointerException; otherwise the root, cast to LinearLayout, and the
 * views go to the constructor.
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

public final class ActivityAppointmentReturnSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DetailItemView tvAppointDate;

  /**
   * The only plain TextView in this binding; the other six looked-up views are DetailItemView.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final DetailItemView tvCarPlateNumber;

  @NonNull
  public final DetailItemView tvContact;

  @NonNull
  public final DetailItemView tvContactPhone;

  @NonNull
  public final DetailItemView tvPlanReturnDate;

  @NonNull
  public final DetailItemView tvReturnAddress;

  /**
   * Keeps the references as given; nothing here checks that they came from this layout.
   */
  public ActivityAppointmentReturnSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull DetailItemView tvAppointDate, @NonNull TextView tvBack,
      @NonNull DetailItemView tvCarPlateNumber, @NonNull DetailItemView tvContact,
      @NonNull DetailItemView tvContactPhone, @NonNull DetailItemView tvPlanReturnDate,
      @NonNull DetailItemView tvReturnAddress) {
    this.rootView = rootView;
    this.tvAppointDate = tvAppointDate;
    this.tvBack = tvBack;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvPlanReturnDate = tvPlanReturnDate;
    this.tvReturnAddress = tvReturnAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentReturnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentReturnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lets it build layout params for the root.
    // Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_appointment_return_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentReturnSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id holding the missing id, so the error code after the
    // block knows which view failed.
    missingId: {
      id = R.id.tv_appoint_date;
      DetailItemView tvAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      DetailItemView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      DetailItemView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      DetailItemView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_plan_return_date;
      DetailItemView tvPlanReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_return_address;
      DetailItemView tvReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddress == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of another class than LinearLayout
      // throws ClassCastException here.
      return new ActivityAppointmentReturnSuccessBinding((LinearLayout) rootView, tvAppointDate,
          tvBack, tvCarPlateNumber, tvContact, tvContactPhone, tvPlanReturnDate, tvReturnAddress);
    }
    // Reports only the earliest miss in lookup order: with tv_back and tv_contact both absent, the
    // message names tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
