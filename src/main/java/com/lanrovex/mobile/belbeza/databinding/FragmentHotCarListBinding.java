/*
 * Binds the fragment_hot_car_list layout, whose root is a RelativeLayout, to two typed fields: a
 * LinearLayout under ll_null and a ByRecyclerView under slv_hot_car. inflate builds the view tree
 * and delegates to bind. bind finds both children and constructs the instance, or throws if either
 * one is absent.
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

public final class FragmentHotCarListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, while the same id name ll_null is an EmptyView in the rent list
   * layout. Each holder follows its own layout.
   */
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ByRecyclerView slvHotCar;

  public FragmentHotCarListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNull,
      @NonNull ByRecyclerView slvHotCar) {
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
  public static FragmentHotCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done separately, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_hot_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCarListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If ll_null is missing, id stays R.id.ll_null and the message names it, without slv_hot_car
      // being looked up.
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

      // The cast requires the root view to be a RelativeLayout.
      return new FragmentHotCarListBinding((RelativeLayout) rootView, llNull, slvHotCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
