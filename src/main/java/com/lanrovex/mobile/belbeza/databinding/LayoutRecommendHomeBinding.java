/*
 * Exposes the views of layout_recommend_home under a LinearLayout root: three RelativeLayout
 * sections (layoutCarrier, layoutServiceNet, layoutStation), four RecyclerViews and two TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up all nine
 * children by id in declaration order and builds the instance only when every one is found. A
 * missing child stops the lookup and produces a NullPointerException naming that child's resource.
 * bind sets no adapter or layout manager on the RecyclerViews, so whatever shows their data must
 * attach those after binding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutRecommendHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCarrier;

  @NonNull
  public final RelativeLayout layoutServiceNet;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final RecyclerView rvCarrier;

  @NonNull
  public final RecyclerView rvServiceNet;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TextView tvSeeAllNet;

  @NonNull
  public final TextView tvSeeAllStation;

  public LayoutRecommendHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCarrier, @NonNull RelativeLayout layoutServiceNet,
      @NonNull RelativeLayout layoutStation, @NonNull RecyclerView rvCarrier,
      @NonNull RecyclerView rvServiceNet, @NonNull RecyclerView rvShop,
      @NonNull RecyclerView rvStation, @NonNull TextView tvSeeAllNet,
      @NonNull TextView tvSeeAllStation) {
    this.rootView = rootView;
    this.layoutCarrier = layoutCarrier;
    this.layoutServiceNet = layoutServiceNet;
    this.layoutStation = layoutStation;
    this.rvCarrier = rvCarrier;
    this.rvServiceNet = rvServiceNet;
    this.rvShop = rvShop;
    this.rvStation = rvStation;
    this.tvSeeAllNet = tvSeeAllNet;
    this.tvSeeAllStation = tvSeeAllStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, which bind needs. The
    // manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each lookup, so when a child comes back null, the break leaves the
    // failing id for the message below. Because the nine lookups run in order, a layout missing
    // both rv_shop and tv_see_all_net reports only rv_shop, the earlier of the two.
    missingId: {
      id = R.id.layout_carrier;
      RelativeLayout layoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrier == null) {
        break missingId;
      }

      id = R.id.layout_service_net;
      RelativeLayout layoutServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceNet == null) {
        break missingId;
      }

      id = R.id.layout_station;
      RelativeLayout layoutStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutStation == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id but a different class
      // fails with ClassCastException at the assignment rather than being reported as missing.
      id = R.id.rv_carrier;
      RecyclerView rvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rvCarrier == null) {
        break missingId;
      }

      id = R.id.rv_service_net;
      RecyclerView rvServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceNet == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.tv_see_all_net;
      TextView tvSeeAllNet = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllNet == null) {
        break missingId;
      }

      id = R.id.tv_see_all_station;
      TextView tvSeeAllStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllStation == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all nine children were found.
      return new LayoutRecommendHomeBinding((LinearLayout) rootView, layoutCarrier,
          layoutServiceNet, layoutStation, rvCarrier, rvServiceNet, rvShop, rvStation,
          tvSeeAllNet, tvSeeAllStation);
    }
    // The id becomes its full resource name so the exception states which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
