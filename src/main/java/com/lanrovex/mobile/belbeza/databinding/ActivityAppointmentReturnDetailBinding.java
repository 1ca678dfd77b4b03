/*
 * Inflates or wraps the activity_appointment_return_detail layout and exposes its views as typed
 * fields, most of them DetailItemView rows. Both inflate overloads finish in bind, which looks up
 * nine ids under the root in fixed order. The first id that resolves to null stops the lookups and
 * is reported by name in a NullPointerException. On success the root is cast to LinearLayout and
 * passed, with the nine views, to the constructor.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivityAppointmentReturnDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Here edt_contact is a DetailItemView, while the return car binding reads the same id as an
   * EditText; each bind searches only under its own root, so the two uses do not collide.
   */
  @NonNull
  public final DetailItemView edtContact;

  @NonNull
  public final DetailItemView edtReturnPlace;

  @NonNull
  public final RelativeLayout rlayoutExplain;

  @NonNull
  public final DetailItemView tvCarPlateNumber;

  @NonNull
  public final DetailItemView tvCarType;

  @NonNull
  public final DetailItemView tvContractPhone;

  @NonNull
  public final DetailItemView tvPlanReturnDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final DetailItemView tvTime;

  /**
   * Stores references only; validity comes from bind, not from this constructor.
   */
  public ActivityAppointmentReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DetailItemView edtContact, @NonNull DetailItemView edtReturnPlace,
      @NonNull RelativeLayout rlayoutExplain, @NonNull DetailItemView tvCarPlateNumber,
      @NonNull DetailItemView tvCarType, @NonNull DetailItemView tvContractPhone,
      @NonNull DetailItemView tvPlanReturnDate, @NonNull TextView tvSubmit,
      @NonNull DetailItemView tvTime) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtReturnPlace = edtReturnPlace;
    this.rlayoutExplain = rlayoutExplain;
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
  public static ActivityAppointmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentReturnDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block is the missing-view path; id then holds the last id tried, which
    // is the one that was not found.
    missingId: {
      id = R.id.edt_contact;
      DetailItemView edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_return_place;
      DetailItemView edtReturnPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtReturnPlace == null) {
        break missingId;
      }

      id = R.id.rlayout_explain;
      RelativeLayout rlayoutExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutExplain == null) {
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
      DetailItemView tvContractPhone = ViewBindings.findChildViewById(rootView, id);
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
      // tv_time is a DetailItemView here but a TextView in the return car binding; a view of a
      // class other than the local's type fails with ClassCastException.
      DetailItemView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the LinearLayout cast of the root
      // happens only here.
      return new ActivityAppointmentReturnDetailBinding((LinearLayout) rootView, edtContact,
          edtReturnPlace, rlayoutExplain, tvCarPlateNumber, tvCarType, tvContractPhone,
          tvPlanReturnDate, tvSubmit, tvTime);
    }
    // Names only the first miss in lookup order, e.g. edt_return_place ahead of tv_submit when
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
