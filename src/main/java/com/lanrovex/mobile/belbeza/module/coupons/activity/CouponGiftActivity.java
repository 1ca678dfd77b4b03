/*
 * Gifts one coupon to another phone number. launch packs the coupon name and code into the intent
 * and initView reads them back after binding the views. The confirm button runs the phone checks
 * and a confirmation dialog, and its positive button calls giveCouponToPhone, which sends the
 * coupon code and confirmed number with the cached session token. A successful reply opens
 * GiftResultActivity and closes this screen; an error reply shows the server's message and keeps
 * the screen open.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import app.toast.ToastUtils;

import app.security.SignUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class CouponGiftActivity extends BaseActivity {

  public EditText telephoneEdit;
  public EditText telephoneConfirmEdit;
  public TextView confirmButton;

  /**
   * couponName is only displayed in the dialog and couponsCode is only sent in the request; both
   * are null if the screen is started without launch's extras.
   */
  public String couponName;
  public String couponsCode;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_gift);
    initView();
  }

  @Override
  public boolean hasTitle() {
    return true;
  }

  private void onConfirmClicked(View v) {
    showConfirmDialog();
  }

  /**
   * Same order of checks as the amount transfer screen: each failure shows its own toast and
   * returns before any dialog appears.
   */
  private void showConfirmDialog() {
    // validate
    if (TextUtils.isEmpty(telephoneEdit.getText().toString())) {
      ToastUtils.showToast("请输入获赠手机号");
      return;
    } else if (!SignUtils.isPhoneNumber(telephoneEdit.getText().toString())) {
      ToastUtils.showToast("请输入正确的获赠手机号");
      return;
    } else if (TextUtils.isEmpty(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("请输入确认手机号");
      return;
    } else if (!SignUtils.isPhoneNumber(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("请输入正确的确认手机号");
      return;
    } else if (!telephoneEdit.getText().toString().equals(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("获赠手机号与确认手机号不一致");
      return;
    }

    // confirm
    String content =
        "获赠手机号:" + telephoneConfirmEdit.getText().toString() + "\n赠送优惠券:" + couponName;

    new AlertDialog.Builder(CouponGiftActivity.this).title("赠送后将无法撤回，是否确认赠送？")
        .message(content)
        .negative("取消")
        .positive("确定")
        .positiveClick(new AlertDialog.PositiveClickListener() {
          @Override
          public void onClick(String what, AlertDialog dialog) {
            giveCouponToPhone();
          }
        })
        .show();
  }


  /**
   * Single entry point that sets the two extras initView expects under the keys "couponName" and
   * "couponsCode".
   */
  public static void launch(Context context, String couponName, String couponsCode) {
    Intent intent = new Intent(context, CouponGiftActivity.class);
    intent.putExtra("couponName", couponName);
    intent.putExtra("couponsCode", couponsCode);
    context.startActivity(intent);
  }

  private void initView() {
    setTitle("优惠券转赠");
    telephoneEdit = findViewById(R.id.edt_telephone);
    telephoneConfirmEdit = findViewById(R.id.edt_telephone_confirm);
    confirmButton = findViewById(R.id.tv_confirm);

    confirmButton.setOnClickListener(this::onConfirmClicked);

    // Extras are read after the views are bound; nothing uses them until the confirm button is
    // pressed.
    couponName = getIntent().getStringExtra("couponName");
    couponsCode = getIntent().getStringExtra("couponsCode");
  }

  /**
   * Shows the loading dialog first; onComplete dismisses it, and onResult decides between opening
   * the result screen and showing the server's message.
   */
  public final void giveCouponToPhone() {
    showLoadingDialog();
    ApiCallback<LanrovexApiBase<String>> apiCallback =
        new ApiCallback<LanrovexApiBase<String>>(CouponGiftActivity.this) {
          @Override
          public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
            // Dismissal sits in onComplete, which receives the hasError flag, so it is not tied to
            // the success branch of onResult.
            super.onComplete(call, hasError);
            CouponGiftActivity.this.dismissLoading();
          }

          @Override
          public void onResult(LanrovexApiBase<String> response) {
            if (!response.isError()) {
              Intent intent = new Intent(CouponGiftActivity.this, GiftResultActivity.class);
              startActivity(intent);
              finish();
            } else {
              ToastUtils.showToast(response.getMessage());
            }
          }
        };
    // The session token comes from CacheHelper's cached result on each call; the number sent is
    // the confirm field, which validation required to equal the first field.
    RpcManager.getApi(BelbeZaNewApi.class)
        .giveCouponsToPhoneNumber(CacheHelper.getCachedResult().getApp_stoken(), couponsCode,
            telephoneConfirmEdit.getText().toString())
        .enqueue(apiCallback);
  }
}
