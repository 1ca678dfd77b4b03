/*
 * Base activity that sets up the status bar, wraps each screen's layout in a shared root with an
 * optional title bar, and manages one loading dialog. onCreate applies the status bar from three
 * overridable hooks. setContentView picks the root layout, inflates the subclass layout into its
 * content container, and wires the back arrow to backClick. The dialog is created by
 * showLoadingDialog and released by dismissLoading, which onDestroy also calls.
 */
package com.draleno.module.common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.draleno.module.common.R;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.StatusBarUtil;
import com.draleno.module.titlebar.TitleBar;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {

    private TitleBar titleBar;
    private LoadingDialog loadingDialog;

    private void setStatusBar() {
        // Full-screen mode makes the bar transparent and ignores getStatusBarColor; the dark-font
        // call is told the mode so it can treat both cases.
        if (isUseFullScreenMode()) {
            StatusBarUtil.transparencyBar(this);
        } else {
            StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
        }
        if (isUseBlackFontWithStatusBar()) {
            StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
        }
    }

    public int getStatusBarColor() {
        return R.color.white;
    }

    public boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    public boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so overridden hooks are read once per activity creation.
        setStatusBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // titleBar stays null when the no-title root layout was used, so title changes are then
        // ignored.
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics library sees each visible period.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so it does not outlive the activity's window.
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public boolean hasTitle() {
        return false;
    }

    @Override
    public void setContentView(int layoutID) {
        TypedArray t = obtainStyledAttributes(R.styleable.TitleBar);
        // bool means "show title bar". The theme attribute wins; when absent the default is
        // !hasTitle(). With hasTitle() false and no attribute, the default is true, so bool is
        // false and root_notitle_layout is used.
        boolean bool = !t.getBoolean(R.styleable.TitleBar_NoTitleBar, !hasTitle());
        t.recycle();
        if (bool) {
            super.setContentView(R.layout.rootlayout);
        } else {
            super.setContentView(R.layout.root_notitle_layout);
        }
        // The subclass layout is attached inside root_content_fl, so it must be inflated after the
        // root layout is set.
        LayoutInflater.from(this).inflate(layoutID, (ViewGroup) findViewById(R.id.root_content_fl), true);
        if (bool) {
            titleBar = (TitleBar) findViewById(R.id.titlebar_view);
            titleBar.setLeftImg(R.drawable.actionbar_back_test1);
            titleBar.setOnTitleBarLeftClickedListener(tbLeftClick);
        }
    }

    TitleBar.OnTitleBarLeftClickedListener tbLeftClick = new TitleBar.OnTitleBarLeftClickedListener() {

        @Override
        public void onLeftClicked(View v) {
            backClick(v);
        }
    };

    /**
     * Subclasses override this to change what the title bar's left button does.
     */
    public void backClick(View v) {
        finish();
    }

    public void showLoadingDialog(String message) {
        // Only one dialog exists at a time; a second call while it shows keeps the first dialog
        // and its message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).message(message).show();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).show();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the reference lets the next show call build a new dialog; dismiss
                // exceptions are swallowed.
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }

    }

    @SuppressLint("NewApi")
    public boolean canContinue() {
        // False once the activity is finishing or destroyed, letting callers skip UI work.
        if (this.isFinishing()) {
            return false;
        }
        return !isDestroyed();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    //禁止系统字体放大，保证app的整体效果ui稳定
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Rewrites the configuration only when the scale differs. A system scale of 1.3 is reset
        // to 1.0, so sp text sizes render as at the default scale.
        if ((resources != null) && (resources.getConfiguration().fontScale != 1.0f)) {
            //非默认值
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1.0f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
}
