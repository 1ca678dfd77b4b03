/*
 * Binds the activity_transfer_amount layout's views to typed fields: inflate creates the layout
 * and hands its root to bind, which looks up seven required children and returns a binding only
 * when all are present, otherwise throwing a NullPointerException naming the first missing id. The
 * root itself, a RelativeLayout, is exposed through getRoot.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityTransferAmountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final EditText edtTelephoneConfirm;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvGiftAccountBalance;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotEnough;

  /**
   * Stores the views as given without null checks; bind is the path that ensures each one was
   * found.
   */
  public ActivityTransferAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAmount, @NonNull EditText edtTelephone,
      @NonNull EditText edtTelephoneConfirm, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvGiftAccountBalance, @NonNull TextView tvNext,
      @NonNull TextView tvNotEnough) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtTelephone = edtTelephone;
    this.edtTelephoneConfirm = edtTelephoneConfirm;
    this.layoutTop = layoutTop;
    this.tvGiftAccountBalance = tvGiftAccountBalance;
    this.tvNext = tvNext;
    this.tvNotEnough = tvNotEnough;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by hand below,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAmountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order from edt_amount, edt_telephone and edt_telephone_confirm through to
    // tv_not_enough; the first null breaks out with id still set to that view's id, so later views
    // are not searched.
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.edt_telephone_confirm;
      EditText edtTelephoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephoneConfirm == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_gift_account_balance;
      TextView tvGiftAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_not_enough;
      TextView tvNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnough == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after all seven lookups succeed.
      return new ActivityTransferAmountBinding((RelativeLayout) rootView, edtAmount, edtTelephone,
          edtTelephoneConfirm, layoutTop, tvGiftAccountBalance, tvNext, tvNotEnough);
    }
    // Turns the stored id into its resource name, such as one ending in id/tv_next, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
