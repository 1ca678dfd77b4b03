/*
 * Binds the five child views of the itemlist_be_signed_car layout, one CheckBox and four text
 * views, to final fields of a LinearLayout-rooted wrapper. Both inflate overloads ultimately call
 * bind on the newly inflated root. bind fails fast with a NullPointerException naming the first id
 * it cannot find, so every instance it returns is complete.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistBeSignedCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CheckBox; bind's assignment casts the found view, so a different widget under
   * cb_selected throws a ClassCastException.
   */
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvManageSubject;

  @NonNull
  public final TextView tvStatus;

  /**
   * Performs no lookups or checks; prefer bind unless all views are already in hand.
   */
  public ItemlistBeSignedCarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvManageSubject, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
    this.tvManageSubject = tvManageSubject;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistBeSignedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the branch below calls addView on
   * it.
   */
  @NonNull
  public static ItemlistBeSignedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the item root; the actual attaching, if
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.itemlist_be_signed_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBeSignedCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: cb_selected, tv_car_plate_number, tv_car_type, tv_manageSubject,
    // tv_status. If both tv_car_type and tv_status are missing, only tv_car_type is reported,
    // because the break happens at the first failure.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_manageSubject;
      TextView tvManageSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws here even
      // after all lookups succeed.
      return new ItemlistBeSignedCarBinding((LinearLayout) rootView, cbSelected, tvCarPlateNumber,
          tvCarType, tvManageSubject, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
