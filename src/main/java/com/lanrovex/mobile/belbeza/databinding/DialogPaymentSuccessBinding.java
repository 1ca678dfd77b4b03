/*
 * Gives typed access to the dialog_payment_success layout: a bottom LinearLayout, three text views
 * and the root. bind looks up the children by id and throws NullPointerException naming the first
 * one missing. The root is exposed twice, as root and as parentView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class DialogPaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Holds the same object as root, because bind takes it from rootView instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  public DialogPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout parentView,
      @NonNull TextView tvAmount, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.bottomView = bottomView;
    this.parentView = parentView;
    this.tvAmount = tvAmount;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so parentView can never be the reported missing
      // id. A root that is not a LinearLayout fails this cast with ClassCastException before
      // tv_amount is checked.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so root and parentView always refer to
      // the same LinearLayout.
      return new DialogPaymentSuccessBinding((LinearLayout) rootView, bottomView, parentView,
          tvAmount, tvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
