/*
 * Lists insurance records for one vehicle, identified by the plate number and device id passed in
 * the intent, in a pull-to-refresh list with paging. InsuranceListPresenter fetches the pages and
 * reports back through the InsuranceListView callbacks. A refresh replaces the adapter contents,
 * load-more appends to them, and errors switch between the empty view and a network error layout.
 * A row action opens an InsuranceDialog for that record's document. initData must run before
 * initView, because initView attaches the adapter and starts the first presenter load.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.InsuranceListAdapter;
import com.lanrovex.mobile.belbeza.presenter.InsuranceListPresenter;
import com.lanrovex.mobile.belbeza.view.InsuranceListView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHolder;
import com.lanrovex.mobile.belbeza.widget.view.InsuranceDialog;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;
import com.draleno.module.common.utils.ToastUtils;

import java.util.List;

public class InsuranceInfoListActivity extends BaseActivity implements InsuranceListView {
    private ErrorLayoutHolder errorLayout;
    private String carPlateNumber;
    private String deviceId;
    private SuperManListView listView;
    private LinearLayout noLocationView;
    private LinearLayout parentView;
    private TextView errorClickView;
    private InsuranceListAdapter adapter;
    private InsuranceListPresenter presenter;

    private static String DOWNLOAD_TAG = "download";

    private void initView() {
        setTitle("投保信息");
        parentView = (LinearLayout) findViewById(R.id.parentView);
        listView = (SuperManListView) findViewById(R.id.slv_insurance_list);
        noLocationView = (LinearLayout) findViewById(R.id.rl_no_location);
        errorLayout = new ErrorLayoutHolder(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        // The footer view shows the load-more state that onLoadingMoreComplete, onNoMoreData and
        // onLoadingMoreFailed update.
        listView.addLoadingFooterView(new LoadingFootView(InsuranceInfoListActivity.this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(InsuranceInfoListActivity.this);
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 10 items per page
                presenter.loadPage(InsuranceInfoListActivity.this,
                        adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        // The first load asks for page 0, and its result arrives through the presenter's
        // callbacks.
        presenter.loadPage(this, 0);
    }

    private void initData() {
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        deviceId = getIntent().getStringExtra("deviceId");
        adapter = new InsuranceListAdapter(this);
        presenter = new InsuranceListPresenter(this, carPlateNumber, deviceId);
        // Each row's action goes to showInsuranceDialog with that record's document address and
        // file name.
        adapter.setOnInsuranceActionListener(new InsuranceListAdapter.OnInsuranceActionListener() {
            @Override
            public void onInsuranceAction(String url, String fileName) {
                showInsuranceDialog(url, fileName);
            }
        });
    }

    @Override
    public void showInsuranceDialog(String url, String fileName) {
        // The dialog opens when at least one of url or fileName is non-empty; only when both are
        // empty does the toast appear instead.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(fileName)) {
            ToastUtils.show("没有相关保单可供下载");
            return;
        }
        InsuranceDialog insuranceDialog = new InsuranceDialog(InsuranceInfoListActivity.this, url, fileName);
        // With NO_GRAVITY and a 0,0 offset, the popup is positioned from the top-left of the
        // window holding parentView.
        insuranceDialog.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onMoreDataLoaded(List<InsuranceInfoEntry> list, int total) {
        showListView();
        listView.onLoadingMoreComplete();
        // A null list shows the empty view even if rows are already on screen. Otherwise the page
        // is appended, and load-more stops once the row count reaches total. For example, with a
        // total of 23, the third page brings the count to 23 and triggers onNoMoreData.
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            showEmptyView();
        } else {
            hideEmptyView();
            adapter.appendData(list);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() >= total) {
                listView.onNoMoreData();
            }
        }
    }

    @Override
    public void onRefreshDataLoaded(List<InsuranceInfoEntry> list, int total) {
        listView.onRefreshComplete();
        showListView();
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            showEmptyView();
        } else {
            hideEmptyView();
            adapter.replaceData(list);
            adapter.notifyDataSetChanged();
            // Load-more is re-enabled after each refresh while rows remain. For example, 10 of 23
            // enables it, and 23 of 23 marks no more data.
            if (adapter.getCount() < total) {
                listView.setLoadMoreEnable(true);
            } else {
                listView.onNoMoreData();
            }
            // This case is reached when the adapter had rows before this refresh but the new list
            // is empty: replaceData clears the rows, so the empty view must be shown.
            if (list.size() == 0) {
                showEmptyView();
            }
        }
    }

    @Override
    public void onRefreshError() {
        listView.onRefreshFailed();
        // Rows already on screen stay after a failed refresh; the empty view appears only when
        // there are none.
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreError() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onNetworkError() {
        listView.onRefreshFailed();
        // The list and the empty view are both hidden so that only the error layout shows;
        // showListView hides the error layout again on the next successful load.
        noLocationView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayout.show(ErrorLayoutHolder.State.NETWORK_ERROR);
        // The listener is set again on each network error, replacing the earlier one; a tap
        // reloads from page 0.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadPage(InsuranceInfoListActivity.this, 0);
            }
        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    public void showListView() {
        listView.setVisibility(View.VISIBLE);
        errorLayout.show(ErrorLayoutHolder.State.HIDE_LAYOUT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_info_list);
        initData();
        initView();
    }

    public void hideEmptyView() {
        noLocationView.setVisibility(View.GONE);
    }

    /**
     * Besides showing the placeholder, this puts the list into its DATA_EMPTY state.
     */
    public void showEmptyView() {
        noLocationView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

}
