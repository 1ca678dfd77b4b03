/*
 * Shows a list of charging stations around a place passed in by the caller, and lets the user
 * narrow it with a vehicle-type drop-down and an advanced filter popup. launch packs the place,
 * the user's current coordinates and a city code into the intent. onCreate builds the views and
 * the presenter, then readIntentExtras reads those extras and asks CityStationPresenter for page
 * 0. Every request passes the same set of activity fields (sort text, voltage range, car type,
 * speed, parking, power and stay-fee flags), and the two popups edit these fields in place. The
 * presenter answers through the StationListCallback methods, which fill or extend
 * StationListAdapter and switch between the list, the empty layout and the network-error layout.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.widget.view.RangeBarView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.BusinessSelectAdapter;
import app.adapter.StationListAdapter;
import app.callback.StationListCallback;
import app.model.StationEnableEvent;
import app.presenter.CityStationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * All filter state lives in public fields of the activity. Each reload passes the full set of
 * these fields to the presenter in one fixed argument order, so a new filter must be added to
 * every loadCityStations and loadFirstCityStations call.
 */
public class ChargeStationSearchActivity extends BaseActivity implements StationListCallback {

    public CityStationPresenter presenter;
    public StationListAdapter adapter;
    public SuperManListView stationListView;

    /**
     * Turns the adapter's item count into the next page index for load-more. The first page is 0,
     * and with 20 rows loaded the next request asks for page 2.
     */
    public static final int PAGE_SIZE = 10;

    public LinearLayout noLocationLayout;
    /**
     * Current coordinates from the intent. They are passed only to the station detail screen,
     * never to the list queries.
     */
    public String currentLat;
    public String currentLon;
    /**
     * City code from the intent, sent unchanged with every list request.
     */
    public String cityCode;
    /**
     * Place chosen by the caller. When present, its name fills the disabled search box and its
     * coordinates become latitude and longitude.
     */
    public AddressEntity address;

    public TextView elecText;

    public PopupWindow filterPopup;
    public PopupWindow carTypePopup;
    public PopupWindow popupWindow;

    /**
     * Filter values sent to the presenter, where null means the filter is not applied. carType
     * holds a vehicle label. The other fields hold the codes set by the popup buttons: "1" or "2"
     * for speed, "0" or "1" for parking, "0", "1" or "2" for power, and "0" for stay fee.
     */
    public String carType = null;
    public String parkingType = null;
    public String speedType = null;
    public String powerType = null;
    public String stayFeeFlag = null;
    /**
     * Chooses which sort button shows as selected when the filter popup is rebuilt: 0 for none, 1
     * for lately, 2 for lowest. sortText carries the label that requests actually send.
     */
    public int sortIndex = 0;
    /**
     * Voltage bounds as decimal strings, written by the range bar listener or by reset. They stay
     * null until then, and the popup restores the saved range only when both are non-empty.
     */
    public String minVoltage;
    public String maxVoltage;
    /**
     * Label shown in carTypeText and highlighted in the car-type list. It is "全部" whenever carType
     * is null.
     */
    public String carTypeLabel = "全部";
    public List<StationListEntry> stations = new ArrayList<>();

    public LinearLayout advancedFilterLayout;
    public LinearLayout carTypeLayout;
    public TextView carTypeText;

    /**
     * Sort label sent with every request. It stays "智能推荐" until a sort button is tapped.
     */
    public String sortText = "智能推荐";

    public ImageView elecArrow;
    public ImageView carTypeArrow;

    /**
     * Coordinates of the passed place, built as strings from its numbers, and used by all list
     * queries. Both stay null when no AddressEntity was passed.
     */
    public String latitude;
    public String longitude;
    public String city;

    public EditText searchEdit;
    public ImageView clearButton;
    public ImageView backButton;

