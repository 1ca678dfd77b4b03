/*
 * Binds the violation-detail layout to typed fields. Either inflate method loads
 * R.layout.activity_apply_detail_violation and passes the root view to bind. bind finds twelve
 * descendants by resource id and reuses the root itself as parentLayout. It then hands all of them
 * to the constructor, whose final fields keep the views for the life of the binding. Callers read
 * these fields and getRoot() rather than searching the tree again. A missing child ends in a
 * NullPointerException naming its resource, and a root that is not a LinearLayout fails the cast
 * in bind.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.belbeza.baseview.WarningNoteView;

public final class ActivityApplyDetailViolationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutApprove;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPhoto;

  /**
   * Not a child view: bind fills this with the cast root, so parentLayout and rootView always
   * point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlayoutTop;

  @NonNull
  public final DetailItemView tvApproval;

  @NonNull
  public final DetailItemView tvApprovalContext;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final WarningNoteView tvTip;

  @NonNull
  public final TextView tvViolationContent;

  @NonNull
  public final TextView tvViolationTime;

  /**
   * Arguments are matched by position to the call at the end of bind, and several share a type, so
   * swapping two of them still compiles but binds the wrong views; the parameter parentView is
   * stored in parentLayout.
   */
  public ActivityApplyDetailViolationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApprove, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout rlayoutTop, @NonNull DetailItemView tvApproval,
      @NonNull DetailItemView tvApprovalContext, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvDeviceId, @NonNull TextView tvStatus, @NonNull WarningNoteView tvTip,
      @NonNull TextView tvViolationContent, @NonNull TextView tvViolationTime) {
    this.rootView = rootView;
    this.layoutApprove = layoutApprove;
    this.layoutBottom = layoutBottom;
    this.layoutPhoto = layoutPhoto;
    this.parentLayout = parentView;
    this.rlayoutTop = rlayoutTop;
    this.tvApproval = tvApproval;
    this.tvApprovalContext = tvApprovalContext;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvDeviceId = tvDeviceId;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvViolationContent = tvViolationContent;
    this.tvViolationTime = tvViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere; the
    // caller must place getRoot() in the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type. Attaching separately below means bind always receives the inflated layout's root,
    // because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_apply_detail_violation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailViolationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A failed lookup breaks out of this block to the throw. The String declared after the block
    // reuses the name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.layout_approve;
      // The lookup searches the views beneath rootView, and its result type is taken from the
      // assignment, so a view of another class under this id fails with ClassCastException.
      LinearLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // No lookup here: the root serves as parentLayout. If rootView is not a LinearLayout, this
      // cast throws ClassCastException before the remaining ids are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rlayout_top;
      RelativeLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_approval;
      DetailItemView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tv_approval_context;
      DetailItemView tvApprovalContext = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalContext == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_deviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      WarningNoteView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_violation_content;
      TextView tvViolationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationContent == null) {
        break missingId;
      }

      id = R.id.tv_violation_time;
      TextView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      // The same root reaches the constructor twice, once as rootView and once as parentLayout.
      return new ActivityApplyDetailViolationBinding((LinearLayout) rootView, layoutApprove,
          layoutBottom, layoutPhoto, parentLayout, rlayoutTop, tvApproval, tvApprovalContext,
          tvCarPlateNumber, tvDeviceId, tvStatus, tvTip, tvViolationContent, tvViolationTime);
    }
    // id still holds the id that failed, and getResourceName turns it into a full name such as
    // <package>:id/tv_status, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
