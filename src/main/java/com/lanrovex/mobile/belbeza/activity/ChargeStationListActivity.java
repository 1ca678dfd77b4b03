/*
 * Shows a paged, pull-to-refresh list of charging stations and lets the user change the city, sort
 * order and voltage range before the list reloads. Every filter change ends in
 * presenter.loadStations with page 0 and the current lat, lon, city, sortType, minVoltage and
 * maxVoltage fields, so those fields are the shared query state. The presenter answers through the
 * ChargeStationView callbacks, which switch between the list, the empty layout and the network
 * error layout, and tell the list whether more pages exist. Both drop-down popups are rebuilt each
 * time they open and restore their chosen row from smartIndex or eleIndex. smartArrowState and
 * eleArrowState keep the header arrows in step with the popups.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.ChargeStationAdapter;
import com.lanrovex.mobile.belbeza.presenter.ChargeStationPresenter;
import com.lanrovex.mobile.belbeza.view.ChargeStationView;
import com.lanrovex.mobile.belbeza.util.ErrorLayoutHelper;
import com.lanrovex.mobile.belbeza.util.NavigationLauncher;
import com.lanrovex.mobile.belbeza.widget.view.GuideView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.charge.ChargeStationInfo;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.List;

/**
 * 充电桩 列表页
 */
public class ChargeStationListActivity extends BaseActivity implements View.OnClickListener,ChargeStationView{

    /**
     * PAGE_SIZE is the number of rows that count as one page when the next page index is worked
     * out. REQUEST_CITY tags the city picker request so onActivityResult can recognise its answer.
     */
    private final static int PAGE_SIZE = 10, REQUEST_CITY = 1;
    private ImageView mapListButton, backButton, searchButton, smartArrow;
    private LinearLayout cityLayout, smartLayout, listContainer,eleFilterLayout;
    private SuperManListView stationListView;
    private LinearLayout noLocationLayout;
    private ChargeStationPresenter presenter;
    private ChargeStationAdapter adapter;
    private TextView cityText, smartText,eleFilterText;
    private PopupWindow smartPopup,elePopup;
    private ErrorLayoutHelper statusLayout;
    /**
     * Filled with the three check images of the sort popup each time that popup is built, so the
     * entries point at the views now on screen. They stay null until the popup is first opened.
     */
    private ImageView[] smartArrows = new ImageView[3];
    /**
     * Filled with the three row labels of the voltage popup each time it is built. They stay null
     * until the popup is first opened.
     */
    private TextView[] eleTexts = new TextView[3];
    private ImageView eleFilterArrow;
    /**
     * The index fields remember the chosen row (0, 1 or 2) while the popups are rebuilt. The arrow
     * states are 1 while a popup is closed and 2 while it is open.
     */
    private int smartIndex = 0, eleIndex=0, smartArrowState = 1, eleArrowState = 1;
    /**
     * Query values sent with every load. Empty minVoltage and maxVoltage mean no voltage bound,
     * and sortType holds the label text of the chosen order.
     */
    private String lat, lon, city, sortType, minVoltage, maxVoltage;
    GuideView guideView;
    String frontFlag = "";

    /**
     * Gives the chosen voltage row the highlight colour and the other two rows the normal text
     * colour. The null checks let this run before the popup has ever been built, as
     * onActivityResult does.
     */
    private void highlightEleTab(int index) {
        for (int i = 0; i < eleTexts.length; i++) {
            if (i == index) {
                if (eleTexts[i] != null) eleTexts[i].setTextColor(Color.parseColor("#1DA295"));
            } else {
                if (eleTexts[i] != null) eleTexts[i].setTextColor(Color.parseColor("#1E283C"));
            }
        }
    }

