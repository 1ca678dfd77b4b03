/*
 * Shows charging stations for one city on a Baidu map as clustered markers, with filters for
 * recommendation mode and voltage range, a station info popup and links to the list, search, scan
 * and order screens. onCreate reads the city and coordinates from the intent, builds the views and
 * starts a district search and a one-shot location fix. The district result gives the city center,
 * which triggers the station query; each loader replaces the cluster items and animates the map
 * there. Clicking a marker's info window fetches that station's detail and shows it as an
 * InfoWindow. The shared fields city, latitude, longitude, minVoltage, maxVoltage and smartMode
 * decide what every reload asks the server for.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.baidumap.clusterutil.clustering.Cluster;
import com.lanrovex.mobile.belbeza.baidumap.clusterutil.clustering.ClusterItem;
import com.lanrovex.mobile.belbeza.baidumap.clusterutil.clustering.ClusterManager;
import com.lanrovex.mobile.belbeza.util.DistanceFormatter;
import com.lanrovex.mobile.belbeza.util.NavigationLauncher;
import com.lanrovex.mobile.belbeza.util.NetworkUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.lanrovex.mobile.belbeza.widget.view.GuideView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.ToastHelper;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.ehuodiapi.StationSummary;
import com.draleno.module.rpc.response.ehuodiapi.StopChargeResult;
import com.draleno.module.common.utils.ToastUtils;
import com.lanrovex.mobile.belbeza.event.ChargeOrderChangedEvent;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * Acts as its own click listener for the toolbar views and as the district search listener, whose
 * result is the entry point of every station load in mode 0.
 */
public class ChargeStationMapActivity extends BaseActivity implements View.OnClickListener, OnGetDistricSearchResultListener {

    /**
     * Request code for the city picker, checked in onActivityResult together with result code 2.
     */
    private static final int REQUEST_CITY = 0x01;
    /**
     * 从服务器上拉取的充电站数据
     */
    private List<StationSummary> stations = new ArrayList<>();
    /**
     * Created in onCreate with pattern "0.00", so a price of 2 is shown as "2.00".
     */
    private DecimalFormat priceFormat;

    /**
     * Set only by LocationReceiver; when non-null, each loader draws the user-position marker from
     * it.
     */
    private LatLng myLocation;
    /**
     * Created in initMap and handed to the map as marker-click and status-change listener; its
     * items are cleared and re-added on every load.
     */
    private ClusterManager<StationClusterItem> clusterManager;
    private static final int MAX_RESULTS = 10;

    /**
     * Holds the last recenter-on-me update built in onClick.
     */
    private MapStatusUpdate centerUpdate;
    /**
     * Current city name; starts from the intent extra "city" and changes through the city picker
     * or the locate button.
     */
    private String city;

    private final static Logger LOGGER = LoggerFactory.getLogger("ChargeStationMapActivity");
    private MapView mapView;

    /**
     * Created in initMap; each search reports back through onGetDistrictResult.
     */
    private DistrictSearch districtSearch;

    private BaiduMap baiduMap;

    private MapStatusUpdate mapStatusUpdate;
    private LocationClient locationClient;

    /**
     * Registered with the location client in initMap and set to null by stopLocation after the
     * first fix.
     */
    public LocationReceiver locationReceiver = new LocationReceiver();
    private ImageView listButton;
    /**
     * City of the last location fix with its final character dropped, compared to city by the
     * locate button.
     */
    private String locatedCity;
    private TextView cityText;

    private View currentOrderLayout;

    /**
     * Empty strings mean no voltage filter; the voltage popup sets them to "501"/"750" or
     * "200"/"500" and every station query sends them.
     */
    private String minVoltage;
    private String maxVoltage;

    /**
     * Stored as strings because they are sent as-is in request parameters and intent extras;
     * filled from the intent, then overwritten by the location fix.
     */
    private String latitude;
    private String longitude;
    /**
     * Reused by all three loaders for the animation target they build.
     */
    private MapStatus mapStatus;

    /**
     * Last current-order result; only its order count is read.
     */
    private StopChargeResult currentOrder;

    private TextView orderCountText;
    /**
     * InfoWindow built by showStationInfo for the tapped station.
     */
    private InfoWindow infoWindow;

    /**
     * Set when an info window click starts a detail request and cleared when the delayed show
     * runs, so one click shows at most one InfoWindow.
     */
    private boolean pendingInfoWindow = false;

    /**
     * City center from the last successful district search, used as the query's map target.
     */
    private LatLng centerPoint;

    // 智能推荐,离我最近 显示/隐藏 的那个勾
    private ImageView[] smartIcons = new ImageView[3];

    // 获得全部电压，501-750，200-500
    private TextView[] eleLabels = new TextView[3];


    /**
     * 0:显示 智能推荐；1:显示 离我最近 ；2：显示 价格最低
     */
    private int smartMode = 0;
    /**
     * 0:显示 所有电压 ；1:显示 501-750 ；2：显示 200-500
     */
    private int eleMode = 0;

    // 1:显示向下的箭头；2：显示向上的箭头
    private int smartArrowState = 1;

    private int eleArrowState = 1;

