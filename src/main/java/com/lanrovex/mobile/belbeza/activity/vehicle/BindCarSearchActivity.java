/*
 * Searches cars by text and opens a picked car in the bind-detail screen. onCreate builds the
 * adapter and presenter first, then wires views whose listeners call that presenter. The presenter
 * answers through the MyCarCallback methods here: onLoaded for a fresh page, onAppended for later
 * pages, plus onLoadMoreFailed, onFinish and onError. These switch the screen between the list,
 * the empty layout and the network-error layout. A keyboard search requests page 0 with the
 * trimmed text, and scrolling requests a page index worked out from how many rows the adapter
 * already holds.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.CarSearchAdapter2;
import app.callback.MyCarCallback;
import app.presenter.MyCarSearchPresenter;
import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 绑车搜索车辆列表
 */
public class BindCarSearchActivity extends BaseActivity implements View.OnClickListener, MyCarCallback {

    public ImageView imgBack;// 返回
    public EditText searchEdit;// 搜索框
    public ImageView clearImg;// 清除
    public SuperManListView carListView;// 车辆列表
    public CarSearchAdapter2 adapter;
    public LinearLayout noLocationLayout;// 空列表布局
    public TextView errorTextView;
    public ListEmptyHandler emptyHandler;// 网络错误异常处理
    public MyCarSearchPresenter presenter;
    /**
     * Read from the launching intent's "type" extra in initData and used only as the presenter's
     * second constructor argument; it is null when the extra is absent.
     */
    public String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car_search);
        // initData must run before initView, because the listeners and the setAdapter call in
        // initView use the adapter and presenter it creates; swapping the two would give the list
        // a null adapter.
        initData();
        initView();
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        adapter = new CarSearchAdapter2(this);
        presenter = new MyCarSearchPresenter(this, type);
        adapter.setListener(new CarSearchAdapter2.CarClickListener() {
            @Override
            public void onSelect(MyCarEntry car) {
                // Device tenants only get a toast and never reach the detail screen, so the type
                // check below applies only to other sessions.
                if (SessionUtils.isDeviceTenant()) {
                    ToastUtils.showToast("暂未开放");
                    return;
                }
                // A car whose type is the string "2" opens the detail screen in "bound" mode, and
                // any other value opens it in "authorize" mode. Calling equals on the literal
                // keeps a null type from throwing; a null type falls into the "authorize" branch.
                if ("2".equals(car.getType())) {
                    BindCarDetailActivity.launch(BindCarSearchActivity.this, car.getCarPlateNumber(), "bound");
                } else {
                    BindCarDetailActivity.launch(BindCarSearchActivity.this, car.getCarPlateNumber(), "authorize");
                }
            }
        });
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        searchEdit = findViewById(R.id.edit_search);
        clearImg = findViewById(R.id.img_clear);
        carListView = findViewById(R.id.slv_car_list);
        imgBack.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        noLocationLayout = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorTextView = (TextView) findViewById(R.id.tv_error_click);
        LoadingFootView loadingFootView = new LoadingFootView(BindCarSearchActivity.this);
        carListView.addLoadingFooterView(loadingFootView);
        carListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for the first page with the raw, untrimmed search text.
                presenter.loadFirstPage(BindCarSearchActivity.this, searchEdit.getText().toString());
            }
        });
        carListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The next page index is the row count divided by ten with integer division. For
                // example, 20 loaded rows request page 2, and 25 rows also request page 2, so
                // pages line up only while every page holds ten rows.
                presenter.loadPage(BindCarSearchActivity.this, (adapter.getCount() / 10),
                        searchEdit.getText().toString());
            }
        });
        carListView.setAdapter(adapter);

        // 键盘搜索事件监听器
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled; every other action goes straight to the
                // final return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(searchStr)) {
                        ToastUtils.showToast("输入框不能为空");
                        // Returning true consumes the action, so a blank query such as three
                        // spaces produces only the toast and no request.
                        return true;
                    }
                    // 重新加载数据
                    showLoadingDialog();
                    // The loading dialog is shown before page 0 is requested with the trimmed
                    // text.
                    presenter.loadPage(BindCarSearchActivity.this, 0, searchStr);
                }
                // Returning false, including after a search, leaves the action to the editor's
                // default handling.
                return false;
            }
        });

        // 进来后就显示键盘
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, 0);
                } catch (Exception e) {

                }
            }
        }, 200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_clear:
                // Clearing only empties the text field; the rows already shown stay until the next
                // load.
                searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Called first in both load callbacks, so a network-error layout left by onError is hidden
     * again once data arrives.
     */
    public void showCarList() {
        carListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        carListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<MyCarEntry> list, int totalCount) {
        carListView.onRefreshComplete();
        showCarList();
        if (list != null) {
            // The empty layout appears only when both the returned page and the adapter are empty.
            // A null list also shows it.
            if (list.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.setCars(list);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < totalCount) {
                    carListView.setLoadMoreEnable(true);
                } else {
                    carListView.onNoMoreData();
                }
                if (list.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> list, int totalCount) {
        showCarList();
        carListView.onLoadingMoreComplete();
        if (list != null) {
            if (list.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.appendCars(list);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= totalCount) {
                    carListView.onNoMoreData();
                }
            }
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        carListView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        carListView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showNoLocation();
        }
    }

    @Override
    public void onError() {
        carListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        carListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(BindCarSearchActivity.this, 0, searchEdit.getText().toString());
            }
        });
    }
}
