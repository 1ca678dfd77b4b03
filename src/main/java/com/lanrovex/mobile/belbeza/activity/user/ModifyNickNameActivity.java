/*
 * Edits the account nickname, prefilled from the "account_name" intent extra, and saves it through
 * changeAccountName with the cached session token. The title bar's right text acts as the save
 * button. The TextWatcher greys it out and makes it unclickable when Utils.judgeTextLength is
 * outside 4 to 16, and the click handler repeats the checks before sending. A non-error response
 * closes the screen; an error shows the server message.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.TFEditText;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

public class ModifyNickNameActivity extends BaseActivity {
  /**
   * Name from the launching intent; null if the extra is missing, which leaves the field empty.
   */
  public String accountName;

  public TFEditText nickNameEdit;

  public ImageView clearButton;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_nickname);
    initView();
  }

  private void initView() {
    setTitle("修改昵称");
    // Save starts grey; the watcher sets its real state once the text at the end of initView is
    // applied.
    getTitleBar().setRightText("保存");
    getTitleBar().setRightTextSize(14.0F);
    getTitleBar().setRightTextColor(R.color.grey_cccccc,1);
    getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
      @Override
      public void onRightClicked(View view) {
        // Checked again at click time so an empty or out-of-range name is never sent. The bounds
        // are inclusive: lengths 4 and 16 pass, 3 and 17 are rejected.
        if (TextUtils.isEmpty(nickNameEdit.getText().toString())) {
          ActivityUtils.showTip("请输入正确格式的昵称", false);
          return;
        }
        if (Utils.judgeTextLength(nickNameEdit.getText().toString()) < 4 ||
                Utils.judgeTextLength(nickNameEdit.getText().toString()) > 16){
          ActivityUtils.showTip("请输入正确格式的昵称", false);
          return;
        }
        changeAccountName2();
      }
    });
    nickNameEdit = findViewById(R.id.edt_nickname);
    clearButton = findViewById(R.id.imgClear);
    nickNameEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // 昵称长度需在 4-16 之间才可保存
      @Override
      public void afterTextChanged(Editable s) {
        // The clear icon appears only while there is text to clear.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (s.length() > 0) {
          if (Utils.judgeTextLength(nickNameEdit.getText().toString()) < 4 ||
                  Utils.judgeTextLength(nickNameEdit.getText().toString()) > 16) {
            getTitleBar().setRightTextColor(R.color.grey_cccccc,1);
            getTitleBar().getRightTextView().setClickable(false);
          } else {
            getTitleBar().setRightTextColor(R.color.theme_color,1);
            getTitleBar().getRightTextView().setClickable(true);
          }
        } else {
          getTitleBar().setRightTextColor(R.color.grey_cccccc,1);
          getTitleBar().getRightTextView().setClickable(false);
        }
      }
    });
    clearButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing fires the watcher, which hides this icon and disables save.
        nickNameEdit.setText("");
      }
    });
    accountName = getIntent().getStringExtra("account_name");
    // Setting the text fires afterTextChanged, so the save button's state matches the prefilled
    // name right away.
    nickNameEdit.setText(accountName);
  }

  /**
   * Sends the field's current text, not accountName. No loading dialog is shown, and failures go
   * to ApiCallback's default handling.
   */
  public final void changeAccountName2() {
    ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
      @Override
      public void onSuccess(@NonNull LanrovexApiBase<String> stringLanrovexApiBase) {
        super.onSuccess(stringLanrovexApiBase);
        // isError false means the name was saved, so the screen closes; otherwise the user stays
        // to edit and sees the message.
        if (!stringLanrovexApiBase.isError()) {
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
        .changeAccountName(CacheHelper.getCachedResult().getApp_stoken(), nickNameEdit.getText().toString())
        .enqueue(apiCallback);
  }

  @Override
  public boolean hasTitle() {
    return true;
  }
}
