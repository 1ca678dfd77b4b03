/*
 * Shows a paged list of charging connectors for one operator and station, both read from the
 * argument Bundle that newInstance fills. Pull-to-refresh empties the adapter and restarts at
 * offset 0. Load-more sets the offset to the number of rows already in the adapter. Both then call
 * loadConnectors, which requests one page of PAGE_SIZE rows with the cached session token. Its
 * callback appends the rows, switches between the list, an empty view and an error view, and
 * decides whether more pages can be loaded, while onFinish ends the list's refresh indicator.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.ConnectorAdapter;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 直流快充列表
 */
public class FastChargeFragment extends Fragment {

    /**
     * Page size sent with every list request; load-more sets offset to the rows already loaded.
     */
    private static final int PAGE_SIZE = 10;
    private SuperManListView connectorListView;
    private View noLocationView;
    private View errorLayout;

    private ConnectorAdapter adapter;
    private String operatorId;
    private String stationId;
    private int offset = 0;

    private boolean initialized = false;

    private boolean hasPending = false;

    /**
     * Stores both ids under the keys initViews reads back, and the argument Bundle keeps them
     * across fragment recreation.
     */
    public static FastChargeFragment newInstance(String operatorId, String stationId) {
        FastChargeFragment ret = new FastChargeFragment();
        Bundle args = new Bundle();
        args.putString("operatorId", operatorId);
        args.putString("stationId", stationId);
        ret.setArguments(args);
        return ret;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_connector, null);
        initialized = true;
        initViews(root);
        return root;
    }

    private void initViews(View root) {
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this line throws.
        operatorId = getArguments().getString("operatorId");
        stationId = getArguments().getString("stationId");

        connectorListView = root.findViewById(R.id.slv_connector);
        noLocationView = root.findViewById(R.id.rl_no_location);
        errorLayout = root.findViewById(R.id.error_layout);
        connectorListView.addLoadingFooterView(new LoadingFootView(getActivity()));

        connectorListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Because the rows are cleared before the request, a failed refresh leaves the
                // list empty with the error view shown.
                adapter.clearConnectors();
                offset = 0;
                loadConnectors();
            }
        });
        connectorListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Offset follows the rows already loaded, so a page whose request failed is asked
                // for again.
                offset = adapter.getCount();
                loadConnectors();
            }
        });
        // The adapter is created after the listeners because they only use it when they fire, but
        // it must exist before the list's onRefresh on the next line.
        adapter = new ConnectorAdapter(getActivity());
        connectorListView.setAdapter(adapter);
        connectorListView.onRefresh();
    }

    public void loadConnectors() {
        ApiCallback<LanrovexApiBase<List<ConnectorEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ConnectorEntry>>>(getActivity()) {

            @Override
            public void onFinish(Call<LanrovexApiBase<List<ConnectorEntry>>> call, boolean cancel) {
                super.onFinish(call, cancel);
                connectorListView.onRefreshComplete();
            }

            @Override
            public void onResult(LanrovexApiBase<List<ConnectorEntry>> meta) {
                // An error flag or a null body shows the error view, and rows from earlier pages
                // stay in the adapter.
                if (meta.isError() || meta.getData() == null) {
                    noLocationView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    List<ConnectorEntry> data = meta.getData();
                    adapter.addConnectors(data);
                    adapter.notifyDataSetChanged();
                    // totalCount is the running total across all pages, not the size of this page,
                    // so zero means nothing was loaded at all.
                    int totalCount = adapter.getCount();
                    if (totalCount == 0) {
                        noLocationView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        connectorListView.setVisibility(View.GONE);
                        connectorListView.setState(PullToRefreshView.DATA_EMPTY);
                    } else {
                        // The page count string is compared with the running total. For example,
                        // 20 rows against "20" stops load-more, while 10 rows against "23" keeps
                        // it on. Integer.parseInt throws on a null or non-numeric value.
                        if (totalCount >= Integer.parseInt(meta.getPageCount())) {
                            connectorListView.onNoMoreData();
                        } else {
                            connectorListView.setLoadMoreEnable(true);
                        }
                        connectorListView.setVisibility(View.VISIBLE);
                        noLocationView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        // offset is read when the request is built, so each listener sets it before calling here.
        RpcManager.getApi(BelbeZaNewApi.class).selectConnectorList(CacheHelper.getCachedResult().getApp_stoken(),
                operatorId, stationId, "1", offset, PAGE_SIZE).enqueue(callback);
    }

}
