/*
 * Binds the itemlist_select_car layout, exposing its seven child views, one of them an untyped
 * View, as fields that bind fills once. The inflate methods inflate without attaching, optionally
 * add the root to parent, then pass it to bind. bind stops at the first absent ID and reports its
 * resource name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistSelectCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed only as View, so any kind of view carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvIsCommon;

  @NonNull
  public final TextView tvType;

  /**
   * No checks happen here; callers going through bind get only views that were found.
   */
  public ItemlistSelectCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout layout, @NonNull View line, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvIsCommon, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.layout = layout;
    this.line = line;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvIsCommon = tvIsCommon;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is left unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here; when attachToParent is true the root is added to parent below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.itemlist_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order and the first null exits this block, leaving id set to that
    // view; e.g. if layout and tv_type are both absent, id is R.id.layout when the error is built.
    missingId: {
      id = R.id.img_selected;
      // findChildViewById is generic, so a view with this ID that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_isCommon;
      TextView tvIsCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCommon == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemlistSelectCarBinding((LinearLayout) rootView, imgSelected, layout, line,
          tvCarPlateNumber, tvCarTypeName, tvIsCommon, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
