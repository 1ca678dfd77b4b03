/*
 * Shows the privacy consent screen: a text with two tappable agreement links, a decline button and
 * an accept button. Declining opens PrivacyPolicyDialog with the agreement versions from the
 * Intent. Accepting sets the map privacy flags, starts crash reporting, push, delayed analytics
 * and ads, records consent, and moves on to FirstStartActivity or HomeActivity depending on the
 * not_first_in flag. The activity stays registered on EventBus for its lifetime so that a
 * TouristExitEvent can close it.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import com.amap.api.location.AMapLocationClient;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.push.HLPushManager;
import com.lanrovex.mobile.belbeza.utils.BuglyManager;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.umeng.commonsdk.UMConfigure;

import dialog.PrivacyPolicyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import event.TouristExitEvent;

import map.MapSdkHelper;

public class PermissionsActivity extends BaseActivity {
    /**
     * The span offsets in onCreate index into this exact text, so any edit before the bracketed
     * titles shifts them.
     */
    public String agreementText = "感谢您下载示例货运App，为了更好地保障您的个人权益及履行监管要求，请您在使用前务必仔细阅读《用户协议》，《隐私政策》请您充分了解在使用本软件过程中我们可能收集、使用或共享您的个人信息的情形，希望您着重关注：\n" +
            "\n" +
            "1.为了向您提供基本的服务，我们会遵守正当、合法、必要的原则收集和使用必要的信息，您有权拒绝和取消授权。\n" +
            "2.基于您的授权，我们可能会收集和使用您的存储，位置信息和设备信息等。\n" +
            "3.上述权限及摄像头、相册、储存空间、GPS等敏感权限均不会默认或者强制开启收集信息。\n" +
            "4.如您同意，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。\n";
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    /**
     * Agreement versions from the launching Intent; either may be null, and then nothing is stored
     * for it.
     */
    public String privacyVersion;
    public String userVersion;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, PermissionsActivity.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_permissions_tips);
        // Paired with unregister in onDestroy; the @Subscribe method below needs this registration
        // to receive events.
        EventBus.getDefault().register(this);
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        privacyVersion = getIntent().getStringExtra("privacyVersion");
        userVersion = getIntent().getStringExtra("userVersion");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PrivacyPolicyDialog(PermissionsActivity.this, privacyVersion, userVersion).showDialog();
            }
        });
        // Read once at creation, so the next screen picked on accept reflects the flag as it was
        // when this screen opened.
        boolean notFirstIn = CacheUtil.getBoolean(this, "not_first_in");
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map privacy flags are set before the other SDKs start, and consent is
                // written to both CacheUtil and MmkvStore under the same keys.
                updateAmapPrivacy();
                initPushSdk();
                scheduleUmengInit();
                HLPushManager.getInstance().init(getApplicationContext());
                // A null or empty version skips both writes, leaving any earlier stored value in
                // place.
                if (!TextUtils.isEmpty(privacyVersion)){
                    CacheUtil.putString(PermissionsActivity.this, "privacy_agreement", privacyVersion);
                    MmkvStore.getInstance().put("privacy_agreement", privacyVersion);
                }
                if (!TextUtils.isEmpty(userVersion)){
                    CacheUtil.putString(PermissionsActivity.this, "user_agreement", userVersion);
                    MmkvStore.getInstance().put("user_agreement", userVersion);
                }
                CacheUtil.putBoolean(PermissionsActivity.this, "first_permission", true);
                MmkvStore.getInstance().put("first_permission", Boolean.TRUE);
                initCjAd();
                // Both branches finish, so the consent screen is not left on the back stack.
                if (!notFirstIn){
                    startActivity(new Intent(PermissionsActivity.this, FirstStartActivity.class));
                    finish();
                }else{
                    startActivity(new Intent(PermissionsActivity.this, HomeActivity.class));
                    finish();
                }
            }
        });
        ClickableSpan userProtocol = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(PermissionWebViewActivity.createIntent(PermissionsActivity.this, "用户协议",
                        "https://www.docs-portal.example/h5Static/#/ServiceAgreenment"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PermissionsActivity.this, R.color.colorPrimary)); //设置超连接文字颜色
                ds.setUnderlineText(false); //设置去掉下划线
            }
        };
        SpannableString spanString = new SpannableString(agreementText);
        // The end index is exclusive. Characters 46 to 51 are the bracketed user-agreement title
        // and 52 is the comma, so the second title starts at 53 and runs to 58.
        spanString.setSpan(userProtocol, 46, 52, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // This title makes PermissionWebViewActivity load its fixed privacy page, whatever
                // URL is passed here.
                startActivity(PermissionWebViewActivity.createIntent(PermissionsActivity.this, "隐私协议",
                        "https://www.docs-portal.example/h5Static/PrivacyAgreement.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PermissionsActivity.this, R.color.colorPrimary)); //设置超连接文字颜色
                ds.setUnderlineText(false); //设置去掉下划线
            }
        }, 53, 59, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colours the same ranges as the clickable spans, so the links keep the primary colour
        // even where updateDrawState is not applied.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 46, 52, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 53, 59, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spanString);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());//不设置没有效果
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(TouristExitEvent event) {
        finish();
    }

    public final void initCjAd() {
        // Consent is declared true and app-list access false before init; both callbacks are
        // empty, so a failed init goes unnoticed.
        CJMobileAd.privacyCompliance(BaseApplication.getInstance(), true); // 是否同意
        CJMobileAd.isCanUseAppList(false);
        CJMobileAd.init(this, "YOUR_CJ_APP_ID", new CJInitListener() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailed(String methodName) {
            }
        });
    }

    public final void scheduleUmengInit() {
        try {
            String key = AppHelper.getMetaDataByKey(this, "UMENG_APPKEY");
            String channel = AppHelper.getChannel(this);
            // A ScheduledThreadPoolExecutor still runs delayed tasks that were already queued
            // after shutdown by default, so initUmeng fires about five seconds later on this
            // thread. Any exception while reading the key or channel skips analytics silently.
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            // 延迟5秒初始化数据统计服务
            executor.schedule(() -> initUmeng(key, channel), 5, TimeUnit.SECONDS);
            executor.shutdown();
        } catch (Exception e) {
        }
    }

    public final void initUmeng(String key, String channel) {
        // Runs on the executor thread and uses the application context, so it does not depend on
        // this activity still being alive.
        UMConfigure.init(getApplicationContext(), key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public final void initPushSdk() {
        try {
            // Only crash reporting through BuglyManager is started, and only in the main process;
            // any exception is swallowed.
            if (AppHelper.isMainProcess(BaseApplication.getInstance().getApplicationContext())) {
                BuglyManager.getInstance().initBugly(this);
            }
        } catch (Exception e) {
        }
    }


    public final void updateAmapPrivacy() {
        try {
            //高德地图隐私
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            MapSdkHelper.applyPrivacyOption(false);
        }catch (Exception e){
        }

    }
}
