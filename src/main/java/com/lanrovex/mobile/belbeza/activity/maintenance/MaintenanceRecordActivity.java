/*
 * Shows a paged list of maintenance records for one device over a date range chosen from the
 * launch extras. readIntentExtras picks the range and builds the adapter and
 * MaintenanceListPresenter. initView wires the list and requests page 0. The presenter then
 * reports through the MaintenanceListCallback methods, which replace or extend the rows and switch
 * between the list, the empty layout and the network-error layout. readIntentExtras must run
 * before initView, because initView uses both the adapter and the presenter.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.MaintenanceRecordAdapter;
import app.callback.MaintenanceListCallback;
import app.presenter.MaintenanceListPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

public class MaintenanceRecordActivity extends BaseActivity implements MaintenanceListCallback
{

    public String deviceId; // 设备ID

    public LinearLayout emptyLayout; // 空布局

    public String bindDate;
    public String bindEndDate;
    public String extendRentDate;
    public String extendRentDateEnd;
    public SuperManListView listView; // 列表
    public MaintenanceRecordAdapter adapter; // 列表适配器
    public MaintenanceListPresenter presenter; // presenter对象

    public String startDate;
    public String endDate;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_record);
        readIntentExtras();
        initView();
    }

    /**
     * 读取传入参数
     */
    private void readIntentExtras() {
        deviceId = getIntent().getStringExtra("deviceId");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        bindDate = getIntent().getStringExtra("bindDate");
        bindEndDate = getIntent().getStringExtra("bindEndDate");
        extendRentDate = getIntent().getStringExtra("extendRentDate");
        extendRentDateEnd = getIntent().getStringExtra("extendRentDateEnd");
        adapter = new MaintenanceRecordAdapter(this);
        // A non-empty bindDate alone selects the bind range, even when bindEndDate is null. The
        // extended-rent range needs both of its ends to be non-empty. Otherwise startDate and
        // endDate are used as given, possibly null. For example, extendRentDate set with an empty
        // extendRentDateEnd falls through to startDate and endDate.
        if (!TextUtils.isEmpty(bindDate)) {
            presenter = new MaintenanceListPresenter(this, deviceId, bindDate, bindEndDate);
        } else if (!TextUtils.isEmpty(extendRentDate) && !TextUtils.isEmpty(extendRentDateEnd)) {
            presenter = new MaintenanceListPresenter(this, deviceId, extendRentDate, extendRentDateEnd);
        } else {
            presenter = new MaintenanceListPresenter(this, deviceId, startDate, endDate);
        }
    }

    /**
     * 加载首页
     */
    private void loadFirstPage() {
        // Used only by pull-to-refresh. The initial load and the retry call loadMaintenancePage
        // with page 0 instead.
        presenter.loadFirstPage(this);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // 每页10条
        presenter.loadMaintenancePage(this, adapter.getCount() / 10);
    }

    private void initView() {
        setTitle("维保记录");
        listView = (SuperManListView) findViewById(R.id.slv_maintenance_list);
        listView.setonRefreshListener(() -> loadFirstPage());
        // Load-more requests page adapter count divided by 10. With 20 records it asks for page 2;
        // with 25 records it still asks for page 2, because of integer division.
        listView.setOnLoadMoreListener(() -> loadNextPage());
        emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = findViewById(R.id.tv_error_click);
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, pos, id) -> onItemClick(adapterView, view, pos, id));
        // The first load happens here, once, in onCreate. Unlike the car fragments, there is no
        // reload on resume.
        presenter.loadMaintenancePage(this, 0);
    }

    public void showContent() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }


    /**
     * 显示无数据
     */
    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<MaintenanceListEntry> list, int maxCount) {
        listView.onRefreshComplete();
        showContent();
        if (null != list) {
            if (0 == list.size() && 0 == adapter.getCount()) {
                showEmptyState();
            } else {
                hideEmptyLayout();

                adapter.setRecords(list);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < maxCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onAppended(List<MaintenanceListEntry> list, int maxCount) {
        showContent();
        listView.onLoadingMoreComplete();
        if (null != list) {
            if (0 == list.size() && 0 == adapter.getCount()) {
                showEmptyState();
            } else {
                hideEmptyLayout();

                adapter.addRecords(list);
                adapter.notifyDataSetChanged();

                // 判断是否有下一页
                if (adapter.getCount() >= maxCount) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Loaded records stay visible; the empty state appears only when the adapter holds none.
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    private static void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
    }

    /**
     * 函数说明: 点击错误提示,重新加载
     *
     * @param view
     */
    public final void onRetryClick(View view) {
        // This is bound in onError through this::onRetryClick, so its signature matches
        // View.OnClickListener. It requests page 0 again.
        presenter.loadMaintenancePage(this, 0);
    }

    @Override
    public void onError() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        // The retry listener goes only on tv_error_click, whereas the car fragments put theirs on
        // the whole error layout.
        errorClickView.setOnClickListener(this::onRetryClick);
    }
}
