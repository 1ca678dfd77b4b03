/*
 * Holds typed references to the views of the expense claim detail layout so callers can reach them
 * without repeated id lookups. Either inflate overload inflates
 * R.layout.activity_expense_claim_detail and passes the new root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind resolves twenty children by id in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found. The fields are final, so each
 * instance stays tied to the one view tree it was bound against.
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

public final class ActivityExpenseClaimDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind puts the same object into
   * parentView.
   */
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

  @NonNull
  public final LinearLayout layoutTicketPhoto;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutTop;

  /**
   * Typed as DetailItemView, so the layout must declare that custom class at tv_approval; another
   * class there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DetailItemView tvApproval;

  @NonNull
  public final DetailItemView tvApprovalContext;

  @NonNull
  public final TextView tvAuditCosts;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvName;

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
   * Stores the views exactly as given and checks none of them; going through bind is what ensures
   * each argument is a non-null view from one inflated tree.
   */
  public ActivityExpenseClaimDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApprove, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout layoutTicketPhoto, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout rlayoutTop, @NonNull DetailItemView tvApproval,
      @NonNull DetailItemView tvApprovalContext, @NonNull TextView tvAuditCosts,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankName,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvContacts, @NonNull TextView tvName, @NonNull TextView tvServiceCosts,
      @NonNull TextView tvSettleChannel, @NonNull TextView tvStatus, @NonNull TextView tvTelephone,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.layoutApprove = layoutApprove;
    this.layoutBottom = layoutBottom;
    this.layoutCost = layoutCost;
    this.layoutPhoto = layoutPhoto;
    this.layoutTicketPhoto = layoutTicketPhoto;
    this.parentView = parentView;
    this.rlayoutTop = rlayoutTop;
    this.tvApproval = tvApproval;
    this.tvApprovalContext = tvApprovalContext;
    this.tvAuditCosts = tvAuditCosts;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvContacts = tvContacts;
    this.tvName = tvName;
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

  @NonNull
  public static ActivityExpenseClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // parent without adding the view yet; the add happens below, before bind runs, so the view is
    // already in parent if bind then throws.
    View root = inflater.inflate(R.layout.activity_expense_claim_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseClaimDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // id that failed, so the code after the block can name it.
    missingId: {
      id = R.id.layout_approve;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; only that null result triggers the break.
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

      id = R.id.layout_ticket_photo;
      LinearLayout layoutTicketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPhoto == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call below, throws ClassCastException if the
      // layout's root element is not a LinearLayout.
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

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all twenty lookups succeed; the cast root is passed twice, as rootView
      // and as parentView.
      return new ActivityExpenseClaimDetailBinding((LinearLayout) rootView, layoutApprove,
          layoutBottom, layoutCost, layoutPhoto, layoutTicketPhoto, parentView, rlayoutTop,
          tvApproval, tvApprovalContext, tvAuditCosts, tvBankAccount, tvBankName, tvCarPlateNumber,
          tvCarTypeName, tvContacts, tvName, tvServiceCosts, tvSettleChannel, tvStatus, tvTelephone,
          tvTotalAmount);
    }
    // Turns the numeric id into its resource name, for example
    // com.lanrovex.mobile.belbeza:id/tv_status, so the message names the layout element instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, which matches the
    // NonNull declarations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
