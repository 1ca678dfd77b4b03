/*
 * Each reload chains two requests. loadMonth fetches the current month's bill, and when it
 * completes loadBills fetches the first page of pending bills, so the month entry sits at index 0
 * ahead of them. reload runs on every onResume: it empties the list and resets the offset, so
 * returning from DrawBillActivity reloads the data. Load-more advances skipCount by PAGE_SIZE and
 * calls loadBills alone. The flag chooses both the month endpoint and the apply source, and is
 * passed on to the adapter, the history screen and DrawBillActivity.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import app.charge.model.BillListHolder;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.DrawBillListAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityDrawBillListBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Charging bills to invoice. flag "charge_carrier" lists the charging-carrier bills, anything else
 * the user's own. On top the current month (getMyChargeInvoiceByMonth /
 * getMyChargeCarrierInvoiceByMonth), below it the bills still waiting to be applied for (invoice
 * applications in status 3 "待申请", the code BillHistoryDetailActivity names so). "开票" on a row
 * opens DrawBillActivity with that bill's order numbers, amounts and the flag; the title bar's
 * 开票历史 opens the applied ones (BillListHistoryActivity, same flag).
 */
public class DrawBillListActivity extends BaseActivity {

    private static final String EXTRA_FLAG = "flag";
    /**
     * Rows per request and the step skipCount advances by.
     */
    private static final int PAGE_SIZE = 10;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String flag) {
            Intent intent = new Intent(context, DrawBillListActivity.class);
            intent.putExtra(EXTRA_FLAG, flag);
            context.startActivity(intent);
        }
    }

    /**
     * Holds at most one month entry (lastBill) from each loadMonth, followed by one entry per
     * pending bill.
     */
    private final List<BillListHolder> items = new ArrayList<>();
    private ActivityDrawBillListBinding binding;
    private DrawBillListAdapter adapter;
    private String flag;
    /**
     * Row offset sent as the skip count: 0 after reload, then 10, 20 and so on per load-more.
     */
    private int skipCount = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_bill_list);
        setTitle("开具发票");
        binding = ActivityDrawBillListBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        flag = getIntent().getStringExtra(EXTRA_FLAG);
        getTitleBar().setRightText("开票历史");
        // The right title text opens the applied-bill history with the same flag.
        getTitleBar().setOnTitleBarRightClickedListener(view -> BillListHistoryActivity.Companion.launch(this, flag));
        adapter = new DrawBillListAdapter(this, items, flag);
        // The adapter reports the clicked bill, and openDrawBill builds the intent from it.
        adapter.setListener(this::openDrawBill);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // onCreate does no initial load; onResume runs reload, which also covers the first
        // display.
        binding.recyclerView.setOnRefreshListener(this::reload);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            // The offset is advanced before the request, so the second page asks with skip 10.
            skipCount += PAGE_SIZE;
            loadBills();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        items.clear();
        adapter.notifyDataSetChanged();
        // Reset before loadMonth so the chained loadBills starts from the first page.
        skipCount = 0;
        loadMonth();
    }

    private void openDrawBill(BillListEntity bill) {
        Intent intent = new Intent(this, DrawBillActivity.class);
        intent.putExtra("totalAmounts", bill.getInvoiceAmount());
        intent.putExtra("orderNums", bill.getOrderNumber());
        intent.putExtra("invoiceApplyCode", bill.getInvoiceApplyCode());
        // Forwards the screen's flag so DrawBillActivity handles the same bill type as this list.
        intent.putExtra("flag", flag);
        intent.putExtra("electricityfeetotal", bill.getElectricityFeeTotal());
        intent.putExtra("servicefeetotal", bill.getServiceFeeTotal());
        startActivity(intent);
    }

    private void loadMonth() {
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // "charge_carrier" picks the carrier endpoint; any other flag, including null, uses the
        // user's own.
        Call<LanrovexApiBase<BillListEntity>> call = "charge_carrier".equals(flag)
                ? RpcManager.getApi(BelbeZaNewApi.class).getMyChargeCarrierInvoiceByMonth(token)
                : RpcManager.getApi(BelbeZaNewApi.class).getMyChargeInvoiceByMonth(token);
        call.enqueue(new ApiCallback<LanrovexApiBase<BillListEntity>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<BillListEntity>> c, boolean failed) {
                super.onComplete(c, failed);
                // loadBills is chained from onComplete, so the pending page loads after the month
                // request finishes, whatever its outcome, as long as canContinue allows it.
                if (canContinue()) {
                    loadBills();
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<BillListEntity> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    BillListHolder top = new BillListHolder();
                    top.setLastBill(response.getData());
                    // Inserted at the front without a notify; the notify at the end of loadBills
                    // displays it.
                    items.add(0, top);
                }
            }
        });
    }

    private void loadBills() {
        // The applySource follows the flag, and only status "3" bills are requested.
        String applySource = "charge_carrier".equals(flag) ? "CHARGE_CARRIER" : "CHARGE";
        RpcManager.getApi(BelbeZaNewApi.class).selectFcInvoiceApplyByCondition(CacheHelper.getCachedResult().getApp_stoken(),
                        "CHARGE", "3", null, null, null, applySource, String.valueOf(skipCount), String.valueOf(PAGE_SIZE))
                .enqueue(new ApiCallback<LanrovexApiBase<List<BillListEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<BillListEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        binding.recyclerView.setRefreshing(false);
                        if (!response.isError() && response.getData() != null) {
                            for (BillListEntity bill : response.getData()) {
                                BillListHolder holder = new BillListHolder();
                                holder.setBill(bill);
                                items.add(holder);
                            }
                            if (response.getData().size() < PAGE_SIZE) {
                                binding.recyclerView.loadMoreEnd();
                            } else {
                                binding.recyclerView.loadMoreComplete();
                            }
                        }
                        // Notified even on an error, so a cleared list is redrawn. The empty view
                        // depends on items, and a month entry counts: one month entry with zero
                        // bills gives size 1, and the no-data view stays hidden.
                        adapter.notifyDataSetChanged();
                        binding.llayoutNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
