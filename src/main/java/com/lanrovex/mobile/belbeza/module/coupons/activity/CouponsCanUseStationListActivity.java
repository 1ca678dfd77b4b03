/*
 * Shows the charging stations where the coupon from the launch intent can be used, ten rows at a
 * time, ordered around a chosen city's coordinates. Startup reads the saved city, or falls back to
 * defaults, writes the coupon's description, and then takes one of two request paths. Coupons
 * limited to station operators first fetch the operator list, join the operator ids and query
 * stations by those ids; all other coupons query coupon stations directly, with an optional
 * keyword. Refresh, load-more, keyword search, a new city resolved by geocoding and a
 * station-enable event all reset or advance the shared pageOffset and re-enter the same branch,
 * and both response handlers append to the adapter and toggle the empty view.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.module.coupons.adapter.CouponsCanUseStationListAdapter;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.huilianapi.CouponUseStationEntry;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.ApiFactory;

import callback.ApiCallback;

import me.jingbin.library.ByRecyclerView;

import app.model.StationEnableEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 适用电站列表
 */
public class CouponsCanUseStationListActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Coordinates are kept as strings and sent unchanged in every station query. They come from
     * preferences or the defaults and are replaced only after a successful geocode of a newly
     * picked city.
     */
    public String latitude;
    public String longitude;
    public String cityCode;
    public String cityName;
    public LinearLayout cityLayout;
    public TextView cityText;
    public EditText searchEdit;
    public ImageView clearImage;
    public TextView couponTypeText;
    public ByRecyclerView recyclerView;
    public CouponsCanUseStationListAdapter adapter;
    public ArrayList<CouponUseStationEntry> stations = new ArrayList<>();
    public EmptyView emptyView;
    public GeocodeSearch geocodeSearch;
    /**
     * Stays null when the intent carries no coupon, and fetchStations then sends a null code.
     */
    public String couponCode;
    /**
     * Comma-joined ids built by fetchStationsForOperators. Refresh, search and geocode reuse this
     * value rather than rebuilding it, so it is null until the operator list has loaded.
     */
    public String operatorIds;
    public CouponEntry coupon;
    /**
     * Row offset, not a page index: load-more adds 10, so with pageSize 10 the third request sends
     * offset 20. Every reload path sets it back to 0 and clears the adapter first.
     */
    public int pageOffset = 0;
    public int pageSize = 10;
    /**
     * Registered in onCreate, because AndroidX requires result launchers to be registered before
     * the activity is started.
     */
    public ActivityResultLauncher<Intent> cityLauncher;

    /**
     * Only result code 2 counts as a pick; any other code, such as the 0 from a back press, leaves
     * the city unchanged. The label updates at once; stations reload once onGeocodeSearched
     * answers.
     */
    private void onCityPicked(ActivityResult result) {
        if (result.getResultCode() == 2) {
            Intent data = result.getData();
            cityCode = data.getStringExtra("cityCode");
            cityName = data.getStringExtra("cityName");
            cityText.setText(cityName);
            geocodeCity(cityName);
        }
    }

    /**
     * Shows the delete icon only while the field holds text. textLength is seeded at construction,
     * but the icon's visibility changes only on the first edit.
     */
    public class ClearIconWatcher implements TextWatcher {
        public int textLength;
        public View deleteIcon;

        public ClearIconWatcher(EditText editText, View deleteIcon) {
            this.deleteIcon = deleteIcon;
            this.textLength = editText.getText().length();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textLength = s.length();
            deleteIcon.setVisibility(textLength > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the coupon under the "CouponEntry" key, which loadInitialData reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, CouponEntry coupon) {
        Intent intent = new Intent(context, CouponsCanUseStationListActivity.class);
        intent.putExtra("CouponEntry", coupon);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_can_use_station_list);
        // initView must run before loadInitialData, which writes to cityText and couponTypeText
        // and starts requests whose callbacks use adapter and recyclerView.
        initView();
        loadInitialData();
        cityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCityPicked);
        // Paired with the unregister in onDestroy so that onStationEnableEvent can reload the list
        // while the screen exists.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle("适用电站");
        cityLayout = findViewById(R.id.layout_city);
        cityText = findViewById(R.id.tv_city);
        searchEdit = findViewById(R.id.edit_search);
        clearImage = findViewById(R.id.img_clear);
        couponTypeText = findViewById(R.id.tv_coupon_type);
        recyclerView = findViewById(R.id.recyclerView);
        cityLayout.setOnClickListener(this);
        clearImage.setOnClickListener(this);

        emptyView = new EmptyView(this);
        emptyView.setEmptyContent(ContextCompat.getDrawable(this, R.drawable.tf_no_data), "暂无适用电站");

        adapter = new CouponsCanUseStationListAdapter(this, stations, R.layout.itemlist_coupons_can_use_station);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);
        // A row click passes the station's coordinates and name to MapNavigator, together with
        // recyclerView.
        adapter.setClickListener((lat, lon, stationName) -> MapNavigator.showMapNavigation(CouponsCanUseStationListActivity.this, lat, lon, stationName, recyclerView));
        // Pull-to-refresh clears the rows, resets the offset and repeats the branch chosen at
        // startup. Operator coupons reuse the cached operatorIds here and do not refetch the
        // operator list.
        recyclerView.setOnRefreshListener(() -> {
            adapter.clearItems();
            pageOffset = 0;
            if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
                fetchStationsByOperatorIds(operatorIds);
            } else {
                fetchStations(couponCode, searchEdit.getText().toString().trim());
            }
        });
        // Load-more appends without clearing, so rows from earlier pages stay in the adapter.
        recyclerView.setOnLoadMoreListener(() -> {
            pageOffset += 10;
            if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
                fetchStationsByOperatorIds(operatorIds);
            } else {
                fetchStations(couponCode, searchEdit.getText().toString().trim());
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. An empty keyword shows a toast and consumes
                // the event; a real search returns false after starting the load. Operator coupons
                // still honour the keyword, because fetchStationsByOperatorIds reads the search
                // field itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToast("输入框不能为空");
                        return true;
                    } else {
                        adapter.clearItems();
                        pageOffset = 0;
                        if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
                            fetchStationsByOperatorIds(operatorIds);
                        } else {
                            fetchStations(couponCode, keyword);
                        }
                    }
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new ClearIconWatcher(searchEdit, clearImage));
        // Half a second after setup the field takes focus and the soft keyboard is requested; any
        // exception raised along the way is ignored.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    //获得输入法管理对象
                    InputMethodManager manager = (InputMethodManager)
                            CouponsCanUseStationListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //显示输入法
                    manager.showSoftInput(searchEdit, 0);
                } catch (Exception e) {
                    // ignored
                }
            }
        }, 500);
        // The search SDK needs the privacy consent first (as the other search screens give it).
        try {
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the cityCode field as the query's city argument, so onCityPicked must set cityCode
     * before calling this. The result arrives asynchronously in onGeocodeSearched, and errors are
     * printed and dropped.
     */
    public void geocodeCity(String cityName) {
        try {
            // 创建查询条件对象
            GeocodeQuery query = new GeocodeQuery(cityName, cityCode);
            // 异步发送请求，结果在 onGeocodeSearched 中处理
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadInitialData() {
        // The choice between saved values and defaults depends on cityCode alone. When a code is
        // saved, the name and coordinates also come from preferences, with an empty string as the
        // fallback.
        if (!TextUtils.isEmpty(SharedPrefUtil.getString("cityCode", ""))) {
            cityName = SharedPrefUtil.getString("cityName", "");
            cityCode = SharedPrefUtil.getString("cityCode", "");
            latitude = SharedPrefUtil.getString("latitude", "");
            longitude = SharedPrefUtil.getString("longitude", "");
        } else {
            cityName = "北京";
            cityCode = "110100";
            latitude = "39.916527";
            longitude = "116.397128";
        }
        // The city the customer chose on the home tab (kept by CitySelectActivity) comes first.
        if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("select_city_code"))) {
            cityName = MmkvStore.getInstance().getString("select_city");
            cityCode = MmkvStore.getInstance().getString("select_city_code");
        }
        cityText.setText(cityName);
        coupon = (CouponEntry) getIntent().getSerializableExtra("CouponEntry");
        if (coupon != null) {
            String amount;
            // Discount coupons show the discount value followed by 折. Other coupons drop a
            // trailing ".00" from the amount: "20.00" becomes "20元满减券", while "20.50" stays
            // "20.50元满减券".
            if ("DISCOUNT".equals(coupon.getCouponsType())) {
                amount = coupon.getDiscount() + "折折扣券";
            } else {
                if (!TextUtils.isEmpty(coupon.getAmount()) && coupon.getAmount().endsWith(".00")) {
                    amount = coupon.getAmount().replace(".00", "") + "元满减券";
                } else {
                    amount = coupon.getAmount() + "元满减券";
                }
            }
            // The suffix depends on the coupon type: FULL adds the threshold, NO adds the
            // no-threshold note, and DISCOUNT adds both the threshold and the cap. Any other type
            // leaves couponTypeText unset even though amount was built.
            if ("FULL".equals(coupon.getCouponsType())) {
                couponTypeText.setText(amount + "(满" + coupon.getRewardLimit() + "可用)");
            } else if ("NO".equals(coupon.getCouponsType())) {
                couponTypeText.setText(amount + "(无门槛)");
            } else if ("DISCOUNT".equals(coupon.getCouponsType())) {
                couponTypeText.setText(amount + "(满" + coupon.getRewardLimit() + "可用，最多减" + coupon.getDiscountLimit() + "元)");
            }
            couponCode = coupon.getCouponsCode();
        }

        // Startup branch: operator-limited coupons load operators first and reach stations through
        // fetchStationsForOperators; everything else, including a missing coupon, loads stations
        // straight away with no keyword.
        if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
            fetchOperators(couponCode);
        } else {
            fetchStations(couponCode, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing the field fires ClearIconWatcher, which hides the icon, but the list is not
        // reloaded.
        if (v.getId() == R.id.img_clear) {
            searchEdit.setText("");
        } else if (v.getId() == R.id.layout_city) {
            Intent intent = new Intent(CouponsCanUseStationListActivity.this, CitySelectActivity.class);
            cityLauncher.launch(intent);
        }
    }




    /**
     * Queries city stations sorted by "DISTANCE" at the current offset and page size, taking the
     * keyword from the search field and the joined operator ids as the last argument. The token is
     * sent only when logged in. Each StationListEntry is copied into a CouponUseStationEntry, so
     * the one adapter can display rows from both request paths.
     */
    public void fetchStationsByOperatorIds(String operatorIds) {
        if (TextUtils.isEmpty(operatorIds)) {
            recyclerView.setRefreshing(false);
            recyclerView.setEmptyViewEnabled(true);
            return;
        }
        ApiCallback<LanrovexApiBase<List<StationListEntry>>> couponCallback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean throwable) {
                super.onFailure(call, throwable);
                recyclerView.setRefreshing(false);
                if (pageOffset > 0) {
                    pageOffset -= 10;
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<StationListEntry>> respDTO) {
                super.onSuccess(respDTO);
                recyclerView.setRefreshing(false);
                // The empty view is switched off first and turned back on only when the adapter is
                // still empty after the append, or when the response reports an error.
                recyclerView.setEmptyViewEnabled(false);
                if (!respDTO.isError()) {
                    List<CouponUseStationEntry> list = new ArrayList<>();
                    // The null check sits in the loop condition, so a null data list adds no rows.
                    for (int i = 0; respDTO.getData() != null && i < respDTO.getData().size(); i++) {
                        CouponUseStationEntry entry = new CouponUseStationEntry();
                        entry.setStationId(respDTO.getData().get(i).getStationID());
                        entry.setStationName(respDTO.getData().get(i).getStationName());
                        entry.setLatitude(respDTO.getData().get(i).getStationLat());
                        entry.setLongitude(respDTO.getData().get(i).getStationLng());
                        entry.setDistance(respDTO.getData().get(i).getDistance());
                        entry.setOperatorId(respDTO.getData().get(i).getOperatorID());
                        entry.setOperatorName(respDTO.getData().get(i).getOperatorName());
                        list.add(entry);
                    }
                    adapter.addItems(list);
                    // A null list or a short page (for example 7 rows when pageSize is 10)
                    // triggers recyclerView.loadMoreEnd(); a full page of 10 does not.
                    if (respDTO.getData() == null || respDTO.getData().size() < pageSize) {
                        recyclerView.loadMoreEnd();
                    } else {
                        recyclerView.loadMoreComplete();
                    }
                    // This tests the adapter's total rather than the latest page, so an empty
                    // later page keeps earlier rows on screen.
                    if (adapter.getItemCount() == 0) {
                        recyclerView.setEmptyViewEnabled(true);
                    } else {
                        recyclerView.setEmptyViewEnabled(false);
                    }
                } else {
                    recyclerView.setEmptyViewEnabled(true);
                }
            }
        };

        ApiFactory.getApi(BelbeZaNewApi.class)
                .queryCityStation(LoginChecker.isLoggedIn() ? UserSession.getInstance().getApp_stoken() : null,
                        latitude, longitude, cityCode, pageOffset + "", pageSize + "", "DISTANCE",
                        null, null, null, null, null, null, null,
                        searchEdit.getText().toString().trim(), null, null, null, operatorIds)
                .enqueue(couponCallback);
    }

    /**
     * Requests the operators that accept this coupon in the current city. A non-empty result is
     * passed to fetchStationsForOperators; an empty list stops the chain with no station request;
     * an error shows the server message. The refresh indicator is not touched here.
     */
    public final void fetchOperators(String couponsCode) {
        ApiCallback<LanrovexApiBase<List<CouponUseStationEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CouponUseStationEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<CouponUseStationEntry>>> call, boolean throwable) {
                super.onFailure(call, throwable);
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<CouponUseStationEntry>> couponStationListRespDTO) {
                if (!couponStationListRespDTO.isError()) {
                    if (couponStationListRespDTO.getData() != null && couponStationListRespDTO.getData().size() > 0) {
                        fetchStationsForOperators(couponStationListRespDTO.getData());
                    }
                } else {
                    ToastUtils.showToast(couponStationListRespDTO.getMessage());
                }
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class)
                .selectCouponsCanUseOperatorList(UserSession.getInstance().getApp_stoken(), couponsCode, cityCode)
                .enqueue(callback);
    }

    /**
     * keywords is null on the initial load and after a station-enable event. The coordinates are
     * sent labelled "GCJ02", and the offset and size are sent as strings.
     */
    public final void fetchStations(String couponsCode, String keywords) {
        ApiCallback<LanrovexApiBase<List<CouponUseStationEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CouponUseStationEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<CouponUseStationEntry>>> call, boolean throwable) {
                super.onFailure(call, throwable);
                recyclerView.setRefreshing(false);
                if (pageOffset > 0) {
                    pageOffset -= 10;
                }
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<CouponUseStationEntry>> couponStationListRespDTO) {
                recyclerView.setRefreshing(false);
                recyclerView.setEmptyViewEnabled(false);
                if (!couponStationListRespDTO.isError()) {
                    adapter.addItems(couponStationListRespDTO.getData());
                    if (couponStationListRespDTO.getData() == null || couponStationListRespDTO.getData().size() < pageSize) {
                        // Same rule as the operator path: a null or short page triggers
                        // recyclerView.loadMoreEnd().
                        recyclerView.loadMoreEnd();
                    } else {
                        recyclerView.loadMoreComplete();
                    }
                    if (adapter.getItemCount() == 0) {
                        recyclerView.setEmptyViewEnabled(true);
                    } else {
                        recyclerView.setEmptyViewEnabled(false);
                    }
                } else {
                    recyclerView.setEmptyViewEnabled(true);
                }
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class)
                .selectCouponsCanUseStationList(UserSession.getInstance().getApp_stoken(), couponsCode, keywords,
                        latitude, longitude, "GCJ02", cityCode, pageOffset + "", pageSize + "")
                .enqueue(callback);
    }

    /**
     * Joins operator ids with commas and no trailing comma, so ids A, B and C give "A,B,C";
     * duplicates are kept. The string is stored in operatorIds so that later reloads can reuse it.
     */
    public final void fetchStationsForOperators(List<CouponUseStationEntry> stationList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < stationList.size(); i++) {
            builder.append(stationList.get(i).getOperatorId());
            if (i < stationList.size() - 1) {
                builder.append(",");
            }
        }
        operatorIds = builder.toString();
        fetchStationsByOperatorIds(operatorIds);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
        // 解析result获取经纬度
        if (1000 == resultCode && geocodeResult.getGeocodeAddressList() != null
                && geocodeResult.getGeocodeAddressList().size() > 0) {
            double lat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
            double lon = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            latitude = String.valueOf(lat);
            longitude = String.valueOf(lon);
        }
        // The picked city's stations, restarting from offset 0: nearest its position when the
        // geocode found one, else nearest the coordinates already held.
        adapter.clearItems();
        pageOffset = 0;
        if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
            fetchStationsByOperatorIds(operatorIds);
        } else {
            fetchStations(couponCode, searchEdit.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEnableEvent(StationEnableEvent bean) {
        // Skips the reload once the activity is destroyed, so no requests start for a finished
        // screen.
        if (isDestroyed()) {
            return;
        }
        adapter.clearItems();
        pageOffset = 0;
        // Unlike refresh, this path refetches the operator list, which rebuilds operatorIds. The
        // keyword is dropped by passing null.
        if (coupon != null && "charge_station_operator".equals(coupon.getUseBusinessLimit())) {
            fetchOperators(couponCode);
        } else {
            fetchStations(couponCode, null);
        }
    }
}
