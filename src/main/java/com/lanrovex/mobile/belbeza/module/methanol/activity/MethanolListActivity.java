/*
 * Shows a paged list of methanol stations near a given, stored or fixed default position, and lets the
 * user narrow it with car type, additive, exclusive and invoice filters. onCreate builds the
 * adapter and presenter, then wires the views and starts a refresh. Filter state lives in the
 * carType, additive, exclusive and invoice fields. fetchList reads those fields each time it asks
 * OilStationPresenter for a first page or a next page. The presenter answers through the
 * MethanolCallback methods, and those methods fill the adapter, switch between the list, the
 * no-location panel and the network-error layout, and tell the list view whether more pages exist.
 */
package com.lanrovex.mobile.belbeza.module.methanol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.BusinessSelectAdapter;
import app.callback.MethanolCallback;
import app.methanol.MethanolStationAdapter;
import app.presenter.OilStationPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class MethanolListActivity extends BaseActivity implements MethanolCallback, View.OnClickListener {

    public ImageView backButton;
    public LinearLayout searchLayout;
    public TextView mapModelText;
    public String latitude;
    public String longitude;
    public MethanolStationAdapter adapter;
    public OilStationPresenter presenter;
    public SuperManListView stationListView;
    public LinearLayout noLocationLayout;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickText;

    public TextView carTypeText;
    public TextView additiveText;
    public TextView exclusiveText;
    public TextView invoiceText;
    public LinearLayout filterLayout;

    public PopupWindow carTypePopup;
    public PopupWindow additivePopup;

    /**
     * Hold the label text last picked in each popup; null means nothing was picked yet, and
     * fetchList then sends no code for that filter.
     */
    public String carType;
    public String additive;
    /**
     * Tri-state toggles: null is off, 1 is on; onClick never stores 0, although it treats 0 the
     * same as null.
     */
    public Integer exclusive = null;
    public Integer invoice = null;

    /**
     * Uses the position given to launch when both extras are set. Otherwise it uses the cached
     * position only when fine or coarse location permission is granted; without either, it uses
     * the fixed default pair. The cache reads fall back to the same pair when no value is stored.
     * Must run before initView, because initView hands the adapter created here to the list view.
     */
    private void initLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            latitude = "39.91512";
            longitude = "116.40396";
        } else {
            latitude = SharedPrefUtil.getString("locationLat", "39.91512");
            longitude = SharedPrefUtil.getString("locationLon", "116.40396");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("latitude")) && !TextUtils.isEmpty(getIntent().getStringExtra("longitude"))) {
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
        }
        adapter = new MethanolStationAdapter(this);
        presenter = new OilStationPresenter(this, latitude, longitude);
    }

    private void refreshData() {
        fetchList("onRefresh");
    }

    private void loadMoreData() {
        fetchList("loadMore");
    }

    private void initView() {
        backButton = findViewById(R.id.img_back);
        searchLayout = findViewById(R.id.layout_search);
        mapModelText = findViewById(R.id.tv_map_model);
        backButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        mapModelText.setOnClickListener(this);

        stationListView = findViewById(R.id.slv_station_list);
        noLocationLayout = findViewById(R.id.rl_no_location);
        errorClickText = findViewById(R.id.tv_error_click);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        carTypeText = findViewById(R.id.tv_car_type);
        additiveText = findViewById(R.id.tv_additive);
        exclusiveText = findViewById(R.id.tv_exclusive);
        invoiceText = findViewById(R.id.tv_invoice);
        filterLayout = findViewById(R.id.layout_filter);


        // The footer and the refresh and load-more listeners route list gestures to fetchList with
        // the matching operate string.
        stationListView.addLoadingFooterView(new LoadingFootView(this));
        stationListView.setonRefreshListener(this::refreshData);
        stationListView.setOnLoadMoreListener(this::loadMoreData);
        stationListView.setAdapter(adapter);
        carTypeText.setOnClickListener(this);
        additiveText.setOnClickListener(this);
        exclusiveText.setOnClickListener(this);
        invoiceText.setOnClickListener(this);
    }

    private void showCarTypeFilter() {
        showFilterPopup(carTypeText, carTypePopup, carType, getCarTypeItems(), this::setCarType);
    }

    /**
     * Passes the coordinates as intent extras named latitude and longitude.
     */
    public static void launch(Context context, String latitude, String longitude) {
        Intent intent = new Intent(context, MethanolListActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    public final List<String> getAdditiveItems() {
        return Arrays.asList("不限", "需要添加剂", "不需要添加剂");
    }

    public final List<String> getCarTypeItems() {
        return Arrays.asList("全部", "适用全车型", "重卡", "轻卡", "乘用车", "小卡");
    }

    /**
     * Reveals the list and hides the shared error layout, so a success always clears an earlier
     * network-error screen.
     */
    public void showStationList() {
        stationListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * Returns a filter tab to its unselected look: dark text, plain rounded background and the
     * default trailing arrow.
     */
    public final void resetFilterStyle(TextView filterTextView) {
        filterTextView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        filterTextView.setBackgroundResource(R.drawable.bg_color_corner_4);
        filterTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.tf_tab_more), null);
    }

    /**
     * Handles a first-page result, which replaces the adapter contents. If the new page is empty,
     * the adapter is cleared and the no-location panel shows. Otherwise the list keeps load-more on
     * while the adapter holds fewer than maxCount rows; for example, 10 rows against 37 leaves it
     * on. A null list clears the adapter before the panel shows, so stale rows from an earlier
     * filter do not remain.
     */
    @Override
    public void onLoaded(List<MethanolEntry> data, int maxCount) {
        stationListView.onRefreshComplete();
        showStationList();
        if (data != null) {
            if (data.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.setStations(data);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < maxCount) {
                    stationListView.setLoadMoreEnable(true);
                } else {
                    stationListView.onNoMoreData();
                }
                if (data.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            adapter.setStations(new ArrayList<MethanolEntry>());
            adapter.notifyDataSetChanged();
            showNoLocation();
        }
    }

    /**
     * Handles a next-page result, which adds to the existing rows. Paging stops once the adapter
     * count reaches maxCount. A null page shows the panel but keeps the rows already loaded.
     */
    @Override
    public void onAppended(List<MethanolEntry> data, int maxCount) {
        showStationList();
        stationListView.onLoadingMoreComplete();
        if (data != null) {
            if (data.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.appendStations(data);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= maxCount) {
                    stationListView.onNoMoreData();
                }
            }
        } else {
            showNoLocation();
        }
    }

    public final void setAdditive(String additive) {
        this.additive = additive;
    }

    @Override
    public void onLoadMoreFailed() {
        stationListView.onLoadingMoreFailed();
    }

    /**
     * Dismisses the popup and then reloads from the first page, so a new filter value applies to
     * the whole list.
     */
    public final void dismissAndRefresh(PopupWindow popup) {
        popup.dismiss();
        fetchList("onRefresh");
    }

    /**
     * Ends the refresh spinner; the no-location panel appears only when nothing is loaded, so
     * earlier rows stay visible.
     */
    @Override
    public void onFinish() {
        stationListView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showNoLocation();
        }
    }

    /**
     * Runs when a popup row is tapped. It stores the choice through the consumer, which is
     * setCarType or setAdditive, and updates the tab text. If the popup is still showing, it fades
     * the popup over 300 ms and then dismisses it and refreshes. A tap on a popup that is no
     * longer showing still updates state but triggers no reload.
     */
    public final void onFilterItemSelected(BusinessSelectAdapter adapterSource, TextView textView, Consumer consumer, PopupWindow popup, String item, int position) {
        adapterSource.setSelected(item);
        textView.setText(item);
        consumer.accept(item);
        if (popup.isShowing()) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_down), null);
            popup.getContentView().animate().alpha(0f).setDuration(300)
                    .withEndAction(() -> dismissAndRefresh(popup)).start();
        }
    }

    /**
     * Closes a popup without reloading, after the same 300 ms fade; clickedView is not used.
     */
    public final void dismissPopupWithAnimation(PopupWindow window, TextView textView, View clickedView) {
        if (window.isShowing()) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_down), null);

            window.getContentView().animate().alpha(0f).setDuration(300)
                    .withEndAction(() -> window.dismiss()).start();
        }
    }

    /**
     * Hides both the list and the no-location panel and shows the network-error layout. Its retry
     * link calls fetchList with onRefresh, which reloads a fresh first page.
     */
    @Override
    public void onError() {
        stationListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        stationListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchList("onRefresh");
            }
        });
    }

    public final void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Turns the stored labels into request codes; a label with no match, such as the all option or
     * null, leaves the code null. Any operate value other than onRefresh is treated as a next-page
     * request.
     */
    public final void fetchList(String operate) {
        // Map the selected filter labels to the codes the request expects
        String carTypeValue = null;
        if ("重卡".equals(carType)) {
            carTypeValue = "0";
        } else if ("轻卡".equals(carType)) {
            carTypeValue = "1";
        } else if ("乘用车".equals(carType)) {
            carTypeValue = "2";
        } else if ("适用全车型".equals(carType)) {
            carTypeValue = "3";
        } else if ("小卡".equals(carType)) {
            carTypeValue = "4";
        }

        String additiveValue = null;
        if ("需要添加剂".equals(additive)) {
            additiveValue = "1";
        } else if ("不需要添加剂".equals(additive)) {
            additiveValue = "0";
        }

        if ("onRefresh".equals(operate)) {
            presenter.searchOilStations(this, carTypeValue, exclusive, invoice, additiveValue);
        } else {
            // The page index comes from integer division of the loaded row count by 10; for
            // example, 25 rows gives page 2.
            int page = adapter.getCount() / 10;
            presenter.loadOilStationPage(this, page, carTypeValue, exclusive, invoice, additiveValue);
        }
    }

    public final void showAdditiveFilter() {
        showFilterPopup(additiveText, additivePopup, additive, getAdditiveItems(), this::setAdditive);
    }

    /**
     * Highlights the tab, then builds a new dropdown under filterLayout each time it is opened.
     * The popup's list marks the current selection. The popup is focusable and touchable outside,
     * so a tap elsewhere closes it without a reload.
     */
    public final void showFilterPopup(TextView textView, PopupWindow popup, String type, List<String> items, Consumer<String> consumer) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        textView.setBackgroundResource(R.drawable.bg_filter_selected);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_up), null);

        if (popup != null) {
            popup.dismiss();
        }

        // The same popup layout serves both filters; only the items and the consumer differ.
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_car_type_pop, null);
        ListView listView = layout.findViewById(R.id.listView);
        View view = layout.findViewById(R.id.view);
        BusinessSelectAdapter adapter = new BusinessSelectAdapter(this, items);
        adapter.setSelected(type);
        listView.setAdapter(adapter);

        PopupWindow popup2 = new PopupWindow(layout);
        adapter.setListener((item, position) -> onFilterItemSelected(adapter, textView, consumer, popup2, item, position));

        popup2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup2.setFocusable(true);
        popup2.setOutsideTouchable(true);
        popup2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup2.setAnimationStyle(R.style.PopupAnimation);

        popup2.showAsDropDown(filterLayout);
        // The content starts transparent and fades in over 300 ms, after showAsDropDown has
        // attached it.
        layout.setAlpha(0f);
        layout.animate().alpha(1f).setDuration(300).start();
        // On dismiss, the tab returns to the plain style only if its filter is still unset, so a
        // chosen filter keeps its highlight.
        popup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (carType == null && textView == carTypeText) {
                    resetFilterStyle(textView);
                } else if (additive == null && textView == additiveText) {
                    resetFilterStyle(textView);
                }
            }
        });

        // The extra view in the popup layout closes the popup with a fade and leaves the filters
        // unchanged.
        view.setOnClickListener(v -> dismissPopupWithAnimation(popup2, textView, v));
    }

    /**
     * Shows the panel and puts the list into its DATA_EMPTY state.
     */
    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        stationListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            // The map-mode tab also just closes this screen.
            case R.id.tv_map_model:
                finish();
                break;
            case R.id.layout_search:
                MethanolSearchActivity.Companion.start(this, latitude, longitude);
                break;
            case R.id.tv_car_type:
                showCarTypeFilter();
                break;
            case R.id.tv_additive:
                showAdditiveFilter();
                break;
            case R.id.tv_exclusive:
                // Each tap flips the filter and its highlight, then reloads from the first page
                // with the new value.
                if (exclusive == null || exclusive == 0) {
                    exclusiveText.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    exclusiveText.setBackgroundResource(R.drawable.bg_filter_selected);
                    exclusive = 1;
                } else {
                    exclusiveText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    exclusiveText.setBackgroundResource(R.drawable.bg_color_corner_4);
                    exclusive = null;
                }
                fetchList("onRefresh");
                break;
            case R.id.tv_invoice:
                if (invoice == null || invoice == 0) {
                    invoiceText.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    invoiceText.setBackgroundResource(R.drawable.bg_filter_selected);
                    invoice = 1;
                } else {
                    invoiceText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    invoiceText.setBackgroundResource(R.drawable.bg_color_corner_4);
                    invoice = null;
                }
                fetchList("onRefresh");
                break;
        }
    }

    /**
     * The order matters: the layout must be set before initView looks up views, and initLocation
     * must run before initView so the adapter exists. The refresh is asked for last, once the
     * listeners are in place.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methanol_list);
        initLocation();
        initView();
        stationListView.onRefresh();
    }
}
