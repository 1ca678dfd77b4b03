/*
 * Shows the date and amount of one withholding entry and the list of bills behind it. Launcher
 * writes one of two sets of extras: a plan entry carries bill codes, while a payment carries a pay
 * code and a status. onCreate reads the extras once for the header, the status badges and the
 * per-row label, then calls loadBills. loadBills chooses its request by whether a pay code is
 * present, and swipe-to-refresh runs it again. Both requests fill the same adapter, which is
 * cleared first each time.
 */
package com.lanrovex.mobile.belbeza.module.daikou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityWithHoldDetailsBinding;
import com.lanrovex.mobile.belbeza.module.daikou.adapter.AssociatedBillListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.RepaymentEntry;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.rpc.response.huilianapi.WithHoldEntry;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Detail of one withholding plan entry (its date, amount and the bills it covers, by bill codes)
 * or of one withholding payment (date, amount, status and the bills it settled, by pay code).
 */
public class WithHoldDetailsActivity extends BaseActivity {

    /**
     * Extra keys shared by Launcher, onCreate and loadBills. A key renamed on one side stops the
     * other side from finding its value.
     */
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_BILL_CODES = "billCodes";
    private static final String EXTRA_PAY_CODE = "payCode";
    private static final String EXTRA_STATUS = "status";

    /**
     * Single shared instance; openPlan is for plan rows and open is for payment rows.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        /** A withholding plan entry: the bills due on its date. */
        public void openPlan(Context context, WithHoldEntry entry) {
            Intent intent = new Intent(context, WithHoldDetailsActivity.class);
            intent.putExtra(EXTRA_DATE, entry.getPayEndDate());
            intent.putExtra(EXTRA_AMOUNT, entry.getNotReceivedAmount());
            // No pay code or status is written here. loadBills therefore takes the bill-code path,
            // and onCreate reads the status as the default 0.
            intent.putExtra(EXTRA_BILL_CODES, entry.getBillCodes());
            context.startActivity(intent);
        }

        /** A withholding payment: the bills it settled. */
        public void open(Context context, RepaymentEntry entry) {
            Intent intent = new Intent(context, WithHoldDetailsActivity.class);
            intent.putExtra(EXTRA_DATE, entry.getRepaymentDate());
            intent.putExtra(EXTRA_AMOUNT, entry.getRepaymentAmount());
            intent.putExtra(EXTRA_PAY_CODE, entry.getPayCode());
            // The status is boxed; null is written as 0, which onCreate treats as neither repaid
            // nor refunded.
            intent.putExtra(EXTRA_STATUS, entry.getStatus() == null ? 0 : entry.getStatus());
            context.startActivity(intent);
        }
    }

    private ActivityWithHoldDetailsBinding binding;
    private AssociatedBillListAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_hold_details);
        setTitle("代扣详情");
        binding = ActivityWithHoldDetailsBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // Date and amount are read back with getStringExtra, so the values Launcher writes must be
        // Strings to appear here.
        binding.tvDate.setText(getIntent().getStringExtra(EXTRA_DATE));
        binding.tvAmount.setText(getIntent().getStringExtra(EXTRA_AMOUNT));
        // The manage row and bottom bar of this layout are hidden for both kinds of entry.
        binding.rlayoutManage.setVisibility(View.GONE);
        binding.rlayoutBottom.setVisibility(View.GONE);
        // Status 1 shows the repaid badge, status 2 shows the refunded badge, and any other value
        // shows neither.
        int status = getIntent().getIntExtra(EXTRA_STATUS, 0);
        binding.tvRepayment.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.tvRefunded.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        adapter = new AssociatedBillListAdapter(this, new ArrayList<>(), R.layout.itemlist_return_bill);
        // Row label: with no pay code (a plan entry) it is 未还款; with a pay code and status 2 it is
        // 已退款; with a pay code and any other status, including 0, it is 已还款. For example, a
        // payment with status 1 gets 已还款.
        adapter.setStatus(TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_PAY_CODE)) ? "未还款" : status == 2 ? "已退款" : "已还款");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadBills);
        loadBills();
    }

    private void loadBills() {
        String token = CacheHelper.getCachedResult().getApp_stoken();
        String payCode = getIntent().getStringExtra(EXTRA_PAY_CODE);
        // The pay code is read again from the intent, so a refresh repeats the same request. With
        // a pay code, the settled bills are fetched by that code. Otherwise selectBillList
        // receives the plan's bill codes as its last argument, together with fixed 0 and 100
        // values and three nulls.
        Call<LanrovexApiBase<List<ReturnBillEntry>>> call = !TextUtils.isEmpty(payCode)
                ? RpcManager.getApi(BelbeZaNewApi.class).selectVerificationBillDetailByPayCode(token, payCode)
                : RpcManager.getApi(BelbeZaNewApi.class).selectBillList(token, 0, 100, null, null, null, getIntent().getStringExtra(EXTRA_BILL_CODES));
        call.enqueue(new ApiCallback<LanrovexApiBase<List<ReturnBillEntry>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<ReturnBillEntry>>> c, boolean failed) {
                super.onComplete(c, failed);
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ReturnBillEntry>> response) {
                super.onSuccess(response);
                if (!canContinue()) {
                    return;
                }
                // The list is cleared before the response is checked, so an error or empty
                // response leaves an empty list rather than the rows from the previous load.
                adapter.clearItems();
                if (!response.isError() && response.getData() != null) {
                    adapter.addItems(response.getData());
                }
            }
        });
    }
}
