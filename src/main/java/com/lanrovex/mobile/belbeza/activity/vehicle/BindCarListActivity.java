/*
 * Shows the user's cars as a paged, pull-to-refresh list using the type filter "1,2,3", with a
 * title-bar search and an add-car button. The activity is its own MyCarCallback. The presenter
 * reports a first page through onLoaded, later pages through onAppended, and failures through
 * onLoadMoreFailed, onFinish and onError. Each of these updates the list, the empty-state layout
 * and the error layout together. The adapter keeps all fetched rows, and its count sets both the
 * next page and whether load-more stays on. onResume requests page 0 on every return to the
 * screen, so the list is fetched again after visits to the add, search or detail screens.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.presenter.MyCarPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.MyCarCallback;

import app.adapter.BoundCarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆列表
 *
 */
public class BindCarListActivity extends BaseActivity implements MyCarCallback {
    public MyCarPresenter presenter;
    public TextView addCarButton;
    public SuperManListView listView;
    public LinearLayout noLocationLayout;
    public TextView errorClickView;
    public ListEmptyHandler emptyHandler;
    public BoundCarAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car);
        initPresenterAndAdapter();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses loadPage with page 0, whereas pull-to-refresh calls loadFirstPage; both use the
        // same filter.
        presenter.loadPage(this, 0, "1,2,3");
    }

    /**
     * Runs before initView, because initView hands the adapter to the list at once and its
     * listeners call the presenter.
     */
    private void initPresenterAndAdapter() {
        presenter = new MyCarPresenter(this);
        adapter = new BoundCarAdapter(this);
    }

    private void initView() {
        setTitle("绑定车辆");
        getTitleBar().setRightImg(R.drawable.ic_search_new);
        // setPadding takes pixels, so the 20-pixel gap on the search icon looks different at
        // different screen densities.
        getTitleBar().getRightImageView().setPadding(0, 0, 20, 0);
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View view) {
                Intent intent = new Intent(BindCarListActivity.this, BindCarSearchActivity.class);
                // The search screen gets the same type filter as this list, so it searches the
                // same kinds of cars.
                intent.putExtra("type", "1,2,3");
                startActivity(intent);
            }
        });
        addCarButton = (TextView) findViewById(R.id.tv_add_car);
        listView = (SuperManListView) findViewById(R.id.slv_car_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));

        addCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindCarListActivity.this, AddBoundVehicleActivity.class);
                startActivity(intent);
            }
        });
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage(BindCarListActivity.this, "1,2,3");
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseActivity activity = BindCarListActivity.this;
                //第几页
                int page = adapter.getCount() / 10;
                presenter.loadPage(activity, page, "1,2,3");
            }
        });
        listView.setAdapter(adapter);

        //条目点击监听
        adapter.setListener(new BoundCarAdapter.OnBoundCarSelectListener() {
            @Override
            public void onCarSelect(MyCarEntry car) {
                // Type "2" opens the detail in "bound" mode, and types "1" and "3" open it in
                // "authorize" mode. A car with any other type, or a null type, ignores the tap.
                if ("2".equals(car.getType())) {
                    BindCarDetailActivity.launch(BindCarListActivity.this, car.getCarPlateNumber(), "bound");
                } else if ("1".equals(car.getType()) || "3".equals(car.getType())) {
                    BindCarDetailActivity.launch(BindCarListActivity.this, car.getCarPlateNumber(), "authorize");
                }
            }
        });
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the empty-state layout and puts the list into its DATA_EMPTY state.
     */
    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<MyCarEntry> cars, int maxCount) {
        listView.onRefreshComplete();
        showList();
        if (cars != null) {
            // The adapter count here still reflects the previous rows. So an empty result while
            // rows are shown goes to the else branch and passes the empty list to setCars.
            if (cars.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.setCars(cars);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < maxCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (cars.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            adapter.setCars(new ArrayList<MyCarEntry>());
            adapter.notifyDataSetChanged();
            showNoLocation();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> cars, int maxCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (cars != null) {
            if (cars.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.appendCars(cars);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() >= maxCount) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showNoLocation();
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
            showNoLocation();
        }
    }

    @Override
    public void onError() {
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(BindCarListActivity.this, 0, "1,2,3");
            }
        });
    }
}
