/*
 * Binds the itemlist_etc_apply_detail_car layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind finds the three TextViews by id and returns a
 * binding holding them, or throws naming the first id it could not find. Callers read or set text
 * through the public fields, and getRoot gives the LinearLayout to place in a parent.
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

public final class ItemlistEtcApplyDetailCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvManageSubject;

  public ItemlistEtcApplyDetailCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvManageSubject) {
    this.rootView = rootView;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvManageSubject = tvManageSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistEtcApplyDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistEtcApplyDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params against it, while false
    // keeps the root detached so attaching depends only on attachToParent. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.itemlist_etc_apply_detail_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistEtcApplyDetailCarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the block is left at the first null, so only one missing id
    // is reported even when several are absent.
    missingId: {
      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      // The layout must spell this id exactly as tv_manageSubject, mixing underscores and camel
      // case; any other spelling in the layout makes this lookup return null.
      id = R.id.tv_manageSubject;
      TextView tvManageSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubject == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemlistEtcApplyDetailCarBinding((LinearLayout) rootView, tvCarPlateNumber,
          tvCarTypeName, tvManageSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
