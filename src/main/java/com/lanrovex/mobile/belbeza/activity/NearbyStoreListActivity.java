/*
 * Shows a paged list of nearby stores from selectDealerList, ten per page, in a ByRecyclerView
 * with an empty-state view. The search point comes from cached location preferences or a fixed
 * fallback. The offset field is the paging cursor shared by three paths: refresh clears the
 * adapter and resets it to zero, load-more advances it by ten, and loadStores sends its current
 * value. A row's navigate action passes the store's coordinates and address to MapNavigator.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.store.adapter.NearbyStoreListAdapter;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import me.jingbin.library.ByRecyclerView;

import retrofit2.Call;

/**
 * 附近门店列表Activity
 * 通过接口获取数据并展示
 */
public class NearbyStoreListActivity extends BaseActivity {

    private ByRecyclerView recyclerView;
    private EmptyView emptyView;
    private NearbyStoreListAdapter adapter;
    /**
     * Passed to the adapter at construction as its initial data; rows are later changed through
     * the adapter's addItems and clearItems.
     */
    private ArrayList<NearbyStoreEntry> stores = new ArrayList<>();
    /**
     * Zero-based row offset of the next page to request. With a page size of ten, the third page
     * is requested with offset 20.
     */
    private int offset = 0;
    /**
     * Kept as strings because they are sent to the request unchanged.
     */
    private String latitude;
    private String longitude;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_store_list);
        initView();
    }

    private void initView() {
        setTitle("附近门店");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearbyStoreListAdapter(this, stores, R.layout.itemlist_nearby_store);
        emptyView = new EmptyView(this);
        emptyView.setEmptyContent(ContextCompat.getDrawable(this, R.drawable.tf_no_data), "暂无附近门店");
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);

        adapter.setNavigateListener(new NearbyStoreListAdapter.NavigateListener() {
            @Override
            public void onNavigate(String latitude, String longitude, String address) {
                MapNavigator.showMapNavigation(NearbyStoreListActivity.this, latitude, longitude, address, recyclerView);
            }
        });

        // A stored city code is taken to mean that latitude and longitude were cached too. Without
        // it, the fixed coordinates below are used so the request always carries a location.
        String cityCode = SharedPrefUtil.getString("cityCode", "");
        if (!TextUtils.isEmpty(cityCode)) {
            latitude = SharedPrefUtil.getString("latitude", "");
            longitude = SharedPrefUtil.getString("longitude", "");
        } else {
            latitude = "39.916527";
            longitude = "116.397128";
        }

        recyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clearItems();
                offset = 0;
                loadStores();
            }
        });
        recyclerView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the first page (offset 0), the first load-more sends offset 10 and the
                // next sends 20.
                offset = offset + 10;
                loadStores();
            }
        });
        loadStores();
    }

    private void loadStores() {
        // A new callback is built on every call. Results are appended, which is why the refresh
        // path clears the adapter before calling this.
        ApiCallback<LanrovexApiBase<List<NearbyStoreEntry>>> listener = new ApiCallback<LanrovexApiBase<List<NearbyStoreEntry>>>(this) {
            @Override
            public void onSuccess(LanrovexApiBase<List<NearbyStoreEntry>> response) {
                recyclerView.setRefreshing(false);
                // The empty view is switched off first and switched back on below only when there
                // is nothing to show.
                recyclerView.setEmptyViewEnabled(false);
                if (!response.isError()) {
                    adapter.addItems(response.getData());
                    // A null or short page is treated as the last one. For example, 7 rows
                    // returned against a page size of 10 ends further load-more requests.
                    if (response.getData() == null || response.getData().size() < 10) {
                        recyclerView.loadMoreEnd();
                    } else {
                        recyclerView.loadMoreComplete();
                    }
                    if (adapter.getItemCount() == 0) {
                        recyclerView.setEmptyViewEnabled(true);
                    } else {
                        recyclerView.setEmptyViewEnabled(false);
                    }
                } else {
                    // An error response shows the empty view without removing rows already loaded.
                    recyclerView.setEmptyViewEnabled(true);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<NearbyStoreEntry>>> call, boolean showtip) {
                // Runs after both success and failure, so the loading indicator and the refresh
                // spinner are cleared on every outcome.
                super.onComplete(call, showtip);
                NearbyStoreListActivity.this.dismissLoading();
                recyclerView.setRefreshing(false);
            }
        };

        // 调用接口
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectDealerList(UserSession.getCachedResult().getApp_stoken(), offset, 10, longitude, latitude)
                .enqueue(listener);
    }
}
