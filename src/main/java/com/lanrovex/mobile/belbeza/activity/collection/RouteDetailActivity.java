/*
 * Shows a driving route between two points on an AMap map and the charging stations along it, with
 * filter chips that narrow which stations are drawn. Startup reads the route request from the
 * intent, sets up location, geocoding and route search, then requests the fastest (mode 0) and
 * shortest (mode 2) drive routes. Each reply redraws the route, fills that strategy's time and
 * distance labels, samples at most 21 points from the path and posts them to the server for
 * stations along the route. The reply is kept in filteredStations, filtered by model, connector
 * speed, location, voltage, parking fee and stay fee, and handed to a ClusterManager as cluster
 * items. Filter chips re-run the same filter locally, strategy tabs re-request one route, and
 * tapping a single-station cluster loads its detail through StationDetailCallback, which reaches
 * this activity's fields through the static accessors at the bottom.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.illegal.HotspotRouteActivity;
import com.lanrovex.mobile.belbeza.event.RouteRequest;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.eventbus.ehuodiapi.ExtraQueryParam;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.huilianapi.LatLngEntry;
import com.draleno.module.titlebar.TitleBar;
import com.google.gson.Gson;

import api.RpcManager;

import app.charge.model.StationInfo;

import overlay.DriveRouteRenderer;

import app.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.CloseActivityEvent;

import app.model.StationEnableEvent;

import callback.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 线路详情页：规划驾车路线并展示沿途充电站
 */

