/*
 * Shows the account-cancellation screen and drives the cancellation request. On creation it asks
 * the server for the current application status. The status sets the apply button's label and
 * enabled flag, and two statuses also show a dialog. Tapping apply requires the agreement
 * checkbox, then shows a confirmation dialog whose negative button opens phone verification with
 * business type CANCELLATION. The two verification codes come back as a TwoFieldResult on
 * EventBus, which sends the cancellation request, so the activity stays registered from onCreate
 * to onDestroy. Both requests send the session token cached by CacheHelper.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.LogoutEntry;
import com.belbeza.baseview.CommonDialog;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import app.model.TwoFieldResult;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LogoutActivity extends BaseActivity implements View.OnClickListener
{
  /**
   * Compared by exact string against the server's status in updateStatus; any other value falls to
   * the switch's default branch.
   */
  public static final String STATUS_CHECKING = "checking";

  public static final String STATUS_CHECK_FAIL = "checkFail";

  public static final String STATUS_APPLYING = "applying";

  public static final String STATUS_CANCEL = "cancel";

  public CheckBox agreeCheckBox;

  public TextView agreementLink;

  public TextView applyButton;

  /**
   * Last status string from the server; null until loadApplyInfo succeeds with data.
   */
  public String status = null;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_logout);
    initView();
    // Pairs with the unregister in onDestroy; without it the bus would keep delivering
    // TwoFieldResult events to a destroyed activity.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  public static void launch(Context context)
  {
    context.startActivity(new Intent(context, LogoutActivity.class));
  }

  private void initView()
  {
    setTitle(getString(R.string.title_logout));
    agreeCheckBox = findViewById(R.id.ck_agreement);
    agreementLink = findViewById(R.id.tv_logout_agreement);
    applyButton = findViewById(R.id.tv_apply);
    agreementLink.setOnClickListener(this);
    applyButton.setOnClickListener(this);

    // Requested only after the views are bound, because updateStatus returns early while
    // applyButton is null.
    loadApplyInfo();
  }

  /**
   * 申请注销
   *
   */
  public void applyCancellation(String messageCode, final String dynamicCode)
  {
    // Sends the codes from the verification step. A "success" result opens the success screen and
    // finishes this one; any other result shows the server message. The loading dialog is
    // dismissed explicitly only in onError.
    showLoadingDialog();
    ApiCallback callback = new ApiCallback<LanrovexApiBase<LogoutEntry>>(this) {
      @Override
      public void onSuccess(LanrovexApiBase<LogoutEntry> response)
      {
        // Only the exact result "success" counts; a null or different result takes the toast
        // branch.
        if ("success".equals(response.getResult())) {

          CancellationApplySuccessActivity.start(LogoutActivity.this);

          finish();
        }
        else {
          ToastUtils.showToast(response.getMessage());
        }
      }

      @Override
      public void onError(Call<LanrovexApiBase<LogoutEntry>> call, boolean needLogin)
      {
        super.onError(call, needLogin);
        dismissLoading();
      }
    };
    // The token is read from the cache when the request is built, and enqueue delivers the
    // callback asynchronously.
    RpcManager.getApi(BelbeZaNewApi.class)
      .cancellationApply(CacheHelper.getCachedResult().getApp_stoken(), messageCode,dynamicCode).enqueue(callback);
  }

  /**
   * Both arguments from the dialog listener are ignored. The verification screen's result returns
   * through onApplyCancel, not through this method.
   */
  public final void goToVerification(String content,CommonDialog dialog) {
    Intent intent = new Intent(LogoutActivity.this,TelephoneVerificationActivity.class);
    intent.putExtra("businessType", "CANCELLATION");
    LogoutActivity.this.startActivity(intent);
  }

  /**
   * 加载注销信息
   */
  public void loadApplyInfo()
  {
    // A successful response with null data leaves the button as the layout defined it.
    showLoadingDialog();
    ApiCallback callback = new ApiCallback<LanrovexApiBase<LogoutEntry>>(this) {
      @Override
      public void onSuccess(LanrovexApiBase<LogoutEntry> response)
      {
        if ("success".equals(response.getResult())) {
          LogoutEntry entry = response.getData();
          if (entry != null) {
            updateStatus(entry);
          }
        }
        else {
          ToastUtils.showToast(response.getMessage());
        }
      }

      @Override
      public void onError(Call<LanrovexApiBase<LogoutEntry>> call, boolean needLogin)
      {
        super.onError(call, needLogin);
        dismissLoading();
      }
    };
    RpcManager.getApi(BelbeZaNewApi.class)
      .selectApplyInfo(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
  }

  /**
   * An empty or null status means no application exists, so the button offers to apply. "checking"
   * and "applying" disable it. "checkFail" and "cancel" re-enable it and show a dialog. Any other
   * status is stored but leaves the button unchanged. Example: "checkFail" with data ["A","B"]
   * gives an enabled apply button plus a dialog listing both reasons.
   */
  public final void updateStatus(LogoutEntry entry)
  {
    // Also covers a response arriving before initView has bound the button.
    if (entry == null || applyButton == null) {
      return;
    }
    status = entry.getStatus();
    if (TextUtils.isEmpty(status)) {
      setApplyButton(R.string.btn_logout_apply, true);
    }
    else {
      switch (status) {
        case STATUS_CHECKING:
          setApplyButton(R.string.label_safe_checking, false);
          break;
        case STATUS_CHECK_FAIL:
          setApplyButton(R.string.btn_logout_apply, true);
          showFailureReasons(entry.getData());
          break;
        case STATUS_APPLYING:
          setApplyButton(R.string.label_safe_applying, false);
          break;
        case STATUS_CANCEL:
          setApplyButton(R.string.btn_logout_apply, true);
          showApplyResult();
          break;
        default:
          break;
      }
    }
  }

  /**
   * A single-button dialog; enableHideNegative with only negative text set leaves just the
   * acknowledge button.
   */
  public final void showApplyResult()
  {
    new CommonDialog.CommonDialogBuilder(LogoutActivity.this)
      .enableHideNegative()
      .setTitle(getString(R.string.dialog_title_apply_result))
      .setMessage(getString(R.string.dialog_content_apply_result))
      .setNegativeText(getString(R.string.btn_know))
      .buildAndShow();
  }

  /**
   * Numbers the reasons from 1, one per line: ["A","B"] becomes "1. A\n2. B\n". A null or empty
   * list still shows the dialog, with an empty message.
   */
  public final void showFailureReasons(List<String> data)
  {
    StringBuilder sb = new StringBuilder();
    if (data != null && !data.isEmpty()) {
      for (int i = 0; i < data.size(); i++) {
        sb.append(i + 1).append(". ").append(data.get(i)).append("\n");
      }
    }
    new CommonDialog.CommonDialogBuilder(LogoutActivity.this)
      .enableHideNegative()
      .setTitle(getString(R.string.dialog_title_failure))
      .setMessage(sb.toString())
      .setNegativeText(getString(R.string.btn_know))
      .buildAndShow();
  }

  /**
   * Assumes initView has run; applyButton must be non-null.
   */
  public final void setApplyButton(int textResId, boolean isEnable)
  {
    applyButton.setText(getString(textResId));
    applyButton.setEnabled(isEnable);
  }

  @Override
  public boolean hasTitle()
  {
    return true;
  }

  /**
   * Delivered on the main thread. getFirst becomes messageCode and getSecond becomes dynamicCode.
   * Any TwoFieldResult posted while this activity is registered starts a cancellation request.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplyCancel(TwoFieldResult result){
    if (result != null){
      applyCancellation(result.getFirst(),result.getSecond());
  
    }
  }
  
  @Override
  public void onClick(View v)
  {
    if (v.getId() == R.id.tv_logout_agreement) {
      NavigationUtils.openWebView(LogoutActivity.this,
        "账号注销须知",
        "https://www.company.example/h5Static/#/accountCancellation");
    }
    else if (v.getId() == R.id.tv_apply) {
      // The confirmation dialog is reached only with the agreement box ticked.
      if (!agreeCheckBox.isChecked()) {
        ToastUtils.showToast("请阅读并同意示例应用账号注销须知");
        return;
      }
    
      // The positive button has no listener here; only the negative button continues to
      // verification.
      new CommonDialog.CommonDialogBuilder(LogoutActivity.this)
        .setTitle(getString(R.string.dialog_title_cancel))
        .setMessage(getString(R.string.dialog_content_cancel))
        .setPositiveText(getString(R.string.dialog_btn_think))
        .setNegativeText(getString(R.string.dialog_btn_confirm))
        .setNegativeListener(this::goToVerification)
        .buildAndShow();
    
    }
  }
}
