/*
 * Binds fragment_popular_models to its LinearLayout root, an ImageView under img_car and four
 * TextViews: tv_car_type, tv_car_type_name, tv_carrier_hot and tv_endurance. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the five children in order and calls
 * the constructor only when all are present. The first absent id stops the lookups and becomes the
 * subject of a NullPointerException. The resulting holder keeps fixed references to these views.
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

public final class FragmentPopularModelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be an ImageView, because bind assigns the img_car lookup to this type.
   */
  @NonNull
  public final ImageView imgCar;

  /**
   * tvCarType and tvCarTypeName are separate views with separate ids. A layout that drops either
   * one fails in bind.
   */
  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvCarrierHot;

  @NonNull
  public final TextView tvEndurance;

  public FragmentPopularModelsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull TextView tvCarType, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvCarrierHot, @NonNull TextView tvEndurance) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.tvCarType = tvCarType;
    this.tvCarTypeName = tvCarTypeName;
    this.tvCarrierHot = tvCarrierHot;
    this.tvEndurance = tvEndurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the layout's own root. attachToParent then
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_popular_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularModelsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Alphabetical order: img_car, tv_car_type, tv_car_type_name, tv_carrier_hot, tv_endurance.
      // If only tv_carrier_hot is missing, four lookups run and the message ends in
      // id/tv_carrier_hot.
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_carrier_hot;
      TextView tvCarrierHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierHot == null) {
        break missingId;
      }

      id = R.id.tv_endurance;
      TextView tvEndurance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndurance == null) {
        break missingId;
      }

      // All five children exist. The root cast needs a LinearLayout.
      return new FragmentPopularModelsBinding((LinearLayout) rootView, imgCar, tvCarType,
          tvCarTypeName, tvCarrierHot, tvEndurance);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
