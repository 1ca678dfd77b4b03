/*
 * Gives typed access to the views of the itemlist_annual_record layout: a LinearLayout root with
 * an ImageView, a RelativeLayout, two DetailItemView rows and three TextViews. inflate creates the
 * row and hands it to bind, which resolves the seven ids in order and passes them to the
 * constructor. Lookup stops at the first absent id, and bind then throws with that id's resource
 * name, so a returned binding always has every field set.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ItemlistAnnualRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlayoutReimburse;

  /**
   * The views found for tv_annual_date and tv_annual_place are assigned to DetailItemView locals
   * in bind, so both must be of that class in the layout, or a ClassCastException occurs.
   */
  @NonNull
  public final DetailItemView tvAnnualDate;

  @NonNull
  public final DetailItemView tvAnnualPlace;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  public ItemlistAnnualRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlayoutReimburse, @NonNull DetailItemView tvAnnualDate,
      @NonNull DetailItemView tvAnnualPlace, @NonNull TextView tvApply, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlayoutReimburse = rlayoutReimburse;
    this.tvAnnualDate = tvAnnualDate;
    this.tvAnnualPlace = tvAnnualPlace;
    this.tvApply = tvApply;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistAnnualRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistAnnualRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlist_annual_record, parent, false);
    // With attachToParent true, parent must be non-null. The row is added before bind runs, so it
    // stays attached even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistAnnualRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run from img to tv_title. For example, if only tv_status is missing, the first
    // five succeed and the message names tv_status.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlayout_reimburse;
      RelativeLayout rlayoutReimburse = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutReimburse == null) {
        break missingId;
      }

      id = R.id.tv_annual_date;
      DetailItemView tvAnnualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualDate == null) {
        break missingId;
      }

      id = R.id.tv_annual_place;
      DetailItemView tvAnnualPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlace == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces only when all ids are present.
      return new ItemlistAnnualRecordBinding((LinearLayout) rootView, img, rlayoutReimburse,
          tvAnnualDate, tvAnnualPlace, tvApply, tvStatus, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
