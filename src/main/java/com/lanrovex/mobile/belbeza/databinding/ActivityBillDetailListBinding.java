/*
 * Binds the bill detail list layout, whose LinearLayout root holds an EmptyView and a
 * ByRecyclerView. inflate expands R.layout.activity_bill_detail_list, and bind looks both views up
 * by id, throwing with the id's name if either is missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityBillDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ByRecyclerView recyclerView;

  public ActivityBillDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView llayoutNoData, @NonNull ByRecyclerView recyclerView) {
    this.rootView = rootView;
    // emptyView is bound from the llayout_no_data id; recyclerView keeps the name of its id.
    this.emptyView = llayoutNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters. The addView
    // below attaches when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_bill_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // llayout_no_data is checked first, so if both views are missing the exception names it and
    // recyclerView is never searched.
    missingId: {
      id = R.id.llayout_no_data;
      EmptyView llayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBillDetailListBinding((LinearLayout) rootView, llayoutNoData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
