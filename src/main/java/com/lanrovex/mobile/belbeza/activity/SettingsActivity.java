/*
 * Settings screen that wires the about, logout and VAT-qualification rows, keeps a
 * push-notification switch in step with PushPreferences, and asks the server for the user's
 * invoice qualification each time the screen resumes. The query result is cached in the quality
 * field and handed to AddQualificationActivity when the VAT row is tapped, so that row always uses
 * whatever the latest finished query returned. The switch listener is attached before its stored
 * state is applied, so if that initial setChecked changes the state, the labels and the preference
 * are updated through the same path.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.push.store.PushPreferences;
import com.lanrovex.mobile.belbeza.util.NetworkUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.model.InvoiceQualification;
import com.lanrovex.mobile.belbeza.activity.bill.AddQualificationActivity;

import retrofit2.Call;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Last qualification from the server. It is null before the first query completes or when the
     * server returns no data, and it is passed on unchanged.
     */
    private InvoiceQualification quality;

    public static Intent newIntent(Activity context) {
        return new Intent(context, SettingsActivity.class);
    }

    private TextView infoText;
    private TextView statusText;
    private Switch pushSwitch;

    /**
     * Asks for confirmation before calling NetworkUtils.logout. The listener ignores its
     * arguments, so it logs out whenever the dialog invokes it.
     */
    private void showLogoutDialog() {
        new DialogBuilder.ConfirmDialogBuilder(this).setMessage("确定要退出登录吗？")
                .setNegativeButton("取消")
                .setPositiveButton("退出登录")
                .setOnClickListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(String s, DialogBuilder dialogBuilder) {
                        NetworkUtils.logout(SettingsActivity.this);
                    }
                })
                .show();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id. The VAT branch forwards the cached quality, which may still be null
        // if no query has succeeded yet.
        if (view.getId() == R.id.rl_about) {
            startActivity(AboutActivity.newIntent(this));
        } else if (view.getId() == R.id.btn_logout) {
            showLogoutDialog();
        } else if (view.getId() == R.id.rl_vat) {
            startActivity(AddQualificationActivity.newIntent(this, quality));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle("设置");
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_vat).setOnClickListener(this);
        this.infoText = (TextView) findViewById(R.id.tv_info);
        this.statusText = (TextView) findViewById(R.id.tv_status);

        pushSwitch = (Switch) findViewById(R.id.switch_push);
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {
                    pushSwitch.setText("已打开");
                    infoText.setText("已打开, 将接收通知");
                } else {
                    pushSwitch.setText("已关闭");
                    infoText.setText("已关闭, 可能错过重要通知");
                }

                // Stores the new state on every change, including a change caused by the initial
                // setChecked below.
                PushPreferences.setPushEnabled(SettingsActivity.this, isChecked);
            }
        });

        // This runs after the listener is set, so a change here also updates the switch text and
        // the info label.
        pushSwitch.setChecked(PushPreferences.isPushEnabled());
    }

    private void loadQualityStatus() {
        ResponseCallback callback = new ResponseCallback<ApiResponse<InvoiceQualification>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<InvoiceQualification> ret) {
                super.onSuccess(ret);
                InvoiceQualification quality = ret.getData();
                // Null data means no qualification exists: the cache is cleared and the label
                // becomes a prompt in the primary color. Otherwise the result is cached and the
                // label shows approval in gray.
                if (quality != null) {
                    SettingsActivity.this.quality = quality;
                    statusText.setText("资质审核通过");
                    statusText.setTextColor(getResources().getColor(R.color.gray_four));
                } else {
                    SettingsActivity.this.quality = null;
                    statusText.setText("去开通");
                    statusText.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onFinish(Call<ApiResponse<InvoiceQualification>> call, boolean canceled) {
                super.onFinish(call, canceled);
                // Dismissing in onFinish rather than onSuccess ties the loading indicator to the
                // end of the call, cancelled or not.
                dismissLoading();
            }
        };
        String token = UserSession.getInstance().getToken();
        ApiClient.create(BelbeZaApi.class).queryInvoiceQuality(token).enqueue(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume refreshes the status and the cached quality after returning
        // from AddQualificationActivity.
        loadQualityStatus();
    }
}
