/*
 * Shows the pending violation records for the link id and plate number passed in the launching
 * intent, in a pull-to-refresh list that loads page by page and can be filtered by typing a plate
 * number. initData must run before initView, because the list listeners, the search box and the
 * first load at the end of initView use the presenter and adapter it creates. The search box text
 * is copied into carPlateNumber on every edit, and every page load, retry and search reads that
 * field, so paging follows the current text even before the user submits it. The presenter reports
 * back through the ViolationRecordCallback methods, which also hide the refresh-time label
 * whenever no entry supplies a time. The title bar's right button opens
 * ViolationRecordDoneListActivity for the same link id.
 */
package com.lanrovex.mobile.belbeza.activity.violation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.ViolationRecordCallback;

import app.adapter.ViolationRecordAdapter;

import app.presenter.ViolationRecordPresenter;

import java.util.List;

public class ViolationRecordListActivity extends BaseActivity implements ViolationRecordCallback {

    private TextView refreshTimeView;
    private SuperManListView listView;
    private LinearLayout noLocationLayout;
    private TextView errorClickView;
    private EditText searchInput;
    private ListEmptyHandler emptyHandler;
    private ViolationRecordPresenter presenter;
    private ViolationRecordAdapter adapter;
    private String linkId;
    private String deviceId;//设备id
    /**
     * Starts as the intent extra, which is null when absent, and is then overwritten by the search
     * box's text watcher.
     */
    private String carPlateNumber;//车牌号

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_record_list);
        initData();
        initView();

    }

    private void initData() {
        linkId = getIntent().getStringExtra("linkId");
        deviceId = getIntent().getStringExtra("deviceId");
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        adapter = new ViolationRecordAdapter(this);
        // Builds the presenter with "0" as the second argument, where the handled list passes "1",
        // and with the plate number from the intent.
        presenter = new ViolationRecordPresenter(this, linkId, "0", carPlateNumber);

    }

    private void initView() {
        setTitle("违章记录");

        // Only linkId is forwarded, so the handled list is not filtered by the plate number typed
        // here.
        getTitleBar().setRightText("已处理");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View v) {
                TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_IllegalProcessedTab_Ck");
                Intent intent = new Intent(ViolationRecordListActivity.this, ViolationRecordDoneListActivity.class);
                intent.putExtra("linkId", linkId);
                startActivity(intent);

            }
        });
        refreshTimeView = (TextView) findViewById(R.id.tv_refresh_time);
        listView = (SuperManListView) findViewById(R.id.slv_violation_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);
        searchInput = (EditText) findViewById(R.id.etSearch);
        LoadingFootView footView = new LoadingFootView(this);
        listView.addLoadingFooterView(footView);
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstViolationPage(ViolationRecordListActivity.this);
            }
        });

        // The next page index is the row count divided by 10 with integer division, so 30 rows ask
        // for page 3 and 35 rows ask for page 3 too.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条
                presenter.loadViolations(ViolationRecordListActivity.this, adapter.getCount() / 10, carPlateNumber);
            }
        });
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The first load asks for page 0 with the intent's plate number, before the search
        // listeners are attached.
        presenter.loadViolations(this, 0, carPlateNumber);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or an Enter key. A hardware Enter
                // arrives as a down event and an up event. Only the up event, or an action with no
                // event, triggers the search, which always restarts at page 0. The down event is
                // still consumed with true so that nothing else handles it.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // 隐藏键盘并按车牌号搜索
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        presenter.loadViolations(ViolationRecordListActivity.this, 0, carPlateNumber);
                        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_IllegalProcessedTabSearch_Ck");
                        return true;
                    }
                    return true;
                }

                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so carPlateNumber always matches the box. An emptied box
                // yields an empty string rather than null.
                carPlateNumber = searchInput.getText().toString();
            }
        });
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the no-data layout and puts the list in its DATA_EMPTY state while leaving it visible.
     */
    public void showEmpty() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }


    /**
     * Replaces the adapter's rows with a first page or refresh. The refresh-time label is shown
     * with the first entry's time only when the page has entries, and hidden otherwise. Paging is
     * enabled while the row count is below maxCount, for example 10 of 23 rows. A null list or an
     * empty page shows the empty layout.
     */
    @Override
    public void onLoaded(List<ViolationRecordEntry> know, int maxCount) {
        listView.onRefreshComplete();
        showList();
        if (know != null) {

            if (know.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
                refreshTimeView.setVisibility(View.GONE);

            } else {

                hideNoLocation();
                if (know.size() > 0) {
                    refreshTimeView.setText("查询结果更新时间：" + TextFormatUtil.orDash(know.get(0).getRefreshTime()));
                    refreshTimeView.setVisibility(View.VISIBLE);
                } else {
                    refreshTimeView.setVisibility(View.GONE);
                }

                adapter.setRecords(know);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < maxCount) {
                    listView.setLoadMoreEnable(true);

                } else {
                    listView.onNoMoreData();
                }
                if (know.size() == 0) {
                    showEmpty();
                }
            }


        } else {
            showEmpty();
        }
    }

    /**
     * Appends a page. Paging is never re-enabled here, only ended once the count reaches maxCount,
     * for example 20 existing rows plus 3 new ones against 23. An empty page while rows are
     * already shown keeps those rows but hides the refresh-time label.
     */
    @Override
    public void onAppended(List<ViolationRecordEntry> know, int maxCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (know != null) {
            if (know.size() == 0 && adapter.getCount() == 0) {
                showEmpty();
                refreshTimeView.setVisibility(View.GONE);
            } else {
                hideNoLocation();
                if (know.size() > 0) {
                    refreshTimeView.setText("查询结果更新时间：" + TextFormatUtil.orDash(know.get(0).getRefreshTime()));
                    refreshTimeView.setVisibility(View.VISIBLE);
                } else {
                    refreshTimeView.setVisibility(View.GONE);
                }
                adapter.appendRecords(know);
                adapter.notifyDataSetChanged();


                if (adapter.getCount() >= maxCount) {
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

    /**
     * Stops the refresh indicator in its failed state. It shows the empty layout only when the
     * adapter holds no rows, so rows already loaded remain visible.
     */
    @Override
    public void onFinish() {
        listView.onRefreshFailed();

        if (adapter.getCount() == 0) {
            showEmpty();
        }

    }

    /**
     * Hides the list, the empty layout and the refresh-time label behind the network error layout.
     * The retry reads carPlateNumber when tapped, so it searches with whatever the box holds at
     * that moment, from page 0.
     */
    @Override
    public void onError() {
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        refreshTimeView.setVisibility(View.GONE);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadViolations(ViolationRecordListActivity.this, 0, carPlateNumber);

            }
        });
    }
}
