/*
 * Binds the viewdetails_item layout, a RelativeLayout root with four required TextViews exposed as
 * final fields. inflate produces the tree and then calls bind. bind looks up each TextView by id
 * and throws with the resource name of the first one missing.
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

public final class ViewdetailsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView inputDate;

  @NonNull
  public final TextView showOrder;

  /**
   * Parameter names follow the lowercase layout ids and are stored in camel-cased fields, so
   * businesstype goes to businessType, inputdate to inputDate and showorder to showOrder.
   */
  public ViewdetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView businesstype, @NonNull TextView inputdate, @NonNull TextView showorder) {
    this.rootView = rootView;
    this.balance = balance;
    this.businessType = businesstype;
    this.inputDate = inputdate;
    this.showOrder = showorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewdetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewdetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root. The root is attached below through
    // parent.addView only when asked.
    View root = inflater.inflate(R.layout.viewdetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewdetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The lookup uses the all-lowercase id R.id.businesstype, unlike the field it fills.
      // Renaming the layout id means changing this reference too.
      id = R.id.businesstype;
      TextView businesstype = ViewBindings.findChildViewById(rootView, id);
      if (businesstype == null) {
        break missingId;
      }

      id = R.id.inputdate;
      TextView inputdate = ViewBindings.findChildViewById(rootView, id);
      if (inputdate == null) {
        break missingId;
      }

      id = R.id.showorder;
      TextView showorder = ViewBindings.findChildViewById(rootView, id);
      if (showorder == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null. The root must itself be a
      // RelativeLayout for this cast to succeed.
      return new ViewdetailsItemBinding((RelativeLayout) rootView, balance, businesstype, inputdate,
          showorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
