/*
 * Runs the same paging and state handling as CouponListActivity on the same layout, but with the
 * adapter and presenter created with "0" and with method references instead of anonymous
 * listeners. The layout's link row and the title's right-hand text are hidden here, so this screen
 * opens neither another list nor the rules dialog. The empty state is an EmptyView filled with a
 * drawable and the text 暂无失效券 rather than a plain layout. Page 0 is requested at the end of
 * initView. Results arrive through the CouponView callbacks, which keep the list, the empty view
 * and the network error layout in line with the adapter count.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CouponAdapter2;
import com.lanrovex.mobile.belbeza.presenter.CouponPresenter;
import com.lanrovex.mobile.belbeza.view.CouponView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

public class EfficientCouponListActivity extends BaseActivity
        implements CouponView {


    private ImageView backButton;
    private TextView titleRight;
    private SuperManListView listView;
    /**
     * Bound to the same view id as the plain LinearLayout in CouponListActivity, so the cast here
     * only succeeds if that view is an EmptyView.
     */
    private EmptyView emptyView;
    private ErrorLayoutHelper errorHelper;
    private TextView errorClickView;
    private CouponAdapter2 adapter;
    private CouponPresenter presenter;
    private LinearLayout failureLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        // Order matters: initView passes the adapter to the list and calls the presenter, so both
        // must already exist.
        initPresenter();
        initView();
    }


    private void initView() {
        backButton = (ImageView) findViewById(R.id.img_back);
        titleRight = (TextView) findViewById(R.id.tv_title_right);
        listView = (SuperManListView) findViewById(R.id.slv_coupon_list);
        emptyView = (EmptyView) findViewById(R.id.rl_no_location);
        errorHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        failureLayout = (LinearLayout) findViewById(R.id.llayout_failure);

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(this::refreshCoupons);
        listView.setOnLoadMoreListener(this::loadMoreCoupons);
        listView.setAdapter(adapter);

        backButton.setOnClickListener(this::onBackClick);

        // The click callback is a no-op lambda and the third argument is null.
        emptyView.setContentWithButton(ContextCompat.getDrawable(this, R.drawable.tf_no_data),
                "暂无失效券", null, v -> {});

        failureLayout.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        presenter.loadPage(this, 0);
    }

    private void initPresenter() {
        adapter = new CouponAdapter2(this, "0");
        presenter = new CouponPresenter(this, "0");
    }

    private void refreshCoupons() {
        presenter.refresh(this);
    }

    /**
     * The next page index is the row count divided by 10, rounded down, counting from 0: 10 rows
     * ask for page 1, and 19 rows also ask for page 1.
     */
    private void loadMoreCoupons() {
        // 10 items per page
        presenter.loadPage(EfficientCouponListActivity.this, adapter.getCount() / 10);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Used only as the retry handler attached in onNetworkError; it restarts from page 0.
     */
    private void onRetryClick(View view) {
        presenter.loadPage(EfficientCouponListActivity.this, 0);
    }

    /**
     * An empty page with rows already present falls through and only re-checks the total; with
     * nothing loaded it shows the empty view instead.
     */
    @Override
    public void onLoadMoreSuccess(List<CouponEntry> list, int totalCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            if (adapter.getCount() == 0) {
                showEmptyView();
            }
            return;
        }
        hideEmptyView();
        adapter.addData(list);
        adapter.notifyDataSetChanged();

        if (adapter.getCount() >= totalCount) {
            listView.onNoMoreData();
        }
    }

    /**
     * Replaces all rows; unlike CouponListActivity, no count is written to a title here.
     */
    @Override
    public void onRefreshSuccess(List<CouponEntry> list, int totalCount) {
        listView.onRefreshComplete();
        showList();
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            showEmptyView();
            return;
        }
        hideEmptyView();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            showEmptyView();
            return;
        }
        if (adapter.getCount() < totalCount) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.onNoMoreData();
        }
    }

    /**
     * Keeps already loaded rows on screen and shows the empty view only when the adapter is still
     * empty.
     */
    @Override
    public void onRefreshError() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreError() {
        listView.onLoadingMoreFailed();
    }

    /**
     * Swaps the list and empty view for the network error layout; the next successful load calls
     * showList, which hides it again.
     */
    @Override
    public void onNetworkError() {
        listView.onRefreshFailed();
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.NETWORK_ERROR);
        errorClickView.setOnClickListener(this::onRetryClick);
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.HIDE_LAYOUT);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }
}