    /**
     * Makes only the chosen sort row's check image visible and hides the other two. Null entries
     * are skipped for the same reason as in highlightEleTab.
     */
    private void showSmartArrow(int index) {
        for (int i = 0; i < smartArrows.length; i++) {
            if (smartArrows[i] != null) {
                if (i == index) {
                    smartArrows[i].setVisibility(View.VISIBLE);
                } else {
                    smartArrows[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        mapListButton = (ImageView) findViewById(R.id.iv_station_map_list);
        backButton = (ImageView) findViewById(R.id.iv_station_back);
        searchButton = (ImageView) findViewById(R.id.iv_station_map_search);
        cityLayout = (LinearLayout) findViewById(R.id.ll_station_map_city);
        smartLayout = (LinearLayout) findViewById(R.id.ll_station_map_smart);
        stationListView = (SuperManListView) findViewById(R.id.slv_station_list);
        noLocationLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        cityText = (TextView) findViewById(R.id.tv_station_map_city);
        smartText = (TextView) findViewById(R.id.tvIntelligentRecommendation);
        smartArrow = (ImageView) findViewById(R.id.imgIntelligentRecommendation);
        listContainer = (LinearLayout) findViewById(R.id.ll_station_list);
        eleFilterLayout = (LinearLayout) findViewById(R.id.ll_station_list_ele);
        eleFilterText = (TextView) findViewById(R.id.tv_station_lis_ele);
        eleFilterArrow = (ImageView) findViewById(R.id.iv_station_list_ele);
        cityText.setText(city);
        statusLayout = new ErrorLayoutHelper(findViewById(R.id.error_layout));

        // 设置适配器
        adapter = new ChargeStationAdapter(this);
        stationListView.addLoadingFooterView(new LoadingFootView(this));
        stationListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh reloads the first page with the current filters. The result
                // reaches onRefreshSuccess, which replaces the adapter contents instead of
                // appending to them.
                presenter.refreshStations(ChargeStationListActivity.this, lat, lon, city,
                        sortType, minVoltage, maxVoltage);
            }
        });
        stationListView.setAdapter(adapter);
        stationListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page index comes from how many rows are already loaded: with 20
                // stations shown, 20 / 10 gives page 2. The true flag marks this as a load-more
                // request, whose rows onLoadMoreSuccess appends.
                presenter.loadStations(ChargeStationListActivity.this, adapter.getCount() / PAGE_SIZE, true,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
            }
        });
        stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                List<ChargeStationInfo> stationList = adapter.getStationList();

