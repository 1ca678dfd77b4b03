/*
 * Binds the fragment_car_insurance_list layout. bind resolves an error panel (container, image and
 * two texts), an EmptyView under rl_no_location and a SuperManListView under slv_insurance_list,
 * and returns a holder for them. The RelativeLayout root is stored twice, as rootView and
 * parentView, both pointing at the same object. inflate is the entry point when no view exists
 * yet, while bind alone serves a tree inflated elsewhere.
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

public final class FragmentCarInsuranceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Same object as rootView, taken from the root by cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout parentView;

  /**
   * Found under id rl_no_location; in this layout that id must be an EmptyView, whereas the
   * bound-car binding reads the same id as a LinearLayout.
   */
  @NonNull
  public final EmptyView noLocationView;

  /**
   * Found under id slv_insurance_list, so the field and the id use different names.
   */
  @NonNull
  public final SuperManListView insuranceList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public FragmentCarInsuranceListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull RelativeLayout parentView, @NonNull EmptyView noLocationView,
      @NonNull SuperManListView insuranceList, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.parentView = parentView;
    this.noLocationView = noLocationView;
    this.insuranceList = insuranceList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params while returning the root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInsuranceListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips every later lookup and leaves id set to the view that was not
    // found.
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

      // This cast has no id of its own, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than going through the missing-view message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rl_no_location;
      EmptyView noLocationView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationView == null) {
        break missingId;
      }

      id = R.id.slv_insurance_list;
      SuperManListView insuranceList = ViewBindings.findChildViewById(rootView, id);
      if (insuranceList == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new FragmentCarInsuranceListBinding((RelativeLayout) rootView, errorLayout,
          imgErrorLayout, parentView, noLocationView, insuranceList, tvErrorClick, tvErrorLayout);
    }
    // Example: if slv_insurance_list is absent, id was last set to R.id.slv_insurance_list, so the
    // message ends with id/slv_insurance_list, and tv_error_click and tv_error_layout are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
