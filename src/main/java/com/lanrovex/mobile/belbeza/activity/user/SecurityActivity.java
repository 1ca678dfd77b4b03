/*
 * Shows the account-and-security screen and refreshes the owner's profile on every resume. The
 * profile is fetched with the cached app_stoken, stored in CacheHelper and on disk under
 * "authkey", and used to fill the masked mobile number and the bind label. The bind label's text
 * then acts as state for clicks: the phone row goes to the verification-code login when it reads
 * "去绑定" and to phone verification when it reads "更换". The other rows open the password,
 * login-device and cancellation screens.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.ShuttleApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class SecurityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only loadOwnerInfo sets its text, and onClick reads that text back to pick the phone row's
     * target, so the literal strings in both places must stay identical.
     */
    public TextView tvBindStatus;
    public TextView tvMobile;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到当前页面调用更新用户信息
        loadOwnerInfo(this);
    }

    private void initView() {
        setTitle("账户与安全");
        tvBindStatus = findViewById(R.id.tv_bind_status);
        tvMobile = findViewById(R.id.setting_mobile);
        findViewById(R.id.llayout_phone).setOnClickListener(this);
        findViewById(R.id.rl_login_pwd).setOnClickListener(this);
        findViewById(R.id.rlayout_login_device).setOnClickListener(this);
        findViewById(R.id.rl_cancellation).setOnClickListener(this);

    }

    /**
     * The activity passed in serves as the callback's context and as the context for
     * CacheUtil.saveObject, but the views updated are always this instance's tvMobile and
     * tvBindStatus.
     */
    public final void loadOwnerInfo(final Activity activity) {
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getOwnerInfo(app_stoken).enqueue(new ApiCallback<ShuttleApiBase<NewPartyInfoEntity>>(activity) {
            @Override
            public void onComplete(Call<ShuttleApiBase<NewPartyInfoEntity>> call, boolean onNoNetwork) {
                super.onComplete(call, onNoNetwork);

            }

            @Override
            public void onResult(@NonNull ShuttleApiBase<NewPartyInfoEntity> data) {
                super.onResult(data);
                // An error response leaves the cached entity, the saved "authkey" object and both
                // labels unchanged.
                if (data != null && !data.isError()) {
                    NewPartyInfoEntity partyInfoEntity = data.getData();
                    CacheHelper.cachedPartyInfo = partyInfoEntity;
                    CacheUtil.saveObject(activity, "authkey", partyInfoEntity);
                    // Until a successful response fills tvBindStatus, its text may match neither
                    // label, and onClick then ignores taps on the phone row.
                    if (CacheHelper.getCachedPartyInfo() != null) {
                        if (!android.text.TextUtils.isEmpty(CacheHelper.getCachedPartyInfo().getMobilenumber())) {
                            // The number is shown through PhoneFormatterUtil.mobileEncrypt instead
                            // of as stored.
                            tvMobile.setText(PhoneFormatterUtil.mobileEncrypt(CacheHelper.getCachedPartyInfo().getMobilenumber()));
                            tvBindStatus.setText("更换");
                        } else {
                            tvMobile.setText("");
                            tvBindStatus.setText("去绑定");
                        }
                    }
                }
            }

            // Overridden empty, so a failed refresh on resume shows no network-error message.
            @Override
            public void showNetworkErrorMsg(Context context) {
                //重写空方法
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llayout_phone) {
            if ("去绑定".equals(tvBindStatus.getText().toString())) {
                startActivity(VCodeLoginActivity.createLoginIntent(this));
            } else if ("更换".equals(tvBindStatus.getText().toString())) {
                startActivity(new Intent(SecurityActivity.this, TelephoneVerificationActivity.class));
            }
        } else if (view.getId() == R.id.rl_login_pwd) {
            //修改登录密码(验证码登录页)
            startActivity(VCodeLoginActivity.createHomeLoginIntent(this));
        } else if (view.getId() == R.id.rlayout_login_device) {
            //历史登录设备
            startActivity(new Intent(SecurityActivity.this, LoginDeviceActivity.class));
        } else if (view.getId() == R.id.rl_cancellation) {
            // Cancellation is started through LogoutActivity's own launch helper instead of an
            // Intent built here.
            LogoutActivity.launch(this);
        }
    }
}
