/*
 * Shows a photo and the plate number recognised from it, and lets the user retake the photo or
 * confirm the plate. start passes the image path, the plate, the photo URL and a 0/1 check flag as
 * extras, which initView reads once. Confirming asks the server to check the plate; on success a
 * CarListEntity is posted on EventBus and the screen closes. On failure, the flag and the response
 * code choose between an info dialog, an offer to type the plate by hand in InputNumberActivity,
 * and a toast. While registered, the activity closes whenever a non-null CarListEntity is posted.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

public class IdentifyResultActivity extends BaseActivity {

    private ImageView resultImage;
    private TextView plateNumberText;

    private String carPlateNumber;
    private String photoUrl;
    private String imagePath;
    private int isOcrCarPlateCheck;//是否校验车辆库 是 1 否 0

    /**
     * path is only displayed, while photoUrl travels on with the confirmed result; a missing
     * isOcrCarPlateCheck extra is read back as 0.
     */
    public static void start(Context context, String path, String carPlate, String photoUrl, int isOcrCarPlateCheck) {
        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("carPlateNumber", carPlate);
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("isOcrCarPlateCheck", isOcrCarPlateCheck);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_result);
        initView();
        EventBus.getDefault().register(this);
    }


    private void initView() {
        setTitle("识别结果");
        resultImage = findViewById(R.id.img_result);
        plateNumberText = findViewById(R.id.tv_car_plate_number);
        findViewById(R.id.tv_take_photo).setOnClickListener(this::onTakePhotoClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        imagePath = getIntent().getStringExtra("path");
        // An empty or null path skips loading, so the image view keeps what the layout gives it.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(resultImage);
            resultImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        plateNumberText.setText(carPlateNumber);
        photoUrl = getIntent().getStringExtra("photoUrl");
        isOcrCarPlateCheck = getIntent().getIntExtra("isOcrCarPlateCheck", 0);
    }


    /**
     * Retaking just finishes this screen and returns to the previous one.
     */
    private void onTakePhotoClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        checkCarPlateNumber();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    public final void checkCarPlateNumber() {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean cancel) {
                super.onFinish(call, cancel);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> base) {
                super.onResult(base);
                // On success both plate fields carry the recognised plate and there is no device
                // id; receivers of the post, including onEventMainThread here, close their
                // screens.
                if (!base.isError()) {
                    CarListEntity entity = new CarListEntity();
                    entity.setDeviceId(null);
                    entity.setCarPlateNumber(carPlateNumber);
                    entity.setOcrCarPlateNumber(carPlateNumber);
                    entity.setOcrPhotoUrl(photoUrl);
                    EventBus.getDefault().post(entity);
                    finish();
                } else {
                    // With checking on, every failure shows the same not-in-vehicle-list message
                    // with one button, whatever the response code; that button's handler is empty.
                    if (1 == isOcrCarPlateCheck) { //校验车辆库
                        new AlertDialog.Builder(IdentifyResultActivity.this)
                                .title(null)
                                .message(carPlateNumber + "不在车辆库中，请联系企业管理员添加")
                                .singleButton()
                                .positive("我知道了")
                                .positiveClick(this::onDialogConfirm)
                                .show();
                    } else if ("HCH001100100012".equals(base.getCode())) {
                        // With checking off, only this response code offers manual entry: confirm
                        // opens InputNumberActivity with the photo URL and the plate, and cancel
                        // only dismisses the loading indicator.
                        new AlertDialog.Builder(IdentifyResultActivity.this)
                                .message(carPlateNumber + "不是公司的车辆，请输入正确的车牌号")
                                .positive("确定")
                                .negative("取消")
                                .positiveClick(this::goToInputNumber)
                                .negativeClick(this::dismissLoadingDialog)
                                .show();
                    } else {
                        // Any other failure just shows the server's message.
                        ToastUtils.showToast(base.getMessage());
                    }
                }
            }

            private void dismissLoadingDialog(String text, AlertDialog dialog) {
                IdentifyResultActivity.this.dismissLoading();
            }

            private void goToInputNumber(String text, AlertDialog dialog) {
                // This screen stays open, and it can close later through onEventMainThread once a
                // CarListEntity is posted.
                startActivity(InputNumberActivity.createIntent(IdentifyResultActivity.this, photoUrl, carPlateNumber, "IdentifyResultActivity"));
            }

            private void onDialogConfirm(String text, AlertDialog dialog) {
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class)
                .checkOcrCarPlateNumber(CacheHelper.getCachedResult().getApp_stoken(), carPlateNumber)
                .enqueue(callback);
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread. Any non-null entity closes
     * the screen, including the one this activity posts just before its own finish.
     */
    @Subscribe
    public void onEventMainThread(CarListEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
