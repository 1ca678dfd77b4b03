/*
 * Wraps the activity_payment_history layout: its LinearLayout root plus six child views, namely an
 * EmptyView, a SuperManListView, and an error container with an image and two text views. Both
 * inflate overloads inflate the layout and call bind, which looks up each child by ID and throws
 * on the first one missing, so a returned binding has all fields set. The binding only holds
 * references; showing or hiding any of these views is left to the code that owns it.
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

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Typed as EmptyView, so the view under R.id.rl_no_location must be an EmptyView or a subclass;
   * the cast in bind fails otherwise.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  /**
   * SuperManListView comes from another module's package; the binding only stores the reference
   * and sets no adapter or listener on it.
   */
  @NonNull
  public final SuperManListView slvPaymentHistory;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * bind passes its six lookups here by position, and the two TextView parameters share a type, so
   * swapping them would compile but mix up tvErrorClick and tvErrorLayout.
   */
  public ActivityPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull EmptyView rlNoLocation, @NonNull SuperManListView slvPaymentHistory,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.rlNoLocation = rlNoLocation;
    this.slvPaymentHistory = slvPaymentHistory;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root's layout params from parent when one is given, but does not
    // attach, so it returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks past the return with id still set to the missing ID; the six lookups
    // run in order, so only the first absent view is reported.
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

      id = R.id.slv_payment_history;
      SuperManListView slvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (slvPaymentHistory == null) {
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

      // The cast requires the root handed to bind to be a LinearLayout.
      return new ActivityPaymentHistoryBinding((LinearLayout) rootView, errorLayout,
          imgErrorLayout, rlNoLocation, slvPaymentHistory, tvErrorClick, tvErrorLayout);
    }
    // Converts the numeric ID to its package:type/entry name, so the message names the entry, for
    // example id/slv_payment_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
