/*
 * Shows the user's saved service branches in a paged list that refreshes on pull, loads more on
 * scroll and reloads on every resume. initView wires the list, adapter, empty view and error
 * layout once. refresh, loadMore, the error retry and onResume all funnel into loadData, which
 * sends one request using the shared pageIndex offset and the fixed PAGE_SIZE. Its callback
 * appends the rows and decides which of the list, empty view or error layout is visible. initView
 * must run before any loadData call, because the callback touches listView, adapter, emptyView and
 * errorLayout.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.NetListActivity;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.SupplierBranchDetailActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.NetListAdapter;

import api.ApiFactory;

import callback.ApiCallback;

import retrofit2.Call;

import java.util.List;

public class BranchCollectFragment extends Fragment {

    /**
     * Rows requested per call; also the step by which loadMore advances pageIndex.
     */
    public static final int PAGE_SIZE = 10;
    public SuperManListView listView;
    public EmptyView emptyView;
    public NetListAdapter adapter;
    /**
     * Holds a row offset rather than a page number: 0 for the first load, then 10, 20 and so on
     * after each loadMore. refresh and the error retry reset it to 0, and the callback clears the
     * adapter whenever it sees 0.
     */
    public int pageIndex = 0;
    /**
     * Shown instead of the list when a request reports an error or returns no data; tapping it
     * retries from offset 0.
     */
    public View errorLayout;

    private void initView(View view) {
        listView = view.findViewById(R.id.slv_supplier_branch);
        emptyView = view.findViewById(R.id.rl_no_location);
        errorLayout = view.findViewById(R.id.error_layout);

        listView.addLoadingFooterView(new LoadingFootView(getActivity()));
        // Pull-to-refresh and scroll-to-end both lead to loadData, one after resetting the offset
        // and one after advancing it.
        listView.setonRefreshListener(this::refresh);
        listView.setOnLoadMoreListener(this::loadMore);

        adapter = new NetListAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setClickListener(new NetListAdapter.StationClickListener() {
            @Override
            public void onItemClick(NetListEntry entry) {
                String lat;
                String log;
                // locationLat/locationLon are used only when fine location is granted and both are
                // non-empty; otherwise latitude/longitude are used, and these may be empty
                // strings. loadData and onEmptyClick make the same choice.
                if (AppOpsUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                        lat = SharedPrefUtil.getString("locationLat", "");
                        log = SharedPrefUtil.getString("locationLon", "");
                    } else {
                        lat = SharedPrefUtil.getString("latitude", "");
                        log = SharedPrefUtil.getString("longitude", "");
                    }
                } else {
                    lat = SharedPrefUtil.getString("latitude", "");
                    log = SharedPrefUtil.getString("longitude", "");
                }

                // Arguments go longitude first, then latitude, then the tapped entry's branch
                // code.
                startActivity(SupplierBranchDetailActivity.createIntent(getActivity(), log, lat, entry.getSupplierBranchCode()));
            }

            @Override
            public void onNavigate(String latitude, String longitude, String name) {

            }
        });


        // The empty state shows a no-data image, the two prompt texts and a button that runs
        // onEmptyClick.
        emptyView.setContentWithButton(getResources().getDrawable(R.drawable.tf_no_data), "暂无收藏的服务网点", "快去选服务网点", this::onEmptyClick);
        errorLayout.setOnClickListener(this::onErrorRetry);
    }

    private void refresh() {
        // The adapter is cleared at once, so old rows disappear before the new first page arrives.
        adapter.clearData();
        pageIndex = 0;
        loadData();
    }

    private void loadMore() {
        // Moves the offset past the rows already loaded, e.g. from 0 to 10, so that loadData asks
        // for rows 10 to 19.
        pageIndex = adapter.getCount();
        loadData();
    }

    private void onEmptyClick(View view) {
        String lat;
        String log;
        if (AppOpsUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                lat = SharedPrefUtil.getString("locationLat", "");
                log = SharedPrefUtil.getString("locationLon", "");
            } else {
                lat = SharedPrefUtil.getString("latitude", "");
                log = SharedPrefUtil.getString("longitude", "");
            }
        } else {
            lat = SharedPrefUtil.getString("latitude", "");
            log = SharedPrefUtil.getString("longitude", "");
        }
        // Opens the branch list with the chosen coordinates under "lat" and "lon", plus the stored
        // locationCity, which defaults to an empty string.
        Intent intent = new Intent(getActivity(), NetListActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", log);
        intent.putExtra("city", SharedPrefUtil.getString("locationCity", ""));
        startActivity(intent);
    }

    /**
     * Performs the same reset as refresh: it clears the rows and restarts at offset 0, so the
     * callback treats the reply as a first page.
     */
    private void onErrorRetry(View view) {
        adapter.clearData();
        pageIndex = 0;
        loadData();
    }

    public static BranchCollectFragment newInstance() {
        return new BranchCollectFragment();
    }

    /**
     * Sends one asynchronous request for favourites of type "supplier_branch" at the current
     * pageIndex; the rows arrive later in the callback built here.
     */
    public void loadData() {
        ApiCallback<LanrovexApiBase<List<NetListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<NetListEntry>>>(getActivity()) {

            @Override
            public void onFinish(Call<LanrovexApiBase<List<NetListEntry>>> call, boolean hasError) {
                super.onFinish(call, hasError);
                // Runs on both success and failure, so the refresh indicator always stops.
                listView.onRefreshComplete();
            }

            @Override
            public void onResult(LanrovexApiBase<List<NetListEntry>> apiBase) {
                if (!apiBase.isError() && apiBase.getData() != null) {
                    List<NetListEntry> netListEntries = apiBase.getData();
                    // A reply for offset 0 replaces the list, so a reload does not duplicate rows
                    // already shown.
                    if (pageIndex == 0) {
                        adapter.clearData();
                    }
                    adapter.appendData(netListEntries);
                    adapter.notifyDataSetChanged();
                    // count is the total number of rows now held across every page loaded, not
                    // just this reply.
                    int count = adapter.getCount();
                    if (count == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else if (count >= Integer.parseInt(apiBase.getPageCount())) {
                        listView.onNoMoreData();
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        listView.setLoadMoreEnable(true);
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                } else {
                    // An error flag or null data hides both the list and the empty view and shows
                    // only the error layout, even if earlier pages were loaded.
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }

            }
        };

        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        // The token is read from the cached login result on every request.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        String lat;
        String log;
        if (AppOpsUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                lat = SharedPrefUtil.getString("locationLat", "");
                log = SharedPrefUtil.getString("locationLon", "");
            } else {
                lat = SharedPrefUtil.getString("latitude", "");
                log = SharedPrefUtil.getString("longitude", "");
            }
        } else {
            lat = SharedPrefUtil.getString("latitude", "");
            log = SharedPrefUtil.getString("longitude", "");
        }
        // "GCJ02" is passed with lat/log to name their coordinate system.
        api.selectUserFavoritesList(token, lat, log, pageIndex, PAGE_SIZE, "supplier_branch", "GCJ02").enqueue(callback);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0 every time the fragment resumes, so the reply replaces the list.
        pageIndex = 0;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_branch_collect, null);
        initView(view);

        return view;
    }
}