    /**
     * Tapping empty map closes any open station InfoWindow; tapping a map POI is consumed and does
     * nothing.
     */
    private BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {

        /**
         * 地图单击事件回调函数
         *
         * @param point 点击的地理坐标
         */
        @Override
        public void onMapClick(LatLng point) {
            baiduMap.hideInfoWindow();
            infoWindowVisible = false;
        }

        /**
         * 地图内 Poi 单击事件回调函数
         *
         * @param mapPoi 点击的 poi 信息
         */
        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {

            return true;
        }
    };
    /**
     * Anchor for the navigation call and for the guide popup.
     */
    public LinearLayout stationInfoLayout;
    /**
     * Value of the intent extra "Second", read by showGuideIfNeeded.
     */
    String secondExtra;
    GuideView guidePopup;
    private boolean infoWindowVisible = false;
    private  PopupWindow smartPopup;
    private PopupWindow elePopup;
    private LinearLayout smartLayout;
    private TextView recommendText;
    private ImageView recommendArrow;
    private TextView eleText;
    private ImageView eleArrow;
    private LinearLayout eleLayout;
    private LinearLayout cityLayout;
    private ImageView backButton;
    private ImageView searchButton;
    private ImageView scanImage;
    private RelativeLayout scanLayout;
    private ImageView locationButton;

    /**
     * Shows the check icon at index and hides the other two. Slots stay null until showSmartPopup
     * fills them, so calls before the popup exists change nothing.
     */
    private void highlightSmartOption(int index) {
        for (int i = 0; i < smartIcons.length; i++) {
            if (i == index) {
                if (smartIcons[i] != null) {
                    smartIcons[i].setVisibility(View.VISIBLE);
                }
            } else {
                if (smartIcons[i] != null) {
                    smartIcons[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads all stations of the field city and aims the map at location; onGetDistrictResult
     * passes the district center.
     */
    private void loadStationsAround(LatLng location) {
        loadStations(city, location);
    }

    /**
     * Fetches one station's detail and hands it to showStationInfo. The request sends the user's
     * stored longitude and latitude, while latLng, the marker position, only places the
     * InfoWindow.
     */
    private void showStationDetail(final LatLng latLng, final Bundle extras) {
        ResponseCallback<ApiResponse<GetStationDetailById>> detailCallback = new ResponseCallback<ApiResponse<GetStationDetailById>>(ChargeStationMapActivity.this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<GetStationDetailById> response) {
                super.onSuccess(response);
                final GetStationDetailById mStationDetail = response.getData();
                if (mStationDetail != null) {
                    showStationInfo(mStationDetail, extras, latLng.latitude, latLng.longitude);
                } else {
                    ToastHelper.show("暂无数据", false);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<GetStationDetailById>> call, boolean isSystem) {
                super.onFailure(call, isSystem);
                // dismissLoading is called here on failure; only a network-level failure
                // (isSystem) shows a toast.
                dismissLoading();
                boolean networkError = isSystem;
                if (networkError) {
                    ToastHelper.show("网络错误", false);
                }
            }
        };
        BelbeZaApi api = ApiClient.create(BelbeZaApi.class);
        // Both keys are put into the Bundle by the loaders when they build a StationClusterItem.
        String operatorid = extras.getString("operatorid");
        String stationid = extras.getString("stationid");

        api.getstationdetailbyid(longitude, latitude, operatorid, stationid, "0").enqueue(detailCallback);
    }

    /**
     * Builds the InfoWindow view from the detail, recenters the map on the station at the current
     * whole-number zoom and shows the window 500 ms later. Tapping the window body opens the
     * detail screen; tapping its go button calls NavigationLauncher.showNavigation with the station
     * coordinates as strings.
     */
    private void showStationInfo(final GetStationDetailById mStationDetail, final Bundle extras, final double dLatitude, final double dLongitude) {
        View infoWindowOverlayView = LayoutInflater.from(ChargeStationMapActivity.this).inflate(R.layout.station_map_window_layout, null);
        TextView tvStationName = infoWindowOverlayView.findViewById(R.id.tv_map_station_name);
        WaldTextView eleDistance = infoWindowOverlayView.findViewById(R.id.wtv_distance);
        TextView eleCost = infoWindowOverlayView.findViewById(R.id.tv_cost_for_ele);
        TextView eleNum = infoWindowOverlayView.findViewById(R.id.tv_num_for_ele);
        TextView tvGo = infoWindowOverlayView.findViewById(R.id.tv_first_page_go);
        tvStationName.setText(mStationDetail.getStationName());
        mStationDetail.getPrice();
        String sSitePri = mStationDetail.getSitePrice();
        String sServerPri = mStationDetail.getServicePrice();
        // A missing price string counts as 0, so one present price is enough to show a total.
        double sitePri = 0;
        double serverPri = 0;
        if (StringUtils.isNotEmpty(sSitePri)) {
            sitePri = Double.parseDouble(sSitePri);
        }
        if (StringUtils.isNotEmpty(sServerPri)) {
            serverPri = Double.parseDouble(sServerPri);
        }
        // Example: site price "1.2" and service price "0.8" are combined by StringUtils.add and
        // printed with priceFormat, so a combined 2.0 reads "2.00元/度". If both strings are empty,
        // the placeholder text is shown.
        if (StringUtils.isNotEmpty(sSitePri) || StringUtils.isNotEmpty(sServerPri)) {
            final double cost = StringUtils.add(sitePri, serverPri);
            eleCost.setText(priceFormat.format(cost) + "元/度");
        } else {
            eleCost.setText("暂无数据");
        }
        String num = mStationDetail.getPileCount();
        if (StringUtils.isNotEmpty(num)) {
            eleNum.setText(num + "个");
        } else {
            eleNum.setText("暂无数据");
        }
        String distance = mStationDetail.getDistance();
        // Distance is read as meters: "1500" becomes 1.5 and is shown in kilometers, while "850"
        // stays in meters; both pass through DistanceFormatter first.
        if (StringUtils.isNotEmpty(distance)) {
            double disdb = Double.parseDouble(distance);
            if (disdb >= 1000) {
                distance = disdb / 1000 + "";
                eleDistance.setText(DistanceFormatter.format(distance) + "公里");
            } else {
                eleDistance.setText(DistanceFormatter.format(distance) + "米");
            }
        } else {
            eleDistance.setText("暂无数据");
        }

        tvGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NavigationLauncher.showNavigation(ChargeStationMapActivity.this, dLatitude + "", dLongitude + "", findViewById(R.id.ll_map_station));
            }
        });
        infoWindowOverlayView.setOnClickListener(new View.OnClickListener() { // 点击进入充电详情
            @Override
            public void onClick(View v) {
                if (mStationDetail != null) {
                    // Passes the operator and station IDs from the marker Bundle, and the user's
                    // longitude and latitude, not the station's.
                    ChargeStationMapActivity.this.startActivity(ChargeStationDetailActivity.createIntent(ChargeStationMapActivity.this,
                            extras.getString("operatorid"), extras.getString("stationid"),longitude,latitude));
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            }
        });

        LatLng point = new LatLng(dLatitude, dLongitude);
        // Casting drops the fractional zoom, so 13.7 animates to level 13 on the station.
        int zoom = (int) (baiduMap.getMapStatus().zoom);
        MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // The delay lets the recenter animation run first. The runnable shows the window only if
        // pendingInfoWindow is still set, then clears it so a second timer cannot show it again.
        Handler handler = new Handler();                                    //点击后将地图中心点调整到点击处
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (pendingInfoWindow) {
                    pendingInfoWindow = false;
                    //  在地图上显示InfoWindow
                    infoWindow = new InfoWindow(infoWindowOverlayView, point, -45);
                    baiduMap.showInfoWindow(infoWindow);
                }
            }
        }, 500);
    }

