/*
 * Shows methanol fuel stations on an AMap map, lets the user narrow them with four filters, and
 * shows a detail card for the tapped or nearest station. onCreate reads the start coordinates,
 * wires the views and map, then calls loadStations. loadStations turns the filter fields into
 * request parameters, redraws the markers from the response, and then selects the marker nearest
 * the user's position. Selecting a marker through onMarkerClick fetches that station's detail via
 * loadStationDetail, and showEntryDetail fills the card and recentres the camera. Every filter
 * change, whether a popup pick or a toggle, writes a field and calls loadStations again, so the
 * filter fields are the shared state between the UI and the request.
 */
package com.lanrovex.mobile.belbeza.module.methanol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;

import app.adapter.BusinessSelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * @Description : MethanolMapActivity (甲醇地图页)
 */
public class MethanolMapActivity extends BaseActivity implements AMap.OnMarkerClickListener,
        AMapLocationListener, View.OnClickListener {
    private LinearLayout layoutDetail;
    private TextView tvStationName, tvStationAddress, tvDistance;
    private LinearLayout layoutNavigation;
    private ImageView ivMethanol;
    private LinearLayout layoutPunchMark;
    private TextView tvLowestPrice;
    /**
     * Filter chips. The car-type and additive chips open list popups and show the picked label as
     * their own text. The exclusive and invoice chips are on/off toggles.
     */
    private TextView tvCarType, tvAdditive, tvExclusive, tvInvoice; // 筛选控件
    private LinearLayout layoutFilter;
    private UiSettings uiSettings;
    /**
     * Coordinates the camera falls back to when a load yields no station markers. They come from
     * the launching intent or, if both extras are empty, from the current position.
     */
    private String startLatitude, startLongitude;
    /**
     * The user's position as strings, read from shared preferences or set to fixed fallback
     * values. Both are parsed with Double.parseDouble wherever they are used.
     */
    private String currentLat, currentLon; // 当前位置
    private LatLng currentLatLng;//当前位置坐标
    /**
     * Marker currently drawn enlarged. onMarkerClick replaces it, and resetMarkerAnimation shrinks
     * the previous one back first.
     */
    private Marker selectedMarker;  // 当前选中的标记
    /**
     * Set only from a successful detail response in showEntryDetail, not from the list data. The
     * detail-card and navigation clicks read it.
     */
    private MethanolEntry selectedEntry; //当前选中的甲醇站点
    private PopupWindow carTypePopup; // 车型弹窗
    /**
     * Holds the exact label chosen in the popup. loadStations compares it against literal strings
     * to derive the vehicle code, so option texts and those comparisons must stay in step.
     */
    private String selectedCarType; // 选中的车型
    private PopupWindow additivePopup; // 甲醇添加剂弹窗
    private String selectedAdditive; // 甲醇添加剂
    // 控件定义
    private MapView mapView;
    private AMap aMap;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Station markers from the latest response, empty when it had no stations. Each one carries its
     * MethanolEntry via setObject. findNearestMarker scans this list, which never includes the
     * user's own position marker.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Station list from the latest response. It is replaced wholesale on success and cleared on
     * empty or error responses.
     */
    private List<MethanolEntry> entries = new ArrayList<>();
    private ImageView locationButton;
    private ImageView backButton;
    private LinearLayout layoutSearch;
    private TextView tvListModel;
    /**
     * Either null or 1. It is sent as-is to the station query, and null means the parameter
     * carries no value.
     */
    private Integer exclusiveFilter=null;  //专有筛选,默认是不筛选
    private Integer invoiceFilter=null;    //开票的筛选，默认是不筛选

    /**
     * Launches the page with the start position as string extras under the keys "latitude" and
     * "longitude", which initLocationParams reads back.
     */
    public static void start2(Context content, String latitude, String longitude) {
        Intent intent = new Intent(content, MethanolMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        content.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Single click dispatcher for every listener registered in initView. Each branch either
        // navigates away, toggles a filter and reloads, or acts on selectedEntry.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_location:
                // Recentres on the user's position (currentLat/currentLon), not on the start
                // coordinates passed in by the caller.
                moveCamera(Double.parseDouble(currentLat),
                        Double.parseDouble(currentLon));
                break;
            case R.id.tv_car_type:
                onCarTypeClick();
                break;
            case R.id.tv_additive:
                onAdditiveClick();
                break;
            case R.id.layout_detail:
                if (selectedEntry != null) {
                    MethanolDetailActivity.start(this, selectedEntry.getStationCode());
                } else {
                    ToastUtils.showToast("数据异常");
                }
                break;
            // Toggle: a null filter becomes 1 with the highlighted style, and 1 goes back to null
            // with the neutral style. Either way the station list is reloaded with the new value.
            case R.id.tv_exclusive:
                // 切换专有价筛选时
                if (exclusiveFilter != null && (exclusiveFilter != 0)) {
                    // 取消筛选
                    tvExclusive.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvExclusive.setBackgroundResource(R.drawable.bg_color_corner_4);
                    exclusiveFilter = null;
                } else {
                    // 选中筛选
                    tvExclusive.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    tvExclusive.setBackgroundResource(R.drawable.bg_filter_selected);
                    exclusiveFilter = 1;
                }
                // 触发数据筛选逻辑
                loadStations();
                break;
            // Same null/1 toggle as the exclusive chip, but for the invoicing filter.
            case R.id.tv_invoice:
                // 切换开票筛选时
                if (invoiceFilter != null && (invoiceFilter != 0)) {
                    // 取消筛选
                    tvInvoice.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvInvoice.setBackgroundResource(R.drawable.bg_color_corner_4);
                    invoiceFilter = null;
                } else {
                    // 选中筛选
                    tvInvoice.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    tvInvoice.setBackgroundResource(R.drawable.bg_filter_selected);
                    invoiceFilter = 1;
                }
                // 触发数据筛选逻辑
                loadStations();
                break;
            case R.id.layout_navigation:
                // Does nothing until a detail response has set selectedEntry, so tapping before
                // any station is shown is ignored.
                if (selectedEntry != null) {
                    MapNavigator.showMapNavigation(this, selectedEntry.getLatitude() + "",
                            selectedEntry.getLongitude() + "", selectedEntry.getAddress(), mapView);
                }
                break;
            case R.id.iv_methanol:
                // The methanol activity entry needs a logged-in session, because openAutoLoginUrl
                // sends the cached session token. Guests are sent to login and the click stops
                // here.
                if (!SessionUtils.isLoggedIn()) {
                    SessionUtils.startLogin(this);
                    return;
                }
                String url = "https://app-id-activity.dexfu.cn/mobile/appItemDetail?appItemId=APP_ITEM_ID&dbnewopen";
                openAutoLoginUrl(url);
                break;
            case R.id.layout_search:
                MethanolSearchActivity.Companion.start(this, currentLat, currentLon);
                break;
            case R.id.tv_list_model:
                MethanolListActivity.launch(this, currentLat, currentLon);
                break;
            default:
                break;
        }
    }

    /**
     * 打开甲醇活动跳转
     */
    private void openAutoLoginUrl(String url) {
        // Asks the backend to turn the target URL into one bound to the current session. Only a
        // non-error response with non-null data opens the web view, so failures are silent here
        // beyond what ApiCallback itself shows.
        ApiCallback<LanrovexApiBase<String>> appUrlCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean showDefaultErrorView) {
                super.onComplete(call, showDefaultErrorView);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> appUrl) {
                super.onResponse(appUrl);
                if (!appUrl.isError() && appUrl.getData() != null) {
                    WebLinks.openWebView(MethanolMapActivity.this, "", appUrl.getData());
                }
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        // Uses the app token from the cached login result, which is why the caller checks login
        // first.
        Call<LanrovexApiBase<String>> autoLoginRequest = belbeZaNewApi.getDuibaAutologinUrl(CacheHelper.getCachedResult().getApp_stoken(), url);
        autoLoginRequest.enqueue(appUrlCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The AMap privacy flags must be set before initMap constructs
        // AMapLocationClient, and mapView.onCreate must run before initMap calls getMap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methanol_map);
        // 隐私政策
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        //获取地图控件引用
        mapView = findViewById(R.id.mapView);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // initLocationParams must precede loadStations, because the load callbacks parse
        // startLatitude/startLongitude and findNearestMarker reads currentLat/currentLon.
        initLocationParams();
        initView();
        loadStations();
    }

    /**
     * 初始化定位参数
     */
    private void initLocationParams() {
        // Fills the start and current coordinates. The start values may be null or empty if the
        // caller passed none.
        startLatitude = getIntent().getStringExtra("latitude");
        startLongitude = getIntent().getStringExtra("longitude");
        // Saved coordinates are used only while either location permission is granted. Otherwise
        // the fixed fallback pair is used even if a saved position exists.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            currentLat = SharedPrefUtil.getString("locationLat", "39.91512");
            currentLon = SharedPrefUtil.getString("locationLon", "116.40396");
        } else {
            currentLat = "39.91512";
            currentLon = "116.40396";
        }
        // Always non-null after this, so loadStations always draws the position marker and
        // loadStationDetail always sends these coordinates.
        currentLatLng = new LatLng(Double.parseDouble(currentLat), Double.parseDouble(currentLon));
        // The current position is substituted only when both start values are empty. If only one
        // is empty, it is kept as it is.
        if (TextUtils.isEmpty(startLatitude) && TextUtils.isEmpty(startLongitude)) {
            startLatitude = currentLat;
            startLongitude = currentLon;
        }
    }


    private void initView() {
        // Binds views and routes their clicks through onClick before building the map. The station
        // filter views must exist before any popup or reload uses them.
        locationButton = findViewById(R.id.iv_location);
        backButton = findViewById(R.id.img_back);
        layoutSearch = findViewById(R.id.layout_search);
        tvListModel = findViewById(R.id.tv_list_model);
        layoutDetail = findViewById(R.id.layout_detail);
        tvStationName = findViewById(R.id.tv_station_name);
        tvStationAddress = findViewById(R.id.tv_station_address);
        tvDistance = findViewById(R.id.tv_distance);
        layoutNavigation = findViewById(R.id.layout_navigation);
        ivMethanol = findViewById(R.id.iv_methanol);
        layoutPunchMark = findViewById(R.id.layout_punch_mark);
        tvLowestPrice = findViewById(R.id.tv_lowestPrice);
        tvCarType = findViewById(R.id.tv_car_type);
        tvAdditive = findViewById(R.id.tv_additive);
        tvExclusive = findViewById(R.id.tv_exclusive);
        tvInvoice = findViewById(R.id.tv_invoice);
        layoutFilter = findViewById(R.id.layout_filter);
        locationButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        layoutSearch.setOnClickListener(this);
        tvListModel.setOnClickListener(this);
        layoutNavigation.setOnClickListener(this);
        ivMethanol.setOnClickListener(this);
        tvCarType.setOnClickListener(this);
        tvAdditive.setOnClickListener(this);
        tvExclusive.setOnClickListener(this);
        tvInvoice.setOnClickListener(this);
        layoutDetail.setOnClickListener(this);
        // 初始化地图
        initMap();
    }

    /**
     * 移动相机
     */
    private void moveCamera(double latitude, double longitude) {
        // moveCamera with newLatLng changes only the centre, so the current zoom level is kept.
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 标记动画
     */
    private void animateMarkerSelect(Marker marker) {
        // A zero-duration scale to 1.2 makes the enlargement instant. The z-index of 1000 draws
        // the chosen marker above its neighbours, and resetMarkerAnimation undoes both.
        marker.setZIndex(1000f);
        Animation anim = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f);
        anim.setDuration(0);
        marker.setAnimation(anim);
        marker.startAnimation();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // 初始化地图控制器对象
        aMap = mapView.getMap();
        // Construction failure, for example when the privacy flags are not set, is rethrown as an
        // unchecked exception, so the activity fails at startup instead of running without a
        // client.
        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Configured for a single high-accuracy fix with address. The client is never started in
        // this class, and onLocationChanged is empty.
        locationOption = new AMapLocationClientOption();
        //声明定位回调监听器
        locationClient.setLocationListener(this);
        // 设置自定义定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否单次定位
        locationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //标记点击事件
        aMap.setOnMarkerClickListener(this);
        // 关闭缩放控件
        uiSettings = aMap.getUiSettings();
        // Zoom buttons are hidden, and rotation gestures are disabled so markers stay aligned with
        // a north-up map.
        uiSettings.setZoomControlsEnabled(false);
        //关闭高德地图的双手势旋转操作
        uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * 重置标记动画
     */
    private void resetMarkerAnimation() {
        // Mirrors animateMarkerSelect: it scales 1.2 back to 1.0 instantly and drops the z-index
        // to 0. A null selection is ignored.
        if (selectedMarker != null) {
            selectedMarker.setZIndex(0f);
            Animation anim = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f);
            anim.setDuration(0);
            selectedMarker.setAnimation(anim);
            selectedMarker.startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is destroyed first, the map overlays are cleared, and then the
        // MapView itself is released.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        aMap.clear();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    private void loadStations() {
        // The response handler rebuilds the map contents, and the completion handler then picks a
        // station. Any exception while drawing is only logged, so the map may be left partly
        // drawn.
        ApiCallback<LanrovexApiBase<List<MethanolEntry>>> ss = new ApiCallback<LanrovexApiBase<List<MethanolEntry>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MethanolEntry>>> call, boolean showDefaultErrorView) {
                // Relies on markers having been filled by onResponse. With stations present, the
                // nearest one is selected as if tapped. Otherwise the camera moves to the start
                // coordinates.
                super.onComplete(call, showDefaultErrorView);
                // 查找最近坐标点
                if (markers != null && markers.size() > 0) {
                    Marker marker = findNearestMarker();
                    if (marker != null) {
                        onMarkerClick(marker);
                    }
                } else {
                    moveCamera(Double.parseDouble(startLatitude),
                            Double.parseDouble(startLongitude));
                }
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<List<MethanolEntry>> response) {
                super.onResponse(response);
                try {
                    // aMap.clear removes every overlay, including the user's position marker, so
                    // that marker is re-added on every load.
                    aMap.clear();
                    markers.clear();
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position);
                    //添加经纬度信息
                    if (currentLatLng != null) {
                        // The position marker gets no setObject, so tapping it in onMarkerClick
                        // only animates it and loads no detail.
                        MarkerOptions markerOptions = new MarkerOptions()
                                .icon(bitmapDescriptor)
                                .position(currentLatLng)
                                .draggable(true);
                        aMap.addMarker(markerOptions);
                    }
                    if (!response.isError() && response.getData() != null) {
                        // Only a non-empty list replaces entries and rebuilds markers. Empty,
                        // error and message-bearing error responses all clear the map and the
                        // entries.
                        if (response.getData() != null && response.getData().size() > 0) {
                            entries = response.getData();
                            // 清空之前的标记
                            markers.clear();
                            // 添加新标记
                            for (int i = 0; i < entries.size(); i++) {
                                MethanolEntry entry = entries.get(i);
                                MarkerOptions marker = new MarkerOptions();
                                marker.position(new LatLng(entry.getLatitude(), entry.getLongitude()));
                                marker.title(entry.getStationCode());
                                // Stations with isInsured equal to 1 get the exclusive icon. A
                                // null or any other value gets the plain icon.
                                if (entry.getIsInsured() != null && 1 == entry.getIsInsured()) {
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.drawable.ic_methanol_marker_exclusive)));
                                } else {
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.drawable.ic_methanol_marker)));
                                }
                                // 设置平贴地图标记
                                marker.setFlat(true);
                                //不显示信息窗口
                                marker.infoWindowEnable(false);
                                Marker m = aMap.addMarker(marker);
                                // The entry is attached to its marker so onMarkerClick can tell
                                // station markers from the position marker. The station code is
                                // also stored as the title for the detail request.
                                m.setObject(entry);
                                markers.add(m);
                            }
                        } else {
                            aMap.clear();
                            entries.clear();
                        }
                    } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.showToast(response.getMessage());
                        aMap.clear();
                        entries.clear();
                    } else {
                        aMap.clear();
                        entries.clear();
                    }
                } catch (Exception e) {
                    Log.e("methanol", "exception:" + e.getMessage());
                }

            }
        };

        // 1. 解析车型代码
        String vehicleCode = null;
        // The car-type label maps to a code, for example "轻卡" becomes "1". "全部", or no selection
        // at all, matches no branch and leaves the code null.
        if ("重卡".equals(selectedCarType)) {
            vehicleCode = "0";
        } else if ("轻卡".equals(selectedCarType)) {
            vehicleCode = "1";
        } else if ("乘用车".equals(selectedCarType)) {
            vehicleCode = "2";
        }else  if ("适用全车型".equals(selectedCarType)) {
            vehicleCode = "3";
        }else  if ("小卡".equals(selectedCarType)) {
            vehicleCode = "4";
        }

