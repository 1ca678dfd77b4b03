/*
 * Shows one charging station's details in a closable panel. Station and position ids arrive as
 * intent extras and go into a single getstationdetailbyid request. On a successful response the
 * station fields are written into the bound text views, and the station's own coordinates are kept
 * for the go-here button. Raw fields come as strings, some comma-separated lists, and each is
 * turned into display text with a "暂无数据" fallback when empty. The close button finishes with a
 * slide-out animation; the go-here button launches navigation to the stored station coordinates.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.DistanceFormatter;
import com.lanrovex.mobile.belbeza.util.NavigationLauncher;
import com.lanrovex.mobile.belbeza.util.TextViewBinder;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.charge.DeviceParam;
import com.draleno.module.rpc.response.charge.FastDeviceParam;
import com.draleno.module.rpc.response.charge.SlowDeviceParam;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;

import java.text.DecimalFormat;

import retrofit2.Call;

public class ChargeStationDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_OPERATOR_ID = "operatorid";
    public static final String EXTRA_STATION_ID = "stationid";
    public static final String EXTRA_LONGITUDE = "Longitude";
    public static final String EXTRA_LATITUDE = "Latitude";

    private String operatorId;
    private String stationId;
    private String longitude;
    private String latitude;
    /**
     * Station coordinates taken from the response, not the caller's position; they stay null until
     * a successful response arrives, and the go-here button passes them on as they are.
     */
    private String navLongitude;
    private String navLatitude;
    TextView stationNameView;
    WaldTextView distanceView;
    TextView cityView;
    TextView businessHoursView;
    TextView fastFeeView;
    TextView fastPileCountView;
    TextView slowFeeView;
    TextView slowPileCountView;
    TextView ratedVoltageView;
    TextView ratedPowerView;
    TextView parkingFeeView;
    private TextView cityAddressView;
    private TextView serviceCostView;
    private TextView fastIdleNumView;
    private TextView fastBusyNumView;
    private TextView slowIdleNumView;
    private TextView slowBusyNumView;

    /**
     * Packs the ids and the caller's position under the EXTRA_ keys that readIntentExtras reads
     * back, so the keys must match on both sides.
     */
    public static Intent createIntent(Activity activity, String operatorId, String stationId, String longitude, String latitude) {
        Intent intent = new Intent(activity, ChargeStationDetailActivity.class);
        intent.putExtra(EXTRA_OPERATOR_ID, operatorId);
        intent.putExtra(EXTRA_STATION_ID, stationId);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        return intent;
    }

    /**
     * Appends "V" to every entry and joins them with ";" with no trailing separator; e.g.
     * {"220","380"} gives "220V;380V" and {"220"} gives "220V". Entries are used as text, not
     * parsed.
     */
    private String joinVoltages(String[] split) {
        String voltage = null;
        StringBuffer stringBuffer = new StringBuffer();
        if (split.length == 1) {
            voltage = split[0] + "V";
        } else {
            for (int i = 0; i < split.length; i++) {
                if (i != split.length - 1) {
                    stringBuffer.append(split[i]).append("V").append(";");
                } else {
                    stringBuffer.append(split[i]).append("V");
                }
            }
            voltage = stringBuffer.toString();
        }
        return voltage;
    }

    /**
     * Must run after setContentView and before any response can arrive, since showStationDetail
     * writes to these fields.
     */
    private void bindViews() {
        stationNameView = (TextView) findViewById(R.id.tv_powerstationname);
        distanceView = (WaldTextView) findViewById(R.id.tv_distance);
        cityView = (TextView) findViewById(R.id.tv_city);
        businessHoursView = (TextView) findViewById(R.id.tv_businesstimen);
        fastFeeView = (TextView) findViewById(R.id.tv_fastfeen);
        fastPileCountView = (TextView) findViewById(R.id.tv_fastelectricpilenumber);
        slowFeeView = (TextView) findViewById(R.id.tv_slowfeen);
        slowPileCountView = (TextView) findViewById(R.id.tv_slowelectricpilenumber);
        ratedVoltageView = (TextView) findViewById(R.id.tv_ratedvoltage);
        ratedPowerView = (TextView) findViewById(R.id.tv_ratedpower);
        parkingFeeView = (TextView) findViewById(R.id.tv_parkingfeen);
        cityAddressView = (TextView) findViewById(R.id.tv_city_address);
        serviceCostView = (TextView) findViewById(R.id.tv_service_cost);
        fastIdleNumView = (TextView) findViewById(R.id.tv_fast_idle_num);
        fastBusyNumView = (TextView) findViewById(R.id.tv_fast_busy_num);
        slowIdleNumView = (TextView) findViewById(R.id.tv_slow_idle_num);
        slowBusyNumView = (TextView) findViewById(R.id.tv_slow_busy_num);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_go_here).setOnClickListener(this);
    }

    /**
     * Every numeric field is formatted through the "#0.00" pattern, which keeps at least one
     * integer digit and exactly two decimals, so 0.5 becomes "0.50" and 1.234 becomes "1.23".
     */
    private void showStationDetail(GetStationDetailById detailById) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (detailById != null) {
            TextViewBinder.bind(stationNameView, detailById.getStationName());
            TextViewBinder.bind(cityView, detailById.getCity());
            TextViewBinder.bind(businessHoursView, detailById.getBusinessTime());
            String fastPileNumber = detailById.getFastPileNumber();
            // A non-empty count gets the unit "个" appended; the raw string is reused below when
            // working out busy piles.
            if (StringUtils.isNotEmpty(fastPileNumber)) {
                fastPileCountView.setText(fastPileNumber + "个");
            } else {
                fastPileCountView.setText("暂无数据");
            }
            String slowPileNumber = detailById.getSlowPileNumber();
            if (StringUtils.isNotEmpty(slowPileNumber)) {
                slowPileCountView.setText(slowPileNumber + "个");
            } else {
                slowPileCountView.setText("暂无数据");
            }

            TextViewBinder.bind(parkingFeeView, detailById.getParkingFee());
            TextViewBinder.bind(cityAddressView, detailById.getAddress());

            // The electricity fee is shown in the fast-fee view; no slow-fee value is written by
            // this method.
            String electricityPrice = detailById.getElectricityFee();
            if (StringUtils.isNotEmpty(electricityPrice)) {
                fastFeeView.setText(df.format(Double.parseDouble(electricityPrice)) + "元/度");
            } else {
                fastFeeView.setText("暂无数据");
            }

            String serviceCost = detailById.getServiceFee();
            if (StringUtils.isNotEmpty(serviceCost)) {
                // A list of fees is shown as a range from the first to the last entry, not the
                // minimum to maximum; e.g. "0.8,1.2,1.5" gives "0.80-1.50元/度", and "0.8" gives
                // "0.80元/度".
                String[] arr = serviceCost.split(",");
                if (arr.length == 1) {
                    serviceCostView.setText(df.format(Double.parseDouble(arr[0])) + "元/度");
                } else {
                    serviceCostView.setText(df.format(Double.parseDouble(arr[0])) + "-" + df.format(Double.parseDouble(arr[arr.length - 1])) + "元/度");
                }
            } else {
                serviceCostView.setText("暂无数据");
            }

            String ratedVoltage = detailById.getRatedVoltage();
            if (StringUtils.isNotEmpty(ratedVoltage)) {
                String[] split = ratedVoltage.split(",");
                String voltage = joinVoltages(split);
                ratedVoltageView.setText(voltage);
            } else {
                ratedVoltageView.setText("暂无数据");
            }

            // The distance is treated as metres; from 1000 up it is divided into kilometres, so
            // "2500" passes "2.5" to DistanceFormatter with "公里", while "800" passes the original
            // string with "米".
            String distance = detailById.getDistance();
            if (StringUtils.isNotEmpty(distance)) {
                double me = Double.parseDouble(distance);
                if (me >= 1000) {
                    distanceView.setText(DistanceFormatter.format(me / 1000 + "") + "公里");
                } else {
                    distanceView.setText(DistanceFormatter.format(distance) + "米");
                }
            } else {
                distanceView.setText("暂无数据");
            }

            String ratedPower = detailById.getRatedPower();
            if (StringUtils.isNotEmpty(ratedPower)) {
                String[] split = ratedPower.split(",");
                String power = joinPowers(split);
                ratedPowerView.setText(power);
            } else {
                ratedPowerView.setText("暂无数据");
            }

            // Busy counts are total piles minus idle piles; e.g. 10 fast piles with 3 idle shows 7
            // busy and 3 idle. Nothing is written unless both the fast and the slow parameters are
            // present.
            DeviceParam deviceparam = detailById.getDeviceParam();
            if (deviceparam != null) {
                FastDeviceParam fastdeviceparam = deviceparam.getFastDeviceParam();
                SlowDeviceParam slowdeviceparam = deviceparam.getSlowDeviceParam();
                if (fastdeviceparam != null && slowdeviceparam != null
                        && StringUtils.isNotEmpty(fastPileNumber) && StringUtils.isNotEmpty(slowPileNumber)) {
                    int fastIdleCount = fastdeviceparam.getIdleCount();
                    int slowIdleCount = slowdeviceparam.getIdleCount();
                    int fastBusyCount = Integer.parseInt(fastPileNumber) - fastIdleCount;
                    int slowBusyCount = Integer.parseInt(slowPileNumber) - slowIdleCount;
                    fastBusyNumView.setText(fastBusyCount + "");
                    fastIdleNumView.setText(fastIdleCount + "");
                    slowBusyNumView.setText(slowBusyCount + "");
                    slowIdleNumView.setText(slowIdleCount + "");
                }
            }
        }
    }

    private void loadStationDetail(String operatorId, String stationId, String longitude, String latitude) {
        // The callback is bound to this activity; on success with data, the fields are shown first
        // and the navigation coordinates are stored after.
        ResponseCallback<ApiResponse<GetStationDetailById>> callback = new ResponseCallback<ApiResponse<GetStationDetailById>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<GetStationDetailById> body) {
                super.onSuccess(body);
                if (!body.isError() && body.getData() != null) {
                    showStationDetail(body.getData());
                    navLongitude = body.getData().getLongitude();
                    navLatitude = body.getData().getLatitude();
                }
            }

            @Override
            public void onError(Call<ApiResponse<GetStationDetailById>> call, boolean isNetworkError) {
                super.onError(call, isNetworkError);
            }
        };
        BelbeZaApi api = ApiClient.create(BelbeZaApi.class);
        UserSession.getInstance().getUserId();
        // Arguments go in the order the request expects: caller longitude and latitude, then
        // operator and station ids, then the fixed "1".
        api.getstationdetailbyid(longitude, latitude, operatorId, stationId, "1").enqueue(callback);
    }

    /**
     * Each entry is parsed as a double and cast to int, dropping any fraction, then given "kw" and
     * joined with ";"; e.g. "60.5,120" gives "60kw;120kw". An entry that does not parse throws
     * NumberFormatException.
     */
    private String joinPowers(String[] split) {
        String power = null;
        StringBuffer stringBuffer = new StringBuffer();
        if (split.length == 1) {
            power = (int) (Double.parseDouble(split[0])) + "kw";
        } else {
            for (int i = 0; i < split.length; i++) {
                if (i != split.length - 1) {
                    stringBuffer.append((int) (Double.parseDouble(split[i]))).append("kw").append(";");
                } else {
                    stringBuffer.append((int) (Double.parseDouble(split[i]))).append("kw");
                }
            }
            power = stringBuffer.toString();
        }
        return power;
    }

    /**
     * Extras missing from the intent come back as null and are passed to the request unchanged.
     */
    private void readIntentExtras() {
        operatorId = getIntent().getStringExtra(EXTRA_OPERATOR_ID);
        stationId = getIntent().getStringExtra(EXTRA_STATION_ID);
        longitude = getIntent().getStringExtra(EXTRA_LONGITUDE);
        latitude = getIntent().getStringExtra(EXTRA_LATITUDE);
        loadStationDetail(operatorId, stationId, longitude, latitude);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            finish();
            // A 0 enter animation and push_bottom_out as exit make the panel slide down as it
            // closes.
            overridePendingTransition(0, R.anim.push_bottom_out);
        } else if (v.getId() == R.id.btn_go_here) {
            // The root view is passed along with the station coordinates stored from the response.
            NavigationLauncher.startNavigation(this, navLongitude, navLatitude, findViewById(R.id.root_view));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chargestation_detail);
        bindViews();
        // Views are bound before the extras are read, because readIntentExtras also starts the
        // request whose callback fills them.
        readIntentExtras();
    }
}
