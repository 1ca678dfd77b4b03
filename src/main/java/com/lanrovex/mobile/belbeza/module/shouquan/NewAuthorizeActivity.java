/*
 * Screen for adding an authorization that lets a driver use a vehicle: it collects the driver's
 * phone number and name for one plate, confirms, and sends the request to the server. The plate
 * arrives as the "carPlateNumber" intent extra, or is replaced by the result of CarSearchActivity.
 * Clicking submit runs checkAndConfirm, then the dialog's positive button, then submitAuthorize.
 * The edit fields and carPlateNumber are read again when the request is built. On success it
 * publishes a "refreshAuthorizeList" BusEvent and finishes; on failure it shows the server message
 * and stays open.
 */
package com.lanrovex.mobile.belbeza.module.shouquan;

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
import com.lanrovex.mobile.belbeza.activity.CarSearchActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import org.greenrobot.eventbus.EventBus;

import api.RpcManager;

import event.BusEvent;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

/**
 * 新增授权
 */
public class NewAuthorizeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The plate being authorized. The car search result can overwrite it, and both the
     * confirmation title and the request read it. It stays null when no extra was passed and
     * nothing was picked.
     */
    public String carPlateNumber;
    public EditText telephoneEdit;
    public EditText nameEdit;
    public TextView plateTextView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_authorize);
        // This is read before initView, so initView can show it right away. A missing extra leaves
        // the plate view at its layout default.
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");

        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 22 answering request 555 (the car search started in onClick) replaces
        // the plate. Any other result is ignored.
        if (resultCode == 22 && requestCode == 555) {
            carPlateNumber = data.getStringExtra("carPlateNumber");
            plateTextView.setText(carPlateNumber);
        }
    }

    private void initView() {
        setTitle("新增授权");
        RelativeLayout rl_car = (RelativeLayout) findViewById(R.id.rlayout_car);
        plateTextView = (TextView) findViewById(R.id.tv_car_plate_number);
        telephoneEdit = findViewById(R.id.edt_telephone);
        nameEdit = findViewById(R.id.edt_name);
        TextView submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
        rl_car.setOnClickListener(this);
        if (!TextUtils.isEmpty(carPlateNumber)) {
            plateTextView.setText(carPlateNumber);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the car row and the submit button are given this listener in initView, so these two
        // ids are the only cases.
        switch (view.getId()) {
            case R.id.rlayout_car:
                Intent intent = new Intent();
                intent.setClass(this, CarSearchActivity.class);
                // The request code 555 must match the check in onActivityResult.
                startActivityForResult(intent, 555);
                break;
            case R.id.tv_submit:
                // The click is tracked before validation, so it is counted even when a field is
                // rejected.
                TrackUtils.getInstance().trackEvent("Member_CarAccredit_AddAccreditSubmit_Ck");//授权单新增
                checkAndConfirm();
                break;

        }

    }

    /**
     * 校验司机手机号和姓名，通过后弹出确认框
     */
    private void checkAndConfirm() {
        // The phone is checked before the name, and the method returns at the first failure. When
        // both fields are empty, only the phone tip appears.
        String tel = telephoneEdit.getText().toString();
        if (!Utils.validateString(tel)) {
            ActivityUtils.showTip("请填写司机手机号", false);
            return;
        }
        String name = nameEdit.getText().toString();
        if (!Utils.validateString(name)) {
            ActivityUtils.showTip("请填写司机姓名", false);
            return;
        }
        if (!Utils.validateString(carPlateNumber)) {
            ActivityUtils.showTip("请选择车辆", false);
            return;
        }
        //确认弹窗
        new AlertDialog.Builder(this).title("确定为 " + carPlateNumber + " 授权")
                .message("将短信通知司机，司机登录APP确认后授权成功")
                .negative("取消")
                .positive("确定")
                .positiveClick((s, dialog) -> onConfirmPositive(s, dialog))
                .show();

    }

    public final void onConfirmPositive(String s, AlertDialog dialog) {
        submitAuthorize();
    }

    public void submitAuthorize() {
        // The loading dialog is paired with dismissLoading in onComplete. That call does not
        // depend on the hasError flag.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                NewAuthorizeActivity.this.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> response) {
                super.onResult(response);

                // The event type "refreshAuthorizeList" is handed to EventBus.getDefault().post
                // before finish(), so a screen waiting for that type can reload its list.
                if (!response.isError()) {
                    BusEvent<String> busEvent = new BusEvent<>();
                    busEvent.setType("refreshAuthorizeList");
                    EventBus.getDefault().post(busEvent);
                    NewAuthorizeActivity.this.finish();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        // The token comes from CacheHelper's cached result. The name and phone are read from the
        // edit views when the call is built, and the fixed "1" is passed as the second argument.
        RpcManager.getApi(BelbeZaApi.class).createCarAuthManage(
                CacheHelper.getCachedResult().getApp_stoken(),
                "1",
                carPlateNumber,
                nameEdit.getText().toString(),
                telephoneEdit.getText().toString()).enqueue(callback);
    }
}
