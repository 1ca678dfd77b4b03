/*
 * Turns the activity_draw_bill_list layout into typed references to a year and month selector, a
 * screen row, a list and an EmptyView. inflate builds the tree and hands its root to bind, which
 * finds nine required children in order and passes them to the constructor. bind throws
 * NullPointerException for the first missing child, and ClassCastException if a child has a
 * different class or the root is not a LinearLayout.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityDrawBillListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgYear;

  @NonNull
  public final LinearLayout llayoutMonth;

  /**
   * Declared as EmptyView even though the llayout prefix matches the LinearLayout fields; the view
   * with id llayout_no_data must be an EmptyView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EmptyView llayoutNoData;

  @NonNull
  public final LinearLayout llayoutScreen;

  @NonNull
  public final LinearLayout llayoutYear;

  /**
   * Bound through R.id.recyclerView, the same id ActivityCouponsCanUseStationListBinding uses; the
   * lookup is confined to this binding's root.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  public ActivityDrawBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMonth,
      @NonNull ImageView imgYear, @NonNull LinearLayout llayoutMonth,
      @NonNull EmptyView llayoutNoData, @NonNull LinearLayout llayoutScreen,
      @NonNull LinearLayout llayoutYear, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imgMonth = imgMonth;
    this.imgYear = imgYear;
    this.llayoutMonth = llayoutMonth;
    this.llayoutNoData = llayoutNoData;
    this.llayoutScreen = llayoutScreen;
    this.llayoutYear = llayoutYear;
    this.recyclerView = recyclerView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_draw_bill_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBillListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The year and month pairs are looked up apart, image first: if img_year is missing, id holds
    // R.id.img_year and tv_month and tv_year are never checked.
    missingId: {
      id = R.id.img_month;
      ImageView imgMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
        break missingId;
      }

      id = R.id.llayout_month;
      LinearLayout llayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMonth == null) {
        break missingId;
      }

      id = R.id.llayout_no_data;
      EmptyView llayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNoData == null) {
        break missingId;
      }

      id = R.id.llayout_screen;
      LinearLayout llayoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (llayoutScreen == null) {
        break missingId;
      }

      id = R.id.llayout_year;
      LinearLayout llayoutYear = ViewBindings.findChildViewById(rootView, id);
      if (llayoutYear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityDrawBillListBinding((LinearLayout) rootView, imgMonth, imgYear,
          llayoutMonth, llayoutNoData, llayoutScreen, llayoutYear, recyclerView, tvMonth, tvYear);
    }
    // For example, a missing tv_year leaves id equal to R.id.tv_year, so the message ends with
    // package:id/tv_year.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
