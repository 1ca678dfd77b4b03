/*
 * Shows a driving route between a start and an end point on an AMap map, together with
 * high-frequency hotspot markers for the current city, and a detail panel for whichever marker is
 * tapped. The one-shot location fix in onLocationChanged fills the current city, ad code and a
 * default start point, then fires both the fastest and the shortest drive query. Each drive result
 * in onDriveRouteSearched redraws the route, fills the matching time and distance row, and reloads
 * the hotspot list, which rebuilds the markers. Tapping a marker scales it up and fetches its
 * detail, which refreshDetail renders. Address picks come back as AddressEntity events and trigger
 * a new route search.
 */
package com.lanrovex.mobile.belbeza.activity.illegal;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.HotspotEntry;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.toast.ToastUtils;

import api.RpcManager;

import overlay.DriveRouteRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.ApiCallback;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 非法点查询
 */
public class HotspotRouteActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMapLocationListener,
        View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Its lifecycle calls (onCreate, onResume, onPause, onSaveInstanceState, onDestroy) are
     * forwarded from the matching activity callbacks so the map draws and pauses with the screen.
     */
    public MapView mapView;

    public AMap aMap;
    /**
     * Runs drive queries asynchronously, and this activity is its listener, so every result comes
     * back through onDriveRouteSearched and never as a return value.
     */
    public RouteSearch routeSearch;
    /**
     * Null until the first successful location fix. currentCity and currentAdCode are passed to
     * the address search screen, and currentCity is also the city parameter of the hotspot list
     * request.
     */
    public String currentLat, currentLng, currentCity,currentAdCode;
    public LatLng currentLatLng;
    /**
     * Starts as the Intent extra and is replaced by each AddressEntity event. Its start
     * coordinates decide whether the location fix overrides startPoint.
     */
    public AddressEntity addressEntity;
    /**
     * Both are used to build each drive query. startPoint may come from the Intent, a picked
     * address or the location fix; endPoint comes from the Intent or a picked end address.
     */
    public LatLonPoint startPoint, endPoint;
    /**
     * Toggled by the traffic-permit row. When it is true, filterType and filterName hold fixed
     * strings sent with the hotspot list request, and when it is false both are null.
     */
    public boolean trafficPermitSelected = false; // 高亮通行证
    public String filterType = null; // 过滤
    public String filterName = null; // 过滤
    /**
     * Set by refreshDetail from the first parsed attachment, and sent as the only picture when the
     * photo view is tapped.
     */
    public String photoUrl; // 示例图地址

    /**
     * The marker last scaled up by onMarkerClick. It is scaled back down before another marker is
     * selected.
     */
    public Marker selectedMarker; // 当前选中的marker
    public HotspotEntry selectedHotspot; // 当前选中的 点

    public ImageView backIcon, closeIcon, illegalIcon, photoIcon;
    public TextView startAddressText, endAddressText, fastestDistanceText, fastestTimeText, shortestDistanceText, shortestTimeText,
            trafficPermitText, typeText, tagText, addressText, descriptionText;
    public DriveRouteResult driveRouteResult;
    public LinearLayout screenLayout, shortestLayout, fastestLayout, trafficPermitLayout, hotspotDetailLayout;

    /**
     * Each field stays non-null while its query is outstanding, and onDriveRouteSearched clears it
     * once a result has been attributed to it. This is how a result is matched to the shortest row
     * or the fastest row.
     */
    public RouteSearch.DriveRouteQuery shortestQuery, fastestQuery;
    /**
     * The value 2 selects the only branch in searchFastestRoute and searchShortestRoute that
     * builds a drive query. Any other type sends nothing.
     */
    public final int routeType = 2;
    /**
     * Either "shortest" or "fastest". searchRoute reads it to pick which single query to resend
     * after an address change or a tab tap.
     */
    public String routeOption = "shortest"; // 当前选中的路线选项

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * Replaced by each non-empty hotspot list response and emptied on empty or error responses.
     * Entries are also attached to their markers, so a tap can recognise a hotspot marker.
     */
    public List<HotspotEntry> hotspots = new ArrayList<>();
    /**
     * The markers added for the current hotspot list, kept so removeMarkers can take them off the
     * map before the next list is drawn.
     */
    public List<Marker> hotspotMarkers = new ArrayList<>();


    /**
     * Passes the AddressEntity as a Serializable extra under the key that initView reads back.
     * That extra supplies the initial start and end points.
     */
    public static void start(Context context, AddressEntity addressEntity) {
        Intent intent = new Intent(context, HotspotRouteActivity.class);
        intent.putExtra("addressEntity", addressEntity);
        context.startActivity(intent);
    }

    /**
     * The privacy flags are set before the map view and location client are created, and
     * mapView.onCreate must run before initView, because initMap calls mapView.getMap().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot_route);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView = findViewById(R.id.mapView);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);

        initView();

        // Registers for the AddressEntity events handled by onSearchEvent. The matching unregister
        // happens in onDestroy.
        EventBus.getDefault().register(this);

    }

    /**
     * Binds the views and routes all clicks to onClick. It then reads the Intent address and calls
     * initMap last, so the start and end points already exist when the location fix arrives.
     */
    private void initView() {
        backIcon = findViewById(R.id.img_back);
        startAddressText = findViewById(R.id.tv_start_address);
        endAddressText = findViewById(R.id.tv_end_address);
        screenLayout = findViewById(R.id.llayout_screen);
        shortestLayout = findViewById(R.id.llayout_shortest);
        shortestTimeText = findViewById(R.id.tv_shortest_time);
        shortestDistanceText = findViewById(R.id.tv_shortest_distance);
        fastestLayout = findViewById(R.id.llayout_fastest);
        fastestTimeText = findViewById(R.id.tv_fastest_time);
        fastestDistanceText = findViewById(R.id.tv_fastest_distance);
        illegalIcon = findViewById(R.id.img_illegal);
        trafficPermitText = findViewById(R.id.tv_traffic_permit);
        trafficPermitLayout = findViewById(R.id.llayout_traffic_permit);

        closeIcon = findViewById(R.id.img_close);
        photoIcon = findViewById(R.id.img_photo);
        typeText = findViewById(R.id.tv_type);
        tagText = findViewById(R.id.tv_tag);
        addressText = findViewById(R.id.tv_address);
        descriptionText = findViewById(R.id.tv_description);
        hotspotDetailLayout = findViewById(R.id.llayout_hotspot_detail);

        photoIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        startAddressText.setOnClickListener(this);
        endAddressText.setOnClickListener(this);
        shortestLayout.setOnClickListener(this);
        fastestLayout.setOnClickListener(this);
        trafficPermitLayout.setOnClickListener(this);

        // When the extra is missing, startPoint and endPoint stay null. The start point is then
        // filled only by the location fix, and no end point exists until one is picked.
        addressEntity = (AddressEntity) getIntent().getSerializableExtra("addressEntity");
        if (addressEntity != null) {
            if (!TextUtils.isEmpty(addressEntity.getStartName())) {
                startAddressText.setText(addressEntity.getStartName());
            }
            endAddressText.setText(addressEntity.getName());
            // The start point uses the entity's start coordinates, and the end point uses its main
            // latitude and longitude.
            startPoint = new LatLonPoint(addressEntity.getStartLat(), addressEntity.getStartLon());
            endPoint = new LatLonPoint(addressEntity.getLatitude(), addressEntity.getLongitude());
        }

        initMap();
    }


    /**
     * Creates the one-shot, high-accuracy location client, the marker click listener and the route
     * search. Any exception thrown here is caught, which leaves the later fields null.
     */
    private void initMap() {
        try {
            aMap = mapView.getMap();

            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置单次定位
            locationOption.setOnceLocation(true);
            // 设置是否返回地址信息
            locationOption.setNeedAddress(true);
            // The options must be applied before startLocation. With setOnceLocation(true),
            // onLocationChanged normally runs once per activity instance, so the route queries it
            // fires also run once.
            locationClient.setLocationOption(locationOption);
            // 开始定位
            locationClient.startLocation();

            // Marker taps go to onMarkerClick, which selects the marker and loads its hotspot
            // detail.
            aMap.setOnMarkerClickListener(this);

            // The search object is created after the location client has started. The drive
            // queries issued from the location callback use it.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        // Removes all overlays before the map view itself is destroyed. Unregistering from
        // EventBus afterwards stops address events reaching the destroyed views.
        aMap.clear();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    // 接收地址搜索结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(AddressEntity bean) {
        // The address flag decides which end the pick replaces. "startAddress" and "endAddress"
        // are the same flags passed to SearchByAddressActivity.start in onClick, and any other
        // flag changes neither point but still re-searches.
        if (bean != null) {
            addressEntity = bean;
            if ("startAddress".equals(bean.getAddressFlag())) {
                startAddressText.setText(addressEntity.getName());
                startPoint = new LatLonPoint(addressEntity.getLatitude(), addressEntity.getLongitude());
            } else if ("endAddress".equals(bean.getAddressFlag())) {
                endAddressText.setText(addressEntity.getName());
                endPoint = new LatLonPoint(addressEntity.getLatitude(), addressEntity.getLongitude());
            }

            // Only the route for the currently selected tab is searched again, so the other tab's
            // time and distance keep their earlier values.
            searchRoute();
        }
    }

    /**
     * 搜索路线
     */
    public void searchRoute() {
        // Clears the route and the markers right away. The new route and the reloaded markers
        // appear only when the asynchronous result arrives.
        aMap.clear();
        if ("shortest".equals(routeOption)) { // 最短距离
            // The shortest query uses mode 2 and the fastest uses mode 0. onDriveRouteSearched
            // checks exactly these modes to fill the matching row.
            searchShortestRoute(2, 2);
        } else if ("fastest".equals(routeOption)) { // 最快
            searchFastestRoute(routeType, 0);
        }
    }

    /**
     * 最快
     */
    public void searchFastestRoute(int type, int mode) {
        // Until a start point exists, either from the Intent, a picked address or the location
        // fix, it only shows a toast and sends nothing.
        if (startPoint == null) {
            ToastUtils.showToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showToast("终点未设置");
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (type == 2) {// 驾车最快路线
            // The query has no waypoints and no avoided areas, and it passes an empty avoid-road
            // string. It is stored in fastestQuery before sending so the result can be matched to
            // the fastest row.
            fastestQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
            routeSearch.calculateDriveRouteAsyn(fastestQuery);// 异步路径规划驾车模式查询
        }
    }

    /**
     * 最短
     */
    public void searchShortestRoute(int type, int mode) {
        // Uses the same start-point precondition as the fastest search, with the same toast and
        // early return.
        if (startPoint == null) {
            ToastUtils.showToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showToast("终点未设置");
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (type == 2) {// 驾车最短路线
            // The query is stored in shortestQuery before sending, which marks a shortest result
            // as pending for onDriveRouteSearched.
            shortestQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
            routeSearch.calculateDriveRouteAsyn(shortestQuery);// 异步路径规划驾车模式查询
        }
    }

    @Override
    public void onClick(View v) {
        // The route tabs and the permit toggle each trigger a new network request. Back, close and
        // photo only change the UI or navigate.
        switch (v.getId()) {
            case R.id.img_back:
                // 返回
                finish();
                break;
            case R.id.tv_start_address:
                // 单击输入始发地
                SearchByAddressActivity.start(this, "startAddress", currentCity, currentAdCode);
                break;
            case R.id.tv_end_address:
                // 单击输入目的地
                SearchByAddressActivity.start(this, "endAddress", currentCity, currentAdCode);
                break;
            case R.id.llayout_shortest:
                // 最短路线
                routeOption = "shortest";
                shortestLayout.setBackgroundResource(R.drawable.bg_route_screen_option);
                fastestLayout.setBackgroundColor(getResources().getColor(R.color.white));
                searchRoute();

                break;
            case R.id.llayout_fastest:
                // 最优路线
                routeOption = "fastest";
                shortestLayout.setBackgroundColor(getResources().getColor(R.color.white));
                fastestLayout.setBackgroundResource(R.drawable.bg_route_screen_option);
                searchRoute();

                break;
            case R.id.llayout_traffic_permit:
                // 通行证
                if (trafficPermitSelected) { // 已选择通行证
                    trafficPermitSelected = false;
                    illegalIcon.setBackgroundResource(R.drawable.ic_illegal_unseleted);
                    trafficPermitText.setTextColor(getResources().getColor(R.color.color_333333));
                    filterName = null;
                    filterType = null;
                } else {
                    trafficPermitSelected = true;
                    illegalIcon.setBackgroundResource(R.drawable.ic_illegal_selected);
                    trafficPermitText.setTextColor(getResources().getColor(R.color.theme_color));
                    filterName = "无通行证";
                    filterType = "违章";

                }
                // Only the hotspot markers are refetched with the new filter. The drawn route is
                // kept because aMap.clear is not called.
                loadHotspotList();
                break;
            case R.id.img_close:
                // 取消详情页
                hotspotDetailLayout.setVisibility(View.GONE);
                screenLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.img_photo:
                // 示例图片
                if (!TextUtils.isEmpty(photoUrl)) {
                    List<String> urlList = new ArrayList<>();
                    urlList.add(photoUrl);
                    Intent intent = new Intent(this, ViewPictureActivity.class);
                    intent.putExtra("pictureUrl", (ArrayList<String>) urlList);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Every result, including a failed one, wipes all overlays first, so hotspot markers
        // vanish until loadHotspotList below redraws them.
        aMap.clear();// 清理地图上的所有覆盖物

        // Only code 1000 reaches the path handling. Any other code is passed to
        // ToastUtils.showToastById.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {

                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first returned path is drawn and measured. Any other paths in the
                    // result are ignored.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // The renderer gets the result's start and target positions with node icons
                    // hidden. It is colourful-line mode, and zoomToSpan fits the camera to the
                    // whole route.
                    DriveRouteRenderer routeModule = new DriveRouteRenderer(this, aMap, drivePath,
                            driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
                    routeModule.setNodeIconVisible(false);
                    routeModule.setColorfulLine(true);
                    routeModule.removeFromMap();

                    routeModule.addToMap();
                    routeModule.zoomToSpan();
                    routeModule.setColorfulLine(true);
                    screenLayout.setVisibility(View.VISIBLE);

                    // Distance and duration are truncated to int before formatting, so any
                    // fractional part is dropped.
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    FormatUtils.formatDuration(dur);
                    FormatUtils.formatDistance(dis);
                    driveRouteResult.getTaxiCost();
                    // A result whose query mode matches the pending shortestQuery fills the
                    // shortest row and clears that field. Otherwise a result whose mode matches the
                    // pending fastestQuery fills the fastest row.
                    RouteSearch.DriveRouteQuery resultQuery = driveRouteResult.getDriveQuery();
                    if (shortestQuery != null && resultQuery != null
                            && resultQuery.getMode() == shortestQuery.getMode()) {
                        shortestTimeText.setText(FormatUtils.formatDuration(dur));
                        shortestDistanceText.setText(FormatUtils.formatDistance(dis));
                        shortestQuery = null;
                    } else {
                        if (fastestQuery != null && resultQuery != null
                                && resultQuery.getMode() == fastestQuery.getMode()) {
                            fastestTimeText.setText(FormatUtils.formatDuration(dur));
                            fastestDistanceText.setText(FormatUtils.formatDistance(dis));
                            fastestQuery = null;
                        }
                    }

                    // The hotspot list is reloaded after every successful route, so each arriving
                    // result redraws the markers that aMap.clear removed.
                    loadHotspotList();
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
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }


    /**
     * Runs on each location result. Results with a non-zero error code are only logged, which
     * leaves the current fields and startPoint unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间

                // Location type 1 with the custom icon shows the blue dot for the current
                // position. It is set on each successful fix.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position));//设置定位蓝点的Style
                myLocationStyle.myLocationType(1);
                myLocationStyle.showMyLocation(true);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

                currentLat = aMapLocation.getLatitude() + "";
                currentLng = aMapLocation.getLongitude() + "";

                if (!TextUtils.isEmpty(aMapLocation.getCity())
                        && aMapLocation.getCity().contains("市")) {
                    // Drops the last character when the city name contains the 市 suffix character,
                    // for example "杭州市" becomes "杭州". Names without it are kept as they are.
                    currentCity = aMapLocation.getCity().substring(0,
                            aMapLocation.getCity().length() - 1);
                } else {
                    currentCity = aMapLocation.getCity();
                }
                // 获取当前地址的地址编码，末两位置为00
                currentAdCode = aMapLocation.getAdCode();
                if (!TextUtils.isEmpty(currentAdCode) && currentAdCode.length() > 2) {
                    // Replaces the last two digits with "00", for example "330106" becomes
                    // "330100". Codes of two characters or fewer are kept unchanged.
                    currentAdCode = currentAdCode.substring(0, currentAdCode.length() - 2) + "00";
                }
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // A start point from the Intent with non-zero start coordinates takes precedence.
                // Otherwise the device position becomes the start, which is the case when the
                // screen was opened without a start address.
                if (addressEntity != null
                        && addressEntity.getStartLat() != 0
                        && addressEntity.getStartLon() != 0) {
                    startPoint = new LatLonPoint(
                            addressEntity.getStartLat(), addressEntity.getStartLon());
                } else {
                    startPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }

                // Both queries are sent back to back so the two rows are filled by the two
                // results. The fastest query is sent first, and onDriveRouteSearched uses the
                // pending query fields to decide which row each result fills.
                searchFastestRoute(routeType, 0);
                searchShortestRoute(routeType, 2);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }

    /**
     * 非法点
     */
    private void loadHotspotList() {
        // The success handler runs when a response body arrives. It removes the previous markers,
        // then rebuilds them from the returned list or empties the list.
        ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<List<HotspotEntry>>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<List<HotspotEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<HotspotEntry>> body) {
                super.onSuccess(body);

                try {
                    // Removes the old markers before the response is checked, so an empty or error
                    // response leaves the map with no hotspot markers.
                    clearMarkers();
                    if (!body.isError() && body.getData() != null) {
                        if (body.getData() != null && body.getData().size() > 0) {
                            hotspots = body.getData();
                            getMarkers().clear();
                            for (int i = 0; i < getHotspots().size(); i++) {
                                HotspotEntry hotspotEntry = getHotspots().get(i);
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(new LatLng(hotspotEntry.getLatitude(), hotspotEntry.getLongitude()));
                                // The title holds the hotspot's poiId as a string, and
                                // onMarkerClick sends it back as the detail request id.
                                markerOptions.title(hotspotEntry.getPoiId() + "").snippet(hotspotEntry.getDescription());
                                // The fcode picks the icon: VIOLATION and ACCIDENT get their own
                                // drawables. Any other value keeps the default marker icon.
                                if ("VIOLATION".equals(hotspotEntry.getFcode())) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                            .decodeResource(getResources(), R.drawable.ic_violation_marker)));
                                } else if ("ACCIDENT".equals(hotspotEntry.getFcode())) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                            .decodeResource(getResources(), R.drawable.ic_accident_marker)));
                                }

                                markerOptions.setFlat(true);//设置marker平贴地图效果
                                markerOptions.infoWindowEnable(false);//点击marker时不显示信息窗
                                Marker marker = getMap().addMarker(markerOptions);
                                // Attaching the entry lets onMarkerClick tell hotspot markers
                                // apart from other markers through an instanceof check.
                                marker.setObject(hotspotEntry);
                                getMarkers().add(marker);
                            }

                        } else {
                            getHotspots().clear();
                        }

                    } else {
                        if (body.isError() && !TextUtils.isEmpty(body.getMessage())) {
                            ToastUtils.showToast(body.getMessage());
                            getHotspots().clear();
                        } else {
                            getHotspots().clear();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while building markers is only logged, so the markers drawn
                    // before it stay on the map.
                    Log.e("hotspot", e.getMessage());
                }
            }
        };

        // The request sends the cached app token, the trimmed current city, the active permit
        // filter and the "GCJ02" coordinate system, which is the system the marker positions are
        // plotted in.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectHighFrequencyPointList(CacheHelper.getCachedResult().getApp_stoken(),
                        currentCity, filterType, filterName, "GCJ02")
                .enqueue(apiCallback);

    }

    /**
     * 非法点详情
     *
     * @param pointId 点位id
     */
    private void loadHotspotDetail(String pointId) {
        // The success handler fetches one hotspot by id. A non-error response with data becomes
        // selectedHotspot and is shown through refreshDetail, and anything else shows the response
        // message as a toast.
        ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<HotspotEntry>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<HotspotEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<HotspotEntry> body) {
                super.onSuccess(body);

                if (!body.isError() && body.getData() != null) {
                    setSelectedHotspot(body.getData());
                    refreshDetail();
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };

        // Uses the same cached token and coordinate system as the list request.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectHighFrequencyPointDetail(CacheHelper.getCachedResult().getApp_stoken(), pointId, "GCJ02")
                .enqueue(apiCallback);
    }


    /**
     * The previously selected marker is shrunk back before the new one is enlarged, so at most one
     * marker appears scaled up at a time.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 恢复上一个选中marker的大小
        if (selectedMarker != null) {
            // Restarts the old marker's current animation, then resetMarkerAnimation sets and runs
            // the 1.4 to 1.0 shrink on it.
            selectedMarker.startAnimation();
            resetMarkerAnimation();
        }
        // 将当前点击的marker置为选中状态
        selectedMarker = marker;
        // 添加放大动画
        animateMarker(marker);

        // 加载点位详情
        if (marker.getObject() instanceof HotspotEntry) {
            // Only markers carrying a HotspotEntry trigger a detail request. The id is read from
            // the marker title, not from the attached entry.
            loadHotspotDetail(marker.getTitle());
        }

        // Returns false, so the click is not reported as consumed to the map.
        return false;
    }

    /**
     * 非法点详情
     */
    private void refreshDetail() {
        // The detail panel replaces the route option bar even before the fields are filled. The
        // close icon reverses this swap.
        screenLayout.setVisibility(View.GONE);
        hotspotDetailLayout.setVisibility(View.VISIBLE);
        if (selectedHotspot != null) {
            typeText.setText(selectedHotspot.getClassType());
            // The tags, address and description are shown after fixed labels and fall back
            // through TextFormatUtil.orDash.
            tagText.setText("类型：" + TextFormatUtil.orDash(selectedHotspot.getTags()));
            addressText.setText("地址：" + TextFormatUtil.orDash(selectedHotspot.getAddress()));
            descriptionText.setText("描述：" + TextFormatUtil.orDash(selectedHotspot.getDescription()));
            if (!TextUtils.isEmpty(selectedHotspot.getEnviromentUrl())) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // The attachment field holds a JSON array, and each element is mapped to a
                    // CarAttachEntry. Only the first entry's image is used as photoUrl and loaded
                    // into photoIcon, with a placeholder shown while it loads.
                    JsonElement elem = parser.parse(selectedHotspot.getEnviromentUrl());
                    JsonArray array = elem.getAsJsonArray();
                    List<CarAttachEntry> carAttachEntries = new ArrayList<>();
                    for (JsonElement jse : array) {
                        carAttachEntries.add(gson.fromJson(jse, CarAttachEntry.class));
                    }
                    photoUrl = carAttachEntries.size() > 0 ? carAttachEntries.get(0).getDataImg() : null;
                    Glide.with(HotspotRouteActivity.this)
                            .load(photoUrl)
                            .placeholder(R.drawable.bg_empty_illegal_hotspot)
                            .into(photoIcon);
                } catch (Exception e) {
                    // Any parse or mapping failure clears photoUrl. An empty array clears photoUrl
                    // and the shown image.
                    photoUrl = null;
                }
            } else {
                photoUrl = null;
            }

        }

    }

    /**
     * 点marker的动画
     *
     * @param marker 选中的marker
     */
    private void animateMarker(Marker marker) {
        // Scales the marker from 1.0 to 1.4 on both axes. A duration of 0 makes the change
        // immediate rather than animated.
        Animation markerAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f);
        // 设置缩放动画的持续时间
        markerAnimation.setDuration(0);
        // 设置 marker 的动画
        marker.setAnimation(markerAnimation);
        // 添加动画效果
        marker.startAnimation();


    }

    private void resetMarkerAnimation() {
        if (selectedMarker != null) {
            // Reverses the enlargement from 1.4 to 1.0 with zero duration. It does nothing when no
            // marker has been selected yet.
            Animation markerAnimation = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f);
            // 设置缩放动画的持续时间
            markerAnimation.setDuration(0);
            // 设置 marker 的动画
            selectedMarker.setAnimation(markerAnimation);
            // 添加动画效果
            selectedMarker.startAnimation();

        }
    }

    private List<HotspotEntry> getHotspots() {
        return hotspots;
    }

    private List<Marker> getMarkers() {
        return hotspotMarkers;
    }

    private void clearMarkers() {
        removeMarkers();
    }

    /**
     * Removes each tracked marker from the map but leaves the list itself intact. The success path
     * of loadHotspotList clears the list separately before rebuilding it.
     */
    private void removeMarkers() {
        if (getMarkers() != null) {
            for (int i = 0; i < getMarkers().size(); i++) {
                getMarkers().get(i).remove();
            }
        }
        // Requests a redraw of the map view after the markers are removed.
        mapView.invalidate();
    }

    private AMap getMap() {
        return aMap;
    }

    /**
     * Only loadHotspotDetail calls this setter, and it does so just before refreshDetail, which
     * reads the field.
     */
    private void setSelectedHotspot(HotspotEntry selectedHotspot) {
        this.selectedHotspot = selectedHotspot;
    }
}
