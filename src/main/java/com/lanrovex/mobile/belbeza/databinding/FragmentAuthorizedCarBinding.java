/*
 * Binds the fragment_authorized_car resource, giving typed fields for six children of its
 * LinearLayout root. These are the error_layout, img_error_layout, tv_error_layout and
 * tv_error_click views, the rl_no_location LinearLayout and the slv_car_list SuperManListView.
 * Construction runs from inflate to bind, which resolves the six ids in a fixed sequence. Only if
 * all are found does it call the constructor; otherwise it throws a NullPointerException with the
 * resource name of the first missing one.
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

public final class FragmentAuthorizedCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final SuperManListView slvCarList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Takes the views as given; the fields are final, so a binding cannot be re-pointed at other
   * views after construction.
   */
  public FragmentAuthorizedCarBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAuthorizedCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with a parent, layout params come from it, and attaching is left to the
    // next step so bind still gets the layout root.
    View root = inflater.inflate(R.layout.fragment_authorized_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizedCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search below the root in this sequence. If rl_no_location and tv_error_click are
      // both absent, checking stops at rl_no_location and that is the id reported.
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

      // Root must be a LinearLayout for this cast to succeed.
      return new FragmentAuthorizedCarBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvCarList, tvErrorClick, tvErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
