/*
 * Shows a fullscreen, untitled screen that hosts a SignatureView with back, clear and save
 * buttons. Saving goes ahead only if the view reports that it was touched. The image is written
 * under the app's files directory with a millisecond timestamp name. The stored path is then
 * returned to the caller in the "signaturePath" extra with result code 8888, and the activity
 * finishes. If nothing was drawn, a toast asks the user to sign first.
 */
package com.draleno.signatureview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * 签名Activity
 */
public class SignatureActivity extends Activity {
    public TextView backButton;
    public SignatureView signatureView;
    public Button clearButton;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_signature);
        initViews();
    }

    /**
     * 初始化控件并设置点击事件
     */
    public final void initViews() {
        // These ids must exist in activity_signature, or the casts and the listener calls below
        // fail.
        backButton = (TextView) findViewById(R.id.backBtn);
        signatureView = (SignatureView) findViewById(R.id.view_signature);
        clearButton = (Button) findViewById(R.id.btn_clear);
        saveButton = (Button) findViewById(R.id.btn_save);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureActivity.this.finish();
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signatureView.getTouched()) {
                    // Produces a path like <filesDir>/<millis>.jpg, which is unique for each
                    // millisecond.
                    String filePath=getFilesDir().getPath()+File.separator+ System.currentTimeMillis()+".jpg";
                    try {
                        signatureView.save(filePath,true,10);
                        Intent intent = new Intent();
                        // The returned path is read back from the view after save, not taken from
                        // the local filePath.
                        intent.putExtra("signaturePath", signatureView.getSavePath());
                        // Callers recognise a saved signature by result code 8888.
                        SignatureActivity.this.setResult(8888, intent);
                        SignatureActivity.this.finish();
                    } catch (IOException e) {
                        // On failure the activity stays open and the user is told the save failed.
                        e.printStackTrace();
                        Toast.makeText(SignatureActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SignatureActivity.this, "请先签名", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
