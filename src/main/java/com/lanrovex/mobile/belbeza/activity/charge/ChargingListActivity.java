/*
 * Lists the user's orders that are still charging and opens a tapped order through
 * ChargeOrderStatus.query. ChargingListPresenter fetches pages and reports back through
 * ChargingListCallback: onLoaded replaces the adapter contents, onAppended extends them, and the
 * failure callbacks reset the list state. The first page is requested at the end of initView. A
 * ChargingListReloadEvent posted on the default EventBus reloads the list for as long as the
 * activity is registered, from onCreate to onDestroy.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.presenter.ChargingListPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.ChargingListCallback;

import app.adapter.ChargingListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import event.ChargingListReloadEvent;

import org.greenrobot.eventbus.ThreadMode;

public class ChargingListActivity extends BaseActivity implements ChargingListCallback {

    public ChargingListAdapter adapter;
    public SuperManListView listView;
    public LinearLayout noLocationLayout;
    public ChargingListPresenter presenter;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging_list_layout);

        initView();

        // Registration happens after initView, so the presenter that reloadList uses already
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle("充电中订单");

        presenter = new ChargingListPresenter(this);
        adapter = new ChargingListAdapter(this);
        listView = (SuperManListView) findViewById(R.id.slv_charging_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage(ChargingListActivity.this);
            }
        });

        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<ChargingListEntity> records = adapter.getCharges();
                // Position 0 is not an order. With 3 orders, positions 1 to 3 map to items 0 to 2,
                // and position 0 or 4 and above is ignored.
                if (records == null || records.size() + 1 <= position
                        || position == 0) {
                    return;
                }

                ChargingListEntity entry = adapter.getItem(position - 1);
                ChargeOrderStatus.query(ChargingListActivity.this, entry, false);
            }

        });

        // The initial load asks for page 0. It runs after the adapter and listeners are in place,
        // so the result has a list to fill.
        presenter.loadPage(this, 0);
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<ChargingListEntity> charges, int totalCount) {
        listView.onRefreshComplete();
        showList();
        if (charges != null) {
            if (charges.size() == 0 && adapter.getCount() == 0) {

                showEmptyState();
            } else {
                hideNoLocation();
                adapter.setCharges(charges);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < totalCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (charges.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onAppended(List<ChargingListEntity> charges, int totalCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (charges != null) {
            if (charges.size() == 0 && adapter.getCount() == 0) {

                showEmptyState();
            } else {
                hideNoLocation();
                adapter.addCharges(charges);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= totalCount) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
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
            showEmptyState();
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
                presenter.loadPage(ChargingListActivity.this, 0);
            }
        });
    }

    /**
     * Delivered on the main thread, so the presenter and the list are touched from the UI thread
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadList(ChargingListReloadEvent event) {
        presenter.loadFirstPage(this);
    }
}
