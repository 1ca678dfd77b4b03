/*
 * Shows repayment records in a paged pull-to-refresh list. A presenter fetches the pages and
 * reports back through the PaymentRecordCallback methods. The adapter's row count is the shared
 * state: it picks the next page index and decides whether more pages may load. Three views take
 * turns on screen: the list, the no-data layout and the network error layout, and the callbacks
 * switch between them.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.PaymentRecordAdapter;

import app.callback.PaymentRecordCallback;

import app.presenter.PaymentRecordPresenter;

import java.util.List;

public class PaymentRecordActivity extends BaseActivity implements PaymentRecordCallback {

    /**
     * Created before initView, because initView's listeners and the first page request both call
     * it.
     */
    public PaymentRecordPresenter presenter;
    public PaymentRecordAdapter adapter;
    public SuperManListView listView;
    /**
     * The no-data layout. showNoData shows it and hideNoData hides it.
     */
    public LinearLayout noLocationLayout;
    public TextView errorClickView;
    /**
     * Drives the error layout: showList hides it with HIDE_LAYOUT and onEmpty shows the network
     * error.
     */
    public ListEmptyHandler emptyHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        initAdapterAndPresenter();
        initView();
    }

    private void initAdapterAndPresenter() {
        adapter = new PaymentRecordAdapter(this, "还款记录");
        presenter = new PaymentRecordPresenter(this);
    }

    private void initView() {
        setTitle("还款记录");
        listView = (SuperManListView) findViewById(R.id.slv_payment_history);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);

        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        listView.addLoadingFooterView(new LoadingFootView(this));
        // Pull-to-refresh goes through loadFirstRepaymentPage, while the first load and the retry
        // text call loadRepaymentPage with page 0.
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstRepaymentPage(PaymentRecordActivity.this);
            }
        });
        // The next page index comes from the rows already shown. With 10 rows per page, 20 rows
        // give 20 / 10 = 2, the page after 0 and 1. A short last page rounds down, so 25 rows also
        // give 2.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页 10 条
                presenter.loadRepaymentPage(
                        PaymentRecordActivity.this,
                        adapter.getCount() / 10);
            }
        });
        // The adapter is attached before the first page is requested, so results land in a list
        // that is already wired up.
        listView.setAdapter(adapter);
        //加载首页
        presenter.loadRepaymentPage(this, 0);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onLoaded(List<PaymentRecordEntry> payments, int total) {
        listView.onRefreshComplete();
        showList();
        if (payments != null) {
            // An empty page clears any rows shown before and counts as "no data".
            if (payments.size() == 0) {
                adapter.setPayments(payments);
                adapter.notifyDataSetChanged();
                showNoData();
                return;
            }
            hideNoData();
            adapter.setPayments(payments);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() < total) {
                listView.setLoadMoreEnable(true);
            } else {
                listView.onNoMoreData();
            }
        } else {
            showNoData();
        }
    }

    @Override
    public void onAppended(List<PaymentRecordEntry> payments, int total) {
        showList();
        listView.onLoadingMoreComplete();
        if (payments != null) {
            if (payments.size() == 0 && adapter.getCount() == 0) {
                showNoData();
                return;
            }
            hideNoData();
            adapter.addPayments(payments);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() >= total) {
                listView.onNoMoreData();
            }
        } else if (adapter.getCount() == 0) {
            showNoData();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showNoData();
        }
    }

    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRepaymentPage(PaymentRecordActivity.this, 0);
            }
        });
    }

    /**
     * Marks the list empty together with showing the layout, without hiding the list itself.
     */
    public void showNoData() {
        noLocationLayout.setVisibility(View.VISIBLE);
        // The empty state goes together with the no-data layout.
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideNoData() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * Called first by both load callbacks, so any network error layout left by onEmpty is cleared.
     */
    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }
}
