/*
 * Shows the user's car-rental orders as a paged list with pull-to-refresh and load-more, driven by
 * RentCarRecordPresenter through the RentCarRecordView callbacks. A refresh replaces the adapter's
 * list and a load-more appends to it, and each compares the adapter's count with totalCount to
 * decide whether to keep loading. A search icon in the title bar opens
 * VehicleRentRecordSearchActivity. Tapping a row opens RentalDetailsActivity with that order's
 * identifiers. Empty data shows a no-data layout, and a network error shows an error layout whose
 * retry reloads page 0.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.order.VehicleRentRecordSearchActivity;
import com.lanrovex.mobile.belbeza.adapter.RentCarRecordAdapter;
import com.lanrovex.mobile.belbeza.presenter.RentCarRecordPresenter;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.view.RentCarRecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 租车订单
 */
public class RentCarRecordActivity extends BaseActivity implements RentCarRecordView {
    private ErrorLayoutHelper errorLayout;
    private SuperManListView recordListView;
    private LinearLayout noLocationLayout;
    private TextView errorClickView;
    private RentCarRecordAdapter adapter;
    private RentCarRecordPresenter presenter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_record);
        initPresenter();
        initView();
    }

    private void initView() {
        setTitle("租车订单");
        recordListView = findViewById(R.id.slv_rent_car_record);
        noLocationLayout = findViewById(R.id.rl_no_location);
        errorLayout = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = findViewById(R.id.tv_error_click);
        // Adds the search icon with 24 pixels of right padding before hooking up its click.
        getTitleBar().setRightImg(R.drawable.ic_search_new);
        getTitleBar().getRightImageView().setPadding(0, 0, 24, 0);
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.TitleBarRightClickListener() {
            @Override
            public void onRightClicked(View v) {
                VehicleRentRecordSearchActivity.Companion.start(RentCarRecordActivity.this);
            }
        });
        recordListView.addLoadingFooterView(new LoadingFootView(this));
        recordListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(RentCarRecordActivity.this);
            }
        });
        // Pages start at 0, so with 30 orders loaded the next request is 30 / 10 = page 3.
        recordListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页 10 条，按已加载条数算出下一页页码
                presenter.loadPage(RentCarRecordActivity.this, adapter.getCount() / 10);
            }
        });

        recordListView.setAdapter(adapter);
        // Also reads the adapter's backing list to bounds-check the tapped position.
        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<RentCarRecordEntry> rentCarRecordList = adapter.getList();
                // Position 0 is skipped and row positions run from 1 to the list size, so position
                // 3 maps to adapter item 2.
                if (rentCarRecordList != null && position <= rentCarRecordList.size() && position > 0) {
                    RentCarRecordEntry carRecord = adapter.getItem(position - 1);

                    Intent intent = new Intent(RentCarRecordActivity.this, RentalDetailsActivity.class);
                    intent.putExtra("businessCode", carRecord.getBusinessCode());   // 订单号
                    intent.putExtra("deviceId", carRecord.getDeviceId());   // 设备号
                    intent.putExtra("contractNumber", carRecord.getContractNumber());  // 合同号
                    intent.putExtra("carplateNumber", carRecord.getCarplateNumber());  // 车牌号
                    startActivity(intent);
                }
            }
        });
        // The initial load asks for page 0 once the adapter and all listeners are in place.
        presenter.loadPage(this, 0);
    }

    private void initPresenter() {
        adapter = new RentCarRecordAdapter(this);
        presenter = new RentCarRecordPresenter(this);
    }

    @Override
    public void onLoadMoreSuccess(List<RentCarRecordEntry> rentCarRecordList, int totalCount) {
        showList();
        recordListView.onLoadingMoreComplete();
        // An empty page after earlier data keeps the rows already shown; a null list always shows
        // the no-data layout.
        if (rentCarRecordList != null && (rentCarRecordList.size() != 0 || adapter.getCount() != 0)) {
            hideNoLocation();
            adapter.addList(rentCarRecordList);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() >= totalCount)
                recordListView.onNoMoreData();
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onRefreshSuccess(List<RentCarRecordEntry> rentCarRecordList, int totalCount) {
        recordListView.onRefreshComplete();
        showList();
        // Uses the count from before setList, so an empty refresh over existing rows still
        // replaces them with the empty list.
        if (rentCarRecordList != null && (rentCarRecordList.size() != 0 || adapter.getCount() != 0)) {
            hideNoLocation();
            adapter.setList(rentCarRecordList);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() < totalCount)
                recordListView.setLoadMoreEnable(true);
            else
                recordListView.onNoMoreData();
            if (rentCarRecordList.size() == 0)
                showNoLocation();
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onRefreshFailed() {
        recordListView.onRefreshFailed();
        // The existing rows stay after a failed refresh; the no-data layout appears only when
        // nothing is loaded.
        if (adapter.getCount() == 0)
            showNoLocation();
    }

    @Override
    public void onLoadMoreFailed() {
        recordListView.onLoadingMoreFailed();
    }

    @Override
    public void onNetworkError() {
        recordListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        recordListView.setVisibility(View.GONE);
        errorLayout.showState(ErrorLayoutHelper.ErrorState.NETWORK_ERROR);
        // Retry restarts at page 0, and the error layout is hidden again by showList on the next
        // success.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(RentCarRecordActivity.this, 0);
            }
        });
    }

    public void showList() {
        recordListView.setVisibility(View.VISIBLE);
        errorLayout.showState(ErrorLayoutHelper.ErrorState.HIDE_LAYOUT);
    }

    public void showNoLocation() {
        // Shows the no-data layout over the list and passes 5 to the list view's setState.
        noLocationLayout.setVisibility(View.VISIBLE);
        recordListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }
}
