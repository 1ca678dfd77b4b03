/*
 * Binds the activity_all_car_list layout, whose top view is a LinearLayout, to typed fields: an
 * EmptyView, a ByRecyclerView and a TextView. inflate turns the layout into views and passes its
 * root to bind. bind looks the three children up in a fixed order and returns a binding only when
 * every one is found. The first missing child stops the search and is reported by resource name in
 * a NullPointerException.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityAllCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView layoutNoData;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddCar;

  public ActivityAllCarListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView layoutNoData, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root; when attachToParent is
    // true, parent must be non-null, because it is added to without a check.
    View root = inflater.inflate(R.layout.activity_all_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCarListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so with both recyclerView and tv_add_car absent, the exception
    // names recyclerView only.
    missingId: {
      id = R.id.layout_no_data;
      EmptyView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ActivityAllCarListBinding((LinearLayout) rootView, layoutNoData, recyclerView,
          tvAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
