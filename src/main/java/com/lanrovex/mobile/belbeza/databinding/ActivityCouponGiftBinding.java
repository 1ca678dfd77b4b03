/*
 * Binds the coupon-gift layout, a RelativeLayout root holding two EditTexts and a TextView.
 * inflate passes the inflated root to bind, which looks up the three children by id in order and
 * then constructs the binding or throws naming the first absent id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCouponGiftBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and bind casts the given view to it, so the layout's top-level element
   * must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final EditText edtTelephoneConfirm;

  @NonNull
  public final TextView tvConfirm;

  public ActivityCouponGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTelephone, @NonNull EditText edtTelephoneConfirm,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtTelephone = edtTelephone;
    this.edtTelephoneConfirm = edtTelephoneConfirm;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards on request, so bind sees the layout root. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_coupon_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checked in the order edt_telephone, edt_telephone_confirm, tv_confirm. If only tv_confirm is
    // absent, both EditTexts are found and the break leaves id set to R.id.tv_confirm.
    missingId: {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three lookups succeeded, so each constructor argument is non-null.
      return new ActivityCouponGiftBinding((RelativeLayout) rootView, edtTelephone,
          edtTelephoneConfirm, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
