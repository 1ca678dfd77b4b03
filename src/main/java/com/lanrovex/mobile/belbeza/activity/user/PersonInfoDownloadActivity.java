/*
 * Collects an optional email, confirms it in an EmailDownloadDialog, then asks the server through
 * sendCustInfoDownloadEmail, with the cached session token, to send the personal-information
 * download. On a non-error response it opens DownloadSuccessActivity with the email and closes
 * itself. An empty email passes validation and is sent as an empty string.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.EmailDownloadDialog;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 个人信息下载
 *
 */
public class PersonInfoDownloadActivity extends BaseActivity {
  public EditText emailEdit;

  public TextView downloadButton;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_person_info_download);
    initView();
  }

  private void initView() {
    setTitle("个人信息下载");
    emailEdit = findViewById(R.id.edt_email);
    downloadButton = findViewById(R.id.tv_download);
    downloadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //非空时需满足邮箱格式
        if (!TextUtils.isEmpty(emailEdit.getText().toString()) && !Utils.isEmail(emailEdit.getText().toString())) {
          // Reached only for non-empty text that fails Utils.isEmail; empty input skips the check
          // and goes straight to the dialog.
          ToastUtils.showToast("请输入正确的邮箱格式");
          return;
        }
        showDownloadDialog();
      }
    });
  }

  public final void showDownloadDialog() {
    // The dialog shows the typed email as its message; its positive click sends the request and
    // does not dismiss the dialog here.
    new EmailDownloadDialog.Builder(PersonInfoDownloadActivity.this).message(emailEdit.getText().toString())
        .positive("确认").positiveClick(new EmailDownloadDialog.PositiveClickListener() {
          @Override
          public void onClick(String what, EmailDownloadDialog dialog) {
            sendDownloadEmail();
          }
        }).show();
  }

  /**
   * Reads the field when the request is built, so the email sent is whatever is in the field at
   * confirmation.
   */
  public final void sendDownloadEmail() {
    ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(PersonInfoDownloadActivity.this) {
      @Override
      public void onSuccess(@NonNull LanrovexApiBase<String> stringLanrovexApiBase) {
        super.onSuccess(stringLanrovexApiBase);
        if (!stringLanrovexApiBase.isError()) {
          Intent intent = new Intent(PersonInfoDownloadActivity.this, DownloadSuccessActivity.class);
          // The success screen receives the field's text as read when the response arrives.
          intent.putExtra("email", emailEdit.getText().toString());
          startActivity(intent);
          finish();
        } else {
          ToastUtils.showToast(stringLanrovexApiBase.getMessage());
        }
      }

      @Override
      public void onError(Call<LanrovexApiBase<String>> call, boolean needLogin) {
        super.onError(call, needLogin);
      }
    };
    RpcManager.getApi(BelbeZaNewApi.class)
        .sendCustInfoDownloadEmail(CacheHelper.getCachedResult().getApp_stoken(), emailEdit.getText().toString())
        .enqueue(callback);
  }

  @Override
  public boolean hasTitle() {
    return true;
  }
}
