package com.lanrovex.mobile.belbeza.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BusinessSelectAdapter;

import api.RpcManager;

import event.BusEvent;

import app.callback.StationListReplaceCallback;

import cluster.ClusterClickListener;
import cluster.ClusterIconProvider;
import cluster.ClusterItem;
import cluster.ClusterItemImpl;
import cluster.ClusterManager;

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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.MessageCenterActivity;
import com.lanrovex.mobile.belbeza.activity.SearchMappointActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.ApplyBalanceActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.BalanceAllocationListActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingListActivity;
import com.lanrovex.mobile.belbeza.adapter.StationItemAdapter;
import com.lanrovex.mobile.belbeza.module.home.data.HomeLocation;
import com.lanrovex.mobile.belbeza.module.home.data.SharedLocationViewModel;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.DragUpDownLinearLayout;
import com.lanrovex.mobile.belbeza.widget.view.RangeBarView;
import com.draleno.module.common.ApplicationManager;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.V4BaseFragment;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeCarrierEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.huilianapi.LocationEvent;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.model.CityChangeEvent;
import app.model.LoginEvent;
import app.model.StationEnableEvent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import map.MapSdkHelper;

import app.charge.model.ApiStringResponse;
import app.charge.model.StationInfo;

import callback.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.ImageSourcePopup;

import app.presenter.StationListPresenter;

import retrofit2.Call;

import app.toast.ToastUtils;

/**
 * Four roles meet in this class. The drag layout asks canDragUp before it lets the list panel
 * move, the presenter reports list pages through the StationListReplaceCallback methods, the AMap
 * location client delivers fixes to onLocationChanged, and GeocodeSearch delivers city-name
 * lookups to onGeocodeSearched.
 */