    /**
     * Queries every station of city that matches the voltage filter, redraws the user marker and
     * the cluster items, and animates to latLng. Any response that is an error, has no data or is
     * an empty list clears the map; an empty or missing list also offers the city picker.
     */
    private void loadStations(String city, final LatLng latLng) {
        showLoadingDialog();
        ResponseCallback<ApiResponse<List<StationSummary>>> callback = new ResponseCallback<ApiResponse<List<StationSummary>>>(ChargeStationMapActivity.this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<List<StationSummary>> response) {
                super.onSuccess(response);
                if (!response.hasError() && response.getData() != null) {

                    if (response.getData() != null && response.getData().size() > 0) {
                        // The list from the response becomes the shared stations list.
                        stations = response.getData();
                        // clear removes all overlays, so the user marker must be added again after
                        // it.
                        baiduMap.clear();
                        // 自己的位置
                        BitmapDescriptor myPosition = BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position);
                        if (null != myLocation) {
                            MarkerOptions options = new MarkerOptions()
                                    .position(myLocation)
                                    .icon(myPosition)
                                    .zIndex(22222);
                            baiduMap.addOverlay(options);
                        }
                        List<StationClusterItem> items = new ArrayList<>();
                        for (int i = 0; i < stations.size(); i++) {
                            StationSummary stationSummary = stations.get(i);
                            // Stations without both coordinates are skipped and get no marker.
                            if (!(TextUtils.isEmpty(stationSummary.getLatitude()) || TextUtils.isEmpty(stationSummary.getLongitude()))) {
                                LatLng latLng = new LatLng(
                                        Double.parseDouble(stationSummary.getLatitude()), Double.parseDouble(stationSummary.getLongitude()));
                                Bundle bundle = new Bundle();
                                bundle.putString("operatorid", stationSummary.getOperatorId());
                                bundle.putString("stationid", stationSummary.getStationId());
                                StationClusterItem item = new StationClusterItem(latLng, bundle);
                                items.add(item);
                            }
                        }
                        // Clearing before adding keeps markers from an earlier load or filter off
                        // the map.
                        clusterManager.clearItems();
                        clusterManager.addItems(items);
                        //设定中心点坐标
                        float zoom = baiduMap.getMapStatus().zoom;
                        //定义地图状态
                        if (zoom == 12) {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom((float) (zoom + .1))
                                    .build();
                        } else {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom(12)
                                    .build();
                        }
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                        // Set after the animation is started, so the cluster manager then follows
                        // map movement and zoom.
                        baiduMap.setOnMapStatusChangeListener(clusterManager);
                    } else {
                        baiduMap.clear();
                        new DialogBuilder.ConfirmDialogBuilder(ChargeStationMapActivity.this).setMessage("该城市暂无电站, 你可以切换\n查看其余城市").setPositiveText("切换城市").setNegativeText("取消").setOnClickListener(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(String textInput, DialogBuilder dialog) {
                                startActivityForResult(new Intent(ChargeStationMapActivity.this, CitySelectActivity.class), REQUEST_CITY);
                            }
                        }).show();
                    }

                } else if (response.hasError() && !TextUtils.isEmpty(response.getErrorMessage())) {
                    ToastUtils.show(response.getErrorMessage());
                    baiduMap.clear();
                } else {
                    baiduMap.clear();
                    new DialogBuilder.ConfirmDialogBuilder(ChargeStationMapActivity.this).setMessage("该城市暂无电站, 你可以切换\n查看其余城市").setPositiveText("切换城市").setNegativeText("取消").setOnClickListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(String textInput, DialogBuilder dialog) {
                            startActivityForResult(new Intent(ChargeStationMapActivity.this, CitySelectActivity.class), REQUEST_CITY);
                        }
                    }).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<StationSummary>>> call, boolean isSystem) {
                super.onFailure(call, isSystem);
                // Only network-level failures clear the map and show a toast; dismissLoading runs
                // on every failure.
                boolean networkError = isSystem;
                if (networkError) {
                    baiduMap.clear();
                    ToastUtils.show("网络错误");
                }
                dismissLoading();
            }
        };

        // GCJ02 matches the coordinate type set on the location client, so station markers and the
        // user's position use the same system.
        ApiClient.create(BelbeZaApi.class).selectPoisByConditions(city, "GCJ02", "belbeza", minVoltage, maxVoltage).enqueue(callback);
    }

    /**
     * 离我最近的电站
     *
     * @param city
     * @param longitude
     * @param latitude
     */
    private void loadNearestStation(String city, String longitude, String latitude) {
        // Sends the user ID, the given position and the voltage filter, and expects a single
        // station. Coordinates missing from the result leave the map as it was.
        showLoadingDialog();
        String customerId = UserSession.getInstance().getUserId();
        ResponseCallback<ApiResponse<StationSummary>> callback = new ResponseCallback<ApiResponse<StationSummary>>(ChargeStationMapActivity.this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<StationSummary> response) {
                super.onSuccess(response);
                if (!response.hasError() && response.getData() != null) {
                    StationSummary station = response.getData();
                    if (!(TextUtils.isEmpty(station.getLatitude()) || TextUtils.isEmpty(station.getLongitude()))) {
                        baiduMap.clear();
                        // 自己的位置
                        BitmapDescriptor myPosition = BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position);
                        if (null != myLocation) {
                            MarkerOptions options = new MarkerOptions()
                                    .position(myLocation)
                                    .icon(myPosition)
                                    .zIndex(22222);
                            baiduMap.addOverlay(options);
                        }

                        // The shared list ends up holding just this station, replacing any earlier
                        // full list.
                        if (stations != null) {
                            stations.clear();
                            stations.add(station);
                        }
                        LatLng latLng = new LatLng(
                                Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));
                        List<StationClusterItem> items = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        bundle.putString("operatorid", station.getOperatorId());
                        bundle.putString("stationid", station.getStationId());
                        StationClusterItem item = new StationClusterItem(latLng, bundle);
                        items.add(item);
                        clusterManager.clearItems();
                        clusterManager.addItems(items);

                        // 设定中心点坐标
                        float zoom = baiduMap.getMapStatus().zoom;
                        // 定义地图状态
                        if (zoom == 12) {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom((float) (zoom + .1))
                                    .build();
                        } else {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom(12)
                                    .build();
                        }
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        // 改变地图状态
                        baiduMap.setOnMapStatusChangeListener(clusterManager);
                    }
                } else if (response.hasError() && !TextUtils.isEmpty(response.getErrorMessage())) {
                    ToastUtils.show(response.getErrorMessage());
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<StationSummary>> call, boolean isSystem) {
                super.onFailure(call, isSystem);
                dismissLoading();
            }
        };

        ApiClient.create(BelbeZaApi.class).getNearest(city, longitude, latitude, customerId, minVoltage, maxVoltage).enqueue(callback);
    }

    /**
     * Gives the label at index the selected text color and the other two the default color; null
     * slots, before the voltage popup is built, are skipped.
     */
    private void highlightEleOption(int index) {
        for (int i = 0; i < eleLabels.length; i++) {
            if (i == index) {
                if (eleLabels[i] != null) {
                    eleLabels[i].setTextColor(Color.parseColor("#1DA295"));
                }

            } else {

                if (eleLabels[i] != null) {
                    eleLabels[i].setTextColor(Color.parseColor("#1E283C"));
                }

            }
        }
    }

    /**
     * 最低价格的电站
     *
     * @param city
     * @param latitude
     * @param longitude
     */
    private void loadCheapestStation(String city, String latitude, String longitude) {
        showLoadingDialog();

        ResponseCallback<ApiResponse<StationSummary>> callback = new ResponseCallback<ApiResponse<StationSummary>>(ChargeStationMapActivity.this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<StationSummary> response) {
                super.onSuccess(response);
                if (!response.hasError() && response.getData() != null) {
                    StationSummary station = response.getData();
                    if (!(TextUtils.isEmpty(station.getLatitude()) ||
                            TextUtils.isEmpty(station.getLongitude()))) {
                        baiduMap.clear();
                        // 自己的位置
                        BitmapDescriptor myPosition = BitmapDescriptorFactory.fromResource(R.drawable.hl_station_map_my_position);
                        if (null != myLocation) {
                            MarkerOptions options = new MarkerOptions()
                                    .position(myLocation)
                                    .icon(myPosition)
                                    .zIndex(22222);
                            baiduMap.addOverlay(options);
                        }
                        if (stations != null) {
                            stations.clear();
                            stations.add(station);
                        }
                        LatLng latLng = new LatLng(
                                Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));
                        List<StationClusterItem> items = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        bundle.putString("operatorid", station.getOperatorId());
                        bundle.putString("stationid", station.getStationId());
                        StationClusterItem item = new StationClusterItem(latLng, bundle);
                        items.add(item);
                        clusterManager.clearItems();
                        clusterManager.addItems(items);
                        // 设定中心点坐标
                        float zoom = baiduMap.getMapStatus().zoom;
                        // 定义地图状态
                        if (zoom == 12) {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom((float) (zoom + .1))
                                    .build();
                        } else {
                            mapStatus = new MapStatus.Builder()
                                    .target(latLng)
                                    .zoom(12)
                                    .build();
                        }
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        // 改变地图状态
                        baiduMap.setOnMapStatusChangeListener(clusterManager);
                    }
                } else if (response.hasError() && !TextUtils.isEmpty(response.getErrorMessage())) {
                    ToastUtils.show(response.getErrorMessage());
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<StationSummary>> call, boolean isSystem) {
                super.onFailure(call, isSystem);
                dismissLoading();
            }
        };

        ApiClient.create(BelbeZaApi.class).getcheapeststation(city, minVoltage, maxVoltage).enqueue(callback);
    }



    /**
     * One map marker per station: its position, a fixed station icon and a Bundle with the
     * "operatorid" and "stationid" keys that the detail request reads.
     */
    public class StationClusterItem implements ClusterItem {
        private final LatLng position;
        private final Bundle extras;

        public StationClusterItem(LatLng latLng, Bundle bundle) {
            position = latLng;
            extras = bundle;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public BitmapDescriptor getIcon() {
            // A new descriptor is made from the resource on every call.
            return BitmapDescriptorFactory.fromResource(R.drawable.hl_stationmap_mark);
        }

        /**
         * 每个 Marker 点，包含的信息。电站的ID
         */
        @Override
        public Bundle getExtras() {
            return extras;
        }
    }

    /**
     * All these views route to the activity's onClick, which switches on the view ID; initViews
     * must run first or these fields are null.
     */
    private void bindClickListeners() {

        locationButton.setOnClickListener(this);
        smartLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // 扫码充电
        scanLayout.setOnClickListener(this);
        listButton.setOnClickListener(this);
        currentOrderLayout.setOnClickListener(this);
        eleLayout.setOnClickListener(this);
    }


    /**
     * Finds the toolbar, map and order views and shows the current city; must run before initMap,
     * which reads mapView.
     */
    private void initViews() {
        mapView = findViewById(R.id.mMapView);
        listButton = findViewById(R.id.iv_station_map_list);
        cityText = findViewById(R.id.tv_station_map_city);
        smartLayout = findViewById(R.id.ll_station_map_smart);
        cityLayout = findViewById(R.id.ll_station_map_city);
        backButton = findViewById(R.id.iv_station_back);
        recommendText = findViewById(R.id.tvIntelligentRecommendation);
        recommendArrow = findViewById(R.id.imgIntelligentRecommendation);
        searchButton = findViewById(R.id.iv_station_map_search);
        scanImage = findViewById(R.id.iv_scan);
        scanLayout = findViewById(R.id.rl_station_map_scan);
        locationButton = findViewById(R.id.iv_location);
        currentOrderLayout = findViewById(R.id.rl_current_order);
        stationInfoLayout = findViewById(R.id.ll_map_station);
        orderCountText = findViewById(R.id.tv_map_order_count);
        eleLayout = findViewById(R.id.ll_station_map_ele);
        eleText = findViewById(R.id.tv_station_map_ele);
        eleArrow = findViewById(R.id.iv_station_map_ele);
        cityText.setText(city);
        // The logo view's background must be an AnimationDrawable or the cast fails; it is started
        // only if not already running.
        AnimationDrawable anim = ((AnimationDrawable) findViewById(R.id.view_logo).getBackground());
        if (anim != null && !anim.isRunning()) {
            anim.start();
        }

    }

    /**
     * Wires the district search, turns on the traffic layer, creates the cluster manager and
     * starts locating. The district search for the field city is what leads to the first station
     * load.
     */
    private void initMap() {


        districtSearch = DistrictSearch.newInstance();
        districtSearch.setOnDistrictSearchListener(this);
        baiduMap = mapView.getMap();
        baiduMap.setTrafficEnabled(true);
        clusterManager = new ClusterManager<>(this, baiduMap);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationReceiver);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("GCJ02");
        option.setIsNeedAddress(true);
        // Baidu's scan span is in milliseconds, so a repeat fix every 150 s; the receiver stops
        // the client after the first fix anyway.
        option.setScanSpan(150000);
        locationClient.setLocOption(option);
        districtSearch.searchDistrict(new DistrictSearchOption().cityName(city));
        locationClient.start();

    }

    /**
     * Builds the voltage dropdown under the voltage bar each time it opens. Each option sets the
     * label and the min/max strings, resets the arrow, reloads with the current smart mode and
     * records eleMode 0, 1 or 2.
     */
    private void showElePopup() {
        if (elePopup != null) {
            elePopup = null;
        }

        View view = LayoutInflater.from(ChargeStationMapActivity.this).inflate(R.layout.ele_pop_layout, null);
        final FrameLayout frameAllElectricity = view.findViewById(R.id.fl_ele_all);//全部电压
        final FrameLayout frameAllSmall = view.findViewById(R.id.fl_ele_big);//501-750
        final FrameLayout frameBig = view.findViewById(R.id.fl_ele_small);//200-500
        final TextView tvAllEle = view.findViewById(R.id.tv_ele_all);
        final TextView tvBigEle = view.findViewById(R.id.tv_ele_big);
        final TextView tvlS = view.findViewById(R.id.tv_ele_small);
        // Storing the new labels lets highlightEleOption and restoreEleSelection color them;
        // restoreEleSelection marks the last chosen option on the fresh view.
        eleLabels[0] = tvAllEle;
        eleLabels[1] = tvBigEle;
        eleLabels[2] = tvlS;
        restoreEleSelection();
        elePopup = new PopupWindow(view);

        frameAllElectricity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleText.setText("全部电压");
                highlightEleOption(0);
                maxVoltage = "";
                minVoltage = "";
                if (eleArrowState == 2) {
                    eleArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                reloadStations();
                elePopup.dismiss();
                eleMode = 0;
            }
        });

        frameAllSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleText.setText("501 V - 750 V");
                highlightEleOption(1);
                maxVoltage = "750";
                minVoltage = "501";
                if (eleArrowState == 2) {
                    eleArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                reloadStations();
                elePopup.dismiss();
                eleMode = 1;
            }
        });

        frameBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eleText.setText("200 V - 500 V");
                highlightEleOption(2);
                maxVoltage = "500";
                minVoltage = "200";
                if (eleArrowState == 2) {
                    eleArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
                reloadStations();
                elePopup.dismiss();
                eleMode = 2;
            }
        });
        elePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        elePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        elePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        // Focusable plus outside-touchable lets a tap outside close the popup, which fires the
        // dismiss listener below.
        elePopup.setFocusable(true);
        elePopup.setOutsideTouchable(true);
        elePopup.showAsDropDown(eleLayout);

        // Brings the arrow back to the down state however the popup closes, so the next bar click
        // opens it again.
        elePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (eleArrowState == 2) {
                    eleArrow.setImageResource(R.drawable.tf_tab_more);
                    eleArrowState = 1;
                }
            }
        });
    }



    /**
     * Re-runs the current smart mode with the current voltage filter. Mode 0 goes through the
     * district search, mode 1 needs a known position or only shows a toast, and mode 2 asks for
     * the cheapest station.
     */
    private void reloadStations() {


        if (smartMode == 0) {
            districtSearch.searchDistrict(new DistrictSearchOption().cityName(city));
        } else if (smartMode == 1) {
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                loadNearestStation(city, longitude, latitude);
            } else {
                ToastUtils.show("没有获取到当前司机的坐标");
            }
        } else if (smartMode == 2) {
            loadCheapestStation(city, latitude, longitude);
        }
    }

    /**
     * Builds the mode dropdown under the smart bar each time it opens. Choosing an option updates
     * the label and check icon, resets the arrow, starts the matching load and stores smartMode.
     */
    private void showSmartPopup() {
        if (smartPopup != null) {

            smartPopup = null;
        }


        final View view = LayoutInflater.from(ChargeStationMapActivity.this).inflate(R.layout.dialog_charging_pile, null);
        final View frameIntelligentRecommendation = view.findViewById(R.id.flIntelligentRecommendation);
        final View frameMyClosest = view.findViewById(R.id.flMyClosest);
        final View frameLowestPrice = view.findViewById(R.id.flLowestPrice);
        final ImageView imgIntelligentRecommendation = view.findViewById(R.id.imgIntelligentRecommendation);
        final ImageView imgMyClosest = view.findViewById(R.id.imgMyClosest);
        final ImageView imgLowestPrice = view.findViewById(R.id.imgLowestPrice);
        // Filling the icon slots lets highlightSmartOption mark the chosen mode on this popup.
        smartIcons[0] = imgIntelligentRecommendation;
        smartIcons[1] = imgMyClosest;
        smartIcons[2] = imgLowestPrice;
        restoreSmartSelection();
        smartPopup = new PopupWindow(view);
        frameIntelligentRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendText.setText("智能推荐");
                highlightSmartOption(0);
                if (smartArrowState == 2) {
                    recommendArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                districtSearch.searchDistrict(new DistrictSearchOption().cityName(city));
                smartPopup.dismiss();
                // smartMode is set after the load starts; the load is asynchronous, so later
                // reloads already see the new mode.
                smartMode = 0;
            }
        });
        frameMyClosest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendText.setText("离我最近");
                highlightSmartOption(1);
                if (smartArrowState == 2) {
                    recommendArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {

                    loadNearestStation(city, longitude, latitude);
                } else {
                    ToastUtils.show("没有获取到当前司机的坐标");
                }

                smartPopup.dismiss();
                smartMode = 1;
            }
        });
        frameLowestPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendText.setText("价格最低");
                highlightSmartOption(2);
                if (smartArrowState == 2) {
                    recommendArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }
                loadCheapestStation(city, latitude, longitude);
                smartPopup.dismiss();
                smartMode = 2;
            }
        });

        smartPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        smartPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        smartPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        smartPopup.setFocusable(true);
        smartPopup.setOutsideTouchable(true);
        smartPopup.showAsDropDown(smartLayout);

        smartPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (smartArrowState == 2) {
                    recommendArrow.setImageResource(R.drawable.tf_tab_more);
                    smartArrowState = 1;
                }

            }
        });
    }

    /**
     * Re-marks the stored mode on a freshly built popup; values outside 0 to 2 leave all icons as
     * they are.
     */
    private void restoreSmartSelection() {
        switch (smartMode) {
            case 0: {
                highlightSmartOption(0);
                break;
            }

            case 1: {
                highlightSmartOption(1);
                break;
            }

            case 2: {
                highlightSmartOption(2);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Same for eleMode and the voltage labels.
     */
    private void restoreEleSelection() {

        switch (eleMode) {
            case 0: {
                highlightEleOption(0);
                break;
            }

            case 1: {
                highlightEleOption(1);
                break;
            }

            case 2: {
                highlightEleOption(2);
                break;
            }

            default:
                break;
        }
    }

    /**
     * 扫码动画
     */
    private void startScanAnimation() {
        // X stays at full scale while Y grows from 0 to 1 about the view's top-left corner, so the
        // scan image unrolls downward every 2 s, forever.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0, 1.0f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(false);
        scanImage.startAnimation(animation);
    }

    /**
     * Runs only when logged in. The order banner is shown only for status "success", non-null data
     * and an order count above 0; any other success, or a network failure, hides it. Example: a
     * count of 2 gives the text "你有2笔充电订单\n正在进行中...".
     */
    private void loadCurrentOrder() {
        if (isLoggedIn()) {
            ResponseCallback<ApiResponse<StopChargeResult>> callback = new ResponseCallback<ApiResponse<StopChargeResult>>(this) {
                @Override
                public void onSuccess(@NonNull ApiResponse<StopChargeResult> response) {
                    super.onSuccess(response);
                    final String status = response.getStatus();
                    if ("success".equals(status)) {
                        currentOrder = response.getData();
                        if (null != currentOrder) {
                            int orderCount = currentOrder.getOrderCount();

                            orderCountText.setText("你有" + orderCount + "笔充电订单\n正在进行中...");
                            if (orderCount > 0) {
                                currentOrderLayout.setVisibility(View.VISIBLE);
                            } else {
                                currentOrderLayout.setVisibility(View.GONE);
                            }
                        } else {
                            currentOrderLayout.setVisibility(View.GONE);
                        }
                    } else {
                        currentOrderLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<StopChargeResult>> call, boolean isSystem) {
                    super.onFailure(call, isSystem);
                    boolean networkError = isSystem;
                    if (networkError) {
                        currentOrderLayout.setVisibility(View.GONE);
                    }
                }
            };
            ApiClient.create(BelbeZaApi.class).currentOrder(UserSession.getInstance().getUserId()).enqueue(callback);
        }
    }

    /**
     * Unregisters the receiver, stops the client and drops the receiver reference; any exception
     * during this is ignored.
     */
    public void stopLocation() {
        if (null != locationClient) {
            try {
                locationClient.unRegisterLocationListener(locationReceiver);
                locationClient.stop();
                locationReceiver = null;
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Logged in only if user ID, phone and token are all non-empty in UserSession.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserSession.getInstance().getUserId()) && !TextUtils.isEmpty(UserSession.getInstance().getPhone()) && !TextUtils.isEmpty(UserSession.getInstance().getToken());
    }


    /**
     * Handles the first location fix: puts the user's location data on the map, stores the
     * position as strings and as myLocation, and records the city name. It then calls
     * stopLocation, so later fixes are not handled.
     */
    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                if (null != mapView) {
                    baiduMap.setMyLocationEnabled(false);
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    baiduMap.setMyLocationData(locData);
                    MyLocationConfiguration configuration = new MyLocationConfiguration(
                            MyLocationConfiguration.LocationMode.NORMAL, true, null);
                    baiduMap.setMyLocationConfigeration(configuration);
                    latitude = location.getLatitude() + "";
                    longitude = location.getLongitude() + "";
                    // Drops the last character of the city name, so "杭州市" is stored as "杭州".
                    locatedCity = TextUtils.isEmpty(location.getCity()) ? null : location.getCity().substring(0, location.getCity().length() - 1);
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    stopLocation();
                }
            }
        }
    }

    /**
     * Opens the list screen with the current position and city plus "front" = "First", with no
     * transition, and finishes this screen.
     */
    public void openStationList() {
        Intent intent = new Intent();
        intent.setClass(ChargeStationMapActivity.this, ChargeStationListActivity.class);
        intent.putExtra("lat", ChargeStationMapActivity.this.latitude);
        intent.putExtra("lon", ChargeStationMapActivity.this.longitude);
        intent.putExtra("city", ChargeStationMapActivity.this.city);
        intent.putExtra("front", "First");
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Shows the guide only when the intent carries "Second" = "Second", anchored on the station
     * info layout.
     */
    public void showGuideIfNeeded() {
        secondExtra = getIntent().getStringExtra("Second");
        if (secondExtra != null && secondExtra.equals("Second")) {
            guidePopup = new GuideView(ChargeStationMapActivity.this, 2);
            guidePopup.show(stationInfoLayout, -90, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker's result counts only with result code 2, and then data must carry
        // "cityName".
        if (resultCode == 2 && requestCode == REQUEST_CITY) {
            city = data.getStringExtra("cityName");
            // A new city resets both filters to their defaults, clearing the voltage range and
            // returning to mode 0, before the district search reloads.
            minVoltage = "";
            maxVoltage = "";
            districtSearch.searchDistrict(new DistrictSearchOption().cityName(city));
            cityText.setText(city);
            recommendText.setText("智能推荐");
            eleText.setText("全部电压");
            highlightSmartOption(0);
            highlightEleOption(0);
            smartMode = 0;
            eleMode = 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_current_order: {
                startActivity(new Intent(this, ChargingListActivity.class));
                break;
            }



            case R.id.iv_station_back:{
                finish();
                break;
            }
            // Opens the list with the current position and city and finishes this screen; unlike
            // openStationList it adds no "front" extra and keeps the default transition.
            case R.id.iv_station_map_list: {
                    Intent intent = new Intent();
                    intent.setClass(this, ChargeStationListActivity.class);
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lon", longitude);
                    intent.putExtra("city", city);
                    startActivity(intent);
                    finish();
                break;
            }
            case R.id.iv_station_map_search: {
                Intent intent = new Intent();
                intent.putExtra("lat", latitude);
                intent.putExtra("lon", longitude);
                intent.putExtra("city", city);
                intent.setClass(this, SearchChargingPileActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_station_map_city: {
                startActivityForResult(new Intent(this, CitySelectActivity.class), REQUEST_CITY);
                break;
            }
            case R.id.ll_station_map_smart: {

                // Arrow state 1 means closed: flip the arrow and open the popup. State 2 means
                // open: flip back and dismiss.
                if (smartArrowState == 1) {
                    recommendArrow.setImageResource(R.drawable.tf_tab_more_2);
                    smartArrowState = 2;
                    showSmartPopup();

                } else if (smartArrowState == 2) {
                    smartArrowState = 1;
                    recommendArrow.setImageResource(R.drawable.tf_tab_more);
                    smartPopup.dismiss();
                }
                break;
            }
            case R.id.rl_station_map_scan: {
                // Records an analytics event through MobclickAgent before the login check.
                MobclickAgent.onEvent(ChargeStationMapActivity.this, "AOA010102");
                if (isLoggedIn()) {
                    String customerTag = UserSession.getValue(this, "customer_tag");
                    // A customer tag of "2" leads to adding a car instead of the scan flow.
                    if ("2".equals(customerTag)) {
                        startActivity(AddCarActivity.createIntent(this));
                    } else {
                        startActivity(PreCodeScanActivity.createIntent(this, ""));
                    }
                } else {
                    NetworkUtils.showLoginPrompt(this);
                }

                break;
            }
            case R.id.iv_location: {
                // Recenters on the last fix. If the fix's city differs from the shown one, the
                // city switches and a district search reloads stations there.
                if (myLocation != null) {
                    centerUpdate = MapStatusUpdateFactory.newLatLng(myLocation);
                    baiduMap.animateMapStatus(centerUpdate);
                }
                if (!TextUtils.isEmpty(locatedCity) && !locatedCity.equals(city)) {
                    city = locatedCity;
                    districtSearch.searchDistrict(new DistrictSearchOption().cityName(city));
                }
                cityText.setText(city);
                break;
            }
            case R.id.ll_station_map_ele: {
                // Same open/close toggle as the smart bar, for the voltage popup.
                if (eleArrowState == 1) {
                    eleArrow.setImageResource(R.drawable.tf_tab_more_2);
                    eleArrowState = 2;
                    showElePopup();
                } else if (eleArrowState == 2) {
                    eleArrowState = 1;
                    eleArrow.setImageResource(R.drawable.tf_tab_more);
                    elePopup.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_map_activity_layout);
        // Intent extras give the starting city and position; the location fix may overwrite the
        // position later.
        LOGGER.info("onCreate:{}");
        priceFormat = new DecimalFormat("0.00");
        //获取传入的城市及经纬度
        city = getIntent().getStringExtra("city");
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        //不筛选电压时，去掉掉最大及最小电压
        minVoltage = "";
        maxVoltage = "";
        //获得页面上的部分组件
        initViews();
        //扫码动画
        startScanAnimation();
        bindClickListeners();
        //地图初始化
        initMap();
        // Registered here and unregistered in onDestroy; reloadCurrentOrder receives events only
        // in between.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopLocation();
        // MapView follows the activity lifecycle here, as in onPause and onResume.
        mapView.onDestroy();
        if (null != districtSearch) {
            districtSearch.destroy();
        }
    }

    /**
     * On a successful district search, stores the city center, loads the city's stations there and
     * wires the marker, map and cluster listeners; a failed or null result loads nothing.
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {

        LOGGER.info("onGetDistrictResult...:{}", districtResult);
        if (null != districtResult) {
            if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                centerPoint = districtResult.getCenterPt();
                loadStationsAround(centerPoint);
                baiduMap.setOnMarkerClickListener(clusterManager);
                baiduMap.setOnMapClickListener(mapClickListener);


                clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<StationClusterItem>() {
                    @Override
                    public boolean onClusterItemClick(Cluster<StationClusterItem> cluster) {

                        LOGGER.info("onClusterItemClick,{}", cluster);
                        // Tapping a cluster zooms two whole levels in on its position, e.g. from
                        // 11.6 to 13.
                        LatLng pos = cluster.getPosition();
                        cluster.getItems();
                        int zoom = (int) (baiduMap.getMapStatus().zoom);
                        MapStatus mapStatus = new MapStatus.Builder().target(pos).zoom(zoom + 2).build();
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        LOGGER.info("change MapStatus ,new MapStatus:{}", mapStatus);
                        return false;
                    }
                });
                clusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<StationClusterItem>() {
                    @Override
                    public boolean onClusterItemInfoWindowClick(StationClusterItem stationClusterItem) {
                        LOGGER.info("onClusterItemClick,{}", stationClusterItem);
                        // Marks an InfoWindow as wanted before the detail request, so the delayed
                        // show in showStationInfo only runs for this click.
                        pendingInfoWindow = true;
                        LatLng latLng = stationClusterItem.getPosition();
                        Bundle extras = stationClusterItem.getExtras();
                        showStationDetail(latLng, extras);
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The current order is refreshed on every resume when the network is up.
        mapView.onResume();
        if (NetworkUtils.isNetworkAvailable()) {
            loadCurrentOrder();
        }

    }


    /**
     * Runs on the main thread for each order change event and refreshes the order banner when the
     * network is up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadCurrentOrder(ChargeOrderChangedEvent event) {
        if (NetworkUtils.isNetworkAvailable()) {
            loadCurrentOrder();
        }

    }

}
