/*
 * Shows a paged, pull-to-refresh list of insurance records for one vehicle, built from
 * carPlateNumber and deviceId passed through newInstance, and rendered with InsuranceInfoAdapter2.
 * Pull-to-refresh calls the presenter's loadFirstPage, while the first load, load-more and the
 * error retry call loadPage with a page number. The presenter reports through
 * InsuranceInfoCallback: onLoaded replaces the entries and enables or ends paging against the
 * server total, onAppended adds entries, and onError replaces the list with a network-error
 * layout.
 */
package com.lanrovex.mobile.belbeza.activity.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.InsuranceInfoAdapter2;

import app.callback.InsuranceInfoCallback;

import app.presenter.InsurancePresenter;

import java.util.List;

public class CarInsuranceListFragment extends Fragment implements InsuranceInfoCallback {

    private InsuranceInfoAdapter2 adapter;
    private LinearLayout emptyLayout;
    private RelativeLayout rootLayout;
    private SuperManListView listView;
    private ListEmptyHandler emptyHandler;
    private TextView errorText;
    private String carPlateNumber;
    private String deviceId;
    /**
     * Built with this fragment as the callback that receives every page result and failure.
     */
    private InsurancePresenter presenter;

    private void initArguments() {
        // Arguments exist only if the fragment was made by newInstance; otherwise getArguments()
        // is null and this throws.
        carPlateNumber = getArguments().getString("carPlateNumber");
        deviceId = getArguments().getString("deviceId");
        adapter = new InsuranceInfoAdapter2(getActivity());
        presenter = new InsurancePresenter(this, carPlateNumber, deviceId);
    }

    private void initViews(View fragment) {
        rootLayout = fragment.findViewById(R.id.parentView);
        listView = fragment.findViewById(R.id.slv_insurance_list);
        emptyLayout = fragment.findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(fragment.findViewById(R.id.error_layout));
        errorText = fragment.findViewById(R.id.tv_error_click);
        LoadingFootView loadingFootView = new LoadingFootView(getActivity());
        listView.addLoadingFooterView(loadingFootView);
        // Refresh goes through loadFirstPage, unlike the initial load and retry, which call
        // loadPage(0).
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage((BaseActivity) getActivity());
            }
        });
        // The page index comes from the loaded count, e.g. 10 entries give page 1 and 15 entries
        // also give page 1.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条，按已加载条数计算下一页页码
                presenter.loadPage((BaseActivity) getActivity(), adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long arg3) {
            }
        });
        // Requests the first page right after wiring, before the fragment is shown.
        presenter.loadPage((BaseActivity) getActivity(), 0);
    }

    public static CarInsuranceListFragment newInstance(String carPlateNumber, String deviceId) {
        CarInsuranceListFragment fragment = new CarInsuranceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carPlateNumber", carPlateNumber);
        bundle.putString("deviceId", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    public void showListState() {
        listView.setVisibility(View.VISIBLE);
        // Also hides any network-error layout left by onError.
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onLoaded(List<InsuranceInfoEntry> list, int total) {
        // The refresh indicator is ended before the data is checked, so it stops in every branch.
        listView.onRefreshComplete();
        showListState();
        if (list != null) {
            // The empty state needs both an empty page and an empty adapter; an empty page over
            // existing entries still goes to setEntries.
            if (list.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.setEntries(list);
                adapter.notifyDataSetChanged();
                // E.g. 10 of 25 loaded keeps load-more on; 25 of 25 calls onNoMoreData.
                if (adapter.getCount() < total) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (list.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onAppended(List<InsuranceInfoEntry> list, int total) {
        showListState();
        listView.onLoadingMoreComplete();
        if (list != null) {
            if (list != null && list.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.addEntries(list);
                adapter.notifyDataSetChanged();
                // E.g. 20 loaded of a total of 20 ends paging; nothing here turns load-more back
                // on.
                if (adapter.getCount() >= total) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        // Only the loading footer changes; the entries shown stay as they are.
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Called at the end of a request whatever its result; if the adapter is still empty, the
        // empty state appears.
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onError() {
        // The list and the empty layout are hidden in favour of the network error; the retry
        // listener is replaced on every call and reloads page 0.
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage((BaseActivity) getActivity(), 0);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_car_insurance_list, null);
        // The order matters: initViews uses the adapter and presenter that initArguments creates.
        initArguments();
        initViews(fragment);
        return fragment;
    }
}
