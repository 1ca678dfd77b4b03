/*
 * Lists shop orders page by page. reload resets the offset and clears the adapter, load fetches
 * PAGE_SIZE rows starting at skipCount, and load-more advances skipCount before loading.
 * requestSeq tags each load, so responses started before the latest reload are dropped instead of
 * adding stale rows to the fresh list. Every order action the adapter reports goes through
 * openDetail with the order code.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.shop.adapter.ShopOrderListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry;

import me.jingbin.library.ByRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单: the user's shop orders (queryOrderList, all statuses, paged by row offset), reloaded on
 * each resume. The row and its buttons (cancel, pay, after-sale, after-sale detail) all open ShopOrderDetailActivity,
 * where those actions are carried out.
 */
public class ShopOrderListActivity extends BaseActivity implements ShopOrderListAdapter.OnOrderActionListener {

    /**
     * Rows per request; it is also the threshold for deciding that the last page has arrived.
     */
    private static final int PAGE_SIZE = 10;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, ShopOrderListActivity.class));
        }
    }

    private ByRecyclerView orderList;
    private ShopOrderListAdapter adapter;
    /**
     * Row offset of the next request: 0, 10 and 20 for pages one to three.
     */
    private int skipCount = 0;
    /**
     * Incremented by each reload; a response whose captured value differs from it is ignored.
     */
    private int requestSeq = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("商城订单");
        setContentView(R.layout.activity_shop_order_list);
        orderList = findViewById(R.id.rv_shop_order);
        adapter = new ShopOrderListAdapter(this, new ArrayList<>(), R.layout.itemlist_shop_order);
        // The adapter calls back into this activity for row taps and for each button.
        adapter.onOrderActionListener = this;
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderList.setAdapter(adapter);
        // Pull-to-refresh runs the same reset as onResume.
        orderList.setOnRefreshListener(this::reload);
        orderList.setOnLoadMoreListener(() -> {
            // The offset moves forward by a full page before the request goes out.
            skipCount += PAGE_SIZE;
            load();
        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up status changes made in the detail screen, and starts
        // again from the first page.
        reload();
    }

    private void reload() {
        // The increment comes first, so any request still in flight for the old list is rejected
        // when it returns.
        requestSeq++;
        adapter.clearItems();
        skipCount = 0;
        load();
    }

    private void load() {
        // Captured sequence value that the callback compares against the current one.
        final int seq = requestSeq;
        RpcManager.getApi(BelbeZaNewApi.class).queryOrderList(CacheHelper.getCachedResult().getApp_stoken(), null, skipCount, PAGE_SIZE)
                .enqueue(new ApiCallback<LanrovexApiBase<List<ShopOrderEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<ShopOrderEntry>> response) {
                        super.onSuccess(response);
                        // Load-more responses carry the seq of their reload, so they still apply;
                        // only responses from before a newer reload are dropped.
                        if (!canContinue(getActivity()) || seq != requestSeq) {
                            return;
                        }
                        // The refresh spinner stops for any current response, error responses
                        // included.
                        orderList.setRefreshing(false);
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                            // A short page ends paging. For example, 7 rows with PAGE_SIZE 10
                            // calls loadMoreEnd, while exactly 10 rows keeps load-more open, and
                            // an empty next page then ends it.
                            if (response.getData().size() < PAGE_SIZE) {
                                orderList.loadMoreEnd();
                            } else {
                                orderList.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    private void openDetail(ShopOrderEntry entry) {
        // Only the order code is handed to the detail screen.
        ShopOrderDetailActivity.Companion.launch(this, entry.getOrderCode());
    }

    @Override
    public void onItemClick(ShopOrderEntry entry) {
        openDetail(entry);
    }

    @Override
    public void onCancelClick(ShopOrderEntry entry) {
        openDetail(entry);
    }

    @Override
    public void onPayClick(ShopOrderEntry entry) {
        openDetail(entry);
    }

    @Override
    public void onAfterSaleClick(ShopOrderEntry entry) {
        openDetail(entry);
    }

    @Override
    public void onAfterSaleDetailClick(ShopOrderEntry entry) {
        openDetail(entry);
    }
}
