/*
 * Routes belbeza: deep links to the matching screen. onCreate reads the scheme, the host and the
 * "redirect" query parameter from the launch URI. Each onResume calls handleDeepLink, which opens
 * a web page, a native screen or, for duiba, a login URL built by the server. Hosts that need a
 * login start the login flow and leave this activity open; when it resumes, handling repeats if
 * the user is now logged in, or the activity finishes if not. A URI with another scheme or an
 * unknown host opens nothing and leaves the activity open.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import api.RpcManager;

import retrofit2.Call;

/**
 * @description: Scheme跳转到业务界面的中转activity
 */
public class SchemeActivity extends BaseActivity {
    public String scheme;
    public String host;
    public String redirectUrl;
    /**
     * False until the first onResume. After that, a resume while still logged out means the login
     * flow was left without logging in.
     */
    private boolean handledOnce;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);
        initView();
    }

    private void initView() {
        //初始化数据
        Uri uri = getIntent().getData();
        // getIntent().getData() must not be null here; the activity has to be started with a URI.
        scheme = uri.getScheme();
        host = uri.getHost();
        // getQueryParameter returns the decoded value, or null when the URI has no redirect
        // parameter.
        redirectUrl = Uri.parse(uri.toString()).getQueryParameter("redirect");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handledOnce && !LoginChecker.isLoggedIn()) {
            finish();
            return;
        }
        handledOnce = true;
        handleDeepLink();
    }

    public final void handleDeepLink() {
        if ("belbeza".equals(scheme)) {
            // training, charging and etc open without any login check; every other known host
            // requires one.
            if ("training".equals(host)) {
                //启动h5页面
                NavigationUtils.openWebView(SchemeActivity.this, "云教育", "https://training.example/cloudEducation/#/");
                finish();
            } else if ("points".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    NavigationUtils.openPageByTitle(SchemeActivity.this, "积分");
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("charging".equals(host)) {
                //启动启屏页
                Intent intent = new Intent(SchemeActivity.this, WelcomeActvity.class);
                intent.putExtra("fromScheme", "SchemeActivity");
                startActivity(intent);
                finish();
            } else if ("boundcars".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(SchemeActivity.this, BindCarListActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("invoice".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(SchemeActivity.this, IssueInvoiceActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("recharging".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(SchemeActivity.this, RechargeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("maintenance".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(SchemeActivity.this, AppointmentActivity.class);
                    intent.putExtra("fromActivity", "HomeFragment");
                    startActivity(intent);
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("inspection".equals(host)) {
                if (LoginChecker.isLoggedIn()) {
                    AnnualServiceActivity.Companion.start(SchemeActivity.this);
                    finish();
                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("duiba".equals(host)) {
                // finish is not called here; the activity closes only once loadDuibaUrl receives a
                // URL.
                if (LoginChecker.isLoggedIn()) {
                    //根据重定向地址获取兑吧登录地址
                    loadDuibaUrl(redirectUrl);

                } else {
                    LoginChecker.startLogin(SchemeActivity.this);
                }
            } else if ("etc".equals(host)) {
                ETCHomeActivity.Companion.start(this);
                finish();
            }
        }
    }

    /**
     * Sends the cached session token and the redirect value, which may be null, to
     * getDuibaAutologinUrl. A non-error reply with data opens that URL in a web view with an empty
     * title and closes this activity; any other reply leaves the activity open with nothing shown.
     */
    private void loadDuibaUrl(String url) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean error) {
                super.onFinish(call, error);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> bean) {
                super.onResult(bean);
                if (!bean.isError() && bean.getData() != null) {
                    NavigationUtils.openWebView(SchemeActivity.this, "", bean.getData());
                    finish();
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).getDuibaAutologinUrl(CacheHelper.getCachedResult().getApp_stoken(), url).enqueue(callback);
    }
}
