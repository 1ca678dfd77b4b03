/*
 * Collects a return-car appointment for a rented vehicle. start() puts the car and an optional
 * earlier reservation into the intent, and onCreate builds the views and prefills them from those
 * extras and cached party info. onCreate then registers on EventBus. Tapping the time row opens
 * SelectAppointmentDataActivity, which posts a RefreshTimeEvent that onRefreshTime writes into
 * timeText. Submit checks the time and place, asks for confirmation, then enqueues
 * applyCarReservation. On success it opens the success screen with the returned data and closes
 * itself, and onDestroy balances the registration.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiFactory;

import callback.ApiCallback;

import app.model.RefreshTimeEvent;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 预约还车
 */

public class ReturnCarAppointmentActivity extends BaseActivity implements View.OnClickListener {

    public DetailItemView plateNumberItem;
    public DetailItemView carTypeItem;
    public DetailItemView returnDateItem;

    public RelativeLayout timeLayout, explainLayout;
    public TextView timeText, submitView;
    public ImageView imageView;
    public EditText returnPlaceEdit;
    public EditText contactEdit;
    public EditText phoneEdit;
    /**
     * Car being returned, read from the intent extra; submitReservation does nothing while it is
     * null.
     */
    public MyCarEntry carEntry;
    /**
     * Earlier reservation, if any; when present its values replace the default prefill.
     */
    public CarReservationEntry reservationEntry;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_return_car);
        initView();
        loadData();
        // Registered after initView so that a posted RefreshTimeEvent always finds timeText bound.
        EventBus.getDefault().register(this);
    }

    private void loadData() {
        carEntry = (MyCarEntry) getIntent().getSerializableExtra("MyCarEntry");
        reservationEntry = (CarReservationEntry) getIntent().getSerializableExtra("CarReservationEntry");
        if (null != CacheHelper.getCachedPartyInfo()) {
            phoneEdit.setText(CacheHelper.getCachedPartyInfo().getMobilenumber());
        }
        if (null != carEntry) {
            plateNumberItem.setContentText(carEntry.getCarPlateNumber());
            // Falls back to the raw car type value when no display name is present.
            if (!TextUtils.isEmpty(carEntry.getCarTypeName())) {
                carTypeItem.setContentText(carEntry.getCarTypeName());
            } else {
                carTypeItem.setContentText(carEntry.getCarType());
            }
            returnDateItem.setContentText(carEntry.getRentDateEnd());
        }
        if (null != reservationEntry) {
            returnPlaceEdit.setText(reservationEntry.getReturnLocationAddress());
            contactEdit.setText(reservationEntry.getReturnPersonName());
            phoneEdit.setText(reservationEntry.getReturnPersonMobile());

        }
    }

    public static void start(Context context, MyCarEntry carEntry, CarReservationEntry reservationEntry) {
        Intent intent = new Intent(context, ReturnCarAppointmentActivity.class);
        // Keys must match the ones loadData reads back with getSerializableExtra.
        intent.putExtra("MyCarEntry", carEntry);
        intent.putExtra("CarReservationEntry", reservationEntry);
        context.startActivity(intent);
    }

    private void initView() {
        setTitle("预约还车");
        explainLayout = findViewById(R.id.rlayout_explain);
        explainLayout.setOnClickListener(this);
        plateNumberItem = findViewById(R.id.tv_car_plate_number);
        carTypeItem = findViewById(R.id.tv_car_type);
        returnDateItem = findViewById(R.id.tv_plan_return_date);
        timeLayout = findViewById(R.id.rlayout_time);
        timeLayout.setOnClickListener(this);
        explainLayout.setOnClickListener(this);
        timeText = findViewById(R.id.tv_time);
        imageView = findViewById(R.id.img);
        returnPlaceEdit = findViewById(R.id.edt_return_place);
        contactEdit = findViewById(R.id.edt_contact);
        phoneEdit = findViewById(R.id.tv_contract_phone);
        submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlayout_explain) {
            new AlertDialog.Builder(this).title("预约说明").message("1、预约时间为周一至周日9:00-17:00，最多可预约未来一周的还车时间； \n" +
                    "2、若车辆还车前存在违章、出险扣款等未处理的事项，我们将在保证金中扣除相应的金额； \n" +
                    "3、如有疑问可联系示例客服（400-0000000）或还车点工作人员。").singleButton().positive("我知道了").show();
        } else if (v.getId() == R.id.rlayout_time) {
            // Opens the picker with no branch code and a 7-day window, so it shows tabs for today
            // plus the next six days.
            SelectAppointmentDataActivity.start(this, null, 7);
        } else if (v.getId() == R.id.tv_submit) {
            // timeText is filled only by onRefreshTime, so an empty value means no slot was picked
            // yet.
            if (TextUtils.isEmpty(timeText.getText().toString())) {
                ToastUtils.showToast("请选择预约时间");
                return;
            }
            if (TextUtils.isEmpty(returnPlaceEdit.getText().toString())) {
                ToastUtils.showToast("请输入还车地点");
                return;
            }

            // With a picked time T the title reads 预约[T]还车？, and the message shows the rental end
            // date cut to its date part.
            String title = "预约[" + timeText.getText().toString() + "]还车？";
            new AlertDialog.Builder(this)
                    .title(title)
                    .message("该车计划还车日期为" + DateUtils.truncateToDate(carEntry.getRentDateEnd()))
                    .negative("取消")
                    .positive("确定预约")
                    .positiveClick((msg, dialog) -> confirmSubmit(msg, dialog))
                    .show();


        }
    }

    /**
     * Both dialog arguments are ignored; it only forwards to submitReservation.
     */
    private void confirmSubmit(String value, AlertDialog dialog) {
        submitReservation();
    }

    /**
     * 提交预约
     */
    public void submitReservation() {
        if (null == carEntry) {
            return;
        }
        showLoadingDialog();
        ApiCallback callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError) {
                // The loading dialog is dismissed here whether the call failed or succeeded,
                // matching showLoadingDialog above.
                super.onFinish(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<String> o) {
                // Success needs both no error flag and non-null data; that string is handed to the
                // success screen.
                if (!o.isError() && o.getData() != null) {
                    AppointmentReturnSuccessActivity.start(ReturnCarAppointmentActivity.this, o.getData());
                    finish();
                } else {
                    ToastUtils.showToast(o.getMessage());
                }
            }
        };
        // Fields are read at the moment of submission, in the order token, device id, plate,
        // rental code, phone, contact, time, place.
        ApiFactory.getApi(BelbeZaNewApi.class).applyCarReservation(CacheHelper.getCachedResult().getApp_stoken(),
                carEntry.getDeviceId(),
                carEntry.getCarPlateNumber(),
                carEntry.getRentalCode(),
                phoneEdit.getText().toString(),
                contactEdit.getText().toString(),
                timeText.getText().toString(),
                returnPlaceEdit.getText().toString()).enqueue(callback);
    }

    /**
     * Delivered on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTime(RefreshTimeEvent time) {
        if (null != time) {
            timeText.setText(time.getSecond());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in onCreate so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
