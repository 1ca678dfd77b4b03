/*
 * Shows one saved return-car reservation for a vehicle and lets the user go on to change it when
 * the reservation's status allows. Callers use start to put a MyCarEntry and a CarReservationEntry
 * into the intent under fixed keys. onCreate binds the views in initView before loadData reads
 * those extras back, so the view fields are set before any text is written into them. The car
 * supplies the plate, type and planned return date; the reservation supplies the time, place and
 * contact, and its status decides whether the submit button shows. One onClick handles both the
 * explanation row and the submit button.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;

public class AppointmentReturnDetailActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout explainLayout;
    public DetailItemView plateNumberView, carTypeView, planReturnDateView, timeView;
    public DetailItemView returnPlaceView, contactView, phoneView;
    public TextView submitView;
    public MyCarEntry car;
    public CarReservationEntry reservation;

    /**
     * The extra keys here must match the ones loadData reads. Both objects are read back as
     * Serializable extras, and either may be null, which loadData tolerates by skipping that group
     * of rows.
     */
    public static void start(Context context, MyCarEntry car, CarReservationEntry reservationEntry) {
        Intent intent = new Intent(context, AppointmentReturnDetailActivity.class);
        intent.putExtra("MyCarEntry", car);
        intent.putExtra("CarReservationEntry", reservationEntry);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_return_detail);
        initView();
        loadData();
    }

    private void initView() {
        setTitle("预约还车详情");
        explainLayout = (RelativeLayout) findViewById(R.id.rlayout_explain);
        explainLayout.setOnClickListener(this);
        plateNumberView = (DetailItemView) findViewById(R.id.tv_car_plate_number);
        carTypeView = (DetailItemView) findViewById(R.id.tv_car_type);
        planReturnDateView = (DetailItemView) findViewById(R.id.tv_plan_return_date);
        timeView = (DetailItemView) findViewById(R.id.tv_time);
        returnPlaceView = (DetailItemView) findViewById(R.id.edt_return_place);
        contactView = (DetailItemView) findViewById(R.id.edt_contact);
        phoneView = (DetailItemView) findViewById(R.id.tv_contract_phone);
        submitView = (TextView) findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
    }

    private void loadData() {
        car = (MyCarEntry) getIntent().getSerializableExtra("MyCarEntry");
        reservation = (CarReservationEntry) getIntent().getSerializableExtra("CarReservationEntry");
        // The phone row starts with the cached account mobile number, so it has a value even
        // without a reservation. A non-null reservation overwrites it below with the reservation's
        // contact mobile.
        phoneView.setContentText(CacheHelper.getCachedPartyInfo().getMobilenumber());
        if (car != null) {
            plateNumberView.setContentText(car.getCarPlateNumber());
            // Falls back to the raw car type when the type name is null or empty.
            if (!TextUtils.isEmpty(car.getCarTypeName())) {
                carTypeView.setContentText(car.getCarTypeName());
            } else {
                carTypeView.setContentText(car.getCarType());
            }
            planReturnDateView.setContentText(car.getRentDateEnd());
        }
        if (reservation != null) {
            timeView.setContentText(reservation.getReturnTime());
            returnPlaceView.setContentText(reservation.getReturnLocationAddress());
            contactView.setContentText(reservation.getReturnPersonName());
            phoneView.setContentText(reservation.getReturnPersonMobile());
            // Status "1" hides submit and "2" shows it. Any other status, or a null reservation,
            // leaves the button with whatever visibility the layout gives it.
            if ("1".equals(reservation.getStatus())) {
                submitView.setVisibility(View.GONE);
            } else if ("2".equals(reservation.getStatus())) {
                submitView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves both clickable views, told apart by view id.
        if (v.getId() == R.id.rlayout_explain) {
            new AlertDialog.Builder(this)
                    .title("预约说明")
                    .message("1、预约时间为周一至周日9:00-17:00，最多可预约未来一周的还车时间；" +
                            " \n2、若车辆还车前存在违章、出险扣款等未处理的事项，我们将在保证金中扣除相应的金额；" +
                            " \n3、如有疑问可联系星河客服（400-1234567）或还车点工作人员。")
                    .singleButton()
                    .positive("我知道了")
                    .show();
        } else if (v.getId() == R.id.tv_submit) {
            // Submit only acts on status "2", matching the visibility rule in loadData. It then
            // finishes this screen, so pressing back from the edit screen does not land on this
            // detail again.
            if (reservation != null) {
                if ("2".equals(reservation.getStatus())) {
                    ReturnCarAppointmentActivity.start(this, car, reservation);
                    finish();
                }
            }
        }
    }
}
