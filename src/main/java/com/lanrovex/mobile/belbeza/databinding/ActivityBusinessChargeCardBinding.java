/*
 * Holds typed references to the views of the business charge card layout, so callers need not look
 * them up by id. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds each required child, fails on the first one that is absent, and wraps the
 * FrameLayout root and the children in one instance whose fields never change.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityBusinessChargeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final LinearLayout llayoutDes;

  @NonNull
  public final RelativeLayout rlayoutDetail;

  @NonNull
  public final RelativeLayout rlayoutMemberManage;

  /**
   * Declared as WaldTextView, so the view found at this id is cast to that class when bind assigns
   * it.
   */
  @NonNull
  public final WaldTextView tvBalance;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvWarning;

  public ActivityBusinessChargeCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDes, @NonNull LinearLayout layoutWarning,
      @NonNull LinearLayout llayoutDes, @NonNull RelativeLayout rlayoutDetail,
      @NonNull RelativeLayout rlayoutMemberManage, @NonNull WaldTextView tvBalance,
      @NonNull TextView tvCustomerName, @NonNull TextView tvShare, @NonNull TextView tvTelephone,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.imgDes = imgDes;
    this.layoutWarning = layoutWarning;
    this.llayoutDes = llayoutDes;
    this.rlayoutDetail = rlayoutDetail;
    this.rlayoutMemberManage = rlayoutMemberManage;
    this.tvBalance = tvBalance;
    this.tvCustomerName = tvCustomerName;
    this.tvShare = tvShare;
    this.tvTelephone = tvTelephone;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; the parent, when given,
    // still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.activity_business_charge_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChargeCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Every null lookup breaks out of this block; the return inside it runs only when all ten
    // children are found.
    missingId: {
      id = R.id.img_des;
      ImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.llayout_des;
      LinearLayout llayoutDes = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDes == null) {
        break missingId;
      }

      id = R.id.rlayout_detail;
      RelativeLayout rlayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutDetail == null) {
        break missingId;
      }

      id = R.id.rlayout_member_manage;
      RelativeLayout rlayoutMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutMemberManage == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // If another view class sits under this id, the assignment fails with a ClassCastException
      // rather than the missing-view error.
      WaldTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view class fails this cast.
      return new ActivityBusinessChargeCardBinding((FrameLayout) rootView, imgDes, layoutWarning,
          llayoutDes, rlayoutDetail, rlayoutMemberManage, tvBalance, tvCustomerName, tvShare,
          tvTelephone, tvWarning);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tv_share when that
    // was the first absent view, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
