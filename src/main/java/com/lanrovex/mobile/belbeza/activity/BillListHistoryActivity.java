/*
 * Shows the user's invoicing history as a paged, pull-to-refresh list and opens a detail screen
 * when an entry is tapped. initViews wires the list to BillListPresenter and requests page 0, and
 * initListeners adds the click handler. The presenter reports back through the BillListView
 * callbacks here. These switch between the list, an empty layout and a network error layout, and
 * tell the list view whether more pages remain.
 */
package com.lanrovex.mobile.belbeza.activity;

import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryDetailActivity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BillListAdapter2;
import com.lanrovex.mobile.belbeza.presenter.BillListPresenter;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.view.BillListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.bill.BillItem;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

public class BillListHistoryActivity extends BaseActivity implements BillListView {

    private LinearLayout emptyLayout;
    private SuperManListView listView;
    private BillListPresenter presenter;
    private BillListAdapter2 adapter;
    private ErrorLayoutHelper errorLayoutHelper;
    private TextView errorClickView;

    private void initViews() {
        setTitle("开票历史");
        presenter = new BillListPresenter(this);
        listView = (SuperManListView) findViewById(R.id.slv_bill_history);
        emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        errorLayoutHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        adapter = new BillListAdapter2(this, true);
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(BillListHistoryActivity.this);
            }
        });
        listView.setAdapter(adapter);
        // The next page index comes from how many bills are already shown. With 20 rows, 20 / 10
        // requests page 2, the third page counting from 0.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页 10 条
                presenter.loadPage(BillListHistoryActivity.this, adapter.getCount() / 10);
            }
        });
        presenter.loadPage(this, 0);
    }


    private void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<BillItem> bills = adapter.getBills();
                // Row 0 is not a bill, so positions are shifted by one. With 3 bills, positions 1
                // to 3 open bills 0 to 2, while position 0 and any position past the last bill are
                // ignored.
                if (bills != null && position < bills.size() + 1 && position != 0) {
                    BillItem bill = adapter.getBill(position - 1);
                    String billcode = bill.getInvoiceId();
                    Intent intent = new Intent();
                    intent.setClass(BillListHistoryActivity.this, BillHistoryDetailActivity.class);
                    // Only the invoice id is passed, under the key huilianinvoiceid, which the
                    // detail screen must read.
                    intent.putExtra("huilianinvoiceid", billcode);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Adds a further page to the rows already shown. The empty layout appears only when this page
     * is empty and nothing was shown before. Once the count reaches total, e.g. 10 + 10 + 5 rows
     * with a total of 25, the list is told there is no more data.
     */
    @Override
    public void appendBills(List<BillItem> bills, int total) {
        showListView();
        listView.onLoadingMoreComplete();
        if (null != bills) {
            if (bills.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.addBills(bills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= total) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Replaces the rows with a fresh first page. Paging is switched on only while fewer rows than
     * total are shown, e.g. 10 of 25.
     */
    @Override
    public void showBills(List<BillItem> bills, int total) {
        listView.onRefreshComplete();
        showListView();
        if (null != bills) {
            if (bills.size() == 0) {
                adapter.setBills(bills);
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.setBills(bills);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < total) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    public void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Runs at the start of each result callback, so an earlier network error layout is hidden
     * again.
     */
    public void showListView() {
        listView.setVisibility(View.VISIBLE);
        errorLayoutHelper.show(ErrorLayoutHelper.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    /**
     * The empty layout is shown only when no rows are left on screen.
     */
    @Override
    public void onRefreshFailed() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }


    /**
     * Hides both the list and the empty layout so only the error layout shows. Its retry text
     * reloads page 0. The listener is replaced on each call.
     */
    @Override
    public void showNetworkError() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorLayoutHelper.show(ErrorLayoutHelper.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(BillListHistoryActivity.this, 0);
            }
        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_list_history_layout);
        initViews();
        initListeners();
    }


}
