/*
 * Lists the orders linked to one invoice application, paging through BillOrderHistoryPresenter,
 * which reports back through the BillOrderHistoryCallback methods. The first load asks for page 0
 * of the invoiceApplyCode extra, pull-to-refresh calls loadFirstPage, and load-more asks for the
 * page computed from the adapter's row count. onLoaded replaces the adapter's entries while
 * onAppended adds to them, and both compare the row count with totalCount to decide whether paging
 * continues. Failures switch between an empty placeholder and a network-error layout whose retry
 * reloads page 0.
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
import com.draleno.module.rpc.response.huilianapi.BillOrderHistoryEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.BillOrderHistoryCallback;

import app.presenter.BillOrderHistoryPresenter;

import app.adapter.OrderHistoryAdapter;

import java.util.List;

/**
 * 发票详情-关联订单页
 */
public class BillHistoryOrderListActivity extends BaseActivity implements BillOrderHistoryCallback
{
	private BillOrderHistoryPresenter presenter;
	private SuperManListView listView;
	private LinearLayout emptyLayout;
	private ListEmptyHandler emptyHandler;
	private TextView errorClickView;
	private String applyCode;
	private OrderHistoryAdapter orderAdapter;//订单adapter

	@Override
	public boolean hasTitle()
	{
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bill_list_history_layout);
		// The apply code must be read before initView, because initView issues the first request
		// with it.
		applyCode = getIntent().getStringExtra("invoiceApplyCode");
		initView();
	}

	private void initView()
	{
		setTitle("关联订单");
		presenter = new BillOrderHistoryPresenter(this);
		listView = (SuperManListView) findViewById(R.id.slv_bill_history);
		emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
		emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
		errorClickView = (TextView) findViewById(R.id.tv_error_click);
		orderAdapter = new OrderHistoryAdapter(this, false);
		listView.addLoadingFooterView(new LoadingFootView(this));
		listView.setonRefreshListener(this::refreshOrders);
		listView.setAdapter(orderAdapter);
		listView.setOnLoadMoreListener(this::loadMoreOrders);
		// The first page is requested as soon as the views are set up.
		presenter.loadPage(this, 0, applyCode);
	}

	@Override
	public void onLoaded(List<BillOrderHistoryEntry> entities, int totalCount)
	{
		listView.onRefreshComplete();
		showListView();
		if (entities != null)
		{
			// The empty placeholder shows when the response is empty, once any rows shown are
			// cleared; a null list also shows it.
			if (entities.size() == 0 && orderAdapter.getCount() == 0)
			{
				showEmptyView();
			} else
			{
				hideEmptyView();
				orderAdapter.setEntries(entities);
				orderAdapter.notifyDataSetChanged();
				// For example, 10 rows with totalCount 25 keeps load-more on, while 25 rows of 25
				// marks that there is no more data.
				if (orderAdapter.getCount() < totalCount)
				{
					listView.setLoadMoreEnable(true);
				} else
				{
					listView.onNoMoreData();
				}
				if (entities.size() == 0)
				{
					showEmptyView();
				}
			}
		} else
		{
			showEmptyView();
		}
	}

	@Override
	public void onAppended(List<BillOrderHistoryEntry> entities, int totalCount)
	{
		showListView();
		listView.onLoadingMoreComplete();
		if (entities != null)
		{
			if (entities.size() == 0 && orderAdapter.getCount() == 0)
			{
				showEmptyView();
			} else
			{
				hideEmptyView();
				orderAdapter.addEntries(entities);
				orderAdapter.notifyDataSetChanged();
				// Using >= also stops paging when the server's total is smaller than the number of
				// rows already loaded.
				if (orderAdapter.getCount() >= totalCount)
				{
					listView.onNoMoreData();
				}
			}
		} else
		{
			showEmptyView();
		}
	}

	@Override
	public void onLoadMoreFailed()
	{
		listView.onLoadingMoreFailed();
	}

	@Override
	public void onFinish()
	{
		listView.onRefreshFailed();
		// A failed refresh keeps any rows already shown and falls back to the placeholder only
		// when the list is empty.
		if (orderAdapter.getCount() == 0)
		{
			showEmptyView();
		}
	}

	@Override
	public void onEmpty()
	{
		listView.onRefreshFailed();
		// The network-error layout replaces both the list and the placeholder; the retry listener
		// is set again on each call and replaces the previous one.
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
		errorClickView.setOnClickListener(this::retryLoad);
	}

	public void showEmptyView()
	{
		emptyLayout.setVisibility(View.VISIBLE);
		listView.setState(PullToRefreshView.DATA_EMPTY);
	}

	public void showListView()
	{
		// Showing the list always hides the error layout, so a successful load after a retry
		// clears the network error.
		listView.setVisibility(View.VISIBLE);
		emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
	}

	public void hideEmptyView()
	{
		emptyLayout.setVisibility(View.GONE);
	}

	private void refreshOrders()
	{
		presenter.loadFirstPage(this, applyCode);
	}

	private void loadMoreOrders()
	{
		// The page index assumes 10 rows per page: 20 rows ask for page 2, and 15 rows give 15 /
		// 10 = 1 by integer division.
		presenter.loadPage(this, orderAdapter.getCount() / 10, applyCode);
	}

	private void retryLoad(View v)
	{
		// A retry repeats the initial request from initView, starting over at page 0.
		presenter.loadPage(this, 0, applyCode);
	}
}
