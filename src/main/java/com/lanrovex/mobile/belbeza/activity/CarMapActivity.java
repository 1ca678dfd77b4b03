/*
 * Shows vehicle positions on an AMap map and opens a CarMapDetailPopup for the vehicle in focus.
 * onCreate prepares the MapView, EventBus registration, views, the location client and click
 * listeners, then initArguments picks one of two requests from the intent extras. With a deviceId,
 * loadDeviceDetail fetches a single detail record and draws one marker; otherwise loadCarPositions
 * fetches a list and draws a marker for each entry that has coordinates. Each marker carries its
 * entry through setObject, which onMarkerClick reads back to open the popup and pan the map.
 * One-shot location fixes from the client re-center the camera on the user, and searchResult
 * events from EventBus re-center on a chosen vehicle.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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

import app.toast.ToastUtils;

import api.RpcManager;

import cluster.ClusterItem;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarMapDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.CarMapEntry;

import dialog.CarMapDetailPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ApiCallback;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Activity that acts as its own click listener, marker-click listener and location listener, so
 * the map, buttons and location client all call back into this one object.
 */
public class CarMapActivity extends BaseActivity implements View.OnClickListener, AMap.OnMarkerClickListener, AMapLocationListener {

    /**
     * Bundle key under which CarMarkerInfo expects the vehicle's refresh timestamp in its extras.
     */
    private static final String KEY_REFRESH_TIME = "refreshTime";


    public LinearLayout rightTopLayout;
    public ImageView mapTypeIcon;
    public TextView mapTypeText;


    public MapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public PopupWindow infoPopup;

    public ImageView satelliteIcon, compassIcon, zoomIcon;
    public TextView statusText;
    public LinearLayout infoLayout;

    public ImageView locateButton;

    public String longitude;
    public String latitude;
    public String city;
    public boolean mapReady = false;

    public LatLng lastLocation;

    /**
     * Plate number from the intent; a non-empty value sets source to "fromApproval" and is sent as
     * a filter to selectDevicePositions.
     */
    public String carPlateNumber;

    /**
     * Device id from the intent; it selects the single-device path in initArguments and is later
     * overwritten by searchResult.
     */
    public String deviceId;

    /**
     * Holds the last non-empty list returned by selectDevicePositions; it is cleared and refilled
     * on each successful response, so it never mixes two responses.
     */
    public List<CarMapEntry> carEntries = new ArrayList<>();
    public LatLng lastPosition;
    public String selectedName;


