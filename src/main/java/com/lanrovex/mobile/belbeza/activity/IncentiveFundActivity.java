/*
 * Shows the user's incentive fund balance on a titled screen and fetches it from the server again
 * each time the screen resumes. The title bar's left action goes back and its right action opens a
 * fixed usage-rules dialog. Tapping the detail area opens ChargeRecordActivity for the same
 * "INCENTIVE" account type used in the balance query. loadBalance enqueues an asynchronous
 * request. Its callback writes the returned balance text into balanceView, or shows the server's
 * message in a toast when the response is an error or has no data.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeRecordActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import api.RpcManager;

import callback.ApiCallback;

import app.charge.model.AccountBalance;

import retrofit2.Call;

public class IncentiveFundActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, so it is set before onResume sends the first balance request.
     */
    public TextView balanceView;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, IncentiveFundActivity.class);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_incentive_fund);

        setTitle("激励金");

        getTitleBar().setOnTitleBarLeftClickedListener(this::onBackClick);
        getTitleBar().setRightText("使用说明");
        getTitleBar().setOnTitleBarRightClickedListener(this::onUsageClick);

        balanceView = findViewById(R.id.tv_balance);
        balanceView.setTextColor(getResources().getColor(R.color.white));

        findViewById(R.id.fl_detail).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the balance again after the user returns
        // from the records screen or any other activity.
        loadBalance(this);
    }

    public final void onBackClick(View v) {
        onBackPressed();
    }

    public final void onUsageClick(View v) {
        new AlertDialog.Builder(this)
                .title("激励金使用说明")
                .singleButton()
                .message("1、仅用于租金账单支付时抵扣租金；\n"
                                + "2、仅限于当前账户使用；\n"
                                + "3、激励金不可提现，不可转让；\n"
                                + "4、限在示例App中使用；\n"
                                + "5、使用激励金抵扣的金额不支持开票"
                )
                .positive("我知道了")
                .show();
    }

    /**
     * The activity argument is used only as the toast context. The callback itself is bound to
     * this screen.
     */
    public final void loadBalance(final Activity activity) {
        ApiCallback<LanrovexApiBase<AccountBalance>> callback = new ApiCallback<LanrovexApiBase<AccountBalance>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<AccountBalance>> call, boolean isFirm) {
                super.onFailure(call, isFirm);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<AccountBalance> response) {
                super.onSuccess(response);
                // The balance string is shown exactly as the server sends it, with no formatting.
                // An error response or missing data goes to the toast branch, which shows nothing
                // when the message is empty.
                if (!response.isError() && (response.getData() != null)) {
                    String balance = response.getData().getBalance();
                    if(getBalanceView()!=null){
                        getBalanceView().setText(balance);
                    }

                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT ).show();
                    }
                }
            }
        };
        // Uses the cached session token and the same account type string that onClick passes to
        // ChargeRecordActivity, so the balance and the record list refer to the same account.
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeAccountInterface(CacheHelper.getCachedResult().getApp_stoken(), "INCENTIVE").enqueue(callback);
    }
    @Override
    public void onClick(View view) {
        // Only the detail area is registered with this listener, so clicks from any other view are
        // ignored.
        if (view.getId() == R.id.fl_detail) {
            startActivity(ChargeRecordActivity.createDetailIntent(this, "INCENTIVE"));
        }
    }

    private TextView getBalanceView() {
        return balanceView;
    }
}
