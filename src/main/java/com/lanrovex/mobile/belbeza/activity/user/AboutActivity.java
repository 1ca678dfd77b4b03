/*
 * Shows the app's about screen: a titled page with the version name, several link rows and a
 * filing-number label. onCreate sets this activity as the click listener for every row and for the
 * label. onClick tells them apart by view id and routes each one: titled pages open through
 * WebLinks.openPageByTitle, plain pages open in a web view, and the update row starts an
 * AppUpdateManager check using the cached party id and session token.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.appupdate.AppUpdateManager;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppHelper;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Builds the explicit intent for this screen; the caller is the one that starts it.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, AboutActivity.class);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    // ICP 备案号
    public TextView icpView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        setTitle("关于我们");

        TextView version = (TextView) findViewById(R.id.tv_version);

        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_customer_agreement).setOnClickListener(this);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.rl_check_update).setOnClickListener(this);
        findViewById(R.id.rl_version_info).setOnClickListener(this);

        // Puts "V " in front of the installed version name, so a version name of 3.1.0 is shown as
        // V 3.1.0.
        version.setText(String.format("V %s", AppHelper.getVersionName(this)));

        icpView = findViewById(R.id.tv_icp);
        SpannableString string = new SpannableString("浙ICP备2020035736号-13A");
        // The end index 20 equals the label text's length, so the whole label is underlined; if
        // the text became shorter, setSpan would throw an IndexOutOfBoundsException.
        string.setSpan(new UnderlineSpan(), 0, 20, 0);//添加下划线
        icpView.setText(string);
        // Uses the same onClick as the rows, which tells them apart only by view id.
        icpView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_about) {
            WebLinks.openPageByTitle(this, "关于远程慧联");
        } else if (v.getId() == R.id.rl_customer_agreement) {
            WebLinks.openPageByTitle(this, "服务协议");
        } else if (v.getId() == R.id.rl_agreement) {
            WebLinks.openPageByTitle(this, "隐私政策");
        } else if (v.getId() == R.id.rl_check_update) {
            // The cached login result must already be present, because its party id and token are
            // read here with no null check.
            AppUpdateManager.getInstance().checkUpdate(this,
                    CacheHelper.getCachedResult().getPartyid(),
                    CacheHelper.getCachedResult().getApp_stoken(),
                    true);
        } else if (v.getId() == R.id.rl_version_info) {
            WebLinks.openWebView(this, "", "https://www.vendor.example/h5Static/#/CopyRight?id=lshlAndroid");
        } else if (v.getId() == R.id.tv_icp) {
            WebLinks.openWebView(this, "", "https://beian.miit.gov.cn/");
        }
    }
}
