/*
 * Binds the views of the layout_rent_car_top layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind can also wrap a view inflated elsewhere: it checks that four RelativeLayout children exist
 * and then builds the instance. The binding holds only view references and keeps no other state.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutRentCarTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root rather than looking it up by
   * ID, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout layoutRentalCarProduct;

  @NonNull
  public final RelativeLayout rlayoutBeiyongzu;

  @NonNull
  public final RelativeLayout rlayoutShiyongche;

  @NonNull
  public final RelativeLayout rlayoutWuyouzu;

  @NonNull
  public final RelativeLayout rlayoutZuchezhinan;

  public LayoutRentCarTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRentalCarProduct, @NonNull RelativeLayout rlayoutBeiyongzu,
      @NonNull RelativeLayout rlayoutShiyongche, @NonNull RelativeLayout rlayoutWuyouzu,
      @NonNull RelativeLayout rlayoutZuchezhinan) {
    this.rootView = rootView;
    this.layoutRentalCarProduct = layoutRentalCarProduct;
    this.rlayoutBeiyongzu = rlayoutBeiyongzu;
    this.rlayoutShiyongche = rlayoutShiyongche;
    this.rlayoutWuyouzu = rlayoutWuyouzu;
    this.rlayoutZuchezhinan = rlayoutZuchezhinan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentCarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentCarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters and the call returns the
    // layout's own root, which bind needs. When attachToParent is true the root is added by hand,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rent_car_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentCarTopBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing child in lookup order. If rlayout_beiyongzu is found but rlayout_shiyongche is not,
    // the exception names rlayout_shiyongche.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRentalCarProduct = (LinearLayout) rootView;

      id = R.id.rlayout_beiyongzu;
      RelativeLayout rlayoutBeiyongzu = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBeiyongzu == null) {
        break missingId;
      }

      id = R.id.rlayout_shiyongche;
      RelativeLayout rlayoutShiyongche = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutShiyongche == null) {
        break missingId;
      }

      id = R.id.rlayout_wuyouzu;
      RelativeLayout rlayoutWuyouzu = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutWuyouzu == null) {
        break missingId;
      }

      id = R.id.rlayout_zuchezhinan;
      RelativeLayout rlayoutZuchezhinan = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutZuchezhinan == null) {
        break missingId;
      }

      return new LayoutRentCarTopBinding((LinearLayout) rootView, layoutRentalCarProduct,
          rlayoutBeiyongzu, rlayoutShiyongche, rlayoutWuyouzu, rlayoutZuchezhinan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