    /**
     * Root view that every CarMapDetailPopup is shown over and also receives in its constructor.
     */
    public LinearLayout parentLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_map);
        // Privacy consent is recorded before the MapView and the location client are created, as
        // the AMap SDK expects.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView = (MapView) findViewById(R.id.mMapView);
        // The MapView creates its map in its own onCreate, so getMap in initLocation only works
        // after this call.
        mapView.onCreate(savedInstanceState);
        // Registration lets searchResult receive CarMapEntry events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initLocation();
        bindClickListeners();
        initArguments();
    }


    @Override
    public boolean hasTitle() {
        return true;
    }



    public String source;

    /**
     * Reads the two extras and chooses the request. A non-empty deviceId always wins and loads
     * that device's detail; only when it is empty or missing is the position list loaded, which
     * may be filtered by carPlateNumber.
     */
    private void initArguments() {
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        deviceId = getIntent().getStringExtra("deviceId");
        if (!TextUtils.isEmpty(carPlateNumber)) {
            source = "fromApproval";
        }
        if (!TextUtils.isEmpty(deviceId)) {
            loadDeviceDetail(deviceId);
        } else {
            loadCarPositions();
        }

    }

    private void initView() {
        setTitle("实时定位");
        locateButton = findViewById(R.id.ivLocation);
        parentLayout = findViewById(R.id.parrentView);
        rightTopLayout = findViewById(R.id.layRightTop);
        mapTypeIcon = findViewById(R.id.ivMapType);
        mapTypeText = findViewById(R.id.ivMapTypeTxt);


    }


    public Map<Integer, Drawable> iconCache = new HashMap<>();



    /**
     * Fetches device positions, turns each entry into a marker and focuses one vehicle. The
     * loading dialog shown here is dismissed in onFinish.
     */
    public final void loadCarPositions() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<CarMapEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<CarMapEntry>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<CarMapEntry>>> call, boolean explainedError) {
                super.onFinish(call, explainedError);
                // Only when the callback reports explainedError are the map's markers cleared and
                // a network error shown; the loading dialog is dismissed in every case.
                if(explainedError){
                    getAMap(CarMapActivity.this).clear();
                    ToastUtils.showToast("网络错误");
                }
                CarMapActivity.this.dismissLoading();
            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onResult(@NonNull LanrovexApiBase<List<CarMapEntry>> rspData) {
                super.onResult(rspData);
                // There are three outcomes: a non-empty list draws markers and focuses a vehicle,
                // an empty or null list clears the map and requests the user's location, and an
                // error response shows its message and also requests the user's location.
                if (!rspData.isError()) {
                    if ((rspData.getData() != null) && (rspData.getData().size()>0)) {
                        // The cached list is replaced, not appended to, so the deviceId lookup and
                        // index 0 below refer only to this response.
                        getCarEntries(CarMapActivity.this).clear();
                        getCarEntries(CarMapActivity.this).addAll(rspData.getData());
                        if(getCarEntries(CarMapActivity.this) != null && getCarEntries(CarMapActivity.this).size() > 0){
                            for (int i = 0; i < getCarEntries(CarMapActivity.this).size(); i++) {
                                CarMapEntry item = getCarEntries(CarMapActivity.this).get(i);
                                // Entries without a latitude or longitude string get no marker but
                                // stay in carEntries, so they can still be focused below.
                                if(TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())){
                                    continue;
                                }
                                MarkerOptions markerOption = new MarkerOptions();
                                // List entries carry coordinates as strings and are parsed here;
                                // the request asked for GCJ02, the coordinate system AMap markers
                                // use.
                                markerOption.position(new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude())));
                                markerOption.title(item.getCarPlateNumber() + "").snippet(item.getCarTypeName());
                                long currentTime = System.currentTimeMillis();
                                // Chooses the icon from how old refreshTime is. A null or
                                // non-positive value, or a getMinuteOfDiff result of 1 or less,
                                // gives ic_car. Otherwise the day count picks the band: above 15
                                // gives the fifteen-day icon, above 7 the seven-day icon, above 3
                                // the three-day icon, and anything else ic_car. For example, a
                                // count of 10 fails the 15 test and passes the 7 test, giving
                                // ic_car_offline_seven.
                                Long refreshTime = item.getRefreshTime();
                                if (refreshTime != null && refreshTime>0){
                                    if(DateUtils.getMinuteOfDiff(DateUtils.formatTimestamp(refreshTime),null)>1){
                                        if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 15) {
                                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_fifteen)));

                                        }else if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 7) {
                                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_seven)));

                                        }else if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 3) {
                                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_three)));
                                        }else{
                                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                                        }

                                    }else {
                                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                                    }
                                }else {
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                                }
                                // A flat marker lies on the map surface, and with the info window
                                // disabled, clicks are left to onMarkerClick and its popup.
                                markerOption.setFlat(true);
                                markerOption.infoWindowEnable(false);
                                Marker mMarker =getAMap(CarMapActivity.this).addMarker(markerOption);
                                // The entry is stored on the marker so that onMarkerClick can take
                                // the CarMapEntry branch.
                                mMarker.setObject(item);
                            }
                        }
                        // If a deviceId is set, focus the first entry whose device id matches it;
                        // when no entry matches, no popup opens and the camera stays where it is.
                        if(!TextUtils.isEmpty(getDeviceId(CarMapActivity.this))){
                            for (int i = 0; i < getCarEntries(CarMapActivity.this).size(); i++) {
                                if(getDeviceId(CarMapActivity.this).equals(getCarEntries(CarMapActivity.this).get(i).getDeviceId())){
                                    CarMapEntry carMapEntry = getCarEntries(CarMapActivity.this).get(i);
                                    if(TextUtils.isEmpty(carMapEntry.getLatitude()) || TextUtils.isEmpty(carMapEntry.getLongitude())){
                                        // If the matched entry has no coordinates, the user's own
                                        // position is requested instead, but only when fine
                                        // location permission is already held.
                                        if(AppOpsUtils.hasPermission(CarMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)){
                                            getLocationClient(CarMapActivity.this).startLocation();
                                        }
                                    }else{
                                        getAMap(CarMapActivity.this).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(carMapEntry.getLatitude()), Double.parseDouble(carMapEntry.getLongitude())), 15));
                                    }
                                    CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this, carMapEntry.getDeviceId(),getSource(CarMapActivity.this),getParentLayout(CarMapActivity.this));
                                    carMapDetailPopup.showAtLocation(getParentLayout(CarMapActivity.this), Gravity.NO_GRAVITY, 0, 0);
                                    // Stops at the first match, so duplicate device ids open only
                                    // one popup.
                                    break;
                                }
                            }
                        }else{
                            // Without a deviceId the first entry is focused; index 0 exists
                            // because the list was checked to be non-empty above.
                            CarMapEntry carMapEntry =getCarEntries(CarMapActivity.this).get(0);
                            if(!TextUtils.isEmpty(carMapEntry.getLatitude()) && !TextUtils.isEmpty(carMapEntry.getLongitude())){
                                getAMap(CarMapActivity.this).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(carMapEntry.getLatitude()), Double.parseDouble(carMapEntry.getLongitude())), 15));
                            }else {
                                if(AppOpsUtils.hasPermission(CarMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)){
                                    getLocationClient(CarMapActivity.this).startLocation();
                                }
                            }
                            // The popup is shown whether or not the camera could move to this
                            // entry.
                            CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this, carMapEntry.getDeviceId(),getSource(CarMapActivity.this),getParentLayout(CarMapActivity.this));
                            carMapDetailPopup.showAtLocation(getParentLayout(CarMapActivity.this), Gravity.NO_GRAVITY, 0, 0);
                        }

                    } else {
                        getAMap(CarMapActivity.this).clear();
                        getLocationClient(CarMapActivity.this).startLocation();
                    }
                } else {
                    ToastUtils.showToast(rspData.getMessage());
                    getLocationClient(CarMapActivity.this).startLocation();
                }
            }
        };
        // Sends the cached session token, the device id and the plate number; the callback then
        // runs the handling above.
        RpcManager.getApi(BelbeZaNewApi.class).selectDevicePositions(UserSession.getCachedResult().getApp_stoken(),
                deviceId, carPlateNumber,
                "GCJ02").enqueue(apiCallback);
    }

    /**
     * Fetches one device's detail and draws a single marker for it. Unlike loadCarPositions, it
     * shows no loading dialog and does not clear the map first.
     */
    public final void loadDeviceDetail(final String deviceId) {
        ApiCallback<LanrovexApiBase<CarMapDetailEntry>> apiCallback = new ApiCallback<LanrovexApiBase<CarMapDetailEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<CarMapDetailEntry>> call, boolean explainedError) {
                super.onFinish(call, explainedError);
            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onResult(@NonNull LanrovexApiBase<CarMapDetailEntry> rspData) {
                super.onResult(rspData);
                // A null data object is handled the same way as an error: the message is shown as
                // a toast and nothing is drawn.
                if (!rspData.isError()&& rspData.getData()!=null) {
                    CarMapDetailEntry carMapDetailEntry = rspData.getData();
                    // Detail coordinates are nullable numbers rather than strings, so they are
                    // null-checked here instead of parsed.
                    if(carMapDetailEntry.getLatitude()!=null && carMapDetailEntry.getLongitude()!=null){
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(new LatLng(carMapDetailEntry.getLatitude(), carMapDetailEntry.getLongitude()));
                        markerOption.title(carMapDetailEntry.getCarPlateNumber() + "").snippet(carMapDetailEntry.getCarTypeName());
                        long currentTime = System.currentTimeMillis();
                        Long refreshTime = carMapDetailEntry.getRefreshTime();
                        // Icon selection uses the same refreshTime bands as in loadCarPositions:
                        // ic_car when there is no timestamp or it is within 1 by getMinuteOfDiff,
                        // otherwise the 15, 7 and 3 day thresholds, from highest to lowest.
                        if (refreshTime != null && refreshTime>0){
                            if(DateUtils.getMinuteOfDiff(DateUtils.formatTimestamp(refreshTime),null)>1){
                                if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 15) {
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_fifteen)));

                                }else if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 7) {
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_seven)));

                                }else if(DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime),DateUtils.formatDate(currentTime)) > 3) {
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car_offline_three)));
                                }else{
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                                }
                            }else {
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                            }
                        }else {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(CarMapActivity.this.getResources(), R.drawable.ic_car)));
                        }
                        markerOption.setFlat(true);
                        markerOption.infoWindowEnable(false);
                        Marker mMarker =getAMap(CarMapActivity.this).addMarker(markerOption);
                        // Storing the detail entry makes onMarkerClick take its CarMapDetailEntry
                        // branch for this marker.
                        mMarker.setObject(carMapDetailEntry);
                        getAMap(CarMapActivity.this).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(rspData.getData().getLatitude(), rspData.getData().getLongitude()), 15));
                    }
                    // This popup is built from the whole detail object, not a device id, and opens
                    // even when the record has no coordinates and no marker was drawn.
                    CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this, rspData.getData(),getSource(CarMapActivity.this),getParentLayout(CarMapActivity.this));
                    carMapDetailPopup.showAtLocation(getParentLayout(CarMapActivity.this), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    ToastUtils.showToast(rspData.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).selectDeviceDetail(UserSession.getCachedResult().getApp_stoken(), deviceId).enqueue(apiCallback);
    }

    /**
     * Pans to the given point and keeps the current zoom level, because newLatLng carries no zoom.
     */
    public final void moveCamera2(double lat, double lng) {
        CameraUpdate cu = CameraUpdateFactory.newLatLng(new LatLng(lat, lng));
        aMap.moveCamera(cu);
    }

    public final void bindClickListeners() {
        locateButton.setOnClickListener(this);
        rightTopLayout.setOnClickListener(this);
    }

    /**
     * Connects the map and the location client to this activity. An exception at any step is
     * caught, and every step after it is skipped.
     */
    public final void initLocation() {


        try {
            aMap = mapView.getMap();
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);

            // 定位模式：高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // With once-location set, each startLocation call delivers a single fix to
            // onLocationChanged and then stops, so every locate action needs a new startLocation
            // call.
            locationOption.setOnceLocation(true);
            // 获取地址描述
            locationOption.setNeedAddress(true);
            // 应用配置
            locationClient.setLocationOption(locationOption);

            // 设置 Marker 点击事件
            aMap.setOnMarkerClickListener(this);

            // 加载 UI 配置
            uiSettings = aMap.getUiSettings();
            // The built-in zoom buttons are hidden.
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setZoomPosition(1);


        } catch (Exception e) {
            String ex = e.getMessage();
        }
    }

    @Override
    public void onResume() {
        // The MapView must receive the activity's lifecycle events to render and release its map
        // correctly.
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The location client is stopped, detached and destroyed before the MapView, and the null
        // check covers the case where initLocation failed before creating it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
//                定位类型
                int locationType = aMapLocation.getLocationType();
//获取纬度
                double latitude = aMapLocation.getLatitude();
//获取经度
                double longitude = aMapLocation.getLongitude();
//获取精度信息
                float accuracy = aMapLocation.getAccuracy();

//获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);


                // LOCATION_TYPE_LOCATE shows the user's position marker once and moves the map to
                // it, without following later movement.
                MyLocationStyle myLocationStyle = new MyLocationStyle();


                myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                        .fromResource(R.drawable.hl_station_map_my_position));
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
                myLocationStyle.showMyLocation(true);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);

                // Keeps the coordinates as strings in the latitude and longitude fields.
                this.latitude = "" + aMapLocation.getLatitude();
                this.longitude = "" + aMapLocation.getLongitude();
                // When the city name contains 市, its last character is dropped; for example "杭州市"
                // becomes "杭州". Names without it, or empty and null names, are stored unchanged.
                if (!TextUtils.isEmpty(aMapLocation.getCity()) &&
                        aMapLocation.getCity().contains("市")) {
                    city = aMapLocation.getCity().substring(0,
                            aMapLocation.getCity().length() - 1);
                } else {
                    city = aMapLocation.getCity();
                }

                // Remembers the fix in lastLocation and centers on it at zoom 15, which is the
                // same zoom used when focusing a vehicle.
                LatLng newLocation = new LatLng(latitude, longitude);
                lastLocation = newLocation;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLocation, 15));
            } else {
//显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());


            }
        }
    }

    @Override
    public void onClick(View v) {
        // The locate button asks for one new fix. The top-right control switches between normal
        // and satellite maps.
        int id = v.getId();
        if (id == R.id.ivLocation) {
            locationClient.startLocation();

        } else if (id == R.id.layRightTop) {
            // The icon and label are set to the mode that the next tap will switch back to; for
            // example, leaving normal mode sets the label to "2D" and turns on satellite.
            if (aMap.getMapType() == AMap.MAP_TYPE_NORMAL) {
                mapTypeIcon.setImageResource(R.drawable.ic_map_2d);
                mapTypeText.setText("2D");
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            } else {
                mapTypeIcon.setImageResource(R.drawable.ic_map_satellite);
                mapTypeText.setText("卫星");
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }

        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof CarMapEntry) {
            final CarMapEntry carMapEntry = (CarMapEntry) marker.getObject();
            // The popup gets the current source and parentLayout, the same values the request
            // callbacks pass through their static accessors.
            CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this, carMapEntry.getDeviceId(),source,parentLayout);
            carMapDetailPopup.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(carMapEntry.getLatitude()), Double.parseDouble(carMapEntry.getLongitude()))), new AMap.CancelableCallback() {

                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (marker.getObject() instanceof CarMapDetailEntry) {
            final CarMapDetailEntry carMapDetailEntry = (CarMapDetailEntry) marker.getObject();
            CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this, carMapDetailEntry.getDeviceId(),source,parentLayout);
            carMapDetailPopup.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(carMapDetailEntry.getLatitude(), carMapDetailEntry.getLongitude())), new AMap.CancelableCallback() {

                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {

                }
            });
        }
        return false;
    }


    /**
     * Cluster item that holds a position plus a Bundle of extras and picks its icon from the
     * refresh time stored in those extras; title and snippet are always null.
     */
    public class CarMarkerInfo implements ClusterItem {

        public final LatLng position;
        public final Bundle extras;

        public CarMarkerInfo(LatLng position, Bundle extras) {
            this.position = position;
            this.extras = extras;
        }

        @Override
        public Bundle getExtras() {
            return extras;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            long currentTime = System.currentTimeMillis();
            // Bundle.getLong returns 0 for a missing key, so extras without KEY_REFRESH_TIME fall
            // into the ic_car branch.
            Long refreshTime = extras.getLong(KEY_REFRESH_TIME);
            if (refreshTime == 0) {
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_car);
            } else {
                // The other branch applies the same thresholds as the marker code in this class:
                // the getMinuteOfDiff result must be above 1, then the day count is checked
                // against 15, 7 and 3, highest first.
                if (DateUtils.getMinuteOfDiff(DateUtils.formatTimestamp(refreshTime), null) > 1) {//设备离线时间大于1分钟，才显示离线图标
                    if (DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime), DateUtils.formatDate(currentTime)) > 15) {//(设备离线时间>15天)大于半个月
                        return BitmapDescriptorFactory.fromResource(R.drawable.ic_car_offline_fifteen);

                    } else if (DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime), DateUtils.formatDate(currentTime)) > 7) {//(设备离线时间>7天)大于一星期
                        return BitmapDescriptorFactory.fromResource(R.drawable.ic_car_offline_seven);

                    } else if (DateUtils.getDaysBetween(DateUtils.formatTimestamp(refreshTime), DateUtils.formatDate(currentTime)) > 3) {//(设备离线时间>3天)大于3天
                        return BitmapDescriptorFactory.fromResource(R.drawable.ic_car_offline_three);
                    } else {
                        return BitmapDescriptorFactory.fromResource(R.drawable.ic_car);
                    }
                } else {
                    return BitmapDescriptorFactory.fromResource(R.drawable.ic_car);
                }

            }
        }

        @Override
        public LatLng getPosition() {
            return position;
        }
    }

    /**
     * Runs on the main thread because it changes the map and opens a popup. It also replaces
     * deviceId with the selected vehicle's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResult(CarMapEntry carEntry) {
        if (carEntry != null) {
            deviceId = carEntry.getDeviceId();
            // The camera moves only when both coordinate strings are present; the popup below
            // opens in either case.
            if (!TextUtils.isEmpty(carEntry.getLatitude()) && !TextUtils.isEmpty(carEntry.getLongitude())) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(carEntry.getLatitude()),
                        Double.parseDouble(carEntry.getLongitude())), 15));

            }
            CarMapDetailPopup carMapDetailPopup = new CarMapDetailPopup(CarMapActivity.this,carEntry.getDeviceId(), source, parentLayout);
            carMapDetailPopup.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Static accessors give the anonymous request callbacks the activity's current fields. They
     * return live references, so clearing the returned list clears carEntries itself.
     */
    public static List<CarMapEntry> getCarEntries(CarMapActivity activity) {
        return activity.carEntries;
    }

    public static String getDeviceId(CarMapActivity activity) {
        return activity.deviceId;
    }

    public static String getSource(CarMapActivity activity) {
        return activity.source;
    }

    public static AMapLocationClient getLocationClient(CarMapActivity activity) {
        return activity.locationClient;
    }

    public static AMap getAMap(CarMapActivity activity) {
        return activity.aMap;
    }

    public static LinearLayout getParentLayout(CarMapActivity activity) {
        return activity.parentLayout;
    }
}
