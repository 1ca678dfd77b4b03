/*
 * Lets the user pick a city, either to hand back to the calling screen or, when the "cityType"
 * extra is "bindCity", to bind it to the signed-in account. onCreate reads the intent extras,
 * builds the views, fetches the full city list over RPC into a CityListAdapter, and prepares a
 * one-shot AMap location client whose listener fills locationCity, cityCode and provinceName. List
 * taps, the located-city row and results from SearchCityActivity all end in one of two ways. In
 * bind mode they go through showBindDialog and then requestBindCity. Otherwise the city is stored
 * in MMKV, returned with result code 2 and, unless "from" is "select_branch", posted as a
 * CityChangeEvent.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CityListEntity;
import com.draleno.module.rpc.response.huilianapi.QueryBindCityEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.adapter.CityListAdapter;
import api.RpcManager;
import app.toast.ToastUtils;
import callback.ApiCallback;
import app.model.CityChangeEvent;
import app.model.LocationChangedEvent;
import org.greenrobot.eventbus.EventBus;
import popup.ImageSourcePopup;

import java.util.List;

import retrofit2.Call;

public class CitySelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the popup shown while location permission is requested. requestLocationPermission
     * reuses it only when it is already an ImageSourcePopup.
     */
    public PopupWindow loadingPopup = null;
    public RelativeLayout searchLayout;
    public RelativeLayout locationCityLayout;
    public TextView locationCityView;
    public TextView refreshView;
    public TextView refreshLocationView;
    public ListView cityListView;
    public CityListAdapter cityAdapter;

    /**
     * When this is "bindCity", the back arrow is hidden and every way of picking a city opens the
     * bind dialog instead of returning a result.
     */
    public String cityType;
    public AMapLocationClient locationClient;
    /**
     * locationCity and cityCode come from the location listener or the onCreate fallback.
     * onActivityResult also overwrites cityCode, so the located-city row sends whatever code was
     * stored last.
     */
    public String locationCity;
    public String cityCode;
    public String provinceName;
    /**
     * Passed on to SearchCityActivity and CityChangeEvent. The value "select_branch" makes a pick
     * finish without posting an event.
     */
    public String from;

    public LinearLayout parentView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_select_activity_layout);
        // The extras must be read before initView, because initView picks the title and back-arrow
        // visibility from cityType.
        cityType = getIntent().getStringExtra("cityType");
        from = getIntent().getStringExtra("from");
        initView();
        loadCityList();
        initListeners();
        // initLocationClient must run before the startLocation call below, or locationClient would
        // still be null there.
        initLocationClient();
        // Only fine location is checked here. Without it the screen shows the failed state and
        // asks for nothing until the user taps the refresh-location view.
        if (AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.startLocation();
        } else {
            // Hard-coded fallback name and code. Together with setClickable(false) below, the
            // location row stays disabled until a location succeeds.
            locationCity = "北京";
            cityCode = "110100";
            locationCityView.setText("定位失败");
            locationCityView.setTextColor(getResources().getColor(R.color.red_fe3824));
            // initListeners has already run, and setOnClickListener turns clickable back on, so
            // this call must come after it to keep the row disabled.
            locationCityLayout.setClickable(false);
            locationCityView.setVisibility(View.GONE);
            refreshLocationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The client is released and nulled so no more location callbacks reach the destroyed
        // activity.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Also called from the tv_refresh click. The loading dialog is dismissed in onComplete for
     * both success and error, and a network-error tip is shown only on error.
     */
    private void loadCityList() {
        showLoadingDialog();

        ApiCallback<LanrovexApiBase<List<CityListEntity>>> callback = new ApiCallback<LanrovexApiBase<List<CityListEntity>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<CityListEntity>>> call, boolean isError) {
                super.onComplete(call, isError);
                CitySelectActivity.this.dismissLoading();
                if (isError) {
                    ActivityUtils.showTip("网络错误", false);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CityListEntity>> response) {
                super.onSuccess(response);
                List<CityListEntity> cities = response.getData();

                // A new adapter is built only when Utils.validList accepts the list. Otherwise the
                // list view keeps its earlier adapter, or none.
                if (Utils.validList(cities)) {
                    cityAdapter = new CityListAdapter(CitySelectActivity.this);
                    cityAdapter.setCities(cities);
                    cityListView.setAdapter(cityAdapter);
                }
            }
        };

        // The request runs asynchronously, so the list fills in after onCreate returns.
        RpcManager.getApi(BelbeZaNewApi.class).queryAllCity(null).enqueue(callback);
    }

    private void initView() {
        ImageView leftImageView = getTitleBar().getLeftImageView();
        if ("bindCity".equals(cityType)) {
            setTitle("选择城市");
            leftImageView.setVisibility(View.GONE);

        } else {
            setTitle("城市切换");
            leftImageView.setVisibility(View.VISIBLE);
        }

        searchLayout = findViewById(R.id.rl_city_searcher);
        locationCityView = findViewById(R.id.tv_location_city);
        refreshView = findViewById(R.id.tv_refresh);
        cityListView = findViewById(R.id.lv_city);
        locationCityLayout = findViewById(R.id.rl_location_city);
        refreshLocationView = findViewById(R.id.tv_refresh_location);

        parentView = findViewById(R.id.parentView);
    }

    private void initListeners() {
        refreshView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        locationCityLayout.setOnClickListener(this);
        refreshLocationView.setOnClickListener(this);

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Bind mode passes getCityName to the dialog, while select mode below returns
                // getShortName.
                if ("bindCity".equals(cityType)) {
                    //绑定城市
                    showBindDialog(cityAdapter.getItem(position).getCityName(), cityAdapter.getItem(position).getCityCode());
                } else {
                    CityListEntity item = cityAdapter.getItem(position);
                    String cityName = item.getShortName();
                    // The pick is stored under "select_city" and "select_city_code" before the
                    // result is set and the screen closes.
                    MmkvStore.getInstance().put("select_city", item.getShortName());
                    MmkvStore.getInstance().put("select_city_code", item.getCityCode());

                    Intent intent = new Intent();
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("cityCode", item.getCityCode());
                    intent.putExtra("parentShortName", item.getParentShortName());
                    // setResult must be called before finish so the caller receives result code 2
                    // with the name, code and parent short name.
                    setResult(2, intent);
                    // Branch selection only needs the result intent. Every other caller also gets
                    // the CityChangeEvent through EventBus.
                    if ("select_branch".equals(from)) {
                        //选择网点
                        finish();
                    } else {
                        CityChangeEvent cityChangeEvent = new CityChangeEvent();
                        cityChangeEvent.setCityName(cityName);
                        cityChangeEvent.setFrom(from);
                        cityChangeEvent.setCityCode(item.getCityCode());
                        EventBus.getDefault().post(cityChangeEvent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 22 comes back from SearchCityActivity. Request 555 is the non-bind search
        // and 777 is the bind search, which lands in the else branch.
        if (resultCode == 22) {
            if (requestCode == 555) {
                // data is read without a null check, so a 22 result must always carry an intent.
                String cityName = data.getStringExtra("cityName");
                cityCode = data.getStringExtra("cityCode");
                String parentShortName = data.getStringExtra("parentShortName");
                Intent intent = new Intent();
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("parentShortName", parentShortName);
                // The searched city is forwarded as this screen's own result code 2. Unlike a list
                // tap, this path writes nothing to MMKV and posts no CityChangeEvent.
                setResult(2, intent);
                finish();
            } else {
                //绑定城市调用
                String cityName = data.getStringExtra("cityName");
                cityCode = data.getStringExtra("cityCode");
                // The searched code is also written into the cityCode field, which the
                // located-city row reads later.
                showBindDialog(cityName, cityCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refresh:
                loadCityList();
                break;
            case R.id.rl_city_searcher:
                // Bind mode starts the search with request code 777 and the "bindCity" flag.
                // Otherwise it passes "from" and uses 555, so onActivityResult can tell the two
                // apart.
                if ("bindCity".equals(cityType)) {
                    Intent intent = new Intent();
                    intent.putExtra("cityType", "bindCity");
                    intent.setClass(this, SearchCityActivity.class);
                    startActivityForResult(intent, 777);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, SearchCityActivity.class);
                    intent.putExtra("from", from);
                    startActivityForResult(intent, 555);
                }
                break;

            case R.id.rl_location_city:
                if ("bindCity".equals(cityType)) {
                    // This row is clickable only after a successful location or the default state,
                    // so locationCity and cityCode hold the located values or the fallback pair.
                    showBindDialog(locationCity, cityCode);
                } else {
                    MmkvStore.getInstance().put("select_city", locationCity);
                    MmkvStore.getInstance().put("select_city_code", cityCode);

                    Intent intent = new Intent();
                    intent.putExtra("cityName", locationCity);
                    intent.putExtra("cityCode", cityCode);
                    // provinceName is set only by a successful location, so after the fallback
                    // path this extra is null.
                    intent.putExtra("parentShortName", provinceName);
                    setResult(2, intent);
                    if ("select_branch".equals(from)) {
                        //选择网点
                        finish();
                    } else {
                        CityChangeEvent cityChangeEvent = new CityChangeEvent();
                        cityChangeEvent.setCityName(locationCity);
                        cityChangeEvent.setFrom(from);
                        cityChangeEvent.setCityCode(cityCode);
                        EventBus.getDefault().post(cityChangeEvent);
                        finish();
                    }
                }
                break;
            case R.id.tv_refresh_location:
                // The view switches back to the "locating" state before a new attempt.
                locationCityView.setVisibility(View.VISIBLE);
                refreshLocationView.setVisibility(View.GONE);
                locationCityView.setText("定位中...");
                locationCityView.setTextColor(getResources().getColor(R.color.color_333333));
                // The client is rebuilt because stopLocation unregisters the listener after each
                // callback, so the old client would no longer report anything.
                initLocationClient();
                if (AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationClient.startLocation();
                } else {
                    requestLocationPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called at the end of every non-null location callback. The listener is unregistered before
     * stopping, and any exception from the client is ignored.
     */
    public void stopLocation() {
        if (null != locationClient) {
            try {
                locationClient.unRegisterLocationListener(locationListener);
                locationClient.stopLocation();
            } catch (Exception e) {

            }
        }
    }

    /**
     * 设置定位参数
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High accuracy with a single fix means one callback per startLocation. setNeedAddress
        // makes the result carry the city, province and adCode the listener reads.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        return option;
    }

    /**
     * Any existing client is destroyed before a new one is made, so repeated refresh taps do not
     * leave several clients running. Constructor errors are only printed.
     */
    public final void initLocationClient() {
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = createLocationOption();
            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestLocationPermission() {
        // A popup of another type is dismissed and replaced, so only the location-permission popup
        // is shown here.
        if (loadingPopup == null || !(loadingPopup instanceof ImageSourcePopup)) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            loadingPopup = new ImageSourcePopup(this, "location");
        }
        // The popup is shown over parentView at the origin while XXPermissions asks for the
        // permission.
        loadingPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        XXPermissions.with(this)
                .permission(Permissions.LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent refusal the system dialog will not appear again, so
                        // the app settings page is opened instead.
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(CitySelectActivity.this, permissions);
                        } else {
                            ToastUtils.showToast("获取定位权限失败");
                        }
                        // On any denial the screen shows the same failed state as onCreate: error
                        // text, refresh link and a disabled row.
                        locationCityView.setVisibility(View.GONE);
                        refreshLocationView.setVisibility(View.VISIBLE);
                        locationCityView.setText("定位失败");
                        locationCityView.setTextColor(getResources().getColor(R.color.red_fe3824));
                        locationCityLayout.setClickable(false);
                        dismissLoading();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        // Uses the client that the refresh tap just rebuilt, with its listener
                        // attached.
                        locationClient.startLocation();
                    }

                });
    }

    /**
     * 高德地图定位回调
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null fix only clears the "isLocation" flag. It returns before stopLocation, and
            // the UI stays in the "locating" state.
            if (null == amapLocation) {
                MmkvStore.getInstance().put("isLocation", false);
                return;
            }
            // A non-null city counts as success, and a null city is treated as a failed fix.
            if (null != amapLocation.getCity()) {
                String city = amapLocation.getCity();//城市信息
                provinceName = amapLocation.getProvince();
                // The "市" suffix is trimmed when the city name contains it. Otherwise the name
                // is used as given.
                if (city.contains("市")) {
                    // Every "市" is removed from the name, not just a trailing one.
                    locationCity = city.replace("市", "");
                } else {
                    locationCity = city;
                }
                cityCode = amapLocation.getAdCode();
                // The last two digits of the adCode become "00", so "320506" becomes "320500". A
                // code of two characters or fewer, or an empty one, is kept as it is.
                if (!TextUtils.isEmpty(cityCode) && cityCode.length() > 2) {
                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }
                locationCityView.setVisibility(View.VISIBLE);
                refreshLocationView.setVisibility(View.GONE);
                locationCityView.setText(locationCity);
                locationCityView.setTextColor(getResources().getColor(R.color.color_333333));
                // The row becomes clickable only here, once locationCity and cityCode hold real
                // values.
                locationCityLayout.setClickable(true);
                // Latitude and longitude are turned into strings by concatenation, because
                // SharedPrefUtil stores them with putString.
                String lat = amapLocation.getLatitude() + "";
                String lon = amapLocation.getLongitude() + "";
                SharedPrefUtil.putString("locationLat", lat);
                SharedPrefUtil.putString("locationLon", lon);
                SharedPrefUtil.putString("locationCity", locationCity);
                SharedPrefUtil.putString("locationCityCode", cityCode);
                MmkvStore.getInstance().put("isLocation", true);
                // The event carries no data. The new values are the ones written to preferences
                // just above.
                EventBus.getDefault().post(new LocationChangedEvent());
            } else {
                //定位失败
                locationCityView.setVisibility(View.GONE);
                refreshLocationView.setVisibility(View.VISIBLE);
                locationCityView.setText("定位失败");
                locationCityView.setTextColor(getResources().getColor(R.color.red_fe3824));
                locationCityLayout.setClickable(false);
                MmkvStore.getInstance().put("isLocation", false);
            }
            // Runs for both success and failure, so each startLocation yields at most one handled
            // fix.
            stopLocation();
        }
    };

    /**
     * 选择绑定城市
     */
    public final void showBindDialog(final String cityName, String cityCode) {
        // Only the positive button starts the bind request. "重新选择" attaches no listener, so the
        // user stays on this screen to pick again.
        new AlertDialog.Builder(this)
                .message("您选择的绑定城市为\u201c" + cityName + "\u201d")
                .positive("确定")
                .negative("重新选择")
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String s, AlertDialog bindCityDialog) {
                        requestBindCity(cityName, cityCode);
                    }
                })
                .show();
    }

    /**
     * The loading dialog is closed in onComplete. The screen finishes only when the server result
     * is "success", and any other result shows the server message and keeps the list open.
     */
    public final void requestBindCity(final String cityName, String cityCode) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<QueryBindCityEntity>> callback = new ApiCallback<LanrovexApiBase<QueryBindCityEntity>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<QueryBindCityEntity>> call, boolean isError) {
                super.onComplete(call, isError);
                CitySelectActivity.this.dismissLoading();
                if (isError) {
                    ActivityUtils.showTip("绑定失败,请重新选择城市绑定", false);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<QueryBindCityEntity> response) {
                super.onSuccess(response);
                // A response that reports isError shows the generic bind-failure tip instead of
                // the server message.
                if (!response.isError()) {
                    String result = response.getResult();
                    String msg = response.getMessage();
                    if ("success".equals(result)) {
                        ActivityUtils.showTip(msg, false);
                        CitySelectActivity.this.finish();
                    } else {
                        ActivityUtils.showTip(msg, false);
                    }
                } else {
                    ActivityUtils.showTip("绑定失败,请重新选择城市绑定", false);
                }
            }
        };

        // The bind call sends the current session token with the chosen code and name. The request
        // is asynchronous, so the dialog's click returns at once.
        RpcManager.getApi(LoginApi.class).customerBindCity(UserSession.getSession().getApp_stoken(),
                cityCode, cityName).enqueue(callback);
    }


}
