/*
 * Displays a paged list of charging connectors for one operator and station, loaded from
 * selectConnectorList with pull-to-refresh and load-more. newInstance stores the operator and
 * station ids as arguments. onCreateView inflates the layout, and bindViews reads those arguments,
 * wires the list's refresh and load-more listeners and starts the first refresh. Refresh clears
 * the adapter and resets offset to 0, load-more sets offset to the rows already loaded, and both then call
 * loadConnectors. Its callback appends each page to the adapter and switches between the list,
 * empty and error views.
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

import api.ApiFactory;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * Description: 慢充充电枪
 */
public class SlowChargeFragment extends Fragment {
    /**
     * Android recreates fragments through a no-argument constructor, which is why the ids travel
     * in the arguments Bundle set by newInstance.
     */
    public SlowChargeFragment() {
    }

    /**
     * 每页条数
     */
    private final static int PAGE_SIZE = 10;
    /**
     * 页偏移量
     */
    private int offset = 0;

    public static SlowChargeFragment newInstance(String operatorId, String stationId) {
        SlowChargeFragment fragment = new SlowChargeFragment();
        // These keys must match the ones bindViews reads back with getArguments.
        Bundle bundle = new Bundle();
        bundle.putString("operatorId",operatorId);
        bundle.putString("stationId",stationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean viewCreated = false;
    private String operatorId;
    private String stationId;
    private ConnectorAdapter adapter;
    private SuperManListView listView;
    private View emptyView;
    private View errorView;

    private boolean isLoading = false;


    private void bindViews(View view) {
        viewCreated = true;

        // getArguments returns null when no arguments were set, so the fragment has to be created
        // through newInstance.
        operatorId = getArguments().getString("operatorId");
        stationId = getArguments().getString("stationId");

        listView = view.findViewById(R.id.slv_connector);
        emptyView = view.findViewById(R.id.rl_no_location);
        errorView = view.findViewById(R.id.error_layout);

        // 加载更多布局
        listView.addLoadingFooterView(
                new LoadingFootView(getActivity()));
        // 下拉刷新监听
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the reload matters because onResult only appends; without it a
                // refresh would show the first page twice.
                adapter.clearConnectors();
                offset = 0;
                loadConnectors();
            }
        });

        // 上拉加载监听
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // offset counts rows, not pages, and follows the rows already loaded, so successive
                // requests start at 0, 10, 20 and so on.
                offset = adapter.getCount();
                loadConnectors();
            }
        });
        // Both listeners use adapter, so it must be assigned before any refresh or load-more runs.
        adapter = new ConnectorAdapter(getActivity());
        listView.setAdapter(adapter);
        // 发起首次加载
        listView.onRefresh();

    }

    public void loadConnectors() {
        ApiCallback<LanrovexApiBase<List<ConnectorEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ConnectorEntry>>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<ConnectorEntry>>> call, boolean isHideLoading) {
                super.onComplete(call, isHideLoading);
                // Ends the refresh indicator for every outcome, whether onResult showed data, the
                // empty view or the error view.
                listView.onRefreshComplete();
            }

            @Override
            public void onResult(LanrovexApiBase<List<ConnectorEntry>> result) {
                if (!result.isError() && result.getData() != null) {
                    List<ConnectorEntry> data = result.getData();
                    // Appends rather than replaces. The adapter was cleared on refresh, so the
                    // count below is the total number of rows loaded so far.
                    adapter.addConnectors(data);
                    adapter.notifyDataSetChanged();
                    int count = adapter.getCount();
                    if (count == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        // The parsed pageCount is compared with the total rows loaded. Example:
                        // with "23" the adapter holds 10, then 20, then 23 rows, and at 23
                        // onNoMoreData is called. A non-numeric value would make parseInt throw.
                        if (count >= Integer.parseInt(result.getPageCount())) {
                            // 已加载完全部
                            listView.onNoMoreData();
                        } else {
                            listView.setLoadMoreEnable(true);
                        }
                    }
                } else {
                    // On an error or null data, only the error view is shown and the list's own
                    // visibility is left as it was.
                    emptyView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }


        };

        // Sends the cached app token with the current offset and PAGE_SIZE, so the listener must
        // update offset before calling this.
        ApiFactory.getApi(BelbeZaNewApi.class).selectConnectorList(CacheHelper.getCachedResult().getApp_stoken(), operatorId, stationId, "2", offset, PAGE_SIZE).enqueue(callback);


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. bindViews runs on every new view, so each view creation
        // starts a fresh first load.
        View view = inflater.inflate(R.layout.fragment_connector, null);
        bindViews(view);
        return view;
    }


}
