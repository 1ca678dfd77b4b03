/*
 * Lists the user's rental records in a pull-to-refresh list with paged loading and opens a
 * record's detail screen on tap. onCreate builds the adapter and presenter, then initView wires
 * the list and asks for page 0. The presenter answers through the callback methods, which replace
 * the list, extend it, or switch between the list, an empty layout and an error layout. The
 * adapter's record count is the shared state: it picks the next page to request and, compared with
 * the reported total, decides whether load-more stays on.
 */
package com.lanrovex.mobile.belbeza.module.order.activity;

import com.lanrovex.mobile.belbeza.activity.order.VehicleRentRecordSearchActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.RentCarRecordCallback;

import app.adapter.RentCarRecordAdapter;

import app.toast.ToastUtils;

import app.presenter.RentalRecordPresenter;

import java.util.List;

public class RentCarRecordActivity extends BaseActivity implements RentCarRecordCallback {

    public RentCarRecordAdapter adapter;
    public RentalRecordPresenter presenter;
    public SuperManListView listView;
    public LinearLayout emptyLayout;
    public ListEmptyHandler emptyHandler;
    public TextView errorRetryView;

    /**
     * Must run before initView, whose listeners use both objects and which triggers the first
     * load.
     */
    private void initAdapterAndPresenter() {
        adapter = new RentCarRecordAdapter(this);
        presenter = new RentalRecordPresenter(this);
    }

    private void initView() {
        setTitle("租车订单");

        listView = findViewById(R.id.slv_rent_car_record);
        emptyLayout = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorRetryView = findViewById(R.id.tv_error_click);
        getTitleBar().setRightImg(R.drawable.ic_search_new);
        getTitleBar().getRightImageView().setPadding(0,0,24,0);
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View v) {
                VehicleRentRecordSearchActivity.Companion.start(RentCarRecordActivity.this);
            }
        });

        listView.addLoadingFooterView(new LoadingFootView(this));

        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshRentalRecords(RentCarRecordActivity.this);
            }
        });
        // The next page index is the number of records shown divided by 10 with integer division;
        // with 20 rows loaded, page 2 is requested, the first page having been page 0.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pages hold 10 records each
                presenter.loadRentalRecords(RentCarRecordActivity.this, adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<RentCarRecordEntry> data = adapter.getRecords();
                // List position 0 is not a record, so item positions run from 1 up to the record
                // count and map to adapter index position - 1; e.g. position 3 opens the third
                // record.
                if (data == null || position > data.size() || position <= 0) return;
                RentCarRecordEntry info = adapter.getItem(position - 1);
                // Restricted accounts may open only records with status "2"; any other record
                // shows a toast and stops here.
                if (SessionUtils.isRestrictedAccount()) {
                    if (!"2".equals(info.getStatus())) {
                        ToastUtils.showToast("未起租订单暂时不能查看");
                        return;
                    }
                }

                Intent intent = new Intent(RentCarRecordActivity.this, RentalDetailsActivity.class);
                intent.putExtra("businessCode", info.getBusinessCode());
                intent.putExtra("deviceId", info.getDeviceId());
                intent.putExtra("contractNumber", info.getContractNumber());
                intent.putExtra("carplateNumber", info.getCarplateNumber());
                startActivity(intent);
            }
        });
        presenter.loadRentalRecords(this, 0);
    }

    /**
     * Called on every load result, so a network error shown earlier does not stay on screen once
     * data arrives.
     */
    public void showListView() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_record);
        initAdapterAndPresenter();
        initView();
    }

    /**
     * Handles a fresh page. A null list, or no records while nothing is shown, leads to the empty
     * layout. Otherwise the adapter's contents are replaced, and load-more stays on while fewer
     * than count records are held: 10 of 25 keeps it on, and 25 of 25 calls onNoMoreData.
     */
    @Override
    public void onLoaded(List<RentCarRecordEntry> records, int count) {
        listView.onRefreshComplete();
        showListView();
        if (records != null) {
            if (records.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.setRecords(records);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < count) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (records.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Handles a further page: the records are added to the end, and once the adapter holds at
     * least count records, e.g. 25 of 25, the list reports no more data.
     */
    @Override
    public void onAppended(List<RentCarRecordEntry> records, int count) {
        showListView();
        listView.onLoadingMoreComplete();
        if (records != null) {
            if (records.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.appendRecords(records);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= count) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    /**
     * Ends the refresh as failed and falls back to the empty layout only when nothing has been
     * loaded, so rows already shown stay visible.
     */
    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Replaces both the list and the empty layout with the network-error layout and points its
     * retry view at a reload of page 0. Setting the listener again on each call replaces the
     * earlier one rather than adding another.
     */
    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);

        errorRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRentalRecords(RentCarRecordActivity.this, 0);
            }
        });
    }
}
