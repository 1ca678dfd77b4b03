/*
 * Shows the transfer result page, opened by TransferAmountActivity after a GiftTransferEvent, with
 * a title and a back control that only closes this screen.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class TransferResultActivity extends BaseActivity {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_result);
    initView();
  }

  @Override
  public boolean hasTitle() {
    return true;
  }

  private void onBackClicked(View v) {
    finish();
  }

  private void initView() {
    setTitle("转赠结果");

    findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);
  }
}
