/*
 * Turns the station list-item layout into a holder of typed view references. inflate creates the
 * tree from R.layout.itemlist_coupons_can_use_station and passes its root to bind. bind finds five
 * children by id and hands them, with the root, to the constructor. All fields are final, so one
 * instance describes exactly one inflated tree.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistCouponsCanUseStationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvStationName;

  public ItemlistCouponsCanUseStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull RelativeLayout rlNavigation,
      @NonNull TextView tvDistance, @NonNull TextView tvOperatorName,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.rlNavigation = rlNavigation;
    this.tvDistance = tvDistance;
    this.tvOperatorName = tvOperatorName;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCouponsCanUseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCouponsCanUseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. Attaching is
    // done by the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_coupons_can_use_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCouponsCanUseStationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is declared before the labeled block so it survives a break. Each lookup assigns it
    // first, so after a miss it holds exactly the id that failed.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemlistCouponsCanUseStationBinding((RelativeLayout) rootView, ivNavigation,
          rlNavigation, tvDistance, tvOperatorName, tvStationName);
    }
    // Example: if tv_distance is absent, the break leaves id as R.id.tv_distance and the message
    // ends with a name like package:id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
