/*
 * Confirms that personal information was sent for download, showing the address passed in the
 * "email" intent extra. The screen closes when the finish button is tapped.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class DownloadSuccessActivity extends BaseActivity {

    public String email;

    public TextView emailView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_download_success);
        initView();
    }

    private void initView(){

        setTitle("个人信息下载");

        // The extra is not checked; if it is missing, the label gets null, which a TextView shows
        // as empty text.
        email = getIntent().getStringExtra("email");
        emailView = (TextView) findViewById(R.id.tv_email);
        emailView.setText(email);

        // Only finishes this screen, returning to whatever screen launched it.
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
