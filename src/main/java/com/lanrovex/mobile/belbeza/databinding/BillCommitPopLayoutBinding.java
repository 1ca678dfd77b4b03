/*
 * Holds typed references to the ten child views of the bill_commit_pop_layout layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws, naming the
 * first missing ID.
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

public final class BillCommitPopLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; its LinearLayout type comes from the cast in
   * bind, not from any check of the layout file.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityPlace;

  @NonNull
  public final ImageView ivBillClose;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPopMore;

  @NonNull
  public final TextView tvBillCommitAmounts;

  @NonNull
  public final TextView tvBillCommitContent;

  @NonNull
  public final TextView tvBillCommitMoreMessage;

  @NonNull
  public final TextView tvBillCommitName;

  @NonNull
  public final TextView tvBillCommitNum;

  @NonNull
  public final TextView tvConfirmCommit;

  public BillCommitPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityPlace,
      @NonNull ImageView ivBillClose, @NonNull LinearLayout llNum, @NonNull LinearLayout llPopMore,
      @NonNull TextView tvBillCommitAmounts, @NonNull TextView tvBillCommitContent,
      @NonNull TextView tvBillCommitMoreMessage, @NonNull TextView tvBillCommitName,
      @NonNull TextView tvBillCommitNum, @NonNull TextView tvConfirmCommit) {
    this.rootView = rootView;
    this.cityPlace = cityPlace;
    this.ivBillClose = ivBillClose;
    this.llNum = llNum;
    this.llPopMore = llPopMore;
    this.tvBillCommitAmounts = tvBillCommitAmounts;
    this.tvBillCommitContent = tvBillCommitContent;
    this.tvBillCommitMoreMessage = tvBillCommitMoreMessage;
    this.tvBillCommitName = tvBillCommitName;
    this.tvBillCommitNum = tvBillCommitNum;
    this.tvConfirmCommit = tvConfirmCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillCommitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, because
    // no parent exists to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillCommitPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.bill_commit_pop_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillCommitPopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the ID that failed.
    missingId: {
      id = R.id.city_place;
      // findChildViewById searches below rootView; its generic result is cast to TextView on
      // assignment, so a view of another class at this ID throws ClassCastException instead of
      // yielding null.
      TextView cityPlace = ViewBindings.findChildViewById(rootView, id);
      if (cityPlace == null) {
        break missingId;
      }

      id = R.id.iv_bill_close;
      ImageView ivBillClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBillClose == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_pop_more;
      LinearLayout llPopMore = ViewBindings.findChildViewById(rootView, id);
      if (llPopMore == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit_amounts;
      TextView tvBillCommitAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommitAmounts == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit_content;
      TextView tvBillCommitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommitContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit_more_message;
      TextView tvBillCommitMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommitMoreMessage == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit_name;
      TextView tvBillCommitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommitName == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit_num;
      TextView tvBillCommitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommitNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm_commit;
      TextView tvConfirmCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCommit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast last, so a root that is not a
      // LinearLayout fails only after every child was found.
      return new BillCommitPopLayoutBinding((LinearLayout) rootView, cityPlace, ivBillClose, llNum,
          llPopMore, tvBillCommitAmounts, tvBillCommitContent, tvBillCommitMoreMessage,
          tvBillCommitName, tvBillCommitNum, tvConfirmCommit);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_confirm_commit yields a
    // message ending in :id/tv_confirm_commit; views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
