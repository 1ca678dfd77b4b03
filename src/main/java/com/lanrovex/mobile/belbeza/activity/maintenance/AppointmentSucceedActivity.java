/*
 * Shows the confirmation screen after a reservation, using only values passed in by start as
 * intent extras, without any server call. initView displays those values, and its view button
 * opens AppointmentDetailActivity for the same order code and then closes this screen. When the
 * caller passed "weibao" as fromActivity, a notification-reminder tip is also shown.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NotificationReminderUtils;
import com.draleno.module.common.base.BaseActivity;

/**
 * 预约结果页面
 */
public class AppointmentSucceedActivity extends BaseActivity {

    public TextView serviceNetText;
    public TextView timeText;
    public TextView serviceTypeText;
    public TextView contactsText;
    public TextView telephoneText;
    public String reservationOrderCode;
    public String fromActivity;
    public String carServeDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_succeed);
        initView();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * All eight values travel as string extras, and their keys must match what initView reads.
     */
    public static void start(Context context, String serviceNet, String time, String type, String carServeDetail, String contacts, String telephone, String reservationOrderCode, String fromActivity) {
        Intent intent = new Intent(context, AppointmentSucceedActivity.class);
        intent.putExtra("serviceNet", serviceNet);
        intent.putExtra("time", time);
        intent.putExtra("type", type);
        intent.putExtra("carServeDetail", carServeDetail);
        intent.putExtra("contacts", contacts);
        intent.putExtra("telephone", telephone);
        intent.putExtra("reservationOrderCode", reservationOrderCode);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    private void initView() {
        setTitle("预约结果");
        serviceNetText = findViewById(R.id.tv_service_net);
        timeText = findViewById(R.id.tv_time);
        serviceTypeText = findViewById(R.id.tv_service_type);
        contactsText = findViewById(R.id.tv_contacts);
        telephoneText = findViewById(R.id.tv_telephone);
        reservationOrderCode = getIntent().getStringExtra("reservationOrderCode");
        carServeDetail = getIntent().getStringExtra("carServeDetail");
        serviceNetText.setText(getIntent().getStringExtra("serviceNet"));
        timeText.setText(getIntent().getStringExtra("time"));
        // The two known carServeDetail codes add a suffix to the type. Any other non-empty code
        // leaves serviceTypeText with its layout text, and an empty or missing code shows the type
        // alone.
        if (!TextUtils.isEmpty(carServeDetail)) {
            if ("daily_repair".equals(carServeDetail)) {
                serviceTypeText.setText(getIntent().getStringExtra("type") + "-日常维修");
            } else if ("annual_repair".equals(carServeDetail)) {
                serviceTypeText.setText(getIntent().getStringExtra("type") + "-年审维修");
            }
        } else {
            serviceTypeText.setText(getIntent().getStringExtra("type"));
        }
        contactsText.setText(getIntent().getStringExtra("contacts"));
        telephoneText.setText(getIntent().getStringExtra("telephone"));
        fromActivity = getIntent().getStringExtra("fromActivity");
        findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type of "年审" maps to "annual", and every other type maps to "maintain".
                String serveType = "年审".equals(getIntent().getStringExtra("type")) ? "annual" : "maintain";
                AppointmentDetailActivity.start(AppointmentSucceedActivity.this, reservationOrderCode, serveType);
                // Finishing here means going back from the detail screen does not return to this
                // confirmation.
                finish();
            }
        });
        // The reminder tip appears only when the caller passed "weibao" as fromActivity.
        if ("weibao".equals(fromActivity)) {
            NotificationReminderUtils.showNotificationTip(this, "开启后不错过重要信息\n维保超期提醒\n工单状态提醒\n用车服务提醒\n平台福利提醒");
        }

    }
}
