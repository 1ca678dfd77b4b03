/*
 * Wraps the itemlist_sign_manage_record layout: a RelativeLayout root holding four TextViews, an
 * ImageView and a LinearLayout. bind checks the six children in order and builds the binding only
 * when all exist, while both inflate overloads end by calling bind.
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

public final class ItemlistSignManageRecordBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted item bindings, this root is a RelativeLayout, and getRoot
   * returns that type so callers need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layCenter;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTitle;

  public ItemlistSignManageRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSign, @NonNull ImageView image, @NonNull LinearLayout layCenter,
      @NonNull TextView tvCustomerName, @NonNull TextView tvSender, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.image = image;
    this.layCenter = layCenter;
    this.tvCustomerName = tvCustomerName;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSignManageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSignManageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlist_sign_manage_record, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; with false, parent
    // only shapes the root's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSignManageRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_sign;
      // btnSign is typed TextView, so any TextView subclass in the layout, a Button included,
      // passes the implied cast.
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lay_center;
      LinearLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Binding a view whose root is not a RelativeLayout throws ClassCastException here rather
      // than the missing-view error.
      return new ItemlistSignManageRecordBinding((RelativeLayout) rootView, btnSign, image,
          layCenter, tvCustomerName, tvSender, tvTitle);
    }
    // The ID resolved here is whichever the last assignment to id set, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
