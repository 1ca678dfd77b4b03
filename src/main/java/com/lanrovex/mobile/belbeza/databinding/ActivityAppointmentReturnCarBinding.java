/*
 * Inflates or wraps the activity_appointment_return_car layout and keeps typed references to its
 * eleven looked-up views: edit fields, custom DetailItemView rows, two RelativeLayouts, an image
 * and two text views. Both inflate overloads pass the new root to bind. bind checks the ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find. The root is
 * cast to LinearLayout only after every lookup succeeds.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivityAppointmentReturnCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtReturnPlace;

  /**
   * Looked up under the id img, not a name matching the field.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlayoutExplain;

  @NonNull
  public final RelativeLayout rlayoutTime;

  @NonNull
  public final DetailItemView tvCarPlateNumber;

  @NonNull
  public final DetailItemView tvCarType;

  /**
   * An EditText, not a DetailItemView like the tvCarPlateNumber, tvCarType and tvPlanReturnDate
   * rows, so it accepts typed input.
   */
  @NonNull
  public final EditText tvContractPhone;

  @NonNull
  public final DetailItemView tvPlanReturnDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the references without validation; bind is the path that ensures none is missing.
   */
  public ActivityAppointmentReturnCarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContact, @NonNull EditText edtReturnPlace, @NonNull ImageView image,
      @NonNull RelativeLayout rlayoutExplain, @NonNull RelativeLayout rlayoutTime,
      @NonNull DetailItemView tvCarPlateNumber, @NonNull DetailItemView tvCarType,
      @NonNull EditText tvContractPhone, @NonNull DetailItemView tvPlanReturnDate,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtReturnPlace = edtReturnPlace;
    this.image = image;
    this.rlayoutExplain = rlayoutExplain;
    this.rlayoutTime = rlayoutTime;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
    this.tvContractPhone = tvContractPhone;
    this.tvPlanReturnDate = tvPlanReturnDate;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentReturnCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentReturnCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater never attaches, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_appointment_return_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentReturnCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // On the first null lookup, control breaks here with id set to the failing id; the error code
    // after the block only runs on such a miss.
    missingId: {
      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_return_place;
      EditText edtReturnPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtReturnPlace == null) {
        break missingId;
      }

      // The result is cast to the local's type, so a view with this id of another class raises
      // ClassCastException rather than the missing-view message.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlayout_explain;
      RelativeLayout rlayoutExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutExplain == null) {
        break missingId;
      }

      id = R.id.rlayout_time;
      RelativeLayout rlayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTime == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      DetailItemView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      DetailItemView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_contract_phone;
      EditText tvContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPhone == null) {
        break missingId;
      }

      id = R.id.tv_plan_return_date;
      DetailItemView tvPlanReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new ActivityAppointmentReturnCarBinding((LinearLayout) rootView, edtContact,
          edtReturnPlace, image, rlayoutExplain, rlayoutTime, tvCarPlateNumber, tvCarType,
          tvContractPhone, tvPlanReturnDate, tvSubmit, tvTime);
    }
    // Resolves the id's resource name; if both edt_contact and tv_time are missing, only
    // edt_contact, the earlier lookup, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
