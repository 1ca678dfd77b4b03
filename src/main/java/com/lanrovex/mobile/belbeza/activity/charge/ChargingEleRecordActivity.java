/*
 * Lists the user's charging orders in a pull-to-refresh, page-loading list and lets the user open
 * an order's detail, go to invoicing, or rate an order. Refresh and load-more gestures go to
 * ChargeDetailPresenter, which answers through the ChargeDetailCallback methods: onLoaded replaces
 * the adapter contents, onAppended adds to them, and onFinish, onEmpty and onLoadMoreFailed reset
 * the list state. The caller's fromActivity and subPartyId extras are read before the view is
 * built and are passed along with every page request. Rating chains two network calls through
 * small static classes: fetch review labels, show the dialog, then submit and refresh.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.ChargeDetailPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.DrawBillListActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;
import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.ChargeDetailCallback;

import app.adapter.ChargeDetailAdapter2;

import dialog.EvaluationDialog;

import java.math.BigDecimal;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

public class ChargingEleRecordActivity extends BaseActivity implements ChargeDetailCallback {

    public ChargeDetailAdapter2 recordAdapter;
    /**
     * Both come from start's extras. fromActivity2 decides whether the invoice title text appears
     * and is handed to the presenter, the adapter and the detail screen, while subPartyId goes
     * with every page request.
     */
    public String fromActivity2,subPartyId;
    public ChargeDetailPresenter presenter;
    public SuperManListView listView;
    public LinearLayout noLocationLayout;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;

    /**
     * Starts the screen from any Context. Both values are put into the intent as given and read
     * back under the same keys in readIntentExtras.
     */
    public static void start(Context context, String fromActivity, String subPartyId) {
        Intent intent = new Intent(context, ChargingEleRecordActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        intent.putExtra("subPartyId", subPartyId);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging_ele_record_layout);

        // The extras must be read before initView, because the presenter, the adapter and the
        // title text all use fromActivity2 there.
        readIntentExtras();
        initView();
    }

    private void readIntentExtras() {
        fromActivity2 = getIntent().getStringExtra("fromActivity");
        subPartyId = getIntent().getStringExtra("subPartyId");
    }

    private void initView() {
        setTitle("充电订单");

        // The invoice text appears only when the caller is neither of these two screens.
        if(!"BalanceAllocationListActivity".equals(fromActivity2) && !"MemberManageListActivity".equals(fromActivity2)){
            getTitleBar().setRightText("开具发票");
        }
        presenter = new ChargeDetailPresenter(this,fromActivity2);
        listView = (SuperManListView) findViewById(R.id.slv_ele_record);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        recordAdapter = new ChargeDetailAdapter2(this,fromActivity2);

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage(ChargingEleRecordActivity.this,subPartyId);
            }
        });

        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page index comes from the number of rows the adapter holds, counted in
                // pages of ten. With 20 rows loaded, page 2 is requested.
                presenter.loadPage(ChargingEleRecordActivity.this, recordAdapter.getCount() / 10,subPartyId);
            }
        });

        listView.setAdapter(recordAdapter);

        // Item clicks open a detail only while this type stays set to the same charging type.
        recordAdapter.setType("充电");
        recordAdapter.setListener(new ChargeDetailAdapter2.OnOrderClickListener() {
            @Override
            public void onOrderClick(String orderNumber) {
                showReviewLabels(orderNumber);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                List<ChargeDetailEntry> records = recordAdapter
                        .getRecords();
                // Position 0 is not a record, so rows are offset by one. With 5 records, positions
                // 1 to 5 map to items 0 to 4, and position 0 or anything above 5 is ignored.
                if (records == null || records.size() < position
                        || position <= 0) {
                    return;
                }
                ChargeDetailEntry entry = recordAdapter.getItem(position - 1);
                if (entry != null && "充电".equals(recordAdapter.getType())) {
                    startActivity(ChargeRecordDetailActivity.newIntent(ChargingEleRecordActivity.this,
                            entry.getOrderNumber(),entry.getHchChargeOrderId(),
                            entry.getOrderNumber(),fromActivity2));
                } else if (entry != null) {
                    ToastUtils.showToast("非充电记录,businessnumber:"
                            + entry.getOrderNumber());
                }
            }

        });
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {

            @Override
            public void onClick(View v) {
                TrackUtils.getInstance().trackEvent("Charging_ChargingOrder_Invoice_Ck");
                DrawBillListActivity.Companion.start(ChargingEleRecordActivity.this,"");
            }
        });
    }

    /**
     * First step of rating. It fetches the review labels with the cached session token, and
     * ReviewLabelCallback shows the dialog when they arrive.
     */
    public void showReviewLabels(String orderNumber) {
        ReviewLabelCallback callback = new ReviewLabelCallback(this, this, orderNumber);
        RpcManager.getApi(BelbeZaNewApi.class)
                .getStationReviewLabelList(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(callback);
    }

    /**
     * Final step of rating, reached from ReviewSubmitListener. Both outcomes toast the server's
     * message, and only success refreshes the list.
     */
    private void submitReview(String orderNumber, String content, float star) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean networkError) {
                super.onFailure(call, networkError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                super.onSuccess(result);
                if (!result.isError()) {
                    ToastUtils.showToast(result.getMessage());
                    listView.onRefresh();
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };

        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // The float star is turned into a string first, so BigDecimal receives its short decimal
        // form. For example, 4.3f becomes 4.3 instead of the longer exact binary value of the
        // float.
        RpcManager.getApi(BelbeZaNewApi.class)
                .addStationReviewByOrderNumber(app_stoken, orderNumber, content, new BigDecimal(Float.toString(star)))
                .enqueue(callback);
    }

    /**
     * Static nested class that holds the activity explicitly. The same activity is passed twice:
     * once to the base ApiCallback, and once to build the dialog and reach submitReview.
     */
    private static class ReviewLabelCallback extends ApiCallback<LanrovexApiBase<List<FilterBean>>> {

        private final ChargingEleRecordActivity recordActivity;
        private final String orderNumber;

        public ReviewLabelCallback(ChargingEleRecordActivity recordActivity, Activity activity, String orderNumber) {
            super(activity);
            this.recordActivity = recordActivity;
            this.orderNumber = orderNumber;
        }

        @Override
        public void onFailure(Call<LanrovexApiBase<List<FilterBean>>> call, boolean networkError) {
            super.onFailure(call, networkError);
        }

        @Override
        public void onSuccess(LanrovexApiBase<List<FilterBean>> result) {
            // On success the labels go to an EvaluationDialog pinned to the bottom of the window.
            // Its submit listener keeps this callback so the order number reaches submitReview. On
            // an error result only the message is toasted.
            if (!result.isError()) {
                List<FilterBean> labels = result.getData();
                //显示评论窗
                EvaluationDialog dialog = new EvaluationDialog(recordActivity, labels);
                dialog.setOnSubmitListener(new ReviewSubmitListener(this));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
            } else {
                ToastUtils.showToast(result.getMessage());
            }
        }
    }

    /**
     * Links the dialog to the activity by reading the activity and the order number from the label
     * callback that created it.
     */
    private static class ReviewSubmitListener implements EvaluationDialog.RatingSubmitListener {

        private final ReviewLabelCallback labelCallback;

        public ReviewSubmitListener(final ReviewLabelCallback labelCallback) {
            this.labelCallback = labelCallback;
        }

        @Override
        public void onReviewSubmitted(String content, float star) {
            labelCallback.recordActivity.submitReview(labelCallback.orderNumber, content, star);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers the first display after onCreate and the
        // return from a detail or invoice screen.
        listView.onRefresh();
    }

    /**
     * Shows the list and hides the shared error layout. Both load results call it first.
     */
    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<ChargeDetailEntry> records, int totalCount) {
        listView.onRefreshComplete();
        showList();
        if (records != null) {
            if (records.size() == 0 && recordAdapter.getCount() == 0) {

                showNoLocation();
            } else {
                hideNoLocation();
                recordAdapter.setRecords(records);
                recordAdapter.notifyDataSetChanged();
                if (recordAdapter.getCount() < totalCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (records.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onAppended(List<ChargeDetailEntry> records, int totalCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (records != null) {
            if (records.size() == 0 && recordAdapter.getCount() == 0) {

                showNoLocation();
            } else {
                hideNoLocation();
                recordAdapter.addRecords(records);
                recordAdapter.notifyDataSetChanged();
                if (recordAdapter.getCount() >= totalCount) {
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

        if (recordAdapter.getCount() == 0) {
            showNoLocation();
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
                presenter.loadPage(ChargingEleRecordActivity.this, 0,subPartyId);
            }
        });
    }


}
