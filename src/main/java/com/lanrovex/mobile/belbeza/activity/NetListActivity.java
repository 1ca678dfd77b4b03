/*
 * Shows a paged, pull-to-refresh list of service stations for the latitude, longitude and city
 * passed in the starting intent. StationPresenter does the loading and reports back through
 * StationView, and every load, refresh and retry passes those same three values unchanged. Station
 * rows report navigate and call actions to the listener attached in initListeners. Navigation goes
 * to MapNavigator, while calls either dial directly or, for several ';'-separated numbers, open a
 * bottom popup to pick one. The popup dims the activity window while shown and restores it when
 * dismissed, and the result callbacks swap between list, empty layout and network error layout as
 * in the coupon screens.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.StationAdapter;
import com.lanrovex.mobile.belbeza.presenter.StationPresenter;
import com.lanrovex.mobile.belbeza.view.StationView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.util.MapNavigator;
import com.lanrovex.mobile.belbeza.widget.NoScrollListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.PhoneUtils;
import com.draleno.module.common.utils.StringUtils;
import app.adapter.MapPopAdapter;
import app.charge.model.StationInfo;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class NetListActivity extends BaseActivity implements StationView {

    private SuperManListView listView;
    private LinearLayout emptyLayout;
    private ErrorLayoutHelper errorHelper;
    private TextView errorClickView;
    private StationAdapter adapter;
    private StationPresenter presenter;
    /**
     * Read from intent extras in initView and left null when the starting intent omits them; they
     * are kept and passed on as strings without parsing.
     */
    private String latitude;
    private String longitude;
    private String city;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_list_activity_layout);
        // initListeners must follow initView because it attaches to the adapter created there.
        initView();
        initListeners();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        setTitle("服务网点");
        // Nothing calls the presenter until a listener fires or the last line of this method runs.
        presenter = new StationPresenter(this);
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        city = getIntent().getStringExtra("city");
        listView = (SuperManListView) findViewById(R.id.slv_station_list);
        emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        errorHelper = new ErrorLayoutHelper(findViewById(R.id.error_layout));
        errorClickView = (TextView) findViewById(R.id.tv_error_click);

        adapter = new StationAdapter(this);

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(NetListActivity.this, latitude, longitude, city);
            }
        });
        listView.setAdapter(adapter);
        // The page index is the row count divided by 10, e.g. 30 rows ask for page 3; the boolean
        // flag is true here, while the first load and the retry pass false.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 10 items per page
                presenter.loadPage(NetListActivity.this, adapter.getCount() / 10, true,
                        latitude, longitude, city);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // First load asks for page 0 with the flag false; its result returns through the
        // StationView callbacks below.
        presenter.loadPage(this, 0, false, latitude, longitude, city);

    }

    /**
     * Receives the number string already split on ';' with at least two entries; only the first
     * two are copied into the list that the popup shows and that the click handler reads by
     * position.
     */
    private void showPhoneDialog(String[] phones1) {
        final List<String> phones = new ArrayList<>();
        phones.add(phones1[0]);
        phones.add(phones1[1]);
        View view = LayoutInflater.from(this).inflate(R.layout.map_pop_layout, null, false);
        // The last argument makes the popup focusable, so it takes touch and key input while it is
        // open.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView nlv_pop = (NoScrollListView) view.findViewById(R.id.nlv_pop);
        TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        pop_title.setText("选择电话");
        nlv_pop.setAdapter(new MapPopAdapter(this, phones));
        nlv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String phone = phones.get(position);
                PhoneUtils.call(NetListActivity.this, phone);
                popup.dismiss();
            }
        });
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        popup.setBackgroundDrawable(new PaintDrawable());
        // Registered before the popup is shown, so every way of closing it (picking a number,
        // cancel, an outside tap) restores full alpha and clears the dim flag set below.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Anchored to the bottom of the root container ll_net_list, at full width per the layout
        // params above.
        popup.showAtLocation((View) findViewById(R.id.ll_net_list), Gravity.BOTTOM, 0, 0);

        //设置背景为黑色，以此达背景半透明效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // onDismiss reverses both the alpha and the dim flag set here; without it the activity
        // would stay darkened after the popup closes.
        lp.alpha = 0.3f;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void initListeners() {
        adapter.setOnStationActionListener(new StationAdapter.OnStationActionListener() {
            @Override
            public void onNavigate(String latitude, String longitude) {
                MapNavigator.showNavigation(NetListActivity.this, latitude, longitude, findViewById(R.id.ll_net_list));
            }

            // A null or empty number does nothing. The string is split on ';': "111;222" opens the
            // picker, "111" dials directly, and "111;" also dials directly because split drops
            // trailing empty strings.
            @Override
            public void onCall(String phone) {
                if (StringUtils.isNotEmpty(phone)) {
                    String[] phones = phone.split(";");
                    if (phones.length > 1) {
                        showPhoneDialog(phones);
                    } else {
                        PhoneUtils.call(NetListActivity.this, phones[0]);
                    }
                }
            }
        });

    }


    /**
     * Appends a page; an empty page shows the empty layout only when no rows were loaded before,
     * otherwise it just re-checks whether the row count has reached totalCount.
     */
    @Override
    public void onLoadMoreSuccess(List<StationInfo> list, int totalCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (list == null || (list.size() == 0 && adapter.getCount() == 0)) {
            if (adapter.getCount() == 0) {
                showEmptyView();
            }
            return;
        }
        hideEmptyView();
        adapter.addData(list);
        adapter.notifyDataSetChanged();

        if (adapter.getCount() >= totalCount) {
            listView.onNoMoreData();
        }
    }

    /**
     * Replaces all rows; load-more is re-enabled only while the row count is below totalCount,
     * e.g. 10 rows of 25 keep paging on.
     */
    @Override
    public void onRefreshSuccess(List<StationInfo> list, int totalCount) {
        listView.onRefreshComplete();
        showList();
        if (list == null || list.size() == 0) {
            adapter.setData(new ArrayList<StationInfo>());
            adapter.notifyDataSetChanged();
            showEmptyView();
            return;
        }
        hideEmptyView();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() < totalCount) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.onNoMoreData();
        }
    }

    /**
     * Existing rows stay visible after a failed refresh; the empty layout appears only when the
     * adapter is empty.
     */
    @Override
    public void onRefreshError() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreError() {
        listView.onLoadingMoreFailed();
    }

    /**
     * Hides the list and the empty layout and shows the network error layout; the retry handler is
     * replaced each time and restarts at page 0 with the same location values.
     */
    @Override
    public void onNetworkError() {
        listView.onRefreshFailed();
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(NetListActivity.this, 0, false, latitude, longitude, city);
            }
        });
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        errorHelper.showState(ErrorLayoutHelper.ErrorState.HIDE_LAYOUT);
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Makes the empty layout visible without hiding the list view, whose visibility showList
     * already set.
     */
    public void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }
}
