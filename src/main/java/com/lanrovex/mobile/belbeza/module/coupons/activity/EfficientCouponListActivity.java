/*
 * Shows a paged, pull-to-refresh list of coupon entries fetched with selectUserUnEnableCouponsList
 * using the cached app token. onCreate builds the views and sends the first request. A pull-down
 * clears the adapter and resets offset to zero, and a load-more sets offset before asking again.
 * Every request goes through requestCoupons, whose callback appends the page to the adapter and
 * then chooses between the list, the empty view and the error layout.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import coupon.CouponAdapter;

public class EfficientCouponListActivity extends BaseActivity {

    /**
     * Rows asked for per request; the next offset comes from the adapter's row count, not from
     * adding this constant.
     */
    public static final int PAGE_SIZE = 10;
    public RelativeLayout titleLayout;
    public SuperManListView couponListView;
    public CouponAdapter couponAdapter;
    public EmptyView emptyView;
    public View errorLayout;
    public LinearLayout failureLayout;

    /**
     * Start row of the next request; zero marks a first page or refresh, which makes the success
     * callback clear the adapter before adding rows.
     */
    public int offset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        initView();
        loadCoupons();
    }

    private void loadCoupons() {

        requestCoupons();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        setTitle("失效券");
        titleLayout = (RelativeLayout)findViewById(R.id.rlayout_title);
        couponListView = (SuperManListView) findViewById(R.id.slv_coupon_list);
        emptyView = (EmptyView) findViewById(R.id.rl_no_location);
        errorLayout = findViewById(R.id.error_layout);
        failureLayout = (LinearLayout) findViewById(R.id.llayout_failure);
        titleLayout.setVisibility(View.GONE);

        couponListView.addLoadingFooterView(new LoadingFootView(this));
        couponListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // couponAdapter is assigned further down in initView, but this listener only reads
                // it when a refresh fires, after initView has finished.
                couponAdapter.clearCoupons();
                offset = 0;
                requestCoupons();
            }
        });
        couponListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset follows the rows already loaded, so a page whose request failed is
                // asked for again.
                offset = couponAdapter.getCount();
                requestCoupons();
            }
        });
        // Created after the listeners above are attached; they read this field only when they
        // fire, so the order is safe.
        couponAdapter = new CouponAdapter(this, "0");
        couponListView.setAdapter(couponAdapter);
        emptyView.setEmptyInfo(ContextCompat.getDrawable(this, R.drawable.tf_no_data), "暂无失效券", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyViewClick(v);
            }
        });
        // The failure layout starts hidden, and nothing in this class shows it again.
        failureLayout.setVisibility(View.GONE);
    }
    private static void onEmptyViewClick(View view) {
        // Clicking the empty view does nothing
    }

    /**
     * Sends one page request for the current offset, so callers set offset first; the views change
     * only later, inside the asynchronous callbacks.
     */
    private void requestCoupons() {
        ApiCallback<LanrovexApiBase<List<CouponEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CouponEntry>>>(EfficientCouponListActivity.this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<CouponEntry>>> call, boolean rpcException) {
                super.onFinish(call, rpcException);

                // On an rpc failure the error layout replaces the empty view; the list is left as
                // it was, so rows from earlier pages stay on screen.
                if (rpcException){
                    emptyView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
                // Ends the refresh indicator whenever onFinish runs, whatever rpcException says.
                couponListView.onRefreshComplete();
            }
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CouponEntry>> apiEntry) {
                super.onSuccess(apiEntry);

                if (!apiEntry.isError() && apiEntry.getData() != null) {
                    List<CouponEntry> couponEntries = apiEntry.getData();

                    // onRefresh has already cleared the rows, and this clear also covers the very
                    // first load.
                    if (offset == 0){
                        couponAdapter.clearCoupons();
                    }
                    couponAdapter.addCoupons(couponEntries);
                    couponAdapter.notifyDataSetChanged();

                    int couponTotal = couponAdapter.getCount();

                    // Nothing accumulated across all pages, so the list is hidden and switched to
                    // its DATA_EMPTY state alongside the empty view.
                    if (couponTotal == 0){
                        emptyView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        couponListView.setVisibility(View.GONE);
                        couponListView.setState(PullToRefreshView.DATA_EMPTY);
                    }else {
                        // getPageCount is parsed and compared against rows held, so it acts as a
                        // row total: with "23", pages of 10, 10 and 3 reach 23 >= 23 and load-more
                        // stops, while after two pages 20 < 23 keeps it enabled.
                        if (couponTotal >= Integer.parseInt(apiEntry.getPageCount())) {
                            couponListView.onNoMoreData();
                        }else {
                            couponListView.setLoadMoreEnable(true);
                        }
                        couponListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                }else {
                    // A server-reported error or null data shows the empty view without changing
                    // the list's visibility or state.
                    emptyView.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).selectUserUnEnableCouponsList(CacheHelper.getCachedResult().getApp_stoken(), offset, PAGE_SIZE).enqueue(callback);
    }

    /**
     * Only hides the empty view; the list's visibility and state are untouched.
     */
    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
    }
    /**
     * Sets DATA_EMPTY as the success callback does for zero rows, but leaves the list's visibility
     * as it is.
     */
    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        couponListView.setState(PullToRefreshView.DATA_EMPTY);
    }
}
