/*
 * Shows the detail screen for one of the user's cars. It takes a plate number from the launching
 * intent, or a deviceId from a deep-link Uri, fetches the car through statisticsMyCarAuthDetail,
 * and renders its battery, running state, mileage, maintenance, return, violation, insurance and
 * inspection rows. Rendering stores the entry in carEntry and then fetches the return-reservation
 * record, which fills reservationEntry and the return-time text. A CarRefreshEvent on the EventBus
 * repeats only that reservation fetch. Row taps go through onClick to screens that read carEntry.
 * Back navigation, from the system key or the title bar, can show a notification prompt instead of
 * leaving, timed through SharedPreferences.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualDetailActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.InsuranceInfoActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.MaintenanceRecordActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.NotificationReminderUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belbeza.baseview.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import app.model.CarRefreshEvent;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 我的车辆详情页
 */

public class BindCarDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Comes from the "carPlateNumber" intent extra and is sent with the details request; it stays
     * null when the screen is opened from a deep link.
     */
    public String carPlateNumber;
    /**
     * Set first from the deep-link query parameter, then overwritten by every rendered entry; the
     * reservation fetch and the refresh event both use the latest value.
     */
    public String deviceId;
    /**
     * Only the values "bound" and "authorize" change the layout in renderCarDetail; any other
     * value, including null, leaves the rows as the layout defines them.
     */
    public String type;
    /**
     * The last successfully loaded car, null until loadMyCar returns data; every open* helper and
     * the unbind and common-car actions check it before acting.
     */
    public MyCarEntry carEntry;
    /**
     * Null until a reservation response carries data; a later response without data leaves the
     * earlier value in place, and onClick uses it to pick the return screen.
     */
    public CarReservationEntry reservationEntry;
    private static final String KEY_LAST_REMIND_TIME = "bind_last_remind_time";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, the minimum gap after a recorded prompt answer
     * before the notification prompt may show again.
     */
    private static final long REMIND_INTERVAL = 7 * 24 * 60 * 60 * 1000L;
    public boolean isFirstLoad = true;
    /**
     * Assigned at the end of onCreate; it is read only on back navigation and by the two dialog
     * buttons, all of which come after creation.
     */
    public SharedPreferences prefs;
    /**
     * Starts as the intent extra, is replaced by the entry's own code on every render, and is
     * forwarded by setCommonCar only for business tenants.
     */
    public String businessCode;
    /**
     * View references bound once in initView; renderCarDetail writes their text, colour and
     * visibility, and the row containers are click targets that onClick dispatches.
     */
    public TextView tvCarPlateNumber, tvIsBelbeza, tvCarTypeName;
    public LinearLayout llayoutState;
    public TextView tvCarState, tvRentStatus;
    public LinearLayout llayoutMile;
    public TextView tvDailyMile;
    public TextView tvTotalMileage;
    public ImageView imgCar;
    public LinearLayout llayoutReturn;
    public WaldTextView tvReturnLimit;
    public TextView labelReturn;
    public LinearLayout llayoutViolation;
    public WaldTextView tvViolation;
    public LinearLayout llayoutNextRenewal;
    public WaldTextView tvNextRenewal;
    public TextView labelNextRenewal;
    public LinearLayout llayoutNextAnnualInspection;
    public WaldTextView tvNextAnnualInspection;
    public TextView labelNextAnnualInspection;
    public View lineBusiness;
    public LinearLayout llayoutBusiness;
    public LinearLayout llayoutWeizhang;
    public LinearLayout llayoutMaintainRecord;
    public RelativeLayout rlayoutHomepage;
    public Switch switchHomepage;

    public RelativeLayout rlayoutVehicleLicense;
    public TextView labelTime;
    public TextView tvTime;
    public View lineUnbind;
    public RelativeLayout rlayoutUnbind;
    public LinearLayout llayoutFeedback;
    public LinearLayout layoutNextMaintenanceMiles;
    public TextView tvNextMaintenanceMiles;
    public TextView labelNextMaintenanceMiles;
    public RelativeLayout rlayoutReturnTime;
    public TextView tvReturnTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before initData starts the first request, so the response callback
        // always finds its views assigned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car_detail);
        initView();
        initData();
        // Registration pairs with the unregister in onDestroy, so bus events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        prefs = getSharedPreferences("bind_back_press_prefs", MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it leads to view updates; it reloads only the reservation,
     * using whatever deviceId the last render or the deep link left behind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarRefreshEvent bean) {
        loadCarReservation(deviceId);
    }

    /**
     * A non-empty plate extra wins, and the request then goes out with a null deviceId; otherwise
     * deviceId is read from the intent's data Uri and the plate stays empty.
     */
    private void initData() {
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        type = getIntent().getStringExtra("type");
        businessCode = getIntent().getStringExtra("businessCode");
        if (!TextUtils.isEmpty(carPlateNumber)) {
            loadMyCar();
        } else {
            Uri data = getIntent().getData();
            deviceId = data.getQueryParameter("deviceId");
            loadMyCar();
        }
    }

    /**
     * Sends the token, a null second argument and the given deviceId; an error response or null
     * data changes nothing, and a success stores the entry before copying its return time into
     * tvReturnTime.
     */
    private void loadCarReservation(String deviceId) {
        ApiCallback<LanrovexApiBase<CarReservationEntry>> e1 = new ApiCallback<LanrovexApiBase<CarReservationEntry>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<CarReservationEntry>> call, boolean isError) {
                super.onComplete(call, isError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<CarReservationEntry> stringLanrovexApiBase) {
                super.onResponse(stringLanrovexApiBase);
                if (stringLanrovexApiBase.isError()) {

                } else {
                    if (stringLanrovexApiBase.getData() != null) {
                        BindCarDetailActivity.setReservationEntry(BindCarDetailActivity.this, stringLanrovexApiBase.getData());
                        BindCarDetailActivity.getReturnTimeText(BindCarDetailActivity.this)
                                .setText(BindCarDetailActivity.getReservationEntry(BindCarDetailActivity.this).getReturnTime());
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectCarReservationDetail(CacheHelper.getCachedResult().getApp_stoken(), null, deviceId)
                .enqueue(e1);
    }

    /**
     * Puts only the plate and type, so a screen opened this way has a null businessCode until the
     * first render fills it from the entry.
     */
    public static void launch(Context context, String carPlateNumber, String type) {
        Intent intent = new Intent(context, BindCarDetailActivity.class);
        intent.putExtra("carPlateNumber", carPlateNumber);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        // Each lookup is cast to the view type that the layout declares for that id; a mismatch
        // would fail here at startup rather than during rendering.
        setTitle(("车辆详情"));
        tvCarPlateNumber = (TextView) findViewById(R.id.tv_car_plate_number);
        tvIsBelbeza = (TextView) findViewById(R.id.tvIsBelbeza);
        tvCarTypeName = (TextView) findViewById(R.id.tv_car_type_name);
        llayoutState = (LinearLayout) findViewById(R.id.llayout_state);
        tvCarState = (TextView) findViewById(R.id.tv_car_state);
        tvRentStatus = (TextView) findViewById(R.id.tv_rent_status);
        llayoutMile = (LinearLayout) findViewById(R.id.llayout_mile);
        tvDailyMile = (TextView) findViewById(R.id.tv_daily_mile);
        tvTotalMileage = (TextView) findViewById(R.id.tv_totalMileage);
        imgCar = (ImageView) findViewById(R.id.img_car);
        llayoutReturn = (LinearLayout) findViewById(R.id.llayout_return);
        tvReturnLimit = (WaldTextView) findViewById(R.id.tv_return_limit);
        labelReturn = (TextView) findViewById(R.id.label_return);
        llayoutViolation = (LinearLayout) findViewById(R.id.llayout_violation);
        tvViolation = (WaldTextView) findViewById(R.id.tv_violation);
        llayoutNextRenewal = (LinearLayout) findViewById(R.id.llayout_next_renewal);
        tvNextRenewal = (WaldTextView) findViewById(R.id.tv_next_renewal);
        labelNextRenewal = (TextView) findViewById(R.id.label_next_renewal);
        llayoutNextAnnualInspection = (LinearLayout) findViewById(R.id.llayout_next_annual_inspection);
        tvNextAnnualInspection = (WaldTextView) findViewById(R.id.tv_next_annual_inspection);
        labelNextAnnualInspection = (TextView) findViewById(R.id.label_next_annual_inspection);
        lineBusiness = findViewById(R.id.line_busniss);
        llayoutBusiness = (LinearLayout) findViewById(R.id.llayout_business);
        llayoutWeizhang = (LinearLayout) findViewById(R.id.llayout_weizhang);
        llayoutMaintainRecord = (LinearLayout) findViewById(R.id.llayout_maintain_record);
        rlayoutHomepage = (RelativeLayout) findViewById(R.id.rlayout_homepage);
        switchHomepage = (Switch) findViewById(R.id.switch_homepage);

        rlayoutVehicleLicense = (RelativeLayout) findViewById(R.id.rlayout_vehicleLicense);
        labelTime = (TextView) findViewById(R.id.label_time);
        tvTime = (TextView) findViewById(R.id.tv_time);
        lineUnbind = findViewById(R.id.line_unbind);
        rlayoutUnbind = (RelativeLayout) findViewById(R.id.rlayout_unbind);

        llayoutFeedback = (LinearLayout) findViewById(R.id.llayout_feedback);
        layoutNextMaintenanceMiles = (LinearLayout) findViewById(R.id.layout_nextMaintenanceMiles);
        tvNextMaintenanceMiles = (TextView) findViewById(R.id.tv_nextMaintenanceMiles);
        labelNextMaintenanceMiles = (TextView) findViewById(R.id.label_nextMaintenanceMiles);

        rlayoutReturnTime = (RelativeLayout) findViewById(R.id.rlayout_return_time);
        tvReturnTime = (TextView) findViewById(R.id.tv_return_time);

        // Every listed view, including the switch, routes through onClick, so the common-car
        // toggle is handled as a click and not as a checked-change event.
        llayoutReturn.setOnClickListener(this);
        llayoutViolation.setOnClickListener(this);
        llayoutNextRenewal.setOnClickListener(this);
        llayoutNextAnnualInspection.setOnClickListener(this);
        llayoutWeizhang.setOnClickListener(this);
        llayoutMaintainRecord.setOnClickListener(this);
        rlayoutVehicleLicense.setOnClickListener(this);
        rlayoutUnbind.setOnClickListener(this);
        llayoutFeedback.setOnClickListener(this);
        switchHomepage.setOnClickListener(this);
        rlayoutReturnTime.setOnClickListener(this);

        // The title-bar back button repeats the onBackPressed check but leaves with finish()
        // directly; it reaches prefs and the dialog through the static accessors at the end of the
        // class.
        getTitleBar().setOnTitleBarLeftClickedListener(new TitleBar.OnTitleBarLeftClickedListener() {
            @Override
            public void onLeftClicked(View v) {
                if (!NotificationReminderUtils.areNotificationsEnabled(BindCarDetailActivity.this)) {
                    long last = BindCarDetailActivity.getPreferences(BindCarDetailActivity.this).getLong(KEY_LAST_REMIND_TIME, 0);
                    // When no time has been stored the default is 0, so the difference is the full
                    // current epoch time, far above 604,800,000, and the prompt shows.
                    if (System.currentTimeMillis() - last > REMIND_INTERVAL) {
                        BindCarDetailActivity.showEnableNotice(BindCarDetailActivity.this);
                        return;
                    }
                }
                finish();
            }
        });
    }

    /**
     * 我的车辆详情
     */
    public void loadMyCar() {
        // The loading dialog is dismissed in onComplete, which covers success and failure alike.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<MyCarEntry>> callback = new ApiCallback<LanrovexApiBase<MyCarEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<MyCarEntry>> call, boolean isError) {
                super.onComplete(call, isError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<MyCarEntry> myCarEntryLanrovexApiBase) {
                super.onResponse(myCarEntryLanrovexApiBase);
                // An error body or a missing payload only shows the server message, so carEntry
                // keeps its previous value, which is null on the first load.
                if (myCarEntryLanrovexApiBase.isError()) {
                    ToastUtils.showToast(myCarEntryLanrovexApiBase.getMessage());
                } else {
                    if (myCarEntryLanrovexApiBase.getData() != null) {
                        MyCarEntry entry = myCarEntryLanrovexApiBase.getData();
                        BindCarDetailActivity.renderCar(BindCarDetailActivity.this, entry);
                    } else {
                        ToastUtils.showToast(myCarEntryLanrovexApiBase.getMessage());
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaApi.class)
                .statisticsMyCarAuthDetail(CacheHelper.getCachedResult().getApp_stoken(), carPlateNumber, deviceId)
                .enqueue(callback);
    }

    /**
     * businessCode is sent only for business tenants and only when non-empty; otherwise null goes
     * in its place. An error response shows a toast and resets the switch from carEntry. Otherwise
     * the car is reloaded, which refreshes carEntry and the switch.
     */
    public void setCommonCar(String carAuthManageId, String isCommon) {
        showLoadingDialog();
        // The switch is reset from carEntry on a failed call and on an error body, so a rejected
        // toggle visually reverts to the server's last known value.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onComplete(call, isError);
                dismissLoading();
                if (isError) {
                    switchHomepage.setChecked(carEntry != null && "1".equals(carEntry.getIsCommon()));
                } else {
                    loadMyCar();
                }
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> stringLanrovexApiBase) {
                super.onResponse(stringLanrovexApiBase);
                if (stringLanrovexApiBase.isError()) {
                    ToastUtils.showToast(stringLanrovexApiBase.getMessage());
                    switchHomepage.setChecked(carEntry != null && "1".equals(carEntry.getIsCommon()));
                }
            }
        };
        // This local shadows the field, so the field itself is not cleared when the code is
        // withheld.
        String businessCode = null;
        if (!TextUtils.isEmpty(this.businessCode) && LoginChecker.isBusinessTenant()) {
            businessCode = this.businessCode;
        }
        RpcManager.getApi(BelbeZaNewApi.class)
                .setMyCommonCar(CacheHelper.getCachedResult().getApp_stoken(), carAuthManageId, isCommon, businessCode)
                .enqueue(callback);
    }

    public final void renderCarDetail(MyCarEntry entry) {
        // carEntry, deviceId and businessCode are replaced before any view is touched, so click
        // handlers and the reservation fetch see the new car.
        carEntry = entry;
        deviceId = entry.getDeviceId();
        businessCode = entry.getBusinessCode();
        // The reservation request starts before the rest of the page is filled; its callback
        // arrives later on its own and writes only the return-time row.
        loadCarReservation(deviceId);
        tvCarPlateNumber.setText(entry.getCarPlateNumber());
        // The readable type name is preferred, and the raw car type is shown only when the name is
        // empty.
        if (!TextUtils.isEmpty(entry.getCarTypeName())) {
            tvCarTypeName.setText(entry.getCarTypeName());
        } else {
            tvCarTypeName.setText(entry.getCarType());
        }
        tvTime.setText(carEntry.getBindDate());
        // A bound external car hides every telematics row and shows only the vehicle-licence row;
        // an authorized car shows its grant date, hides unbinding and offers feedback instead.
        if ("bound".equals(type) && entry.getExternal() != null && 1 == entry.getExternal()) {
            tvIsBelbeza.setVisibility(View.GONE);
            llayoutViolation.setVisibility(View.GONE);
            llayoutState.setVisibility(View.GONE);
            llayoutMile.setVisibility(View.GONE);
            llayoutReturn.setVisibility(View.GONE);
            llayoutNextRenewal.setVisibility(View.GONE);
            llayoutNextAnnualInspection.setVisibility(View.GONE);
            lineBusiness.setVisibility(View.GONE);
            llayoutBusiness.setVisibility(View.GONE);
            rlayoutVehicleLicense.setVisibility(View.VISIBLE);
        } else if ("authorize".equals(type)) {
            labelTime.setText("授权时间");
            tvTime.setText(carEntry.getGrantDate());
            lineUnbind.setVisibility(View.GONE);
            rlayoutUnbind.setVisibility(View.GONE);
            llayoutFeedback.setVisibility(View.VISIBLE);
        }

        // Independent of type, external cars never offer the return-time row; for any other car it
        // is made visible again on each render.
        if (entry.getExternal() != null && 1 == entry.getExternal()) {
            rlayoutReturnTime.setVisibility(View.GONE);
        } else {
            rlayoutReturnTime.setVisibility(View.VISIBLE);
        }

        // The state of charge is treated as a fraction: 0.45 becomes "电量 45%" in orange, while
        // 0.30 gives 30, which is not above 30, so it shows red.
        if (entry.getSoc() != null) {
            int soc = (int) (entry.getSoc() * 100);
            tvCarState.setText("电量 " + soc + "%");
            if (entry.getSoc() * 100 > 30) {
                tvCarState.setBackgroundResource(R.drawable.shape_orange_padding);
                tvCarState.setTextColor(getResources().getColor(R.color.color_f5a623));
            } else if (entry.getSoc() * 100 <= 30) {
                tvCarState.setBackgroundResource(R.drawable.shape_red_padding);
                tvCarState.setTextColor(getResources().getColor(R.color.red_fe3824));
            } else {
                tvCarState.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvCarState.setTextColor(getResources().getColor(R.color.font_color_gray));
                tvCarState.setText("电量--%");
            }
        } else {
            tvCarState.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
            tvCarState.setTextColor(getResources().getColor(R.color.font_color_gray));
            tvCarState.setText("电量--%");
        }

        // Only the status codes "1", "2" and "3" restyle the badge; a null or any other value
        // leaves its text and style unchanged.
        if (entry.getVehicleStatus() != null) {
            if ("1".equals(entry.getVehicleStatus())) {
                tvRentStatus.setText("启动");
                tvRentStatus.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                tvRentStatus.setTextColor(getResources().getColor(R.color.essential_green));
            } else if ("2".equals(entry.getVehicleStatus())) {
                tvRentStatus.setText("熄火");
                tvRentStatus.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvRentStatus.setTextColor(getResources().getColor(R.color.color_999999));
            } else if ("3".equals(entry.getVehicleStatus())) {
                tvRentStatus.setText("其他");
                tvRentStatus.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                tvRentStatus.setTextColor(getResources().getColor(R.color.essential_green));
            }
        }

        tvDailyMile.setText(TextFormatUtil.orDash(entry.getDayMileage()));
        tvTotalMileage.setText(TextFormatUtil.orDash(entry.getTotalMileage()));
        // The image field holds a JSON array of attachments; the first one whose name is "主图" is
        // loaded. If none matches or parsing throws, imgCar keeps whatever it showed before.
        if (!TextUtils.isEmpty(entry.getCarTypeImg())) {
            try {
                Gson gson = new Gson();
                JsonArray array = new JsonParser().parse(entry.getCarTypeImg()).getAsJsonArray();
                List<CarAttachEntry> carAttachEntries = new ArrayList<>();
                for (JsonElement element : array) {
                    CarAttachEntry carAttachEntry = gson.fromJson(element, CarAttachEntry.class);
                    carAttachEntries.add(carAttachEntry);
                }
                for (int i = 0; i < carAttachEntries.size(); i++) {
                    if ("主图".equals(carAttachEntries.get(i).getImgName())) {
                        Glide.with(this)
                                .load(carAttachEntries.get(i).getDataImg())
                                .placeholder(R.drawable.ic_car_default)
                                .into(imgCar);
                        break;
                    }
                }

            } catch (Exception e) {

            }
        }
        // 外部车辆
        if (carEntry.getExternal() != null && 1 == carEntry.getExternal()) {
            layoutNextMaintenanceMiles.setVisibility(View.GONE);
        } else {
            layoutNextMaintenanceMiles.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entry.getNextMaintainMileage())) {
                tvNextMaintenanceMiles.setText(entry.getNextMaintainMileage());
                if (!TextUtils.isEmpty(entry.getTotalMileage())) {
                    // With total 12000 and next-maintenance 10000 the row shows 2000 in red under
                    // an overdue label; with total 8000 it shows 2000 as the distance still
                    // remaining.
                    if (Double.parseDouble(entry.getTotalMileage()) - Double.parseDouble(entry.getNextMaintainMileage()) > 0) {
                        tvNextMaintenanceMiles.setText(TextFormatUtil.formatDown(Double.parseDouble(entry.getTotalMileage()) - Double.parseDouble(entry.getNextMaintainMileage())));
                        tvNextMaintenanceMiles.setTextColor(ContextCompat.getColor(this, R.color.red_fe3824));
                        labelNextMaintenanceMiles.setText("已超过保养里程(km)");
                        labelNextMaintenanceMiles.setTextColor(ContextCompat.getColor(this, R.color.red_fe3824));
                    } else {
                        tvNextMaintenanceMiles.setText(TextFormatUtil.formatDown(Double.parseDouble(entry.getNextMaintainMileage()) - Double.parseDouble(entry.getTotalMileage())));
                        tvNextMaintenanceMiles.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    }
                } else {
                    // A known maintenance target without a total mileage cannot be compared, so a
                    // dash is shown.
                    tvNextMaintenanceMiles.setText("--");
                    tvNextMaintenanceMiles.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }

            } else {
                tvNextMaintenanceMiles.setText("--");
            }
        }
        // A negative day count such as "-2" becomes "已逾期" with its label hidden; zero or positive
        // values show as the number, and an empty value shows blank with the label.
        if (!TextUtils.isEmpty(entry.getReturnLimitDays())) {
            if (Integer.parseInt(entry.getReturnLimitDays()) < 0) {
                tvReturnLimit.setText("已逾期");
                tvReturnLimit.setTextColor(getResources().getColor(R.color.red_fe3824));
                labelReturn.setVisibility(View.GONE);
            } else {
                tvReturnLimit.setText(entry.getReturnLimitDays());
                tvReturnLimit.setTextColor(getResources().getColor(R.color.theme_color));
                labelReturn.setVisibility(View.VISIBLE);
            }
        } else {
            tvReturnLimit.setText(entry.getReturnLimitDays());
            tvReturnLimit.setTextColor(getResources().getColor(R.color.theme_color));
            labelReturn.setVisibility(View.VISIBLE);
        }
        tvViolation.setText(entry.getViolationCnt());

        // Only an explicit "0" gets the theme colour; an empty count or any positive count is
        // shown in red.
        if (!TextUtils.isEmpty(entry.getViolationCnt()) && Integer.parseInt(entry.getViolationCnt()) == 0) {
            tvViolation.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tvViolation.setTextColor(getResources().getColor(R.color.red_fe3824));
        }
        // With 5 days left the row uses the theme colour; with 3 it turns red; with -1 it is red
        // and the text is replaced by "已脱保". A missing value is shown as lapsed.
        if (!TextUtils.isEmpty(entry.getInsuranceLimitDays())) {
            labelNextRenewal.setVisibility(View.VISIBLE);
            tvNextRenewal.setText(entry.getInsuranceLimitDays());
            if (Integer.parseInt(entry.getInsuranceLimitDays()) > 3) {
                tvNextRenewal.setTextColor(getResources().getColor(R.color.theme_color));
                labelNextRenewal.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tvNextRenewal.setTextColor(getResources().getColor(R.color.red_fe3824));
                labelNextRenewal.setTextColor(getResources().getColor(R.color.red_fe3824));
            }
            if (Integer.parseInt(entry.getInsuranceLimitDays()) < 0) {
                tvNextRenewal.setText("已脱保");
                labelNextRenewal.setVisibility(View.GONE);
            }
        } else {
            tvNextRenewal.setTextColor(getResources().getColor(R.color.red_fe3824));
            labelNextRenewal.setVisibility(View.GONE);
            tvNextRenewal.setText("已脱保");
        }
        // A negative audit day count shows as overdue; an empty or non-negative value is shown as
        // is, in green, with its label.
        if (!TextUtils.isEmpty(entry.getAuditDays()) && Integer.parseInt(entry.getAuditDays()) < 0) {
            tvNextAnnualInspection.setText("已逾期");
            tvNextAnnualInspection.setTextColor(getResources().getColor(R.color.red_fe3824));
            labelNextAnnualInspection.setVisibility(View.GONE);
        } else {
            tvNextAnnualInspection.setText(entry.getAuditDays());
            labelNextAnnualInspection.setVisibility(View.VISIBLE);
            tvNextAnnualInspection.setTextColor(getResources().getColor(R.color.essential_green));
        }
        // The switch reflects only the server's isCommon. Toggling it reloads the car, which
        // updates carEntry before the next tap.
        if ("1".equals(entry.getIsCommon())) {
            switchHomepage.setChecked(true);
        } else {
            switchHomepage.setChecked(false);
        }
    }

    /**
     * Passes operate type "31" with a null isCommon; because the operate type is non-empty,
     * updateCarAuth closes the page after a successful response.
     */
    public final void unbindCar() {
        if (carEntry != null) updateCarAuth(carEntry
                .getCarAuthManageId(), null, "31");
    }

    /**
     * 车辆管理操作，operateType 不为空时成功后关闭页面
     */
    public void updateCarAuth(String carAuthManageId, String isCommon, final String operateType) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onComplete(call, isError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> stringLanrovexApiBase) {
                super.onResponse(stringLanrovexApiBase);
                // Failures only toast, so the page stays open and keeps showing the current car.
                if (stringLanrovexApiBase.isError()) {
                    ToastUtils.showToast(stringLanrovexApiBase.getMessage());
                } else {
                    if (!TextUtils.isEmpty(operateType)) {
                        finish();
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaApi.class)
                .updateCarAuthManage(CacheHelper.getCachedResult().getApp_stoken(), carAuthManageId, isCommon, operateType)
                .enqueue(callback);
    }

    /**
     * Only the first attachment in the licence JSON array is opened in the viewer; an empty array
     * or bad JSON throws inside the try, and the tap then does nothing.
     */
    public final void showVehicleLicense() {
        if (carEntry != null && !TextUtils.isEmpty(carEntry.getVehicleLicense())) {
            try {
                Gson gson = new Gson();
                JsonArray array = new JsonParser().parse(carEntry.getVehicleLicense()).getAsJsonArray();
                List<CarAttachEntry> carAttachEntries = new ArrayList<>();
                for (JsonElement element : array) {
                    CarAttachEntry carAttachEntry = gson.fromJson(element, CarAttachEntry.class);
                    carAttachEntries.add(carAttachEntry);
                }
                ArrayList<String> img = new ArrayList<>();
                img.add(carAttachEntries.get(0).getDataImg());
                Intent intent = new Intent(this, ViewPictureActivity.class);
                // The viewer receives the URLs as an ArrayList extra, starting at index 0.
                intent.putExtra("pictureUrl", img);
                intent.putExtra("position", 0);
                startActivity(intent);
            } catch (Exception e) {

            }
        } else {
            ToastUtils.showToast("暂无照片");
        }
    }

    public final void openViolationRecords() {
        // Does nothing until a car has loaded; the same guard applies to each open* helper below.
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carRegulations");
        Intent intent = new Intent(this, ViolationRecordListActivity.class);
        intent.putExtra("linkId", carEntry.getLinkId());
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        startActivity(intent);
    }

    /**
     * 计时信息
     */
    public final void openRentalDetails() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carReplayTime");
        Intent intent = new Intent(this, RentalDetailsActivity.class);
        // The "businessCode" extra is filled from the car's linkId, not from the businessCode
        // field, and the plate is sent under the key "carplateNumber".
        intent.putExtra("businessCode", carEntry.getLinkId());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        intent.putExtra("carplateNumber", carEntry.getCarPlateNumber());
        startActivity(intent);
    }

    /**
     * 保险信息
     */
    public final void openInsuranceInfo() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carNextInsurance");
        Intent intent = new Intent(this, InsuranceInfoActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);
    }

    /**
     * 年检详情
     */
    public final void openAnnualDetail() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carNextYearlyInspection");
        Intent intent = new Intent(this, AnnualDetailActivity.class);
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);
    }

    /**
     * 保养记录
     */
    public final void openMaintenanceRecord() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carMaintenance");
        Intent intent = new Intent(this, MaintenanceRecordActivity.class);
        intent.putExtra("deviceId", carEntry.getDeviceId());
        // The rent window and bind date come from carEntry, and the end of the bind range is the
        // current time formatted by DateUtils.
        intent.putExtra("startDate", carEntry.getRentDate());
        intent.putExtra("endDate", carEntry.getRentDateEnd());
        intent.putExtra("bindDate", carEntry.getBindDate());
        intent.putExtra("bindEndDate", DateUtils.formatDateTime(System.currentTimeMillis()));
        startActivity(intent);
    }

    public final void openFeedback() {
        // Any exception thrown while starting the feedback screen is caught, so the tap simply has
        // no effect.
        try {
            FeedBackInputActivity.Companion.start(this, "bindCarPage");
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // The prompt replaces the back action only while notifications are off and more than
        // REMIND_INTERVAL has passed since an answer was recorded; otherwise back works normally.
        if (!NotificationReminderUtils.areNotificationsEnabled(this)) {
            long last = prefs.getLong(KEY_LAST_REMIND_TIME, 0);
            if (System.currentTimeMillis() - last > REMIND_INTERVAL) {
                showEnableNoticeDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    public final void showEnableNoticeDialog() {
        // Each button records the current time before doing anything else, which starts a new
        // seven-day wait.
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle("您还没有开启消息通知")
                .setMessage("开启后不错过重要信息\n购车补贴提醒\n租车活动提醒\n用车权益提醒\n平台福利提醒")
                .setNegativeText("取消")
                .setPositiveText("立即开启")
                .setOnPositiveClickListener((text, dialog) -> confirmEnableNotice(text, dialog))
                .setOnNegativeClickListener((text, dialog) -> dismissEnableNotice(text, dialog))
                .show();
    }

    public final void confirmEnableNotice(String text, CommonDialog dialog) {
        // The time is saved before opening settings, so returning from settings with notifications
        // still off does not show the prompt again straight away.
        prefs.edit().putLong(KEY_LAST_REMIND_TIME, System.currentTimeMillis()).apply();
        NotificationReminderUtils.openNotificationSettings(this);
    }

    public final void dismissEnableNotice(String text, CommonDialog dialog) {
        // Cancelling is recorded in the same way as confirming, so the prompt also waits seven
        // days after a refusal.
        prefs.edit().putLong(KEY_LAST_REMIND_TIME, System.currentTimeMillis()).apply();
    }

    @Override
    public void onClick(View view) {
        // Both violation rows share one target, and each branch depends on carEntry through the
        // helpers it calls.
        switch (view.getId()) {
            case R.id.llayout_feedback:
                openFeedback();
                break;
            case R.id.llayout_maintain_record:// 保养记录
                openMaintenanceRecord();
                break;
            case R.id.llayout_next_annual_inspection:// 年审提醒
                openAnnualDetail();
                break;
            case R.id.llayout_next_renewal:// 续保提醒
                openInsuranceInfo();
                break;
            case R.id.llayout_return:// 计时信息
                openRentalDetails();

                break;
            case R.id.llayout_violation:// 违章记录
            case R.id.llayout_weizhang:// 违章记录
                openViolationRecords();
                break;
            case R.id.rlayout_return_time:
                // An existing reservation opens its detail screen; otherwise the booking screen
                // opens with a null reservation. Both screens receive carEntry, which can still be
                // null before the first load.
                if (reservationEntry != null) {
                    //有预约还车则跳转预约还车详情
                    AppointmentReturnDetailActivity
                            .start(this, carEntry, reservationEntry);
                } else {
                    //没有预约还车则跳转预约还车首页
                    ReturnCarAppointmentActivity
                            .start(this, carEntry, reservationEntry);
                }

                break;
            case R.id.rlayout_unbind:// 解绑车辆
                unbindCar();
                break;
            case R.id.rlayout_vehicleLicense:// 行驶证图片
                showVehicleLicense();
                break;
            case R.id.switch_homepage://设为常用车
                // The requested value is the inverse of the server's isCommon held in carEntry,
                // not the switch's own checked state, so repeated taps before a reload all send
                // the same value.
                if (carEntry != null) {
                    if ("1".equals(carEntry.getIsCommon())) {
                        setCommonCar(carEntry.getDeviceId(), "0");
                    } else {
                        setCommonCar(carEntry.getDeviceId(), "1");
                    }
                }
                break;
        }
    }

    /**
     * These static accessors give the anonymous callbacks and the title-bar listener above access
     * to this instance's fields and methods; each one only reads, writes or forwards to the given
     * activity.
     */
    public static SharedPreferences getPreferences(BindCarDetailActivity bindCarDetailActivity) {
        return bindCarDetailActivity.prefs;
    }

    public static CarReservationEntry getReservationEntry(BindCarDetailActivity bindCarDetailActivity) {
        return bindCarDetailActivity.reservationEntry;
    }

    public static TextView getReturnTimeText(BindCarDetailActivity bindCarDetailActivity) {
        return bindCarDetailActivity.tvReturnTime;
    }

    public static void setReservationEntry(BindCarDetailActivity bindCarDetailActivity, CarReservationEntry carReservationEntry) {
        bindCarDetailActivity.reservationEntry = carReservationEntry;
    }

    public static void renderCar(BindCarDetailActivity bindCarDetailActivity, MyCarEntry entry) {
        bindCarDetailActivity.renderCarDetail(entry);
    }

    public static void showEnableNotice(BindCarDetailActivity bindCarDetailActivity) {
        bindCarDetailActivity.showEnableNoticeDialog();
    }
}
