/*
 * Shows the user's enterprise charge card. On creation it binds views and sends two independent
 * requests with the cached session token, one for account details and one for settlement methods.
 * The account callback fills balance, masked phone and issuer name, and toggles the
 * member-management and balance-sharing entries. It also stores parentPartyId and amount, which
 * the click handlers later pass on. The settlement callback only warns, with a dialog, when a
 * COMPANY entry is frozen.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ballance.MemberManageListActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;

import java.util.List;

import api.ApiFactory;
import app.toast.ToastUtils;
import callback.ApiCallback;

import retrofit2.Call;

public class BusinessChargeCardActivity extends BaseActivity implements View.OnClickListener {
    public TextView balanceText;
    public TextView telephoneText;
    public TextView customerNameText;
    public LinearLayout desLayout;
    public RelativeLayout detailLayout;
    public RelativeLayout memberManageLayout;
    public ImageView desImage;
    public TextView shareText;
    /**
     * Null until the account detail response arrives; a tap on the detail row before that passes
     * null.
     */
    public String parentPartyId;
    /**
     * Raw balance string from the server; a negative value means an unpaid debt.
     */
    public String amount;

    public LinearLayout warningLayout;
    public TextView warningText;


    public static Intent createIntent(Activity activity) {
        return new Intent(activity, BusinessChargeCardActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_charge_card);
        initView();
    }

    /**
     * Both requests start only after all views are found, so the callbacks never see unset fields.
     */
    private void initView() {
        setTitle("企业电卡");
        balanceText = (TextView) findViewById(R.id.tv_balance);
        telephoneText = (TextView) findViewById(R.id.tv_telephone);
        customerNameText = (TextView) findViewById(R.id.tv_customer_name);
        desLayout = (LinearLayout) findViewById(R.id.llayout_des);
        detailLayout = (RelativeLayout) findViewById(R.id.rlayout_detail);
        desImage = (ImageView) findViewById(R.id.img_des);
        memberManageLayout = (RelativeLayout) findViewById(R.id.rlayout_member_manage);
        shareText = (TextView) findViewById(R.id.tv_share);
        shareText.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        memberManageLayout.setOnClickListener(this);

        warningLayout = (LinearLayout) findViewById(R.id.layout_warning);
        warningText = (TextView) findViewById(R.id.tv_warning);

        loadAccountDetail();
        loadSettleMethods();
    }

    public void loadAccountDetail() {
        // Only this request shows the loading dialog, but both callbacks dismiss it, so whichever
        // finishes first closes it.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AccountDetailEntry>> accountDetailCallback = new ApiCallback<LanrovexApiBase<AccountDetailEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AccountDetailEntry>> call, boolean isReLogin) {
                super.onComplete(call, isReLogin);
                BusinessChargeCardActivity.this.dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<AccountDetailEntry> entry) {
                // An error or missing data hides the account sections, shows desImage and sets the
                // balance to 0.00.
                if (!entry.isError() && entry.getData() != null) {
                    parentPartyId = entry.getData().getParentPartyId();
                    desLayout.setVisibility(View.VISIBLE);
                    detailLayout.setVisibility(View.VISIBLE);
                    desImage.setVisibility(View.GONE);
                    amount = entry.getData().getAmount();
                    // A negative amount shows the debt warning with a zero balance. For example,
                    // "-12.50" parses to -12.5, which fails >= 0, so the warning shows "12.50"
                    // owed and the balance reads "0.00". "30.00" is shown unchanged and hides the
                    // warning.
                    if (TextUtils.isEmpty(amount) || !(Double.parseDouble(amount) >= 0)) {
                        warningLayout.setVisibility(View.VISIBLE);
                        // Removes every minus sign to show the owed amount as a positive number.
                        String warningAmount = amount == null ? "" : amount.replace("-", "");
                        warningText.setText("当前账户有" + warningAmount + "元尚未结清，企业充值后系统将自动扣款");
                        balanceText.setText("0.00");
                    } else {
                        balanceText.setText(amount);
                        warningLayout.setVisibility(View.GONE);
                    }
                    telephoneText.setText(PhoneFormatterUtil.mobileEncrypt(entry.getData().getParentPhoneNumber()));
                    customerNameText.setText("发卡人：" + entry.getData().getParentCustomerName());
                    // Only a value of exactly 1 shows member management; any other value hides it.
                    // The same holds for the share entry below.
                    if (1 == entry.getData().getIsMaster())
                        memberManageLayout.setVisibility(View.VISIBLE);
                    else
                        memberManageLayout.setVisibility(View.GONE);
                    if (1 == entry.getData().getIsShareAmount())
                        shareText.setVisibility(View.VISIBLE);
                    else
                        shareText.setVisibility(View.GONE);
                } else {
                    desLayout.setVisibility(View.GONE);
                    detailLayout.setVisibility(View.GONE);
                    memberManageLayout.setVisibility(View.GONE);
                    desImage.setVisibility(View.VISIBLE);
                    balanceText.setText("0.00");
                }

            }
        };
        // The request is asynchronous; the views are updated later in the callback.
        ApiFactory.getApi(BelbeZaNewApi.class)
                .getCompanyAccountDetail(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(accountDetailCallback);
    }

    public void loadSettleMethods() {

        ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>> settleMethodCallback = new ApiCallback<LanrovexApiBase<List<SettleMethodEntry>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<SettleMethodEntry>>> call, boolean isReLogin) {
                super.onComplete(call, isReLogin);
                BusinessChargeCardActivity.this.dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<List<SettleMethodEntry>> entry) {
                super.onResponse(entry);
                if (!entry.isError()) {
                    List<SettleMethodEntry> data = entry.getData();
                    // An empty or null list shows a toast; an error response shows the server
                    // message instead.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Checks every entry, so each frozen COMPANY entry opens its own
                            // dialog.
                            if ("COMPANY".equals(data.get(i).getVerifyType())) {
                                Integer status = data.get(i).getIsFreeze();
                                // The null check comes before unboxing the Integer, so a missing
                                // isFreeze is read as not frozen.
                                if (null != status && status == 1)
                                    new AlertDialog.Builder(BusinessChargeCardActivity.this)
                                            .singleButton()
                                            .message("您的账户已冻结，暂时无法充电，如有疑问请联系客服")
                                            .positive("知道了")
                                            .show();
                            }
                        }
                    } else
                        ToastUtils.showToast("暂无数据");
                } else
                    ToastUtils.showToast(entry.getMessage());
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class)
                .queryChargeVerifyType(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(settleMethodCallback);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rlayout_detail:
                // Passes parentPartyId as stored by loadAccountDetail, possibly null.
                startActivity(BusinessEcardDetailActivity.createIntent(this, parentPartyId));
                break;
            case R.id.rlayout_member_manage:
                // Passes the raw amount string, which may be negative or null.
                MemberManageListActivity.launch(this, amount);
                break;
            case R.id.tv_share:
                // Only explains balance sharing; the positive listener does nothing itself.
                new AlertDialog.Builder(this)
                        .singleButton()
                        .title("余额共享")
                        .message("企业电卡充电时余额不足将自动扣上级账户余额")
                        .positive("我知道了")
                        .positiveClick(new AlertDialog.PositiveClickListener() {
                            @Override
                            public void onClick(String what, AlertDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }
}
