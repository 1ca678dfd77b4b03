/*
 * Shows the already-handled violation records for the link id passed in the launching intent, as a
 * pull-to-refresh list loaded page by page. onCreate builds the adapter and presenter before the
 * views, because the list listeners and the first load at the end of initView call into both. The
 * presenter reports back through the ViolationRecordCallback methods. onLoaded replaces the
 * adapter's rows and onAppended adds a page to them. onLoadMoreFailed, onFinish and onError switch
 * between the list, the empty layout and the network error layout.
 */
package com.lanrovex.mobile.belbeza.activity.violation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.ViolationRecordCallback;

import app.adapter.ViolationRecordAdapter;

import app.presenter.ViolationRecordPresenter;

import java.util.List;

public class ViolationRecordDoneListActivity extends BaseActivity implements ViolationRecordCallback {
    private LinearLayout topLayout;
    private TextView refreshTimeView;
    private SuperManListView listView;
    private LinearLayout noLocationLayout;
    private TextView errorClickView;
    private RelativeLayout searchLayout;
    private ListEmptyHandler emptyHandler;
    private ViolationRecordPresenter presenter;
    private ViolationRecordAdapter adapter;
    private String linkId;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_record_list);
        initData();
        initView();

    }

    /**
     * Builds the presenter with "1" as the second argument and no plate number, so every load from
     * this screen passes null as the plate filter.
     */
    private void initData() {
        linkId = getIntent().getStringExtra("linkId");
        adapter = new ViolationRecordAdapter(this);
        presenter = new ViolationRecordPresenter(this, linkId, "1",null);
    }

    private void initView() {
        setTitle("已处理");
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        refreshTimeView = (TextView) findViewById(R.id.tv_refresh_time);
        listView = (SuperManListView) findViewById(R.id.slv_violation_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        searchLayout = (RelativeLayout) findViewById(R.id.rlayout_search);
        // This screen shares its layout with the pending list but hides the top layout.
        topLayout.setVisibility(View.GONE);

        LoadingFootView footView = new LoadingFootView(this);
        listView.addLoadingFooterView(footView);
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstViolationPage(ViolationRecordDoneListActivity.this);
            }
        });

        // The next page index is the row count divided by 10 with integer division. 20 rows ask
        // for page 2, and 25 rows would also ask for page 2.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条
                presenter.loadViolations(ViolationRecordDoneListActivity.this, adapter.getCount() / 10, null);
            }
        });
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The first load asks for page 0.
        presenter.loadViolations(this, 0, null);

    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the no-data layout and puts the list in its DATA_EMPTY state while leaving it visible.
     */
    public void showEmpty() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }


    /**
     * Handles a first page or a refresh. It stops the refresh indicator, replaces the adapter's
     * rows and re-enables paging while the adapter holds fewer rows than maxCount. For example, 10
     * rows of 23 lets loading continue, while 23 of 23 ends it. A null or empty list shows the
     * empty layout instead.
     */
    @Override
    public void onLoaded(List<ViolationRecordEntry> know, int maxCount) {
        listView.onRefreshComplete();
        showList();
        if (know != null) {

            if (know.size() == 0 && adapter.getCount() == 0) {
                showEmpty();

            } else {

                hideNoLocation();
                if (know.size() > 0) {
                    // The refresh time is taken from the first entry of the page.
                    refreshTimeView.setText("查询结果更新时间：" + know.get(0).getRefreshTime());
                }
                adapter.setRecords(know);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < maxCount) {
                    listView.setLoadMoreEnable(true);

                } else {
                    listView.onNoMoreData();
                }
                if (know.size() == 0) {
                    showEmpty();
                }
            }


        } else {
            showEmpty();
        }
    }

    /**
     * Adds a page to the existing rows. Unlike onLoaded it never re-enables paging. It only ends
     * paging once the row count reaches maxCount, for example 20 existing rows plus 3 new ones
     * against a maxCount of 23.
     */
    @Override
    public void onAppended(List<ViolationRecordEntry> know, int maxCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (know != null) {
            if (know.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
            } else {
                hideNoLocation();
                if (know.size() > 0) {
                    refreshTimeView.setText("查询结果更新时间：" + know.get(0).getRefreshTime());
                }
                adapter.appendRecords(know);
                adapter.notifyDataSetChanged();


                if (adapter.getCount() >= maxCount) {
                    listView.onNoMoreData();

                }
            }


        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();

    }

    /**
     * Stops the refresh indicator in its failed state. It falls back to the empty layout only when
     * no rows are loaded, so earlier pages stay on screen.
     */
    @Override
    public void onFinish() {
        listView.onRefreshFailed();

        if (adapter.getCount() == 0) {
            showEmpty();
        }

    }

    /**
     * Replaces both the list and the empty layout with the network error layout. Tapping the error
     * text restarts from page 0, not from the page that failed.
     */
    @Override
    public void onError() {
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadViolations(ViolationRecordDoneListActivity.this, 0, null);

            }
        });
    }
}
