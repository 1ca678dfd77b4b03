/*
 * Pages invoice applications into a refreshable list, using the number of rows already held as the
 * offset of the next request. Pull-to-refresh empties the list before loading so the offset
 * restarts at zero; load-more calls the same load with the current count. The inline adapter reads
 * the shared bills list directly, and each row opens the detail screen for its application code. A
 * page shorter than PAGE_SIZE ends paging.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ItemlistChargePreHistoryBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;

import me.jingbin.library.ByRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice applications for prepaid charge-card purchases (selectFcInvoiceApplyByCondition with
 * apply source CHARGE_PRE and the statuses the charging history lists), paged by row offset. A row
 * shows time, amounts, status and a rejection reason, and opens BillHistoryDetailActivity with flag
 * CHARGE_PRE.
 */
public class ChargePreHistoryActivity extends BaseActivity {

    /**
     * Rows per request. Also the threshold below which a page counts as the last one.
     */
    private static final int PAGE_SIZE = 10;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, ChargePreHistoryActivity.class));
        }
    }

    /**
     * Feeds both the adapter and the request offset. It only grows by addAll and is emptied on
     * refresh.
     */
    private final List<BillListEntity> bills = new ArrayList<>();
    private ByRecyclerView list;
    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemlistChargePreHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rebinding also replaces the click listener, so a recycled row opens the bill it now
            // shows.
            BillListEntity bill = bills.get(position);
            holder.item.tvTime.setText(bill.getApplyDate());
            holder.item.tvAmount.setText(bill.getInvoiceAmount());
            holder.item.tvElectricFees.setText(bill.getElectricityFeeTotal());
            holder.item.tvServiceFees.setText(bill.getServiceFeeTotal());
            holder.item.tvBillStatus.setText(statusText(bill.getAuditStatus()));
            // The reason row is hidden when the reason is empty. Its text is set either way.
            holder.item.rlayoutBackReason.setVisibility(TextUtils.isEmpty(bill.getReturnReason()) ? View.GONE : View.VISIBLE);
            holder.item.tvBackReason.setText(bill.getReturnReason());
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(ChargePreHistoryActivity.this, BillHistoryDetailActivity.class);
                intent.putExtra("invoiceApplyCode", bill.getInvoiceApplyCode());
                intent.putExtra("flag", "CHARGE_PRE");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }
    };

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemlistChargePreHistoryBinding item;

        Holder(ItemlistChargePreHistoryBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_pre_history);
        setTitle("开票记录");
        list = findViewById(R.id.charge_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Clearing and notifying before load makes bills.size() zero, so the request restarts at
        // offset 0 and stale rows disappear at once.
        list.setOnRefreshListener(() -> {
            bills.clear();
            adapter.notifyDataSetChanged();
            load();
        });
        list.setOnLoadMoreListener(this::load);
        load();
    }

    private void load() {
        // Positional arguments: type "CHARGE", statuses "1,2,5,6,7", three nulls, source
        // "CHARGE_PRE", offset, page size. For example, after two full pages the offset is "20"
        // and the size is "10".
        RpcManager.getApi(BelbeZaNewApi.class).selectFcInvoiceApplyByCondition(CacheHelper.getCachedResult().getApp_stoken(),
                        "CHARGE", "1,2,5,6,7", null, null, null, "CHARGE_PRE", String.valueOf(bills.size()), String.valueOf(PAGE_SIZE))
                .enqueue(new ApiCallback<LanrovexApiBase<List<BillListEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<BillListEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        // The refresh indicator stops on any response that reaches this point,
                        // including an error.
                        list.setRefreshing(false);
                        if (!response.isError() && response.getData() != null) {
                            bills.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // A page of 10 keeps load-more active; a page of 7 marks the end.
                            if (response.getData().size() < PAGE_SIZE) {
                                list.loadMoreEnd();
                            } else {
                                list.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /** The texts BillHistoryDetailActivity shows for the same status codes. */
    private static String statusText(String status) {
        // Codes 1, 5 and 6 share "审核中". Codes 3 and 4 are mapped though not requested above, and
        // unknown codes give "".
        if ("1".equals(status) || "5".equals(status) || "6".equals(status)) {
            return "审核中";
        } else if ("2".equals(status)) {
            return "已开票";
        } else if ("3".equals(status)) {
            return "待申请";
        } else if ("4".equals(status)) {
            return "已取消";
        } else if ("7".equals(status)) {
            return "待修改";
        }
        return "";
    }
}
