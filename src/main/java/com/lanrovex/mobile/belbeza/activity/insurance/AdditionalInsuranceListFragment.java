/*
 * Shows a paged, pull-to-refresh list of additional insurance records for one vehicle, identified
 * by carPlateNumber and deviceId from the newInstance arguments. onCreateView builds the adapter
 * and presenter from those arguments, then wires the views and requests page 0 at once. The
 * presenter answers through InsuranceInfoCallback: onLoaded replaces the entries, onAppended adds
 * a page, and both compare the adapter count with the server total to decide whether more pages
 * can be loaded. onError swaps the list for a network-error layout whose retry reloads page 0.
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

import app.adapter.InsuranceInfoAdapter;

import app.callback.InsuranceInfoCallback;

import app.presenter.InsurancePresenter;

import java.util.List;

public class AdditionalInsuranceListFragment extends Fragment implements InsuranceInfoCallback {

    private InsuranceInfoAdapter adapter;
    private LinearLayout emptyLayout;
    private RelativeLayout rootLayout;
    private SuperManListView listView;
    private ListEmptyHandler emptyHandler;
    private TextView errorText;
    private String carPlateNumber;
    private String deviceId;
    /**
     * Created with this fragment as its callback; every load goes through it, and results return
     * through the callback methods below.
     */
    private InsurancePresenter presenter;

    private void initArguments() {
        // Needs arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        carPlateNumber = getArguments().getString("carPlateNumber");
        deviceId = getArguments().getString("deviceId");
        adapter = new InsuranceInfoAdapter(getActivity());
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
        // Pull-to-refresh always asks for page 0.
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadAdditionalInsurances((BaseActivity) getActivity(), 0);
            }
        });
        // The next page is the loaded count divided by 10, e.g. 20 entries ask for page 2; with 25
        // entries integer division also gives page 2.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条，按已加载条数计算下一页页码
                presenter.loadAdditionalInsurances((BaseActivity) getActivity(), adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long arg3) {
            }
        });
        // The first load starts as soon as the views are wired.
        presenter.loadAdditionalInsurances((BaseActivity) getActivity(), 0);
    }

    public static AdditionalInsuranceListFragment newInstance(String carPlateNumber, String deviceId) {
        AdditionalInsuranceListFragment fragment = new AdditionalInsuranceListFragment();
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
        // Also hides the network-error layout that onError may have shown.
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onLoaded(List<InsuranceInfoEntry> list, int total) {
        // Ends the refresh indicator before the result is checked, so it stops even when the list
        // turns out empty.
        listView.onRefreshComplete();
        showListState();
        if (list != null) {
            // The empty state is shown only when both this page and the adapter are empty; an
            // empty page while entries are shown goes to setEntries.
            if (list.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.setEntries(list);
                adapter.notifyDataSetChanged();
                // E.g. total 35 with 10 loaded enables load-more; total 10 with 10 loaded marks
                // that there is no more data.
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
            if (list.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.addEntries(list);
                adapter.notifyDataSetChanged();
                // E.g. 30 loaded of a total of 30 stops paging; this method never turns load-more
                // back on, so it stays as onLoaded set it.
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
        // Only the footer reports the failure; entries already loaded stay on screen.
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Ends the refresh indicator whatever the outcome, and shows the empty state if nothing
        // was ever loaded.
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onError() {
        // Both the list and the empty layout are hidden so only the network error shows; each call
        // sets a new retry listener in place of the last.
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadAdditionalInsurances((BaseActivity) getActivity(), 0);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_car_insurance_list, null);
        // initArguments must come first, because initViews uses the presenter and adapter it
        // creates.
        initArguments();
        initViews(fragment);
        return fragment;
    }
}
