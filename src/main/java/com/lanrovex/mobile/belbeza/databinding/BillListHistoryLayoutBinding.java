/*
 * Binds the bill history screen, exposing a SuperManListView, an error panel with image, message
 * and a second TextView named errorClick, and an EmptyView. inflate builds the tree from the
 * layout and delegates to bind, which resolves the six children by id and throws as soon as one is
 * absent. A returned binding therefore never holds a null field.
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
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class BillListHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final EmptyView noLocation;

  @NonNull
  public final SuperManListView historyList;

  @NonNull
  public final TextView errorClick;

  @NonNull
  public final TextView errorText;

  /**
   * errorText takes tvErrorLayout and errorClick takes tvErrorClick. Both are TextView, so only
   * the argument order keeps them apart.
   */
  public BillListHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvBillHistory,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorImage = imgErrorLayout;
    this.noLocation = rlNoLocation;
    this.historyList = slvBillHistory;
    this.errorClick = tvErrorClick;
    this.errorText = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillListHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_list_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The same pattern as the other bindings: id is updated before every lookup, so the thrown
    // message names the first child not found. The order is error_layout, img_error_layout,
    // rl_no_location, slv_bill_history, tv_error_click, tv_error_layout.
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

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_bill_history;
      SuperManListView slvBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (slvBillHistory == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new BillListHistoryLayoutBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvBillHistory, tvErrorClick, tvErrorLayout);
    }
    // The numeric id is turned into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
