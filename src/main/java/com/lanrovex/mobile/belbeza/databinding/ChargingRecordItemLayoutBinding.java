/*
 * Binds one charging-record row: a LinearLayout root with sixteen children, namely nine text
 * views, six RelativeLayout containers and one plain View. Callers reach the row through either
 * inflate overload, which inflates the record layout and hands it to bind, or by passing an
 * existing view to bind. bind looks up the children in a fixed order and stops at the first absent
 * id with an exception, so an instance built there has every field set.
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

public final class ChargingRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelCar;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View line;

  /**
   * The declared type decides what bind's lookup returns, and all three ll-prefixed fields are
   * RelativeLayouts. A view of another class under the same id fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final RelativeLayout llRecordDegree;

  @NonNull
  public final RelativeLayout llRecordName;

  @NonNull
  public final RelativeLayout llRecordNum;

  @NonNull
  public final RelativeLayout rlayoutCarplatenumber;

  @NonNull
  public final RelativeLayout rlayoutEvalute;

  @NonNull
  public final RelativeLayout rlayoutNumber;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvRecordDegree;

  @NonNull
  public final TextView tvRecordMoney;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSubAccount;

  /**
   * Stores the views as given, with no checks. bind is the path that guarantees all sixteen
   * children were found.
   */
  public ChargingRecordItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelCar, @NonNull View line, @NonNull RelativeLayout llRecordDegree,
      @NonNull RelativeLayout llRecordName, @NonNull RelativeLayout llRecordNum,
      @NonNull RelativeLayout rlayoutCarplatenumber, @NonNull RelativeLayout rlayoutEvalute,
      @NonNull RelativeLayout rlayoutNumber, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvOcr, @NonNull TextView tvRecordDegree, @NonNull TextView tvRecordMoney,
      @NonNull TextView tvRecordName, @NonNull TextView tvRecordNum, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSubAccount) {
    this.rootView = rootView;
    this.labelCar = labelCar;
    this.line = line;
    this.llRecordDegree = llRecordDegree;
    this.llRecordName = llRecordName;
    this.llRecordNum = llRecordNum;
    this.rlayoutCarplatenumber = rlayoutCarplatenumber;
    this.rlayoutEvalute = rlayoutEvalute;
    this.rlayoutNumber = rlayoutNumber;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvOcr = tvOcr;
    this.tvRecordDegree = tvRecordDegree;
    this.tvRecordMoney = tvRecordMoney;
    this.tvRecordName = tvRecordName;
    this.tvRecordNum = tvRecordNum;
    this.tvRecordTime = tvRecordTime;
    this.tvSubAccount = tvSubAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ChargingRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and has no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row rather than the parent, and a non-null
    // parent still shapes its LayoutParams. Attaching happens by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.charging_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id ends in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the exception names the
      // earliest. For example, with both label_car and line absent, only label_car is reported.
      id = R.id.label_car;
      TextView labelCar = ViewBindings.findChildViewById(rootView, id);
      if (labelCar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_record_degree;
      RelativeLayout llRecordDegree = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDegree == null) {
        break missingId;
      }

      id = R.id.ll_record_name;
      RelativeLayout llRecordName = ViewBindings.findChildViewById(rootView, id);
      if (llRecordName == null) {
        break missingId;
      }

      id = R.id.ll_record_num;
      RelativeLayout llRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (llRecordNum == null) {
        break missingId;
      }

      id = R.id.rlayout_carplatenumber;
      RelativeLayout rlayoutCarplatenumber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarplatenumber == null) {
        break missingId;
      }

      id = R.id.rlayout_evalute;
      RelativeLayout rlayoutEvalute = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutEvalute == null) {
        break missingId;
      }

      id = R.id.rlayout_number;
      RelativeLayout rlayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutNumber == null) {
        break missingId;
      }

      // This id name also appears in the charging-list row layout. The lookup searches only under
      // this rootView, so the two layouts do not interfere.
      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      TextView tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.tv_record_degree;
      TextView tvRecordDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDegree == null) {
        break missingId;
      }

      id = R.id.tv_record_money;
      TextView tvRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMoney == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_account;
      TextView tvSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Arguments
      // follow the constructor's parameter order.
      return new ChargingRecordItemLayoutBinding((LinearLayout) rootView, labelCar, line,
          llRecordDegree, llRecordName, llRecordNum, rlayoutCarplatenumber, rlayoutEvalute,
          rlayoutNumber, tvCarPlateNumber, tvOcr, tvRecordDegree, tvRecordMoney, tvRecordName,
          tvRecordNum, tvRecordTime, tvSubAccount);
    }
    // Reached only through a break. id holds the failed lookup, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