// 2. 解析添加剂代码
        String additiveCode = null;
        // "需要添加剂" maps to "1" and "不需要添加剂" maps to "0". "不限", or no selection, leaves the code
        // null.
        if ("需要添加剂".equals(selectedAdditive)) {
            additiveCode = "1";
        } else if ("不需要添加剂".equals(selectedAdditive)) {
            additiveCode = "0";
        }

// 3. 构建请求参数
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        // The filters go in fixed positional order: token, vehicle code, exclusive, invoice,
        // additive, and a final null argument.
        Call<LanrovexApiBase<List<MethanolEntry>>> condition = belbeZaNewApi.selectOilStationInfoSimpleByCondition(
                CacheHelper.getCachedResult().getApp_stoken(), vehicleCode, exclusiveFilter, invoiceFilter, additiveCode, null);
        condition.enqueue(ss);
    }

    /**
     * 标记点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 重置之前的动画
        if (selectedMarker != null) {
            // Restarts the previous marker's current animation, and resetMarkerAnimation then
            // shrinks it and lowers its z-index before the new marker is enlarged.
            selectedMarker.startAnimation();
            resetMarkerAnimation();
        }
        selectedMarker = marker;
        animateMarkerSelect(selectedMarker);
        // 加载站点详情
        if (marker.getObject() instanceof MethanolEntry) {
            // Only markers carrying a MethanolEntry trigger a detail load, and the request uses
            // the station code stored in the marker title.
            String stationCode = marker.getTitle();
            loadStationDetail(stationCode);
        }
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs. Info windows are disabled on station markers.
        return false;
    }

    /**
     * 加载站点详情
     */
    private void loadStationDetail(String stationCode) {
        // Fetches one station by code together with the user's coordinates, so the response can
        // carry the distance to that station. A failed response toasts its message and hides the
        // detail card.
        ApiCallback<LanrovexApiBase<MethanolEntry>> lanrovexApiClient = new ApiCallback<LanrovexApiBase<MethanolEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<MethanolEntry>> call, boolean showDefaultErrorView) {
                super.onComplete(call, showDefaultErrorView);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<MethanolEntry> response) {
                super.onResponse(response);
                if (!response.isError() && response.getData() != null) {
                    showEntryDetail(response.getData());
                } else {
                    ToastUtils.showToast(response.getMessage());
                    layoutDetail.setVisibility(View.GONE);
                }
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String lat, lon;
        // Prefers the current position and falls back to the start coordinates when it is null.
        if (currentLatLng != null) {
            lat = currentLatLng.latitude + "";
            lon = currentLatLng.longitude + "";
        } else {
            lat = startLatitude;
            lon = startLongitude;
        }
        // Longitude is passed before latitude in this call, unlike the order used elsewhere in
        // this class.
        Call<LanrovexApiBase<MethanolEntry>> oilStationInfoByCode = belbeZaNewApi.getOilStationInfoByCode(lon, lat, CacheHelper.getCachedResult().getApp_stoken(), stationCode);
        oilStationInfoByCode.enqueue(lanrovexApiClient);
    }

    /**
     * 显示站点详情
     */
    @SuppressLint("SetTextI18n")
    private void showEntryDetail(MethanolEntry entry) {
        // Stores the entry for the card and navigation clicks, then fills the card.
        selectedEntry = entry;
        layoutDetail.setVisibility(View.VISIBLE);
        tvStationName.setText(entry.getStationName());
        tvStationAddress.setText(entry.getAddress());
        // The distance is treated as metres. For example, "1530" is at least 1000, so "1.53" goes
        // through formatOneDecimal and is shown with 公里. A value of "850" is formatted as it is
        // and shown with 米.
        if (Utils.validateString(entry.getDistance())) {
            double distance = Double.parseDouble(entry.getDistance());
            if (distance >= 1000) {
                tvDistance.setText(FormatUtils2.formatOneDecimal(distance / 1000.0 + "") + "公里");
            } else {
                tvDistance.setText(FormatUtils2.formatOneDecimal(entry.getDistance()) + "米");
            }
        } else {
            tvDistance.setText("暂无数据");
        }
        // 刷新专享标记
        List<String> punchMarks = new ArrayList<>();
        // Tags are built from three optional flags. isInsured and isOnlineInvoiced add a tag only
        // when they equal 1, and a non-null isNeedAdditive always adds one of its two labels.
        if(entry.getIsInsured()!=null&&(1==entry.getIsInsured())){
            punchMarks.add("远程车辆专享价");
        }
        if(entry.getIsOnlineInvoiced()!=null&&(1==entry.getIsOnlineInvoiced())){
            punchMarks.add("线上开票");
        }
        if(entry.getIsNeedAdditive()!=null){
            if(1== entry.getIsNeedAdditive()){
                punchMarks.add("需要添加剂");
            }else{
                punchMarks.add("不需要添加剂");
            }
        }
        showPunchMarks(punchMarks, layoutPunchMark);
        //最低价格
        if(TextUtils.isEmpty(entry.getLowestPrice())){
            // The price line is hidden when no lowest price is given. Otherwise the price is shown
            // with the per-litre suffix.
            tvLowestPrice.setVisibility(View.GONE);
        }else{
            tvLowestPrice.setVisibility(View.VISIBLE);
            tvLowestPrice.setText(entry.getLowestPrice()+"元/升起");//（元/升起）
        }
        // Recentres on the station just shown, which also happens for the automatic
        // nearest-station selection after a load.
        moveCamera(entry.getLatitude(), entry.getLongitude());
    }


    /**
     * 查找最近的标记
     */
    private Marker findNearestMarker() {
        // Returns null when there are no station markers or no current coordinates. loadStations's
        // completion handler then selects nothing.
        if (markers == null || markers.isEmpty() || currentLat == null
                || currentLon == null) {
            return null;
        }
        LatLng currentLatLng = new LatLng(Double.parseDouble(currentLat),
                Double.parseDouble(currentLon));
        Marker nearestMarker = null;
        double minDistance = Double.MAX_VALUE;

        // Linear scan for the smallest straight-line distance from the current position. Because
        // the comparison is strict, the first of several equally distant markers wins.
        for (Marker marker : markers) {
            double distance = distanceBetween(currentLatLng,
                    marker.getPosition());
            if (distance < minDistance) {
                minDistance = distance;
                nearestMarker = marker;
            }
        }
        return nearestMarker;
    }

    /**
     * 计算两点距离
     */
    private double distanceBetween(LatLng start, LatLng end) {
        // Location.distanceBetween writes the distance in metres into results[0], so a one-element
        // array is enough.
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude,
                end.latitude, end.longitude, results);
        return results[0];
    }

    /**
     * 车型弹窗
     */
    private void onCarTypeClick() {
        // Opens the car-type list. The popup field passed in is never assigned in this class, so
        // it is always null here.
        showFilterPopup(tvCarType, carTypePopup, selectedCarType, getCarTypeOptions(), this::setSelectedCarType);
    }

    /**
     * 甲醇添加剂弹窗
     */
    private void onAdditiveClick() {
        showFilterPopup(tvAdditive, additivePopup, selectedAdditive, getAdditiveOptions(), this::setSelectedAdditive);
    }

    private List<String> getCarTypeOptions() {
        // The option texts must match the literals compared in loadStations. "全部" intentionally
        // matches none of them.
        return Arrays.asList("全部", "适用全车型", "重卡", "轻卡", "乘用车", "小卡");
    }

    private List<String> getAdditiveOptions() {
        // "不限" clears the additive filter in practice, because loadStations maps only the other
        // two labels to codes.
        return Arrays.asList("不限", "需要添加剂", "不需要添加剂");
    }

    private void showFilterPopup(TextView filterView, PopupWindow currentPop, String selectedItem,List<String> itemList, Consumer<String> onItemSelected) {

        // The chip is styled as active with an up arrow as soon as the popup opens. onDismiss and
        // onFilterItemSelected later restore or adjust that styling.
        filterView.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        filterView.setBackgroundResource(R.drawable.bg_filter_selected);
        filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_up), null);

        // 先关闭旧的 PopupWindow
        if (currentPop != null) {
            // Dismisses an earlier popup if one is passed in.
            currentPop.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_car_type_pop, null);
        ListView listView = view.findViewById(R.id.listView);
        View dView = view.findViewById(R.id.view);

        // The adapter highlights the current selection. Picking a row goes to onFilterItemSelected
        // with this specific popup instance.
        BusinessSelectAdapter adapter = new BusinessSelectAdapter(this, itemList);
        adapter.setSelected(selectedItem);
        listView.setAdapter(adapter);
        // The popup is built around the inflated view and shown under the whole filter bar at full
        // width. Being focusable and outside-touchable with a background lets a tap outside close
        // it.
        PopupWindow popTransform =new PopupWindow(view);
        // 适配器点击监听
        adapter.setListener((item, position) ->
                onFilterItemSelected(adapter, filterView, onItemSelected, popTransform, item, position));

        // 设置PopupWindow属性
        popTransform.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popTransform.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popTransform.setFocusable(true);
        popTransform.setOutsideTouchable(true);
        popTransform.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 添加进入动画
        popTransform.setAnimationStyle(R.style.PopupAnimation);  // 定义动画样式
        popTransform.showAsDropDown(layoutFilter);

        // 添加内容视图的动画效果
        view.setAlpha(0f);
        // The content fades in over 300 ms. Closing goes through a matching 300 ms fade-out before
        // the dismiss.
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .start();

        // 添加消失监听
        popTransform.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismissal, the chip returns to its neutral style only when that filter still
                // has no selection. A chip with a chosen value, even "全部", keeps the active style.
                if (selectedCarType == null&&filterView == tvCarType) {
                    applyFilterStyle(filterView);
                } else if (selectedAdditive == null&&filterView == tvAdditive) {
                    applyFilterStyle(filterView);
                }
            }
        });
        // dView点击处理
        dView.setOnClickListener(v -> onPopupViewClick(popTransform, filterView, v));
    }

    /**
     * Neutral chip look: grey text, plain rounded background and the default more arrow.
     */
    private void applyFilterStyle(TextView filterView) {
        filterView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        filterView.setBackgroundResource(R.drawable.bg_color_corner_4);
        filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.tf_tab_more), null);
    }

    /**
     * Used as the Consumer passed to showFilterPopup, so a popup pick writes the field that
     * loadStations reads.
     */
    private void setSelectedCarType(String type) {
        selectedCarType = type;
    }

    private void setSelectedAdditive(String type) {
        selectedAdditive = type;
    }

    /**
     * Reloads only after the dismiss, so the request uses the value the selection callback just
     * stored.
     */
    private void dismissAndRefresh(PopupWindow popTransform) {
        popTransform.dismiss();
        loadStations();
    }

    private void onFilterItemSelected(BusinessSelectAdapter adapter, TextView filterView,
                                      Consumer<String> onItemSelected, PopupWindow popTransform, String item, int position) {
        // Updates the highlight, the chip text and the stored filter value first. The fade-out
        // then ends in dismissAndRefresh, which reloads the stations.
        adapter.setSelected(item);
        filterView.setText(item);
        onItemSelected.accept(item);
        // The fade and reload happen only while the popup is still showing, so a pick after
        // dismissal changes the text and field but triggers no reload.
        if (popTransform.isShowing()) {
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_down), null);
            popTransform.getContentView().animate()
                    .alpha(0f).setDuration(300)
                    .withEndAction(() -> dismissAndRefresh(popTransform)).start();
        }
    }

    private void onPopupViewClick(PopupWindow popTransform, TextView filterView, View v) {
        // Handles a tap on the popup's extra view: it fades out and dismisses without reloading,
        // so the filters stay unchanged.
        if (popTransform.isShowing()) {
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_green_down), null);
            popTransform.getContentView().animate()
                    .alpha(0f).setDuration(300)
                    .withEndAction(popTransform::dismiss).start();
        }
    }

    private void showPunchMarks(List<String> punchMarks, LinearLayout punchMarkLayout) {
        // Rebuilds the tag row from scratch each time so tags from the previously shown station
        // never remain. An empty or null list hides the row.
        if (punchMarks != null && punchMarks.size() > 0) {
            punchMarkLayout.setVisibility(View.VISIBLE);
            punchMarkLayout.removeAllViews();
            for (int i = 0; i < punchMarks.size(); i++) {
                TextView tag = new TextView(this);
                tag.setTextSize(12);
                tag.setText(punchMarks.get(i));
                tag.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tag.setBackgroundResource(R.drawable.bg_tagview);
                tag.setGravity(4);
                tag.setPadding(ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 2), ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 3));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Set margins (left, top, right, bottom)
                layoutParams.setMargins(0, 0, ScreenUtils.dip2px(this, 8), 0);
                // Set layout parameters to the TextView
                tag.setLayoutParams(layoutParams);
                punchMarkLayout.addView(tag);
            }
        } else {
            // Even when hidden, the old tags are removed so they cannot reappear when the row
            // becomes visible again.
            punchMarkLayout.removeAllViews();
            punchMarkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
    }

}
