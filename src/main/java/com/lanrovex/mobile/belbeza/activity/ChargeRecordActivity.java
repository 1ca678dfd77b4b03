/*
 * Lists the user's charge records page by page, fetched from BelbeZaNewApi with an offset and page
 * size. The title from the intent decides the title-bar action: only the title 充电记录 gets a
 * right-hand button that opens DrawBillListActivity. Pull-to-refresh clears the adapter and
 * restarts at offset 0, while load-more advances the offset by PAGE_SIZE. Both call loadRecords,
 * whose callback appends rows and chooses between the empty layout, the error layout and the
 * list's paging state.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanrovex.mobile.belbeza.R;
import app.adapter.ChargeRecordAdapter;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;
import com.draleno.module.titlebar.TitleBarActions;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

import retrofit2.Call;

/**
 * 充电记录界面
 */
public class ChargeRecordActivity extends BaseActivity implements View.OnClickListener {
    private final static String EXTRA_TITLE = "Title";

    /**
     * Uses the title 明细, which gets no invoicing button.
     */
    public static Intent createIntent(Activity activity) {
        return createIntent(activity, "明细");
    }

    public static Intent createIntent(Activity activity, String title) {
        Intent intent = new Intent(activity, ChargeRecordActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    private static final int PAGE_SIZE = 10;
    private String title;

    private SuperManListView listView;
    private ChargeRecordAdapter adapter;
    private View noLocationView;
    private View errorView;
    /**
     * Offset of the first record of the next request, not a page number: 0, then 10, 20 and so on.
     */
    private int pageOffset = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);

        title = getIntent().getStringExtra(EXTRA_TITLE);

        setTitle(title);
        if ("充电记录".equals(title)) {
            getTitleBar().setRightText("开发票");
            getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
                @Override
                public void onRightClicked(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ChargeRecordActivity.this, DrawBillListActivity.class);
                    startActivity(intent);
                }
            });
        }
        getTitleBar().setOnTitleBarLeftClickedListener(new TitleBarActions.LeftClickListener() {
            @Override
            public void onLeftClicked(View v) {
                onBackPressed();
            }
        });

        listView = (SuperManListView) findViewById(R.id.slv_record);
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are dropped before the request, so the list stays empty until the first
                // page arrives. Resetting the offset makes load-more count from the new first
                // page.
                adapter.clearRecords();
                pageOffset = 0;
                loadRecords();
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, e.g. from 10 to 20 for the third page.
                pageOffset += PAGE_SIZE;
                loadRecords();
            }
        });

        adapter = new ChargeRecordAdapter();
        listView.setAdapter(adapter);

        adapter.setType("充值");

        noLocationView = findViewById(R.id.rl_no_location);
        errorView = findViewById(R.id.error_layout);

        loadRecords();
    }

    /**
     * Results are always appended, so a refresh depends on the adapter having been cleared
     * beforehand.
     */
    public void loadRecords() {
        final int requestedOffset = pageOffset;

        ResponseCallback<LanrovexApiBase<List<TransactionDetailEntry>>> callback
                = new ResponseCallback<LanrovexApiBase<List<TransactionDetailEntry>>>(this) {
            private boolean loaded;

            @Override
            public void onResponse(LanrovexApiBase<List<TransactionDetailEntry>> response) {
                if (!response.isError() && response.getData() != null) {
                    loaded = true;
                    List<TransactionDetailEntry> data = response.getData();
                    adapter.addRecords(data);
                    adapter.notifyDataSetChanged();
                    noLocationView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                    int count = adapter.getCount();
                    // count covers every page loaded so far. With no rows the empty layout shows,
                    // with 30 rows of a total of 30 paging stops, and otherwise load-more is
                    // enabled. getPageCount must be a numeric string, since Integer.parseInt throws
                    // otherwise.
                    if (count == 0) {
                        noLocationView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else if (count >= Integer.parseInt(response.getPageCount())) {
                        listView.onNoMoreData();
                    } else {
                        listView.setLoadMoreEnable(true);
                    }
                } else {
                    // A server error or missing data shows the error layout but keeps rows already
                    // in the adapter.
                    noLocationView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<TransactionDetailEntry>>> call, boolean networkError) {
                super.onComplete(call, networkError);
                if (!loaded && requestedOffset > 0 && pageOffset == requestedOffset) {
                    pageOffset -= PAGE_SIZE;
                }
                // Ends the refresh indicator after a failed response as well as a successful one.
                listView.onRefreshComplete();
            }
        };

        BelbeZaNewApi api = ApiClient.create(BelbeZaNewApi.class);
        String userId = UserSession.getInstance().getUserId();

        if ("充电记录".equals(title)) {
        }
        api.selectHtWasteList(pageOffset, PAGE_SIZE, userId, "CHARGE", "1")
                .enqueue(callback);
    }

    @Override
    public void onClick(View v) {

    }
}
