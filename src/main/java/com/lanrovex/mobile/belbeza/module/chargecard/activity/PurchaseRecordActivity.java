/*
 * Lists the user's charge-card purchases with pull-to-refresh and paged loading, and opens the
 * detail page for a tapped row. A PurchasePresenter does the loading and reports back through the
 * PurchaseCallback methods here. Those methods replace or append adapter rows and switch between
 * the list, the empty layout and the network-error layout. Every resume triggers a refresh, so the
 * list reloads after the user returns from a detail page.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.PurchaseCallback;

import app.adapter.PurchaseRecordAdapter;

import app.presenter.PurchasePresenter;

import java.util.List;

/**
 * 购买记录
 *
 */

public class PurchaseRecordActivity extends BaseActivity implements PurchaseCallback {

    public SuperManListView recordListView;
    public PurchaseRecordAdapter adapter;
    public PurchasePresenter presenter;
    public TextView errorClickView;
    public ListEmptyHandler emptyHandler;
    public LinearLayout emptyLayout;

    public static void start(Context context){
        context.startActivity(new Intent(context, PurchaseRecordActivity.class));
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_record);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        recordListView.onRefresh();

    }

    private void initView(){
        setTitle("购买记录");
        presenter = new PurchasePresenter(this);
        recordListView = findViewById(R.id.slv_purchase_record);
        emptyLayout = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = findViewById(R.id.tv_error_click);
        adapter = new PurchaseRecordAdapter(this);

        recordListView.addLoadingFooterView(new LoadingFootView(this));
        recordListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPurchasePage(PurchaseRecordActivity.this);
            }
        });
        recordListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page index is the row count divided by 10 with integer division: 20 rows ask
                // for page 2, and 25 rows also ask for page 2.
                presenter.loadPurchasePage(PurchaseRecordActivity.this, adapter.getCount() / 10);
            }
        });

        recordListView.setAdapter(adapter);
        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PurchaseEntry> purchases = adapter.getPurchases();
                // Position 0 is never opened and position n maps to adapter item n-1, so the
                // accepted range 1..size covers every purchase exactly once.
                if (purchases != null && position <= purchases.size() && position > 0) {
                    PurchaseEntry purchase = adapter.getItem(position-1);
                    Intent intent = new Intent(PurchaseRecordActivity.this, PurchaseDetailActivity.class);
                    // The detail page reads this same "prePayNumber" key in onCreate.
                    intent.putExtra("prePayNumber", purchase.getPrePayNumber());
                    startActivity(intent);
                }
            }
        });
    }

    public void showList() {
        recordListView.setVisibility(View.VISIBLE);
        // Showing the list also hides the error layout through the HIDE_LAYOUT type.
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        recordListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<PurchaseEntry> loadRecords, int totalCount) {
        // A first page replaces the adapter contents. Load more is enabled while fewer rows are
        // held than totalCount, for example 10 of 25, and turned off once the counts match.
        recordListView.onRefreshComplete();
        showList();
        if (loadRecords != null) {
            if(loadRecords.size() == 0 && adapter.getCount() == 0){
                showEmpty();
            }else {
                hideEmpty();
                adapter.setPurchases(loadRecords);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < totalCount) {
                    recordListView.setLoadMoreEnable(true);
                } else {
                    recordListView.onNoMoreData();
                }
                // When the adapter already had rows, an empty first page still goes through
                // setPurchases above and then shows the empty layout here.
                if (loadRecords.size() == 0) {
                    showEmpty();
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onAppended(List<PurchaseEntry> loadRecords, int totalCount) {
        showList();
        recordListView.onLoadingMoreComplete();
        if (loadRecords != null) {
            if(loadRecords.size() == 0 && adapter.getCount() == 0){
                showEmpty();
            }else {
                hideEmpty();
                adapter.addPurchases(loadRecords);
                adapter.notifyDataSetChanged();
                // Appending stops once the row count reaches totalCount; unlike onLoaded, this
                // path never turns load more back on.
                if (adapter.getCount() >= totalCount) {
                    recordListView.onNoMoreData();
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        recordListView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        recordListView.onRefreshFailed();
        // The empty layout appears only when nothing is listed, so a failed refresh keeps the rows
        // already on screen.
        if (adapter.getCount() == 0) {
            showEmpty();
        }
    }

    @Override
    public void onEmpty() {
            recordListView.onRefreshFailed();
            emptyLayout.setVisibility(View.GONE);
            recordListView.setVisibility(View.GONE);
            // The list and the empty layout are both hidden, so only the network-error layout is
            // visible.
            emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
            errorClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry asks for page 0 through loadPurchasePage rather than
                    // loadFirstPurchasePage.
                    presenter.loadPurchasePage(PurchaseRecordActivity.this, 0);
                }
            });

    }
}
