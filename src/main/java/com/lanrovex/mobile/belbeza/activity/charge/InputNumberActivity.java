/*
 * Collects a vehicle plate on a custom keyboard and hands it back to the flow that opened the
 * screen. The confirm button is enabled once the typed text reaches seven characters, which also
 * stores it in plateNumber. On confirm, a screen opened with OCR data saves the plate as the last
 * one used and posts a CarListEntity on EventBus. A screen opened from "H5" posts a
 * CarPlateNumberEvent instead. Otherwise requestPreOrder asks the server for pre-order info using
 * the plate and a saved or default city and location, and opens the order screen on success. A
 * CloseEvent closes the screen.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.shop.activity.PlaceOrderActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry;
import com.belbeza.keyboard.view.InputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.ApiCallback;

import app.model.CarPlateNumberEvent;

import api.RpcManager;

import notice.CloseEvent;

import retrofit2.Call;

import keyboard.KeyboardHelper;
import keyboard.KeyboardListener;

/**
 * 输入车牌
 */
public class InputNumberActivity extends BaseActivity implements View.OnClickListener {

    private InputView numberInputView;
    private Button confirmButton;
    private KeyboardHelper keyboardHelper;
    private String plateNumber;
    private boolean completed = false;
    private String ocrCarPlateNumber;
    private String ocrPhotoUrl;
    //车牌区划代码
    private String cityCode;
    private String latitude, longitude;
    private String fromPage;

    /**
     * photoUrl and carPlate are the OCR result, and leaving both empty sends confirm down the H5
     * or pre-order path; fromPage is only compared with "H5".
     */
    public static Intent createIntent(Activity activity, String photoUrl, String carPlate, String fromPage) {
        Intent intent = new Intent(activity, InputNumberActivity.class);
        intent.putExtra("ocrPhotoUrl", photoUrl);
        intent.putExtra("ocrCarPlateNumber", carPlate);
        intent.putExtra("fromPage", fromPage);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_number);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        ocrCarPlateNumber = getIntent().getStringExtra("ocrCarPlateNumber");
        ocrPhotoUrl = getIntent().getStringExtra("ocrPhotoUrl");
        fromPage = getIntent().getStringExtra("fromPage");
        setTitle("输入车牌");
        numberInputView = findViewById(R.id.input_view);

        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(false);

        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.attach(numberInputView, this);
        keyboardHelper.getKeyboardEngine().setHideOkKey(true);
        keyboardHelper.getController().updateNumber(null, true);
        keyboardHelper.getController().addInputListener(new KeyboardListener() {
            @Override
            public void onCompleted(String s, boolean b) {
                keyboardHelper.dismiss(InputNumberActivity.this);
            }

            @Override
            public void onChanged(String s, boolean b) {
                if (b) {
                    keyboardHelper.dismiss(InputNumberActivity.this);
                }
                // An empty string changes nothing. For example, typing eight characters and
                // deleting two keeps plateNumber at the eight-character value but disables confirm
                // until seven are reached again.
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() >= 7) {
                        confirmButton.setEnabled(true);
                        plateNumber = s;
                    } else {
                        confirmButton.setEnabled(false);
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(plateNumber)) {
            numberInputView.updateNumber(plateNumber);
            confirmButton.setEnabled(true);
        }

        // The cached city code alone decides whether all three location values come from
        // SharedPreferences; latitude and longitude fall back to empty strings if they were never
        // stored.
        String cityCode_cache = SharedPrefUtil.getString("cityCode", "");

        if (!TextUtils.isEmpty(cityCode_cache)) {
            cityCode = SharedPrefUtil.getString("cityCode", "");
            latitude = SharedPrefUtil.getString("latitude", "");
            longitude = SharedPrefUtil.getString("longitude", "");
        }else {
            //默认北京
            cityCode = "110100";
            latitude = "39.916527";
            longitude = "116.397128";
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // OCR结果写入cache
            if (!TextUtils.isEmpty(ocrCarPlateNumber) || !TextUtils.isEmpty(ocrPhotoUrl)) {
                CacheUtil.putString(this, "last_carplatenumber", plateNumber);
                MmkvStore.getInstance().put("last_carplatenumber", plateNumber);
            }
            if (!TextUtils.isEmpty(ocrCarPlateNumber) || !TextUtils.isEmpty(ocrPhotoUrl)) {
                CarListEntity entity = new CarListEntity();
                entity.setDeviceId(null);
                entity.setCarPlateNumber(plateNumber);
                entity.setOcrCarPlateNumber(ocrCarPlateNumber);
                entity.setOcrPhotoUrl(ocrPhotoUrl);
                // This entity keeps the typed plate apart from the OCR plate and sets the
                // OCR-input flag, unlike the one IdentifyResultActivity posts.
                entity.setOcrInput(true);
                EventBus.getDefault().post(entity);
                finish();
            } else {

                // "H5" returns the plate through a CarPlateNumberEvent; any other value, including
                // null, goes to requestPreOrder.
                if ("H5".equals(fromPage)) {
                    CarPlateNumberEvent entity = new CarPlateNumberEvent();
                    entity.setCarPlateNumber(plateNumber);
                    EventBus.getDefault().post(entity);
                    finish();
                } else {
                    requestPreOrder();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves to the first field every time the screen resumes, not only when it first
        // starts.
        numberInputView.focusFirstField();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        numberInputView = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CloseEvent event) {
        // Any non-null CloseEvent closes the screen, and it is delivered on the posting thread
        // because no thread mode is given.
        if (event != null) {
            finish();
        }
    }

    /**
     * The loading dialog shown first is dismissed in the callback's onFinish.
     */
    public void requestPreOrder() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<ShopOrderEntry>> callback = new ApiCallback<LanrovexApiBase<ShopOrderEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<ShopOrderEntry>> call, boolean cancel) {
                super.onFinish(call, cancel);
                dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<ShopOrderEntry> entry) {
                // On success the order screen opens and this one stays open; on error a
                // single-button dialog asks the user to check the plate or pick a store.
                if (!entry.isError()) {
                    PlaceOrderActivity.Launcher.startWithCarPlate(InputNumberActivity.this, plateNumber, "InputNumberActivity");

                } else {
                    new AlertDialog.Builder(InputNumberActivity.this)
                            .singleButton()
                            .title("未能识别该车辆信息")
                            .message("请确认车牌号或选择门店后下单")
                            .positive("我知道了")
                            .show();
                }
            }
        };
        String app_Stoken = CacheHelper.getCachedResult().getApp_stoken();
        // The two nulls and "GCJ02" are fixed. The city code and coordinates come from initView,
        // as cached values or the defaults.
        RpcManager.getApi(BelbeZaNewApi.class).getCustomerPreOrderInfo(app_Stoken, null, null, plateNumber, cityCode, longitude, latitude, "GCJ02").enqueue(callback);
    }

}
