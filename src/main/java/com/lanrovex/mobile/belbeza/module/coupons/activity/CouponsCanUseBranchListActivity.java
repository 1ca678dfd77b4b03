/*
 * Shows the supplier branches where one coupon can be used, filtered by city, position and an
 * optional search keyword, with paging. The coupon comes in as a serializable intent extra;
 * onCreate builds the views, then loadSavedCoupon sets the city and coordinates, shows a coupon
 * summary and sends the first request. Refresh, keyboard search, geocode completion and load-more
 * all go through loadSupplierBranches, which reads the shared couponCode, cityCode, latitude,
 * longitude and pageIndex fields, so these must be set before each call. Choosing a new city goes
 * through the result launcher, then an asynchronous AMap geocode replaces the coordinates and
 * reloads from the first page.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.module.coupons.adapter.CouponsCanUseBranchListAdapter;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.SupplierBranchDetailActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import me.jingbin.library.ByRecyclerView;

import retrofit2.Call;

public class CouponsCanUseBranchListActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private LinearLayout layoutCity;
    private TextView tvCity;
    private EditText etSearch;
    private ImageView imgClear;
    private TextView tvCouponType;
    private ByRecyclerView recyclerView;
    private EmptyView emptyView;
    private CouponsCanUseBranchListAdapter adapter;
    private CouponEntry coupon;
    /**
     * Backing list handed to the adapter at construction; the list is filled and cleared through
     * adapter.addItems and adapter.clearItems.
     */
    private ArrayList<SupplierEntry> supplierList = new ArrayList<>();
    /**
     * Row offset sent to the server, not a page number: it starts at 0 and load-more adds
     * pageSize, giving 0, 10, 20 and so on.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Stays null when the intent has no coupon, and that null is then sent to the server
     * unchanged.
     */
    private String couponCode;
    
    private String cityName;
    private String cityCode;
    private String latitude;
    private String longitude;
    private GeocodeSearch geocodeSearch;
    /**
     * Registered in onCreate so that it exists before the user can tap the city row, the only
     * place it is launched.
     */
    private ActivityResultLauncher<Intent> cityPickerLauncher;

    /**
     * The coupon is passed whole under the "CouponEntry" key, which loadSavedCoupon reads back
     * with getSerializableExtra.
     */
    public static void start(Context context, CouponEntry coupon) {
        Intent intent = new Intent(context, CouponsCanUseBranchListActivity.class);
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
        initView();
        loadSavedCoupon();

        // initView and loadSavedCoupon run first; the launcher is only needed once the user taps
        // the city row.
        cityPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCityResult);
    }

    /**
     * 读取缓存的城市定位（无缓存时默认北京），展示优惠券信息并加载适用网点
     */
    private void loadSavedCoupon() {
        // A non-empty cached cityCode counts as a saved location, and the other three values are
        // then read even if they are empty; otherwise all four fall back to the fixed Beijing
        // defaults.
        String savedCityCode = SharedPrefUtil.getString("cityCode", "");
        if (!TextUtils.isEmpty(savedCityCode)) {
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
        tvCity.setText(cityName);

        // Without this extra, no coupon text is shown, but the branch list is still requested with
        // a null coupon code.
        coupon = (CouponEntry) getIntent().getSerializableExtra("CouponEntry");
        if (coupon != null) {
            String couponInfo = "";
            // DISCOUNT 类型优先判断
            if ("DISCOUNT".equals(coupon.getCouponsType())) {
                couponInfo = coupon.getDiscount() + "折折扣券";
            } else if (!TextUtils.isEmpty(coupon.getAmount()) && coupon.getAmount().endsWith(".00")) {
                couponInfo = coupon.getAmount().replace(".00", "") + "元满减券";
            } else {
                couponInfo = coupon.getAmount() + "元满减券";
            }

            // The suffix depends on the coupon type; for any type other than FULL, NO or DISCOUNT,
            // the label keeps its layout text and couponInfo is never shown.
            if ("FULL".equals(coupon.getCouponsType())) {
                tvCouponType.setText(couponInfo + "(满" + coupon.getRewardLimit() + "可用)");
            } else if ("NO".equals(coupon.getCouponsType())) {
                tvCouponType.setText(couponInfo + "(无门槛)");
            } else if ("DISCOUNT".equals(coupon.getCouponsType())) {
                tvCouponType.setText(couponInfo + "(满" + coupon.getRewardLimit() + "可用，最多减" + coupon.getDiscountLimit() + "元)");
            }

            this.couponCode = coupon.getCouponsCode();
        }
        // The first load sends a null search text, while later reloads send the text from the
        // search box.
        loadSupplierBranches(couponCode, null);
    }

    private void initView() {
        setTitle("适用网点");

        layoutCity = findViewById(R.id.layout_city);
        tvCity = findViewById(R.id.tv_city);
        etSearch = findViewById(R.id.edit_search);
        imgClear = findViewById(R.id.img_clear);
        
        tvCouponType = findViewById(R.id.tv_coupon_type);
        recyclerView = findViewById(R.id.recyclerView);

        layoutCity.setOnClickListener(this);
        imgClear.setOnClickListener(this);

        emptyView = new EmptyView(this);
        emptyView.setEmptyContent(ContextCompat.getDrawable(CouponsCanUseBranchListActivity.this,
                R.drawable.tf_no_data), "暂无适用网点");

        // The adapter and supplierList share one backing list, so clearing or adding through the
        // adapter changes what is shown.
        adapter = new CouponsCanUseBranchListAdapter(this, supplierList, R.layout.itemlist_coupons_can_use_branch);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);

        // 设置列表点击事件：导航与查看网点详情
        adapter.setClickListener(new CouponsCanUseBranchListAdapter.BranchClickListener() {
            @Override
            public void onNavigate(String destinationLatitude, String destinationLongitude, String destinationAddress) {
                // recyclerView is passed along with the destination; how MapNavigator uses it is
                // not shown here.
                MapNavigator.showMapNavigation(CouponsCanUseBranchListActivity.this,
                        destinationLatitude, destinationLongitude, destinationAddress, recyclerView);
            }

            @Override
            public void onSelect(SupplierEntry supplier) {
                // Sends the current list coordinates, longitude before latitude, so the detail
                // page measures from the same point the list was queried with.
                startActivity(SupplierBranchDetailActivity.createIntent(
                        CouponsCanUseBranchListActivity.this,
                        longitude, latitude, supplier.getSupplierBranchCode()));
            }
        });

        recyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and resets the offset before the request, so the fresh results
                // are not added after the old rows.
                adapter.clearItems();
                pageIndex = 0;
                loadSupplierBranches(couponCode, etSearch.getText().toString().trim());
            }
        });

        recyclerView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page; with pageSize 10, the second load asks for offset 10
                // and the third for offset 20.
                pageIndex = pageIndex + pageSize;
                loadSupplierBranches(couponCode, etSearch.getText().toString().trim());
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //edittext软键盘搜索按钮的监听事件
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputStr = etSearch.getText().toString().trim();
                    // A blank search only shows a toast and returns true, so the current list and
                    // offset are left unchanged.
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtils.showToast("输入框不能为空");
                        return true;
                    }
                    adapter.clearItems();
                    pageIndex = 0;
                    loadSupplierBranches(couponCode, inputStr);
                }
                return false;
            }
        });

        // Shows or hides the clear icon from the current text length; clearing the box through the
        // icon also triggers it.
        etSearch.addTextChangedListener(new ClearButtonWatcher(etSearch, imgClear));

        //延迟弹出软键盘
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs 500 ms after initView so that the view is attached before focus is
                // requested and the keyboard is opened; any exception here is dropped.
                try {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etSearch, 0);
                } catch (Exception e) {
                }
            }

        }, 500);

        // If construction throws, geocodeSearch stays null, and geocodeCity's catch then handles
        // the failed call.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_clear) {
            etSearch.setText("");
        } else if (v.getId() == R.id.layout_city) {  
            Intent intent = new Intent(this, CitySelectActivity.class);
            cityPickerLauncher.launch(intent);
        }
    }

    /** 通过高德 GeocodeSearch 将城市名转换为经纬度坐标，成功后同时刷新列表 */
    public void geocodeCity(String cityName) {
        try {
            // The chosen cityCode is sent along with the name, so the search is limited to that
            // city.
            GeocodeQuery query = new GeocodeQuery(cityName, cityCode);
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /** 城市选择 Activity 的结果回调：解析城市 Code/Name 并触发地理编码 */
    private void onCityResult(ActivityResult result) {
        // Only result code 2 is handled; any other result, such as backing out of the picker,
        // keeps the current city and coordinates.
        if (result.getResultCode() == 2) {
            Intent data = result.getData();
            cityCode = data.getStringExtra("cityCode");
            cityName = data.getStringExtra("cityName");
            tvCity.setText(cityName);
            geocodeCity(cityName);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only result code 1000 with a match moves the coordinates; any answer reloads the
        // picked city from offset 0 (as the coupon's station list does), so rows of two cities
        // never mix.
        if (1000 == i && geocodeResult.getGeocodeAddressList() != null &&
                geocodeResult.getGeocodeAddressList().size() > 0) {
            // Only the first geocode match is used, and its coordinates are stored as strings for
            // the request.
            double latitudeD = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
            double longitudeD = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            latitude = String.valueOf(latitudeD);
            longitude = String.valueOf(longitudeD);
        }
        // Reloads from offset 0; this path sends the search text untrimmed, unlike refresh and
        // load-more.
        adapter.clearItems();
        pageIndex = 0;
        loadSupplierBranches(couponCode, etSearch.getText().toString());
    }

    private void loadSupplierBranches(String couponCode, String searchText) {
        final int requestOffset = pageIndex;
        ApiCallback<LanrovexApiBase<List<SupplierEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<SupplierEntry>>>(this) {
            @Override
            public void onSuccess(LanrovexApiBase<List<SupplierEntry>> responseData) {
                // Both outcomes stop the refresh spinner; the empty view is hidden first and then
                // shown again only when it applies.
                recyclerView.setRefreshing(false);
                recyclerView.setEmptyViewEnabled(false);

                if (!responseData.isError()) {
                    adapter.addItems(responseData.getData());
                    // A null list or fewer than pageSize rows is taken as the last page; for
                    // example, 7 rows with pageSize 10 ends paging.
                    if (responseData.getData() == null || responseData.getData().size() < pageSize) {
                        recyclerView.loadMoreEnd();
                    } else {
                        recyclerView.loadMoreComplete();
                    }
                    // The check uses the adapter's total count, so a short later page still leaves
                    // earlier rows visible and the empty view hidden.
                    if (adapter.getItemCount() == 0) {
                        recyclerView.setEmptyViewEnabled(true);
                    } else {
                        recyclerView.setEmptyViewEnabled(false);
                    }
                } else {
                    // A response flagged as an error shows the empty view but leaves the rows
                    // already listed in place.
                    recyclerView.setEmptyViewEnabled(true);
                }
            }
            @Override
            public void onError(Call<LanrovexApiBase<List<SupplierEntry>>> callback, boolean isErrorReserved) {
                // The parent class handles the failure first; this override stops the spinner
                // and steps a failed load-more offset back, and the empty view is left as it was.
                super.onError(callback, isErrorReserved);
                recyclerView.setRefreshing(false);
                if (requestOffset > 0 && pageIndex == requestOffset) {
                    pageIndex -= pageSize;
                }
            }
        };

        // Every request reads the fields as they stand now, so a city change made between requests
        // is used by the next page load; the coordinates are labelled GCJ02.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectCouponsCanUseSupplierBranchList(
                        CacheHelper.getCachedResult().getApp_stoken(),
                        couponCode,
                        searchText,
                        latitude,
                        longitude,
                        "GCJ02",
                        cityCode,
                        pageIndex + "",
                        pageSize + ""
                )
                .enqueue(apiCallback);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) { }

    /**
     * 根据输入内容控制清除按钮的显示/隐藏
     */
    public static class ClearButtonWatcher implements TextWatcher {
        private View clearIcon;
        private int lastLength;

        /**
         * Holds only the icon to toggle; the EditText is read once to set the starting length.
         */
        public ClearButtonWatcher(EditText editText, View clearIcon) {
            this.clearIcon = clearIcon;
            lastLength = editText.getText().length();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only the final text length decides visibility: the icon is visible for one or more
            // characters and gone for an empty box.
            int length = editable.length();
            lastLength = length;
            if (length > 0) {
                clearIcon.setVisibility(View.VISIBLE);
            } else {
                clearIcon.setVisibility(View.GONE);
            }
        }
    }
}
