/*
 * Shows a paged, pull-to-refresh list of coupons and leaves all loading to a CouponPresenter
 * created with "1", which reports back through the CouponView callbacks. onCreate builds the
 * adapter and presenter first, then wires the views and requests page 0. The success callbacks
 * either replace rows (refresh) or append them (load more). They switch between the list, the
 * empty layout and the network error layout. They also turn load-more on, or signal the end, by
 * comparing the adapter count with the server total. A row in the layout opens
 * EfficientCouponListActivity, and the title's right-hand text opens the rules dialog.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CouponAdapter2;
import com.lanrovex.mobile.belbeza.presenter.CouponPresenter;
import com.lanrovex.mobile.belbeza.view.CouponView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.util.RuleDialog;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

public class CouponListActivity extends BaseActivity
        implements CouponView {


    private ImageView backButton;
    private TextView titleView;
    private TextView titleRight;
    private SuperManListView listView;
    private LinearLayout emptyLayout;
    private ErrorLayoutHelper errorHelper;
    private TextView errorClickView;
    /**
     * Shared by the list view and the page-index arithmetic, so it must exist before initView
     * runs.
     */
    private CouponAdapter2 adapter;
    private CouponPresenter presenter;
    private LinearLayout failureLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        // Must run before initView, which hands the adapter to the list and calls the presenter;
        // swapping the two calls would pass null to setAdapter and then fail on loadPage.
        initPresenter();
        initView();
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleRight = (TextView) findViewById(R.id.tv_title_right);
        listView = (SuperManListView) findViewById(R.id.slv_coupon_list);
        emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        errorHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        failureLayout = (LinearLayout) findViewById(R.id.llayout_failure);

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(CouponListActivity.this);
            }
        });
        // The next page index is the current row count divided by 10 with integer division,
        // counting from 0: 20 rows ask for page 2, and a partial 25 rows also ask for page 2.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 10 items per page
                presenter.loadPage(CouponListActivity.this, adapter.getCount() / 10);
            }
        });
        listView.setAdapter(adapter);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        failureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CouponListActivity.this, EfficientCouponListActivity.class);
                startActivity(intent);
            }
        });
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RuleDialog.show(CouponListActivity.this, "使用规则");
            }
        });

        // First load asks for page 0; its result returns through the CouponView callbacks below.
        presenter.loadPage(this, 0);
    }

    private void initPresenter() {
        adapter = new CouponAdapter2(this, "1");
        presenter = new CouponPresenter(this, "1");
    }

    /**
     * Appends a page. An empty page shows the empty layout only when the adapter also holds
     * nothing; with rows already loaded it falls through, appends nothing and still checks the
     * total. Example: 30 rows after this page with totalCount 30 stops further loading.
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
     * Replaces all rows with the first page and writes the server total into the title, e.g.
     * totalCount 7 gives 优惠券(7). Load-more is turned back on only while fewer rows than the total
     * are held, so a refresh after the end was reached can page again.
     */
    @Override
    public void onRefreshSuccess(List<CouponEntry> list, int totalCount) {
        titleView.setText("优惠券(" + totalCount + ")");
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
     * The title falls back to the text without a count; rows already loaded stay visible, and the
     * empty layout appears only when nothing was loaded before.
     */
    @Override
    public void onRefreshError() {
        titleView.setText("优惠券");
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
     * Hides both the list and the empty layout in favour of the network error layout; retry asks
     * for page 0 again, and showList in either success callback hides the error layout again.
     */
    @Override
    public void onNetworkError() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.NETWORK_ERROR);
        // The listener is replaced on every network error, so only one retry handler is ever
        // attached.
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(CouponListActivity.this, 0);
            }
        });
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.HIDE_LAYOUT);
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Only makes the empty layout visible; the list view keeps the visibility showList gave it.
     */
    public void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }
}
