/*
 * Binds the recharge screen layout, R.layout.activity_recharge, to typed fields: six amount
 * buttons, a start button, an agreement checkbox and its text, an amount input, a list, and a
 * balance text held in a WaldTextView. inflate inflates the layout without attaching it, adds it
 * to a parent if asked, and then calls bind. bind resolves the twelve child views by id in
 * declaration order. It then either constructs the binding or throws, naming the first id it could
 * not find. The root must be a LinearLayout, because both bind and getRoot use that type.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The layout root is cast from the view passed to bind; unlike the other fields, it is not
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnMoney1 through btnMoney6 map to ids btn_money1 through btn_money6 in the same numeric
   * order; swapping ids in bind would change which button each field refers to.
   */
  @NonNull
  public final Button btnMoney1;

  @NonNull
  public final Button btnMoney2;

  @NonNull
  public final Button btnMoney3;

  @NonNull
  public final Button btnMoney4;

  @NonNull
  public final Button btnMoney5;

  @NonNull
  public final Button btnMoney6;

  @NonNull
  public final Button btnStartCharge;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final WaldTextView tvBalance;

  public ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnMoney1,
      @NonNull Button btnMoney2, @NonNull Button btnMoney3, @NonNull Button btnMoney4,
      @NonNull Button btnMoney5, @NonNull Button btnMoney6, @NonNull Button btnStartCharge,
      @NonNull CheckBox ckAgreement, @NonNull EditText etMoney, @NonNull ListView listView,
      @NonNull TextView tvAgreement, @NonNull WaldTextView tvBalance) {
    this.rootView = rootView;
    this.btnMoney1 = btnMoney1;
    this.btnMoney2 = btnMoney2;
    this.btnMoney3 = btnMoney3;
    this.btnMoney4 = btnMoney4;
    this.btnMoney5 = btnMoney5;
    this.btnMoney6 = btnMoney6;
    this.btnStartCharge = btnStartCharge;
    this.ckAgreement = ckAgreement;
    this.etMoney = etMoney;
    this.listView = listView;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout root, which bind needs,
    // rather than the parent; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any null result breaks out to the throw, so views after a
    // missing one are not looked up at all.
    missingId: {
      id = R.id.btn_money1;
      Button btnMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney1 == null) {
        break missingId;
      }

      id = R.id.btn_money2;
      Button btnMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney2 == null) {
        break missingId;
      }

      id = R.id.btn_money3;
      Button btnMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney3 == null) {
        break missingId;
      }

      id = R.id.btn_money4;
      Button btnMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney4 == null) {
        break missingId;
      }

      id = R.id.btn_money5;
      Button btnMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney5 == null) {
        break missingId;
      }

      id = R.id.btn_money6;
      Button btnMoney6 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney6 == null) {
        break missingId;
      }

      id = R.id.btn_start_charge;
      Button btnStartCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCharge == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // findChildViewById infers its return type from this assignment, so the view with id
      // tv_balance must be a WaldTextView or a subtype, or this line throws ClassCastException.
      WaldTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Runs only if all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnMoney1, btnMoney2, btnMoney3,
          btnMoney4, btnMoney5, btnMoney6, btnStartCharge, ckAgreement, etMoney, listView,
          tvAgreement, tvBalance);
    }
    // Example: with btn_money1 through btn_money5 present and btn_money6 absent, id is
    // R.id.btn_money6 here, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
