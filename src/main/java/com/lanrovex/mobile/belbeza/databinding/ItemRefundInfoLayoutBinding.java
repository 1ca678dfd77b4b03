/*
 * Gives typed access to the views of the item_refund_info_layout: a top RelativeLayout, an arrow
 * image, a line view and five text views for the title and the refund's amount, status, time and
 * type, under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the eight children by id in a fixed order and ends at the first one it cannot find,
 * throwing with that id's resource name; otherwise every field is non-null.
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

public final class ItemRefundInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlayoutTop;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvTitle;

  public ItemRefundInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull View line, @NonNull RelativeLayout rlayoutTop, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.line = line;
    this.rlayoutTop = rlayoutTop;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this item's own root for bind while still using parent for
    // layout params; adding to parent happens afterwards when asked.
    View root = inflater.inflate(R.layout.item_refund_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups go img_arrow, line, rlayout_top, then the refund text views and tv_title; e.g. if
      // line and tv_title are both absent, the error names line only.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // line is held as a plain View, so any view class under that id satisfies it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlayout_top;
      // The result is assigned to RelativeLayout, so another view class under rlayout_top fails
      // with ClassCastException rather than a missing-view error.
      RelativeLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is looked up last and, unlike the group title binding, is a child view here
      // rather than the root.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new ItemRefundInfoLayoutBinding((LinearLayout) rootView, imgArrow, line, rlayoutTop,
          tvRefundAmount, tvRefundStatus, tvRefundTime, tvRefundType, tvTitle);
    }
    // id holds whichever lookup broke out, so the message names exactly one child even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
