package com.lanrovex.mobile.belbeza.activity.insurance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.toast.ToastUtils;

import com.draleno.module.common.base.BaseActivity;

/**
 * Shows a policy document (a PDF at a URL) by handing it to the device's PDF viewer, which can
 * also save it, then closes. Without a usable URL or viewer the user is told so.
 */
public class PdfPreviewDownloadActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String title, String url) {
            Intent intent = new Intent(context, PdfPreviewDownloadActivity.class);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("暂无文件");
        } else {
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                startActivity(Intent.createChooser(view, getIntent().getStringExtra(EXTRA_TITLE)));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast("未找到可打开文件的应用");
            }
        }
        finish();
    }
}
