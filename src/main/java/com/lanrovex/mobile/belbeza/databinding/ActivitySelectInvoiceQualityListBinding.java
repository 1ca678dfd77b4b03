/*
 * Binds the activity_select_invoice_quality_list layout to final fields for an empty-state view, a
 * ByRecyclerView and a title text view. inflate creates the tree and defers to bind, which
 * resolves the three views in order and throws on the first one missing, so each field of a
 * returned binding is set.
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

public final class ActivitySelectInvoiceQualityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView layoutNoData;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTitle;

  /**
   * The empty-state argument arrives as llayoutNoData and is stored in the layoutNoData field.
   */
  public ActivitySelectInvoiceQualityListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView llayoutNoData, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.layoutNoData = llayoutNoData;
    this.recyclerView = recyclerView;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInvoiceQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInvoiceQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_invoice_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInvoiceQualityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state view is found under the id llayout_no_data, so the layout must declare
      // that id for bind to succeed.
      id = R.id.llayout_no_data;
      EmptyView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new ActivitySelectInvoiceQualityListBinding((LinearLayout) rootView, layoutNoData,
          recyclerView, tvAddTitle);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
