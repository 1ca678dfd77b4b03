/*
 * Binds the views of the dialog_refund_progress layout to typed final fields, covering three nodes
 * of point, line and time views plus a memo text. inflate creates the layout and passes its root
 * to bind; bind can also be used alone on a root inflated elsewhere. bind resolves each required
 * child once, in a fixed order, and constructs the binding only when all of them are present; the
 * first one missing ends the search with an exception. The parent field holds the root itself, not
 * a child.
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

public final class DialogRefundProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * bind assigns the root view cast to LinearLayout here, so this and rootView refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final View pointBottom;

  @NonNull
  public final View pointMiddle;

  @NonNull
  public final View pointTop;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvNodeBottom;

  @NonNull
  public final TextView tvNodeBottomTime;

  @NonNull
  public final TextView tvNodeMiddleTime;

  @NonNull
  public final TextView tvNodeTopTime;

  /**
   * The parentView parameter is stored in the parent field; bind passes the root for it as well as
   * for rootView.
   */
  public DialogRefundProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView imgClose, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull LinearLayout parentView, @NonNull View pointBottom,
      @NonNull View pointMiddle, @NonNull View pointTop, @NonNull TextView tvMemo,
      @NonNull TextView tvNodeBottom, @NonNull TextView tvNodeBottomTime,
      @NonNull TextView tvNodeMiddleTime, @NonNull TextView tvNodeTopTime) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgClose = imgClose;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.parent = parentView;
    this.pointBottom = pointBottom;
    this.pointMiddle = pointMiddle;
    this.pointTop = pointTop;
    this.tvMemo = tvMemo;
    this.tvNodeBottom = tvNodeBottom;
    this.tvNodeBottomTime = tvNodeBottomTime;
    this.tvNodeMiddleTime = tvNodeMiddleTime;
    this.tvNodeTopTime = tvNodeTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when asked for,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_refund_progress, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundProgressBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break anywhere in this labelled block skips the constructor and goes straight to the
    // exception; only a full run of lookups returns a binding.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The line and point views are taken as plain View, so any view class carrying these IDs
      // satisfies the lookup.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; if it is not a LinearLayout,
      // ClassCastException is thrown here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.point_bottom;
      View pointBottom = ViewBindings.findChildViewById(rootView, id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.point_middle;
      View pointMiddle = ViewBindings.findChildViewById(rootView, id);
      if (pointMiddle == null) {
        break missingId;
      }

      id = R.id.point_top;
      View pointTop = ViewBindings.findChildViewById(rootView, id);
      if (pointTop == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_node_bottom;
      TextView tvNodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeBottom == null) {
        break missingId;
      }

      id = R.id.tv_node_bottom_time;
      TextView tvNodeBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_node_middle_time;
      TextView tvNodeMiddleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeMiddleTime == null) {
        break missingId;
      }

      // The last required lookup; reaching the return means all thirteen children were found.
      id = R.id.tv_node_top_time;
      TextView tvNodeTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTopTime == null) {
        break missingId;
      }

      return new DialogRefundProgressBinding((LinearLayout) rootView, bottomView, imgClose,
          lineBottom, lineTop, parent, pointBottom, pointMiddle, pointTop, tvMemo, tvNodeBottom,
          tvNodeBottomTime, tvNodeMiddleTime, tvNodeTopTime);
    }
    // Example: if every lookup succeeds up to tv_node_bottom_time but tv_node_middle_time is
    // missing, id holds R.id.tv_node_middle_time, and its package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
