/*
 * Shows a fixed confirmation page after an account-cancellation request, with only a title and a
 * static layout. start launches it from any Context and passes no extras.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class CancellationApplySuccessActivity extends BaseActivity {

    public static void start(Context context){
        context.startActivity(new Intent(context, CancellationApplySuccessActivity.class));
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_apply_success);
        setTitle("账号注销申请");
    }
}
