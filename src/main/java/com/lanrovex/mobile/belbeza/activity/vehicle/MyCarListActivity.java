/*
 * Shows the user's rented cars in a paged pull-to-refresh list, with a title-bar search button and
 * tap-through to vehicle details. initData creates the adapter and a presenter that reports back
 * to this activity through MyCarPagedCallback. Every return to the foreground reloads page 0 in
 * onResume, and pull-to-refresh, scroll-to-bottom and the error retry also go through the
 * presenter. Results arrive in onLoaded, onAppended, onLoadMoreFailed, onFinish and onError. Two
 * more callbacks edit single rows in place: onPageChanged swaps a row for a placeholder, and
 * onSelectionChanged replaces rows that match an updated car.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.BoundCarAdapter;
import app.callback.MyCarPagedCallback;
import app.presenter.MyCarPresenter2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 我的租车页面
 */
public class MyCarListActivity extends BaseActivity implements MyCarPagedCallback {

    public SuperManListView carListView;// 车辆列表
    public BoundCarAdapter adapter;
    public LinearLayout noLocationLayout;// 空列表布局
    public TextView errorTextView;
    public ListEmptyHandler emptyHandler;// 网络错误异常处理
    public MyCarPresenter2 presenter;
    /**
     * Looked up from the same layout id as noLocationLayout, so both fields refer to one view;
     * showEmptyView and onError therefore act on the same layout.
     */
    public EmptyView emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_list);
        // initData runs first because initView hands the adapter to the list and binds listeners
        // that call the presenter.
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 0 is requested on every resume. This includes the first display after onCreate and
        // every return from the details or search screens, so the list is reloaded each time.
        presenter.loadMyCarPage(this, 0);
    }

    private void initData() {
        adapter = new BoundCarAdapter(this);
        presenter = new MyCarPresenter2(this);
        adapter.setListener(car -> openDetails(car));
    }

    private void initView() {
        setTitle("我的租车");
        getTitleBar().setRightImg(R.drawable.ic_search_new);
        // The right padding of 24 is in pixels, because setPadding takes raw pixel values.
        getTitleBar().getRightImageView().setPadding(0, 0, 24, 0);
        getTitleBar().setOnTitleBarRightClickedListener(view -> openSearch(view));
        carListView = findViewById(R.id.slv_car_list);
        noLocationLayout = findViewById(R.id.rl_no_location);
        emptyView = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorTextView = (TextView) findViewById(R.id.tv_error_click);
        LoadingFootView loadingFootView = new LoadingFootView(MyCarListActivity.this);
        carListView.addLoadingFooterView(loadingFootView);
        carListView.setonRefreshListener(() -> refreshCars());
        carListView.setOnLoadMoreListener(() -> loadMoreCars());
        carListView.setAdapter(adapter);
        // The item click listener has an empty body, so taps are handled only through the listener
        // set on the adapter in initData.
        carListView.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    public void showCarList() {
        carListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, MyCarSearchActivity.class));
    }

    /**
     * 跳转车辆详情
     */
    public final void openDetails(MyCarEntry car) {
        VehicleDetailsActivity.launch(MyCarListActivity.this, car.getCarPlateNumber());
        // The tracking event is sent after the launch call, with the same event name the search
        // screen uses.
        TrackUtils.getInstance().trackEvent("CarRental_PopularModels_Details_Ck");
    }

    /**
     * 刷新列表
     */
    private void refreshCars() {
        presenter.loadFirstPage(MyCarListActivity.this);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreCars() {
        // The page index is the row count divided by ten with integer division; for example, 30
        // rows request page 3.
        presenter.loadMyCarPage(this, (adapter.getCount() / 10));
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        carListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<MyCarEntry> list, int totalCount) {
        carListView.onRefreshComplete();
        showCarList();
        if (list != null) {
            if (list.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.setCars(list);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < totalCount) {
                    carListView.setLoadMoreEnable(true);
                } else {
                    carListView.onNoMoreData();
                }
                if (list.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> list, int totalCount) {
        showCarList();
        carListView.onLoadingMoreComplete();
        if (list != null) {
            if (list.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.appendCars(list);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= totalCount) {
                    carListView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        carListView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        carListView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onError() {
        carListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        carListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorTextView.setOnClickListener(view -> retryLoad(view));
    }

    public final void retryLoad(View v) {
        // The clicked view is ignored; retry always restarts from page 0.
        presenter.loadMyCarPage(this, 0);
    }

    @Override
    public void onPageChanged(int position) {
        MyCarEntry entry = new MyCarEntry();
        entry.setNetError(true);
        entry.setCurUnpaidAmount("0");
        adapter.getCars().set(position, entry);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionChanged(List<MyCarEntry> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (SessionUtils.isDeviceTenant()) {
                    if (list.get(0).getDeviceId().equals(adapter.getCars().get(i).getDeviceId())) {
                        adapter.getCars().set(i, list.get(0));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (list.get(0).getLinkId().equals(adapter.getCars().get(i).getLinkId())) {
                        adapter.getCars().set(i, list.get(0));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
