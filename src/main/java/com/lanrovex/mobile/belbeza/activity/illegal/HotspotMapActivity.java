/*
 * Shows traffic hotspots for a city on an AMap map and lets the user filter them, open one
 * hotspot's details, pick another city, search an address and go on to navigation. On launch it
 * requests one high-accuracy location fix if location permission is already granted, and that fix
 * sets cityName and cityCode. Loading the hotspot list, which adds one marker per hotspot, waits
 * for a location fix, a city choice or a filter toggle, and each of these first calls
 * clearMarkers. Tapping a hotspot marker enlarges it and loads its details into the bottom panel.
 * Hotspot markers carry their HotspotEntry as the marker object and the search marker carries a
 * LatLng, and the click and removal code uses that type to tell them apart.
 */
package com.lanrovex.mobile.belbeza.activity.illegal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import popup.ImageSourcePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 违法热点地图
 */
public class HotspotMapActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMapLocationListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {


    public ImageView locationImage;                //定位按钮
    public ImageView backImage;                    //返回按钮
    public LinearLayout cityLayout;                //城市切换布局
    public TextView cityText;                      //城市切换
    public TextView searchText;                    //关键字搜索
    public TextView navigationText;                //开始导航
    public LinearLayout trafficPermitLayout;       //无通行证信息
    public ImageView illegalImage;                 //无通行证信息图片
    public TextView trafficPermitText;             //无通行证信息文字
    public LinearLayout detailLayout;              //热点详情
    public ImageView closeImage;                   //关闭热点详情按钮
    public ImageView photoImage;                   //照片
    public TextView typeText;                      //热点类型
    public TextView tagText;                       //热点标签tag
    public TextView addressText;                   //热点地址
    public TextView descriptionText;               //热点描述
    /**
     * Set by a successful location fix and by a successful geocode after a city switch; the camera
     * is centred on it in both cases.
     */
    public LatLng currentLatLng;                   //当前高德地图坐标返回的经纬度
    public AMap aMap = null;
    public UiSettings uiSettings;                  //地图控制
    public MapView mapView;
    public String latitudeText;                    //当前位置的纬度
    public String longitudeText;                   //当前位置的经度
    /**
     * Sent with every hotspot list query and handed to address search; a trailing 市 is stripped
     * when it comes from a location fix.
     */
    public String cityName;                        //用于切换城市。初始化为当前位置所在城市
    /**
     * City adcode with its last two digits forced to 00 when it comes from location; it comes back
     * as an extra after a city switch.
     */
    public String cityCode;                        //用于切换城市。初始化为当前位置所在城市
    public GeocodeSearch geocodeSearch;            //地址和经纬度之间的转化
    public LatLng searchLatLng;                    //搜索目的地的地址经纬度
    public AddressEntity searchAddress;            //搜索地址对象
    public LinearLayout rootLayout;                //根布局
    public static final int REQUEST_CODE_CITY_SELECT = 1;   //城市切换
    /**
     * Mirrors the traffic-permit toggle; the toggle handler flips it and sets both filters from
     * it.
     */
    public boolean trafficPermitSelected = false;          //无通行证是否选中

    /**
     * Together with tagFilter this is passed to the list query; null on both means no filtering.
     */
    public String typeFilter = null;               //类型，默认为空
    public String tagFilter = null;                //tag标签过滤，默认为空。例如无通行证：无通行证
    /**
     * Replaced whole by each non-empty list response; an empty or error response clears it.
     */
    public List<HotspotEntry> hotspots = new ArrayList<>();    //热点列表
    /**
     * URL of the first attachment image of the shown hotspot; the photo viewer opens only when
     * this is non-empty.
     */
    public String photoUrl;                        //图片url
    public HotspotEntry selectedHotspot;           //当前选中的热点详情数据对象
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Hotspot markers only, so clearMarkers can remove them without touching the search marker.
     */
    public List<Marker> markers = new ArrayList<>();
    /**
     * The marker currently drawn at 1.4x scale; a later marker click shrinks it back before
     * enlarging the new one.
     */
    public Marker selectedMarker;

