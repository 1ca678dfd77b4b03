/*
 * Shows the account's bill details as a paged list that serves as the DetailsView for
 * DetailsPresenter. The first load asks for page 0, pull-to-refresh calls presenter.refresh, and
 * scrolling to the end asks for the next page, worked out from how many rows are already shown.
 * The refresh and load-more callbacks compare the adapter's count with the server total to either
 * enable more paging or mark the end.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.model.wallet.AccountDetail;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 查看明细
 */
public class ViewdetailsList extends BaseActivity implements DetailsView {

    private PullToRefreshView refreshView;
    private DetailsAdapter adapter;
    /**
     * Built during construction, before onCreate has set up any view.
     */
    private DetailsPresenter presenter=new DetailsPresenter(this);
    private PullToRefreshView.OnRefreshListener refreshListener = new PullToRefreshView.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refresh(ViewdetailsList.this);
        }
    };
    private LinearLayout emptyLayout;
    @Override
    public void onLoadMoreFailed() {
        refreshView.onLoadingMoreFailed();
    }

    @Override
    public void onRefreshFailed() {
        refreshView.onRefreshFailed();
        // A failed refresh also shows the empty layout, while a failed load-more keeps the rows
        // already shown.
        showEmpty();
    }

    @Override
    public void showLoadMoreData(List<AccountDetail> data, int total) {
        refreshView.onLoadingMoreComplete();
        // Load-more appends to the existing rows, whereas showRefreshData replaces them.
        adapter.appendData(data);
        adapter.notifyDataSetChanged();
        // With 45 records in total and 40 rows shown, paging stays enabled; once 45 rows are
        // shown, no more data is marked.
        if (adapter.getCount() < total) {
            refreshView.setLoadMoreEnable(true);
        } else {
            refreshView.onNoMoreData();
        }
    }

    @Override
    public void showRefreshData(List<AccountDetail> details, int total) {
        emptyLayout.setVisibility(View.GONE);
        refreshView.onRefreshComplete();
        adapter.setData(details);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() < total) {
            refreshView.setLoadMoreEnable(true);
        } else {
            refreshView.onNoMoreData();
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public boolean hasTitle() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        emptyLayout = (LinearLayout) findViewById(R.id.message_none);
        setTitle("账单明细");
        refreshView = (PullToRefreshView) findViewById(R.id.redpaper_list);
        refreshView.setonRefreshListener(refreshListener);
        refreshView.addLoadingFooterView(new LoadingFootView(this));
        refreshView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page numbers start at 0 with 20 rows per page: 40 rows shown gives 40 / 20 = 2,
                // the third page.
                presenter.loadPage(ViewdetailsList.this, adapter.getCount() / 20, true);
            }
        });
        adapter = new DetailsAdapter(this);
        refreshView.setAdapter(adapter);
        // Asks for the first page; its rows arrive through showRefreshData or showLoadMoreData.
        presenter.loadPage(this, 0, false);
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
