/*
 * Wraps the fragment_home_hot_car_list layout, whose root is a RelativeLayout holding a
 * LinearLayout and a ByRecyclerView. inflate builds the tree and bind looks up both children,
 * throwing with the first missing id or returning an object with fixed references to all three
 * views.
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

import me.jingbin.library.ByRecyclerView;

public final class FragmentHomeHotCarListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ByRecyclerView slvHotCar;

  public FragmentHomeHotCarListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNull, @NonNull ByRecyclerView slvHotCar) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvHotCar = slvHotCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_hot_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotCarListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // ll_null is checked before slv_hot_car, so if both are missing the message names ll_null.
    missingId: {
      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_hot_car;
      ByRecyclerView slvHotCar = ViewBindings.findChildViewById(rootView, id);
      if (slvHotCar == null) {
        break missingId;
      }

      // Unlike the other layouts, this root is cast to RelativeLayout, so a different root type
      // throws ClassCastException.
      return new FragmentHomeHotCarListBinding((RelativeLayout) rootView, llNull, slvHotCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
