/*
 * Lists the user's charge records with pull-to-refresh and paging, using EleRecordPresenter for
 * loading and EleRecordAdapter for display. Results arrive through the RecordView methods: refresh
 * results replace the adapter's records, load-more results append to them, and each result decides
 * whether the list or the empty layout shows and whether more pages can load. A network error
 * swaps the list for an error layout whose retry text reloads page 0. Tapping a record opens its
 * detail page, and the title bar's right action opens DrawBillListActivity.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.EleRecordAdapter;
import com.lanrovex.mobile.belbeza.presenter.EleRecordPresenter;
import com.lanrovex.mobile.belbeza.view.RecordView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;
import com.draleno.module.titlebar.TitleBarActions;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc 充电记录列表界面
 */
public class ChargingEleRecordActivity extends BaseActivity implements RecordView {

    /**
     * The logger is named by a fixed string rather than by the class object.
     */
    private static final Logger LOG = LoggerFactory.getLogger("ChargingEleRecordActivity");

    private EleRecordPresenter recordPresenter;
    private EleRecordAdapter recordAdapter;
    private SuperManListView recordListView;
    private LinearLayout noLocationLayout;

    private ErrorLayoutHelper errorLayoutHelper;
    private TextView errorClickText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.charging_ele_record_layout);

        LOG.info("onCreate");
        initViews();

    }


    private void initViews() {

        LOG.info("");
        setTitle("");
        getTitleBar().setRightText("");

        //充电记录Presenter
        recordPresenter = new EleRecordPresenter(ChargingEleRecordActivity.this);

        //充电记录ListView
        recordListView = (SuperManListView) findViewById(R.id.slv_ele_record);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);

        errorLayoutHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickText = (TextView)findViewById(R.id.tv_error_click);

        //充电记录适配器
        recordAdapter = new EleRecordAdapter(ChargingEleRecordActivity.this);

        LoadingFootView loadingFootView = new LoadingFootView(ChargingEleRecordActivity.this);
        recordListView.addLoadingFooterView(loadingFootView);
        recordListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //列表刷新
                recordPresenter.refresh(ChargingEleRecordActivity.this);
            }
        });

        recordListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //列表加载更多,每页10条

                recordPresenter.loadPage(ChargingEleRecordActivity.this,
                        recordAdapter.getCount()/10);
            }
        });


        recordListView.setAdapter(recordAdapter);

        // The item click handler below compares against this filter value.
        recordAdapter.setFilter("");

        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LOG.info("setOnItemClickListener,position:{}, id:{}", position, id);
                List<ChargeRecord> records = recordAdapter.getRecords();

                // Position 0 belongs to the list's header, so valid taps are positions 1 through
                // the record count, and position - 1 gives the record index. For example, position
                // 1 maps to record 0.
                if (records != null && position <= records.size() && position > 0) {
                    ChargeRecord record = recordAdapter.getRecord(position - 1);
                    // The detail page opens only while the adapter's filter still equals the value
                    // set above. Otherwise a toast shows the record id.
                    if (record != null && "".equals(recordAdapter.getFilter())) {
                        //跳转到充电记录详情
                        startActivity(ChargeRecordDetailActivity.createIntent(ChargingEleRecordActivity.this,record.getId()));
                    } else {
                        ToastUtils.show(record.getId() + "");
                    }
                }

            }
        });


        // Loads the first page as soon as the views are ready.
        recordPresenter.loadPage(this, 0);

        //右上角点击事件
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ChargingEleRecordActivity.this,DrawBillListActivity.class);
                startActivity(intent);
            }
        });


    }

    public void showEmptyView() {
        //设置无记录提醒布局展示
        noLocationLayout.setVisibility(View.VISIBLE);
        // Also marks the pull-to-refresh list as empty so it can show its own empty state.
        recordListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onRecordsLoaded(List<ChargeRecord> records, int totalCount) {
        //数据加载完毕

        recordListView.onRefreshComplete();
        showListView();
        if (records != null) {
            // The adapter count is checked before setRecords replaces the records. So an empty
            // refresh with nothing previously shown goes straight to the empty view.
            if (records.size() == 0 && recordAdapter.getCount() == 0) {
                //没有记录
                showEmptyView();
            } else {
                hideEmptyView();
                //更新数据
                recordAdapter.setRecords(records);
                recordAdapter.notifyDataSetChanged();

                // Load more stays enabled while fewer records are held than the server total. For
                // example, 10 of 25 enables it, and 25 of 25 ends paging.
                if (recordAdapter.getCount() < totalCount) {
                    recordListView.setLoadMoreEnable(true);
                } else {
                    recordListView.onNoMoreData();
                }
                // An empty refresh that arrives after records were shown still ends on the empty
                // view, after the adapter has been given the empty list.
                if (records.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            showEmptyView();
        }


    }

    public void hideEmptyView() {
        //设置无记录提醒布局隐藏
        noLocationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMoreRecordsLoaded(List<ChargeRecord> moreRecords, int totalCount) {
        showListView();
        recordListView.onLoadingMoreComplete();

        if (moreRecords != null) {
            // Appending nothing to a non-empty list keeps the list visible, and only the total
            // check below decides whether paging ends.
            if (moreRecords.size() == 0 && recordAdapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();

                //追加数据
                recordAdapter.appendRecords(moreRecords);
                recordAdapter.notifyDataSetChanged();

                if (recordAdapter.getCount() >= totalCount) {
                    recordListView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }

    }

    public void showListView() {
        //显示列表
        recordListView.setVisibility(View.VISIBLE);
        // Hides the error layout, so any successful load clears an earlier network error.
        errorLayoutHelper.setType(ErrorLayoutHelper.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onLoadMoreFailed() {
        //追加错误
        recordListView.onLoadingMoreFailed();
    }

    @Override
    public void onRefreshFailed() {
        //刷新错误
        recordListView.onRefreshFailed();
        // Failing to refresh an empty list shows the empty layout. A list that already has records
        // keeps them.
        if (recordAdapter.getCount() == 0) {
            //设置无记录提醒布局显示
            showEmptyView();
        }
    }

    @Override
    public void onNetworkError() {
        //网络错误，页面提供重加载功能
        recordListView.onRefreshFailed();
        // Both the empty layout and the list are hidden, so only the error layout remains visible.
        noLocationLayout.setVisibility(View.GONE);

        recordListView.setVisibility(View.GONE);

        errorLayoutHelper.setType(ErrorLayoutHelper.ErrorType.NETWORK_ERROR);
        // The retry listener is set again on each network error, and it reloads from page 0 rather
        // than repeating the failed request.
        errorClickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPresenter.loadPage(ChargingEleRecordActivity.this,0);
            }
        });
    }

    @Override
    public boolean hasTitle() {
        return true;
    }
}
