/*
 * Runs the settings screen: onCreate sends every row's clicks to one handler, which opens user
 * info, security, about, notification, privacy, feedback and info-list pages. Logging out goes
 * through a confirmation dialog that unbinds push, clears the app badge, records the logout event
 * and then calls the loginOut API. Local logout happens only when the server reports success;
 * otherwise push is reinitialised and the server message is shown. In debuggable builds an extra
 * row picks the RPC environment, writes it to a file under the external files directory and then
 * logs out locally.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.frameworker.push.PushSettings;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackHomeActivity;
import com.lanrovex.mobile.belbeza.push.HLPushConfig;
import com.lanrovex.mobile.belbeza.push.PushBusiness;
import com.lanrovex.mobile.belbeza.push.PushHelper;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.belbeza.baseview.ActionPopupWindow;
import com.belbeza.push.PushManager;

import api.RpcManager;

import app.model.LoginEvent;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallback;

import model.ActionItem;

import badge.BadgeUpdater;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout rootView;
    public RelativeLayout helpView;
    public View helpLine;
    public RelativeLayout envLayout;
    /**
     * onClick appends app_stoken, versionName and deviceName to this base, starting with a '?', so
     * the value is used as a prefix rather than a complete address.
     */
    public String informationListUrl = "https://www.portal.example/payment/#/informationCollectionList";

    /**
     * 生成意图对象
     */
    public static Intent createIntent(Activity ctx) {
        return new Intent(ctx, SettingsActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle("设置");
        findViewById(R.id.rlayout_myinfo).setOnClickListener(this);
        findViewById(R.id.rlayout_safe).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.rlayout_person_infolist).setOnClickListener(this);
        findViewById(R.id.rlayout_share).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rlayout_message_notification).setOnClickListener(this);
        findViewById(R.id.rlayout_permission).setOnClickListener(this);
        findViewById(R.id.rlayout_license).setOnClickListener(this);
        rootView = findViewById(R.id.root_view);
        helpView = findViewById(R.id.rl_help);
        helpLine = findViewById(R.id.line_help);
        helpView.setOnClickListener(this);
        envLayout = findViewById(R.id.rlayout_env);
        // The environment row is visible only in debuggable builds, and onItemSelected checks the
        // same flag again, so a selection is ignored in any non-debuggable build.
        if (AppHelper.isApkDebugable(this)) {
            envLayout.setVisibility(View.VISIBLE);
        } else {
            envLayout.setVisibility(View.GONE);
        }
        envLayout.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the system notification permission into PushSettings each time the screen
        // returns, so a change made in system settings is picked up here.
        boolean isNoticeOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();
        PushSettings.setPushOpen(this, isNoticeOpen);
        PushSettings.setPushOpen(this, isNoticeOpen);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlayout_myinfo) {
            Intent intent = new Intent();
            intent.setClass(SettingsActivity.this, UserInfoActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.rlayout_safe) {
            startActivity(new Intent(this, SecurityActivity.class));
        } else if (view.getId() == R.id.rl_about) {
            startActivity(AboutActivity.newIntent(SettingsActivity.this));
        } else if (view.getId() == R.id.btn_logout) {
            showLogoutDialog();
        } else if (view.getId() == R.id.rlayout_message_notification) {
            startActivity(new Intent(this, MessageNotificationActivity.class));
        } else if (view.getId() == R.id.rlayout_permission) {
            startActivity(new Intent(this, PrivacyManageActivity.class));
        } else if (view.getId() == R.id.rlayout_person_infolist) {
            // Builds the page address from informationListUrl plus the cached app_stoken, version
            // name and device name; CacheHelper.getCachedResult() is dereferenced directly, so it
            // has to be non-null at this point.
            NavigationUtils.openWebView(SettingsActivity.this, "个人信息收集清单", informationListUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() + "&versionName=" + Utils.getversionName(this) + "&deviceName=" + AppHelper.getDeviceName(this));
        } else if (view.getId() == R.id.rlayout_share) {
            NavigationUtils.openPageByTitle(this, "第三方共享个人信息清单");
        } else if (view.getId() == R.id.rlayout_license) {
            NavigationUtils.openPageByTitle(this, "资质证照");
        } else if (view.getId() == R.id.rl_help) {
            FeedBackHomeActivity.Companion.start(this);
        } else if (view.getId() == R.id.rlayout_env) {
            // Each ActionItem pairs the label shown in the popup with the value that
            // onItemSelected passes on as the environment name.
            List<ActionItem> items = Arrays.asList(
                    new ActionItem("测试环境", "test"),
                    new ActionItem("开发环境dev", "dev"),
                    new ActionItem("开发环境dev0", "dev0"),
                    new ActionItem("开发环境dev1", "dev1"),
                    new ActionItem("开发环境demo", "demo")
            );
            // The folder is created on demand so that the read below and the later write of
            // RPC_TEST_FILE.txt have a parent directory.
            File rpcConfigFolder = new File(getExternalFilesDir(null), "lanrovex_RPC_dir");
            if (!rpcConfigFolder.exists()) {
                rpcConfigFolder.mkdirs();
            }
            final File rpcConfigFile = new File(rpcConfigFolder, "RPC_TEST_FILE.txt");
            String content = FileHelper.readContentFromFile(rpcConfigFile, "utf-8");
            // The title repeats whatever the file currently holds, so the last chosen environment
            // is displayed, or just the prefix when the file has no content.
            String title = "当前环境：" + content;
            ActionPopupWindow popupWindow = new ActionPopupWindow(this, title, items);
            popupWindow.setListener(new ActionPopupWindow.ItemSelectListener() {
                @Override
                public void onItemSelected(ActionItem item) {
                    if (!AppHelper.isApkDebugable(SettingsActivity.this)) {
                        return;
                    }
                    String envName = item.getValue();
                    // The value is matched case-insensitively against a fixed set of names before
                    // anything changes.
                    if (envName.equalsIgnoreCase("dev") || envName.equalsIgnoreCase("test")
                            || envName.equalsIgnoreCase("pre_online") || envName.equalsIgnoreCase("online")
                            || envName.equalsIgnoreCase("dev0") || envName.equalsIgnoreCase("dev1")
                            || envName.equalsIgnoreCase("demo")) {
                        // Order matters: the live RPC environment is switched first, then saved to
                        // the file the popup title reads, and only then is the local session
                        // logged out.
                        RpcManager.setEnvironment(envName);
                        FileHelper.setFileContent(rpcConfigFile, envName);
                        //退出登录
                        LoginChecker.logout(SettingsActivity.this);
                    }
                }
            });
            // NO_GRAVITY with zero offsets places the popup at the top-left of rootView's window.
            popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .message("确定要退出登录吗？")
                .negative("取消")
                .positive("退出登录")
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String s, AlertDialog alertDialog) {
                        // Push is unbound before the server is asked; if loginOut then fails,
                        // logout() reinitialises push.
                        PushManager.Companion.getInstance().unBind();

                        // The badge is cleared and the logout event recorded before the network
                        // call, so both happen even if the server rejects the logout.
                        refreshUnreadBadge(SettingsActivity.this);
                        // 埋点登出
                        TrackUtils.getInstance().loginOut();
                        logout();
                    }
                })
                .show();
    }

    /**
     * Static entry point that only forwards to clearUnreadBadge on the given instance.
     */
    public static void refreshUnreadBadge(SettingsActivity context) {
        context.clearUnreadBadge();
    }

    public final void clearUnreadBadge() {
        // The badge is reset only when the stored my_message_unread count is above zero; a count
        // of 0, or a missing key with its default of 0, skips the update.
        int unreadNum = com.draleno.module.common.utils.CacheUtil.getInt(this, "my_message_unread", 0);
        if (unreadNum > 0) {
            updateBadgeCount(0);
        }
    }
    private void updateBadgeCount(int totalcount) {
        // Any exception from applyCount is caught and printed, so a badge failure never stops the
        // logout that follows it in the dialog handler.
        BadgeUpdater badgeUpdater = new BadgeUpdater();
        try {
            badgeUpdater.applyCount(BaseApplication.getInstance(), new Notification(), totalcount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void logout() {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean onNoNetwork) {
                super.onComplete(call, onNoNetwork);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> data) {
                super.onResult(data);
                // On success the local session is cleared through LoginChecker and a LoginEvent is
                // passed to EventBus.getDefault().post.
                if (!data.isError()) {
                    LoginChecker.logout(SettingsActivity.this);
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    // On failure the user stays logged in: push, which the dialog unbound, is set
                    // up again with the app's push config, and the server's message is shown as a
                    // toast.
                    PushManager.Companion.getInstance().init(SettingsActivity.this, new HLPushConfig(), new PushBusiness(), new PushHelper());
                    ToastUtils.showToast(data.getMessage());
                }

            }
        };

        // The cached app_stoken identifies the session to end; the callback above decides what
        // happens locally once the server answers.
        RpcManager.getApi(BelbeZaNewApi.class).loginOut(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
    }


}
