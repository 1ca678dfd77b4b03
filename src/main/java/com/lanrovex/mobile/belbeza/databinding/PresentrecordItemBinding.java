/*
 * Wraps an inflated presentrecord_item layout, a RelativeLayout holding three TextViews, so
 * callers reach each text view through a final field. Both inflate overloads end in bind, which
 * looks up each child by id. It either returns a binding with every field set or throws naming the
 * first id it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class PresentrecordItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amountMoney;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView inTreatment;

  public PresentrecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountMoney, @NonNull TextView date, @NonNull TextView inTreatment) {
    this.rootView = rootView;
    this.amountMoney = amountMoney;
    this.date = date;
    this.inTreatment = inTreatment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; the view is
    // added below only when asked, and attachToParent true needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.presentrecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentrecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so if both tvDate and tvInTreatment are absent, id
      // still holds R.id.tvDate at the break and the message names tvDate.
      id = R.id.tvAmountMoney;
      TextView amountMoney = ViewBindings.findChildViewById(rootView, id);
      if (amountMoney == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvInTreatment;
      TextView inTreatment = ViewBindings.findChildViewById(rootView, id);
      if (inTreatment == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new PresentrecordItemBinding((RelativeLayout) rootView, amountMoney, date,
          inTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