                if (stationList != null) {
                    // 屏蔽开头头部
                    if (position >= stationList.size() + 1) {
                        return;
                    }
                    if (position == 0) {
                        return;
                    }
                    // Positions are shifted by one for the header row. With 10 stations, position
                    // 1 maps to index 0 and position 10 to index 9, while positions 0 and 11 were
                    // rejected above.
                    ChargeStationInfo station = adapter.getStationList().get(position - 1);
                    if (station != null) {
                        startActivity(ChargeStationDetailActivity.createIntent(ChargeStationListActivity.this,
                                station.getStationId(),station.getStationName(),lon,lat));
                        // The detail page slides in from the bottom, and this page plays no exit
                        // animation.
                        overridePendingTransition(R.anim.push_bottom_in,0);
                    }
                }
            }
        });
        // The first load asks for page 0 as an ordinary request. It runs only after the adapter
        // and the list listeners are in place.
        presenter.loadStations(this, 0, false, lat, lon, city, sortType, minVoltage, maxVoltage);
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        mapListButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        smartLayout.setOnClickListener(this);
        eleFilterLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // A tap on a row's location area opens navigation for that station's coordinates, anchored
        // on the list container.
        adapter.setOnLocationChangeListener(new ChargeStationAdapter.OnLocationChangeListener() {
            @Override
            public void onLocationClick(String lat, String lon) {
                NavigationLauncher.showNavigation(ChargeStationListActivity.this, lat, lon, findViewById(R.id.ll_station_list));
            }
        });
    }

    /**
     * 显示电压筛选各tab
     */
    private void showElePopup() {
        // Drops the old popup reference. A new PopupWindow and new row views are built every time
        // the popup opens.
        if (elePopup != null) elePopup = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.ele_pop_layout, null);
        FrameLayout all = (FrameLayout) view.findViewById(R.id.fl_ele_all);
        final FrameLayout big = (FrameLayout) view.findViewById(R.id.fl_ele_big);
        final FrameLayout small = (FrameLayout) view.findViewById(R.id.fl_ele_small);
        TextView allText = (TextView) view.findViewById(R.id.tv_ele_all);
        TextView bigText = (TextView) view.findViewById(R.id.tv_ele_big);
        TextView smallText = (TextView) view.findViewById(R.id.tv_ele_small);
        eleTexts[0] = allText;
        eleTexts[1] = bigText;
        eleTexts[2] = smallText;

        // Must run after eleTexts points at the new popup's rows, so the range chosen before is
        // highlighted again.
        restoreEleSelection();

        elePopup = new PopupWindow(view);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "all" row clears both bounds so the query has no voltage limit, then reloads
                // from page 0. The popup is open here, so eleArrowState is 2 and the arrow returns
                // to its closed image.
                eleFilterText.setText("全部电压");
                highlightEleTab(0);
                maxVoltage = "";
                minVoltage = "";
                if (eleArrowState == 2) {
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                elePopup.dismiss();
                eleIndex = 0;
            }
        });
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the range 501 to 750 V as strings. eleIndex is saved so the next opening
                // highlights this row.
                eleFilterText.setText("501 V - 750 V");
                highlightEleTab(1);
                maxVoltage = "750";
                minVoltage = "501";
                if (eleArrowState == 2) {
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                elePopup.dismiss();
                eleIndex = 1;
            }
        });
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the range 200 to 500 V as strings and remembers index 2 for the next
                // opening.
                eleFilterText.setText("200 V - 500 V");
                highlightEleTab(2);
                maxVoltage = "500";
                minVoltage = "200";
                if (eleArrowState == 2) {
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                elePopup.dismiss();
                eleIndex = 2;
            }
        });

        elePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        elePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        elePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        elePopup.setFocusable(true);
        elePopup.setOutsideTouchable(true);
        // The popup drops down below the voltage header. Because it is focusable and accepts
        // outside touches, a tap elsewhere or a back press dismisses it.
        elePopup.showAsDropDown(eleFilterLayout);
        elePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After a row click the state is already 1, so this only acts when the popup is
                // dismissed from outside. Resetting it to 1 lets the next header tap open the
                // popup again.
                if (eleArrowState == 2) {
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
            }
        });
    }

    /**
     * Maps the saved index to a highlighted row. A value outside 0 to 2 highlights nothing.
     */
    private void restoreEleSelection() {
        switch (eleIndex) {
            case 0:
                highlightEleTab(0);
                break;
            case 1:
                highlightEleTab(1);
                break;
            case 2:
                highlightEleTab(2);
                break;
        }
    }

    /**
     * 显示智能推荐各tab
     */
    private void showSmartPopup() {
        // As with the voltage popup, a new popup and new check images are built on every opening.
        if (smartPopup != null) smartPopup = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_charging_pile, null);
        ImageView smartImg = (ImageView) view.findViewById(R.id.imgIntelligentRecommendation);
        ImageView mostClose = (ImageView) view.findViewById(R.id.imgMyClosest);
        ImageView lowestPrice = (ImageView) view.findViewById(R.id.imgLowestPrice);
        smartArrows[0] = smartImg;
        smartArrows[1] = mostClose;
        smartArrows[2] = lowestPrice;

        // Runs after smartArrows points at the new popup's images, so the order chosen before
        // shows its check mark.
        restoreSmartSelection();

        smartPopup = new PopupWindow(view);
        view.findViewById(R.id.flIntelligentRecommendation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label string itself is stored in sortType and sent with the query. The load
                // restarts at page 0 with the current voltage range kept.
                smartText.setText("智能推荐");
                showSmartArrow(0);
                if (smartArrowState == 2) {
                    smartArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                sortType = "智能推荐";
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                smartPopup.dismiss();
                smartIndex = 0;
            }
        });
        view.findViewById(R.id.flMyClosest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first row, with the second label as the sort value and index 1
                // remembered.
                smartText.setText("离我最近");
                showSmartArrow(1);
                if (smartArrowState == 2) {
                    smartArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                sortType = "离我最近";
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                smartPopup.dismiss();
                smartIndex = 1;
            }
        });
        view.findViewById(R.id.flLowestPrice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow, with the third label as the sort value and index 2 remembered.
                smartText.setText("价格最低");
                showSmartArrow(2);
                if (smartArrowState == 2) {
                    smartArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                sortType = "价格最低";
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
                smartPopup.dismiss();
                smartIndex = 2;
            }
        });


        smartPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        smartPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        smartPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        smartPopup.setFocusable(true);
        smartPopup.setOutsideTouchable(true);
        // The popup drops down below the sort header, and its dismiss listener resets the arrow
        // just as the voltage popup's does.
        smartPopup.showAsDropDown(smartLayout);
        smartPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (smartArrowState == 2) {
                    smartArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
            }
        });
    }

    /**
     * Maps the saved sort index to a visible check mark. A value outside 0 to 2 shows none.
     */
    private void restoreSmartSelection() {
        switch (smartIndex) {
            case 0:
                showSmartArrow(0);
                break;
            case 1:
                showSmartArrow(1);
                break;
            case 2:
                showSmartArrow(2);
                break;
        }
    }

    /**
     * Hides the load-more footer and the list and shows the no-data layout instead. It is used
     * when a load returns null or nothing and when a refresh fails.
     */
    public void showEmptyState() {

        if (stationListView.getLoadingFootView() != null) {
            stationListView.getLoadingFootView().hide();
        }
        noLocationLayout.setVisibility(View.VISIBLE);
        stationListView.setVisibility(View.GONE);
        stationListView.setState(PullToRefreshView.DATA_EMPTY);

    }

    @Override
    public void onRefreshSuccess(List<ChargeStationInfo> stationList, int total) {
        stationListView.onRefreshComplete();
        showContent();
        if (stationList != null) {
            // The empty layout appears whenever the new first page is empty. Otherwise the list
            // stays visible.
            if (stationList.size() == 0) {
                adapter.setStationList(stationList);
                adapter.notifyDataSetChanged();
                showEmptyState();
            } else {
                showListState();
                adapter.setStationList(stationList);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < total) {
                    stationListView.setLoadMoreEnable(true);
                } else {
                    stationListView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    public void showListState() {
        noLocationLayout.setVisibility(View.GONE);
        stationListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreSuccess(List<ChargeStationInfo> stationList, int total) {
        showContent();
        stationListView.onLoadingMoreComplete();
        if (stationList != null) {
            if (stationList.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                showListState();
                adapter.addStationList(stationList);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= total) {
                    stationListView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Hides the error layout and shows the list. Each success callback calls this first, so an
     * earlier network error screen goes away.
     */
    public void showContent() {
        stationListView.setVisibility(View.VISIBLE);
        statusLayout.setErrorType(ErrorLayoutHelper.ErrorType.HIDE_LAYOUT);

    }

    @Override
    public void onLoadMoreFailed() {
        // Only the footer reports the failure. The rows already loaded stay visible, so the user
        // can try loading more again.
        stationListView.onLoadingMoreFailed();
    }

    @Override
    public void onRefreshFailed() {
        stationListView.onRefreshFailed();
        showEmptyState();
    }

    @Override
    public void onNetworkError() {
        // Hides both the list and the empty layout so only the network error layout shows. Retry
        // restarts from page 0 with the current filters.
        stationListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        stationListView.setVisibility(View.GONE);

        statusLayout.setErrorType(ErrorLayoutHelper.ErrorType.NETWORK_ERROR);
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadStations(ChargeStationListActivity.this, 0, false,
                        lat, lon, city, sortType, minVoltage, maxVoltage);
            }
        });
    }




    /**
     * 检查 前端页面跳转的   是否需要  展示列表切换标签
     */
    public void checkFrontGuide() {

        // Reads the "front" extra of the intent that opened this page.
        frontFlag = getIntent().getStringExtra("front");


        // The guide appears only when the extra equals "First". A missing extra gives null and
        // skips it.
        if (frontFlag != null && frontFlag.equals("First")) {
            guideView = new GuideView(this, 3);
            guideView.showGuide(listContainer, 90, 0f);
        }
    }


    /**
     * Opens the map page with the "second" marker and the current location and city, with no
     * animation. It then finishes, so the map replaces this list instead of stacking on top of it.
     */
    public void openMapActivity() {
        Intent intent = new Intent();
        intent.setClass(ChargeStationListActivity.this, ChargeStationMapActivity.class);
        intent.putExtra("second", "Second");
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("city", city);

        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers with result code 2 and the name under "cityName". A new city
        // resets the sort order and voltage range to their defaults, in the fields and in the
        // header labels, then reloads page 0.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CITY:
                    city = data.getStringExtra("cityName");
                    minVoltage = "";
                    maxVoltage = "";
                    sortType = "智能推荐";
                    smartText.setText("智能推荐");
                    eleFilterText.setText("全部电压");
                    cityText.setText(city);
                    presenter.loadStations(this, 0, false, lat, lon, city, sortType, minVoltage, maxVoltage);
                    // Resets the marks and saved indexes, so the next popup opening highlights the
                    // first rows. The null checks in these helpers cover popups that were never
                    // opened.
                    showSmartArrow(0);
                    highlightEleTab(0);
                    smartIndex = 0;
                    eleIndex = 0;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_station_map_list:
                Intent locationIntent = new Intent();
                locationIntent.setClass(ChargeStationListActivity.this, ChargeStationMapActivity.class);
                locationIntent.putExtra("lat", lat);
                locationIntent.putExtra("lon", lon);
                locationIntent.putExtra("city", city);
                startActivity(locationIntent);
                // The map toggle slides between the two pages and finishes this one, so only one
                // of them stays on the back stack.
                overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right_enter);
                finish();
                break;
            case R.id.iv_station_back:
                finish();
                break;
            case R.id.ll_station_map_city:
                Intent cityIntent = new Intent(ChargeStationListActivity.this, CitySelectActivity.class);
                // The request code lets onActivityResult tell the city answer apart from other
                // results.
                startActivityForResult(cityIntent, REQUEST_CITY);
                break;
            case R.id.ll_station_map_smart:
                // A header tap toggles the popup. From state 1 it shows the open arrow and builds
                // the popup; from state 2 it closes the popup. smartPopup exists in that branch
                // because state 2 is only set just before showSmartPopup runs.
                if (smartArrowState == 1) {
                    smartArrow.setImageResource(R.drawable.tf_tab_more_2);
                    smartArrowState = 2;
                    showSmartPopup();
                } else if (smartArrowState == 2) {
                    smartArrowState = 1;
                    smartArrow.setImageResource(R.drawable.tf_tab_more);
                    smartPopup.dismiss();
                }
                break;
            case R.id.ll_station_list_ele:
                // Same toggle for the voltage popup. elePopup is dismissed only in state 2, which
                // is set just before showElePopup builds it.
                if (eleArrowState == 1) {
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more_2);
                    eleArrowState = 2;
                    showElePopup();
                } else if (eleArrowState == 2) {
                    eleArrowState = 1;
                    eleFilterArrow.setImageResource(R.drawable.tf_tab_more);
                    elePopup.dismiss();
                }
                break;
            case R.id.iv_station_map_search:
                Intent searchIntent = new Intent();
                // The search page gets the same location and city as the list, and this page stays
                // open underneath.
                searchIntent.putExtra("lat", lat);
                searchIntent.putExtra("lon", lon);
                searchIntent.putExtra("city", city);

                searchIntent.setClass(ChargeStationListActivity.this, SearchChargingPileActivity.class);
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_list_activity_layout);
        // Order matters here. The presenter and the intent extras must be ready before initViews,
        // which shows the city and starts the first load. bindListeners must come after initViews,
        // because it uses the adapter that initViews creates.
        presenter = new ChargeStationPresenter(this);
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        city = getIntent().getStringExtra("city");
        sortType = "智能推荐";
        minVoltage = "";
        maxVoltage = "";
        initViews();
        bindListeners();
    }

}
