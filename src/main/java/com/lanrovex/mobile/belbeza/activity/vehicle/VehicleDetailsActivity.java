/*
 * Shows one rented vehicle's details and lets the user act on it. readArguments takes a plate
 * number or a deviceId, and getCarMessage fetches the car with it. bindCar stores the result in
 * carEntry and fills every view from it. The click handlers and open* methods read carEntry, so
 * until a load succeeds they do nothing. On leaving the screen, the back key and the title-bar
 * left button share one SharedPreferences timestamp, which limits a notification-permission prompt
 * to once per seven days while notifications are disabled.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lanrovex.mobile.belbeza.activity.CarMapActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualDetailActivity;
import com.lanrovex.mobile.belbeza.activity.bill.SingleCarBillActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.InsuranceInfoActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.MaintenanceRecordActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.NotificationReminderUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.titlebar.TitleBar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belbeza.baseview.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class VehicleDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Exactly one of these usually identifies the car in the detail request: carPlateNumber when
     * it came as an intent extra, otherwise deviceId taken from the launching URI. The other stays
     * null.
     */
    public String carPlateNumber, deviceId;
    /**
     * Copied from the loaded car in bindCar. setCommonCar sends it to the server only in tenant
     * mode.
     */
    public String businessCode;
    public TextView carPlateText, carTypeNameText, carStateText, rentStatusText, dailyMileText, totalMileageText;
    public ImageView carImage;
    public LinearLayout returnLayout, violationLayout, nextRenewalLayout, annualInspectionLayout, illegalLayout, maintainRecordLayout, locationLayout, nextMaintenanceLayout;
    public WaldTextView returnLimitText, violationText, nextRenewalText, annualInspectionText;
    public TextView returnLabel, nextRenewalLabel, annualInspectionLabel, curUnpaidAmountText, overdueText, nextMaintenanceLabel, nextMaintenanceMilesText;
    public Switch oftenSwitch;
    /**
     * The last car returned by the detail request, or null until one arrives. Every navigation
     * method returns early while it is null.
     */
    public MyCarEntry carEntry;
    public RelativeLayout curUnpaidLayout;

    // Minimum interval between two notification reminders
    private static final long DAY_7 = 7 * 24 * 60 * 60 * 1000;
    /**
     * Holds rent_last_remind_time, which the back handlers read and the dialog listeners write. It
     * is assigned in onCreate, before any back or title-bar click can read it.
     */
    public SharedPreferences sp;

    public boolean isRemind = true;

    /**
     * Launched via launch(), the plate number is present. Otherwise the intent's data URI must
     * carry a deviceId query parameter. Both paths then start the same detail request.
     */
    private void readArguments() {
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        if (carPlateNumber != null) {
            getCarMessage();
        } else {
            deviceId = getIntent().getData().getQueryParameter("deviceId");
            getCarMessage();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every listener registered in initView routes here. The violation and weizhang rows share
        // one branch, so both open the same violation list.
        switch (v.getId()) {
            case R.id.llayout_return:
                openRentalDetails();
                break;

            case R.id.llayout_violation:
            case R.id.llayout_weizhang:
                TrackUtils.getInstance().trackEvent("Member_Illegal_MyIllegal_Ck");
                openViolationRecords();
                break;

            case R.id.llayout_location:
                openCarMap();
                break;
            case R.id.switch_often:
                // The switch sends the opposite of the cached flag: "1" becomes "0", and any other
                // value, including null, becomes "1". bindCar sets the checked state from the same
                // flag.
                if (carEntry != null) {
                    if ("1".equals(carEntry.getIsCommon())) {
                        setCommonCar(carEntry.getDeviceId(), "0");
                    } else {
                        setCommonCar(carEntry.getDeviceId(), "1");
                    }
                }
                break;
            case R.id.rlayout_curUnpaid:
                TrackUtils.getInstance().trackEvent("Member_Bill_CurrentOutstandingBill_Ck");

                openBilling();
                break;
            case R.id.llayout_next_renewal:
                TrackUtils.getInstance().trackEvent("Member_InsurancePolicy_Renewal_Ck");
                openInsuranceInfo();
                break;
            case R.id.llayout_next_annual_inspection:
                TrackUtils.getInstance().trackEvent("Member_VehiclesInspection_NextInspection_Ck");
                openAnnualInspection();
                break;
            case R.id.llayout_maintain_record:
                TrackUtils.getInstance().trackEvent("Member_CarMaintain_MaintainList_Ck");
                openMaintenanceRecord();
                break;
            default:
        }
    }

    /**
     * Opens the single-car bill screen with the plate, biz codes and deviceId taken from the
     * loaded car.
     */
    public final void openBilling() {
        if (carEntry == null) return;

        MobclickAgent.onEvent(this, "carRepayment");
        Intent intent = new Intent();
        intent.setClass(this, SingleCarBillActivity.class);
        intent.putExtra("carplateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("bizCodes", carEntry.getBizCodes());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);
    }

    /**
     * In tenant mode only a car whose status is "2" can open rental details; other statuses show a
     * toast. Outside tenant mode, status is not checked.
     */
    private void openRentalDetails() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carReplayTime");
        if (SessionUtils.isTenantMode()) {
            if (!"2".equals(carEntry.getStatus())) {
                ToastUtils.showToast("未起租订单暂时不能查看");
                return;
            }
        }
        Intent intent = new Intent(VehicleDetailsActivity.this, RentalDetailsActivity.class);
        intent.putExtra("businessCode", carEntry.getBusinessCode());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        intent.putExtra("carplateNumber", carEntry.getCarPlateNumber());
        startActivity(intent);
    }

    /**
     * Passes plate and deviceId to the insurance screen. Unlike annual inspection, it has no
     * tenant-mode restriction.
     */
    private void openInsuranceInfo() {
        if (carEntry == null) return;

        MobclickAgent.onEvent(this, "carNextInsurance");
        Intent intent = new Intent(this, InsuranceInfoActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);

    }

    /**
     * In tenant mode, a car whose external flag equals 1 has no annual-inspection data, so a toast
     * is shown instead of navigating. A null flag is treated as not external.
     */
    private void openAnnualInspection() {
        if (carEntry == null) return;
        if (SessionUtils.isTenantMode()) {
            if (carEntry.getExternal() != null && 1 == carEntry.getExternal()) {
                ToastUtils.showToast("暂无年审数据");
                return;
            }
        }

        MobclickAgent.onEvent(this, "carNextYearlyInspection");
        Intent intent = new Intent(this, AnnualDetailActivity.class);
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);
    }

    /**
     * Passes the rental period and its extension period, so the maintenance list can be limited to
     * those dates.
     */
    private void openMaintenanceRecord() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carMaintenance");
        Intent intent = new Intent(this, MaintenanceRecordActivity.class);
        intent.putExtra("deviceId", carEntry.getDeviceId());
        intent.putExtra("startDate", carEntry.getRentDate());
        intent.putExtra("endDate", carEntry.getRentDateEnd());
        intent.putExtra("extendRentDate", carEntry.getExtendRentDate());
        intent.putExtra("extendRentDateEnd", carEntry.getExtendRentDateEnd());
        startActivity(intent);
    }

    /**
     * The violation list is looked up by linkId, with the plate passed alongside for display.
     */
    private void openViolationRecords() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carRegulations");
        Intent intent = new Intent(VehicleDetailsActivity.this, ViolationRecordListActivity.class);
        intent.putExtra("linkId", carEntry.getLinkId());
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        startActivity(intent);
    }

    /**
     * Opens the map screen, located by plate number and deviceId.
     */
    public final void openCarMap() {
        if (carEntry == null) return;
        MobclickAgent.onEvent(this, "carLocation");
        Intent intent = new Intent(VehicleDetailsActivity.this, CarMapActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        startActivity(intent);
    }

    /**
     * initView must run before readArguments, because bindCar writes into the views it looks up.
     * sp is assigned last, which is still before any user click can reach the back handlers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        initView();
        readArguments();

        sp = getSharedPreferences("rent_back_press_prefs", MODE_PRIVATE);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Looks up every view and registers this activity as the click listener for each tappable row
     * and the switch. It also replaces the title bar's left-button action with the
     * notification-reminder check.
     */
    private void initView() {
        setTitle("车辆详情");
        carPlateText = findViewById(R.id.tv_car_plate_number);
        carTypeNameText = findViewById(R.id.tv_car_type_name);
        carStateText = findViewById(R.id.tv_car_state);
        rentStatusText = findViewById(R.id.tv_rent_status);
        dailyMileText = findViewById(R.id.tv_daily_mile);
        totalMileageText = findViewById(R.id.tv_totalMileage);
        carImage = findViewById(R.id.img_car);
        returnLayout = findViewById(R.id.llayout_return);
        returnLimitText = findViewById(R.id.tv_return_limit);
        returnLabel = findViewById(R.id.label_return);
        violationLayout = findViewById(R.id.llayout_violation);
        violationText = findViewById(R.id.tv_violation);
        nextRenewalLayout = findViewById(R.id.llayout_next_renewal);
        nextRenewalText = findViewById(R.id.tv_next_renewal);
        nextRenewalLabel = findViewById(R.id.label_next_renewal);
        annualInspectionLayout = findViewById(R.id.llayout_next_annual_inspection);
        annualInspectionText = findViewById(R.id.tv_next_annual_inspection);
        annualInspectionLabel = findViewById(R.id.label_next_annual_inspection);
        illegalLayout = findViewById(R.id.llayout_weizhang);
        maintainRecordLayout = findViewById(R.id.llayout_maintain_record);
        locationLayout = findViewById(R.id.llayout_location);
        curUnpaidLayout = findViewById(R.id.rlayout_curUnpaid);
        curUnpaidAmountText = findViewById(R.id.tv_curUnpaidAmount);
        overdueText = findViewById(R.id.tv_overdue);
        oftenSwitch = findViewById(R.id.switch_often);
        nextMaintenanceLayout = findViewById(R.id.layout_nextMaintenanceMiles);
        nextMaintenanceMilesText = findViewById(R.id.tv_nextMaintenanceMiles);
        nextMaintenanceLabel = findViewById(R.id.label_nextMaintenanceMiles);

        returnLayout.setOnClickListener(this);
        violationLayout.setOnClickListener(this);
        nextRenewalLayout.setOnClickListener(this);
        annualInspectionLayout.setOnClickListener(this);
        illegalLayout.setOnClickListener(this);
        maintainRecordLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        curUnpaidLayout.setOnClickListener(this);
        oftenSwitch.setOnClickListener(this);

        // Mirrors onBackPressed, but calls finish() directly. While notifications are off, a
        // prompt shown here keeps the screen open.
        getTitleBar().setOnTitleBarLeftClickedListener(new TitleBar.OnTitleBarLeftClickedListener() {
            @Override
            public void onLeftClicked(View v) {
                if (NotificationReminderUtils.areNotificationsEnabled(VehicleDetailsActivity.this)) {
                    finish();
                    return;
                }

                long lastTime = sp.getLong("rent_last_remind_time", 0);
                long now = System.currentTimeMillis();

                // The prompt appears only when more than DAY_7 (604,800,000 ms) has passed since
                // the last stored reminder. With no stored value, lastTime is 0, so the first
                // check always prompts.
                if (now - lastTime > DAY_7) {
                    showNotifyDialog();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The loading dialog is dismissed explicitly only on failure. On success, an empty data
     * payload shows a toast and leaves the views as laid out.
     */
    public void getCarMessage() {
        showLoadingDialog();

        ApiCallback<LanrovexApiBase<MyCarEntry>> apiCallback = new ApiCallback<LanrovexApiBase<MyCarEntry>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<MyCarEntry>> call, boolean NetworkError) {
                super.onFailure(call, NetworkError);
                VehicleDetailsActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<MyCarEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null)
                        bindCar(response.getData());
                    else ToastUtils.showToast("暂无数据");
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        // Sends the cached session token with both identifiers, one of which is normally null, and
        // delivers the result on the callback above.
        RpcManager.getApi(BelbeZaNewApi.class).selectMyRentalDetail(CacheHelper.getCachedResult().getApp_stoken(), carPlateNumber, deviceId)
                .enqueue(apiCallback);
    }

    @SuppressLint("SetTextI18n")
    private void bindCar(MyCarEntry car) {
        carEntry = car;
        carPlateText.setText(car.getCarPlateNumber());
        carTypeNameText.setText(car.getCarTypeName());
        businessCode = car.getBusinessCode();
        if (car.getSoc() != null) {
            // The state of charge is a fraction, scaled to a percent and truncated by the int
            // cast. For example, 0.457 becomes 45 and shows "电量 45%".
            int soc = (int) (car.getSoc() * 100);
            carStateText.setText("电量 " + soc + "%");
            // Above 30 percent the badge is orange, at or below 30 it is red. For example, 0.8
            // gives 80 (orange) and 0.25 gives 25 (red).
            if (car.getSoc() * 100 > 30) {
                carStateText.setBackgroundResource(R.drawable.shape_orange_padding);
                carStateText.setTextColor(getResources().getColor(R.color.color_f5a623));
            } else if (car.getSoc() * 100 <= 30) {
                carStateText.setBackgroundResource(R.drawable.shape_red_padding);
                carStateText.setTextColor(getResources().getColor(R.color.red_fe3824));
            } else {
                carStateText.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                carStateText.setTextColor(getResources().getColor(R.color.font_color_gray));
                carStateText.setText("电量--%");
            }

        } else {
            carStateText.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
            carStateText.setTextColor(getResources().getColor(R.color.font_color_gray));
            carStateText.setText("电量--%");
        }

        // Only status codes 1, 2 and 3 restyle the badge. A null or unknown code leaves it as the
        // layout defines it.
        if (car.getVehicleStatus() != null) {
            if ("1".equals(car.getVehicleStatus())) {
                rentStatusText.setText("启动");
                rentStatusText.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                rentStatusText.setTextColor(getResources().getColor(R.color.essential_green));
            } else if ("2".equals(car.getVehicleStatus())) {
                rentStatusText.setText("熄火");
                rentStatusText.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                rentStatusText.setTextColor(getResources().getColor(R.color.color_999999));
            } else if ("3".equals(car.getVehicleStatus())) {
                rentStatusText.setText("其他");
                rentStatusText.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                rentStatusText.setTextColor(getResources().getColor(R.color.essential_green));
            }
        }
        dailyMileText.setText(TextFormatUtil.orDash(car.getDayMileage()));
        totalMileageText.setText(TextFormatUtil.orDash(car.getTotalMileage()));
        // carTypeImg holds a JSON array of attachment objects. Only the first entry named "主图" is
        // loaded into carImage, with a default placeholder.
        if (!TextUtils.isEmpty(car.getCarTypeImg())) {
            // Any parse or mapping error is swallowed, so bad JSON just leaves the layout's image
            // in place.
            try {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray jsonArrary = parser.parse(car.getCarTypeImg()).getAsJsonArray();
                List<CarAttachEntry> list = new ArrayList<>();
                for (JsonElement o
                        : jsonArrary) {
                    CarAttachEntry myListEntity = gson.fromJson(o, CarAttachEntry.class);
                    list.add(myListEntity);
                }

                for (int i = 0; i < list.size(); i++) {
                    if ("主图".equals(list.get(i).getImgName())) {
                        Glide.with(VehicleDetailsActivity.this).load(list.get(i).getDataImg())
                                .placeholder(R.drawable.ic_car_default).into(carImage);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }

        // External cars hide the next-maintenance row entirely. For all others the row is shown
        // and filled below.
        if (carEntry.getExternal() != null && 1 == carEntry.getExternal()) {
            nextMaintenanceLayout.setVisibility(View.GONE);
        } else {
            nextMaintenanceLayout.setVisibility(View.VISIBLE);
            // Both mileage strings must parse as doubles here. The sign of total minus next
            // decides the display.
            if (!TextUtils.isEmpty(car.getNextMaintenanceMiles())) {
                nextMaintenanceMilesText.setText(car.getNextMaintenanceMiles());

                if (!TextUtils.isEmpty(car.getTotalMileage())) {
                    // If total exceeds next, the excess is shown in red with the "exceeded" label.
                    // For example, total 12000 and next 10000 show 2000 past due. With total 8000,
                    // 2000 remaining is shown in the normal colour.
                    if (Double.parseDouble(car.getTotalMileage()) - Double.parseDouble(car.getNextMaintenanceMiles()) > 0) {
                        nextMaintenanceMilesText.setText(TextFormatUtil.formatDown(Double.parseDouble(car.getTotalMileage()) - Double.parseDouble(car.getNextMaintenanceMiles())));
                        nextMaintenanceMilesText.setTextColor(ContextCompat.getColor(this, R.color.red_fe3824));
                        nextMaintenanceLabel.setText("已超过保养里程(km)");
                        nextMaintenanceLabel.setTextColor(ContextCompat.getColor(this, R.color.red_fe3824));
                    } else {
                        // This branch sets only the number's colour. The label keeps its layout
                        // text and colour.
                        nextMaintenanceMilesText.setText(TextFormatUtil.formatDown(Double.parseDouble(car.getNextMaintenanceMiles()) - Double.parseDouble(car.getTotalMileage())));
                        nextMaintenanceMilesText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    }
                } else {
                    nextMaintenanceMilesText.setText("--");
                    nextMaintenanceMilesText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                }
            } else {
                nextMaintenanceMilesText.setText("--");
            }
        }

        // An empty value or a value of zero or more is shown as the remaining days. A negative
        // value, such as "-2", shows "已逾期" in red and hides the unit label. A non-empty value must
        // be an integer.
        if (TextUtils.isEmpty(car.getReturnLimitDays()) || Integer.parseInt(car.getReturnLimitDays()) >= 0) {
            returnLimitText.setText(car.getReturnLimitDays());
            returnLimitText.setTextColor(getResources().getColor(R.color.theme_color));
            returnLabel.setVisibility(View.VISIBLE);

        } else {
            returnLimitText.setText("已逾期");
            returnLimitText.setTextColor(getResources().getColor(R.color.red_fe3824));
            returnLabel.setVisibility(View.GONE);

        }
        // The display prefers violationCnt and falls back to violationCount when violationCnt is
        // empty.
        if (!TextUtils.isEmpty(car.getViolationCnt())) {
            violationText.setText(car.getViolationCnt());

        } else {
            violationText.setText(car.getViolationCount());
        }

        // The theme colour is used only when violationCnt parses to exactly 0. An empty
        // violationCnt gives red even if the fallback count is zero.
        if (!TextUtils.isEmpty(car.getViolationCnt()) && Integer.parseInt(car.getViolationCnt()) == 0) {
            violationText.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            violationText.setTextColor(getResources().getColor(R.color.red_fe3824));

        }
        // More than 3 days left is theme-coloured, and 3 or fewer is red. A negative value keeps
        // the red and replaces the text with "已脱保" without the unit label. For example, "5" shows
        // themed, "2" red, and "-1" "已脱保".
        if (!TextUtils.isEmpty(car.getInsuranceLimitDays())) {
            nextRenewalLabel.setVisibility(View.VISIBLE);
            nextRenewalText.setText(car.getInsuranceLimitDays());
            if (Integer.valueOf(car.getInsuranceLimitDays()) > 3) {
                nextRenewalText.setTextColor(getResources().getColor(R.color.theme_color));
                nextRenewalLabel.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                nextRenewalText.setTextColor(getResources().getColor(R.color.red_fe3824));
                nextRenewalLabel.setTextColor(getResources().getColor(R.color.red_fe3824));
            }
            if (Integer.valueOf(car.getInsuranceLimitDays()) < 0) {
                nextRenewalText.setText("已脱保");
                nextRenewalLabel.setVisibility(View.GONE);
            }
        } else {
            // Missing insurance days are treated the same as a lapsed policy.
            nextRenewalText.setTextColor(getResources().getColor(R.color.red_fe3824));
            nextRenewalLabel.setVisibility(View.GONE);
            nextRenewalText.setText("已脱保");
        }
        // Only a non-empty negative value counts as overdue. Anything else, including empty, is
        // shown as is in green with the unit label.
        if (!TextUtils.isEmpty(car.getAuditDays()) && Integer.parseInt(car.getAuditDays()) < 0) {
            annualInspectionText.setText("已逾期");
            annualInspectionText.setTextColor(getResources().getColor(R.color.red_fe3824));
            annualInspectionLabel.setVisibility(View.GONE);
        } else {
            annualInspectionText.setText(car.getAuditDays());
            annualInspectionLabel.setVisibility(View.VISIBLE);
            annualInspectionText.setTextColor(getResources().getColor(R.color.essential_green));
        }


        // A missing amount shows as whatever TextFormatUtil.orDash substitutes, followed by the
        // currency suffix.
        curUnpaidAmountText.setText(TextFormatUtil.orDash(car.getCurUnpaidAmount()) + "元");
        // The overdue marker is visible only when the flag equals 1.
        if (1 == car.getOverDue()) {
            overdueText.setVisibility(View.VISIBLE);
        } else {
            overdueText.setVisibility(View.GONE);
        }

        // The switch mirrors the server's common-car flag, where only "1" means checked.
        if ("1".equals(car.getIsCommon())) {
            oftenSwitch.setChecked(true);
        } else {
            oftenSwitch.setChecked(false);
        }
    }

    /**
     * Asks the server to set the common-car flag for the device. Only an error response is
     * reported, as a toast.
     */
    public void setCommonCar(String deviceId, String isCommon) {
        showLoadingDialog();

        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean NetworkError) {
                super.onFailure(call, NetworkError);
                VehicleDetailsActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                } else {
                    getCarMessage();
                }
            }
        };

        // The business code is sent only in tenant mode and only when one is known. Otherwise the
        // parameter is null.
        String temp = null;
        if (!TextUtils.isEmpty(businessCode)) {
            if (SessionUtils.isTenantMode())
                temp = businessCode;
        }
        RpcManager.getApi(BelbeZaNewApi.class).setMyCommonCar(CacheHelper.getCachedResult().getApp_stoken(), deviceId, isCommon, temp)
                .enqueue(apiCallback);
    }

    /**
     * Entry point that supplies the plate-number extra, so readArguments takes the plate path and
     * does not read a URI.
     */
    public static void launch(Context context, String carPlateNumber) {
        Intent intent = new Intent(context, VehicleDetailsActivity.class);
        intent.putExtra("carPlateNumber", carPlateNumber);
        context.startActivity(intent);
    }

    /**
     * The loading dialog and the callback belong to the activity passed in, not to this one. The
     * businessCode parameter shadows the field of the same name.
     */
    public void setTopCarRental(BaseActivity activity, String isTop, String businessCode) {
        activity.showLoadingDialog();

        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(activity) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean NetworkError) {
                super.onFailure(call, NetworkError);
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // Sends the cached session token with the business code and the requested top flag.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).topCarRental(token, businessCode, isTop).enqueue(apiCallback);
    }

    @Override
    public void onBackPressed() {

        // With notifications enabled, back behaves normally. With them disabled and more than
        // seven days since the last reminder, the prompt replaces the back action, and the user
        // must press back again to leave.
        if (!NotificationReminderUtils.areNotificationsEnabled(this)) {
            long lastTime = sp.getLong("rent_last_remind_time", 0);
            long now = System.currentTimeMillis();

            if (now - lastTime > DAY_7) {
                showNotifyDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The message lists, on separate lines, what enabling notifications brings. Each button is
     * wired to one of the two handlers below.
     */
    private void showNotifyDialog() {
        new CommonDialog.CommonDialogBuilder(VehicleDetailsActivity.this)
                .setTitle("您还没有开启消息通知")
                .setMessage("开启后不错过重要信息\n购车补贴提醒\n租车活动提醒\n用车权益提醒\n平台福利提醒")
                .setPositiveText("取消")
                .setNegativeText("立即开启")
                .setPositiveListener((name, dialog) -> onRemindCancel(name, dialog))
                .setNegativeListener((name, dialog) -> onRemindConfirm(name, dialog))
                .buildAndShow();
    }

    /**
     * Stamps the reminder time so neither back path prompts again for seven days, then opens the
     * system notification settings.
     */
    private void onRemindConfirm(String name, CommonDialog dialog) {
        sp.edit()
                .putLong("rent_last_remind_time", System.currentTimeMillis())
                .apply();

        NotificationReminderUtils.openNotificationSettings(VehicleDetailsActivity.this);

    }

    /**
     * Only stamps the reminder time, so the prompt is suppressed for the next seven days without
     * opening any settings.
     */
    private void onRemindCancel(String name, CommonDialog dialog) {
        sp.edit()
                .putLong("rent_last_remind_time", System.currentTimeMillis())
                .apply();
    }
}