    /**
     * Explanation popup shown while location permission is asked for; the permission callbacks
     * dismiss it.
     */
    public PopupWindow permissionPopup = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_hotspot_map);
        // The privacy show and agree calls come before initView creates the location client and
        // geocode search, because the AMap SDKs want privacy consent registered before those
        // objects are built.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        mapView = findViewById(R.id.mapView);
        // The MapView must receive onCreate before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initView();
        // Registration lets onSearchEvent receive AddressEntity events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rootView);
        locationImage = findViewById(R.id.iv_location);
        backImage = findViewById(R.id.img_back);
        cityLayout = findViewById(R.id.ll_station_map_city);
        cityText = findViewById(R.id.tv_station_map_city);
        searchText = findViewById(R.id.tv_search_station);
        navigationText = findViewById(R.id.tv_navigation);
        trafficPermitLayout = findViewById(R.id.llayout_traffic_permit);
        illegalImage = findViewById(R.id.img_illegal);
        trafficPermitText = findViewById(R.id.tv_traffic_permit);
        closeImage = findViewById(R.id.img_close);
        photoImage = findViewById(R.id.img_photo);
        typeText = findViewById(R.id.tv_type);
        tagText = findViewById(R.id.tv_tag);
        addressText = findViewById(R.id.tv_address);
        descriptionText = findViewById(R.id.tv_description);
        detailLayout = findViewById(R.id.llayout_hotspot_detail);
        photoImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        locationImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        cityText.setOnClickListener(this);
        navigationText.setOnClickListener(this);
        trafficPermitLayout.setOnClickListener(this);

        // initMap builds locationClient, so it has to run before startLocation below.
        initMap();
        // Only fine location is checked here, while the location button accepts fine or coarse.
        if (AppOpsUtils.hasPermission(this,  Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.startLocation();
        } else {
            // Without permission the city defaults to 北京 with its coordinates, and no list is
            // requested until a fix, a city choice or a filter toggle comes in.
            cityText.setText("北京"); // 默认北京
            cityName = "北京";
            latitudeText = "39.916527";
            longitudeText = "116.397128";
        }


    }

    /**
     * Builds the map handle, a one-shot location client reporting to onLocationChanged,
     * marker-click handling and the geocoder used after a city switch.
     */
    private void initMap() {

        try {
            aMap = mapView.getMap(); // 初识化构建地图
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 只定位一次
            locationOption.setOnceLocation(true);
            // 设置返回地址信息
            locationOption.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            aMap.setOnMarkerClickListener(this);

            uiSettings = aMap.getUiSettings();// 控件
            uiSettings.setZoomControlsEnabled(false);// 加减号
            uiSettings.setZoomPosition(1);// 设置加减号的位置

            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * 获取热点列表
     */
    public final void loadHotspotList() {
        ApiCallback<LanrovexApiBase<List<HotspotEntry>>> callback = new ApiCallback<LanrovexApiBase<List<HotspotEntry>>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<List<HotspotEntry>>> call, boolean isConnected) {
                super.onComplete(call, isConnected);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<HotspotEntry>> response) {
                super.onSuccess(response);
                try {
                    // A non-empty list replaces hotspots and rebuilds the marker list; an empty or
                    // failed response clears the map instead.
                    if (!response.isError() && response.getData() != null){
                        if (response.getData() != null && response.getData().size() > 0){
                            hotspots = response.getData();
                            // Only the list is emptied here; the old markers were already taken
                            // off the map by clearMarkers before the request.
                            markers.clear();
                            for (int i = 0; i < hotspots.size(); i++){
                                HotspotEntry entry = hotspots.get(i);
                                MarkerOptions options = new MarkerOptions();
                                options.position(new LatLng(entry.getLatitude(),entry.getLongitude()));
                                // The title holds the poiId as text, and onMarkerClick passes it
                                // back to loadHotspotDetail.
                                options.title(entry.getPoiId() + "").snippet(entry.getDescription());
                                // VIOLATION and ACCIDENT get their own icons; any other code keeps
                                // AMap's default marker icon.
                                if ("VIOLATION".equals(entry.getFcode())){
                                    options.icon(BitmapDescriptorFactory
                                            .fromBitmap(BitmapFactory.decodeResource(HotspotMapActivity.this.getResources(), R.drawable.ic_violation_marker)));
                                }else if ("ACCIDENT".equals(entry.getFcode())){
                                    options.icon(BitmapDescriptorFactory
                                            .fromBitmap(BitmapFactory.decodeResource(HotspotMapActivity.this.getResources(), R.drawable.ic_accident_marker)));
                                }
                                options.setFlat(true);
                                // With the info window off, a tap shows the detail panel rather
                                // than a bubble.
                                options.infoWindowEnable(false);
                                Marker marker =  aMap.addMarker(options);
                                // The HotspotEntry object marks this as a hotspot marker for
                                // onMarkerClick and keeps clearLocationMarkers from removing it.
                                marker.setObject(entry);
                                markers.add(marker);
                            }
                        }else {
                            // aMap.clear removes every overlay on the map, a search-address marker
                            // included, not only the hotspot markers.
                            aMap.clear();
                            hotspots.clear();
                        }
                    }else {
                        // Both branches clear the map and list; the toast shows only when the
                        // server sent an error message.
                        if (response.isError() && !TextUtils.isEmpty(response.getMessage())){
                            ToastUtils.showToast(response.getMessage());
                            aMap.clear();
                            hotspots.clear();
                        }else {
                            aMap.clear();
                            hotspots.clear();
                        }

                    }
                }catch (Exception ex){
                    // Any exception while building markers is logged, and markers added before it
                    // stay on the map.
                    Log.e("hotspot",ex.getMessage());
                }
            }

        };

        RpcManager.getApi(BelbeZaNewApi.class).selectHighFrequencyPointList(CacheHelper.getCachedResult().getApp_stoken(), cityName, typeFilter, tagFilter,  "GCJ02").enqueue(callback);

    }

    /**
     * Fetches one hotspot by the poiId taken from a marker title; on success it stores
     * selectedHotspot and fills the panel, otherwise it toasts the server message.
     */
    public final void loadHotspotDetail(String poiId) {
        ApiCallback<LanrovexApiBase<HotspotEntry>> callback = new ApiCallback<LanrovexApiBase<HotspotEntry>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<HotspotEntry>> call, boolean isConnected) {
                super.onComplete(call, isConnected);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<HotspotEntry> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null){
                    selectedHotspot = response.getData();
                    renderHotspotDetail();

                }else {
                    ToastUtils.showToast(response.getMessage());
                }
            }

        };

        RpcManager.getApi(BelbeZaNewApi.class).selectHighFrequencyPointDetail(CacheHelper.getCachedResult().getApp_stoken(), poiId, "GCJ02").enqueue(callback);

    }

    /**
     * 点击地图中的热点，显示热点的信息
     */
    public final void renderHotspotDetail() {

        detailLayout.setVisibility(View.VISIBLE);
        if (selectedHotspot != null){
            typeText.setText(selectedHotspot.getClassType());
            // Missing tags, address and description are shown through TextFormatUtil.orDash behind
            // fixed labels.
            tagText.setText("类型：" + TextFormatUtil.orDash(selectedHotspot.getTags()));
            addressText.setText("地址：" + TextFormatUtil.orDash(selectedHotspot.getAddress()));
            descriptionText.setText("描述：" + TextFormatUtil.orDash(selectedHotspot.getDescription()));

            // The URL field holds a JSON array of attachment objects; only the first one's image
            // is shown. For example, an array of two attachments loads the first dataImg into
            // photoImage.
            if (!TextUtils.isEmpty(selectedHotspot.getEnviromentUrl())){
                try {
                    Gson gson = new Gson();
                    JsonArray array = new JsonParser().parse(selectedHotspot.getEnviromentUrl()).getAsJsonArray();
                    List<CarAttachEntry> attachmentList = new ArrayList<>();
                    for (JsonElement element : array) {
                        attachmentList.add(gson.fromJson(element, CarAttachEntry.class));
                    }
                    if (attachmentList.size() > 0){
                        photoUrl = attachmentList.get(0).getDataImg();
                        Glide.with(this).load(photoUrl).placeholder(R.drawable.bg_empty_illegal_hotspot).into(photoImage);
                    }
                } catch (Exception e) {
                    // A parse failure clears photoUrl, so the photo click handler will not open
                    // the viewer.
                    photoUrl = null;
                }
            }else {
                photoUrl = null;
            }

        }
    }

    /**
     * Delivered on the main thread; the AddressEntity becomes the navigation target and gets a
     * single search marker on the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(AddressEntity bean) {

        if (bean != null) {
            searchAddress = bean;
            searchText.setText(bean.getName());
            searchText.setTextColor(getResources().getColor(R.color.color_333333));
            navigationText.setVisibility(View.VISIBLE); // 显示开始导航
            // Removes any earlier search marker so that only one is shown at a time.
            clearLocationMarkers();
            searchLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            MarkerOptions options = new MarkerOptions();
            options.position(searchLatLng);
            options.title(bean.getName()).snippet(bean.getAddress());
            options.draggable(true);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.ic_search_address_location)));
            options.setFlat(true);
            Marker marker = aMap.addMarker(options);
            // The LatLng object marks this as the search marker: clearLocationMarkers removes it
            // later, and onMarkerClick does not request details for it.
            marker.setObject(searchLatLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(searchLatLng, 14f));//设置缩放级别
        }
    }

    /**
     * Walks the markers AMap reports for the current screen and removes only those tagged with a
     * LatLng, leaving hotspot markers in place; the local list hides the markers field.
     */
    private void clearLocationMarkers() {
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0 ; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            if (marker.getObject() instanceof LatLng) {
                marker.remove();
            }
        }
        mapView.invalidate();
    }

    /**
     * Launches the map screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HotspotMapActivity.class);
        context.startActivity(starter);

    }

    /**
     * The MapView needs the activity lifecycle forwarded to it: resume, pause, save state and
     * destroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Stops the location client, clears map overlays, destroys the MapView and unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        aMap.clear();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 from the city picker is handled; it carries cityName and cityCode
        // extras.
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_CITY_SELECT) {
                switch (resultCode) {
                    case 2:
                        cityName = data.getStringExtra("cityName");
                        cityText.setText(cityName);
                        cityCode = data.getStringExtra("cityCode");
                        // 切换站点地图移动到站点城市
                        GeocodeQuery query = new GeocodeQuery(cityName, cityCode);
                        // The forward geocode is asynchronous; onGeocodeSearched moves the camera
                        // once the city's coordinates come back.
                        geocodeSearch.getFromLocationNameAsyn(query);
                        clearLocationMarkers(); // 清空搜索地址标记
                        // Hotspot markers are cleared first, then the list is reloaded for the new
                        // cityName.
                        clearMarkers();
                        loadHotspotList();

                        break;
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable view wired in initView is dispatched here by id.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            // Opens the city picker tagged from=hotspot; its result comes back through
            // onActivityResult with REQUEST_CODE_CITY_SELECT.
            case R.id.tv_station_map_city:
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("from", "hotspot");
                startActivityForResult(intent, REQUEST_CODE_CITY_SELECT);
                break;

            case R.id.ll_station_map_city:
                // Opens address search for an end address within the current city name and code.
                SearchByAddressActivity.start(this, "endAddress",cityName, cityCode);
                break;

            case R.id.iv_location:
                // 定位
                if (AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) || AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationClient.startLocation();
                } else {
                    // The existing popup is reused only when it is already an ImageSourcePopup;
                    // any other popup is dismissed and replaced.
                    if (permissionPopup == null || !(permissionPopup instanceof ImageSourcePopup)) {
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        permissionPopup = new ImageSourcePopup(this, "location");
                    }
                    permissionPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
                    requestLocationPermission();
                }

                break;
            case R.id.llayout_traffic_permit:
                // Toggling on sets the tag 无通行证 and the type 违章 as filters; toggling off clears
                // both. Either way old hotspot markers are removed and the list is reloaded with
                // the new filters.
                if (trafficPermitSelected) {
                    trafficPermitSelected = false;
                    typeFilter = null;
                    tagFilter = null;
                    illegalImage.setBackgroundResource(R.drawable.ic_illegal_unseleted);
                    trafficPermitText.setTextColor(getResources().getColor(R.color.color_333333));
                }else {
                    trafficPermitSelected = true;
                    illegalImage.setBackgroundResource(R.drawable.ic_illegal_selected);
                    trafficPermitText.setTextColor(getResources().getColor(R.color.theme_color));
                    tagFilter = "无通行证";
                    typeFilter = "违章";
                }
                clearMarkers();
                loadHotspotList();

                break;

            case R.id.img_close:
                //隐藏热点详情
                detailLayout.setVisibility(View.GONE);
                break;

            case R.id.img_photo:
                // Opens the viewer only when a photo url was parsed from the hotspot.
                if (!TextUtils.isEmpty(photoUrl)){
                    ArrayList<String> photoList = new ArrayList<String>();
                    photoList.add(photoUrl);
                    Intent intent1 = new Intent(this, ViewPictureActivity.class);
                    // The viewer receives a one-element URL list and starts at index 0.
                    intent1.putExtra("pictureUrl", photoList);
                    intent1.putExtra("position", 0);
                    startActivity(intent1);

                }

                break;

            case R.id.tv_navigation:
                // Navigation goes to searchAddress, which only a search event sets; the button
                // becomes visible at that same point.
                TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_ViolationHotspotNavigation_Ck");
                HotspotRouteActivity.start(this, searchAddress);
                break;

            default:
                break;

        }
    }


    /**
     * Takes every tracked hotspot marker off the map but leaves the list itself, which
     * loadHotspotList empties when the next non-empty response arrives.
     */
    public final void clearMarkers() {
        if (markers !=null){
            for (int i = 0 ; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                    marker.remove();

            }
        }

        mapView.invalidate();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a usable fix; any other code is only logged, and city and
            // coordinates keep their earlier values.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();              //获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                amapLocation.getLatitude();                  //获取纬度
                amapLocation.getLongitude();                 //获取经度
                amapLocation.getAccuracy();                  //获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                df.format(new Date(amapLocation.getTime()));//定位时间
                //定位一次后的设置

                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                        .fromResource(R.drawable.hl_station_map_my_position));
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
                myLocationStyle.showMyLocation(true);
                aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
                aMap.setMyLocationEnabled(true);

                latitudeText = amapLocation.getLatitude() + "";
                longitudeText = amapLocation.getLongitude() + "";
                // 获取地址信息
                if (TextUtils.isEmpty(amapLocation.getCity()) || !amapLocation.getCity().contains("市")) {
                    cityName = amapLocation.getCity();
                } else {
                    cityName = amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);

                }

                cityCode = amapLocation.getAdCode(); //  末两位替换为00，例如320505变为320500
                // An empty adcode, or one of two characters or fewer, is kept unchanged.
                if (!TextUtils.isEmpty(cityCode) && cityCode.length() > 2) {

                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }
                // The fix becomes currentLatLng, the camera zooms to 15 on it, and the hotspots
                // for the newly derived city replace the old markers.
                LatLng currentLocation = currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f)); //设置缩放级别
                clearMarkers();
                loadHotspotList();
            } else {
                //定位失败显示错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Only result code 1000 with at least one address is used; the camera centres on the first
     * match at zoom 15.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (1000 == rCode) {
            if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                double lat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                double lon = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                currentLatLng = new LatLng(lat, lon);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f)); //设置缩放级别
            }

        }
    }

    /**
     * Required by the listener interface; only forward geocode queries are issued here, so nothing
     * needs handling.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Shrinks the previously selected marker, enlarges the tapped one and requests details only
     * for hotspot markers; returning false leaves AMap's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (selectedMarker != null){
            selectedMarker.startAnimation();
            restoreSelectedMarker();
        }
        selectedMarker = marker;
        enlargeMarker(selectedMarker);
        if (marker.getObject() instanceof HotspotEntry) {
            loadHotspotDetail(marker.getTitle());
        }

        return false;
    }

    /**
     * Scales the marker to 1.4x in both axes; with a duration of 0 the change is immediate.
     */
    private void enlargeMarker(Marker marker) {

        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f);
        scaleAnimation.setDuration(0);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }

    /**
     * Reverses enlargeMarker by scaling from 1.4x back to 1.0x, again with no duration.
     */
    private void restoreSelectedMarker() {
        if (selectedMarker != null){
            Animation scaleAnimation = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f);
            scaleAnimation.setDuration(0);
            selectedMarker.setAnimation(scaleAnimation);
            selectedMarker.startAnimation();
        }
    }

    /**
     * Asks for fine location through XXPermissions. If granted, a fix is requested and the popup
     * is closed. A permanent denial opens the system permission page, any other denial only
     * toasts, and in both denial cases the loading indicator and the popup are dismissed.
     */
    private void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        locationClient.startLocation();
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(HotspotMapActivity.this, permissions);
                        } else {
                            ToastUtils.showToast("获取定位权限失败");
                        }

                        dismissLoading();
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }

                    }
                });
    }


}
