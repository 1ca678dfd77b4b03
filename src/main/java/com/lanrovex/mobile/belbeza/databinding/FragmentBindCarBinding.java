/*
 * Binds the fragment_bind_car resource, exposing seven children of its RelativeLayout root as
 * final fields. These are the error_layout views, llayout_bottom, an EmptyView at rl_no_location,
 * the slv_car SuperManListView and the tv_add_car TextView. Each inflate overload ends in bind,
 * which checks the seven ids one after another. It either passes them all to the constructor or
 * throws a NullPointerException naming the first id it could not find, so a binding returned by
 * bind or inflate holds all seven views.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class FragmentBindCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llayoutBottom;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvCar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvErrorLayout;

  public FragmentBindCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout llayoutBottom, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvCar, @NonNull TextView tvAddCar,
      @NonNull TextView tvErrorLayout) {
    // Plain assignments; nothing here checks for null, which is left to bind.
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.llayoutBottom = llayoutBottom;
    this.rlNoLocation = rlNoLocation;
    this.slvCar = slvCar;
    this.tvAddCar = tvAddCar;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so root is the inflated RelativeLayout and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_bind_car, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.llayout_bottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      // rl_no_location is an EmptyView in this layout; a view of another class under that id
      // throws ClassCastException on assignment.
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_car;
      SuperManListView slvCar = ViewBindings.findChildViewById(rootView, id);
      if (slvCar == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // fails the cast.
      return new FragmentBindCarBinding((RelativeLayout) rootView, errorLayout, imgErrorLayout,
          llayoutBottom, rlNoLocation, slvCar, tvAddCar, tvErrorLayout);
    }
    // id is whichever lookup broke out; for a missing tv_add_car, id is R.id.tv_add_car and the
    // message ends in id/tv_add_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
