/*
 * Shows a fixed confirmation screen after an invoice application is submitted: it inflates the
 * success layout, sets the page title and reports through hasTitle that a title bar is wanted.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

/**
 * 开票申请提交成功页
 */
public class BillCommitSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_commit_success_layout);

        setTitle("开具发票");
    }

    @Override
    public boolean hasTitle() {
        return true;
    }
}
