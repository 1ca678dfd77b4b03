/*
 * Shows the repayment records as a paged list with pull-to-refresh and load-more.
 * PaymentRecordPresenter does the loading and reports back through the PaymentRecordView callbacks
 * implemented here. A refresh replaces the adapter's list and a load-more appends to it. Each then
 * compares the adapter's count with the server's totalCount to decide whether more pages remain.
 * An empty result shows the no-data layout, and a network error hides the list behind an error
 * layout whose retry reloads page 0.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.PaymentRecordAdapter;
import com.lanrovex.mobile.belbeza.presenter.PaymentRecordPresenter;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.view.PaymentRecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 还款记录
 */
public class PaymentRecordActivity extends BaseActivity implements PaymentRecordView {
    private ErrorLayoutHelper errorLayout;
    private SuperManListView recordListView;
    private LinearLayout noLocationLayout;
    private TextView errorClickView;
    /**
     * Holds every record loaded so far; its count also decides the next page number and whether
     * all records have arrived.
     */
    private PaymentRecordAdapter adapter;
    private PaymentRecordPresenter presenter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        // initPresenter must run first, because initView hands the adapter to the list view and
        // calls presenter.loadPage, and both fields would still be null otherwise.
        initPresenter();
        initView();
    }

    private void initView() {
        setTitle("还款记录");
        recordListView = findViewById(R.id.slv_payment_history);
        noLocationLayout = findViewById(R.id.rl_no_location);
        errorLayout = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = findViewById(R.id.tv_error_click);
        recordListView.addLoadingFooterView(new LoadingFootView(this));
        recordListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(PaymentRecordActivity.this);
            }
        });
        // Pages start at 0, as the first load asks for page 0, so with 20 records loaded the next
        // request is 20 / 10 = page 2.
        recordListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页 10 条，按已加载条数算出下一页页码
                presenter.loadPage(PaymentRecordActivity.this, adapter.getCount() / 10);
            }
        });
        recordListView.setAdapter(adapter);
        presenter.loadPage(this, 0);
    }

    private void initPresenter() {
        adapter = new PaymentRecordAdapter(this);
        presenter = new PaymentRecordPresenter(this);
    }

    @Override
    public void onLoadMoreSuccess(List<PaymentRecordEntry> paymentRecordList, int totalCount) {
        showList();
        recordListView.onLoadingMoreComplete();
        // Data is shown when the list is non-null and either this page has items or earlier pages
        // did, so an empty last page keeps the existing rows; a null list falls to the no-data
        // layout only when no rows are shown.
        if (paymentRecordList != null && (paymentRecordList.size() != 0 || adapter.getCount() != 0)) {
            hideNoLocation();
            adapter.addList(paymentRecordList);
            adapter.notifyDataSetChanged();
            // Once the appended total reaches the server total, for example 30 of 30, the footer
            // switches to no-more-data so load-more stops firing.
            if (adapter.getCount() >= totalCount)
                recordListView.onNoMoreData();
        } else if (adapter.getCount() == 0) {
            showNoLocation();
        }
    }

    @Override
    public void onRefreshSuccess(List<PaymentRecordEntry> paymentRecordList, int totalCount) {
        recordListView.onRefreshComplete();
        showList();
        // Only a non-empty refresh takes this branch; an empty refresh clears the rows shown
        // before and falls to the no-data layout.
        if (paymentRecordList != null && paymentRecordList.size() != 0) {
            hideNoLocation();
            adapter.setList(paymentRecordList);
            adapter.notifyDataSetChanged();
            // Load-more is turned back on only while rows are missing, for example 10 loaded of
            // 25; otherwise the footer shows no-more-data.
            if (adapter.getCount() < totalCount)
                recordListView.setLoadMoreEnable(true);
            else
                recordListView.onNoMoreData();
        } else {
            if (paymentRecordList != null) {
                adapter.setList(paymentRecordList);
                adapter.notifyDataSetChanged();
            }
            showNoLocation();
        }
    }

    @Override
    public void onRefreshFailed() {
        recordListView.onRefreshFailed();
        // A failed refresh keeps whatever rows are already shown and falls back to the no-data
        // layout only when nothing was ever loaded.
        if (adapter.getCount() == 0)
            showNoLocation();
    }

    @Override
    public void onLoadMoreFailed() {
        // A failed page leaves the adapter unchanged, so the next load-more computes the same page
        // number again.
        recordListView.onLoadingMoreFailed();
    }

    @Override
    public void onNetworkError() {
        recordListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        recordListView.setVisibility(View.GONE);
        errorLayout.showState(ErrorLayoutHelper.ErrorState.NETWORK_ERROR);
        // The retry restarts from page 0; the error layout stays up until a success callback runs
        // showList.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(PaymentRecordActivity.this, 0);
            }
        });
    }

    public void showList() {
        recordListView.setVisibility(View.VISIBLE);
        // Called at the start of both success callbacks, so any earlier network-error state is
        // cleared whenever data arrives.
        errorLayout.showState(ErrorLayoutHelper.ErrorState.HIDE_LAYOUT);
    }

    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        recordListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }
}
