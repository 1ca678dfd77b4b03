/*
 * Searches the user's cars by plate text and opens a picked car's vehicle details. onCreate builds
 * the adapter and presenter first, then wires views whose listeners call the presenter. Keyboard
 * search, pull-to-refresh, scroll-to-bottom and the error retry call loadMyCarPageByPlate with the
 * entered text. The presenter answers through the
 * MyCarPagedCallback methods: onLoaded for a fresh page and onAppended for later ones. These
 * switch between the list, the empty layout and the network-error layout. onPageChanged and
 * onSelectionChanged edit single rows in place.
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
import app.callback.MyCarPagedCallback;
import app.presenter.MyCarPresenter2;
import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 搜索车辆列表
 */
public class MyCarSearchActivity extends BaseActivity implements View.OnClickListener, MyCarPagedCallback {

    public ImageView imgBack;// 返回
    public EditText searchEdit;// 搜索框
    public ImageView clearImg;// 清除
    public SuperManListView carListView;// 车辆列表
    public CarSearchAdapter2 adapter;
    public LinearLayout noLocationLayout;// 空列表布局
    public TextView errorTextView;
    public ListEmptyHandler emptyHandler;// 网络错误异常处理
    /**
     * Same presenter type as the rented-car list, which uses loadMyCarPage; this screen uses its
     * plate-search request.
     */
    public MyCarPresenter2 presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycar_search);
        initData();
        // initData must run first so that setAdapter and the listeners in initView see a non-null
        // adapter and presenter.
        initView();
    }

    private void initData() {
        adapter = new CarSearchAdapter2(this);
        presenter = new MyCarPresenter2(this);
        adapter.setListener(new CarSearchAdapter2.CarClickListener() {
            @Override
            public void onSelect(MyCarEntry car) {
                VehicleDetailsActivity.launch(MyCarSearchActivity.this, car.getCarPlateNumber());
                // Opens vehicle details for the chosen plate and sends the same tracking event as
                // the rented-car list.
                TrackUtils.getInstance().trackEvent("CarRental_PopularModels_Details_Ck");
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
        LoadingFootView loadingFootView = new LoadingFootView(MyCarSearchActivity.this);
        carListView.addLoadingFooterView(loadingFootView);
        carListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh requests the first page with the search text, like
                // load-more and the keyboard search.
                presenter.loadMyCarPageByPlate(MyCarSearchActivity.this, 0,
                        searchEdit.getText().toString().trim());
            }
        });
        carListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The next page index is the row count divided by ten with integer division, so 20
                // rows request page 2. The untrimmed field text is sent, which can differ from the
                // trimmed text the keyboard search used.
                presenter.loadMyCarPageByPlate(MyCarSearchActivity.this, (adapter.getCount() / 10),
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
                        // Returning true consumes the action, so a blank query produces only the
                        // toast and no request.
                        return true;
                    }
                    // 重新加载数据
                    showLoadingDialog();
                    // The loading dialog is shown before page 0 is requested with the trimmed
                    // plate text.
                    presenter.loadMyCarPageByPlate(MyCarSearchActivity.this, 0, searchStr);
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
                // Clearing only empties the text field; the list keeps its rows until the next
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
            // The empty layout appears when the returned page is empty, after the old rows are
            // cleared, or when the list is null.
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
                presenter.loadMyCarPageByPlate(MyCarSearchActivity.this, 0, searchEdit.getText().toString());
            }
        });
    }

    @Override
    public void onPageChanged(int position) {
        MyCarEntry entry = new MyCarEntry();
        entry.setNetError(true);
        entry.setCurUnpaidAmount("0");
        adapter.getCars().set(position, entry);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionChanged(List<MyCarEntry> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (list.get(0).getLinkId().equals(adapter.getCars().get(i).getLinkId())) {
                    adapter.getCars().set(i, list.get(0));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