    /**
     * Controls the shared error layout: HIDE_LAYOUT hides it and NETWORK_ERROR shows the network
     * error state.
     */
    public ListEmptyHandler emptyHandler;
    /**
     * Retry view inside the error layout. Its click listener is set again each time onError runs.
     */
    public TextView errorRetryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_station_search);
        initView();
        readIntentExtras();

        // Paired with the EventBus.getDefault().unregister(this) call in onDestroy, so the two
        // calls cover the same span of the activity's life.
        EventBus.getDefault().register(this);
    }

    /**
     * Finds the views and wires the back, clear, text, filter and list listeners, then creates the
     * presenter and the adapter. The list listeners read presenter and adapter only when they
     * fire, so creating those two last does not matter.
     */
    private void initView() {
        backButton = findViewById(R.id.img_back);
        searchEdit = findViewById(R.id.edtSearch);
        clearButton = findViewById(R.id.imgClear);
        carTypeLayout = findViewById(R.id.ll_car_type);
        carTypeText = findViewById(R.id.tv_car_type);
        carTypeArrow = findViewById(R.id.iv_car_type);
        advancedFilterLayout = findViewById(R.id.ll_advanced_filter);
        elecText = findViewById(R.id.tv_station_map_ele);
        elecArrow = findViewById(R.id.iv_station_map_ele);
        stationListView = findViewById(R.id.slv_station_list);

        noLocationLayout = findViewById(R.id.rl_no_location);

        errorRetryView = findViewById(R.id.tv_error_click);

        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The clear button closes the search screen as well
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the search box has text. When an address is
                // passed, readIntentExtras fills the box, which fires this watcher and makes the
                // button visible.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        carTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening either popup switches its arrow to the up icon, and the popup's dismiss
                // listener switches it back.
                showCarTypePopup();
                carTypeArrow.setImageResource(R.drawable.tf_tab_more_top);
            }
        });
        advancedFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
                elecArrow.setImageResource(R.drawable.tf_tab_more_top);
            }
        });

        stationListView.addLoadingFooterView(new LoadingFootView(ChargeStationSearchActivity.this));

        stationListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through loadFirstCityStations with the current filters,
                // instead of page 0 of loadCityStations.
                presenter.loadFirstCityStations(ChargeStationSearchActivity.this, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
            }
        });

        stationListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page index is the loaded count divided by PAGE_SIZE using integer
                // division: with 30 rows loaded, page 3 is requested. The result arrives through
                // onAppended.
                presenter.loadCityStations(ChargeStationSearchActivity.this, adapter.getCount() / PAGE_SIZE, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
            }
        });


        presenter = new CityStationPresenter(this);
        adapter = new StationListAdapter(ChargeStationSearchActivity.this);

        stationListView.setAdapter(adapter);

        adapter.setClickListener(new StationListAdapter.StationClickListener() {
            @Override
            public void onItemClick(StationListEntry station) {
                // The detail screen gets the station's operator and station IDs plus the user's
                // current coordinates, not the coordinates of the searched place.
                startActivity(ChargeStationDetailActivity.createIntent(ChargeStationSearchActivity.this, station.getOperatorID(), station.getStationID(), currentLon, currentLat));
            }
        });

    }

    /**
     * Reads the extras that launch wrote under the same keys, then sends the first request for
     * page 0. With no AddressEntity, latitude and longitude stay null and are passed as null.
     */
    private void readIntentExtras() {
        currentLat = getIntent().getStringExtra("currentLat");
        currentLon = getIntent().getStringExtra("currentLon");
        cityCode = getIntent().getStringExtra("cityCode");
        address = (AddressEntity) getIntent().getSerializableExtra("AddressEntity");


        if (address != null) {
            searchEdit.setText(address.getName());
            // The search text is fixed to the place name, so the user cannot edit it on this
            // screen.
            searchEdit.setEnabled(false);
            // Concatenation turns the numbers into strings, so a latitude of 30.25 becomes
            // "30.25".
            latitude = address.getLatitude() + "";
            longitude = address.getLongitude() + "";
            city = address.getCity();
            // Removes every "市" character from the city name.
            city = city.replace("市", "");
        }

        // All filter fields still hold their initial values here, so the first page is requested
        // with the default sort and no filters.
        presenter.loadCityStations(this, 0, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
    }


    /**
     * Builds and starts the intent for this screen. The extra keys must match the ones read in
     * readIntentExtras. address may be null, in which case the list is queried without
     * coordinates.
     */
    public static void launch(Context context, AddressEntity address, String currentLat, String currentLon, String cityCode) {
        Intent intent = new Intent(context, ChargeStationSearchActivity.class);
        intent.putExtra("AddressEntity", address);
        intent.putExtra("currentLat", currentLat);
        intent.putExtra("currentLon", currentLon);
        intent.putExtra("cityCode", cityCode);
        context.startActivity(intent);
    }

    @Override
    public void onLoaded(List<StationListEntry> stations, int total) {
        stationListView.onRefreshComplete();
        showResultList();
        if (stations != null) {
            if (stations.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.setStations(stations);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < total) {
                    stationListView.setLoadMoreEnable(true);
                } else {
                    stationListView.onNoMoreData();
                }
                if (stations.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            adapter.setStations(new ArrayList<StationListEntry>());
            adapter.notifyDataSetChanged();
            showEmptyState();
        }

    }

    @Override
    public void onAppended(List<StationListEntry> stations, int total) {
        showResultList();
        stationListView.onLoadingMoreComplete();
        if (stations != null) {
            if (stations.size() == 0 && adapter.getCount() == 0) {
                showEmptyState();
            } else {
                hideEmptyLayout();
                adapter.appendStations(stations);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() >= total) {
                    stationListView.onNoMoreData();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        stationListView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        stationListView.onRefreshFailed();
        adapter.clearStations();
        adapter.notifyDataSetChanged();
        showEmptyState();
    }

    @Override
    public void onError() {
        stationListView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        stationListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCityStations(ChargeStationSearchActivity.this, 0, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
            }
        });
    }

    /**
     * Called at the start of both result callbacks, so new data replaces any error layout left by
     * an earlier onError.
     */
    public void showResultList() {
        stationListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEnableEvent(StationEnableEvent bean) {
        if (isDestroyed()) {
            return;
        }

        presenter.loadCityStations(this, 0, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
    }

    /**
     * Shows noLocationLayout as the empty state. Unlike onError, this leaves the list view's
     * visibility unchanged.
     */
    public void showEmptyState() {
        noLocationLayout.setVisibility(View.VISIBLE);
        stationListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideEmptyLayout() {
        noLocationLayout.setVisibility(View.GONE);
    }


    //筛选底部弹窗
    public final void showFilterPopup() {
        try {
            if (filterPopup != null) {
                filterPopup = null;
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_filter_pop, null);
            View view = contentView.findViewById(R.id.view);
            TextView fastBtn = contentView.findViewById(R.id.btn_fast);
            TextView slowBtn = contentView.findViewById(R.id.btn_slow);
            TextView dimianBtn = contentView.findViewById(R.id.btn_dimian);
            TextView dikuBtn = contentView.findViewById(R.id.btn_diku);
            TextView tvVoltage = contentView.findViewById(R.id.tv_voltage);

            TextView ParkingFeeConcessionsBtn = contentView.findViewById(R.id.btnParkingFeeConcessions);

            TextView btnStayFee = contentView.findViewById(R.id.btn_stay_fee);

            TextView tvReset = contentView.findViewById(R.id.tv_reset);
            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

            RangeBarView voltageRangeBar = contentView.findViewById(R.id.rangebar);

            TextView qingka = contentView.findViewById(R.id.btn_qingka);
            TextView van = contentView.findViewById(R.id.btn_van);
            TextView weika = contentView.findViewById(R.id.btn_weika);
            TextView weimian = contentView.findViewById(R.id.btn_weimian);
            TextView qingke = contentView.findViewById(R.id.btn_qingke);
            TextView nitouche = contentView.findViewById(R.id.btn_nitouche);
            TextView zhongka = contentView.findViewById(R.id.btn_zhongka);

            TextView lately = contentView.findViewById(R.id.btn_lately);
            TextView lowest = contentView.findViewById(R.id.btn_lowest);

            TextView btnMianFei = contentView.findViewById(R.id.btn_mianfei);
            TextView btnShouFei = contentView.findViewById(R.id.btn_shoufei);

            // Range bar positions 0..70 in steps of 10 stand for fixed voltage levels
            voltageRangeBar.setRange(0, 70, 10, new RangeBarView.OnRangeChangeListener() {
                @Override
                public void onRangeChanged(int l, int r) {

                    // Maps each bar position to a voltage. For example, l = 20 and r = 50 give the
                    // text "250v~700v", minVoltage "250" and maxVoltage "700". A left position not
                    // in the list keeps 0, while any unlisted right position gives 1000.
                    int l_price = 0;
                    if (l == 0) {
                        l_price = 0;
                    } else if (l == 10) {
                        l_price = 220;
                    } else if (l == 20) {
                        l_price = 250;
                    } else if (l == 30) {
                        l_price = 400;
                    } else if (l == 40) {
                        l_price = 550;
                    } else if (l == 50) {
                        l_price = 700;
                    } else if (l == 60) {
                        l_price = 750;
                    } else if (l == 70) {
                        l_price = 1000;
                    }

                    int r_price = 0;
                    if (r == 0) {
                        r_price = 0;
                    } else if (r == 10) {
                        r_price = 220;
                    } else if (r == 20) {
                        r_price = 250;
                    } else if (r == 30) {
                        r_price = 400;
                    } else if (r == 40) {
                        r_price = 550;
                    } else if (r == 50) {
                        r_price = 700;
                    } else if (r == 60) {
                        r_price = 750;
                    } else {
                        r_price = 1000;
                    }

                    tvVoltage.setText(l_price + "v~" + r_price + "v");
                    minVoltage = l_price + "";
                    maxVoltage = r_price + "";
                }
            });

            // The seven car-type buttons form one single-choice group. Tapping a button selects it
            // and clears the other six. Tapping the selected button again clears it and resets
            // carType to null and the label to "全部". The label set here reaches carTypeText only
            // on confirm.
            qingka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (qingka.isSelected()) {
                        qingka.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        qingka.setSelected(true);
                        carTypeLabel = "轻卡";
                        carType = "轻卡";
                    }
                    van.setSelected(false);
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);
                }
            });

            van.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    if (van.isSelected()) {
                        van.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        van.setSelected(true);
                        carTypeLabel = "VAN";
                        carType = "VAN";
                    }
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);

                }
            });

            weika.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    if (weika.isSelected()) {
                        weika.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        weika.setSelected(true);
                        carTypeLabel = "微卡";
                        carType = "微卡";
                    }
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);
                }
            });

            weimian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    weika.setSelected(false);
                    if (weimian.isSelected()) {
                        weimian.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        weimian.setSelected(true);
                        carTypeLabel = "微面";
                        carType = "微面";
                    }
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);
                }
            });

            qingke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    if (qingke.isSelected()) {
                        qingke.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        qingke.setSelected(true);
                        carTypeLabel = "轻客";
                        carType = "轻客";
                    }
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);
                }
            });
            nitouche.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    if (nitouche.isSelected()) {
                        nitouche.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        nitouche.setSelected(true);
                        carTypeLabel = "泥头车";
                        carType = "泥头车";
                    }
                    zhongka.setSelected(false);
                }
            });

            zhongka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    if (zhongka.isSelected()) {
                        zhongka.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        zhongka.setSelected(true);
                        carTypeLabel = "重卡";
                        carType = "重卡";
                    }
                }
            });

            // Each sort button sets both sortIndex, used to restore the popup, and sortText, which
            // requests send. Tapping the selected button again keeps it selected.
            lately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lately.setSelected(true);
                    lowest.setSelected(false);
                    sortIndex = 1;
                    sortText = "离我最近";
                }
            });

            lowest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lately.setSelected(false);
                    lowest.setSelected(true);
                    sortIndex = 2;
                    sortText = "价格最低";
                }
            });

            // Restores the car-type selection from carType. When carType is null or not one of
            // these labels, no branch runs and no selection is set here.
            if ("轻卡".equals(carType)) {
                qingka.setSelected(true);
                van.setSelected(false);
                weika.setSelected(false);
                weimian.setSelected(false);
                qingke.setSelected(false);
                nitouche.setSelected(false);
                zhongka.setSelected(false);
            } else if ("VAN".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(true);
                weika.setSelected(false);
                weimian.setSelected(false);
                qingke.setSelected(false);
                nitouche.setSelected(false);
                zhongka.setSelected(false);
            } else if ("微卡".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(false);
                weika.setSelected(true);
                weimian.setSelected(false);
                qingke.setSelected(false);
                nitouche.setSelected(false);
                zhongka.setSelected(false);
            } else if ("微面".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(false);
                weika.setSelected(false);
                weimian.setSelected(true);
                qingke.setSelected(false);
                nitouche.setSelected(false);
                zhongka.setSelected(false);
            } else if ("轻客".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(false);
                weika.setSelected(false);
                weimian.setSelected(false);
                qingke.setSelected(true);
                nitouche.setSelected(false);
                zhongka.setSelected(false);
            } else if ("泥头车".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(false);
                weika.setSelected(false);
                weimian.setSelected(false);
                qingke.setSelected(false);
                nitouche.setSelected(true);
                zhongka.setSelected(false);
            } else if ("重卡".equals(carType)) {
                qingka.setSelected(false);
                van.setSelected(false);
                weika.setSelected(false);
                weimian.setSelected(false);
                qingke.setSelected(false);
                nitouche.setSelected(false);
                zhongka.setSelected(true);
            }

            // Index 0 is the default and shows neither sort button as selected.
            if (sortIndex == 1) {
                lately.setSelected(true);
                lowest.setSelected(false);
            } else if (sortIndex == 2) {
                lately.setSelected(false);
                lowest.setSelected(true);
            } else {
                lately.setSelected(false);
                lowest.setSelected(false);
            }

            // speedType "1" selects fastBtn and "2" selects slowBtn. parkingType "0" selects
            // dimianBtn and "1" selects dikuBtn. Any other value, null included, shows neither
            // button of the pair.
            if ("1".equals(speedType)) {
                fastBtn.setSelected(true);
                slowBtn.setSelected(false);
            } else if ("2".equals(speedType)) {
                fastBtn.setSelected(false);
                slowBtn.setSelected(true);
            } else {
                fastBtn.setSelected(false);
                slowBtn.setSelected(false);
            }

            if ("0".equals(parkingType)) {
                dimianBtn.setSelected(true);
                dikuBtn.setSelected(false);
            } else if ("1".equals(parkingType)) {
                dimianBtn.setSelected(false);
                dikuBtn.setSelected(true);
            } else {
                dimianBtn.setSelected(false);
                dikuBtn.setSelected(false);
            }

            // powerType "2", "1" and "0" select ParkingFeeConcessionsBtn, btnMianFei and
            // btnShouFei in that order. A null powerType sets none of the three here.
            if ("2".equals(powerType)) {
                ParkingFeeConcessionsBtn.setSelected(true);
                btnMianFei.setSelected(false);
                btnShouFei.setSelected(false);
            } else if ("1".equals(powerType)) {
                ParkingFeeConcessionsBtn.setSelected(false);
                btnMianFei.setSelected(true);
                btnShouFei.setSelected(false);
            } else if ("0".equals(powerType)) {
                ParkingFeeConcessionsBtn.setSelected(false);
                btnMianFei.setSelected(false);
                btnShouFei.setSelected(true);
            }

            // Only "0" shows the stay-fee button as selected.
            if ("0".equals(stayFeeFlag)) {
                btnStayFee.setSelected(true);
            } else {
                btnStayFee.setSelected(false);
            }

            // Fast and slow exclude each other. Tapping the selected one clears speedType to null.
            fastBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fastBtn.isSelected()) {
                        fastBtn.setSelected(false);
                        speedType = null;
                    } else {
                        fastBtn.setSelected(true);
                        speedType = "1";
                    }
                    slowBtn.setSelected(false);
                }
            });

            slowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slowBtn.isSelected()) {
                        slowBtn.setSelected(false);
                        speedType = null;
                    } else {
                        slowBtn.setSelected(true);
                        speedType = "2";
                    }
                    fastBtn.setSelected(false);
                }
            });

            // Parking follows the same toggle rule: dimianBtn writes "0", dikuBtn writes "1", and
            // tapping the selected one again writes null.
            dimianBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dimianBtn.isSelected()) {
                        dimianBtn.setSelected(false);
                        parkingType = null;
                    } else {
                        dimianBtn.setSelected(true);
                        parkingType = "0";
                    }
                    dikuBtn.setSelected(false);
                }
            });

            dikuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dikuBtn.isSelected()) {
                        dikuBtn.setSelected(false);
                        parkingType = null;
                    } else {
                        dikuBtn.setSelected(true);
                        parkingType = "1";
                    }
                    dimianBtn.setSelected(false);
                }
            });

            // The three power buttons form one exclusive group that writes powerType. Each button
            // first clears the other two.
            ParkingFeeConcessionsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnMianFei.setSelected(false);
                    btnShouFei.setSelected(false);
                    if (ParkingFeeConcessionsBtn.isSelected()) {
                        ParkingFeeConcessionsBtn.setSelected(false);
                        powerType = null;
                    } else {
                        ParkingFeeConcessionsBtn.setSelected(true);
                        powerType = "2";
                    }
                }
            });

            btnMianFei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParkingFeeConcessionsBtn.setSelected(false);
                    btnShouFei.setSelected(false);
                    if (btnMianFei.isSelected()) {
                        btnMianFei.setSelected(false);
                        powerType = null;
                    } else {
                        btnMianFei.setSelected(true);
                        powerType = "1";
                    }
                }
            });

            btnShouFei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParkingFeeConcessionsBtn.setSelected(false);
                    btnMianFei.setSelected(false);
                    if (btnShouFei.isSelected()) {
                        btnShouFei.setSelected(false);
                        powerType = null;
                    } else {
                        btnShouFei.setSelected(true);
                        powerType = "0";
                    }
                }
            });


            // Flips stayFeeFlag between "0" and null.
            btnStayFee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnStayFee.isSelected()) {
                        btnStayFee.setSelected(false);
                        stayFeeFlag = null;
                    } else {
                        btnStayFee.setSelected(true);
                        stayFeeFlag = "0";
                    }
                }
            });

            // Reset clears every button and filter field and moves the range bar to its full span,
            // with minVoltage "0" and maxVoltage "1000". It sends no request; tvConfirm does that.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingka.setSelected(false);
                    van.setSelected(false);
                    weika.setSelected(false);
                    weimian.setSelected(false);
                    qingke.setSelected(false);
                    nitouche.setSelected(false);
                    zhongka.setSelected(false);

                    fastBtn.setSelected(false);
                    slowBtn.setSelected(false);

                    lately.setSelected(false);
                    lowest.setSelected(false);

                    dimianBtn.setSelected(false);
                    dikuBtn.setSelected(false);

                    ParkingFeeConcessionsBtn.setSelected(false);
                    btnMianFei.setSelected(false);
                    btnShouFei.setSelected(false);
                    btnStayFee.setSelected(false);

                    carTypeLabel = "全部";
                    carType = null;
                    parkingType = null;
                    speedType = null;
                    powerType = null;
                    stayFeeFlag = null;
                    sortIndex = 0;
                    sortText = "智能推荐";
                    minVoltage = 0 + "";
                    maxVoltage = 1000 + "";
                    tvVoltage.setText("0v~1000v");
                    voltageRangeBar.setSelectedRange(0, 70);
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first means onLoaded sees an empty adapter. An empty result then
                    // shows the empty state instead of going down the branch for a non-empty
                    // adapter.
                    adapter.clearStations();

                    carTypeText.setText(carTypeLabel);

                    presenter.loadCityStations(ChargeStationSearchActivity.this, 0, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
                    filterPopup.dismiss();
                }
            });

            // Tapping view dismisses the popup without a new request. Field changes already made
            // in the popup are kept.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                }
            });

            // Focusable and outside-touchable, so a tap outside also dismisses the popup and fires
            // the dismiss listener that resets elecArrow.
            filterPopup = new PopupWindow(contentView);
            filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
            filterPopup.showAsDropDown(advancedFilterLayout);
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    elecArrow.setImageResource(R.drawable.tf_tab_more);
                }
            });

            // Restore the range bar positions from the chosen voltages
            if (!TextUtils.isEmpty(minVoltage) && !TextUtils.isEmpty(maxVoltage)) {

                // Reverses the range listener's map: "220" gives position 10, "700" gives 50, and
                // so on. An unlisted minVoltage leaves position 0, while an unlisted maxVoltage
                // gives 1000.
                int l_price = 0;
                if ("0".equals(minVoltage)) {
                    l_price = 0;
                } else if ("220".equals(minVoltage)) {
                    l_price = 10;
                } else if ("250".equals(minVoltage)) {
                    l_price = 20;
                } else if ("400".equals(minVoltage)) {
                    l_price = 30;
                } else if ("550".equals(minVoltage)) {
                    l_price = 40;
                } else if ("700".equals(minVoltage)) {
                    l_price = 50;
                } else if ("750".equals(minVoltage)) {
                    l_price = 60;
                } else if ("1000".equals(minVoltage)) {
                    l_price = 70;
                }

                int r_price = 0;
                if ("0".equals(maxVoltage)) {
                    r_price = 0;
                } else if ("220".equals(maxVoltage)) {
                    r_price = 10;
                } else if ("250".equals(maxVoltage)) {
                    r_price = 20;
                } else if ("400".equals(maxVoltage)) {
                    r_price = 30;
                } else if ("550".equals(maxVoltage)) {
                    r_price = 40;
                } else if ("700".equals(maxVoltage)) {
                    r_price = 50;
                } else if ("750".equals(maxVoltage)) {
                    r_price = 60;
                } else if ("1000".equals(maxVoltage)) {
                    r_price = 70;
                } else {
                    r_price = 1000;
                }

                final int l = l_price;
                final int r = r_price;
                // The text shows the stored strings as they are, for example "250v~700v".
                tvVoltage.setText(minVoltage + "v~" + maxVoltage + "v");
                // The range bar update is posted on a Handler with a 100 ms delay, so it runs
                // after showAsDropDown and after this method has returned.
                Handler mHander = new Handler();
                mHander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        voltageRangeBar.setSelectedRange(l, r);
                    }
                }, 100);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    //车型选择弹窗
    public final void showCarTypePopup() {
        if (carTypePopup != null) {
            carTypePopup = null;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_car_type_pop, null);
        ListView listView = contentView.findViewById(R.id.listView);
        View view = contentView.findViewById(R.id.view);
        // These labels match the strings the filter popup's car-type buttons write, so both popups
        // read and write the same carType values.
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("轻卡");
        data.add("VAN");
        data.add("微卡");
        data.add("微面");
        data.add("轻客");
        data.add("泥头车");
        data.add("重卡");
        final BusinessSelectAdapter businessSelectAdapter = new BusinessSelectAdapter(this, data);
        listView.setAdapter(businessSelectAdapter);
        businessSelectAdapter.setSelected(carTypeLabel);

        carTypePopup = new PopupWindow(contentView);

        businessSelectAdapter.setListener(new BusinessSelectAdapter.BusinessSelectListener() {
            @Override
            public void onSelect(String item, int position) {
                businessSelectAdapter.setSelected(item);
                carTypeText.setText(item);
                carType = item;
                carTypeLabel = item;
                if ("全部".equals(carType)) {
                    carType = null;
                }
                // Unlike tvConfirm, this path does not clear the adapter before the request.
                presenter.loadCityStations(ChargeStationSearchActivity.this, 0, cityCode, longitude, latitude, sortText, minVoltage, maxVoltage, carType, speedType, parkingType, powerType, stayFeeFlag);
                carTypePopup.dismiss();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carTypePopup.dismiss();
            }
        });

        carTypePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        carTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        carTypePopup.setFocusable(true);
        carTypePopup.setOutsideTouchable(true);
        // The dismiss listener resets carTypeArrow whether the popup closes through a pick, the
        // view area or an outside tap.
        carTypePopup.showAsDropDown(carTypeLayout);
        carTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                carTypeArrow.setImageResource(R.drawable.tf_tab_more);
            }
        });
    }
}
