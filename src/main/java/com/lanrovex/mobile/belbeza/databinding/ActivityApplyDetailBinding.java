/*
 * Binds the activity_apply_detail layout to nineteen typed fields besides the root, including two
 * DetailItemView instances from the app's own widget package. inflate builds the tree and passes
 * its root to bind, which finds each child by id in a fixed order and throws naming the first id
 * that is not found. Unlike the other fields, parentView is not looked up at all. It is the root
 * itself, cast to LinearLayout, so parentView and rootView always refer to the same object when
 * built through bind. Fields are final and set once, so the binding stays tied to one view tree.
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

public final class ActivityApplyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutApprove;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutPhoto;

  /**
   * Filled by bind from the root rather than from an id lookup. Any change made through it, such
   * as adding children, is seen through rootView as well.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutTop;

  /**
   * findChildViewById's generic result is assigned to DetailItemView. The view under tv_approval
   * must therefore be of that type, or bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final DetailItemView tvApproval;

  @NonNull
  public final DetailItemView tvApprovalContext;

  @NonNull
  public final TextView tvAuditCosts;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvServiceCosts;

  @NonNull
  public final TextView tvSettleChannel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the root and parentView as separate arguments, even though bind passes the same
   * LinearLayout for both. A direct caller could pass different views, and nothing here checks
   * them or any other argument.
   */
  public ActivityApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApprove, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlayoutTop,
      @NonNull DetailItemView tvApproval, @NonNull DetailItemView tvApprovalContext,
      @NonNull TextView tvAuditCosts, @NonNull TextView tvBranchName,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvContacts, @NonNull TextView tvMemo, @NonNull TextView tvServiceCosts,
      @NonNull TextView tvSettleChannel, @NonNull TextView tvStatus, @NonNull TextView tvTelephone,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.layoutApprove = layoutApprove;
    this.layoutBottom = layoutBottom;
    this.layoutCost = layoutCost;
    this.layoutPhoto = layoutPhoto;
    this.parentView = parentView;
    this.rlayoutTop = rlayoutTop;
    this.tvApproval = tvApproval;
    this.tvApprovalContext = tvApprovalContext;
    this.tvAuditCosts = tvAuditCosts;
    this.tvBranchName = tvBranchName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvContacts = tvContacts;
    this.tvMemo = tvMemo;
    this.tvServiceCosts = tvServiceCosts;
    this.tvSettleChannel = tvSettleChannel;
    this.tvStatus = tvStatus;
    this.tvTelephone = tvTelephone;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first view not
    // found. Example: if layout_approve through layout_photo are found but rlayout_top is not, the
    // parentView cast still runs and the block then breaks with id set to rlayout_top.
    missingId: {
      id = R.id.layout_approve;
      LinearLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // There is no id and no null check here: the root is reused as parentView. Because the cast
      // sits between the lookups, a root that is not a LinearLayout throws ClassCastException
      // here, after the first four lookups, instead of reaching the NullPointerException path
      // below.
      LinearLayout parentView = (LinearLayout) rootView;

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

      id = R.id.tv_audit_costs;
      TextView tvAuditCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditCosts == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_service_costs;
      TextView tvServiceCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCosts == null) {
        break missingId;
      }

      id = R.id.tv_settle_channel;
      TextView tvSettleChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleChannel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, giving the
      // same object already held in parentView.
      return new ActivityApplyDetailBinding((LinearLayout) rootView, layoutApprove, layoutBottom,
          layoutCost, layoutPhoto, parentView, rlayoutTop, tvApproval, tvApprovalContext,
          tvAuditCosts, tvBranchName, tvCarPlateNumber, tvCarTypeName, tvContacts, tvMemo,
          tvServiceCosts, tvSettleChannel, tvStatus, tvTelephone, tvTotalAmount);
    }
    // Converts the failing numeric id to its resource name for the message. The exception replaces
    // any partial result, so no binding with null fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
