/*
 * Lists maintenance records for one device within a start and end date, all read from the intent,
 * in a paged pull-to-refresh list. MaintenanceRecordPresenter loads the pages and answers through
 * the MaintenanceRecordView callbacks. A refresh replaces the rows and load-more appends them,
 * while a failure shows either the empty placeholder or a network error screen with retry. The
 * adapter and presenter must exist before initView, which starts loading page 0.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.MaintenanceRecordAdapter;
import com.lanrovex.mobile.belbeza.presenter.MaintenanceRecordPresenter;
import com.lanrovex.mobile.belbeza.view.MaintenanceRecordView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHolder;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

public class MaintenanceRecordActivity extends BaseActivity implements MaintenanceRecordView {
    private ErrorLayoutHolder errorLayout;
    /**
     * Copied from the intent extras and passed to the presenter unchanged; an absent extra stays
     * null.
     */
    private String deviceId, startDate, endDate;
    private SuperManListView listView;
    private LinearLayout emptyView;
    private TextView errorClickView;
    private MaintenanceRecordAdapter adapter;
    private MaintenanceRecordPresenter presenter;

    private void initView() {
        setTitle("维保记录");
        listView = (SuperManListView) findViewById(R.id.slv_maintenance_list);
        emptyView = (LinearLayout) findViewById(R.id.rl_no_location);
        errorLayout = new ErrorLayoutHolder(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        listView.addLoadingFooterView(new LoadingFootView(MaintenanceRecordActivity.this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh goes to the presenter, which answers through
                // onRefreshDataLoaded or an error callback.
                presenter.refresh(MaintenanceRecordActivity.this);
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 10 items per page
                presenter.loadPage(MaintenanceRecordActivity.this,
                        adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        // The initial request is page 0, and its result comes back through the view callbacks.
        presenter.loadPage(this, 0);
    }

    private void initData() {
        deviceId = getIntent().getStringExtra("deviceId");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        adapter = new MaintenanceRecordAdapter(this);
        // The presenter receives this activity as its view, so callbacks land on the methods
        // below.
        presenter = new MaintenanceRecordPresenter(this, deviceId, startDate, endDate);
    }

    @Override
    public void onMoreDataLoaded(List<MaintenanceListEntry> list, int totalCount) {
        showListView();
        listView.onLoadingMoreComplete();
        // Appends the page and marks no more data once rows reach totalCount; for example, at 40
        // of 40 load-more stops. A null list shows the placeholder without touching the existing
        // rows.
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            showEmptyView();
        } else {
            hideEmptyView();
            adapter.appendData(list);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() >= totalCount) {
                listView.onNoMoreData();
            }
        }
    }

    @Override
    public void onRefreshDataLoaded(List<MaintenanceListEntry> list, int totalCount) {
        listView.onRefreshComplete();
        showListView();
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            showEmptyView();
        } else {
            hideEmptyView();
            adapter.replaceData(list);
            adapter.notifyDataSetChanged();
            // After a refresh, load-more stays enabled only while fewer than totalCount rows are
            // shown; for example, 10 of 35 keeps it on.
            if (adapter.getCount() < totalCount) {
                listView.setLoadMoreEnable(true);
            } else {
                listView.onNoMoreData();
            }
            // Reached when earlier rows existed but the refreshed list is empty: replaceData has
            // just cleared them, so the placeholder is needed.
            if (list.size() == 0) {
                showEmptyView();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        listView.onRefreshFailed();
        // The placeholder appears only when no rows are shown; earlier rows remain visible after a
        // failure.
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
        // Hides both the list and the placeholder so the network error layout stands alone; a
        // retry tap restarts from page 0.
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayout.show(ErrorLayoutHolder.State.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadPage(MaintenanceRecordActivity.this, 0);
            }
        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Called at the start of every successful load callback, undoing the hiding done by
     * onNetworkError.
     */
    public void showListView() {
        listView.setVisibility(View.VISIBLE);
        errorLayout.show(ErrorLayoutHolder.State.HIDE_LAYOUT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_record);
        initData();
        initView();
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Shows the placeholder and sets the list's DATA_EMPTY state.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

}
