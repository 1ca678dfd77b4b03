/*
 * Gives typed, non-null references to the views of the activity_with_hold_details layout so
 * callers need no separate lookups. Either inflate overload builds the layout from a
 * LayoutInflater, attaches it to a parent if asked, and passes the root to bind. bind resolves all
 * sixteen child views by id, then either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the constructor, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.shop.HeaderScrollView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityWithHoldDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to LinearLayout, so the
   * layout's outermost element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlayoutBottom;

  @NonNull
  public final RelativeLayout rlayoutManage;

  @NonNull
  public final HeaderScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvRefunded;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Only stores the references and does no lookup or null checking itself, so bind is the path
   * that makes sure every argument is present.
   */
  public ActivityWithHoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAll, @NonNull TextView labelStatus,
      @NonNull LinearLayout llayoutCheckAll, @NonNull ByRecyclerView recyclerView,
      @NonNull RelativeLayout rlayoutBottom, @NonNull RelativeLayout rlayoutManage,
      @NonNull HeaderScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvManage, @NonNull TextView tvRefunded,
      @NonNull TextView tvRepayment, @NonNull TextView tvSelectAll) {
    this.root = rootView;
    this.imgSelectAll = imgSelectAll;
    this.labelStatus = labelStatus;
    this.llayoutCheckAll = llayoutCheckAll;
    this.recyclerView = recyclerView;
    this.rlayoutBottom = rlayoutBottom;
    this.rlayoutManage = rlayoutManage;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvRefunded = tvRefunded;
    this.tvRepayment = tvRepayment;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type instead of the plain View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityWithHoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params for the root; attaching it is a separate step below.
   */
  @NonNull
  public static ActivityWithHoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, because with true the
    // inflater returns the parent instead of the layout root, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_with_hold_details, parent, false);
    // parent is dereferenced here with no null check, so attachToParent true needs a non-null
    // parent; only the false path accepts null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. The first null result
   * breaks out, which skips the return and falls through to the throw below.
   */
  @NonNull
  public static ActivityWithHoldDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if tv_date is absent, every lookup up to tv_cancel succeeds, id is left as
      // R.id.tv_date, and the error names that resource.
      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.llayout_check_all;
      LinearLayout llayoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCheckAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlayout_bottom;
      RelativeLayout rlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBottom == null) {
        break missingId;
      }

      id = R.id.rlayout_manage;
      RelativeLayout rlayoutManage = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutManage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HeaderScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_refunded;
      TextView tvRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvRefunded == null) {
        break missingId;
      }

      id = R.id.tv_repayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityWithHoldDetailsBinding((LinearLayout) rootView, imgSelectAll, labelStatus,
          llayoutCheckAll, recyclerView, rlayoutBottom, rlayoutManage, scrollView,
          swipeRefreshLayout, tvAmount, tvCancel, tvDate, tvDelete, tvManage, tvRefunded,
          tvRepayment, tvSelectAll);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws instead of returning a partial binding, which is why every field of a
    // constructed binding can be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
