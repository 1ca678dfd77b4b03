/*
 * The form's state is held in fields filled from two sources: the intent extras read in onCreate,
 * and EventBus events posted by the picker screens. Each event handler updates both its field and
 * its label. The row listeners open the car, branch and date pickers. The date picker needs a
 * branch first, because it is opened with the branch code and that branch's reservationDay. The
 * registration in onCreate is undone in onDestroy. submit checks the fields, sends them with the
 * cached token, and on success passes the branch, time, contact, phone and returned data to
 * AppointmentSucceedActivity.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.model.CarSelectEvent;
import app.model.RefreshSupplierEvent;
import app.model.RefreshTimeEvent;
import app.toast.ToastUtils;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentDateActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentSucceedActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.SelectBranchActivity;
import com.lanrovex.mobile.belbeza.databinding.ActivityAnnualAppointmentBinding;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.SelectCarActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 年审预约, the annual-inspection counterpart of the maintenance AppointmentActivity: car (picked
 * through SelectCarActivity), inspection branch (SelectBranchActivity, supplier type 5), time slot
 * (AppointmentDateActivity), contact, phone and memo, sent with submitReservationOrder as serve
 * type "annual"; success opens AppointmentSucceedActivity. Starters may fix the car (the annual
 * detail screen) or the branch (branch detail, H5, or a scanned branch code, the latter being a
 * self-service order, reservation type 1).
 */
public class AnnualAppointmentActivity extends BaseActivity {

    /**
     * Extra keys written by the Companion starters.
     */
    private static final String EXTRA_PLATE = "carPlateNumber";
    private static final String EXTRA_DEVICE_ID = "deviceId";
    private static final String EXTRA_ANNUAL_TYPE = "annualType";
    private static final String EXTRA_BRANCH_CODE = "supplierBranchCode";
    private static final String EXTRA_FROM = "fromActivity";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** For a known car. */
        public void start(Context context, String carPlateNumber, String deviceId, int annualType) {
            Intent intent = new Intent(context, AnnualAppointmentActivity.class);
            intent.putExtra(EXTRA_PLATE, carPlateNumber);
            intent.putExtra(EXTRA_DEVICE_ID, deviceId);
            intent.putExtra(EXTRA_ANNUAL_TYPE, annualType);
            context.startActivity(intent);
        }

        /** For a chosen branch; fromActivity names the starter. */
        public void start(Context context, String supplierBranchCode, String fromActivity) {
            Intent intent = new Intent(context, AnnualAppointmentActivity.class);
            intent.putExtra(EXTRA_BRANCH_CODE, supplierBranchCode);
            intent.putExtra(EXTRA_FROM, fromActivity);
            context.startActivity(intent);
        }

