/*
 * Wraps the itemlist_bind_car layout, whose root is a RelativeLayout holding an ImageView and two
 * text views. The inflate overloads create the view and pass it to bind. bind can also be called
 * directly on an existing root. bind finds all three children or throws a NullPointerException
 * naming the first missing id, which guarantees non-null fields on its results.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistBindCarBinding implements ViewBinding {
  /**
   * Unlike most item bindings, the root here is a RelativeLayout; bind's cast and getRoot's return
   * type both depend on that.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  /**
   * Plain assignment with no checks; bind is the path that verifies each view exists.
   */
  public ItemlistBindCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemlistBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root; parent is passed only so layout
    // params match it.
    View root = inflater.inflate(R.layout.itemlist_bind_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBindCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks img_selected, then tv_car_plate_number, then tv_car_type_name; if img_selected is
    // absent, the error names img_selected even when the other two are also missing.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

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

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new ItemlistBindCarBinding((RelativeLayout) rootView, imgSelected, tvCarPlateNumber,
          tvCarTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
