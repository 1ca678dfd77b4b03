/*
 * Collects a verification code for the logged-in user's phone and then submits one of three
 * balance operations with it: a batch allocation to sub-accounts, a gift transfer, or a transfer
 * between two accounts (or a group-company allocation). Callers start it through one of three
 * static launchers that put extras into the Intent. initData reads those extras back, and the
 * fromActivity extra picks both the SMS bizType and which submit method the confirm button runs.
 * Code requests go through LoginPresenter2, which was built with this activity as its view and
 * answers through the VerifyCodeView methods here (slide captcha, captcha failure, code sent). A
 * Handler drives a 60-tick countdown on the resend button, and the code serial returned on a
 * successful send is kept and submitted alongside the typed code.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.presenter.LoginPresenter2;
import com.draleno.module.loginmodule.ui.view.PhotoVerifyPopupView;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;
import com.belbeza.baseview.ActionPopupWindow;

import api.RpcManager;

import contract.VerifyCodeView;

import callback.ApiCallback;

import check.InputChecker;

import event.AllocationFinishEvent;
import app.charge.model.LoginResponse;
import app.charge.model.MemberChangeEvent;

import events.GiftTransferEvent;

import org.greenrobot.eventbus.EventBus;

import login.CodedLabel;

import model.ActionItem;

import app.toast.ToastUtils;

import watcher.EditTextWatcher;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the OnClickListener for its own buttons and as the VerifyCodeView that the presenter
 * reports back to, so the presenter and popup callbacks all land on this one instance and share
 * its fields.
 */
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener, VerifyCodeView
{
    private LinearLayout parentLayout;
    private TextView tvTelephone;
    private EditText verifyCodeInput;
    private TextView getCodeButton;
    private PhotoVerifyPopupView photoVerifyPopup;
    private TextView resendCodeButton;
    /**
     * Ticks elapsed in the current countdown; the label shows 60 minus this, and it returns to 0
     * when it reaches 60 or when a new captcha popup is attached.
     */
    private int countdownSeconds = 0;
    private final int defaultMode = 0;
    private TextView confirmButton;
    private LoginPresenter2 presenter = new LoginPresenter2(this);
    /**
     * Serial of the last code sent, not the code the user types; set in onVerifyCodeConfirmed,
     * cleared to null on captcha failure, and sent next to the typed code by every submit except
     * the group-company call.
     */
    private String verifyCode;
    /**
     * Holds 0 or 1, parsed from the value of the item picked in the resend popup; it is passed
     * with captcha-answer requests in onVerify.
     */
    private int verifyType = 0;
    private String partyId;
    private String transactionAmount;
    private String memoName;
    private String memo;
    private String mobileNumber;
    private String customerName;
    private String headUrl;
    private String fromActivity;
    private String bizType;
    private String subPartyIds;
    private String allocationAmount;
    /**
     * Left at 0 by getIntExtra when the launcher did not supply it.
     */
    private int subPartyIdNumber;
    private String surePhoneNumber;
    private String giftTransferAmount;
    private TextView tvRecordCode;

    /**
     * Sets only these three extras, so the two-account and batch fields stay null; fromActivity
     * "TransferAmountActivity" routes confirm to submitGiftTransfer and selects the
     * CHARGE_GIFT_TRANSFER_SMS bizType.
     */
    public static void startGiftTransfer(Context context, String surePhoneNumber, String giftTransferAmount, String fromActivity)
    {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("surePhoneNumber", surePhoneNumber);
        intent.putExtra("giftTransferAmount", giftTransferAmount);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    /**
     * Confirm routes to submitBatchAllocation only when the caller passes
     * "BatchAllocationActivity" as fromActivity; the bizType is then CHARGE_ALLOCATION_AMOUNT.
     */
    public static void startBatchAllocation(Context context, String subPartyIds, String allocationAmount, int subPartyIdNumber, String fromActivity)
    {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("subPartyIds", subPartyIds);
        intent.putExtra("allocationAmount", allocationAmount);
        intent.putExtra("subPartyIdNumber", subPartyIdNumber);
        intent.putExtra("fromActivity", fromActivity);

        context.startActivity(intent);
    }

    /**
     * Any fromActivity other than the two handled names leads to submitTwoAccountTransfer;
     * "MemberManageListActivity" picks the group-company call there.
     */
    public static void startTransfer(Context context, String partyId, String transactionAmount, String memoName, String memo, String customerName, String headUrl, String fromActivity)
    {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("partyId", partyId);
        intent.putExtra("transactionAmount", transactionAmount);
        intent.putExtra("memoName", memoName);
        intent.putExtra("memo", memo);
        intent.putExtra("customerName", customerName);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("fromActivity", fromActivity);

        context.startActivity(intent);
    }

    // 根据输入内容切换重新获取按钮的可用状态
    private EditTextWatcher.TextChangeListener resendWatcher = new EditTextWatcher.TextChangeListener()
    {
        @Override
        public void onTextCleared()
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // String.valueOf converts the Editable to its text before InputChecker decides whether
            // resend may be clicked.
            resendCodeButton.setEnabled(InputChecker.isValid(String.valueOf(s)));
        }
    };

    /**
     * Must run before initData, because initData writes into tvTelephone; onCreate keeps that
     * order.
     */
    private void initView()
    {
        setTitle("身份验证");
        parentLayout = (LinearLayout) findViewById(R.id.parentView);
        tvTelephone = (TextView) findViewById(R.id.tv_telephone);
        verifyCodeInput = (EditText) findViewById(R.id.edt_verify_code);

        getCodeButton = (TextView) findViewById(R.id.action_get_verify_code);
        resendCodeButton = (TextView) findViewById(R.id.action_resend_verify_code);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        tvRecordCode = (TextView) findViewById(R.id.tv_record_code);

        getCodeButton.setOnClickListener(this);
        resendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        verifyCodeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                s.length();
            }
        });

        // One popup is created per activity and reused for every captcha round; its callback feeds
        // answers back into the presenter.
        photoVerifyPopup = new PhotoVerifyPopupView(this);
        photoVerifyPopup.setCallback(photoVerifyCallback);
    }

    /*
     * 图片验证码回调
     * */
    private final PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback()
    {
        @Override
        public void onVerify(int mode, String verifyCode)
        {
            LoginParameters parameters = new LoginParameters();
            parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
            // Resends the code request with the captcha answer and the popup's mode, using the
            // cached app token plus the current bizType and verifyType.
            presenter.sendSmsCode(AuthenticationActivity.this, parameters, mobileNumber, verifyCode, mode, bizType, verifyType);
        }

        @Override
        public void onRefresh(int mode)
        {
            // Always requests images with mode 0, whatever mode the popup passes in.
            presenter.loadSlideImages(AuthenticationActivity.this, mobileNumber, 0, bizType);
        }
    };

    /*
     * 验证码回调
     * */
    @Override
    public void onVerifyCodeConfirmed(String verifyCode, int mode)
    {
        // Mode 2 only closes the popup and skips the countdown. Mode 0 shows success, then after
        // 1500 ms closes and starts counting; any other mode starts counting at once.
        if (mode != 0)
        {
            photoVerifyPopup.close();
        }

        if (2 != mode)
        {
            if (mode == 0)
            {
                photoVerifyPopup.showSuccess();
                countdownHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        photoVerifyPopup.close();
                        // Removing pending ticks before sending one keeps a single tick chain, so
                        // the countdown never runs at double speed.
                        countdownHandler.removeMessages(0);
                        countdownHandler.sendEmptyMessage(0);
                    }
                }, 1500L);
            }
            else
            {
                photoVerifyPopup.close();
                countdownHandler.removeMessages(0);
                countdownHandler.sendEmptyMessage(0);
            }
        }
        // An empty serial leaves the previous serial and its label untouched.
        if (!TextUtils.isEmpty(verifyCode))
        {
            this.verifyCode = verifyCode;
            tvRecordCode.setText("请输入接收到的验证码（编号" + verifyCode + ")");
            tvRecordCode.setVisibility(View.VISIBLE);
        }
    }


    /*
     * 验证码图片回调
     * */
    @Override
    public void showSlideImage(int mode, SlideImageEntry result)
    {
        // While the popup is open, only the captcha image is swapped; otherwise the popup is
        // attached with a fresh label and the resend button is reset to its enabled "重新获取" state
        // with countdownSeconds back at 0.
        if (photoVerifyPopup.isViewShowing())
        {
            photoVerifyPopup.showCaptcha(mode, result);
        }
        else
        {
            CodedLabel codedLabel = new CodedLabel(mode, result.getBackgroundImage(), result.getSlideImage());
            photoVerifyPopup.attachTo(this, codedLabel);
            resendCodeButton.setEnabled(true);
            resendCodeButton.setVisibility(View.VISIBLE);
            resendCodeButton.setText((60 - countdownSeconds) + "");
            countdownSeconds = 0;
            resendCodeButton.setText("重新获取");
            resendCodeButton.setTextColor(Color.parseColor("#009F90"));

        }
    }

    @Override
    public void onImageVerifyFailed(String msg, String verifyCode, String bizType)
    {
        // A null or empty message shows no toast, but the rest of the failure handling still runs.
        if (!TextUtils.isEmpty(msg))
        {
            ToastUtils.showToast(msg);
        }
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing())
        {
            photoVerifyPopup.close();
        }

        // The countdown restarts even on failure, so resend stays locked for the next 60 ticks.
        countdownHandler.removeMessages(0);
        countdownHandler.sendEmptyMessage(0);

        // With the serial cleared, a submit made now sends a null serial, and the hint label is
        // hidden.
        this.verifyCode = null;
        tvRecordCode.setVisibility(View.GONE);
    }

    /*
     * 重新获取图片验证码
     * */
    @Override
    public void getPhoto()
    {
        // Marks the shown captcha as failed before loading replacement images with mode 0.
        if (photoVerifyPopup.isViewShowing())
        {
            photoVerifyPopup.showFailure();
        }
        presenter.loadSlideImages(AuthenticationActivity.this, mobileNumber, 0, bizType);
    }

    @Override
    public void onError(String errReason)
    {

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The popup is closed after the base back handling has run.
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing())
        {
            photoVerifyPopup.close();
        }
    }


    @Override
    public void onTokenRefreshed(String app_stoken)
    {

    }

    @Override
    public boolean hasTitle()
    {
        return true;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.action_get_verify_code:
                // Records the tracking event before asking for the first code.
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_GetCode_Ck");
                requestVerifyCode();
                break;

            case R.id.action_resend_verify_code:
                // 点击重新获取，展示验证方式选择
                showVerifyTypeDialog();
                break;

            case R.id.tv_confirm:
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Submit_Ck");
                // Only emptiness is checked here; the code's content is left to the server.
                if (TextUtils.isEmpty(verifyCodeInput.getText().toString()))
                {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // fromActivity was read in initData; a null value falls through to the two-account
                // branch.
                if ("BatchAllocationActivity".equals(fromActivity))
                {
                    //批量分配金额
                    submitBatchAllocation();
                }
                else if ("TransferAmountActivity".equals(fromActivity))
                {
                    //转赠金额
                    submitGiftTransfer();
                }
                else
                {
                    //两个账户账户类型转账
                    submitTwoAccountTransfer();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 两个账户账户类型转账提交
     */
    public void submitTwoAccountTransfer()
    {
        // The loading dialog shown here is dismissed in onFinish, which runs on success and
        // failure alike.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this)
        {
            @Override
            public void onResponse(LanrovexApiBase<String> resultEntry)
            {
                // The server message is toasted whatever the outcome.
                ToastUtils.showToast(resultEntry.getMessage());
                if (!resultEntry.isError())
                {
                    // On success the entry is saved under "customerkey" in both CacheUtil and
                    // MmkvStore; its phone number is mobileNumber, which initData takes from the
                    // cached party info.
                    CustomerEntry customerEntry = new CustomerEntry();
                    customerEntry.setPartyid(partyId);
                    customerEntry.setPhonenumber(mobileNumber);
                    customerEntry.setMemoName(memoName);
                    customerEntry.setCustomername(customerName);
                    customerEntry.setHeadurl(headUrl);
                    CacheUtil.saveObject(AuthenticationActivity.this,
                            "customerkey", customerEntry);
                    MmkvStore.getInstance().putObject("customerkey", customerEntry);

                    // A new MemberChangeEvent is handed to EventBus.getDefault().post before the
                    // result screen opens.
                    EventBus.getDefault().post(new MemberChangeEvent());

                    // Finishing right after the launch keeps back navigation from returning to
                    // this screen.
                    AllocationResultActivity.launch(AuthenticationActivity.this);
                    //分配成功页面
                    AuthenticationActivity.this.finish();
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError)
            {
                super.onFinish(call, hasError);

                AuthenticationActivity.this.dismissLoading();
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        final String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        // The group-company branch sends the fixed "COMPANY_TRANSFER_ALLOCATION_OUT" type and
        // neither the typed code nor the serial; the other branch sends both.
        if ("MemberManageListActivity".equals(fromActivity))
        {
            //企业集团分配
            api.groupCompanyAccountTransfer(partyId,
                    "COMPANY_TRANSFER_ALLOCATION_OUT", transactionAmount, memo, app_stoken).enqueue(callback);
        }
        else
        {
            //账户类型转账
            api.twoAccountTypeTransfer(app_stoken, partyId, transactionAmount,
                    verifyCodeInput.getText().toString(), memo, memoName, verifyCode)
                    .enqueue(callback);
        }
    }

    /**
     * Each what==0 message is one tick. Trace: the first tick makes countdownSeconds 1 and shows
     * "59s后可重新发送", then queues the next tick 1000 ms later; the 60th tick shows 0, replaces it
     * with "重新获取", enables the button and resets the counter without queuing more.
     */
    private Handler countdownHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            if (msg.what == 0)
            {
                countdownSeconds++;
                resendCodeButton.setEnabled(false);
                resendCodeButton.setVisibility(View.VISIBLE);
                resendCodeButton.setText((60 - countdownSeconds) + "s后可重新发送");

                if (countdownSeconds < 60)
                {
                    countdownHandler.removeMessages(0);
                    // Clearing first ensures exactly one pending tick even if a tick was posted
                    // from elsewhere.
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
                else
                {
                    resendCodeButton.setText("重新获取");
                    resendCodeButton.setTextColor(getResources().getColor(R.color.blue_289BF8));
                    resendCodeButton.setEnabled(true);
                    countdownSeconds = 0;
                    countdownHandler.removeMessages(0);
                }
            }

        }
    };

    private void initData()
    {
        // Any string extra the chosen launcher did not set comes back null.
        partyId = getIntent().getStringExtra("partyId");
        transactionAmount = getIntent().getStringExtra("transactionAmount");
        memoName = getIntent().getStringExtra("memoName");
        memo = getIntent().getStringExtra("memo");
        // The phone number comes from cached party info, not the Intent, so every code goes to the
        // logged-in user's own number.
        mobileNumber = CacheHelper.getCachedPartyInfo().getMobilenumber();
        tvTelephone.setText(PhoneFormatterUtil.mobileEncrypt(mobileNumber));
        customerName = getIntent().getStringExtra("customerName");
        headUrl = getIntent().getStringExtra("headUrl");
        fromActivity = getIntent().getStringExtra("fromActivity");
        subPartyIds = getIntent().getStringExtra("subPartyIds");
        allocationAmount = getIntent().getStringExtra("allocationAmount");
        subPartyIdNumber = getIntent().getIntExtra("subPartyIdNumber", 0);
        surePhoneNumber = getIntent().getStringExtra("surePhoneNumber");
        giftTransferAmount = getIntent().getStringExtra("giftTransferAmount");

        tvTelephone.setText("为了您的账户安全，需要完成当前手机号"+PhoneFormatterUtil.mobileEncrypt(mobileNumber)+"的验证");

        // The bizType is sent with every code and captcha request, so it must be set before the
        // user can tap get-code.
        if ("TransferAmountActivity".equals(fromActivity))
        {
            bizType = "CHARGE_GIFT_TRANSFER_SMS";
        }
        else
        {
            bizType = "CHARGE_ALLOCATION_AMOUNT";
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);

        initView();

        initData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping queued ticks and the delayed popup task stops the handler from updating views
        // after the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取验证码
     */
    public final void requestVerifyCode()
    {
        // Validates the phone number before anything else, then hides the get-code button so later
        // requests go only through resend.
        if (!PhoneFormatterUtil.isPhoneNumber(mobileNumber))
        {
            ActivityUtils.showTip("手机号不正确，请重新输入", false);
            return;
        }
        getCodeButton.setVisibility(View.GONE);

        LoginParameters parameters = new LoginParameters();
        parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
        // The first request has no captcha answer, uses mode 1 and always verifyType 0; replies
        // come back through the VerifyCodeView methods above.
        presenter.sendSmsCode(this, parameters, mobileNumber, null, 1, bizType, 0);
    }

    /**
     * 显示验证方式选择弹窗
     */
    public final void showVerifyTypeDialog()
    {
        if (!PhoneFormatterUtil.isPhoneNumber(mobileNumber))
        {
            ActivityUtils.showTip("手机号不正确，请重新输入", false);
            return;
        }
        // Uses the same validation as requestVerifyCode, but lets the user pick the delivery type
        // first.
        getCodeButton.setVisibility(View.GONE);

        final LoginParameters parameters = new LoginParameters();
        parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
        List<ActionItem> verifyTypeList = Arrays.asList(new ActionItem("短信验证码", "0"),
                new ActionItem("语音验证码", "1"));

        ActionPopupWindow actionPopupWindow = new ActionPopupWindow(this, verifyTypeList);
        actionPopupWindow.setListener(new ActionPopupWindow.ItemSelectListener()
        {
            @Override
            public void onItemSelected(ActionItem item)
            {
                // Item values are the strings "0" and "1", so parseInt yields 0 or 1; the choice
                // is also stored for later captcha answers.
                verifyType = Integer.parseInt(item.getValue());
                presenter.sendSmsCode(AuthenticationActivity.this, parameters, mobileNumber, null, 1, bizType, verifyType);
            }
        });
        // NO_GRAVITY with zero offsets places the popup relative to parentLayout.
        actionPopupWindow.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 批量分配提交
     */
    public void submitBatchAllocation()
    {
        // The dialog is dismissed in onFinish whatever the result.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this)
        {
            @Override
            public void onResponse(LanrovexApiBase<String> resultEntry)
            {
                ToastUtils.showToast(resultEntry.getMessage());
                if (!resultEntry.isError())
                {
                    // An AllocationFinishEvent closes the batch allocation screen before the
                    // result screen opens and this screen finishes.
                    EventBus.getDefault().post(new AllocationFinishEvent());
                    AllocationResultActivity.launch(AuthenticationActivity.this);
                    AuthenticationActivity.this.finish();
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError)
            {
                super.onFinish(call, hasError);

                AuthenticationActivity.this.dismissLoading();
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        final String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        // Sends the typed code and the stored serial together with the sub-party list, amount and
        // count taken from the Intent.
        api.batchAllocationSubAccountAmount(app_stoken, subPartyIds, verifyCodeInput.getText().toString(), verifyCode, allocationAmount, subPartyIdNumber).enqueue(callback);
    }

    /**
     * 转赠交易提交
     */
    public void submitGiftTransfer()
    {
        // Unlike the other submits, success shows no toast and opens no result screen; the server
        // message is shown only on error.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this)
        {
            @Override
            public void onResponse(LanrovexApiBase<String> resultEntry)
            {
                if (!resultEntry.isError())
                {
                    // A GiftTransferEvent is handed to EventBus.getDefault().post, then this screen
                    // finishes.
                    EventBus.getDefault().post(new GiftTransferEvent());
                    AuthenticationActivity.this.finish();
                }
                else
                {
                    ToastUtils.showToast(resultEntry.getMessage());
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError)
            {
                super.onFinish(call, hasError);

                AuthenticationActivity.this.dismissLoading();
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        final String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        // Both codes are sent: the typed one from the input and the serial in verifyCode, which
        // may be null after a captcha failure.
        api.giftAmountTransfer(app_stoken, surePhoneNumber, surePhoneNumber, giftTransferAmount, verifyCodeInput.getText().toString(), verifyCode).enqueue(callback);
    }

    @Override
    public void onLoginSuccess(LoginResponse account, String accountName)
    {
        //VerifyCodeView 中需实现的方法
    }

    public void onRequestFailed(String reason)
    {
        //VerifyCodeView 中需实现的方法
    }
}