public class ChargeFragment extends V4BaseFragment
        implements DragUpDownLinearLayout.DragInterceptCallback, StationListReplaceCallback, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Request code for CitySelectActivity, used by both the city label and the arrow next to it.
     * onActivityResult accepts a result only when this code comes back together with result code
     * 2.
     */
    public static final int REQUEST_CODE_CITY = 1;
    // 离开页面超过5分钟后回来重新定位
    public static final long RESUME_REFRESH_INTERVAL = 300000L;

    /**
     * The sort label text is what list requests actually send as the sort argument, and several
     * branches compare it against "智能推荐" (smart recommendation) to decide whether to call
     * queryStations or fall back to distance paging.
     */
    public TextView sortText;
    public TextView carTypeText;
    /**
     * Obtained from mapView in initMap and null before that. Every camera move, marker change and
     * clear in this class goes through it.
     */
    public AMap aMap;
    public TextView filterText;
    /**
     * Map focus point, overwritten by location fixes, shared locations, geocoding results and
     * cluster taps. applyLocation reads it when it zooms to a city that is not the located one.
     */
    public LatLng mapCenter;
    public ImageView cityArrow;
    /**
     * The device's own position. When it is non-null, list, detail and search requests send it in
     * place of latitude/longitude. It is filled from a fix, from the saved locationLat/locationLon
     * preferences in applyLocation, or from a LocationEvent.
     */
    public LatLng userLatLng;
    public ImageView elecArrow;
    public ImageView smartArrow;
    public ImageView carTypeArrow;
    public ImageView filterArrow;
    public UiSettings uiSettings;
    public ImageView locateButton;
    public GeocodeSearch geocodeSearch;
    public TextView searchText;
    public MapView mapView;
    /**
     * City name shown on the city label. geocodeCity looks it up, and it is compared with the
     * saved "locationCity" to decide whether to center the map on the user.
     */
    public String cityName;
    public DragUpDownLinearLayout dragLayout;
    public LinearLayout stationDetailLayout;
    public XRecyclerView stationList;
    public RelativeLayout chargingLayout;
    public SharedLocationViewModel locationViewModel;
    public TextView chargingCountText;
    public TextView stationDetailName;
    /**
     * Marker currently drawn with the yellow "selected" icon. A cluster tap sets it and a map
     * click clears it back to the normal icon.
     */
    public Marker selectedMarker;
    public TextView descText;
    public TextView costText;
    public TextView onSaleText;
    public TextView originalPriceText;
    public TextView distance;
    public TextView fastText;
    public TextView slowText;
    public ImageView scanButton;
    public ImageView messageButton;
    public TextView newsCountText;
    public LinearLayout carrierLayout;
    public TextView carrierText;
    public LinearLayout noDataLayout;
    public RelativeLayout navigation;
    public LinearLayout markLayout;
    public LinearLayout businessPriceLayout;
    public TextView businessPriceText;
    public LinearLayout vipPriceLayout;
    public TextView vipPriceText;
    public PopupWindow carTypePopup;
    /**
     * City code sent with every station query. onLocationChanged and onGeocodeSearched store it
     * with its last two characters replaced by "00".
     */
    public String adCode;
    public PopupWindow sortPopup;
    public PopupWindow elecPopup;
    /**
     * Lower voltage bound as a decimal string. The range bar sets it, the voltage popup sets it
     * ("" for all voltages), the advanced-filter reset sets it to "0", and the login and
     * station-enable events set it to null.
     */
    public String minVoltage;
    public PopupWindow filterPopup;
    /**
     * Upper voltage bound, paired with minVoltage. Each writer listed there sets both fields
     * together.
     */
    public String maxVoltage;
    public ImageView miniProgramButton;
    /**
     * Car-type filter value. It is null for "all", otherwise one of the strings from
     * getCarTypeOptions, and it matches carTypeLabel except in the "all" case.
     */
    public String carType;
    public TextView limitUseText;
    /**
     * Charging-speed filter: "1" fast, "2" slow, null when neither button is selected.
     */
    public String chargeSpeed;
    public ImageView businessPriceIcon;
    /**
     * Site-type filter: "0" for ground level (地面), "1" for underground garage (地库), null for
     * either.
     */
    public String siteType;
    public View rootView;
    public TextView yuanUnitText;
    /**
     * Parking-fee filter code, set by the three mutually exclusive parking buttons in the
     * advanced-filter popup; null when none is selected.
     */
    public String parkingFeeFilter;
    public LinearLayout titleLayout;
    public String placeName;
    /**
     * Occupancy-fee filter. It is only ever "0" (free of occupancy fee) or null.
     */
    public String stayFeeFilter;
    public LinearLayout cityLayout;
    public String mapCityName;
    /**
     * Minimum star filter: "3", "4", "5" or null.
     */
    public String starLevelFilter;
    public LinearLayout elecLayout;
    /**
     * City chosen by the user rather than located. When it is empty or equals the saved
     * "locationCity", the list callbacks treat the query as local and mix in nearest stations. Any
     * other city gets a plain page replace.
     */
    public String selectedCity;
    public LinearLayout sortLayout;
    /**
     * Latitude of the current city or fix as a string. Sort, filter and voltage reloads send this
     * pair even when userLatLng is known.
     */
    public String latitude;
    //飞豆功能
    public ChargeEquipBusinessPolicyEntry businessPolicy;
    public LinearLayout carTypeLayout;
    /**
     * Longitude paired with latitude; written at the same places.
     */
    public String longitude;
    public LinearLayout filterLayout;
    public TextView cityLabelView;
    public StationItemAdapter stationAdapter;
    public TextView elecText;
    /**
     * Presenter that issues the list queries and reports back through this fragment's callbacks.
     * Its public sortByDistance flag switches the next page request to distance order.
     */
    public StationListPresenter stationLoader;

    /**
     * Kept in step with sortText by the sort popup and the filter popup's confirm button. The
     * filter popup reads it to restore its two sort buttons.
     */
    public int sortMode = 0;// 如果 0 智能推荐 ，1表示离我最近，2表示价格最低

    /**
     * Station pins from the last successful map query. Failed or empty responses reset it to an
     * empty list.
     */
    public List<StationInfo> stationPoints = new ArrayList<>();
    /**
     * List passed to the StationItemAdapter constructor. onLoaded clears it and refills it with
     * the raw page, and onGeocodeSearched clears it before reloading.
     */
    public List<StationListEntry> stationEntries = new ArrayList<>();
    /**
     * Result of the presenter's queryStations call, delivered through onReplaced. In smart mode
     * these rows are placed ahead of the paged rows.
     */
    public List<StationListEntry> nearestStations = new ArrayList<>();
    /**
     * Items handed to ClusterManager. Each map-point response rebuilds it, and tapping a
     * multi-station cluster replaces it with that cluster's items.
     */
    public List<ClusterItem> clusterItems = new ArrayList<>();

    // AMapLocationClient重要参数
    public AMapLocationClient locationClient = null;
    /**
     * Options object built alongside the client in initLocationClient. onPause touches it after
     * stopping the client.
     */
    public AMapLocationClientOption locationOption = null;

    /**
     * Display label for the car type, "全部" (all) when no type is chosen. The car-type popup's
     * adapter highlights it and the filter popup's confirm button copies it onto carTypeText.
     */
    public String carTypeLabel = "全部";
    /**
     * Explanation popup shown over the page while the location permission is requested; reused if
     * it is already an ImageSourcePopup.
     */
    public PopupWindow locationPermissionPopup = null;
    /**
     * Same role as locationPermissionPopup, for the camera permission before QR scanning.
     */
    public PopupWindow cameraPopup = null;

    /**
     * Zero means the fragment has not paused yet, so onResume's elapsed-time check cannot fire on
     * the first resume.
     */
    public long lastPauseTime = 0L; // 记录 onPause 时间，初始为 0
    /**
     * Reset to false by onPause, so the elapsed-time check runs once for each pause and resume
     * pair.
     */
    public boolean hasResumed = false; // 是否已经处理过 onResume，防止重复触发
    /**
     * Keys are size buckets, not group sizes: 1 for a single station, 2 for 2–4, 3 for 5–9 and 4
     * for 10 or more. One Drawable per bucket is shared by every marker in that bucket.
     */
    public Map<Integer, Drawable> clusterIconCache = new HashMap<>();

    /**
     * Hands ClusterManager the cached icon for a group size by delegating to createClusterIcon.
     */
    public ClusterIconProvider clusterIconProvider = i -> createClusterIcon(i);
    /**
     * Receives marker and cluster taps from ClusterManager. A single station opens its detail
     * card; a group zooms the camera out until every member fits.
     */
    public ClusterClickListener clusterClickListener = new ClusterClickListener() {
        @Override
        public void onMarkerSelected(Marker marker) {
            // The marker is recorded at once, but its icon only changes 200 ms later through
            // refreshMarkerIcon.
            selectedMarker = marker;
            //200ms后修改图标
            if (marker != null) {
                new Handler().postDelayed(() -> refreshMarkerIcon(), 200L);
            }
        }

        @Override
        public void onClusterClick(Marker marker, List<ClusterItem> items) {
            // A cluster holding exactly one station behaves like a station tap. Null items or
            // groups of two or more take the zoom branch.
            if (items != null && items.size() == 1) {
                String operatorid = items.get(0).getOperatorId();
                String stationid = items.get(0).getStationId();

                // Starts the detail request. The card becomes visible only when the response
                // arrives, in showStationName.
                fetchStationDetail(operatorid, stationid);

                // Pans to the station without changing zoom. Both animation callbacks are empty,
                // so nothing waits for the pan to finish.
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLng(
                                new LatLng(
                                        items.get(0).getPosition().latitude,
                                        items.get(0).getPosition().longitude
                                )
                        ),
                        new AMap.CancelableCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onFinish() {
                            }
                        }
                );

                // Set after the pan starts, so the marker is recorded even though onMarkerSelected
                // may not have run for this tap.
                selectedMarker = marker;

            } else {
                // 记录聚合内的站点
                clusterItems = items;
                // A multi-station cluster focuses the map on the cluster marker's own position.
                mapCenter = marker.getPosition();

                // 创建一个 LatLngBounds.Builder 用来包含所有 Marker 的位置
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (ClusterItem item : items) {
                    // Each member widens the bounds. For two stations the bounds are exactly the
                    // rectangle spanned by their positions.
                    builder.include(item.getPosition());
                }

                // The 200 passed just below is the padding in pixels around the bounds, so edge
                // stations are not drawn flush against the screen edge.
                LatLngBounds bounds = builder.build();

                // 移动地图视野，使得所有 Marker 都能够显示
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }
        }

        public final void refreshMarkerIcon() {
            // A map click within the 200ms window may have cleared selectedMarker.
            if (selectedMarker != null) {
                // Yellow is the selected state. The map click handler puts back the normal
                // hl_stationmap_mark icon.
                selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_stationmap_mark_yellow));
            }
        }
    };

    /**
     * Public no-argument constructor, which Android needs to recreate a fragment after process
     * death; newInstance simply calls it.
     */
    public ChargeFragment() {
    }

    public static ChargeFragment newInstance() {
        return new ChargeFragment();
    }

    /**
     * newLatLng moves the center without touching zoom, unlike the newLatLngZoom calls elsewhere
     * that force zoom 15.
     */
    private void moveCameraTo(double latitude, double longitude) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Shows "您的充电服务商：" followed by the customer name of the user's charging carrier. An error
     * result or null data hides the row instead. onResume calls it only for logged-in users.
     */
    private void loadCarrier() {
        // 加载服务商
        ApiCallback<LanrovexApiBase<ChargeCarrierEntry>> apiCallback = new ApiCallback<LanrovexApiBase<ChargeCarrierEntry>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<ChargeCarrierEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ChargeCarrierEntry> response) {
                super.onSuccess(response);
                if (response.isError() || response.getData() == null) {
                    carrierLayout.setVisibility(View.GONE);
                    return;
                }
                carrierLayout.setVisibility(View.VISIBLE);
                carrierText.setText("您的充电服务商：" + response.getData().getCustomerName());
            }
        };
        // The token comes straight from the cached login result, with no empty check, unlike
        // loadCurrentOrder.
        RpcManager.getApi(BelbeZaNewApi.class).myChargeCarrierByInvite(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(apiCallback);
    }

    /**
     * Applies a location published by the shared view model. With fine-location permission and a
     * non-empty city code it loads the list in two stages, the nearest rows through queryStations
     * and page 0 through loadStationsPage, and centers the map. Without a city code it asks the
     * location client for a fresh fix instead. Without permission it shows the given city and
     * loads only page 0 and the pins.
     */
    private void applyLocation(HomeLocation data) {
        if (AppOpsUtils.hasPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // An empty city code means the shared location is incomplete, so the fragment locates
            // again and lets onLocationChanged drive the reload.
            if (!TextUtils.isEmpty(data.getCityCode())) {
                adCode = data.getCityCode();
                latitude = data.getLatitude();
                longitude = data.getLongitude();
                cityName = data.getCityName();
                cityLabelView.setText(cityName);
                // The fallback coordinates match the Beijing default used by
                // onSharedLocationChanged, so a missing saved fix places the user in that city.
                String savedLat = SharedPrefUtil.getString("locationLat", "39.916527");
                String savedLon = SharedPrefUtil.getString("locationLon", "116.397128");
                if (!TextUtils.isEmpty(savedLat) && !TextUtils.isEmpty(savedLon)) {
                    try {
                        // If either saved string is not a number, both fall back to the fixed
                        // default pair rather than leaving userLatLng null.
                        userLatLng = new LatLng(Double.parseDouble(savedLat), Double.parseDouble(savedLon));
                    } catch (NumberFormatException e) {
                        userLatLng = new LatLng(39.916527, 116.397128);
                    }
                }
                mapCenter = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // 如果和当前定位城市相同，地图居中到用户的位置
                String locationCity = SharedPrefUtil.getString("locationCity", "");
                // userLatLng must be non-null to center on the user. Otherwise the camera zooms to
                // 15 on the city center from the shared location.
                if (!TextUtils.isEmpty(locationCity) && locationCity.equals(cityName) && userLatLng != null) {
                    moveCameraTo(userLatLng.latitude, userLatLng.longitude);
                } else {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 15.0F));
                }
                // The first page is requested in non-distance order. onLoaded and onAppended flip
                // the flag to true only when a smart-sorted page comes back short.
                stationLoader.sortByDistance = false;
                String lat;
                String lng;
                // Prefers the user's own position for distance-based results and falls back to the
                // city center.
                if (userLatLng != null) {
                    lat = "" + userLatLng.latitude;
                    lng = "" + userLatLng.longitude;
                } else {
                    lat = latitude;
                    lng = longitude;
                }
                // Requests the nearest rows (answered by onReplaced) before page 0 (answered by
                // onLoaded). onReplaced places its rows first whichever response arrives first.
                stationLoader.queryStations(getActivity(), lat, lng, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                stationLoader.loadStationsPage(requireActivity(), 0, false, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                // Pins use only adCode and the filters, not coordinates, so they cover the whole
                // city.
                queryStationPoints();
            } else {
                // No city code: relocate, and onLocationChanged performs the loads.
                restartLocation();
            }
        } else {
            // The permission-less branch uses the shared location's coordinates for both camera
            // and list, leaves userLatLng untouched, and never calls queryStations, so no nearest
            // rows are requested.
            adCode = data.getCityCode();
            latitude = data.getLatitude();
            longitude = data.getLongitude();
            cityName = data.getCityName();
            cityLabelView.setText(cityName);
            mapCenter = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            moveCameraTo(Double.parseDouble(latitude), Double.parseDouble(longitude));
            stationLoader.loadStationsPage(requireActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
            queryStationPoints();
        }
    }

    /**
     * Scales a marker from 1.0 to 1.4 with zero duration, so the larger size appears in one step.
     * shrinkSelectedMarker runs the reverse.
     */
    private void enlargeMarker(Marker marker) {
        Animation animation = new ScaleAnimation(1.0F, 1.4F, 1.0F, 1.4F);
        animation.setDuration(0L);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    //飞豆订单
    private void loadCurrentOrder() {
        // Fetches the in-progress order summary. Only its order count is used here, to show or
        // hide the "charging now" banner above the search box.
        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> apiCallback = new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> response) {
                super.onSuccess(response);
                // Anything other than the exact result string "success" leaves the banner as it
                // was.
                if (!"success".equals(response.getResult())) {
                    return;
                }
                businessPolicy = response.getData();
                if (null == businessPolicy) {
                    return;
                }
                // For example, an order count of 2 shows the banner with text "正在充电(2)". Zero or a
                // negative count hides it.
                int orderCount = businessPolicy.getOrdercount();
                //搜索框更新进行中订单
                if (orderCount > 0) {
                    chargingLayout.setVisibility(View.VISIBLE);
                    chargingCountText.setText("正在充电(" + orderCount + ")");
                } else
                    chargingLayout.setVisibility(View.GONE);
            }
        };

        // An empty token is sent as null rather than as an empty string.
        String accessToken = !TextUtils.isEmpty(CacheHelper.getCachedResult().getApp_stoken())
                ? CacheHelper.getCachedResult().getApp_stoken() : null;
        RpcManager.getApi(BelbeZaNewApi.class).currentOrder(accessToken).enqueue(apiCallback);
    }

    /**
     * Sets up the map, the location client and the map listeners. Everything runs inside one try
     * block whose catch is empty, so an exception at any step silently skips the remaining steps,
     * including the touch and click listeners.
     */
    private void initMap() {
        try {
            // mapView must already hold its onCreate call, which onCreateView makes before
            // initViews calls this method.
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position));
            myLocationStyle.myLocationType(1);
            // setTrafficEnabled(false) appears twice; the second call just repeats the first.
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setTrafficEnabled(false);
            // 初始化定位
            initLocationClient();
            // The location client is only built here. Nothing in initMap starts it, which is left
            // to restartLocation and onLocateClick.
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);// 设置是否可缩放
            uiSettings.setZoomPosition(1);
            // Address lookups are asynchronous, and results come back to this fragment's
            // onGeocodeSearched.
            geocodeSearch = new GeocodeSearch(requireActivity());
            geocodeSearch.setOnGeocodeSearchListener(this);
            // Any touch on the map, including a pan or a pinch, closes the detail card and shows
            // the list panel again.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    // 滑动地图时显示列表，隐藏站点详情
                    dragLayout.setVisibility(View.VISIBLE);
                    stationDetailLayout.setVisibility(View.GONE);
                    // Moves the drag layout to location 3. canDragUp treats only location 1
                    // specially, so at 3 every drag is allowed.
                    dragLayout.setLocation(3);
                }
            });

            aMap.setOnMapClickListener(latLng -> {
                // 点击地图时取消选中的站点图标
                if (latLng != null) {
                    // Only restores the icon if a marker is selected. A click with latLng null
                    // leaves the selection alone.
                    if (selectedMarker != null) {
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_stationmap_mark));
                        selectedMarker = null;
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Reverse of enlargeMarker: 1.4 back to 1.0, instantly, and only when a marker is selected.
     */
    private void shrinkSelectedMarker() {
        if (selectedMarker != null) {
            Animation animation = new ScaleAnimation(1.4F, 1.0F, 1.4F, 1.0F);
            animation.setDuration(0L);
            selectedMarker.setAnimation(animation);
            selectedMarker.startAnimation();
        }
    }

    /**
     * Builds a new advanced-filter popup on each open. It restores its buttons from the filter
     * fields and wires them to write those fields at once. Only the confirm button reloads pins
     * and list, so closing the popup another way keeps the new values, which apply to the next
     * request any other control triggers.
     */
    private void showFilterPopup() {

        try {
            // Only the reference is dropped; a new PopupWindow is assigned to filterPopup further
            // down.
            if (filterPopup != null) {
                filterPopup = null;
            }

            View popupView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_filter_pop, null);
            // Dimmed area under the panel; tapping it dismisses the popup.
            View popupBackground = popupView.findViewById(R.id.view);
            // 电桩类型
            TextView btnFast = popupView.findViewById(R.id.btn_fast);
            TextView btnSlow = popupView.findViewById(R.id.btn_slow);
            // 站点类型
            TextView btnDimian = popupView.findViewById(R.id.btn_dimian);
            TextView btnDiku = popupView.findViewById(R.id.btn_diku);

            // 电压区间
            TextView voltageTextView = popupView.findViewById(R.id.tv_voltage);

            //停车费选择
            TextView btnParkingFeeConcessions = popupView.findViewById(R.id.btnParkingFeeConcessions);
            TextView btnStayFee = popupView.findViewById(R.id.btn_stay_fee);

            // 重置和完成按钮
            TextView btnReset = popupView.findViewById(R.id.tv_reset);
            TextView btnConfirm = popupView.findViewById(R.id.tv_confirm);

            // 车型选择
            TextView btnQingka = popupView.findViewById(R.id.btn_qingka);
            TextView btnVan = popupView.findViewById(R.id.btn_van);
            TextView btnWeika = popupView.findViewById(R.id.btn_weika);
            TextView btnWeimian = popupView.findViewById(R.id.btn_weimian);
            TextView btnQingke = popupView.findViewById(R.id.btn_qingke);
            TextView btnNitouche = popupView.findViewById(R.id.btn_nitouche);
            TextView btnZhongka = popupView.findViewById(R.id.btn_zhongka);

            // 排序
            TextView btnLately = popupView.findViewById(R.id.btn_lately);
            TextView btnLowest = popupView.findViewById(R.id.btn_lowest);

            // 停车费 免费/收费
            TextView btnMianfei = popupView.findViewById(R.id.btn_mianfei);
            TextView btnShoufei = popupView.findViewById(R.id.btn_shoufei);

            //星级选择
            TextView btnThreeStar = popupView.findViewById(R.id.btn_three_star);
            TextView btnFourStar = popupView.findViewById(R.id.btn_four_star);
            TextView btnFiveStar = popupView.findViewById(R.id.btn_five_star);

            // The three star buttons act as one radio group that can also be emptied. For example,
            // tapping four stars while three is selected selects four, clears three and five, and
            // sets the filter to "4". Tapping four again clears it and sets null.
            btnThreeStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnThreeStar.isSelected()) {
                        btnThreeStar.setSelected(false);
                        starLevelFilter = null;
                    } else {
                        btnThreeStar.setSelected(true);
                        btnFourStar.setSelected(false);
                        btnFiveStar.setSelected(false);
                        starLevelFilter = "3";
                    }
                }
            });

            btnFourStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnFourStar.isSelected()) {
                        btnFourStar.setSelected(false);
                        starLevelFilter = null;
                    } else {
                        btnFourStar.setSelected(true);
                        btnThreeStar.setSelected(false);
                        btnFiveStar.setSelected(false);
                        starLevelFilter = "4";
                    }
                }
            });

            btnFiveStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnFiveStar.isSelected()) {
                        btnFiveStar.setSelected(false);
                        starLevelFilter = null;
                    } else {
                        btnFiveStar.setSelected(true);
                        btnThreeStar.setSelected(false);
                        btnFourStar.setSelected(false);
                        starLevelFilter = "5";
                    }
                }
            });

            // The seven car-type listeners share one pattern: toggle this button, write carType
            // and carTypeLabel (the type string, or null and "全部"), and clear the other six
            // buttons. The only difference between listeners is whether the others are cleared
            // before or after the toggle.
            View.OnClickListener qingkaListener = view -> {
                if (btnQingka.isSelected()) {
                    btnQingka.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnQingka.setSelected(true);
                    carTypeLabel = "轻卡";
                    carType = "轻卡";
                }

                //还原其他车型
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            };

            // Listeners are attached before the restore block below, but setSelected does not fire
            // click listeners, so restoring selection does not change any field.
            btnQingka.setOnClickListener(qingkaListener);

            View.OnClickListener vanListener = view -> {
                //还原其他车型
                btnQingka.setSelected(false);

                if (btnVan.isSelected()) {
                    btnVan.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnVan.setSelected(true);
                    carTypeLabel = "VAN";
                    carType = "VAN";
                }

                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            };

            btnVan.setOnClickListener(vanListener);

            View.OnClickListener weikaListener = view -> {
                //还原其他车型
                btnQingka.setSelected(false);
                btnVan.setSelected(false);

                if (btnWeika.isSelected()) {
                    btnWeika.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnWeika.setSelected(true);
                    carTypeLabel = "微卡";
                    carType = "微卡";
                }

                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            };

            btnWeika.setOnClickListener(weikaListener);

            View.OnClickListener weimianListener = view -> {
                //还原其他车型
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);

                if (btnWeimian.isSelected()) {
                    btnWeimian.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnWeimian.setSelected(true);
                    carTypeLabel = "微面";
                    carType = "微面";
                }

                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            };

            btnWeimian.setOnClickListener(weimianListener);

            View.OnClickListener qingkeListener = view -> {
                //还原其他车型
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);

                if (btnQingke.isSelected()) {
                    btnQingke.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnQingke.setSelected(true);
                    carTypeLabel = "轻客";
                    carType = "轻客";
                }

                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            };

            btnQingke.setOnClickListener(qingkeListener);

            View.OnClickListener nitoucheListener = view -> {
                //还原其他车型
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);

                if (btnNitouche.isSelected()) {
                    btnNitouche.setSelected(false);
                    carType = null;
                    carTypeLabel = "全部";
                } else {
                    btnNitouche.setSelected(true);
                    carTypeLabel = "泥头车";
                    carType = "泥头车";
                }

                btnZhongka.setSelected(false);
            };

            btnNitouche.setOnClickListener(nitoucheListener);

            btnZhongka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //还原其他车型
                    btnQingka.setSelected(false);
                    btnVan.setSelected(false);
                    btnWeika.setSelected(false);
                    btnWeimian.setSelected(false);
                    btnQingke.setSelected(false);
                    btnNitouche.setSelected(false);

                    if (btnZhongka.isSelected()) {
                        btnZhongka.setSelected(false);
                        carType = null;
                        carTypeLabel = "全部";
                    } else {
                        btnZhongka.setSelected(true);
                        carTypeLabel = "重卡";
                        carType = "重卡";
                    }
                }
            });

            // Sort buttons cannot be cleared by tapping again. Only reset returns sortMode to 0.
            btnLately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnLately.setSelected(true);
                    btnLowest.setSelected(false);
                    sortMode = 1;
                }
            });

            btnLowest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnLately.setSelected(false);
                    btnLowest.setSelected(true);
                    sortMode = 2;
                }
            });

            // The bar spans indices 0 to 70 in steps of 10, giving eight stops that onRangeChanged
            // maps to voltages.
            RangeBarView rangbarview = popupView.findViewById(R.id.rangebar);

            // Converts each thumb index to a voltage. For example, thumbs at 30 and 60 become 400
            // and 750, shown as "400v~750v" and stored as minVoltage "400" and maxVoltage "750".
            // An unexpected left index maps to 0 and an unexpected right index to 1000.
            rangbarview.setRange(0, 70, 10, new RangeBarView.OnRangeChangeListener() {
                @Override
                public void onRangeChanged(int lefterIndex, int rightIndex) {
                    // 刻度 0~70 对应电压 0v~1000v
                    if (lefterIndex == 0) {
                        // The parameters are reused as the converted voltages, so after this chain
                        // lefterIndex and rightIndex hold volts, not bar indices.
                        lefterIndex = 0;
                    } else if (lefterIndex == 10) {
                        lefterIndex = 220;
                    } else if (lefterIndex == 20) {
                        lefterIndex = 250;
                    } else if (lefterIndex == 30) {
                        lefterIndex = 400;
                    } else if (lefterIndex == 40) {
                        lefterIndex = 550;
                    } else if (lefterIndex == 50) {
                        lefterIndex = 700;
                    } else if (lefterIndex == 60) {
                        lefterIndex = 750;
                    } else if (lefterIndex == 70) {
                        lefterIndex = 1000;
                    } else {
                        lefterIndex = 0;
                    }

                    // Unlike the left chain, any right index not matched earlier, including 70,
                    // falls to 1000.
                    if (rightIndex == 0) {
                        rightIndex = 0;
                    } else if (rightIndex == 10) {
                        rightIndex = 220;
                    } else if (rightIndex == 20) {
                        rightIndex = 250;
                    } else if (rightIndex == 30) {
                        rightIndex = 400;
                    } else if (rightIndex == 40) {
                        rightIndex = 550;
                    } else if (rightIndex == 50) {
                        rightIndex = 700;
                    } else if (rightIndex == 60) {
                        rightIndex = 750;
                    } else {
                        rightIndex = 1000;
                    }

                    voltageTextView.setText(lefterIndex + "v~" + rightIndex + "v");
                    // Stored as strings because every request method takes the voltage bounds as
                    // strings.
                    minVoltage = "" + lefterIndex;
                    maxVoltage = "" + rightIndex;
                }
            });

            //=============取入参==============
            //车型
            if ("轻卡".equals(carType)) {
                // Mirrors the current carType onto the seven buttons. A null or unknown carType
                // matches no branch and leaves them as the layout inflated them.
                btnQingka.setSelected(true);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            } else if ("VAN".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(true);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            } else if ("微卡".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(true);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            } else if ("微面".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(true);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            } else if ("轻客".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(true);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(false);
            } else if ("泥头车".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(true);
                btnZhongka.setSelected(false);
            } else if ("重卡".equals(carType)) {
                btnQingka.setSelected(false);
                btnVan.setSelected(false);
                btnWeika.setSelected(false);
                btnWeimian.setSelected(false);
                btnQingke.setSelected(false);
                btnNitouche.setSelected(false);
                btnZhongka.setSelected(true);
            }

            //排序
            if (sortMode == 1) {
                // sortMode 0 selects neither sort button, since smart recommendation has no button
                // in this popup.
                btnLately.setSelected(true);
                btnLowest.setSelected(false);
            } else if (sortMode == 2) {
                btnLately.setSelected(false);
                btnLowest.setSelected(true);
            } else {
                btnLately.setSelected(false);
                btnLowest.setSelected(false);
            }

            //快慢充
            if ("1".equals(chargeSpeed)) {
                // chargeSpeed "1" maps to the fast button and "2" to the slow one, matching what
                // their listeners write.
                btnFast.setSelected(true);
                btnSlow.setSelected(false);
            } else if ("2".equals(chargeSpeed)) {
                btnFast.setSelected(false);
                btnSlow.setSelected(true);
            } else {
                btnFast.setSelected(false);
                btnSlow.setSelected(false);
            }

            //地面地库
            if ("0".equals(siteType)) {
                // siteType "0" is the ground button and "1" the garage button.
                btnDimian.setSelected(true);
                btnDiku.setSelected(false);
            } else if ("1".equals(siteType)) {
                btnDimian.setSelected(false);
                btnDiku.setSelected(true);
            } else {
                btnDimian.setSelected(false);
                btnDiku.setSelected(false);
            }

            //停车费
            // 0收费,1免费, 2限免
            if ("2".equals(parkingFeeFilter)) {
                // There is no final else, so a null parking filter leaves all three parking
                // buttons in their inflated state.
                btnParkingFeeConcessions.setSelected(true);
                btnMianfei.setSelected(false);
                btnShoufei.setSelected(false);
            } else if ("1".equals(parkingFeeFilter)) {
                btnParkingFeeConcessions.setSelected(false);
                btnMianfei.setSelected(true);
                btnShoufei.setSelected(false);
            } else if ("0".equals(parkingFeeFilter)) {
                btnParkingFeeConcessions.setSelected(false);
                btnMianfei.setSelected(false);
                btnShoufei.setSelected(true);
            }

            //占用费
            if ("0".equals(stayFeeFilter)) {
                // The single occupancy-fee button is selected exactly when the filter is "0".
                btnStayFee.setSelected(true);
            } else {
                btnStayFee.setSelected(false);
            }

            //星级
            if ("3".equals(starLevelFilter)) {
                // Restores the star group. A null starLevelFilter leaves all three buttons
                // unchanged.
                btnThreeStar.setSelected(true);
                btnFourStar.setSelected(false);
                btnFiveStar.setSelected(false);
            } else if ("4".equals(starLevelFilter)) {
                btnThreeStar.setSelected(false);
                btnFourStar.setSelected(true);
                btnFiveStar.setSelected(false);
            } else if ("5".equals(starLevelFilter)) {
                btnThreeStar.setSelected(false);
                btnFourStar.setSelected(false);
                btnFiveStar.setSelected(true);
            }

            //=============监听==============

            btnFast.setOnClickListener(new View.OnClickListener() {
                // Fast and slow toggles are mutually exclusive. Selecting one clears the other,
                // and re-tapping the selected one sets chargeSpeed to null.
                @Override
                public void onClick(View view) {
                    if (btnFast.isSelected()) {
                        btnFast.setSelected(false);
                        chargeSpeed = null;
                    } else {
                        btnFast.setSelected(true);
                        chargeSpeed = "1";
                    }
                    btnSlow.setSelected(false);
                }
            });
            btnSlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnSlow.isSelected()) {
                        btnSlow.setSelected(false);
                        chargeSpeed = null;
                    } else {
                        btnSlow.setSelected(true);
                        chargeSpeed = "2";
                    }
                    btnFast.setSelected(false);
                }
            });

            // Ground and garage follow the same exclusive toggle rule, writing siteType "0" or
            // "1", or null on a re-tap.
            btnDimian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnDimian.isSelected()) {
                        btnDimian.setSelected(false);
                        siteType = null;
                    } else {
                        btnDimian.setSelected(true);
                        siteType = "0";
                    }
                    btnDiku.setSelected(false);
                }
            });
            btnDiku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnDiku.isSelected()) {
                        btnDiku.setSelected(false);
                        siteType = null;
                    } else {
                        btnDiku.setSelected(true);
                        siteType = "1";
                    }
                    btnDimian.setSelected(false);
                }
            });
            // Each of the three parking buttons first clears the other two, then toggles itself
            // between its code and null.
            btnParkingFeeConcessions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnMianfei.setSelected(false);
                    btnShoufei.setSelected(false);
                    if (btnParkingFeeConcessions.isSelected()) {
                        btnParkingFeeConcessions.setSelected(false);
                        parkingFeeFilter = null;
                    } else {
                        btnParkingFeeConcessions.setSelected(true);
                        parkingFeeFilter = "2";
                    }
                }
            });

            // 0收费,1免费, 2限免
            btnMianfei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnParkingFeeConcessions.setSelected(false);
                    btnShoufei.setSelected(false);
                    if (btnMianfei.isSelected()) {
                        btnMianfei.setSelected(false);
                        parkingFeeFilter = null;
                    } else {
                        btnMianfei.setSelected(true);
                        parkingFeeFilter = "1";
                    }
                }
            });

            btnShoufei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnParkingFeeConcessions.setSelected(false);
                    btnMianfei.setSelected(false);
                    if (btnShoufei.isSelected()) {
                        btnShoufei.setSelected(false);
                        parkingFeeFilter = null;
                    } else {
                        btnShoufei.setSelected(true);
                        parkingFeeFilter = "0";
                    }
                }
            });

            //占用费选择
            btnStayFee.setOnClickListener(new View.OnClickListener() {
                // Toggles between "0" and null; there is no other occupancy-fee value.
                @Override
                public void onClick(View view) {
                    if (btnStayFee.isSelected()) {
                        btnStayFee.setSelected(false);
                        stayFeeFilter = null;
                    } else {
                        btnStayFee.setSelected(true);
                        stayFeeFilter = "0";
                    }
                }
            });

            // Returns the buttons and fields to their defaults without reloading anything. The new
            // values reach the server only when confirm is pressed.
            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //================清除按钮选中状态=============
                    btnThreeStar.setSelected(false);
                    // starLevelFilter is cleared further down, after the voltage reset, so all
                    // three star buttons and the field end up empty together.
                    btnFourStar.setSelected(false);
                    btnFiveStar.setSelected(false);

                    //车型清除
                    btnQingka.setSelected(false);
                    btnVan.setSelected(false);
                    btnWeika.setSelected(false);
                    btnWeimian.setSelected(false);
                    btnQingke.setSelected(false);
                    btnNitouche.setSelected(false);
                    btnZhongka.setSelected(false);

                    //快慢充
                    btnFast.setSelected(false);
                    btnSlow.setSelected(false);

                    //排序
                    btnLately.setSelected(false);
                    btnLowest.setSelected(false);

                    //地面地库
                    btnDimian.setSelected(false);
                    btnDiku.setSelected(false);
                    //停车费选择
                    btnParkingFeeConcessions.setSelected(false);
                    btnMianfei.setSelected(false);
                    btnShoufei.setSelected(false);
                    //占用费选择
                    btnStayFee.setSelected(false);

                    //================清空全局变量状态=============
                    carType = null;
                    // sortMode returns to 0 here, but sortText keeps its old label until confirm
                    // rewrites it from sortMode.
                    siteType = null;
                    chargeSpeed = null;
                    parkingFeeFilter = null;
                    stayFeeFilter = null;
                    sortMode = 0;

                    //适合车型=》默认全部
                    carTypeLabel = "全部";
                    //电压区间还原
                    minVoltage = "0";
                    // The voltage bounds reset to the full range "0" and "1000" rather than null,
                    // so later requests still carry explicit bounds.
                    maxVoltage = "1000";
                    voltageTextView.setText("0v~1000v");
                    // Puts both range-bar thumbs back at the ends, indices 0 and 70.
                    rangbarview.setSelection(0, 70);
                    //星级=》默认全部
                    starLevelFilter = null;
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //适合车型
                    carTypeText.setText(carTypeLabel);
                    // sortText is rewritten from sortMode before the label comparison below, so a
                    // sort picked in this popup decides whether queryStations runs.
                    if (1 == sortMode) {
                        sortText.setText("离我最近");
                    } else if (2 == sortMode) {
                        sortText.setText("价格最低");
                    } else {
                        sortText.setText("智能推荐");
                    }
                    // Emptying the adapter first lets withoutShown in the list callbacks treat
                    // every returned row as new.
                    stationAdapter.clearStations();

                    // 重新拉地图站点数据
                    queryStationPoints();

                    // reset() is called on the list before the new first page is requested.
                    stationList.setVisibility(View.VISIBLE);
                    stationList.reset();
                    // Only smart sort asks for the nearest rows. Nearest-first and lowest-price
                    // sort skip that request.
                    if ("智能推荐".equals(sortText.getText().toString())) {
                        stationLoader.queryStations(getActivity(), latitude, longitude, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                    }
                    // The first page of a fresh query is never distance-ordered; the short-page
                    // fallback sets this flag later.
                    stationLoader.sortByDistance = false;
                    // Unlike the location-driven loads, this reload sends the city center
                    // latitude/longitude, not userLatLng.
                    stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);

                    // Dismissing also runs the dismiss listener, which restores the collapsed
                    // arrow icon.
                    filterPopup.dismiss();
                    // Records an analytics event through TrackUtils after the reload has been
                    // started.
                    TrackUtils.getInstance().trackEvent("Charging_Menu_AdvancedFilter_Ck");
                }
            });

            popupBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                }
            });

            // The popup is built after all listeners are wired. Those listeners read the
            // filterPopup field, which now refers to this new window.
            filterPopup = new PopupWindow(popupView);
            filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
            filterPopup.showAsDropDown(filterLayout);
            // The dismiss listener is set after showAsDropDown; it still fires on every later
            // dismissal of this window.
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterArrow.setImageResource(R.drawable.tf_tab_more);
                }
            });

            // 还原电压区间刻度
            if (!TextUtils.isEmpty(minVoltage) && !TextUtils.isEmpty(maxVoltage)) {
                // Maps the stored voltages back to bar indices, the inverse of onRangeChanged. For
                // example, "400" and "750" become 30 and 60. A minVoltage the chain does not list,
                // such as "501" from the voltage popup, leaves the left index at 0.
                int leftIndex = 0;
                if ("0".equals(minVoltage)) {
                    leftIndex = 0;
                } else if ("220".equals(minVoltage)) {
                    leftIndex = 10;
                } else if ("250".equals(minVoltage)) {
                    leftIndex = 20;
                } else if ("400".equals(minVoltage)) {
                    leftIndex = 30;
                } else if ("550".equals(minVoltage)) {
                    leftIndex = 40;
                } else if ("700".equals(minVoltage)) {
                    leftIndex = 50;
                } else if ("750".equals(minVoltage)) {
                    leftIndex = 60;
                } else if ("1000".equals(minVoltage)) {
                    leftIndex = 70;
                }

                // 60 is the starting value, and the chain leaves it in place only when maxVoltage
                // is "750".
                int rightIndex = 60;
                if ("0".equals(maxVoltage)) {
                    rightIndex = 0;
                } else if ("220".equals(maxVoltage)) {
                    rightIndex = 10;
                } else if ("250".equals(maxVoltage)) {
                    rightIndex = 20;
                } else if ("400".equals(maxVoltage)) {
                    rightIndex = 30;
                } else if ("550".equals(maxVoltage)) {
                    rightIndex = 40;
                } else if ("700".equals(maxVoltage)) {
                    rightIndex = 50;
                } else if (!"750".equals(maxVoltage)) {
                    // Any other unmatched maximum goes to 70. For example "1000", or "500" from
                    // the voltage popup, puts the right thumb at the end.
                    rightIndex = 70;
                }

                // The label shows the stored strings as they are, so "501" and "750" read
                // "501v~750v" even though the thumbs sit at 0 and 60.
                voltageTextView.setText(minVoltage + "v~" + maxVoltage + "v");

                // Copies into effectively-final locals so the delayed Runnable can capture them.
                int finalLeftIndex = leftIndex;
                int finalRightIndex = rightIndex;
                // The selection is applied 100 ms after the popup is shown rather than at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //设置范围
                        rangbarview.setSelection(finalLeftIndex, finalRightIndex);
                    }
                }, 100L);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 获取充电站详情
     */
    private void fetchStationDetail(final String operatorid, final String stationid) {
        // Fills the detail card for one station. The helpers run in a fixed order: showStationName
        // makes the card visible and hides the list, then connectors, prices, distance and marks
        // are filled, and finally the card and navigation clicks are bound to this station.
        ApiCallback<LanrovexApiBase<GetStationDetailById>> callback =
                new ApiCallback<LanrovexApiBase<GetStationDetailById>>(getActivity()) {
                    @Override
                    public void onComplete(Call<LanrovexApiBase<GetStationDetailById>> call, boolean hasError) {
                        super.onComplete(call, hasError);
                        // onComplete runs for both outcomes, so a network error shows its toast
                        // here and onSuccess is not relied on for it.
                        if (hasError) {
                            ToastUtils.showToast("网络错误");
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<GetStationDetailById> response) {
                        super.onSuccess(response);
                        GetStationDetailById stationDetail = response.getData();
                        // A response without data keeps the previous card content and shows "暂无数据"
                        // (no data).
                        if (stationDetail == null) {
                            ToastUtils.showToast("暂无数据");
                            return;
                        }
                        showStationName(stationDetail);
                        showConnectorInfo(stationDetail);
                        showPrices(stationDetail);
                        showStationInfo(stationDetail);
                        // Click listeners are rebound on every load, so the card always opens the
                        // station shown last.
                        bindStationDetailClicks(stationDetail, operatorid, stationid);
                    }
                };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // Visitors get a null token. The card is still fetched, with whatever prices the server
        // returns for anonymous users.
        String accessToken = SessionUtils.isLoggedIn() ? CacheHelper.getCachedResult().getApp_stoken() : null;

        //获取最新地理位置
        String finalLatitude;
        // The user's own position is sent when known, so the distance field is measured from the
        // user rather than from the city center.
        String finalLongitude;
        if (userLatLng != null) {
            finalLatitude = "" + userLatLng.latitude;
            finalLongitude = "" + userLatLng.longitude;
        } else {
            finalLatitude = latitude;
            finalLongitude = longitude;
        }
        // The API takes longitude before latitude, the reverse of the order used elsewhere in this
        // class.
        api.getstationdetailbyid(finalLongitude, finalLatitude, accessToken, operatorid, stationid).enqueue(callback);
    }

    /**
     * Renders the marks as one text line. For example, ["地面", "停车免费"] becomes "地面  |  停车免费", with
     * the separator placed only between items. A null or empty list clears and hides the layout.
     */
    private void showMarks(List<String> marks, LinearLayout markLayout) {
        if (null == markLayout) {
            return;
        }
        if (null != marks && !marks.isEmpty()) {
            markLayout.setVisibility(View.VISIBLE);
            markLayout.removeAllViews();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < marks.size(); i++) {
                sb.append(marks.get(i));
                if (i != marks.size() - 1) {
                    sb.append("  |  ");
                }
            }
            // The child TextView is built on the application context rather than the activity, and
            // styled by hand at 12 sp in the 666666 colour resource.
            TextView childView = createTextView(ApplicationManager.getApplicationContext());
            childView.setText(sb.toString());
            childView.setTextSize(12.0F);
            childView.setTextColor(ContextCompat.getColor(ApplicationManager.getApplicationContext(), R.color.color_666666));
            markLayout.addView(childView);
        } else {
            markLayout.removeAllViews();
            markLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the single-choice car-type list. A pick applies at once: it updates the label and
     * fields, reloads pins and list, and dismisses.
     */
    private void showCarTypePopup() {
        if (carTypePopup != null) {
            carTypePopup = null;
        }

        View popupView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_car_type_pop, null);

        ListView listView = popupView.findViewById(R.id.listView);
        View popupBackground = popupView.findViewById(R.id.view);

        // The adapter highlights carTypeLabel, which is "全部" when no type is chosen, so "all"
        // shows as selected.
        BusinessSelectAdapter adapter = new BusinessSelectAdapter(getActivity(), getCarTypeOptions());
        adapter.setSelected(carTypeLabel);
        listView.setAdapter(adapter);

        carTypePopup = new PopupWindow(popupView);

        // carType and carTypeLabel take the picked name. The "全部" entry is then turned back into a
        // null carType so no car-type filter is sent.
        adapter.setListener((name, position) -> {
            adapter.setSelected(name);
            carTypeText.setText(name);
            carTypeLabel = name;
            carType = name;
            // 选择全部时不按车型过滤
            if ("全部".equals(carType)) {
                carType = null;
            }
            // Same reload sequence as the filter popup's confirm: pins, list reset, nearest rows
            // only for smart sort, then page 0 with sortByDistance off.
            queryStationPoints();
            stationList.setVisibility(View.VISIBLE);
            stationList.reset();
            if ("智能推荐".equals(sortText.getText().toString())) {
                stationLoader.queryStations(getActivity(), latitude, longitude, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
            }
            stationLoader.sortByDistance = false;
            stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
            carTypePopup.dismiss();
        });

        // Focusable and outside-touchable let a tap outside or the back key dismiss the popup,
        // which restores the arrow icon.
        carTypePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        carTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        carTypePopup.setFocusable(true);
        carTypePopup.setOutsideTouchable(true);
        carTypePopup.showAsDropDown(carTypeLayout);
        carTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                carTypeArrow.setImageResource(R.drawable.tf_tab_more);
            }
        });
        popupBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carTypePopup.dismiss();
            }
        });
    }

    /**
     * Draws a filled circle the size of a square bitmap. A radius of 40 dp converted to pixels
     * gives a bitmap twice that wide. The paint colour is set again to bgColor before drawing, so
     * the circle is drawn in bgColor.
     */
    private Bitmap createCircleBitmap(int radius, int bgColor) {
        int size = radius * 2;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5.0F);
        RectF rect = new RectF(0.0F, 0.0F, size, size);
        paint.setColor(bgColor);
        // A 360-degree arc with useCenter true fills the whole oval inscribed in the square.
        canvas.drawArc(rect, 0.0F, 360.0F, true, paint);
        return bitmap;
    }

    private List<String> getCarTypeOptions() {
        // The first entry "全部" is the "no filter" choice. The other seven strings are exactly the
        // carType values the filter popup writes.
        return Arrays.asList(new String[]{"全部", "轻卡", "VAN", "微卡", "微面", "轻客", "泥头车", "重卡"});
    }

    /**
     * 加载未读消息数量
     */
    private void loadUnreadCount() {
        // Shows the unread-message badge. Visitors get it hidden with no request, and a network
        // error also hides it.
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                if (hasError) {
                    newsCountText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    // The count is parsed from the response's page-count string. A non-numeric
                    // value throws NumberFormatException out of onSuccess.
                    int count = Integer.parseInt(response.getPageCount());
                    // Counts 1 to 99 are shown as-is, zero or below hides the badge, and 100 or
                    // more shows "99+". For example, 150 displays "99+".
                    if (count > 0 && count < 100) {
                        newsCountText.setVisibility(View.VISIBLE);
                        newsCountText.setText("" + count);
                    } else if (count <= 0) {
                        newsCountText.setVisibility(View.GONE);
                    } else {
                        newsCountText.setVisibility(View.VISIBLE);
                        newsCountText.setText("99+");
                    }
                }
            }
        };
        // The callback object is created before this check but is simply dropped for visitors.
        if (SessionUtils.isVisitor()) {
            newsCountText.setVisibility(View.GONE);
            return;
        }
        // Sends the cached token, a fixed app tag, the user's message ID (null if no user info is
        // cached) and a message category.
        api.countUnreadMsg(CacheHelper.getCachedResult().getApp_stoken(), "belbeza",
                CacheHelper.getUserInfo() != null ? CacheHelper.getUserInfo().getUserMessageId() : null, "bizMessage")
                .enqueue(callback);
    }

    /**
     * Binds views, creates the presenter and adapter, wires every click handler, then sets up the
     * map last through initMap, after all the views its listeners touch are bound.
     */
    private void initViews(View view) {
        titleLayout = view.findViewById(R.id.llayout_title);
        LinearLayout mapStationLayout = view.findViewById(R.id.ll_map_station);
        cityArrow = view.findViewById(R.id.img_city_arrow);
        searchText = view.findViewById(R.id.tv_search_station);
        cityLayout = view.findViewById(R.id.ll_station_map_city);
        cityLabelView = view.findViewById(R.id.tv_station_map_city);
        chargingLayout = view.findViewById(R.id.srl_charging);
        chargingCountText = view.findViewById(R.id.tv_charging_num);
        elecLayout = view.findViewById(R.id.ll_station_map_ele);
        elecText = view.findViewById(R.id.tv_station_map_ele);
        elecArrow = view.findViewById(R.id.iv_station_map_ele);
        sortLayout = view.findViewById(R.id.ll_station_map_smart);
        sortText = view.findViewById(R.id.tv_station_map_smart);
        smartArrow = view.findViewById(R.id.iv_station_map_smart);
        carTypeLayout = view.findViewById(R.id.ll_car_type);
        carTypeText = view.findViewById(R.id.tv_car_type);
        carTypeArrow = view.findViewById(R.id.iv_car_type);
        filterLayout = view.findViewById(R.id.ll_advanced_filter);
        filterText = view.findViewById(R.id.tv_high_filter);
        filterArrow = view.findViewById(R.id.iv_high_filter);
        dragLayout = view.findViewById(R.id.ll_station_list);
        stationList = view.findViewById(R.id.rl_station_list);
        stationDetailLayout = view.findViewById(R.id.ll_station_detail);
        stationDetailName = view.findViewById(R.id.tv_name);
        descText = view.findViewById(R.id.tv_des);
        costText = view.findViewById(R.id.tv_cost);
        onSaleText = view.findViewById(R.id.tv_on_sale);
        originalPriceText = view.findViewById(R.id.tv_original_price);
        distance = view.findViewById(R.id.tv_distance);
        fastText = view.findViewById(R.id.tv_fast);
        slowText = view.findViewById(R.id.tv_slow);
        navigation = view.findViewById(R.id.rl_navigation);
        locateButton = view.findViewById(R.id.iv_location);
        markLayout = view.findViewById(R.id.layout_punch_mark);
        noDataLayout = view.findViewById(R.id.llayout_station_no_data);
        scanButton = view.findViewById(R.id.img_scan);
        messageButton = view.findViewById(R.id.img_message);
        newsCountText = view.findViewById(R.id.tv_news_num);
        carrierLayout = view.findViewById(R.id.llayout_carrier);
        carrierText = view.findViewById(R.id.tv_charge_carrier);
        businessPriceLayout = view.findViewById(R.id.layout_business_price);
        businessPriceText = view.findViewById(R.id.tv_business_price);
        miniProgramButton = view.findViewById(R.id.img_mini_program);
        vipPriceLayout = view.findViewById(R.id.layout_vip_price);
        vipPriceText = view.findViewById(R.id.tv_vip_price);
        limitUseText = view.findViewById(R.id.tv_limit_use);
        businessPriceIcon = view.findViewById(R.id.img_business_price);
        yuanUnitText = view.findViewById(R.id.label_yuan_unit);

        // The fragment is passed for both constructor arguments, so it serves as the presenter's
        // view and as its StationListReplaceCallback.
        stationLoader = new StationListPresenter(this, this);
        // The adapter starts with stationEntries, which is empty at this point.
        stationAdapter = new StationItemAdapter(getActivity(), stationEntries);
        stationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        stationList.setAdapter(stationAdapter);
        // Sets the drag layout's top height to 116 before the delayed location change below.
        dragLayout.setTopHeight(116);
        dragLayout.setInterceptCallBack(this);

        // The first drag position is set 200 ms after binding rather than immediately.
        new Handler().postDelayed(() -> resetDragLocation(), 200L);
        cityLabelView.setOnClickListener(this::onCityClick);
        cityArrow.setOnClickListener(this::onCityArrowClick);
        carTypeLayout.setOnClickListener(this::onCarTypeClick);
        elecLayout.setOnClickListener(this::onElecClick);
        sortLayout.setOnClickListener(this::onSortClick);
        filterLayout.setOnClickListener(this::onFilterClick);
        locateButton.setOnClickListener(this::onLocateClick);

        // Opens station search with the user's position if known, else the city center, plus the
        // current city name and code.
        searchText.setOnClickListener(v -> {
            String lat;
            String lng;
            if (userLatLng != null) {
                lat = "" + userLatLng.latitude;
                lng = "" + userLatLng.longitude;
            } else {
                lat = latitude;
                lng = longitude;
            }
            SearchMappointActivity.start(getActivity(), lat, lng, cityName, adCode);
        });

        // The banner opens the list of in-progress charging orders; it is visible only when
        // loadCurrentOrder reported a positive count.
        chargingLayout.setOnClickListener(v -> {
            // 跳转到充电中订单列表
            startActivity(new Intent(getActivity(), ChargingListActivity.class));
        });

        // Scanning requires login. A visitor goes to login, and a logged-in user without camera
        // permission goes through requestCameraScan first.
        scanButton.setOnClickListener(v -> {
            TrackUtils.getInstance().trackEvent("Charging_StationDetails_CodeScanningCharging_Ck");
            if (SessionUtils.isLoggedIn()) {
                // 先判断是否有摄像头权限
                if (!AppOpsUtils.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
                    // requestCameraScan opens the scanner itself once the permission is granted,
                    // so this branch does not start it.
                    requestCameraScan(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), QRCodeScanActivity.class);
                    startActivity(intent);
                }
            } else {
                SessionUtils.toLogin(getActivity());
            }
        });

        // The message center requires login, like scanning, and logs an analytics event before
        // opening it.
        messageButton.setOnClickListener(v -> {
            if (SessionUtils.isLoggedIn()) {
                MobclickAgent.onEvent(getActivity(), "messageCenter");
                Intent intent = new Intent();
                intent.setClass(requireActivity(), MessageCenterActivity.class);
                startActivity(intent);
            } else {
                SessionUtils.toLogin(requireActivity());
            }
        });

        // Launches a WeChat mini program in its release build through the WeChat Open SDK, using
        // the IDs configured in this handler.
        miniProgramButton.setOnClickListener(v -> {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始 ID
            req.path = "";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
            api.sendReq(req);
        });

        // Only paging is used. Fresh loads are started by the filter, sort and location code,
        // never by pull-to-refresh.
        stationList.setPullRefreshEnabled(false);
        // The next page number is the shown row count divided by 10 with integer division. For
        // example, 25 rows ask for page 2. Nearest rows and deduplication also change the count,
        // so the number follows what is on screen, not what the server has sent.
        stationList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                String lat;
                String lng;
                // Paging sends the user's own position when known, like the location-driven loads,
                // even if the first page was requested with the city center.
                if (userLatLng != null) {
                    lat = "" + userLatLng.latitude;
                    lng = "" + userLatLng.longitude;
                } else {
                    lat = latitude;
                    lng = longitude;
                }
                // 每页10条，按已加载数量计算页码
                stationLoader.loadStationsPage(requireActivity(), stationAdapter.getItemCount() / 10, true, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
            }

            @Override
            public void onRefresh() {
            }
        });
        // Map setup runs last in initViews. It also builds the location client, which stays idle
        // until something starts it.
        initMap();
    }

    /**
     * Moves the drag layout to location 1, the state in which canDragUp consults the list's scroll
     * position.
     */
    private void resetDragLocation() {
        dragLayout.setLocation(1);
    }

    /**
     * The city label and its arrow open the same picker with the same request code.
     */
    private void onCityClick(View view) {
        startActivityForResult(new Intent(getActivity(), CitySelectActivity.class), REQUEST_CODE_CITY);
    }

    private void onCityArrowClick(View view) {
        startActivityForResult(new Intent(getActivity(), CitySelectActivity.class), REQUEST_CODE_CITY);
    }

    /**
     * The arrow switches to the "open" icon; the popup's dismiss listener switches it back.
     */
    private void onCarTypeClick(View view) {
        showCarTypePopup();
        carTypeArrow.setImageResource(R.drawable.tf_tab_more_top);
    }

    /**
     * Tap on the sort popup's dimmed background. The dismiss then triggers onSortPopupDismiss.
     */
    public final void onSortBackgroundClick(View view) {
        sortPopup.dismiss();
    }

    /**
     * Restores the collapsed arrow whichever way the sort popup was closed.
     */
    public final void onSortPopupDismiss() {
        smartArrow.setImageResource(R.drawable.tf_tab_more);
    }

    /**
     * Replaces the location client with a fresh one and starts a single fix. The old client is
     * destroyed first so two clients never report to this fragment at once.
     */
    public void restartLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        // initLocationClient swallows its own exceptions, so locationClient may still be null
        // afterwards. The read below guards against that.
        initLocationClient();
        // Reads the field into a local after initLocationClient, so the start call uses the client
        // just created.
        AMapLocationClient client = locationClient;
        if (client != null) {
            client.startLocation();
        }
    }

    /** Called by HomeActivity after a long absence: locates again, which reloads the stations. */
    public void refresh() {
        restartLocation();
    }

    public PopupWindow getLocationPermissionPopup() { return locationPermissionPopup; }

    public AMapLocationClient getLocationClient() { return locationClient; }

    /**
     * Routes the user by the status of their balance-allocation application. Status "0", "1" or
     * "3" opens the apply screen, "2" opens the allocation list, and any other status does
     * nothing. An error result shows its message instead.
     */
    public void checkBalanceAllocation() {
        ApiCallback<LanrovexApiBase<AccountDetailEntry>> callback = new ApiCallback<LanrovexApiBase<AccountDetailEntry>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AccountDetailEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(LanrovexApiBase<AccountDetailEntry> response) {
                // onSuccess does not call super here, unlike the other callbacks in this class.
                if (response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                } else if (!"0".equals(response.getData().getStatus()) && !"1".equals(response.getData().getStatus())
                        && !"3".equals(response.getData().getStatus())) {
                    if ("2".equals(response.getData().getStatus())) {
                        BalanceAllocationListActivity.start(getActivity(), null);
                    }
                } else {
                    // Reached for status "0", "1" or "3", because the else-if above excludes
                    // exactly those three.
                    ApplyBalanceActivity.launch(getActivity());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectAccountAllocationApplyStatus(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
    }

    /**
     * Sets the badge text, colour and background together so the three never disagree.
     */
    public final void setOnSaleTag(String tagStr, int textColorId, int bgId) {
        onSaleText.setText(tagStr);
        onSaleText.setTextColor(getResources().getColor(textColorId));
        onSaleText.setBackgroundResource(bgId);
    }

    /**
     * Binds the card click and the navigation button to the station just loaded. Both listeners
     * capture their arguments, so later loads replace them.
     */
    public final void bindStationDetailClicks(GetStationDetailById stationDetail, String operatorid, String stationid) {
        bindDetailClick(operatorid, stationid);
        bindNavigation(stationDetail);
    }

    /**
     * The listener captures this detail object, so navigation uses its coordinates and name even
     * if other fields change afterwards.
     */
    public final void bindNavigation(GetStationDetailById stationDetail) {
        navigation.setOnClickListener(view -> onNavigationClick(stationDetail, view));
    }

    /**
     * Opens the full station page for these IDs through onStationDetailClick.
     */
    public final void bindDetailClick(String operatorid, String stationid) {
        stationDetailLayout.setOnClickListener(view -> onStationDetailClick(operatorid, stationid, view));
    }

    /**
     * Shows the three-choice voltage popup. A choice writes the bounds and reloads only list page
     * 0. It does not reload the map pins or the nearest rows, and it does not reset
     * sortByDistance.
     */
    public final void showElecPopup() {
        if (elecPopup != null) {
            elecPopup = null;
        }
        // The popup is rebuilt on every open, so highlight state comes only from the current
        // elecText label.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.ele_pop_layout, null);
        FrameLayout allLayout = popupView.findViewById(R.id.fl_ele_all);
        FrameLayout bigLayout = popupView.findViewById(R.id.fl_ele_big);
        FrameLayout smallLayout = popupView.findViewById(R.id.fl_ele_small);
        TextView allText = popupView.findViewById(R.id.tv_ele_all);
        TextView bigText = popupView.findViewById(R.id.tv_ele_big);
        TextView smallText = popupView.findViewById(R.id.tv_ele_small);
        elecPopup = new PopupWindow(popupView);

        // 当前选中的电压高亮
        switch (elecText.getText().toString()) {
            // The highlight is picked by comparing the label text with the three option strings. A
            // label that matches none leaves all three options in their inflated colours.
            case "200 V - 500 V":
                allText.setTextColor(Color.parseColor("#1E283C"));
                bigText.setTextColor(Color.parseColor("#1E283C"));
                smallText.setTextColor(Color.parseColor("#1DA295"));
                break;
            case "全部电压":
                allText.setTextColor(Color.parseColor("#1DA295"));
                bigText.setTextColor(Color.parseColor("#1E283C"));
                smallText.setTextColor(Color.parseColor("#1E283C"));
                break;
            case "501 V - 750 V":
                allText.setTextColor(Color.parseColor("#1E283C"));
                bigText.setTextColor(Color.parseColor("#1DA295"));
                smallText.setTextColor(Color.parseColor("#1E283C"));
                break;
            default:
                break;
        }

        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the option's own text onto the bar label, which is how the next open
                // finds the highlight.
                elecText.setText(allText.getText().toString());
                // "All voltages" clears both bounds to empty strings, not null.
                maxVoltage = "";
                minVoltage = "";
                stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                elecPopup.dismiss();
            }
        });
        bigLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elecText.setText(bigText.getText().toString());
                // For example, this option sends minVoltage "501" and maxVoltage "750".
                maxVoltage = "750";
                minVoltage = "501";
                stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                elecPopup.dismiss();
            }
        });
        smallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elecText.setText(smallText.getText().toString());
                // Sends the 200 to 500 range.
                maxVoltage = "500";
                minVoltage = "200";
                stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                elecPopup.dismiss();
            }
        });

        elecPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        elecPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set here, unlike the other popups, which rely on their layout's
        // own background.
        elecPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        elecPopup.setFocusable(true);
        elecPopup.setOutsideTouchable(true);
        elecPopup.showAsDropDown(elecLayout);
        elecPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                elecArrow.setImageResource(R.drawable.tf_tab_more);
            }
        });
    }

    /**
     * Shows the three sort choices with the current one highlighted. Each choice rewrites
     * sortText, resets the list and loads page 0 with sortByDistance off. Only smart sort also
     * asks queryStations for the nearest rows.
     */
    public final void showSortPopup() {
        if (sortPopup != null) {
            sortPopup = null;
        }

        View popupView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_charging_pile, null);
        View popupBackground = popupView.findViewById(R.id.view);
        TextView tvIntelligentRecommendation = popupView.findViewById(R.id.tvIntelligentRecommendation);
        TextView tvMyClosest = popupView.findViewById(R.id.tvMyClosest);
        TextView tvLowestPrice = popupView.findViewById(R.id.tvLowestPrice);
        ImageView imgIntelligentRecommendation = popupView.findViewById(R.id.imgIntelligentRecommendation);
        ImageView imgMyClosest = popupView.findViewById(R.id.imgMyClosest);
        ImageView imgLowestPrice = popupView.findViewById(R.id.imgLowestPrice);
        // The popup object exists before the highlight code, but listeners read sortPopup only
        // when tapped.
        sortPopup = new PopupWindow(popupView);

        // 当前排序方式高亮
        if (sortMode == 0) {
            // sortMode decides which tick is visible and which label is green. A value outside 0
            // to 2 leaves the inflated defaults.
            imgIntelligentRecommendation.setVisibility(View.VISIBLE);
            imgMyClosest.setVisibility(View.GONE);
            imgLowestPrice.setVisibility(View.GONE);
            tvIntelligentRecommendation.setTextColor(Color.parseColor("#009F90"));
            tvMyClosest.setTextColor(Color.parseColor("#333333"));
            tvLowestPrice.setTextColor(Color.parseColor("#333333"));
        } else if (sortMode == 1) {
            imgIntelligentRecommendation.setVisibility(View.GONE);
            imgMyClosest.setVisibility(View.VISIBLE);
            imgLowestPrice.setVisibility(View.GONE);
            tvIntelligentRecommendation.setTextColor(Color.parseColor("#333333"));
            tvMyClosest.setTextColor(Color.parseColor("#009F90"));
            tvLowestPrice.setTextColor(Color.parseColor("#333333"));
        } else if (sortMode == 2) {
            imgIntelligentRecommendation.setVisibility(View.GONE);
            imgMyClosest.setVisibility(View.GONE);
            imgLowestPrice.setVisibility(View.VISIBLE);
            tvIntelligentRecommendation.setTextColor(Color.parseColor("#333333"));
            tvMyClosest.setTextColor(Color.parseColor("#333333"));
            tvLowestPrice.setTextColor(Color.parseColor("#009F90"));
        }

        popupView.findViewById(R.id.flIntelligentRecommendation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set before the requests because loadStationsPage sends sortText as
                // the sort argument.
                sortText.setText("智能推荐");
                stationList.reset();
                stationLoader.sortByDistance = false;
                // Smart sort is the only choice that requests the nearest rows, which onReplaced
                // places first.
                stationLoader.queryStations(getActivity(), latitude, longitude, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                sortPopup.dismiss();
                // sortMode is updated after the dismiss. Nothing reads it in between, so only the
                // next popup open and the filter popup see the change.
                sortMode = 0;
            }
        });
        popupView.findViewById(R.id.flMyClosest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nearest-first sort is requested through the label text. sortByDistance stays
                // false because that flag belongs to the smart-sort fallback.
                sortText.setText("离我最近");
                stationList.reset();
                stationLoader.sortByDistance = false;
                stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                sortPopup.dismiss();
                sortMode = 1;
            }
        });
        // Lowest-price sort uses a method reference and follows the same steps as the two inline
        // handlers.
        popupView.findViewById(R.id.flLowestPrice).setOnClickListener(this::onLowestPriceClick);
        popupBackground.setOnClickListener(this::onSortBackgroundClick);
        sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.showAsDropDown(sortLayout);
        sortPopup.setOnDismissListener(() -> onSortPopupDismiss());
    }

    /**
     * Shows an explanation popup over the page while the system camera-permission dialog is up,
     * then either opens the QR scanner or explains the refusal. Both outcomes close the
     * explanation popup.
     */
    public final void requestCameraScan(Context context) {
        PopupWindow window = cameraPopup;
        // An existing ImageSourcePopup is reused. Any other PopupWindow held in the field is
        // dismissed and replaced.
        if (window == null || !(window instanceof ImageSourcePopup)) {
            if (window != null) {
                window.dismiss();
            }
            cameraPopup = new ImageSourcePopup(getActivity(), "photo");
        }
        // The popup is placed at (0, 0) of rootView with no gravity, before the permission request
        // starts.
        cameraPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        // XXPermissions reports back through this callback. A permanent refusal opens the app's
        // system permission page so the user can grant it there.
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                        // On grant the scanner opens straight away; the scan button's own handler
                        // is not involved again.
                        Intent intent = new Intent(getActivity(), QRCodeScanActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Fills the business-price and member-price rows. The business row shows only when the station
     * has a business price type, and the member row only when a member price exists. A limit flag
     * of "1" switches the business row to the grey "limited" style with its note visible.
     */
    public final void showBusinessPrice(GetStationDetailById stationDetail) {
        businessPriceLayout.setVisibility(
                TextUtils.isEmpty(stationDetail.getCompanyChargePriceType()) ? View.GONE : View.VISIBLE
        );
        // The business price text is set even when the row is hidden.
        businessPriceText.setText(String.valueOf(stationDetail.getHlCompanyPrice()));

        if (stationDetail.getMemberPrice() != null) {
            vipPriceLayout.setVisibility(View.VISIBLE);
            // Member prices use four decimals. For example 1.2 is shown as "1.2000".
            vipPriceText.setText(new DecimalFormat("0.0000").format(stationDetail.getMemberPrice()));
        } else {
            vipPriceLayout.setVisibility(View.GONE);
        }

        // The style is only switched when a business price type exists, so a hidden row keeps
        // whatever style it had before.
        if (!TextUtils.isEmpty(stationDetail.getCompanyChargePriceType())) {
            if (!TextUtils.isEmpty(stationDetail.getIsCompanyChargeLimit()) && "1".equals(stationDetail.getIsCompanyChargeLimit())) {
                businessPriceLayout.setBackgroundResource(R.drawable.bg_business_price_limit);
                businessPriceIcon.setBackgroundResource(R.drawable.ic_business_price_limit);
                businessPriceText.setTextColor(getResources().getColor(R.color.grey_cccccc));
                yuanUnitText.setTextColor(getResources().getColor(R.color.grey_cccccc));
                limitUseText.setVisibility(View.VISIBLE);
            } else {
                businessPriceLayout.setBackgroundResource(R.drawable.bg_business_price);
                businessPriceIcon.setBackgroundResource(R.drawable.ic_business_price);
                businessPriceText.setTextColor(getResources().getColor(R.color.theme_color));
                yuanUnitText.setTextColor(getResources().getColor(R.color.theme_color));
                limitUseText.setVisibility(View.GONE);
            }
        }
    }

    // 判断列表是否在顶部
    public boolean isListAtTop() {
        // True only when the list uses a LinearLayoutManager and its first row is fully visible.
        // canDragUp uses this to let a downward drag move the panel instead of scrolling the list.
        return stationList.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) stationList.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * Fills the fast/slow connector counts and the one-line description "park fee | charge kind".
     */
    public final void showConnectorInfo(GetStationDetailById stationDetail) {
        // The fast count must be a numeric string. A non-numeric value throws
        // NumberFormatException out of onSuccess, leaving the rest of the card unfilled.
        int fastConnectorCount = Integer.parseInt(stationDetail.getHighSpeedConnectorCount());
        fastText.setText(stationDetail.getHighSpeedConnectorCount() + "快充");
        slowText.setText(stationDetail.getLowSpeedConnectorCount() + "慢充");
        // The kind is "快充" (fast) whenever at least one fast connector exists. For example, 0 fast
        // and 4 slow reads "慢充" (slow).
        String str1 = fastConnectorCount <= 0 ? "慢充" : "快充";
        // An empty park-fee string is shown as "--", giving for example "-- | 快充".
        String str2 = TextUtils.isEmpty(stationDetail.getParkFee()) ? "--" : stationDetail.getParkFee();
        descText.setText(String.format("%s | %s", str2, str1));
    }

    /**
     * Picks the badge for a special price type. Type "5" gives the exclusive-offer badge, "1", "3"
     * or "4" the limited-time badge, and "9" or "10" the VIP badge. Any other type leaves the
     * badge text and style unchanged, but showSaleTag only calls this for the six types
     * isSpecialPrice accepts.
     */
    public final void showPriceTag(String chargePriceType) {
        if ("5".equals(chargePriceType)) {
            // 专属优惠标签
            setOnSaleTag("专属优惠", R.color.white, R.drawable.bg_on_sale);
        } else if (!"1".equals(chargePriceType) && !"3".equals(chargePriceType) && !"4".equals(chargePriceType)) {
            // Reached for every type except 1, 3, 4 and 5, and only 9 or 10 change the badge here.
            if ("9".equals(chargePriceType) || "10".equals(chargePriceType)) {
                // VIP价标签
                setOnSaleTag("VIP价", R.color.color_FFE1B3, R.drawable.bg_vip_tag);
            }
        } else {
            // 限时活动标签
            setOnSaleTag("限时活动", R.color.white, R.drawable.bg_on_sale);
        }
    }

    /**
     * Formats a distance given in metres as a string. An empty value shows "暂无数据".
     */
    public final void showDistance(String distanceText) {
        if (TextUtils.isEmpty(distanceText)) {
            this.distance.setText("暂无数据");
            return;
        }
        // A non-numeric string throws NumberFormatException, which is not caught here.
        double distance1 = Double.parseDouble(distanceText);
        // From 1000 m up the value is shown in kilometres. For example "2350" becomes 2.35, is
        // passed through FormatUtils2.formatOneDecimal, and gets the "公里" suffix. Smaller values
        // keep metres with a "米" suffix.
        if (distance1 >= 1000.0) {
            String distanceStr = FormatUtils2.formatOneDecimal(String.valueOf(distance1 / 1000.0));
            this.distance.setText(distanceStr + "公里");
        } else {
            this.distance.setText(FormatUtils2.formatOneDecimal(distanceText) + "米");
        }
    }

    /**
     * Handles a fresh first page. For a local, non-big-customer query it rebuilds the list as
     * nearest rows, for smart sort, followed by new rows, and starts the distance fallback when
     * the page is short. Otherwise it simply replaces the list.
     */
    @Override
    public void onLoaded(List<StationListEntry> data, int maxCount) {
        // 非大客户且查询的是定位城市时，智能推荐不足一页则按距离补充
        if (!MmkvStore.getInstance().getBoolean("big_customer_flag")
                && (TextUtils.isEmpty(selectedCity) || selectedCity.equals(SharedPrefUtil.getString("locationCity", "杭州")))) {
            // stationEntries keeps the raw page; the adapter gets the deduplicated rows.
            stationEntries.clear();
            stationEntries.addAll(data);
            stationAdapter.clearStations();

            // The null check on this local always passes for the field as initialised; it is the
            // emptiness and smart-sort checks that decide.
            List<StationListEntry> list = nearestStations;
            if (list != null && list.size() > 0 && "智能推荐".equals(sortText.getText().toString())) {
                stationAdapter.addStations(nearestStations);
            }

            // withoutShown runs after the nearest rows are added, so a station that appears in
            // both lists is shown once, in the nearest position.
            stationAdapter.addStations(withoutShown(data));
            stationList.loadMoreComplete();

            // A page of fewer than 10 rows means the server has no more in this order. Smart sort
            // then continues with distance-ordered pages; other sorts stop paging.
            if (data.size() < 10) {
                if ("智能推荐".equals(sortText.getText().toString())) {
                    // Setting this flag before the request tells the presenter the page-0 call
                    // below is the distance fallback. onAppended checks it so the fallback is
                    // started only once.
                    stationLoader.sortByDistance = true;
                    String lat;
                    String lng;
                    if (userLatLng != null) {
                        lat = "" + userLatLng.latitude;
                        lng = "" + userLatLng.longitude;
                    } else {
                        lat = latitude;
                        lng = longitude;
                    }
                    // The fallback asks for page 0 again with append false, but now in distance
                    // order and from the user's position when known.
                    stationLoader.loadStationsPage(getActivity(), 0, false, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                } else {
                    stationList.setNoMore(true);
                }
            }
        } else {
            //大客户和异地查询
            stationAdapter.clearStations();
            // Big customers and other-city queries get no nearest rows and no deduplication: the
            // page replaces the list as-is.
            stationAdapter.addStations(data);
            stationList.loadMoreComplete();

            // Other-city and big-customer lists stop paging on a short page, with no distance
            // fallback.
            if (data.size() < 10) {
                stationList.setNoMore(true);
            }
        }

        // Any successful first page brings back the list panel and hides both the detail card and
        // the empty view.
        dragLayout.setVisibility(View.VISIBLE);
        stationList.setVisibility(View.VISIBLE);
        stationDetailLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the station's feature marks in a fixed order: location, parking fee, occupancy fee.
     */
    public final List<String> buildMarks(GetStationDetailById stationDetail) {
        List<String> marks = new ArrayList<>();
        if (!TextUtils.isEmpty(stationDetail.getStationLocation())) {
            // Any non-empty location other than "0" counts as a garage. For example "1" gives
            // "地库".
            marks.add("0".equals(stationDetail.getStationLocation()) ? "地面" : "地库");
        }
        if (!TextUtils.isEmpty(stationDetail.getParkingFeeConcessions())) {
            // An unknown parking code maps to "" in getParkingFeeLabel and still adds an empty
            // mark, which shows as an empty segment between separators.
            marks.add(getParkingFeeLabel(stationDetail.getParkingFeeConcessions()));
        }
        // Only the exact value "0" adds the "免占位费" (no occupancy fee) mark.
        if ("0".equals(stationDetail.getStayFee())) {
            marks.add("免占位费");
        }
        return marks;
    }

    /**
     * Shows distance, then the joined marks in the card's mark row.
     */
    public final void showStationInfo(GetStationDetailById stationDetail) {
        showDistance(stationDetail.getDistance());
        showMarks(buildMarks(stationDetail), markLayout);
    }

    /**
     * Handles a later page. Rows already shown are dropped, and when a smart-sorted local page
     * comes back short it switches once to distance paging before declaring the list finished.
     */
    @Override
    public void onAppended(List<StationListEntry> data, int maxCount) {
        // Rows are appended before the checks below, so a short page still shows what it brought.
        stationAdapter.addStations(withoutShown(data));
        stationList.loadMoreComplete();
        if (!MmkvStore.getInstance().getBoolean("big_customer_flag")
                && (TextUtils.isEmpty(selectedCity) || selectedCity.equals(SharedPrefUtil.getString("locationCity", "杭州")))) {
            if (data.size() < 10) {
                if ("智能推荐".equals(sortText.getText().toString())) {
                    StationListPresenter loader = this.stationLoader;
                    // The flag distinguishes the two stages. False means the smart pages have just
                    // run out, so distance paging starts; true means distance paging has run out
                    // too, so the list is finished.
                    if (!loader.sortByDistance) {
                        loader.sortByDistance = true;
                        String lat;
                        String lng;
                        if (userLatLng != null) {
                            lat = "" + userLatLng.latitude;
                            lng = "" + userLatLng.longitude;
                        } else {
                            lat = latitude;
                            lng = longitude;
                        }
                        // Page 0 with append true: the distance-ordered rows are added after the
                        // smart-sorted ones, and withoutShown drops stations already listed.
                        this.stationLoader.loadStationsPage(getActivity(), 0, true, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                    } else {
                        stationList.setNoMore(true);
                    }
                } else {
                    stationList.setNoMore(true);
                }
            }
        } else if (data.size() < 10) {
            // Other-city and big-customer queries stop on a short page with no fallback.
            stationList.setNoMore(true);
        }
        // Unlike onLoaded, this does not hide the detail card.
        dragLayout.setVisibility(View.VISIBLE);
        stationList.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the child TextView for showMarks; callers style it themselves.
     */
    public final TextView createTextView(Context context) {
        return new TextView(context);
    }

    /**
     * Shows the struck-through original price in four decimals, for example "(原价1.5000元/度)". It is
     * visible only for the special price types.
     */
    public final void showOriginalPrice(GetStationDetailById stationDetail) {
        String originalPrice = "(原价" + new DecimalFormat("0.0000").format(stationDetail.getChargeOriginalPrice()) + "元/度)";
        originalPriceText.setText(originalPrice);
        originalPriceText.setVisibility(isSpecialPrice(stationDetail.getChargePriceType()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing happens on an empty result; the empty view is handled in onRefreshToggled.
     */
    @Override
    public void onEmpty() {
    }

    /**
     * Shows the per-kWh price with four decimals. VIP types 9 and 10 use the brown colour and
     * every other type the red one, and the original-price line follows.
     */
    public final void showChargePrice(GetStationDetailById stationDetail) {
        String price = new DecimalFormat("0.0000").format(stationDetail.getHlChargePrice());
        costText.setText(buildPriceText(price));
        boolean vipStyle = "9".equals(stationDetail.getChargePriceType()) || "10".equals(stationDetail.getChargePriceType());
        costText.setTextColor(getResources().getColor(vipStyle ? R.color.color_A46A48 : R.color.red_fe3824));
        showOriginalPrice(stationDetail);
    }

    public final SpannableStringBuilder buildPriceText(String price) {
        // The last two characters, the final two decimals, are drawn smaller with
        // AbsoluteSizeSpan(35), whose size is in pixels. For example in "1.2345" the "45" is
        // small. The "0.0000" pattern gives at least six characters, so the span's start index is
        // never negative.
        SpannableStringBuilder ssb = new SpannableStringBuilder(price);
        // 价格最后两位小数缩小显示
        ssb.setSpan(new AbsoluteSizeSpan(35), price.length() - 2, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public final void showPrices(GetStationDetailById stationDetail) {
        // The badge is set before the price, and both read the same price type.
        showSaleTag(stationDetail);
        showChargePrice(stationDetail);
        //飞豆价格、限制使用
        showBusinessPrice(stationDetail);
    }

    /**
     * No loading indicator is shown when the presenter starts a request.
     */
    public void onLoadStart() {
    }

    public final void showSaleTag(GetStationDetailById stationDetail) {
        String chargePriceType = stationDetail.getChargePriceType();
        // The badge is shown for the six special types and hidden for all others; only shown
        // badges get their text and colour set.
        boolean visible = isSpecialPrice(chargePriceType);
        onSaleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            showPriceTag(chargePriceType);
        }
    }

    /**
     * 查询地图上的充电站点
     */
    public final void queryStationPoints() {
        // Reloads every station pin for the current city and filters. Each reload clears the map,
        // redraws the user's marker, and builds a new ClusterManager over the fresh items. A
        // failure or an empty result leaves only the user marker, or an empty map on a network
        // error.
        ApiCallback<LanrovexApiBase<List<StationInfo>>> callback = new ApiCallback<LanrovexApiBase<List<StationInfo>>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<StationInfo>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A network error wipes the map entirely, including the user's marker, before
                // showing "网络错误".
                if (hasError) {
                    aMap.clear();
                    ToastUtils.showToast("网络错误");
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<StationInfo>> response) {
                super.onSuccess(response);
                try {
                    // clear() also removes the previous clusters and the selected marker, whose
                    // icon the map-click handler may still try to reset.
                    aMap.clear();
                    BitmapDescriptor descriptor = BitmapDescriptorFactory
                            .fromResource(R.drawable.hl_station_map_my_position);
                    // The user's own marker is redrawn after the clear, so it exists whether or
                    // not stations come back.
                    if (null != userLatLng) {
                        aMap.addMarker(
                                new MarkerOptions()
                                        .icon(descriptor)
                                        .position(userLatLng)
                                        .draggable(true)
                        );
                    }

                    if (!response.isError() && response.getData() != null) {

                        if (response.getData() != null && response.getData().size() > 0) {

                            // The response list replaces stationPoints outright.
                            stationPoints = response.getData();
                            // clusterItems is emptied in place, so the list last given to a
                            // ClusterManager is cleared too.
                            clusterItems.clear();

                            for (int i = 0; i < stationPoints.size(); i++) {
                                StationInfo point = stationPoints.get(i);

                                // Stations without both coordinates are skipped rather than placed
                                // at a default point.
                                if (TextUtils.isEmpty(point.getStationLat()) || TextUtils.isEmpty(point.getStationLng())) {
                                    continue;
                                }

                                //站点地址
                                LatLng stationLocation = new LatLng(Double.parseDouble(point.getStationLat()), Double.parseDouble(point.getStationLng()));

                                Bundle extraInfo = new Bundle();
                                extraInfo.putString("operatorid", point.getOperatorId());
                                extraInfo.putString("stationid", point.getStationId());

                                // This position feeds the cluster item, together with the operator
                                // and station IDs that a single-station tap later passes to
                                // fetchStationDetail.
                                LatLng latLng = new LatLng(Double.parseDouble(point.getStationLat()), Double.parseDouble(point.getStationLng()), false);
                                ClusterItemImpl clusterItem = new ClusterItemImpl(
                                        latLng,
                                        point.getOperatorId(),
                                        point.getStationId()
                                );

                                clusterItems.add(clusterItem);
                            }

                            // Items within 80 dp of each other on screen are merged into one
                            // cluster marker.
                            ClusterManager clusterManager = new ClusterManager(
                                    aMap,
                                    (ArrayList<ClusterItem>) clusterItems,
                                    DensityUtils.dp2px(getActivity(), 80.0F),  // 聚合范围
                                    getActivity()
                            );

                            // Icons come from the shared cache, and taps go to the fragment's
                            // single listener object.
                            clusterManager.setClusterIconProvider(clusterIconProvider);  // 处理聚合图标
                            clusterManager.setClusterClickListener(clusterClickListener);  // 设置点击事件
                        } else {
                            //清空数据
                            aMap.clear();
                            // An empty station list clears the map again. That also removes the
                            // user marker drawn above.
                            stationPoints.clear();
                            clusterItems.clear();
                        }
                    } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                        // An error result with a message shows that message and empties the map
                        // like the other failure branches.
                        ToastUtils.showToast(response.getMessage());

                        //清空数据
                        aMap.clear();
                        stationPoints.clear();
                        clusterItems.clear();
                    } else {
                        //清空数据
                        aMap.clear();
                        // Covers an error without a message and a success with null data.
                        stationPoints.clear();
                        clusterItems.clear();
                    }
                } catch (Exception e) {
                    // Any exception while drawing, such as a malformed coordinate string, stops
                    // the loop and is only logged. Pins already added before it stay on the map.
                    Log.e("driverInfo", e.getMessage() != null ? e.getMessage() : "Unknown error");
                }
            }
        };

        // Visitors send a null token. The request carries the city code and every filter, but no
        // coordinates.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectPoisByConditions(SessionUtils.isLoggedIn() ? CacheHelper.getCachedResult().getApp_stoken() : null, adCode,
                        minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter)
                .enqueue(callback);
    }

    /**
     * Switches the bottom area from list to card before the card's content is filled.
     */
    public final void showStationName(GetStationDetailById stationDetail) {
        stationDetailLayout.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.GONE);
        stationDetailName.setText(stationDetail.getStationName());
    }

    /**
     * 城市名 -> 经纬度
     */
    public void geocodeCity(String cityName) {
        // The lookup is asynchronous. onGeocodeSearched applies the result and reloads pins and
        // list even when the lookup fails.
        try {
            // The current adCode is passed as the search city, so the field must be updated before
            // this call, as both refreshCity handlers do.
            GeocodeQuery geocodeQuery = new GeocodeQuery(cityName, adCode);
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the user's position and otherwise uses the city center, so detail pages measure
     * distance from the user when known.
     */
    public final SearchLocation buildSearchLocation() {
        String searchLat = userLatLng != null ? String.valueOf(userLatLng.latitude) : latitude;
        String searchLng = userLatLng != null ? String.valueOf(userLatLng.longitude) : longitude;
        return new SearchLocation(searchLat, searchLng);
    }

    /**
     * Retry requests from the presenter are ignored.
     */
    @Override
    public void onRetry() {
    }

    /**
     * A failed page only stops the load-more spinner, so scrolling can try the same page again.
     */
    @Override
    public void onLoadMoreFailed() {
        stationList.loadMoreComplete();
    }

    public void onAccountAllocation() {
        checkBalanceAllocation();
    }

    /**
     * Maps a parking code to its label: "0" charged, "1" free, "2" free for a limited time. Any
     * other code returns "" and becomes an empty mark.
     */
    public final String getParkingFeeLabel(String parkingFeeConcessions) {
        switch (parkingFeeConcessions) {
            case "0":
                return "停车收费";
            case "1":
                return "停车免费";
            case "2":
                return "限时免费停车";
            default:
                return "";
        }
    }

    @Override
    public boolean canDragUp(boolean isDown) {
        // Location 1 is the only state that looks at the list's scroll position; every other
        // location lets the panel move.
        if (dragLayout.currentLocation == 1) {
            if (isDown) {
                // A downward drag moves the panel only when the first row is fully visible, so the
                // list scrolls back to the top before the panel follows.
                return isListAtTop();
            }
            // An upward drag moves the panel only once the list cannot scroll further down
            // (direction 1 means down).
            return !stationList.canScrollVertically(1);
        }
        // 其他情况允许拖动
        return true;
    }

    /**
     * Creates a client for a single high-accuracy fix with address information, reporting to
     * onLocationChanged. It does not start the client. Any exception is swallowed, which can leave
     * locationClient null or set with its options unapplied.
     */
    public final void initLocationClient() {
        try {
            locationClient = new AMapLocationClient(requireActivity());
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 只定位一次
            locationOption.setOnceLocation(true);
            // setOnceLocation(true) above makes each startLocation call deliver one fix and then
            // stop, so every new fix needs another startLocation.
            locationOption.setNoLocReqCgiEnable(false);
            // 返回逆地理地址信息
            locationOption.setNeedAddress(true);
            // Sets the SDK's SignIn location purpose, which the AMap SDK applies as a preset for
            // single high-accuracy fixes.
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            locationClient.setLocationOption(locationOption);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onRefreshToggled(boolean canContinue) {
        // Called by the presenter when a query completes. canContinue says whether a
        // distance-ordered retry is allowed when nothing is listed yet.
        if (!MmkvStore.getInstance().getBoolean("big_customer_flag")
                && (TextUtils.isEmpty(selectedCity) || selectedCity.equals(SharedPrefUtil.getString("locationCity", "杭州")))) {
            // Rows already on screen mean the data has simply run out, so paging stops.
            if (stationAdapter.getStations() != null && stationAdapter.getStations().size() > 0) {
                stationList.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                stationList.setNoMore(true);
            } else {
                // An empty list either retries in distance order from the user's position, when
                // allowed, or shows the empty view.
                stationAdapter.clearStations();
                if (canContinue) {
                    // The flag is set before the request, so onLoaded and onAppended treat the
                    // reply as the distance stage.
                    stationLoader.sortByDistance = true;
                    String lat;
                    String lng;
                    if (userLatLng != null) {
                        lat = "" + userLatLng.latitude;
                        lng = "" + userLatLng.longitude;
                    } else {
                        lat = latitude;
                        lng = longitude;
                    }
                    stationLoader.loadStationsPage(getActivity(), 0, false, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                } else {
                    stationList.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Other cities and big customers get no retry: an empty result shows the empty view at
            // once.
            stationAdapter.clearStations();
            stationList.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The six types with a badge and an original-price line. For example, type "2" returns false,
     * so neither is shown.
     */
    public final boolean isSpecialPrice(String code) {
        // 1、3、4 限时活动；5 专属优惠；9、10 vip价
        return "1".equals(code) || "3".equals(code) || "4".equals(code)
                || "5".equals(code) || "9".equals(code) || "10".equals(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is accepted. The picked city is stored for the local/remote check,
        // while the city switch itself arrives through the refreshCity events.
        if (resultCode == 2 && requestCode == REQUEST_CODE_CITY) {
            selectedCity = data.getStringExtra("cityName");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for bus events for the whole fragment lifetime. onViewCreated registers again
        // only if onDestroyView has unregistered in between.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching, as onCreateView requires.
        rootView = inflater.inflate(R.layout.fragment_charge_map, container, false);

        // Privacy consent is passed to the AMap SDK before the MapView is created.
        MapsInitializer.updatePrivacyShow(getActivity(), true, true);
        MapsInitializer.updatePrivacyAgree(getActivity(), true);
        // Turns off logging in the map helper.
        MapSdkHelper.setLogEnabled(false);

        // 获取地图控件引用，并管理地图生命周期
        mapView = rootView.findViewById(R.id.mapView);
        // MapView needs its lifecycle calls forwarded by hand. Here onCreate goes first, and later
        // onResume, onPause, onSaveInstanceState and onDestroy follow from the matching fragment
        // callbacks.
        mapView.onCreate(savedInstanceState);
        // initViews calls initMap, which needs mapView created by the line above.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map with the view, since the next onCreateView creates a new MapView.
        mapView.onDestroy();

        // Any client left over is destroyed so it cannot deliver fixes to a fragment without a
        // view.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        // Unregisters with the view. onViewCreated registers again if a new view is created.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the full station page when a list row posts the "detailChangeEvent" tag. Other tags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailChangeEvent(BusEvent bean) {
        if ("detailChangeEvent".equals(bean.getTag())) {
            // The event data is cast to StationListEntry, so this tag must carry that type.
            StationListEntry stationEntry = (StationListEntry) bean.getData();
            String operatorid = stationEntry.getOperatorID();
            String stationid = stationEntry.getStationID();

            //获取最新地理位置
            String lat;
            String lng;
            if (null != userLatLng) {
                lat = "" + userLatLng.latitude;
                lng = "" + userLatLng.longitude;
            } else {
                lat = latitude;
                lng = longitude;
            }

            // The intent factory takes longitude before latitude, matching the detail API's order.
            startActivity(ChargeStationDetailActivity.createIntent(getActivity(), operatorid, stationid, lng, lat));
        }
    }

    /**
     * 城市名 -> 经纬度 的结果
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 1000 is the AMap search success code. Only then, and only with at least one address, is
        // the first match applied; otherwise the reload below still runs with the old coordinates.
        if (1000 == i && geocodeResult.getGeocodeAddressList() != null
                && geocodeResult.getGeocodeAddressList().size() > 0) {
            double lat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
            double lon = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            String adCodea = geocodeResult.getGeocodeAddressList().get(0).getAdcode();
            // The area code is reduced to city level by replacing its last two characters with
            // "00". For example "123456" becomes "123400". Codes of two characters or fewer are
            // kept as they are.
            String cityCode = !TextUtils.isEmpty(adCodea) && adCodea.length() > 2
                    ? adCodea.substring(0, adCodea.length() - 2) + "00" : adCodea;
            // The city center becomes the new latitude/longitude pair, which is saved to
            // preferences together with the derived city code.
            mapCenter = new LatLng(lat, lon);
            latitude = String.valueOf(lat);
            longitude = String.valueOf(lon);
            SharedPrefUtil.putString("latitude", latitude);
            SharedPrefUtil.putString("longitude", longitude);
            SharedPrefUtil.putString("cityCode", cityCode);
            SharedPrefUtil.putString("cityName", cityName);

            // The same center is assigned a second time; the value does not change.
            mapCenter = new LatLng(lat, lon);

            // 如果和当前城市的定位相同，地图居中设置成当前定位的用户的位置
            String locationCity = SharedPrefUtil.getString("locationCity", "");
            // A picked city that matches the located city centers on the user when their position
            // is known. Other cities center on the geocoded point, at the current zoom.
            if (!TextUtils.isEmpty(locationCity) && locationCity.equals(cityName)) {
                if (userLatLng != null) {
                    moveCameraTo(userLatLng.latitude, userLatLng.longitude);
                } else {
                    moveCameraTo(lat, lon);
                }
            } else {
                moveCameraTo(lat, lon);
            }
        }

        // Pins and list reload whether or not the lookup succeeded.
        queryStationPoints();

        // 刷新充电站列表
        String lat;
        String lng;
        if (null != userLatLng) {
            lat = "" + userLatLng.latitude;
            lng = "" + userLatLng.longitude;
        } else {
            lat = latitude;
            lng = longitude;
        }

        // The list is reset and made visible before reloading, so a previous empty state or detail
        // card is cleared.
        stationList.reset();
        stationList.setVisibility(View.VISIBLE);
        dragLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);

        // Both the raw list and the adapter are emptied, so withoutShown treats every row of the
        // new city as new.
        stationEntries.clear();
        stationAdapter.clearStations();
        // As elsewhere, only smart sort requests the nearest rows, and page 0 always starts with
        // sortByDistance off.
        if ("智能推荐".equals(sortText.getText().toString())) {
            this.stationLoader.queryStations(getActivity(), lat, lng, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
        }
        StationListPresenter loader = this.stationLoader;
        loader.sortByDistance = false;
        loader.loadStationsPage(getActivity(), 0, false, lat, lng, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again refreshes the unread badge and reapplies the transparent
        // status bar with the title layout as its offset.
        if (!hidden) {
            // 当 Fragment 从隐藏变为显示时调用
            loadUnreadCount();
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).titleBar(titleLayout).init();
        }
    }

    /**
     * 高德地图定位
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Applies one location fix. It updates the city fields, saves the fix to preferences,
        // centers the map on the user at zoom 15, and reloads list page 0, the nearest rows and
        // the pins. A fix with a non-zero error code is only logged.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                location.getLocationType();
                location.getLatitude();
                location.getLongitude();
                location.getAccuracy();
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));
                // The my-location style is applied again on each fix, now with showMyLocation
                // enabled.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position));
                myLocationStyle.myLocationType(1);
                myLocationStyle.showMyLocation(true);
                aMap.setMyLocationStyle(myLocationStyle);
                // 城市名去掉末尾的“市”
                if (!TextUtils.isEmpty(location.getCity()) && location.getCity().contains("市")) {
                    // Whenever the city name contains "市", its last character is cut. For example
                    // "某某市" becomes "某某".
                    mapCityName = location.getCity().substring(0, location.getCity().length() - 1);
                } else {
                    mapCityName = location.getCity();
                }
                // The located city also becomes the displayed city name, but the city label text
                // is not changed here.
                cityName = mapCityName;
                latitude = "" + location.getLatitude();
                longitude = "" + location.getLongitude();
                adCode = location.getAdCode();
                // 区县编码转为城市编码
                if (!TextUtils.isEmpty(adCode) && adCode.length() > 2) {
                    // For example "123456" becomes "123400", the same reduction onGeocodeSearched
                    // applies.
                    adCode = adCode.substring(0, adCode.length() - 2) + "00";
                }

                // These preference keys are what applyLocation, onGeocodeSearched and the list
                // callbacks read later. locationCity in particular decides whether a picked city
                // counts as local.
                SharedPrefUtil.putString("locationLat", latitude);
                SharedPrefUtil.putString("locationLon", longitude);
                SharedPrefUtil.putString("locationCity", mapCityName);
                SharedPrefUtil.putString("locationCityCode", adCode);
                // userLatLng is rebuilt from the strings just saved, so it matches the stored fix
                // exactly.
                userLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                SharedPrefUtil.putString("latitude", latitude);
                SharedPrefUtil.putString("longitude", longitude);
                mapCenter = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // The user's position and mapCenter are the same point here.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 15.0F));

                // 重新定位城市刷新
                stationLoader.loadStationsPage(requireActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                // Page 0 is requested before the nearest rows. onReplaced still puts the nearest
                // rows first, whichever reply arrives first.
                stationLoader.queryStations(requireActivity(), latitude, longitude, adCode, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
                queryStationPoints();

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /**
     * 登录，退出登录后，回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrLogoutEvent(LoginEvent login) {
        // Refreshes pins for the new session and resets the filter fields and labels to their
        // defaults, then reloads list page 0. isAdded guards against events that arrive while the
        // fragment is detached.
        if (isAdded()) {
            queryStationPoints();

            // 重置个人筛选条件
            minVoltage = null;
            // The voltage bounds become null, unlike the filter popup's reset, which uses "0" and
            // "1000".
            maxVoltage = null;
            carTypeText.setText("适合车型");
            carTypeLabel = "全部";
            sortText.setText("智能推荐");
            elecText.setText("全部电压");
            sortMode = 0;
            carType = null;
            chargeSpeed = null;
            siteType = null;
            parkingFeeFilter = null;
            stayFeeFilter = null;

            // Only page 0 is requested, without the nearest rows and without resetting
            // sortByDistance.
            stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // Applies a place pushed over the bus. Its coordinates become both the city center and the
        // user's position, so later distance-based requests use this place.
        if (isAdded() && event != null) {
            getActivity();
            // 获取传递的数据
            placeName = event.getCityName();
            // The event's city code is used as sent, without the two-digit reduction applied to
            // located fixes.
            adCode = event.getCityCode();
            latitude = event.getLatitude();
            longitude = event.getLongitude();

            cityName = placeName;
            cityLabelView.setText(cityName);
            mapCenter = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // userLatLng is overwritten with the place, so detail and search requests measure
            // distance from it.
            userLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

            // Zoom is forced to 15, as for a real location fix.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 15.0F));

            // List page 0 and pins are reloaded; the nearest rows are not requested here.
            stationLoader.loadStationsPage(requireActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);

            queryStationPoints();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards onPause to the MapView, as its lifecycle requires.
        mapView.onPause();
        // Clearing the flag lets the next onResume run its elapsed-time check once.
        hasResumed = false;
        // The pause time is what onResume compares against RESUME_REFRESH_INTERVAL.
        lastPauseTime = System.currentTimeMillis();

        // The client is stopped and destroyed on every pause; restartLocation or the locate button
        // builds a new one.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationOption.setNoLocReqCgiEnable(false);
            locationClient.onDestroy();
        }
        // Set to null even when it was already null, so later code only has to check for null.
        locationClient = null;
    }

    /**
     * Reverse geocoding is not used here; the listener interface only requires this method.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards onResume to the MapView before any reload can touch the map.
        mapView.onResume();

        // 离开超过间隔时间后回来才重新定位
        if (!hasResumed) {
            // Compares against the last pause time. Zero means no earlier pause, so the first
            // resume does not relocate.
            long currentTime = System.currentTimeMillis();
            // RESUME_REFRESH_INTERVAL is 300000 ms, that is 5 × 60 × 1000. For example, a pause at
            // time T followed by a resume at T + 300001 relocates, while a resume at T + 300000
            // does not.
            if (lastPauseTime > 0L && currentTime - lastPauseTime > RESUME_REFRESH_INTERVAL) {
                restartLocation();
            }
            // Marked before the login checks, so a second onResume without a pause skips the
            // relocation check.
            hasResumed = true; // 标记已处理
        }

        // Order status, carrier and unread count are refreshed on every resume, but only for
        // logged-in users; visitors keep whatever is shown.
        if (SessionUtils.isLoggedIn()) {
            loadCurrentOrder();
            loadCarrier();
            loadUnreadCount();
        }

        // The status bar setup is reapplied on each resume, the same call onHiddenChanged makes.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).titleBar(titleLayout).init();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView state is saved along with the fragment's state.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 状态变化，激活，停用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEnableEvent(StationEnableEvent check) {
        // A station status change reloads pins and resets the filters and labels in the same way
        // as a login or logout, followed by list page 0.
        if (isAdded()) {
            queryStationPoints();

            // 重置个人筛选条件
            minVoltage = null;
            maxVoltage = null;
            carTypeText.setText("适合车型");
            carTypeLabel = "全部";
            sortText.setText("智能推荐");
            elecText.setText("全部电压");
            sortMode = 0;
            carType = null;
            chargeSpeed = null;
            siteType = null;
            parkingFeeFilter = null;
            stayFeeFilter = null;

            stationLoader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so every fragment of the same activity shares
        // one location value.
        locationViewModel = new ViewModelProvider(requireActivity()).get(SharedLocationViewModel.class);
        // The observer is tied to the view's lifecycle, so it stops with the view. A new view
        // observes again and receives the latest value on registration.
        locationViewModel.getLocation().observe(getViewLifecycleOwner(), location -> onSharedLocationChanged(location));
        // Registers only if onDestroyView has unregistered; registering twice would throw from
        // EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReplaced(List<StationListEntry> data) {
        // 只在定位城市显示最近站点
        if (!TextUtils.isEmpty(selectedCity) && !selectedCity.equals(SharedPrefUtil.getString("locationCity", "杭州"))) {
            // A picked city that differs from the located one ignores the nearest rows. Otherwise
            // they are stored and placed at the head of the list.
            return;
        }
        // Each reply replaces the previous nearest rows; they do not accumulate.
        nearestStations.clear();
        if (data != null && data.size() > 0) {
            // Only the first row is flagged as nearest; the adapter can use that flag to mark it.
            data.get(0).setNearest(true);
        }
        nearestStations.addAll(data);
        // If rows are already listed, the list is rebuilt as nearest rows followed by the older
        // rows minus any duplicates. If the list is empty, the nearest rows are simply added.
        if (stationAdapter.getStations() != null && stationAdapter.getStations().size() > 0) {
            // The nearest stations head the rows already shown, each station once.
            List<StationListEntry> list = new ArrayList<>(stationAdapter.getStations());
            // The copy is taken first because clearing the adapter empties its own list, and
            // withoutShown below compares against the rows added back in between.
            stationAdapter.clearStations();
            stationAdapter.addStations(nearestStations);
            // withoutShown now sees only the nearest rows, so a listed station that is also
            // nearest is dropped from its old position.
            stationAdapter.addStations(withoutShown(list));
        } else {
            stationAdapter.addStations(nearestStations);
        }
    }

    /** The rows whose station the list does not show yet. */
    private List<StationListEntry> withoutShown(List<StationListEntry> rows) {
        // Compares by station ID. For example, with shown stations {A, B} and rows [B, C], the
        // result is [C]. Repeats inside rows are all kept, because the set only holds stations
        // already in the adapter.
        Set<String> shown = new HashSet<>();
        for (StationListEntry s : stationAdapter.getStations()) shown.add(s.getStationID());
        List<StationListEntry> out = new ArrayList<>();
        for (StationListEntry row : rows) {
            if (!shown.contains(row.getStationID())) out.add(row);
        }
        return out;
    }

    /**
     * Opens the voltage popup and flips its arrow; the popup's dismiss listener flips it back.
     */
    public final void onElecClick(View view) {
        showElecPopup();
        elecArrow.setImageResource(R.drawable.tf_tab_more_top);
    }

    /**
     * 大客户模式下切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(CityChangeEvent event) {
        // Applies a city picked in big-customer mode. An event with a non-empty mode is ignored.
        // Otherwise the city becomes the selected one, the label updates, and geocoding reloads
        // the map and list.
        if (isAdded() && event != null) {
            if (!TextUtils.isEmpty(event.getMode())) {
                return;
            }
            // Setting selectedCity makes the list callbacks treat the new city as remote unless it
            // equals the located city.
            selectedCity = event.getCityName();
            cityName = event.getCityName();
            adCode = event.getCityCode();
            cityLabelView.setText(cityName);
            // adCode is updated before geocoding because geocodeCity passes it as the search city.
            geocodeCity(cityName);
            // An open advanced-filter popup is closed so it does not stay above the new city's
            // data.
            PopupWindow popup = filterPopup;
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    /**
     * Opens the sort popup and shows the "open" arrow until dismissal.
     */
    public final void onSortClick(View view) {
        showSortPopup();
        smartArrow.setImageResource(R.drawable.tf_tab_more_top);
    }

    /**
     * Opens the advanced-filter popup and flips its arrow; the popup's dismiss listener restores
     * it.
     */
    public final void onFilterClick(View view) {
        showFilterPopup();
        filterArrow.setImageResource(R.drawable.tf_tab_more_top);
    }

    /**
     * Locates the user on demand. With neither fine nor coarse permission, it first shows an
     * explanation popup and requests fine location; a grant then starts a fix. If either
     * permission is held, a fix starts at once.
     */
    public final void onLocateClick(View view) {
        // 没有定位权限时先申请权限
        if (!AppOpsUtils.hasPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                && !AppOpsUtils.hasPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Same reuse rule as the camera popup: an existing ImageSourcePopup is kept and
            // anything else is replaced.
            PopupWindow window = locationPermissionPopup;
            if (window == null || !(window instanceof ImageSourcePopup)) {
                if (window != null) {
                    window.dismiss();
                }
                locationPermissionPopup = new ImageSourcePopup(getActivity(), "location");
            }
            locationPermissionPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            // Only fine location is requested, although coarse alone is enough to skip this
            // branch.
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (locationPermissionPopup != null) {
                                locationPermissionPopup.dismiss();
                            }
                            // onPause destroys the client, so this usually builds a new one before
                            // starting it.
                            if (null != locationClient) {
                                locationClient.startLocation();
                            } else {
                                initLocationClient();
                                locationClient.startLocation();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A permanent refusal opens the app's system permission page;
                            // otherwise a toast reports the failure.
                            if (doNotAskAgain) {
                                ToastUtils.showToast("被永久拒绝授权，请手动授予位置权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.showToast("获取位置权限失败");
                            }
                            if (locationPermissionPopup != null) {
                                locationPermissionPopup.dismiss();
                            }
                        }
                    });
        } else {
            // A fix from here runs the full onLocationChanged flow: the map recenters and pins and
            // list reload.
            AMapLocationClient client = locationClient;
            if (client != null) {
                client.startLocation();
            } else {
                initLocationClient();
                locationClient.startLocation();
            }
        }
    }

    /**
     * Returns the cached icon for a group size, creating it on first use. A single station uses
     * the normal station marker drawable; larger groups use a filled circle whose radius is 40 dp
     * converted to pixels.
     */
    public final Drawable createClusterIcon(int groupSize) {
        // The radius is converted from dp against the application context, so the circle scales
        // with screen density.
        int dp = DensityUtils.dp2px(ApplicationManager.getApplicationContext(), 40.0F);

        if (groupSize == 1) {
            // 单个站点使用默认图标并缓存
            Drawable icon = clusterIconCache.get(1);
            // The station drawable is loaded once and shared by every single-station marker.
            if (icon == null) {
                icon = ResourcesCompat.getDrawable(requireActivity().getResources(), R.drawable.hl_stationmap_mark, null);
                clusterIconCache.put(1, icon);
            }
            return icon;
        }

        // Sizes 2 to 4 share bucket 2.
        if (groupSize < 5) {
            Drawable icon = clusterIconCache.get(2);
            if (icon == null) {
                icon = new BitmapDrawable(null, createCircleBitmap(dp, Color.parseColor("#19BAB4")));
                clusterIconCache.put(2, icon);
            }
            return icon;
        }

        // Sizes 5 to 9 share bucket 3.
        if (groupSize < 10) {
            Drawable icon = clusterIconCache.get(3);
            if (icon == null) {
                icon = new BitmapDrawable(null, createCircleBitmap(dp, Color.parseColor("#19BAB4")));
                clusterIconCache.put(3, icon);
            }
            return icon;
        }

        // Ten or more share bucket 4. For example, a group of 12 returns the bucket-4 circle. All
        // three circle buckets use the same colour and size, so they currently look alike.
        Drawable icon = clusterIconCache.get(4);
        if (icon == null) {
            icon = new BitmapDrawable(null, createCircleBitmap(dp, Color.parseColor("#19BAB4")));
            clusterIconCache.put(4, icon);
        }
        return icon;
    }

    public final void onSharedLocationChanged(HomeLocation location) {
        // The view must exist because applyLocation writes to views and to the map.
        if (isAdded() && !isDetached() && getView() != null) {
            // A null location falls back to the fixed default city below rather than being
            // ignored.
            if (location != null) {
                applyLocation(location);
            } else {
                // 默认定位到北京
                applyLocation(new HomeLocation("39.916527", "116.397128", "110100", "北京"));
            }
        }
    }

    public final void onNavigationClick(GetStationDetailById stationDetail, View view) {
        // Passes the station's stored coordinates and name to MapNavigator, with cityLayout as the
        // view argument.
        MapNavigator.navigate(getActivity(), stationDetail.getStationLat(), stationDetail.getStationLng(), stationDetail.getStationName(), cityLayout);
    }

    public final void onStationDetailClick(String operatorid, String stationid, View view) {
        TrackUtils.getInstance().trackEvent("Charging_PowerStationList_Ck");
        // Uses the user's position when known, so the detail page measures distance from the user.
        SearchLocation location = buildSearchLocation();
        startActivity(ChargeStationDetailActivity.createIntent(getActivity(), operatorid, stationid, location.longitude, location.latitude));
    }

    /**
     * Same steps as the other two sort choices: set the label, reset the list, turn sortByDistance
     * off, load page 0, dismiss.
     */
    public final void onLowestPriceClick(View view) {
        sortText.setText("价格最低");
        stationList.reset();
        StationListPresenter loader = this.stationLoader;
        loader.sortByDistance = false;
        loader.loadStationsPage(getActivity(), 0, false, latitude, longitude, adCode, sortText.getText().toString(), minVoltage, maxVoltage, carType, chargeSpeed, siteType, parkingFeeFilter, stayFeeFilter, starLevelFilter);
        sortPopup.dismiss();
        // As with the other choices, sortMode is updated after the popup closes.
        sortMode = 2;
    }

    /**
     * 大客户模式下切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(ApiStringResponse event) {
        // Applies a city picked in big-customer mode from a generic response. An event with
        // non-empty result data is ignored. Otherwise the result code carries the city name and
        // the result message carries the city code.
        if (isAdded() && event != null) {
            if (!TextUtils.isEmpty(event.getResultData())) {
                return;
            }
            // The city name comes from getResultCode; it is stored unchanged as selectedCity
            // before the "市" is removed from the display name.
            selectedCity = event.getResultCode();
            cityName = event.getResultCode();
            adCode = event.getResultMsg();
            // Every "市" in the name is removed, not just a trailing one, before the label and the
            // geocode query use it.
            if (!TextUtils.isEmpty(cityName) && cityName.contains("市")) {
                cityName = cityName.replace("市", "");
            }
            cityLabelView.setText(cityName);
            geocodeCity(cityName);
        }
    }

    /**
     * Immutable pair of coordinate strings used when opening a station's detail page. Either value
     * may be null when neither a fix nor a city center is known.
     */
    public static class SearchLocation {
        public final String latitude;
        public final String longitude;

        public SearchLocation(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
