/*
 * Collects a driver's phone number and name for a vehicle plate and submits an authorization
 * request. The plate comes from the starting intent and can be replaced by picking a vehicle in
 * CarSearchActivity, whose result arrives in onActivityResult. Tapping submit checks the phone
 * number, then the name, and asks for confirmation in a dialog. Only after that does authorizeCar
 * send the request, and on success it posts a refreshAuthorizeList EventMessage on EventBus before
 * closing. The text fields are read again when the request is built, not taken from the values
 * checked earlier.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.EventMessage;
import com.lanrovex.mobile.belbeza.util.EventTracker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogClickListener;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.LanrovexApiBase;

import com.draleno.module.common.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class NewAuthorizeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the intent and overwritten by each vehicle selection; it is used both in the
     * confirmation title and in the request.
     */
    private String plateNumber;
    private TextView plateNumberView;
    private EditText phoneInput;
    private EditText nameInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_authorize);
        plateNumber = getIntent().getStringExtra("carPlateNumber");
        initView();
    }

    private void initView() {
        setTitle("新增授权");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rlayout_car);
        plateNumberView = (TextView) findViewById(R.id.tv_car_plate_number);
        phoneInput = (EditText) findViewById(R.id.edt_telephone);
        nameInput = (EditText) findViewById(R.id.edt_name);
        TextView tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);

        // When no plate was passed, the label keeps the text from its layout.
        if(!TextUtils.isEmpty(plateNumber)) plateNumberView.setText(plateNumber);
    }

    /**
     * The phone number is checked first, so when both fields are empty only the phone-number
     * prompt is shown.
     */
    private void submitAuthorize(){
        String phone = phoneInput.getText().toString();
        if (!StringUtils.isNotEmpty(phone)) {
            ToastUtils.show("请填写司机手机号", false);
            return;
        }
        String name = nameInput.getText().toString();
        if (!StringUtils.isNotEmpty(name)) {
            ToastUtils.show("请填写司机姓名", false);
            return;
        }
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtils.show("请选择车辆", false);
            return;
        }
        new DialogClickListener.DialogBuilder(this).setTitle("确定为 " + plateNumber + " 授权")
                .setContent("将短信通知司机，司机登录APP确认后授权成功")
                .setNegativeText("取消").setPositiveText("确定").setOnPositiveClickListener(this::onConfirmAuthorize).show();
    }

    /**
     * Both arguments are ignored; confirming simply starts the request.
     */
    private void onConfirmAuthorize(String target, DialogClickListener dialog) {
        authorizeCar();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Shows a loading dialog that is dismissed in onFinish rather than in onSuccess.
     */
    public void authorizeCar() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback
                = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isCancel) {
                super.onFinish(call, isCancel);
                NewAuthorizeActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> apiResponse) {
                super.onSuccess(apiResponse);
                // On success, subscribers on the default EventBus receive the refreshAuthorizeList
                // action before this screen closes; on an error response the screen stays open and
                // shows the server message.
                if (!apiResponse.isError()) {
                    EventMessage<String> message = new EventMessage<>();
                    message.setAction("refreshAuthorizeList");
                    EventBus.getDefault().post(message);
                    NewAuthorizeActivity.this.finish();
                } else {
                    ToastHelper.show(apiResponse.getMessage());
                }
            }
        };
        // Sends the user id, "1", the plate, then the name and phone read from the inputs at this
        // moment; the call is queued and answers through the callback above.
        RpcClient.create(BelbeZaApi.class).createCarAuthManage(UserSession.getInstance().getUserId(),
                "1", plateNumber, nameInput.getText().toString(), phoneInput.getText().toString()).enqueue(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 matches the request code used in onClick; only a result code of 22 updates the
        // plate, and any other result leaves it unchanged.
        if (resultCode == 22 && requestCode == 555 ) {
            plateNumber = data.getStringExtra("carPlateNumber");
            plateNumberView.setText(plateNumber);
        }
    }

    /**
     * Resource ids are not compile-time constants in newer Android builds, hence the lint
     * suppression on this switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_car:
                Intent intent = new Intent();
                intent.setClass(this, CarSearchActivity.class);
                startActivityForResult(intent, 555);
                break;
            case R.id.tv_submit:
                // Tracked before validation, so every tap is counted even when a missing field
                // stops the submit.
                EventTracker.getInstance().track("Member_CarAccredit_AddAccreditSubmit_Ck");
                submitAuthorize();
                break;
        }
    }
}
