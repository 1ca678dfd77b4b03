/*
 * Shows a paged list of charge records for one party, identified by the id passed in the launching
 * intent. onCreate builds the view, wires pull-to-refresh and load-more on the list, then calls
 * loadData for the first page. Each load sends the shared offset field with PAGE_SIZE. A refresh
 * clears the adapter and resets offset to zero, while load-more sets offset to the number of rows
 * already held. The callback appends results to the adapter and chooses among the empty view, the
 * error view, the no-more-data state and the load-more state.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import api.RpcManager;
import callback.ApiCallback;

import app.adapter.ChargeRecordAdapter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

import retrofit2.Call;

/**
 * 企业电卡详情
 */
public class BusinessEcardDetailActivity extends BaseActivity {

    public ChargeRecordAdapter adapter;

    public SuperManListView listView;
    public static final int PAGE_SIZE = 10;
    public View noLocationView;
    public View errorView;
    /**
     * Row offset sent with the next request; it is changed only through setOffset by the refresh
     * and load-more listeners.
     */
    public int offset = 0;

    public String parentPartyId;

    /**
     * Stores the party id under the same "parentPartyId" key that initView reads back; if the
     * activity is started without this extra, parentPartyId is null in every request.
     */
    public static Intent createIntent(Activity activity, String parentPartyId){
        Intent intent=new Intent(activity,BusinessEcardDetailActivity.class);
        intent.putExtra("parentPartyId",parentPartyId);
        return intent;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);

        initView();

    }
    private void initView(){

        setTitle("明细");

        parentPartyId=getIntent().getStringExtra("parentPartyId");


        listView = (SuperManListView) findViewById(R.id.slv_record);
        listView.addLoadingFooterView(new LoadingFootView(BusinessEcardDetailActivity.this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Records are cleared before the offset is reset, so the first page is not
                // appended after stale rows.
                adapter.clearRecords();
                setOffset(BusinessEcardDetailActivity.this, 0);
                loadData();
            }
        });

        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset counts rows, not pages: it follows the rows already loaded, giving
                // requests at 0, 10, 20 and so on.
                setOffset(BusinessEcardDetailActivity.this, getAdapter(BusinessEcardDetailActivity.this).getCount());
                loadData();
            }
        });

        // The adapter is created after the listeners are registered; they only read it when fired
        // later, and loadData below needs it in place before its callback can run.
        adapter = new ChargeRecordAdapter();
        listView.setAdapter(adapter);
        adapter.setType("企业电卡");
        noLocationView = findViewById(R.id.rl_no_location);
        errorView=findViewById(R.id.error_layout);
        loadData();
    }
    /**
     * Enqueues one asynchronous request for PAGE_SIZE rows starting at offset. The callback
     * appends rather than replaces, so callers restarting at zero must clear the adapter first.
     */
    public void loadData(){
        ApiCallback<LanrovexApiBase<List<TransactionDetailEntry>>> callback=new ApiCallback<LanrovexApiBase<List<TransactionDetailEntry>>>(BusinessEcardDetailActivity.this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<TransactionDetailEntry>>> call, boolean isResponseIllegal) {
                // On a failed call only the refresh indicator is stopped; the rows and views
                // already shown stay as they were.
                super.onFailure(call, isResponseIllegal);
                getListView(BusinessEcardDetailActivity.this).onRefreshComplete();
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<TransactionDetailEntry>> stringLanrovexApiBase) {
                getListView(BusinessEcardDetailActivity.this).onRefreshComplete();
                if (!stringLanrovexApiBase.isError()&&stringLanrovexApiBase.getData() != null) {
                    List<TransactionDetailEntry> recordList = stringLanrovexApiBase.getData();
                    adapter.addRecords(recordList);
                    adapter.notifyDataSetChanged();
                    getNoLocationView(BusinessEcardDetailActivity.this).setVisibility(View.GONE);
                    getErrorView(BusinessEcardDetailActivity.this).setVisibility(View.GONE);
                    // num is the total across all pages loaded so far, not the size of this
                    // response. For example, after pages at offsets 0 and 10 return 10 and 4 rows,
                    // num is 14; if getPageCount parses to 14 or less the list reports no more
                    // data, otherwise load-more stays enabled.
                    int num=adapter.getCount();
                    if (num == 0) {
                        getNoLocationView(BusinessEcardDetailActivity.this).setVisibility(View.VISIBLE);
                        getErrorView(BusinessEcardDetailActivity.this).setVisibility(View.GONE);
                        getListView(BusinessEcardDetailActivity.this).setState(PullToRefreshView.DATA_EMPTY);
                    } else if (num >= Integer.parseInt(stringLanrovexApiBase.getPageCount())) {
                        getListView(BusinessEcardDetailActivity.this).onNoMoreData();
                    } else {
                        getListView(BusinessEcardDetailActivity.this).setLoadMoreEnable(true);
                    }
                }else {
                    getNoLocationView(BusinessEcardDetailActivity.this).setVisibility(View.GONE);
                    getErrorView(BusinessEcardDetailActivity.this).setVisibility(View.VISIBLE);
                }

            }
        };
        // The session token comes from the cached result, and the two fixed strings are sent
        // unchanged with every request alongside the party id and paging values.
        RpcManager.getApi(BelbeZaNewApi.class).selectBusinessEcardDetailList(CacheHelper.getCachedResult().getApp_stoken(), "COMPANY_CHARGE","COMPANY",parentPartyId, offset, PAGE_SIZE).enqueue(callback);

    }

    /**
     * These static accessors take the activity explicitly, so the anonymous listeners and callback
     * reach its fields through BusinessEcardDetailActivity.this.
     */
    public static ChargeRecordAdapter getAdapter(BusinessEcardDetailActivity activity){
        return activity.adapter;
    }
    public static View getNoLocationView(BusinessEcardDetailActivity activity){
        return activity.noLocationView;
    }
    public static View getErrorView(BusinessEcardDetailActivity activity){
        return activity.errorView;
    }
    public static int getOffset(BusinessEcardDetailActivity activity){
        return activity.offset;
    }
    public static SuperManListView getListView(BusinessEcardDetailActivity activity){
        return activity.listView;
    }
    public static void setOffset(BusinessEcardDetailActivity activity,int offset){
        activity.offset=offset;
    }
}
