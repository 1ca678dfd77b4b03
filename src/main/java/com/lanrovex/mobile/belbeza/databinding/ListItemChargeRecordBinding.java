/*
 * Binds the list_item_charge_record layout to a holder with its LinearLayout root, one
 * RelativeLayout and five TextViews. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the six children in a fixed order and throws NullPointerException naming the
 * first absent ID. The binding only stores references, so each holder can be kept alongside the
 * view it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ListItemChargeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlayoutMemo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ListItemChargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutMemo, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMemo, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rlayoutMemo = rlayoutMemo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item's own root, not parent. Attaching
    // happens by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_charge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChargeRecordBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // id is overwritten before each lookup, so a break carries the ID that failed. If
    // rlayout_memo, tv_content and tv_date are found but tv_memo is missing, the message names
    // tv_memo. tv_name and tv_value are then never searched.
    missingId: {
      id = R.id.rlayout_memo;
      RelativeLayout rlayoutMemo = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutMemo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemChargeRecordBinding((LinearLayout) rootView, rlayoutMemo, tvContent, tvDate,
          tvMemo, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