public class RouteDetailActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Map view whose lifecycle calls are forwarded from onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy; aMap is taken from it in initMap.
     */
    public MapView mapView;
    public TextView startAddressView, endAddressView;
    public LinearLayout stationDetailLayout, screenLayout, shortestLayout, fastestLayout;
    public LinearLayout cameraLayout;
    public TextView stationNameView, parkFeeView, costView, onSaleView, originalPriceView,
            distanceView, fastView, slowView, shortestTime, shortestDistance, fastestTime, fastestDistance,
            fastSelectView, slowSelectView, groundSelectView, undergroundSelectView,
            tip_view;
    /**
     * Parcelable request read from the routeRequest extra; when it is null the addresses and
     * coordinates stay unset, startPoint stays null, and both route searches stop at their
     * location toast.
     */
    public RouteRequest routeRequest;
    /**
     * fromActivity decides whether a Save action is shown; city and cityCode start from the intent
     * and are overwritten by the first successful location fix.
     */
    public String fromActivity, city, cityCode;
    public AMap aMap;
    public RouteSearch routeSearch;
    public DriveRouteResult driveRouteResult;
    /**
     * Each is set when its drive query is sent and set back to null once a reply has filled its
     * labels; onDriveRouteSearched only labels a reply whose matching field is still non-null.
     */
    public RouteSearch.DriveRouteQuery shortestQuery, fastestQuery;
    public GeocodeSearch geocodeSearch;
    /**
     * Only read by restoreMarkerScale, which does nothing while it is null.
     */
    public Marker selectedMarker;
    /**
     * Cluster items rebuilt from the filtered stations on every station refresh; onClusterClick
     * can replace the reference with the items of a tapped cluster.
     */
    public List<ClusterItem> clusterItems = new ArrayList<>();
    public LatLonPoint startPoint, endPoint;
    /**
     * suitableModel, speedConnectorType, stationLocation, parkingFeeConcessions, stayFee and
     * voltageLowerLimit come from the request's extra query JSON and are changed by the chips; an
     * empty or null value switches that criterion off in both filtering passes.
     */
    public String startAddress, endAddress, suitableModel, speedConnectorType, stationLocation,
            queryMode,
            parkingFeeConcessions,/*停车费减免信息，0:收费 1:免费 2:限时免费*/
            stayFee,/*占位费，0:免占位费*/
            voltageLowerLimit,/*车辆支持充电电压最小值*/
            voltageUpperLimit;/*车辆支持充电电压最大值*/

    /**
     * Cluster icons keyed by size bucket: 1 for a single station, 2 for up to 4, 3 for 5 to 9 and
     * 4 for 10 or more, so each icon is built once per activity.
     */
    public Map<Integer, Drawable> drawableCache = new HashMap<>();
    /**
     * Parsed filter parameters as received in the intent; saveRoute serialises this object, so
     * chip changes made on this screen are not part of the saved JSON.
     */
    public ExtraQueryParam extraQueryParam;
    public boolean flag1 = false;
    /**
     * Strategy last chosen on the tabs; refreshRoute reads it, and any value other than shortest
     * or fastest makes refreshRoute only clear the map.
     */
    public String routeStrategy = "shortest";
    /**
     * Filled only by queryStationsByRoute with the stations that pass every active filter;
     * refreshFilteredStations builds its own local list instead of updating this field.
     */
    public List<StationInfo> allStations = new ArrayList<>();//过滤筛选后的数据源
    /**
     * Holds the unfiltered station list of the latest along-route reply; refreshFilteredStations
     * re-filters from it whenever a chip changes.
     */
    public List<StationInfo> filteredStations = new ArrayList<>();//线路搜索的数据源
    /**
     * Sampled path points from the latest drive reply; serialised to JSON for both the along-route
     * station query and saveRoute.
     */
    public List<LatLngEntry> routePoints = new ArrayList<>();//线路上的点
    /**
     * Speed chip states; at most one is true, mirroring speedConnectorType 1 (fast) or 2 (slow).
     */
    public boolean fastChargeFilter = false;
    public boolean slowChargeFilter = false;
    /**
     * Location chip states mirroring stationLocation 0 (ground) or 1 (underground); at most one is
     * true.
     */
    public boolean groundFilter = false, undergroundFilter = false;
    /**
     * Route type handed to both search methods; only the value 2 makes them send a drive query.
     */
    public int defaultRouteType = 2;
    public final int drivingRouteType = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        // Both privacy calls run before mapView.onCreate and initMap construct the SDK's map,
        // location and search objects, so they stay first.
        MapsInitializer.updatePrivacyShow(this, true, true);//包含高德隐私声明的弹窗展示状态通知SDK
        MapsInitializer.updatePrivacyAgree(this, true);//隐私权政策是否同意的状态通知SDK
        mapView = findViewById(R.id.mapView);
        // MapView needs onCreate with the saved state before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initView();
        initRouteData();
        // Registered last and unregistered in onDestroy; onStationEnableEvent is the subscriber
        // method it enables.
        EventBus.getDefault().register(this);
    }

    /**
     * Launches this screen; the four extra keys must match the ones initRouteData reads back.
     */
    public static void start(Context context, RouteRequest routeRequest, String fromActivity, String city, String cityCode) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("routeRequest", routeRequest);
        intent.putExtra("fromActivity", fromActivity);
        intent.putExtra("city", city);
        intent.putExtra("cityCode", cityCode);
        context.startActivity(intent);
    }

    /**
     * Binds every view field; it has to run before initRouteData, which colours the filter chips
     * and sets the address texts.
     */
    private void initView() {
        setTitle("线路详情");
        startAddressView = findViewById(R.id.tv_start_address);
        endAddressView = findViewById(R.id.tv_end_address);
        stationDetailLayout = findViewById(R.id.ll_station_detail);
        stationNameView = findViewById(R.id.tv_name);
        parkFeeView = findViewById(R.id.tv_des);
        costView = findViewById(R.id.tv_cost);
        onSaleView = findViewById(R.id.tv_on_sale);
        originalPriceView = findViewById(R.id.tv_original_price);
        distanceView = findViewById(R.id.tv_distance);
        fastView = findViewById(R.id.tv_fast);
        slowView = findViewById(R.id.tv_slow);
        // The navigation row and the business price and tag rows are bound here and filled or
        // wired by StationDetailCallback once a station loads.
        navigationLayout = findViewById(R.id.rl_navigation);

        screenLayout = findViewById(R.id.llayout_screen);
        shortestLayout = findViewById(R.id.llayout_shortest);
        shortestTime = findViewById(R.id.tv_shortest_time);
        shortestDistance = findViewById(R.id.tv_shortest_distance);
        fastestLayout = findViewById(R.id.llayout_fastest);
        fastestTime = findViewById(R.id.tv_fastest_time);
        fastestDistance = findViewById(R.id.tv_fastest_distance);
        fastSelectView = findViewById(R.id.tv_fast_select);
        slowSelectView = findViewById(R.id.tv_slow_select);
        groundSelectView = findViewById(R.id.tv_dimian_select);
        undergroundSelectView = findViewById(R.id.tv_diku_select);
        cameraLayout = findViewById(R.id.llayout_monitor_camera);
        businessPriceLayout = findViewById(R.id.layout_business_price);
        businessPriceView = findViewById(R.id.tv_business_price);
        punchMarkLayout = findViewById(R.id.layout_punch_mark);

        // Sends the city, both coordinates and both addresses to HotspotRouteActivity: the end
        // point fills the plain latitude, longitude and name fields and the start point the
        // start-prefixed ones. Coordinates are read at click time, from the values initRouteData
        // took from the route request.
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //周边摄像头
                AddressEntity bean = new AddressEntity();
                bean.setCity(city);
                bean.setStartLat(startLatLng.latitude);
                bean.setStartLon(startLatLng.longitude);
                bean.setLatitude(endLatLng.latitude);
                bean.setLongitude(endLatLng.longitude);
                bean.setName(endAddress);
                bean.setStartName(startAddress);
                HotspotRouteActivity.start(RouteDetailActivity.this, bean);
            }
        });
    }

    /**
     * Reads the launch extras, restores filter state from the request's extra JSON, then starts
     * map setup and both route searches. It also runs again on each StationEnableEvent, which
     * repeats the whole setup and both searches.
     */
    private void initRouteData() {
        routeRequest = getIntent().getParcelableExtra("routeRequest");
        fromActivity = getIntent().getStringExtra("fromActivity");
        city = getIntent().getStringExtra("city");
        cityCode = getIntent().getStringExtra("cityCode");
        // Only a launch from NewRouteActivity adds the title bar Save action that calls saveRoute.
        if ("NewRouteActivity".equals(fromActivity)) {
            getTitleBar().setRightText("保存");
            getTitleBar().setRightTextColor(R.color.colorPrimary, 1);
            getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
                @Override
                public void onRightClicked(View view) {
                    saveRoute();
                }
            });
        }
        if (null != routeRequest) {
            startAddress = routeRequest.getCurrentLocation();
            endAddress = routeRequest.getDestination();
            startLatLng = routeRequest.getCurrentLatLng();
            endLatLng = routeRequest.getDestinationLatLng();
            // LatLonPoint copies feed RouteSearch, which takes search-service points rather than
            // map LatLng objects.
            startPoint = new LatLonPoint(startLatLng.latitude, startLatLng.longitude);
            endPoint = new LatLonPoint(endLatLng.latitude, endLatLng.longitude);
            if (!TextUtils.isEmpty(routeRequest.getExtraQueryParam())) {
                // Speed 1 selects the fast chip and 2 the slow one; location 0 selects ground and
                // 1 underground; any other value leaves that pair off. An exception anywhere here
                // is swallowed, so the filters keep whatever values they held before the failing
                // line.
                try {
                    extraQueryParam = new Gson().fromJson(routeRequest.getExtraQueryParam(), ExtraQueryParam.class);
                    suitableModel = extraQueryParam.getSuitableModel();
                    queryMode = extraQueryParam.getQuerymode();
                    speedConnectorType = extraQueryParam.getSpeedConnectorType();
                    if ("1".equals(speedConnectorType)) {
                        fastSelectView.setTextColor(getResources().getColor(R.color.theme_color));
                        slowSelectView.setTextColor(getResources().getColor(R.color.color_666666));
                        fastChargeFilter = true;
                        slowChargeFilter = false;
                    } else if ("2".equals(speedConnectorType)) {
                        slowSelectView.setTextColor(getResources().getColor(R.color.theme_color));
                        fastSelectView.setTextColor(getResources().getColor(R.color.color_666666));
                        slowChargeFilter = true;
                        fastChargeFilter = false;
                    }
                    stationLocation = extraQueryParam.getStationLocation();
                    if ("0".equals(stationLocation)) {
                        groundSelectView.setTextColor(getResources().getColor(R.color.theme_color));
                        undergroundSelectView.setTextColor(getResources().getColor(R.color.color_666666));
                        groundFilter = true;
                        undergroundFilter = false;
                    } else if ("1".equals(stationLocation)) {
                        undergroundSelectView.setTextColor(getResources().getColor(R.color.theme_color));
                        groundSelectView.setTextColor(getResources().getColor(R.color.color_666666));
                        undergroundFilter = true;
                        groundFilter = false;
                    }
                    parkingFeeConcessions = extraQueryParam.getParkingFeeConcessions();
                    stayFee = extraQueryParam.getStayFee();
                    voltageLowerLimit = extraQueryParam.getVoltageLowerLimit();
                    voltageUpperLimit = extraQueryParam.getVoltageUpperLimit();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        // Address texts are set even without a request, in which case both show null values from
        // the unset fields.
        startAddressView.setText(startAddress);
        endAddressView.setText(endAddress);
        initMap();
        // Fastest (mode 0) is requested before shortest (mode 2); both replies arrive
        // asynchronously in onDriveRouteSearched and each clears and redraws the map, so the route
        // left on screen is the one whose reply came last.
        searchFastestRoute(defaultRouteType, 0);
        searchShortestRoute(defaultRouteType, 2);
        // Listeners are bound after the searches; a repeated initRouteData binds new listeners
        // that replace the previous ones on the same views.
        initFilterListeners();
    }

    /**
     * Creates a single-shot, high-accuracy location client with address lookup, the geocoder and
     * the route searcher, then asks for either a location fix or a geocode of the city name. Any
     * exception is swallowed, which can leave routeSearch null so both route searches skip their
     * query.
     */
    private void initMap() {
        try {
            aMap = mapView.getMap();
            /**初始化定位*/
            if (null != locationClient) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation call is enough here: onLocationChanged only stores
            // coordinates, city data and moves the camera.
            locationOption.setOnceLocation(true);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            locationClient.setLocationOption(locationOption);
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            /**初始化路线规划*/
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            bindMapListeners();

            //检测定位权限
            if (!AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                searchCityLocation(city);
            } else {
                locationClient.startLocation();
            }

            // Any touch on the map hides the station detail panel and shows the filter bar again,
            // the reverse of what StationDetailCallback does when a station loads.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    getScreenLayout(RouteDetailActivity.this).setVisibility(View.VISIBLE);
                    getStationDetailLayout(RouteDetailActivity.this).setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 沿途站点搜索
     */
    public final void queryStationsForRoutePoints() {
        // Serialises the sampled points with Gson and passes the resulting JSON array string as
        // the routes argument.
        String points = new Gson().toJson(routePoints);
        queryStationsByRoute(points);
    }

    /**
     * Posts the route points with the city code and current coordinates to ask for stations along
     * the route, then filters the reply and rebuilds the station clusters. The coordinates are
     * null until a location fix or geocode result has stored them.
     */
    public final void queryStationsByRoute(String routes) {
        ApiCallback<LanrovexApiBase<List<StationInfo>>> callback = new ApiCallback<LanrovexApiBase<List<StationInfo>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<StationInfo>>> call, boolean isNetworkError) {
                super.onFinish(call, isNetworkError);
                // A network error clears the whole map, route line included, not only the station
                // markers.
                if (isNetworkError) {
                    aMap.clear();
                    ToastUtils.showToast("网络错误");
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<StationInfo>> bean) {
                super.onSuccess(bean);
                try {
                    if (!bean.isError()) {
                        if (bean.getData() == null) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        // A missing or empty list returns before markers are cleared, so the
                        // markers from the previous reply stay on the map.
                        if (bean.getData().size() <= 0) {
                            return;
                        }
                        clearMarkersOf(RouteDetailActivity.this);
                        // The raw reply is kept so the filter chips can re-filter it without
                        // another request.
                        filteredStations = bean.getData();//规划后数据源
                        List<StationInfo> data = bean.getData();
                        allStations.clear();
                        // A station passes only if every non-empty filter matches: its model text
                        // contains suitableModel; speed 1 needs a high-speed count above 0 and
                        // speed 2 a low-speed count above 0, while any other speed value rejects
                        // every station; location, parking-fee and stay-fee codes must be equal;
                        // and voltageLowerLimit must not exceed the station's upper limit, so
                        // limit 200 against a station's 750 passes. A non-numeric count or voltage
                        // throws, and the outer catch logs it before any cluster is built.
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.isEmpty(getSuitableModel2(RouteDetailActivity.this))
                                    || (!TextUtils.isEmpty(data.get(i).getSuitableModels()) && data.get(i).getSuitableModels().contains(getSuitableModel2(RouteDetailActivity.this)))) {
                                if ((TextUtils.isEmpty(getSpeedConnectorType(RouteDetailActivity.this))
                                        || ("1".equals(getSpeedConnectorType(RouteDetailActivity.this)) && (!TextUtils.isEmpty(data.get(i).getHighSpeedConnectorCount()) && Integer.parseInt(data.get(i).getHighSpeedConnectorCount()) > 0))
                                        || ("2".equals(getSpeedConnectorType(RouteDetailActivity.this)) && (!TextUtils.isEmpty(data.get(i).getLowSpeedConnectorCount()) && Integer.parseInt(data.get(i).getLowSpeedConnectorCount()) > 0)))) {
                                    if ((TextUtils.isEmpty(getStationLocation(RouteDetailActivity.this)) || (!TextUtils.isEmpty(data.get(i).getStationLocation()) && data.get(i).getStationLocation().equals(getStationLocation(RouteDetailActivity.this)))) && (TextUtils.isEmpty(getVoltageLowerLimit(RouteDetailActivity.this))
                                            || (!TextUtils.isEmpty(data.get(i).getVoltageUpperLimit()) && Double.parseDouble(getVoltageLowerLimit(RouteDetailActivity.this)) <= Double.parseDouble(data.get(i).getVoltageUpperLimit())))
                                            && (TextUtils.isEmpty(getParkingFeeConcessions(RouteDetailActivity.this)) || (!TextUtils.isEmpty(data.get(i).getParkingFeeConcessions()) && data.get(i).getParkingFeeConcessions().equals(getParkingFeeConcessions(RouteDetailActivity.this))))
                                            && (TextUtils.isEmpty(getStayFee(RouteDetailActivity.this)) || (!TextUtils.isEmpty(data.get(i).getStayFee()) && data.get(i).getStayFee().equals(getStayFee(RouteDetailActivity.this))))) {
                                        allStations.add(data.get(i));
                                    }
                                }
                            }
                        }
                        // Stations lacking either coordinate are skipped; the rest become cluster
                        // items carrying operator and station ids, which onClusterClick uses to
                        // fetch detail.
                        clusterItems.clear();
                        stationMarkers.clear();
                        for (int i = 0; i < allStations.size(); i++) {
                            String lat = allStations.get(i).getStationLat();
                            String lon = allStations.get(i).getStationLng();
                            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                                continue;
                            }
                            LatLng points = new LatLng(Double.parseDouble(allStations.get(i).getStationLat()), Double.parseDouble(allStations.get(i).getStationLng()));
                            LatLng p = new LatLng(Double.parseDouble(allStations.get(i).getStationLat()), Double.parseDouble(allStations.get(i).getStationLng()), false);
                            ClusterItemImpl clusterItem = new ClusterItemImpl(p, allStations.get(i).getOperatorId(), allStations.get(i).getStationId());
                            clusterItems.add(clusterItem);
                        }
                        // A new ClusterManager is built over the items with 80 dp converted to
                        // pixels and wired to the shared icon provider and click listener; its
                        // marker list becomes stationMarkers so removeStationMarkers can take them
                        // off the map on the next refresh.
                        clusterManager = new ClusterManager(getAMap(RouteDetailActivity.this), (ArrayList<ClusterItem>) clusterItems, DensityUtils.dp2px(getActivity(), 80), getActivity());
                        clusterManager.setClusterIconProvider(clusterIconProvider);
                        clusterManager.setClusterClickListener(clusterListener);
                        stationMarkers = clusterManager.getMarkers();
                    }
                } catch (Exception e) {
                    Log.e("driverInfo", e.getMessage());
                }
            }
        };
        // The session token is read from the cached login result for this request.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).queryStationByRoute(token, cityCode, longitudeText, latitudeText, routes, 10).enqueue(callback);
    }

    /**
     * Markers of the current clusters, replaced by each new manager's marker list; sourceStations
     * is the working copy refreshFilteredStations filters from.
     */
    public List<Marker> stationMarkers = new ArrayList<>();
    public List<StationInfo> sourceStations = new ArrayList<>();

    public final void bindMapListeners() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * Centres the camera on the point without changing zoom; used after a geocode result.
     */
    private void moveCameraTo(double lat, double lon) {
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(lat, lon));
        mapView.getMap().moveCamera(update);
    }

    /**
     * Scales a marker to 1.4 times on both axes at once, since the duration is zero;
     * restoreMarkerScale applies the inverse scale to selectedMarker.
     */
    public final void enlargeMarker(Marker marker) {
        // 创建一个放大动画
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f);
        scaleAnimation.setDuration(0);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }

    public final void restoreMarkerScale() {
        if (selectedMarker != null) {
            Animation scaleAnimation = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f);
            scaleAnimation.setDuration(0);
            selectedMarker.setAnimation(scaleAnimation);
            selectedMarker.startAnimation();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Recycles the bitmap of the marker's current icon before swapping in the yellow station mark,
     * so that bitmap must not be drawn again anywhere it is shared.
     */
    public final void resetMarkerIcon(Marker marker) {
        marker.getOptions().getIcon().getBitmap().recycle();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.hl_stationmap_mark_yellow);
        marker.setIcon(bitmapDescriptor);
    }

    /**
     * Returning false leaves the click unconsumed, so the map's default marker behaviour still
     * runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    public final void initFilterListeners() {
        bindFilterClickListeners();
    }

    /**
     * Route tabs highlight the tapped strategy and re-request that route; the speed and location
     * chips work as pairs of mutually exclusive toggles whose state is then applied locally by
     * refreshFilteredStations, without a new server query.
     */
    public void bindFilterClickListeners() {
        shortestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRouteStrategy(RouteDetailActivity.this, "shortest");
                getShortestLayout(RouteDetailActivity.this).setBackgroundResource(R.drawable.bg_route_screen_option);
                getFastestLayout(RouteDetailActivity.this).setBackgroundColor(getResources().getColor(R.color.white));
                refreshRoute();
            }
        });

        fastestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRouteStrategy(RouteDetailActivity.this, "fastest");
                getShortestLayout(RouteDetailActivity.this).setBackgroundColor(getResources().getColor(R.color.white));
                getFastestLayout(RouteDetailActivity.this).setBackgroundResource(R.drawable.bg_route_screen_option);
                refreshRoute();
            }
        });

        fastSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the active fast chip clears the speed filter; tapping it while off
                // selects fast and turns slow off, so with slow active a tap leaves type 1, fast
                // true and slow false.
                if (isFastChargeFilter(RouteDetailActivity.this)) {
                    getFastSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setSpeedConnectorType(RouteDetailActivity.this, null);
                    setFastChargeFilter(RouteDetailActivity.this, false);
                    setSlowChargeFilter(RouteDetailActivity.this, false);
                } else {
                    getFastSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.theme_color));
                    getSlowSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setSpeedConnectorType(RouteDetailActivity.this, "1");
                    setFastChargeFilter(RouteDetailActivity.this, true);
                    setSlowChargeFilter(RouteDetailActivity.this, false);
                }
                refreshFilteredStationsOf(RouteDetailActivity.this);
            }
        });
        slowSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle rules as the fast chip, using speed type 2.
                if (isSlowChargeFilter(RouteDetailActivity.this)) {
                    getSlowSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setSpeedConnectorType(RouteDetailActivity.this, null);
                    setFastChargeFilter(RouteDetailActivity.this, false);
                    setSlowChargeFilter(RouteDetailActivity.this, false);
                } else {
                    getSlowSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.theme_color));
                    getFastSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setSpeedConnectorType(RouteDetailActivity.this, "2");
                    setSlowChargeFilter(RouteDetailActivity.this, true);
                    setFastChargeFilter(RouteDetailActivity.this, false);
                }
                refreshFilteredStationsOf(RouteDetailActivity.this);
            }
        });
        groundSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ground uses location code 0 with the same toggle rules; the underground chip
                // below uses code 1.
                if (isGroundFilter(RouteDetailActivity.this)) {
                    getGroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setStationLocation(RouteDetailActivity.this, null);
                    setGroundFilter(RouteDetailActivity.this, false);
                    setUndergroundFilter(RouteDetailActivity.this, false);
                } else {
                    getGroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.theme_color));
                    getUndergroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setStationLocation(RouteDetailActivity.this, "0");
                    setGroundFilter(RouteDetailActivity.this, true);
                    setUndergroundFilter(RouteDetailActivity.this, false);
                }
                refreshFilteredStationsOf(RouteDetailActivity.this);
            }
        });

        undergroundSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUndergroundFilter(RouteDetailActivity.this)) {
                    getUndergroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setStationLocation(RouteDetailActivity.this, null);
                    setGroundFilter(RouteDetailActivity.this, false);
                    setUndergroundFilter(RouteDetailActivity.this, false);
                } else {
                    getUndergroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.theme_color));
                    getGroundSelectView(RouteDetailActivity.this).setTextColor(getResources().getColor(R.color.color_666666));
                    setStationLocation(RouteDetailActivity.this, "1");
                    setUndergroundFilter(RouteDetailActivity.this, true);
                    setGroundFilter(RouteDetailActivity.this, false);
                }
                refreshFilteredStationsOf(RouteDetailActivity.this);
            }
        });
    }

    /**
     * Clears the map, which removes the route line and station markers, and re-sends only the
     * selected strategy's query; because that query field becomes non-null again, its reply
     * refills that tab's labels.
     */
    public void refreshRoute() {
        aMap.clear();
        if ("shortest".equals(routeStrategy)) {//最短距离
            searchShortestRoute(defaultRouteType, 2);
        } else if ("fastest".equals(routeStrategy)) {//最少时间
            searchFastestRoute(defaultRouteType, 0);
        }
    }

    public LatLng currentLatLng;
    public LatLng startLatLng, endLatLng, markerLatLng;

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first removes the other strategy's route and every station marker before the
        // new path is drawn.
        aMap.clear();
        // Only error code 1000 with at least one path draws anything; other codes go to
        // showToastById.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // The first path is drawn with coloured segments and no node icons, and the
                    // camera zooms to fit it; the old overlay of this new renderer is removed
                    // before adding so it is drawn once.
                    DriveRouteRenderer drawRoutePoint = new DriveRouteRenderer(RouteDetailActivity.this,
                            aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drawRoutePoint.setNodeIconVisibility(false);
                    drawRoutePoint.setColorfulLine(true);
                    drawRoutePoint.removeFromMap();
                    drawRoutePoint.addToMap();
                    drawRoutePoint.zoomToSpan();
                    // The filter bar is shown on every drawn route, and the sampling call below
                    // triggers a new station query, so each reply also replaces the stations on
                    // the map.
                    screenLayout.setVisibility(View.VISIBLE);
                    int distance = (int) drivePath.getDistance();
                    int duration = (int) drivePath.getDuration();
                    FormatUtils.formatDuration(duration);
                    FormatUtils.formatDistance(distance);
                    driveRouteResult.getTaxiCost();
                    // The reply's own query mode picks the label: mode 2 is the shortest route and
                    // mode 0 the fastest. Each field is set to null once its reply has been shown.
                    RouteSearch.DriveRouteQuery resultQuery = result.getDriveQuery();
                    if (shortestQuery != null && resultQuery != null && 2 == resultQuery.getMode()) {
                        shortestTime.setText(FormatUtils.formatDuration(duration));
                        shortestDistance.setText(FormatUtils.formatDistance(distance));
                        shortestQuery = null;
                    } else if (fastestQuery != null && resultQuery != null && resultQuery.getMode() == 0) {
                        fastestTime.setText(FormatUtils.formatDuration(duration));
                        fastestDistance.setText(FormatUtils.formatDistance(distance));
                        fastestQuery = null;
                    }
                    //获取路线规划之后对路线点进行采样，向服务器获取沿途站点
                    sampleRoutePoints(drivePath);
                } else if (result.getPaths() == null) {
                    ToastUtils.showToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showToast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showToastById(errorCode);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Stores the fix as text coordinates for the server queries, derives city and cityCode, and
     * centres the map at zoom 15; an error code is only logged, leaving earlier coordinates as
     * they were.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                latitudeText = amapLocation.getLatitude() + "";
                longitudeText = amapLocation.getLongitude() + "";
                // A city name containing 市 loses its last character, so 杭州市 becomes 杭州; names
                // without it are kept whole.
                if (TextUtils.isEmpty(amapLocation.getCity())) {
                    city = amapLocation.getCity();
                } else {
                    if (amapLocation.getCity().contains("市")) {
                        city = amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);
                    } else {
                        city = amapLocation.getCity();
                    }
                }
                // The area code becomes a city-level code by replacing its last two characters
                // with 00, for example 123456 becomes 123400; codes of two characters or fewer are
                // kept as they are.
                cityCode = amapLocation.getAdCode();
                if (!TextUtils.isEmpty(cityCode) && cityCode.length() > 2) {
                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Only code 1000 with at least one match is used; the first match's coordinates become the
     * text coordinates for station queries and the camera centre.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (1000 == i) {
            if (null != geocodeResult.getGeocodeAddressList() && geocodeResult.getGeocodeAddressList().size() > 0) {
                double latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                double longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                markerLatLng = new LatLng(latitude, longitude);
                latitudeText = String.valueOf(latitude);
                longitudeText = String.valueOf(longitude);
                markerLatLng = new LatLng(latitude, longitude);
                moveCameraTo(latitude, longitude);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Sends start and end addresses with longitude before latitude, the sampled route points and
     * the original filter parameters as JSON. Success posts CloseActivityEvent and finishes this
     * screen; a server error shows the returned message.
     */
    public final void saveRoute() {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isNetworkError) {
                super.onFinish(call, isNetworkError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> bean) {
                super.onSuccess(bean);
                if (!bean.isError()) {
                    ToastUtils.showToast("保存路线成功");
                    EventBus.getDefault().post(new CloseActivityEvent());
                    RouteDetailActivity.this.finish();
                } else {
                    ToastUtils.showToast(bean.getMessage());
                }
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // routePoints holds the sample of whichever drive reply arrived last, so the saved points
        // follow the route currently drawn.
        Call<LanrovexApiBase<String>> call = api.selectPowerStationFavoritesByPage(token, startAddress, startLatLng.longitude,
                startLatLng.latitude, endAddress, endLatLng.longitude, endLatLng.latitude, new Gson().toJson(routePoints), new Gson().toJson(extraQueryParam));
        call.enqueue(callback);
    }

    /**
     * Starts an asynchronous geocode of the name within cityCode; a failure building the query is
     * printed and ignored, and results arrive in onGeocodeSearched.
     */
    public void searchCityLocation(String startCityName) {
        try {
            GeocodeQuery startQuery = new GeocodeQuery(startCityName, cityCode);
            geocodeSearch.getFromLocationNameAsyn(startQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a drive query with the given mode, 0 from both callers, and records it in fastestQuery
     * so its reply fills the fastest labels. Nothing is sent before startPoint is known, for a
     * route type other than 2, or when routeSearch was never created.
     */
    public void searchFastestRoute(int routeType, int mode) {
        if (startPoint == null) {
            ToastUtils.showToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showToast("终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (routeType == 2) {
            if (routeSearch != null) {
                fastestQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
                routeSearch.calculateDriveRouteAsyn(fastestQuery);
            }
        }
    }

    /**
     * Same flow as searchFastestRoute, but the query goes into shortestQuery and both callers pass
     * mode 2.
     */
    public void searchShortestRoute(int routeType, int mode) {
        if (startPoint == null) {
            ToastUtils.showToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showToast("终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (routeType == 2) {
            if (routeSearch != null) {
                shortestQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
                routeSearch.calculateDriveRouteAsyn(shortestQuery);
            }
        }
    }

    /**
     * 对搜索的结果进行采样
     */
    public final void sampleRoutePoints(DrivePath drivePath) {
        // Flattens every step's polyline into one list, then keeps a sample by length: up to 10 km
        // keeps first, middle and last; over 10 up to 100 km keeps index 0, nine evenly stepped
        // points and the last; over 100 km index 0, nineteen stepped points and the last. Example:
        // 250 points on a 40 km route give a step of 25, so indices 0, 25, …, 225 and 249, eleven
        // points.
        List<DriveStep> steps = drivePath.getSteps();
        List<LatLngEntry> points = new ArrayList<>();
        for (int j = 0; j < steps.size(); j++) {
            for (int i = 0; i < steps.get(j).getPolyline().size(); i++) {
                LatLngEntry bean = new LatLngEntry();
                bean.setLat(steps.get(j).getPolyline().get(i).getLatitude());
                bean.setLng(steps.get(j).getPolyline().get(i).getLongitude());
                points.add(bean);
            }
        }
        routePoints.clear();
        // The distance is cast to int before dividing, giving whole kilometres rounded down:
        // 10,999 m counts as 10 and takes the three-point sample.
        int distance = (int) drivePath.getDistance() / 1000;
        if (distance <= 10) {//0-10公里采样 首点 中间点 尾点
            int middle = points.size() / 2;
            routePoints.add(points.get(0));
            routePoints.add(points.get(middle));
            routePoints.add(points.get(points.size() - 1));
        } else if (distance > 10 && distance <= 100) {//10-100公里采样
            // With 11 or fewer points here, or 21 or fewer on long routes, nothing is kept and the
            // station query below is sent with an empty array.
            if (points.size() > 11) {
                int deleteCount = points.size() / 10;
                routePoints.add(points.get(0));
                for (int i = 1; i < 10; i++) {
                    routePoints.add(points.get(i * deleteCount));
                }
                routePoints.add(points.get(points.size() - 1));
            }
        } else {//100公里以上采样
            if (points.size() > 21) {
                int deleteCount = points.size() / 20;
                routePoints.add(points.get(0));
                for (int i = 1; i < 20; i++) {
                    routePoints.add(points.get(i * deleteCount));
                }
                routePoints.add(points.get(points.size() - 1));
            }
        }
        // Every sample is followed by a station query, so each drive reply refreshes the stations
        // along it.
        queryStationsForRoutePoints();
    }

    /**
     * Re-applies the current filter fields to the last server reply and rebuilds the clusters,
     * with the same rules as queryStationsByRoute. Markers are removed first, so with no stored
     * reply the map is left without stations. The result goes into a local list, leaving the
     * allStations field as the last server reply produced it, and any exception, such as a
     * non-numeric count, is swallowed after the markers are gone.
     */
    public final void refreshFilteredStations() {
        try {
            removeStationMarkers();
            if (null == filteredStations || filteredStations.size() <= 0) {
                return;
            }
            sourceStations.clear();
            sourceStations.addAll(filteredStations);
            List<StationInfo> allStations = new ArrayList<>();
            for (int i = 0; i < sourceStations.size(); i++) {
                if (TextUtils.isEmpty(suitableModel) || (!TextUtils.isEmpty(sourceStations.get(i).getSuitableModels()) && sourceStations.get(i).getSuitableModels().contains(suitableModel))) {
                    if ((TextUtils.isEmpty(speedConnectorType) || ("1".equals(speedConnectorType) && (!TextUtils.isEmpty(sourceStations.get(i).getHighSpeedConnectorCount()) && Integer.parseInt(sourceStations.get(i).getHighSpeedConnectorCount()) > 0)) || ("2".equals(speedConnectorType) && (!TextUtils.isEmpty(sourceStations.get(i).getLowSpeedConnectorCount()) && Integer.parseInt(sourceStations.get(i).getLowSpeedConnectorCount()) > 0)))) {
                        if ((TextUtils.isEmpty(stationLocation) || (!TextUtils.isEmpty(sourceStations.get(i).getStationLocation()) && sourceStations.get(i).getStationLocation().equals(stationLocation))) && (TextUtils.isEmpty(voltageLowerLimit) || (!TextUtils.isEmpty(sourceStations.get(i).getVoltageUpperLimit()) && Double.parseDouble(voltageLowerLimit) <= Double.parseDouble(sourceStations.get(i).getVoltageUpperLimit())))
                                && (TextUtils.isEmpty(parkingFeeConcessions) || (!TextUtils.isEmpty(sourceStations.get(i).getParkingFeeConcessions()) && sourceStations.get(i).getParkingFeeConcessions().equals(parkingFeeConcessions)))
                                && (TextUtils.isEmpty(stayFee) || (!TextUtils.isEmpty(sourceStations.get(i).getStayFee()) && sourceStations.get(i).getStayFee().equals(stayFee)))) {
                            allStations.add(sourceStations.get(i));
                        }
                    }
                }
            }
            // Cluster items and markers are rebuilt from scratch, skipping stations without both
            // coordinates, exactly as after a server reply.
            clusterItems.clear();
            stationMarkers.clear();
            for (int i = 0; i < allStations.size(); i++) {
                String lat = allStations.get(i).getStationLat();
                String lon = allStations.get(i).getStationLng();
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                    continue;
                }
                LatLng p = new LatLng(Double.parseDouble(allStations.get(i).getStationLat()), Double.parseDouble(allStations.get(i).getStationLng()), false);
                ClusterItemImpl clusterItem = new ClusterItemImpl(p, allStations.get(i).getOperatorId(), allStations.get(i).getStationId());
                clusterItems.add(clusterItem);
            }
            clusterManager = new ClusterManager(aMap, (ArrayList<ClusterItem>) clusterItems, DensityUtils.dp2px(this, 80), this);
            clusterManager.setClusterIconProvider(clusterIconProvider);
            clusterManager.setClusterClickListener(clusterListener);
            stationMarkers = clusterManager.getMarkers();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Removes each current station marker from the map but keeps the list itself; callers clear or
     * replace it afterwards.
     */
    public final void removeStationMarkers() {
        if (stationMarkers != null) {
            for (int i = 0; i < stationMarkers.size(); i++) {
                stationMarkers.get(i).remove();
            }
        }
        mapView.invalidate();
    }

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public String latitudeText, longitudeText;
    public LinearLayout punchMarkLayout, businessPriceLayout;
    public TextView businessPriceView;
    public RelativeLayout navigationLayout;

    /**
     * Shows one small grey TextView per tag with a spaced bar after every tag except the last, so
     * [地面, 停车免费] shows 地面  |   then 停车免费; an empty or null list clears and hides the row.
     */
    private void fillPunchMarks(List<String> punchMarks, LinearLayout punchMarkLayout) {
        if (null != punchMarks && punchMarks.size() > 0) {
            punchMarkLayout.setVisibility(View.VISIBLE);
            punchMarkLayout.removeAllViews();
            for (int i = 0; i < punchMarks.size(); i++) {
                TextView textView = new TextView(this);
                if (i == punchMarks.size() - 1) {
                    textView.setText(punchMarks.get(i));
                } else {
                    textView.setText(punchMarks.get(i) + "  |  ");
                }
                textView.setTextSize(12);
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                punchMarkLayout.addView(textView);
            }
        } else {
            punchMarkLayout.removeAllViews();
            punchMarkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索站点详情
     */
    public final void loadStationDetail(String operatorId, String stationId) {
        // Fetches one station's detail with the current text coordinates; the token is sent only
        // for a logged-in session and is null otherwise. StationDetailCallback fills the detail
        // panel from the reply.
        StationDetailCallback callback = new StationDetailCallback(this, this, operatorId, stationId);
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String token = null;
        if (SessionUtils.isLoggedIn()) {
            token = CacheHelper.getCachedResult().getApp_stoken();
        }
        Call<LanrovexApiBase<GetStationDetailById>> call = api.getstationdetailbyid(longitudeText, latitudeText, token, operatorId, stationId);
        call.enqueue(callback);
    }

    /**
     * Replaced by a new instance on each station refresh.
     */
    public ClusterManager clusterManager;//聚合管理类

    /**
     * Returns the cached icon for the cluster's size bucket, building it on first use: the station
     * drawable for one item, otherwise a filled #19BAB4 circle bitmap from a 40 dp size. A cluster
     * of 7 uses key 3.
     */
    public ClusterIconProvider clusterIconProvider = new ClusterIconProvider() {
        @Override
        public Drawable getDrawable(int clusterNum) {
            int size = DensityUtils.dp2px(getApplicationContext(), 40);
            if (clusterNum == 1) {
                Drawable drawable = drawableCache.get(1);
                if (drawable == null) {
                    Resources res = getResources();
                    drawable = res.getDrawable(R.drawable.hl_stationmap_mark);
                    drawableCache.put(1, drawable);
                }
                return drawable;
            } else if (clusterNum < 5) {
                Drawable drawable = drawableCache.get(2);
                if (drawable == null) {
                    Bitmap fourBitmap = createClusterBitmap(RouteDetailActivity.this, size, Color.parseColor("#19BAB4"));
                    drawable = new BitmapDrawable(null, fourBitmap);
                    drawableCache.put(2, drawable);
                }
                return drawable;
            } else if (clusterNum < 10) {
                Drawable drawable = drawableCache.get(3);
                if (drawable == null) {
                    Bitmap twentyBitmap = createClusterBitmap(RouteDetailActivity.this, size, Color.parseColor("#19BAB4"));
                    drawable = new BitmapDrawable(null, twentyBitmap);
                    drawableCache.put(3, drawable);
                }
                return drawable;
            } else {
                Drawable drawable = drawableCache.get(4);
                if (drawable == null) {
                    Bitmap moreBitmap = createClusterBitmap(RouteDetailActivity.this, size, Color.parseColor("#19BAB4"));
                    drawable = new BitmapDrawable(null, moreBitmap);
                    drawableCache.put(4, drawable);
                }
                return drawable;
            }
        }
    };

    public ClusterClickListener clusterListener = new ClusterClickListener() {

        @Override
        public void onMarkerSelected(Marker marker) {
            // The tapped marker switches to the yellow station mark 200 ms later, through a
            // Handler bound to the calling thread's looper.
            if (marker != null) {//点击Icon变图
                new Handler().postDelayed(() -> marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_stationmap_mark_yellow)), 200);
            }
        }

        @Override
        public void onClusterClick(Marker marker, List<ClusterItem> clusterItems) {
            // A single-station cluster loads that station's detail and pans to it; a larger
            // cluster becomes the current cluster items, its position is recorded, and the camera
            // zooms to fit all its items with 200 px padding.
            if (null != clusterItems && 1 == clusterItems.size()) {
                String operatorId = clusterItems.get(0).getOperatorId();
                String stationId = clusterItems.get(0).getStationId();
                showStationDetailOf(RouteDetailActivity.this, operatorId, stationId);
                getAMap(RouteDetailActivity.this).animateCamera(CameraUpdateFactory.newLatLng(new LatLng(clusterItems.get(0).getPosition().latitude, clusterItems.get(0).getPosition().longitude)), new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                setClusterItems(RouteDetailActivity.this, clusterItems);//设置当前聚合
                setMarkerLatLng(RouteDetailActivity.this, marker.getPosition());
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (ClusterItem stationInfo :
                        clusterItems) {
                    builder.include(stationInfo.getPosition());
                }
                LatLngBounds bounds = builder.build();
                getAMap(RouteDetailActivity.this).animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }
        }
    };

    /**
     * Draws a filled circle of the given colour across a square bitmap twice the size on each
     * side; the red set first is overwritten before drawing. At 40 dp on a density-2 screen, size
     * is 80 px and the bitmap 160 by 160.
     */
    public final Bitmap createCircleBitmap(int size, int color) {
        Bitmap circleBitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        // 绘制圆形
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        RectF rectF = new RectF(0, 0, size * 2, size * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return circleBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client, clears and destroys the map, then unregisters from
        // EventBus, matching the setup done in onCreate and initMap.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        aMap.clear();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state, so the bundle passes through it as well.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs resume and pause forwarded from the activity to keep rendering in step
        // with the screen.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Delivered on the main thread; re-runs initRouteData to rebuild map setup, filters and both
     * searches unless the activity is already destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEnableEvent(StationEnableEvent bean) {
        if (!isDestroyed()) {
            initRouteData();
        }
    }


    /**
     * Static accessors and mutators used by StationDetailCallback through a static import and by
     * this class's anonymous listeners; each one reads or writes the named field of the given
     * activity.
     */
    public static List<ClusterItem> getClusterItems(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.clusterItems;
    }

    public static List<Marker> getStationMarkers(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.stationMarkers;
    }

    public static String getSpeedConnectorType(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.speedConnectorType;
    }

    public static List<StationInfo> getAllStations(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.allStations;
    }

    public static String getVoltageLowerLimit(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.voltageLowerLimit;
    }

    public static String getParkingFeeConcessions(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.parkingFeeConcessions;
    }

    public static String getStayFee(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.stayFee;
    }

    public static String getStationLocation(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.stationLocation;
    }

    public static LatLng getEndLatLng(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.endLatLng;
    }

    public static LatLng getStartLatLng(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.startLatLng;
    }

    public static String getStartAddress(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.startAddress;
    }

    public static String getEndAddress(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.endAddress;
    }

    public static String getCity(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.city;
    }

    public static String getSuitableModel2(RouteDetailActivity routeDetailActivity) {
        return routeDetailActivity.suitableModel;
    }

    public static void showStationDetailOf(RouteDetailActivity activity, String operatorId, String stationId) {
        activity.loadStationDetail(operatorId, stationId);
    }

    public static Bitmap createClusterBitmap(RouteDetailActivity activity, int size, int color) {
        return activity.createCircleBitmap(size, color);
    }

    public static Map getDrawableCache(RouteDetailActivity activity) {
        return activity.drawableCache;
    }

    public static void saveRouteOf(RouteDetailActivity activity) {
        activity.saveRoute();
    }

    public static void setSpeedConnectorType(RouteDetailActivity activity, String type) {
        activity.speedConnectorType = type;
    }

    public static void setRouteStrategy(RouteDetailActivity activity, String strategy) {
        activity.routeStrategy = strategy;
    }

    public static LinearLayout getScreenLayout(RouteDetailActivity activity) {
        return activity.screenLayout;
    }

    public static LinearLayout getShortestLayout(RouteDetailActivity activity) {
        return activity.shortestLayout;
    }

    public static LinearLayout getFastestLayout(RouteDetailActivity activity) {
        return activity.fastestLayout;
    }

    public static TextView getFastSelectView(RouteDetailActivity activity) {
        return activity.fastSelectView;
    }

    public static TextView getSlowSelectView(RouteDetailActivity activity) {
        return activity.slowSelectView;
    }

    public static boolean isFastChargeFilter(RouteDetailActivity activity) {
        return activity.fastChargeFilter;
    }

    public static void setFastChargeFilter(RouteDetailActivity activity, boolean fastChargeFilter) {
        activity.fastChargeFilter = fastChargeFilter;
    }

    public static boolean isSlowChargeFilter(RouteDetailActivity activity) {
        return activity.slowChargeFilter;
    }

    public static void setSlowChargeFilter(RouteDetailActivity activity, boolean slowChargeFilter) {
        activity.slowChargeFilter = slowChargeFilter;
    }

    public static void setStationLocation(RouteDetailActivity activity, String location) {
        activity.stationLocation = location;
    }

    public static boolean isGroundFilter(RouteDetailActivity activity) {
        return activity.groundFilter;
    }

    public static boolean isUndergroundFilter(RouteDetailActivity activity) {
        return activity.undergroundFilter;
    }

    public static void setUndergroundFilter(RouteDetailActivity activity, boolean undergroundFilter) {
        activity.undergroundFilter = undergroundFilter;
    }

    public static TextView getGroundSelectView(RouteDetailActivity activity) {
        return activity.groundSelectView;
    }

    public static void setGroundFilter(RouteDetailActivity activity, boolean groundFilter) {
        activity.groundFilter = groundFilter;
    }

    public static TextView getUndergroundSelectView(RouteDetailActivity activity) {
        return activity.undergroundSelectView;
    }

    public static LinearLayout getStationDetailLayout(RouteDetailActivity activity) {
        return activity.stationDetailLayout;
    }

    public static TextView getFastView(RouteDetailActivity activity) {
        return activity.fastView;
    }

    public static TextView getSlowView(RouteDetailActivity activity) {
        return activity.slowView;
    }

    public static TextView getStationNameView(RouteDetailActivity activity) {
        return activity.stationNameView;
    }

    public static TextView getParkFeeView(RouteDetailActivity activity) {
        return activity.parkFeeView;
    }

    public static TextView getOnSaleView(RouteDetailActivity activity) {
        return activity.onSaleView;
    }

    public static TextView getCostView(RouteDetailActivity activity) {
        return activity.costView;
    }

    public static TextView getOriginalPriceView(RouteDetailActivity activity) {
        return activity.originalPriceView;
    }

    public static TextView getBusinessPriceView(RouteDetailActivity activity) {
        return activity.businessPriceView;
    }

    public static TextView getDistanceView(RouteDetailActivity activity) {
        return activity.distanceView;
    }

    public static LinearLayout getBusinessPriceLayout(RouteDetailActivity activity) {
        return activity.businessPriceLayout;
    }

    public static LinearLayout getPunchMarkLayout(RouteDetailActivity activity) {
        return activity.punchMarkLayout;
    }

    public static AMap getAMap(RouteDetailActivity activity) {
        return activity.aMap;
    }

    public static String getLatitudeText(RouteDetailActivity activity) {
        return activity.latitudeText;
    }

    public static String getLongitudeText(RouteDetailActivity activity) {
        return activity.longitudeText;
    }

    public static RelativeLayout getNavigationLayout(RouteDetailActivity activity) {
        return activity.navigationLayout;
    }

    /**
     * Replaces the list reference rather than copying, so later clear calls in the refresh methods
     * act on the list passed in.
     */
    public static void setClusterItems(RouteDetailActivity activity, List<ClusterItem> clusterItems) {
        activity.clusterItems = clusterItems;
    }

    public static void setMarkerLatLng(RouteDetailActivity activity, LatLng markerLatLng) {
        activity.markerLatLng = markerLatLng;
    }

    public static void setFilteredStations(RouteDetailActivity activity, List<StationInfo> list) {
        activity.filteredStations = list;
    }

    public static void clearMarkersOf(RouteDetailActivity activity) {
        activity.removeStationMarkers();
    }

    public static void fillPunchMarksOf(RouteDetailActivity activity, List<String> punchMarks, LinearLayout punchMarkLayout) {
        activity.fillPunchMarks(punchMarks, punchMarkLayout);
    }

    public static void refreshFilteredStationsOf(RouteDetailActivity activity) {
        activity.refreshFilteredStations();
    }

    public static ClusterManager getClusterManager(RouteDetailActivity activity) {
        return activity.clusterManager;
    }

    public static void setClusterManager(RouteDetailActivity activity, ClusterManager manager) {
        activity.clusterManager = manager;
    }

    public static void setStationMarkers(RouteDetailActivity activity, List<Marker> markers) {
        activity.stationMarkers = markers;
    }

}
