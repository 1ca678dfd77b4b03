/*
 * Binds fragment_invalid_car to typed fields for its LinearLayout root and six children. These are
 * an error_layout panel with an image and two texts, a LinearLayout under rl_no_location, and a
 * SuperManListView under slv_car_list. inflate creates the tree and calls bind. bind looks up each
 * id in turn and either builds the holder or stops at the first absent id and throws. The fields
 * are final and set only by the constructor.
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
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class FragmentInvalidCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * The view under rl_no_location must be a LinearLayout. A view of another type fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout rlNoLocation;

  /**
   * Like the other fields, this is filled only through bind's lookup of slv_car_list, which fails
   * if that view is absent.
   */
  @NonNull
  public final SuperManListView slvCarList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public FragmentInvalidCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout rlNoLocation, @NonNull SuperManListView slvCarList,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.rlNoLocation = rlNoLocation;
    this.slvCarList = slvCarList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_invalid_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidCarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This is the first of six lookups, run in alphabetical id order. For example, if
      // error_layout is present but img_error_layout is not, the block exits at the second step
      // and reports img_error_layout.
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

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_car_list;
      SuperManListView slvCarList = ViewBindings.findChildViewById(rootView, id);
      if (slvCarList == null) {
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

      // All six children were found. The cast of the root needs a LinearLayout.
      return new FragmentInvalidCarBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvCarList, tvErrorClick, tvErrorLayout);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
