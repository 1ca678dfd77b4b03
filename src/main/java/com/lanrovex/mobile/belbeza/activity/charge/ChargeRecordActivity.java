/*
 * Lists transaction records page by page, for the title and business type passed in the intent.
 * onCreate wires pull-to-refresh and load-more to loadRecords, and all three share offset. Refresh
 * clears the adapter and resets offset to 0, while load-more advances offset by PAGE_SIZE before
 * fetching. Each successful response is appended to the adapter and then chooses between the empty
 * view, the end-of-list footer and further loading; a failure shows the error view instead.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.ChargeRecordAdapter;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 充电记录界面
 */
public class ChargeRecordActivity extends BaseActivity implements View.OnClickListener {

    public static final String TITLE_EXTRA = "Title";
    /**
     * 业务类型
     */
    public static final String BIZ_TYPE_EXTRA = "BizType";
    public ChargeRecordAdapter recordAdapter;
    /**
     * 列表
     */
    public SuperManListView listView;

    /**
     * 标题
     */
    public String title;
    /**
     * 业务类型
     */
    public String bizType;

    /**
     * 分页偏移
     */
    public int offset = 0;

    /**
     * 分页大小
     */
    public static final int PAGE_SIZE = 10;

    // 暂无数据的提示
    public View noDataView;
    public View errorView;

    /**
     * title becomes the screen title and is compared with 充电记录 in loadRecords. bizType is sent
     * with every page request and also selects the endpoint.
     */
    public static Intent createIntent(Activity activity, String title, String bizType) {
        Intent intent = new Intent(activity, ChargeRecordActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(BIZ_TYPE_EXTRA, bizType);
        return intent;
    }

    /**
     * Opens the same screen titled 明细.
     */
    public static Intent createDetailIntent(Activity activity, String bizType) {
        return createIntent(activity, "明细", bizType);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charge_record);
        title = getIntent().getStringExtra(TITLE_EXTRA);
        bizType = getIntent().getStringExtra(BIZ_TYPE_EXTRA);
        setTitle(title);

        getTitleBar().setOnTitleBarLeftClickedListener(new TitleBar.OnTitleBarLeftClickedListener() {
            @Override
            public void onLeftClicked(View v) {
                onBackPressed();
            }
        });

        listView = findViewById(R.id.slv_record);
        listView.addLoadingFooterView(new LoadingFootView(this));
        // Because results are appended to the adapter, a refresh must empty it and restart from
        // offset 0, or earlier pages would show twice.
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 清空数据
                recordAdapter.clearRecords();
                offset = 0;
                loadRecords();
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // offset follows the rows already loaded, so the second page is asked for with
                // offset 10 and the third with 20.
                offset = recordAdapter.getCount();
                loadRecords();
            }
        });
        // Created before the first loadRecords, because both the refresh listener and the response
        // callback use it.
        recordAdapter = new ChargeRecordAdapter();
        listView.setAdapter(recordAdapter);
        recordAdapter.setType("充值");

        noDataView = findViewById(R.id.rl_no_location);
        errorView = findViewById(R.id.error_layout);

        // 第一次加载充电记录
        loadRecords();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 加载充电记录
     */
    public void loadRecords() {
        ApiCallback<LanrovexApiBase<List<TransactionDetailEntry>>> callback = new ApiCallback<
                LanrovexApiBase<List<TransactionDetailEntry>>>(this) {
            // Ends the refresh indicator whether or not the request failed.
            @Override
            public void onFinished(Call<LanrovexApiBase<List<TransactionDetailEntry>>> call, boolean hasError) {
                super.onFinished(call, hasError);
                listView.onRefreshComplete();
            }

            @Override
            public void onResult(LanrovexApiBase<List<TransactionDetailEntry>> body) {
                if (!body.isError() && body.getData() != null) {
                    List<TransactionDetailEntry> records = body.getData();
                    recordAdapter.addRecords(records);
                    recordAdapter.notifyDataSetChanged();
                    noDataView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);

                    // count is the total the adapter holds across every page loaded so far, and it
                    // is compared with the parsed pageCount from the response. For example, 20
                    // loaded against 20 marks no more data, while 10 against 25 keeps load-more
                    // enabled.
                    int count = recordAdapter.getCount();
                    if (count == 0) {
                        noDataView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else if (count >= Integer.parseInt(body.getPageCount())) {
                        listView.onNoMoreData();
                    } else {
                        listView.setLoadMoreEnable(true);
                    }
                } else {
                    // An error or missing data shows the error view and leaves rows already loaded
                    // in place.
                    noDataView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String stoken = UserSession.getInstance().getApp_stoken();
        // Both title branches choose the same way: INCENTIVE goes to selectHtWasteList and every
        // other bizType to myHtWasteList. Each call sends the current offset, PAGE_SIZE and a
        // fixed "1".
        if ("充电记录".equals(title)) {
            if ("INCENTIVE".equals(bizType)) {
                api.selectHtWasteList(offset, PAGE_SIZE, stoken, bizType, "1").enqueue(callback);
            } else {
                api.myHtWasteList(offset, PAGE_SIZE, stoken, bizType, "1").enqueue(callback);
            }
        } else {
            if ("INCENTIVE".equals(bizType)) {
                api.selectHtWasteList(offset, PAGE_SIZE, stoken, bizType, "1").enqueue(callback);
            } else {
                api.myHtWasteList(offset, PAGE_SIZE, stoken, bizType, "1").enqueue(callback);
            }
        }
    }
}
