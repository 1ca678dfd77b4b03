/*
 * Shows the user's charge orders with pull-to-refresh, using ChargeListPresenter for loading and
 * ChargeListAdapter for display, and handling results through the ChargeListView methods. onCreate
 * builds the list and requests page 0. Refresh results replace the orders, appended results extend
 * them, and each result switches between the list, the empty layout and the network error layout.
 * While the activity exists it is registered on the default EventBus, and any
 * ChargeOrderChangedEvent triggers a refresh. Tapping an order passes it to
 * OrderStatusPoller.navigate.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.ChargeListAdapter;
import com.lanrovex.mobile.belbeza.charge.OrderStatusPoller;
import com.lanrovex.mobile.belbeza.event.ChargeOrderChangedEvent;
import com.lanrovex.mobile.belbeza.presenter.ChargeListPresenter;
import com.lanrovex.mobile.belbeza.view.ChargeListView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.charge.ChargeOrder;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargingListActivity extends BaseActivity implements ChargeListView{

    private ChargeListPresenter recordPresenter;
    private ChargeListAdapter listAdapter;
    private SuperManListView listView;
    private LinearLayout noLocationLayout;

    private ErrorLayoutHelper errorLayoutHelper;
    private TextView errorClickText;

    private void initViews() {

        // initViews must run after setContentView, since every lookup below reads the inflated
        // layout.
        setTitle("");


        recordPresenter = new ChargeListPresenter(ChargingListActivity.this);
        listAdapter = new ChargeListAdapter(ChargingListActivity.this);
        listView = (SuperManListView) findViewById(R.id.slv_charging_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);

        errorLayoutHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickText = (TextView)findViewById(R.id.tv_error_click);

        LoadingFootView loadingFootView = new LoadingFootView(ChargingListActivity.this);
        listView.addLoadingFooterView(loadingFootView);
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //列表刷新
                recordPresenter.refresh(ChargingListActivity.this);
            }
        });

        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });

        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<ChargeOrder> records = listAdapter.getRecords();

                // Position 0 belongs to the list's header, so this accepts positions 1 through the
                // order count and maps each one to index position - 1.
                if (records != null && position< records.size()+1 && position != 0) {
                    ChargeOrder order = listAdapter.getRecord(position-1);
                    OrderStatusPoller.navigate(ChargingListActivity.this,order,false);
                }

            }
        });

        // Loads the first page as soon as the views are ready.
        recordPresenter.loadPage(this, 0);

    }

    public void showEmptyView() {
        //设置无记录提醒布局展示
        noLocationLayout.setVisibility(View.VISIBLE);
        // Also marks the pull-to-refresh list as empty so it can show its own empty state.
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onRecordsLoaded(List<ChargeOrder> records, int totalCount) {
        //数据加载完毕
        listView.onRefreshComplete();
        showListView();
        if (records != null) {
            // The adapter count is read before setRecords replaces the data, so this tests whether
            // anything was showing before the refresh.
            if (records.size() == 0 && listAdapter.getCount() == 0) {
                //没有记录
                showEmptyView();
            } else {
                hideEmptyView();
                //更新数据
                listAdapter.setRecords(records);
                listAdapter.notifyDataSetChanged();

                // More pages are allowed while fewer orders are held than the server total.
                // Otherwise the footer is told there is no more data.
                if (listAdapter.getCount() < totalCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                // An empty refresh that replaced earlier orders still ends on the empty layout.
                if (records.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            showEmptyView();
        }

    }

    public void hideEmptyView() {
        //设置无记录提醒布局隐藏
        noLocationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMoreRecordsLoaded(List<ChargeOrder> moreRecords, int totalCount) {
        showListView();
        listView.onLoadingMoreComplete();

        if (moreRecords != null) {
            if (moreRecords.size() == 0 && listAdapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();

                //追加数据
                listAdapter.appendRecords(moreRecords);
                listAdapter.notifyDataSetChanged();

                // Reaching or passing the server total ends paging. Otherwise the current
                // load-more state is left as it is.
                if (listAdapter.getCount() >= totalCount) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }

    }

    public void showListView() {
        //显示列表
        listView.setVisibility(View.VISIBLE);
        // Hides the error layout, so any successful load clears an earlier network error.
        errorLayoutHelper.setType(ErrorLayoutHelper.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onLoadMoreFailed() {
        //追加错误
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onRefreshFailed() {
        //刷新错误
        listView.onRefreshFailed();
        // The empty layout appears only when the failed refresh leaves nothing in the list.
        if (listAdapter.getCount() == 0) {
            //设置无记录提醒布局显示
            showEmptyView();
        }
    }

    @Override
    public void onNetworkError() {
        //网络错误，页面提供重加载功能
        listView.onRefreshFailed();
        // Hides the list and the empty layout so only the error layout shows. The retry listener
        // below reloads page 0.
        noLocationLayout.setVisibility(View.GONE);

        listView.setVisibility(View.GONE);

        errorLayoutHelper.setType(ErrorLayoutHelper.ErrorType.NETWORK_ERROR);
        errorClickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPresenter.loadPage(ChargingListActivity.this,0);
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

        setContentView(R.layout.charging_list_layout);

       initViews();

        // Registered after initViews, so an event can only arrive once the presenter exists.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the refresh updates the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadList(ChargeOrderChangedEvent event) {
        recordPresenter.refresh(this);
    }
}
