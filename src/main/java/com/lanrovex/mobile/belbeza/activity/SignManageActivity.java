/*
 * Shows the user's sign records in a pull-to-refresh list with two tabs, loaded through
 * SignManagePresenter, which reports back through the SignManageCallback methods. onLoaded
 * replaces the rows and onAppended adds rows, and each one decides between the list and the empty
 * layout and whether more can be loaded. onLoadMoreFailed, onFinish and onEmpty handle failures,
 * and onKeywordChanged opens a contract URL or shows a toast. pageIndex is shared state that the
 * tab listener sets and that every load passes on. Tapping a row previews its contract, either
 * through previewContract2 or through the presenter. onCreate creates the adapter and presenter
 * before initView, because initView wires both into the list and starts the first load.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.lanrovex.mobile.belbeza.widget.view.AverageTabView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.SignManageCallback;

import app.adapter.SignManageAdapter;

import app.address.TabItem;

import app.presenter.SignManagePresenter;

import app.toast.ToastUtils;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 签署记录
 */

public class SignManageActivity extends BaseActivity implements SignManageCallback {

    public SignManageAdapter adapter;
    public SuperManListView listView;
    public SignManagePresenter presenter;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;
    /**
     * This is not a page counter: the tab listener sets it to 1 for tab 0 and 0 for tab 1, every
     * load passes it to the presenter unchanged, and onLoaded treats 0 as the second tab.
     */
    public int pageIndex = 1;
    public LinearLayout emptyLayout;
    public AverageTabView tabView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_manage);
        initPresenters();
        initView();
    }

    private void initPresenters() {
        adapter = new SignManageAdapter(this);
        presenter = new SignManagePresenter(this);

    }

    private void initView() {
        setTitle("签署管理");
        listView = findViewById(R.id.slv_sign_record);
        emptyLayout = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = findViewById(R.id.tv_error_click);
        LoadingFootView loadingFootView = new LoadingFootView(this);
        listView.addLoadingFooterView(loadingFootView);
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {

            @Override
            public void onRefresh() {
               // A refresh reloads the current tab, using whatever pageIndex that tab set.
               presenter.refreshSignManageList(SignManageActivity.this, pageIndex);

            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The last argument is the number of full pages already shown, found by integer
                // division; with a PAGE_SIZE of 10, 25 rows give 2.
                presenter.loadSignManageList(SignManageActivity.this, pageIndex, adapter.getCount() / presenter
                        .PAGE_SIZE);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<SignManageEntry> signManageEntries = adapter.getSigns();
                // List positions are one higher than adapter indexes, as position - 1 below shows,
                // so position 0 is rejected. With 3 signs, positions 1 to 3 map to items 0 to 2.
                if (signManageEntries == null || position > signManageEntries.size() || position <= 0) {
                    return;
                }
                SignManageEntry record = adapter.getItem(position - 1);

                // When isHgcTenant is true the contract UUID goes to previewContract2. Otherwise
                // only a non-null record with a third contract ID is previewed, through the
                // presenter.
                if(SessionUtils.isHgcTenant()) {
                    previewContract2(record.getContractUuid());
                } else {
                    if (record != null && record.getThirdContractId() != null) {
                        // Only the vehicle-change agreement type passes its supplement number;
                        // every other type passes null.
                        if ("车辆变更协议".equals(record.getSignType())) {
                            //车辆变更协议
                            presenter.loadPreviewUrl(SignManageActivity.this, record.getThirdContractId(), record.getContractSupplementNumber());
                        } else {
                            presenter.loadPreviewUrl(SignManageActivity.this, record.getThirdContractId(), null);
                        }
                    }
                }
            }
        });

        tabView = findViewById(R.id.lj_tab_view);
        List<TabItem> dataList = createTabItems();
        tabView.setDataListItem(dataList);
        tabView.selectTab(0, false);
        tabView.setOnSelectListener(new AverageTabView.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position, TabItem tab) {
                // Both tabs restart from offset 0. Tab 0 also sends a tracking event and uses
                // pageIndex 1, while tab 1 uses 0.
                if (position == 0) {
                    TrackUtils.getInstance().trackEvent("Member_Sign_ToBeSigned_Ck");
                    pageIndex = 1;
                    presenter.loadSignManageList(SignManageActivity.this, pageIndex, 0);
                } else if (position == 1) {
                    pageIndex = 0;
                    presenter.loadSignManageList(SignManageActivity.this, pageIndex, 0);
                }
            }
        });

        // The first load uses the field's initial pageIndex of 1, the same value tab 0 sets.
        presenter.loadSignManageList(this, pageIndex, 0);

    }

    private List<TabItem> createTabItems() {
        List<TabItem> items = new ArrayList<>();
        TabItem item1 = new TabItem();
        item1.setTitle("已签署");
        items.add(item1);
        TabItem item2 = new TabItem();
        item2.setTitle("待我签署");
        items.add(item2);
        return items;
    }


    @Override
    public void onLoaded(List<SignManageEntry> records, int total) {
        listView.onRefreshComplete();
        showList();
        if (records != null) {
            // The empty layout appears only when the new page and the adapter are both empty; an
            // empty page over existing rows falls into the else branch.
            if (records.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
            } else {
                if (pageIndex == 0) {
                    // Only the second tab's title carries the total, so a total of 3 gives
                    // "待签署(3)" and a total of 0 gives the bare title.
                    if(total > 0) {
                        tabView.setCurrentItemTitle("待签署(" + total + ")");
                    } else {
                        tabView.setCurrentItemTitle("待签署");
                    }
                }
                hideEmpty();
                adapter.setSigns(records);
                adapter.notifyDataSetChanged();
                // Load-more stays on while the adapter holds fewer rows than the total, so 10 of
                // 25 keeps it on and 25 of 25 ends the list.
                if (adapter.getCount() < total) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                // An empty page that got here because the adapter already had rows still shows the
                // empty layout after setSigns.
                if (records.size() == 0) {
                    showEmpty();
                }
            }
        } else {
            showEmpty();
        }
    }



    @Override
    public void onAppended(List<SignManageEntry> records, int total) {
        showList();
        listView.onLoadingMoreComplete();
        if (records != null) {
            if (records.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
            } else {
                hideEmpty();
                adapter.addSigns(records);
                adapter.notifyDataSetChanged();
                // Loading stops once the count reaches the total, so 20 shown plus 5 appended out
                // of 25 marks no more data.
                if (adapter.getCount() >= total) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        // The empty layout is shown only when no rows are left, so rows that are already loaded
        // stay visible after a failure.
        if (adapter.getCount() == 0) {
            showEmpty();
        }
    }

    @Override
    public void onEmpty() {
        listView.onRefreshFailed();
        // Unlike onFinish, this hides both the list and the empty layout and shows the
        // network-error view. Its retry link reloads the current tab from offset 0.
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSignManageList(SignManageActivity.this, pageIndex, 0);
            }
        });
    }

    @Override
    public void onKeywordChanged(String pdfUrl) {
        // An empty URL gives a failure toast instead of opening the web view.
        if(!TextUtils.isEmpty(pdfUrl)) {
            WebLinks.openWebView(SignManageActivity.this, "", pdfUrl);
        } else {
            ToastUtils.showToast("获取合同失败，请稍后再试");
        }
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        // Showing the list also hides the error layout that onEmpty may have shown.
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    private void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    private void hideEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Asks the server for a preview URL by contract UUID, using the cached app token, with no
     * loading dialog. A success opens the URL in a web view, and an error reply shows its message
     * as a toast.
     */
    public final void previewContract2(String contractUuid) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(SignManageActivity.this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isHttpError) {
                super.onComplete(call, isHttpError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> data) {
                super.onSuccess(data);
                if (!data.isError()) {
                    WebLinks.openWebView(SignManageActivity.this, "", data.getData());
                } else {
                        ToastUtils.showToast(data.getMessage());
                }
            }
        };

        String appToken = CacheHelper.getCachedResult().getApp_stoken();
        api.RpcManager.getApi(BelbeZaNewApi.class).previewContract(appToken, contractUuid)
                .enqueue(callback);
    }
}
