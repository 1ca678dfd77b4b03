/*
 * Shows a paged list of carriers near the latitude, longitude and city code passed in the intent,
 * with map navigation for each entry. A RecommendCarrierPresenter does the loading and reports
 * back through the RecommendCarrierCallback methods below, which switch between the list, the
 * no-location panel and a network-error layout. The first page is requested when the view is
 * built, pull-to-refresh reloads the first page, and scrolling to the end requests further pages.
 * The adapter's row count drives both the next page index and whether more pages remain.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.RecommendCarrierAdapter;
import app.callback.RecommendCarrierCallback;
import app.presenter.RecommendCarrierPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 运营商列表界面
 */
public class CarrierListActivity extends BaseActivity implements RecommendCarrierCallback {
    public LinearLayout rootLayout;
    public SuperManListView carrierListView;
    public LinearLayout noLocationLayout;

    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;

    /**
     * Taken unchanged from the "lat", "lon" and "cityCode" intent extras and passed to every
     * presenter request; they stay null if the extras are missing.
     */
    public String latitude;
    public String longitude;
    public String cityCode;

    public RecommendCarrierPresenter presenter;
    public RecommendCarrierAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_list);
        initView();
    }

    private void initView() {
        setTitle("运营商");
        presenter = new RecommendCarrierPresenter(this);
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        cityCode = getIntent().getStringExtra("cityCode");

        rootLayout = (LinearLayout) findViewById(R.id.rootView);
        carrierListView = (SuperManListView) findViewById(R.id.slv_carrier_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);

        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);

        adapter = new RecommendCarrierAdapter(this);

        carrierListView.addLoadingFooterView(new LoadingFootView(this));
        carrierListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through loadFirstPage, and its result comes back in onLoaded, which
                // replaces the rows.
                presenter.loadFirstPage(CarrierListActivity.this, latitude, longitude, cityCode);
            }
        });
        carrierListView.setAdapter(adapter);
        carrierListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page index is derived from rows already shown: with 20 rows it asks for
                // page 2, and with 23 rows the integer division also gives page 2.
                presenter.loadPage(CarrierListActivity.this, adapter.getCount() / 10,
                        latitude, longitude, cityCode);
            }
        });
        carrierListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //不进行跳转
            }
        });
        adapter.setListener(new RecommendCarrierAdapter.OnCarrierNavigateListener() {
            @Override
            public void navigate(String lat, String lon, String address) {
                MapNavigator.showMapNavigation(CarrierListActivity.this, lat, lon, address, rootLayout);

            }
        });
        // Initial request for page 0; its result arrives in onLoaded or, on failure, in onFinish
        // or onEmpty.
        presenter.loadPage(this, 0, latitude, longitude, cityCode);
    }

    /**
     * 显示列表布局
     */
    public void showList() {
        carrierListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    /**
     * 隐藏提示无货主信息布局
     */
    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * 显示提示无货主信息布局
     */
    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        // Hands DATA_EMPTY to the list view together with the no-location panel.
        carrierListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<RecommendCarrierEntry> carriers, int count) {
        carrierListView.onRefreshComplete();
        showList();
        if (carriers != null) {
            // The no-location panel appears only when the reply is empty and nothing is shown yet;
            // an empty reply while rows exist takes the else branch and replaces them with the
            // empty list.
            if (carriers.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.setCarriers(carriers);
                adapter.notifyDataSetChanged();
                // count is the total the server reports: 10 rows of 25 keeps load-more enabled,
                // while 25 of 25 marks the end.
                if (adapter.getCount() < count) {
                    carrierListView.setLoadMoreEnable(true);
                } else {
                    carrierListView.onNoMoreData();
                }
                if (carriers.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onAppended(List<RecommendCarrierEntry> carriers, int count) {
        showList();
        carrierListView.onLoadingMoreComplete();
        if (carriers != null) {
            // Same empty test as onLoaded, but new rows are added to the existing ones instead of
            // replacing them.
            if (carriers.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.addCarriers(carriers);
                adapter.notifyDataSetChanged();
                // Example: 20 rows plus 5 appended makes 25, and a count of 25 ends paging; below
                // that, load-more stays enabled from earlier.
                if (adapter.getCount() >= count) {
                    carrierListView.onNoMoreData();
                }
            }
        } else {
            showNoLocation();
        }

    }

    @Override
    public void onLoadMoreFailed() {
        carrierListView
                .onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Ends the refresh spinner as failed; the no-location panel appears only if no rows were
        // ever loaded, so existing rows stay visible.
        carrierListView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showNoLocation();
        }
    }

    @Override
    public void onEmpty() {
        carrierListView.onRefreshFailed();
        // Hides both the list and the no-location panel so that only the network-error layout is
        // visible.
        noLocationLayout.setVisibility(View.GONE);
        carrierListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        // Each call sets a new retry listener that replaces the previous one; a tap reloads page
        // 0, and the result goes through onLoaded.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(CarrierListActivity.this, 0, latitude, longitude, cityCode);
            }
        });
    }
}
