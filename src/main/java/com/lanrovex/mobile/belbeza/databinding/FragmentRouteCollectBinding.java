/*
 * Gives typed access to the seven required child views of the fragment_route_collect layout, whose
 * root is a RelativeLayout. inflate builds the view tree and hands its root to bind, and bind can
 * also be called on a root inflated elsewhere. Lookups run in declaration order and stop at the
 * first missing view, which is reported by resource name in a NullPointerException. A binding is
 * returned only when all seven are found.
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

public final class FragmentRouteCollectBinding implements ViewBinding {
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
  public final SuperManListView slvRoute;

  @NonNull
  public final TextView tvAddRouteBottom;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * Assigns without any null check; only bind ensures that every view was actually found.
   */
  public FragmentRouteCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout llayoutBottom, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvRoute, @NonNull TextView tvAddRouteBottom,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.llayoutBottom = llayoutBottom;
    this.rlNoLocation = rlNoLocation;
    this.slvRoute = slvRoute;
    this.tvAddRouteBottom = tvAddRouteBottom;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs; a non-null parent only supplies layout params. Attaching happens next
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_route_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id on the failed view. Example: if
    // llayout_bottom is missing, the first two views are found and the third search fails. id then
    // equals R.id.llayout_bottom, and the remaining four views are not searched.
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
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_route;
      SuperManListView slvRoute = ViewBindings.findChildViewById(rootView, id);
      if (slvRoute == null) {
        break missingId;
      }

      id = R.id.tv_add_route_bottom;
      TextView tvAddRouteBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRouteBottom == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRouteCollectBinding((RelativeLayout) rootView, errorLayout, imgErrorLayout,
          llayoutBottom, rlNoLocation, slvRoute, tvAddRouteBottom, tvErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