        /** For a scanned branch code: a self-service order at that branch. */
        public void start(Context context, String supplierBranchCode) {
            // The cast selects the three-argument overload. With no fromActivity, the branch code
            // alone makes onCreate set reservationType to 1.
            start(context, supplierBranchCode, (String) null);
        }
    }

    private ActivityAnnualAppointmentBinding binding;
    private String carPlateNumber;
    private String deviceId;
    /**
     * Filled from the selected car's seats value and sent as the last request argument. It stays 0
     * until a car is picked.
     */
    private int carOrigin;
    private String supplierBranchCode;
    private String branchName;
    /**
     * The chosen branch's reservationDay, passed to AppointmentDateActivity. It stays 0 until a
     * branch event arrives.
     */
    private int reservationDay;
    private String segmentCode;
    private String reservationTime;
    /**
     * 0 means a normal booking that needs a time slot. 1 means a self-service order at a scanned
     * branch, which submit lets through without a time.
     */
    private int reservationType;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_appointment);
        setTitle("年审预约");
        // The binding is built from the first child of root_content_fl, where this screen's layout
        // content sits.
        binding = ActivityAnnualAppointmentBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        carPlateNumber = getIntent().getStringExtra(EXTRA_PLATE);
        deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        supplierBranchCode = getIntent().getStringExtra(EXTRA_BRANCH_CODE);
        // A branch code with no starter name comes from the one-argument start. For example,
        // start(ctx, code) sets type 1, while start(ctx, code, "detail") keeps 0.
        if (!TextUtils.isEmpty(supplierBranchCode) && TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_FROM))) {
            reservationType = 1;
        }
        binding.tvCarPlateNumber.setText(carPlateNumber);
        // The phone field is prefilled with the cached user's mobile number and stays editable.
        binding.edtTelephone.setText(CacheHelper.getCachedResult().getMobilenumber());
        // A missing plate is passed to the car picker as an empty string, together with "annual".
        binding.rlayoutCarPlateNumber.setOnClickListener(v -> SelectCarActivity.launcher.launch(this, carPlateNumber == null ? "" : carPlateNumber, "annual"));
        binding.rlayoutNet.setOnClickListener(v -> SelectBranchActivity.launch(this, supplierBranchCode, 5));
        binding.rlayoutTime.setOnClickListener(v -> {
            if (TextUtils.isEmpty(supplierBranchCode)) {
                ToastUtils.showToast("请选择服务网点");
                return;
            }
            AppointmentDateActivity.start(this, supplierBranchCode, reservationDay);
        });
        binding.tvAppointment.setOnClickListener(v -> submit());
        // Registration comes after binding is set, because every handler writes to the bound
        // views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarSelected(CarSelectEvent event) {
        if (event != null) {
            carPlateNumber = event.getPlate();
            // The event's type value is stored as deviceId and its seats value as carOrigin. Both
            // are sent to the server unchanged.
            deviceId = event.getType();
            carOrigin = event.getSeats();
            binding.tvCarPlateNumber.setText(carPlateNumber);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplierSelected(RefreshSupplierEvent event) {
        // Events without a supplier are ignored, so the previous branch stays selected.
        if (event != null && event.getSupplier() != null) {
            supplierBranchCode = event.getSupplier().getSupplierBranchCode();
            branchName = event.getSupplier().getBranchName();
            // Picking a new branch does not clear an earlier time slot; segmentCode keeps its
            // value until a new time event arrives.
            reservationDay = event.getSupplier().getReservationDay();
            binding.tvServiceNet.setText(branchName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeSelected(RefreshTimeEvent event) {
        if (event != null) {
            // The pair's first value is the slot code sent to the server; the second is the time
            // text shown and passed to the success screen.
            segmentCode = event.getFirst();
            reservationTime = event.getSecond();
            binding.tvTime.setText(reservationTime);
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(carPlateNumber)) {
            ToastUtils.showToast("请选择车辆");
            return;
        }
        if (TextUtils.isEmpty(supplierBranchCode)) {
            ToastUtils.showToast("请选择服务网点");
            return;
        }
        // A self-service order (reservationType 1) may be sent without a time slot, in which case
        // segmentCode is null.
        if (reservationType == 0 && TextUtils.isEmpty(segmentCode)) {
            ToastUtils.showToast("请选择预约时间");
            return;
        }
        String contact = binding.edtContact.getText().toString();
        String phone = binding.edtTelephone.getText().toString();
        showLoadingDialog();
        // The argument order must match BelbeZaNewApi.submitReservationOrder. Contact and phone
        // are sent exactly as typed, with no checks.
        RpcManager.getApi(BelbeZaNewApi.class).submitReservationOrder(CacheHelper.getCachedResult().getApp_stoken(), supplierBranchCode,
                        segmentCode, "annual", null, carPlateNumber, contact, phone, binding.edtMemo.getEditText(), null, null,
                        deviceId, reservationType, carOrigin)
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onFinish(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        // onFinish receives a failed flag and dismisses the loading dialog shown
                        // before the call, whether or not the call failed.
                        super.onFinish(call, failed);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        // An error envelope shows its message and leaves the form open. Otherwise
                        // the returned data goes to the success screen and this screen closes.
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                            return;
                        }
                        AppointmentSucceedActivity.start(AnnualAppointmentActivity.this, branchName, reservationTime, "年审", null,
                                contact, phone, response.getData(), "nianshen");
                        finish();
                    }
                });
    }
}
