/*
 * Collects a start point, a destination, a city and optional filter values for a new route, then
 * hands them to RouteDetailActivity. The city comes from a one-shot AMap location fix at creation,
 * from the city picker's activity result, or from CityChangeEvent and ApiStringResponse events on
 * EventBus, and each of those city changes clears both endpoints. Tapping either endpoint opens
 * RouteAddressSearchActivity, which answers with a SelectLocationEvent on EventBus rather than an
 * activity result. Because of that, this screen must stay registered while it sits in the back
 * stack. Confirm packs the endpoints and a Gson-serialised ExtraQueryParam into a RouteRequest.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.event.RouteRequest;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.eventbus.ehuodiapi.ExtraQueryParam;
import com.google.gson.Gson;

import app.toast.ToastUtils;

import app.model.CityChangeEvent;

import app.charge.model.ApiStringResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.SelectLocationEvent;
import events.CloseActivityEvent;

import org.greenrobot.eventbus.ThreadMode;

public class NewRouteActivity extends BaseActivity implements View.OnClickListener{
    //访问城市选择界面
    public static final int REQUEST_CODE_CITY_SELECT = 1;

    /**
     * Set from the location fix's adcode with its last two digits replaced by 00, from the city
     * picker, or from the city events. It is sent in ExtraQueryParam and passed to
     * RouteDetailActivity.
     */
    public String cityCode;//城市代码
    public String city; //城市名字
    public TextView cityText; //显示城市名字

    //具体位置
    public TextView currentLocationText;//起点，即当前位置
    public TextView destinationText;//终点
    /**
     * Null until the matching address arrives in a SelectLocationEvent, and reset to null on every
     * city change. swapAddress exchanges them together with the address strings.
     */
    public LatLng startLatLng, endLatLng;//起点和终点的经纬度
    public String startAddress, endAddress; //具体地点
    public ImageView exchangeImage; //交换按钮

    //更多查询条件
    public LinearLayout moreLayout;//更多筛选按钮区域布局
    public ImageView moreImage;//更多图片按钮
    public TextView moreScreenText;//更多筛选
    public LinearLayout screenLayout;//筛选条件布局
    /**
     * Starts false, so the first tap on llayout_more shows screenLayout and flips the icon and
     * label to the collapse state.
     */
    public boolean screenExpanded = false;//展开之后是true，收起的时候为false
    //筛选条件

    public String suitableModel;//适宜车型
    /**
     * The filter values are public fields, default to null, and are copied one-to-one into
     * ExtraQueryParam by buildExtraQueryParam.
     */
    public String queryMode ;//查询方式
    public String speedConnectorType;
    public String stationLocation;//站点位置
    public String voltageLowerLimit;//电压下限
    public String voltageUpperLimit;//电压上限
    public String parkingFeeConcessions;//停车费减免
    public String stayFee;

    //确定按钮
    public TextView confirmButton;

    private AMapLocationClient aMapLocationClient;



    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's result code 2 is handled. Any other result, including a cancel,
        // leaves the screen unchanged. When the code is 2, data is read without a null check.
        if (resultCode == 2
                && requestCode == REQUEST_CODE_CITY_SELECT) {
            //如果获取到选择城市
            city = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityCode");

            // replace removes every 市 character, not only a trailing one. Every city handler in
            // this class repeats this contains/replace step, so the displayed name and the name
            // sent on have the same form.
            if(!TextUtils.isEmpty(city) && city.contains("市")){
                city = city.replace("市","");
            }
            // The old endpoints were chosen in another city, so both the coordinates and the text
            // are cleared. Confirm then refuses until new ones are picked.
            cityText.setText(city);
            //重置两个搜索框
            startLatLng = null;
            startAddress = null;
            currentLocationText.setText("");
            endLatLng = null;
            endAddress = null;
            destinationText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //选择城市，点击跳转到对应界面
            case R.id.tv_city:
                //选择城市
                Intent intent = new Intent(NewRouteActivity.this, CitySelectActivity.class);
                // The "from" extra tells CitySelectActivity which caller it serves. Its answer
                // comes back in onActivityResult under REQUEST_CODE_CITY_SELECT.
                intent.putExtra("from", "newRoute");
                startActivityForResult(intent, REQUEST_CODE_CITY_SELECT);
                break;
            //点击进行交换起始地址
            case R.id.img_exchange:
                swapAddress();
                break;
            //点击当前位置
            case R.id.tv_current_location:
                // The tag "current" or "destination" travels to the search screen and returns in
                // SelectLocationEvent.getWhichAddress(), which decides which endpoint gets filled.
                startAddressSearch("current");
                break;
            //点击目的地
            case R.id.tv_destination:
                startAddressSearch("destination");
                break;
            //点击更多筛选
            case R.id.llayout_more:
                // A single flag drives both directions of the toggle, so the flag, the layout
                // visibility, the arrow icon and the label always change together.
                if(screenExpanded){
                    screenLayout.setVisibility(View.GONE);
                    screenExpanded = false;
                    moreImage.setBackgroundResource(R.drawable.ic_more_screen_down);
                    moreScreenText.setText("更多筛选");
                }else {
                    screenLayout.setVisibility(View.VISIBLE);
                    screenExpanded = true;
                    moreImage.setBackgroundResource(R.drawable.ic_more_screen_up);
                    moreScreenText.setText("收起筛选");
                }
                break;
            //点击确定按钮，跳转到路线规划具体界面
            case R.id.tv_confirm:
                // Validation reads the displayed text, not the coordinates. The text and the
                // coordinates are only ever set or cleared together, except when the city handler
                // writes the event's values.
                if (TextUtils.isEmpty(currentLocationText.getText().toString())) {
                    ToastUtils.showToast("请选择起始地");
                    return;
                }
                if (TextUtils.isEmpty(destinationText.getText().toString())) {
                    ToastUtils.showToast("请选择目的地");
                    return;
                }

                RouteRequest request = new RouteRequest();
                request.setCurrentLocation(startAddress);
                request.setDestination(endAddress);
                request.setCurrentLatLng(startLatLng);
                request.setDestinationLatLng(endLatLng);
                // The filters travel as a JSON string inside the request, built fresh on every
                // confirm.
                request.setExtraQueryParam(new Gson().toJson(buildExtraQueryParam()));
                // Passes this screen's name as the source tag, along with the current city name
                // and code.
                RouteDetailActivity.start(this,request,"NewRouteActivity",city, cityCode);
                break;
        }
    }

    //交换起点和终点
    public final void swapAddress() {
        // All four values are copied first so the exchange never reads a field it has already
        // overwritten. For example, start A and end B become start B and end A, and both text
        // views are refreshed to match.
        String startAddress1 = startAddress;
        LatLng startLatLng1 = startLatLng;
        String endAddress1 = endAddress;
        LatLng endLatLng1 = endLatLng;
        startAddress = endAddress1;
        startLatLng = endLatLng1;
        endAddress = startAddress1;
        endLatLng = startLatLng1;
        currentLocationText.setText(endAddress1);
        destinationText.setText(endAddress);
    }

    //组装筛选条件
    public final ExtraQueryParam buildExtraQueryParam() {
        // Builds a new object on each call, setting only the city, city code and filter fields.
        ExtraQueryParam queryParam = new ExtraQueryParam();
        queryParam.setCity(city);//城市名称
        queryParam.setCityCode(cityCode);//城市代码
        queryParam.setSuitableModel(suitableModel);
        queryParam.setQuerymode(queryMode);
        queryParam.setSpeedConnectorType(speedConnectorType);
        queryParam.setStationLocation(stationLocation);
        queryParam.setVoltageLowerLimit(voltageLowerLimit);
        queryParam.setVoltageUpperLimit(voltageUpperLimit);
        queryParam.setParkingFeeConcessions(parkingFeeConcessions);
        queryParam.setStayFee(stayFee);
        return queryParam;
    }

    //跳转到地址搜索界面
    public final void startAddressSearch(String whichAddress) {
        // Launched with plain startActivity, because the chosen place comes back as a
        // SelectLocationEvent. The city extra lets the search screen limit results to that city.
        Intent intent = new Intent(this, RouteAddressSearchActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("whichAddress", whichAddress);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_route);
        // initView must run before startLocation, because the no-permission branch writes to
        // cityText straight away.
        initView();
        startLocation();
        // Registered only after the views exist, since every subscriber updates them. It stays
        // registered until onDestroy, so picks made on the search screen still arrive while this
        // screen is stopped behind it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }
    private void startLocation() {
        try {
            // The client is kept in a field, configured for a single fix, and its result is
            // delivered to locationListener.
            aMapLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = createLocationOption();
            aMapLocationClient.setLocationOption(option);
            aMapLocationClient.setLocationListener(locationListener);
            // Without fine-location permission no fix is requested, and a fixed default city name
            // and code are used instead. Exceptions thrown while creating the client are only
            // printed.
            if(AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                aMapLocationClient.startLocation();
            }else {
                city = "北京";
                cityText.setText("北京");
                cityCode = "110100";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The adcode becomes a city-level code by swapping its last two digits for 00, so
            // 123456 becomes 123400. Codes of two characters or fewer are kept as they are. A fix
            // with no city falls back to the same default as the no-permission path.
            if(!TextUtils.isEmpty(aMapLocation.getCity())){
                city = aMapLocation.getCity();
                if(city.contains("市")){
                    city = city.replace("市","");
                }
                cityCode = aMapLocation.getAdCode();
                if(!TextUtils.isEmpty(cityCode) && cityCode.length() > 2){
                    cityCode =  cityCode.substring(0,cityCode.length() - 2) + "00";
                }
                cityText.setText(city);
            }else {
                city = "北京";
                cityText.setText(city);
                cityCode = "110100";
            }
        }
    };
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address details are requested because the listener reads the city and the adcode from
        // the fix.
        option.setNeedAddress(true);
        option.setOnceLocation(true);//设置为单次定位
        return option;
    }

    /**
     * Every clickable view found here routes to this activity's onClick, which tells them apart by
     * view id.
     */
    private void initView() {
        setTitle("新增线路");
        //城市
        cityText = findViewById(R.id.tv_city);
        //当前位置
        currentLocationText = findViewById(R.id.tv_current_location);
        //目的地
        destinationText = findViewById(R.id.tv_destination);
        //交换位置按钮
        exchangeImage = findViewById(R.id.img_exchange);
        //更多按钮
        moreImage = findViewById(R.id.img_more);
        //更多按钮的布局
        moreLayout = findViewById(R.id.llayout_more);
        //设置两个搜索框和交换按钮的点击事件
        currentLocationText.setOnClickListener(this);
        destinationText.setOnClickListener(this);
        exchangeImage.setOnClickListener(this);

        moreScreenText = findViewById(R.id.tv_more_screen);
        screenLayout = findViewById(R.id.llayout_screen);
        confirmButton = findViewById(R.id.tv_confirm);

        moreLayout.setOnClickListener(this);
        cityText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Receives the place chosen on RouteAddressSearchActivity. The city is taken from the chosen
     * place, so a pick can change the displayed city, while cityCode is left as it was. Unlike the
     * other city handlers, this one keeps the endpoints. Any whichAddress other than "current",
     * including null, fills the destination.
     */
    @Subscribe
    public void onEventMainThread(SelectLocationEvent event) {
        if (event != null) {
            city = event.getCity();
            if(!TextUtils.isEmpty(city) && city.contains("市")){
                city = city.replace("市","");
            }
            cityText.setText(city);

            if ("current".equals(event.getWhichAddress())) {
                startLatLng = event.getLatLng();
                startAddress = event.getAddress();
                currentLocationText.setText(event.getAddress());
            } else {
                endLatLng = event.getLatLng();
                endAddress = event.getAddress();
                destinationText.setText(event.getAddress());
            }
        }
    }

    /**
     * Reads the response's result code as the city name and its result message as the city code.
     * Otherwise it behaves like the city picker result, including clearing both endpoints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(ApiStringResponse event) {
        if (event != null) {
            city = event.getResultCode();
            cityCode = event.getResultMsg();
            if(!TextUtils.isEmpty(city) && city.contains("市")){
                city = city.replace("市","");
            }
            cityText.setText(city);
            //重置两个搜索框
            startLatLng = null;
            startAddress = null;
            currentLocationText.setText("");
            endLatLng = null;
            endAddress = null;
            destinationText.setText("");
        }
    }

    /**
     * getFirst supplies the city code and getSecond the city name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(CityChangeEvent event) {
        if (event != null) {
            city = event.getSecond();
            cityCode = event.getFirst();
            if(!TextUtils.isEmpty(city) && city.contains("市")){
                city = city.replace("市","");
            }
            cityText.setText(city);
            //重置两个搜索框
            startLatLng = null;
            startAddress = null;
            currentLocationText.setText("");
            endLatLng = null;
            endAddress = null;
            destinationText.setText("");
        }
    }

    /**
     * Closes this screen whenever any CloseActivityEvent is posted, whatever it contains.
     */
    @Subscribe
    public void onEventMainThread(CloseActivityEvent event){
            this.finish();
    }
}
