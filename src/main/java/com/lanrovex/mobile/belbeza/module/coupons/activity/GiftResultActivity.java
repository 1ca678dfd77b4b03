/*
 * Shows a fixed result screen from activity_gift_result whose back control finishes the activity;
 * nothing is loaded or sent.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class GiftResultActivity extends BaseActivity {

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_result);
        initView();
    }

    private void initView() {
        setTitle("转赠结果");
        findViewById(R.id.tv_back).setOnClickListener(GiftResultActivity.this::onBackClick);
    }
    /**
     * Closes only this activity, returning to whatever launched it.
     */
    private void onBackClick(View view) {

        finish();
    }
}
