/*
 * Gives typed access to the views of the annual record detail layout, built from
 * R.layout.activity_annual_record_detail. inflate creates the tree, bind locates every child by
 * ID, and the constructor stores them in final fields, the same path the annual detail binding
 * follows. Unlike the children, parentView is not searched for but is the root itself, so two
 * fields refer to one view. Any child absent from the tree makes bind throw instead of returning
 * an object with a null field.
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

/**
 * Holds no state beyond the view references, each assigned once in the constructor.
 */
public final class ActivityAnnualRecordDetailBinding implements ViewBinding {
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
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutTop;

  @NonNull
  public final TextView tvAnnualDate;

  @NonNull
  public final TextView tvAnnualTitle;

  @NonNull
  public final TextView tvApproachDate;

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
   * Parameters follow the field order, and fourteen of them are plain TextViews, so passing two in
   * the wrong order would still compile but bind the wrong views.
   */
  public ActivityAnnualRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApprove, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlayoutTop,
      @NonNull TextView tvAnnualDate, @NonNull TextView tvAnnualTitle,
      @NonNull TextView tvApproachDate, @NonNull DetailItemView tvApproval,
      @NonNull DetailItemView tvApprovalContext, @NonNull TextView tvAuditCosts,
      @NonNull TextView tvBranchName, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvContacts, @NonNull TextView tvMemo,
      @NonNull TextView tvServiceCosts, @NonNull TextView tvSettleChannel,
      @NonNull TextView tvStatus, @NonNull TextView tvTelephone, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.layoutApprove = layoutApprove;
    this.layoutBottom = layoutBottom;
    this.layoutCost = layoutCost;
    this.layoutPhoto = layoutPhoto;
    this.parentView = parentView;
    this.rlayoutTop = rlayoutTop;
    this.tvAnnualDate = tvAnnualDate;
    this.tvAnnualTitle = tvAnnualTitle;
    this.tvApproachDate = tvApproachDate;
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

  /**
   * Returns the stored root, which is also the object held in parentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the new root is left detached.
   */
  @NonNull
  public static ActivityAnnualRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root; a given parent still
    // shapes the root's layout params without adopting it.
    View root = inflater.inflate(R.layout.activity_annual_record_detail, parent, false);
    // Setting attachToParent with a null parent reaches addView on null and throws, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after the optional addView, so if a child is missing the exception is
    // raised with the view already attached.
    return bind(root);
  }

  /**
   * Looks up each child in field order, skipping parentView, and returns only when all of them are
   * found.
   */
  @NonNull
  public static ActivityAnnualRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break is the only way to reach the exception below, since a full pass
    // returns from inside it.
    missingId: {
      // Recording id ahead of each lookup is what lets the error path report the exact view that
      // was missing.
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

      // parentView gets no ID check because it is taken straight from the root; the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlayout_top;
      RelativeLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_annual_date;
      TextView tvAnnualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualDate == null) {
        break missingId;
      }

      id = R.id.tv_annual_title;
      TextView tvAnnualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualTitle == null) {
        break missingId;
      }

      id = R.id.tv_approach_date;
      TextView tvApproachDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApproachDate == null) {
        break missingId;
      }

      // tv_approval and tv_approval_context are held as DetailItemView rather than TextView, so a
      // view of an unrelated class under either ID fails at the assignment.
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

      // rootView is cast again here, so the first and sixth arguments are the same object.
      return new ActivityAnnualRecordDetailBinding((LinearLayout) rootView, layoutApprove,
          layoutBottom, layoutCost, layoutPhoto, parentView, rlayoutTop, tvAnnualDate, tvAnnualTitle,
          tvApproachDate, tvApproval, tvApprovalContext, tvAuditCosts, tvBranchName, tvCarPlateNumber,
          tvCarTypeName, tvContacts, tvMemo, tvServiceCosts, tvSettleChannel, tvStatus, tvTelephone,
          tvTotalAmount);
    }
    // If tv_status were the first absent view, id would be R.id.tv_status here and the message
    // would end with a name such as package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
