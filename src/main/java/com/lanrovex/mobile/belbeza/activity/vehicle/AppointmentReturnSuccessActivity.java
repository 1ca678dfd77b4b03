/*
 * Shows the result of a return-car reservation by fetching its detail from the server, using only
 * the reservation code that start puts into the intent. initView binds the views, wires the back
 * button and then calls loadDetail. The request is therefore sent once per creation, and the rows
 * fill in later, when the response arrives. Pressing back posts a CarRefreshEvent on the default
 * EventBus before finishing, so any subscriber to that event can reload its car data.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;

import api.RpcManager;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallback;

import app.model.CarRefreshEvent;

import retrofit2.Call;

public class AppointmentReturnSuccessActivity extends BaseActivity {
    public DetailItemView plateNumberView, planReturnDateView, appointDateView, returnAddressView;
    public DetailItemView contactView, contactPhoneView;
    public TextView backView;

    public static void start(Context context, String carReservationCode) {
        Intent intent = new Intent(context, AppointmentReturnSuccessActivity.class);
        intent.putExtra("carReservationCode", carReservationCode);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_return_success);
        initView();
    }

    private void initView() {
        setTitle("预约结果");
        plateNumberView = (DetailItemView) findViewById(R.id.tv_car_plate_number);
        planReturnDateView = (DetailItemView) findViewById(R.id.tv_plan_return_date);
        appointDateView = (DetailItemView) findViewById(R.id.tv_appoint_date);
        returnAddressView = (DetailItemView) findViewById(R.id.tv_return_address);
        contactView = (DetailItemView) findViewById(R.id.tv_contact);
        contactPhoneView = (DetailItemView) findViewById(R.id.tv_contact_phone);
        backView = (TextView) findViewById(R.id.tv_back);
        // The refresh event is only posted from this button, not when the screen is closed some
        // other way.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CarRefreshEvent());
                finish();
            }
        });
        // A missing extra gives a null code, which is passed on to the request unchanged.
        String carReservationCode = getIntent().getStringExtra("carReservationCode");
        loadDetail(carReservationCode);
    }

    /**
     * Sends the detail request with the cached session token and the reservation code, passing
     * null as the last argument. Rows are filled only when the response is not marked as an error
     * and carries data; otherwise they keep their layout defaults.
     */
    public final void loadDetail(final String carReservationCode) {
        ApiCallback<LanrovexApiBase<CarReservationEntry>> callback = new ApiCallback<LanrovexApiBase<CarReservationEntry>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CarReservationEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        CarReservationEntry entry = response.getData();
                        plateNumberView.setContentText(entry.getCarPlateNumber());
                        planReturnDateView.setContentText(entry.getRentDateEnd());
                        appointDateView.setContentText(entry.getReturnTime());
                        returnAddressView.setContentText(entry.getReturnLocationAddress());
                        contactView.setContentText(entry.getReturnPersonName());
                        contactPhoneView.setContentText(entry.getReturnPersonMobile());
                    }
                }
            }

            // Adds nothing beyond the base ApiCallback handling, so a failed request leaves every
            // row unfilled.
            @Override
            public void onError(Call<LanrovexApiBase<CarReservationEntry>> call, boolean isNetFail) {
                super.onError(call, isNetFail);
            }
        };
        // enqueue runs the call asynchronously, so the views are filled by the callback after this
        // method has already returned.
        Call<LanrovexApiBase<CarReservationEntry>> task = RpcManager.getApi(BelbeZaNewApi.class).selectCarReservationDetail(
                CacheHelper.getCachedResult().getApp_stoken(), carReservationCode, null);
        task.enqueue(callback);
    }


}
