/*
 * Shows an about screen with the app's version and three rows. Two rows open RuleDialogUtil
 * dialogs with different titles, and the third starts an update check through AppUpdateManager
 * using the current session's user name and token.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.RuleDialogUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.appupdate.AppUpdateManager;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    public static Intent newIntent(Activity context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle("关于我们");
        //版本号
        TextView tv_version = findViewById(R.id.tv_version);
        //关于我们，用户协议，检测更新
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.rl_check_update).setOnClickListener(this);
        // The version name comes from AppUtils and gets a "V " prefix, so a version name of 2.1.0
        // shows as "V 2.1.0".
        tv_version.setText(String.format("V %s", AppUtils.getVersionName(AboutActivity.this)));
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the action; ids other than the three rows do nothing.
        if (v.getId() == R.id.rl_about) {
            RuleDialogUtil.show(AboutActivity.this, "关于慧联智控");
        } else if (v.getId() == R.id.rl_agreement) {
            RuleDialogUtil.show(AboutActivity.this, "服务协议");
        } else if (v.getId() == R.id.rl_check_update) {
            // Passes the session's user name and token plus a fixed true flag; AppUpdateManager
            // carries out the check.
            AppUpdateManager.getInstance().checkUpdate(AboutActivity.this,
                    UserSession.getInstance().getUserName(), UserSession.getInstance().getToken(), true);
        }
    }
}
