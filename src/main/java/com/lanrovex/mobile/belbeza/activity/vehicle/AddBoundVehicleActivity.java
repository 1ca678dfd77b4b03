/*
 * Lets a driver add a bound vehicle by photographing its driving licence, uploading the photo,
 * reading the licence fields by OCR, and submitting a binding request. A photo comes back through
 * onActivityResult and goes to uploadPhoto. A successful upload stores the server URL in
 * licenseImageUrl, swaps the visible layouts and starts requestLicenseOcr, which fills or clears
 * the four vehicle fields and their TextViews. The next button runs isInputValid, then
 * showNameDialog, which stores customerName and calls submitBinding. The appeal button hands the
 * same shared fields to AppealActivity as intent extras.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.InputNameDialog;
import com.draleno.module.common.utils.BitmapAction;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.OcrResponse;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.photopick.PhotoPickDialog;

import events.EventCenter;

import event.VehicleBoundEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import album.ExifHelper;

import api.RpcManager;

import app.toast.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;

public class AddBoundVehicleActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout takePictureLayout;

    public ImageView registerImageView;

    public LinearLayout uploadAgainLayout;

    public TextView tipView;

    public LinearLayout carInfoLayout;

    public TextView carPlateView;

    public TextView vinView;

    public TextView engineNumberView;

    public TextView carTypeView;

    public LinearLayout appealLayout;

    public TextView nextView;


    /**
     * Picker dialog built with a sample licence drawable; it is shown to choose a photo and
     * dismissed only after an upload succeeds.
     */
    public PhotoPickDialog tipDialog;

    /**
     * Empty until an upload succeeds, then holds the URL the server returned; it decides whether
     * the take-picture tap opens the picker or a preview, and it gates validation.
     */
    public String licenseImageUrl;

    /**
     * Set from the OCR response and reset to null when OCR fails; passed unchanged to both the
     * binding request and the appeal screen.
     */
    public String carPlateNumber;

    public String vehicleType;

    public String engineNumber;

    /**
     * Filled only by the name dialog's positive button, so it is null if the appeal screen is
     * opened before submitting.
     */
    public String customerName;

    public String vinCode;

    private void initView(){
        setTitle("新增绑定车辆");

        takePictureLayout = findViewById(R.id.llayout_take_picture);
        registerImageView = findViewById(R.id.img_vehicle_register);
        uploadAgainLayout = findViewById(R.id.llayout_upload_again);
        tipView = findViewById(R.id.tv_tip);
        carInfoLayout = findViewById(R.id.llayout_car_info);
        carPlateView = findViewById(R.id.tv_car_plate_number);
        vinView = findViewById(R.id.tv_vin);
        engineNumberView = findViewById(R.id.tv_engine_number);
        carTypeView = findViewById(R.id.tv_car_type_name);
        appealLayout = findViewById(R.id.llayout_appeal);
        nextView = findViewById(R.id.tv_next);

        takePictureLayout.setOnClickListener(this);
        registerImageView.setOnClickListener(this);
        uploadAgainLayout.setOnClickListener(this);
        appealLayout.setOnClickListener(this);
        nextView.setOnClickListener(this);

        // The dialog needs the activity context, so it is created here rather than at field
        // declaration.
        tipDialog = new PhotoPickDialog(this, R.drawable.pic_simple_driving);

    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there depends on it.
        setContentView(R.layout.activity_add_bound_vehicle);
        initView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // With no uploaded image this opens the picker; otherwise it previews the image. After
            // an upload this layout is hidden, so in practice the preview path runs only if an
            // upload replaced it later.
            case R.id.llayout_take_picture: {
                if (TextUtils.isEmpty(licenseImageUrl) && tipDialog != null){
                    tipDialog.show();
                    break;
                }
                ArrayList<String> pictureUrl = new ArrayList<>();
                pictureUrl.add(licenseImageUrl);
                Intent intent = new Intent(this, ViewPictureActivity.class);
                intent.putExtra("pictureUrl", pictureUrl);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            }
            // Tapping the image previews it as a single-item list starting at position 0; nothing
            // happens before an upload.
            case R.id.img_vehicle_register:
                if (!TextUtils.isEmpty(licenseImageUrl)){
                    ArrayList<String> pictureUrl = new ArrayList<>();
                    pictureUrl.add(licenseImageUrl);
                    Intent intent = new Intent(this, ViewPictureActivity.class);
                    intent.putExtra("pictureUrl", pictureUrl);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_upload_again:
                if (tipDialog != null){
                    tipDialog.show();
                }
                break;
            // The OCR values may be null here if recognition failed. AppealActivity reads them
            // back under these exact keys, including "carPlateName" for the plate number.
            case R.id.llayout_appeal:
                startActivity(new Intent(this, AppealActivity.class)
                        .putExtra("licenseUrl", licenseImageUrl)
                        .putExtra("carPlateName", carPlateNumber)
                        .putExtra("vin", vinCode)
                        .putExtra("engineNumber", engineNumber)
                        .putExtra("carTypeName", vehicleType)
                        .putExtra("customerName", customerName));
                break;
            // The name dialog appears only after every field passes validation, so the submit
            // always carries a licence URL and non-empty OCR text.
            case R.id.tv_next:
                if (isInputValid()){
                    showNameDialog();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored; data is read only for RESULT_OK results.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The two request codes return the image path under different extra keys, "photoFile" and
        // "filePath"; both end in the same uploadPhoto call.
        if (requestCode == PhotoUtils.REQUEST_CODE_CAMERA) {
            if (!TextUtils.isEmpty(data.getStringExtra("photoFile"))) {
                uploadPhoto(data.getStringExtra("photoFile"));
            }
        }else if (requestCode == PhotoUtils.REQUEST_CODE_ALBUM){
            if (!TextUtils.isEmpty(data.getStringExtra("filePath"))){
                uploadPhoto(data.getStringExtra("filePath"));
            }
        }
    }

    /**
     * 上传图片
     */
    public final void uploadPhoto(String fileName){
        // The loading dialog is shown first, so every early return below must dismiss it.
        showLoadingDialog();

        if (TextUtils.isEmpty(fileName)){
            dismissLoading();
            return;
        }

        // On success the callback swaps the take-picture area for the preview, re-upload, appeal
        // and info layouts, then starts OCR on the new URL. On a server error it shows the message
        // and dismisses loading.
        ApiCallback<LanrovexApiBase<String>> rpcCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<String>> call, boolean isNetWorkError) {
                super.onRequestFailed(call, isNetWorkError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> response) {
                super.onResponse(response);

                if (!response.isError()) {
                    if (tipDialog != null){
                        tipDialog.dismiss();
                    }
                    // The URL is assigned before OCR starts, so a re-upload replaces the old image
                    // for OCR, validation and submission alike.
                    licenseImageUrl = response.getData();

                    Picasso.with(AddBoundVehicleActivity.this).load(response.getData()).into(registerImageView);
                    registerImageView.setVisibility(View.VISIBLE);
                    takePictureLayout.setVisibility(View.GONE);
                    uploadAgainLayout.setVisibility(View.VISIBLE);
                    appealLayout.setVisibility(View.VISIBLE);
                    carInfoLayout.setVisibility(View.VISIBLE);

                    requestLicenseOcr(licenseImageUrl);

                } else {

                    ToastUtils.showToast(response.getMessage());

                    dismissLoading();
                }

            }
        };

        if (TextUtils.isEmpty(fileName)) {//如果没有图片则不执行
            dismissLoading();
            return;
        }

        // A path that no longer exists on disk is dropped silently after dismissing loading.
        File file = new File(fileName);
        if (!file.exists()) {
            dismissLoading();
            return;
        }
        // The image is decoded with a size argument of 1000 and the EXIF rotation, then saved as a
        // new file. Any exception leaves scaleFile null, and the original file is uploaded
        // instead. The part keeps the original file name and the image/png type in both cases.
        File scaleFile = null;
        try {
            scaleFile = FileHelper.saveBitmap(AddBoundVehicleActivity.this,
                    BitmapAction.getBitmapFromFile(fileName, 1000, ExifHelper.getRotateDegree(fileName)));
        } catch (Exception ignore) {
        }
        BelbeZaNewApi rpcApi = RpcManager.getApi(BelbeZaNewApi.class);
        MultipartBody.Part pic = MultipartBody.Part.createFormData("files", file.getName(), okhttp3.RequestBody.create(MediaType.parse("image/png"), scaleFile != null ? scaleFile : file));
        // The session token comes from the cached login result, and the request runs
        // asynchronously through enqueue.
        Call<LanrovexApiBase<String>> entityCall = rpcApi.uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), pic);
        entityCall.enqueue(rpcCallback);
    }

    /**
     * Clears the four recognised fields and their TextViews, so values from an earlier image
     * cannot reach validation or submission.
     */
    private void clearOcrResult() {
        carPlateNumber = null;
        carPlateView.setText("");

        vinCode = null;
        vinView.setText("");

        engineNumber = null;
        engineNumberView.setText("");

        vehicleType = null;
        carTypeView.setText("");
    }

    /**
     * OCR识别
     */
    private void requestLicenseOcr(String licenseUrl){
        ApiCallback<LanrovexApiBase<OcrResponse>> rpcCallback = new ApiCallback<LanrovexApiBase<OcrResponse>>(this) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<OcrResponse>> call, boolean isNetWorkError) {
                super.onRequestFailed(call, isNetWorkError);
                clearOcrResult();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<OcrResponse> response) {
                super.onResponse(response);

                // Success needs both a non-error response and non-null data. Otherwise all four
                // fields and TextViews are cleared, so values from an earlier image cannot reach
                // validation or submission.
                if (!response.isError() && response.getData() != null){
                    carPlateNumber = response.getData().getLicensePlateNumber();
                    carPlateView.setText(carPlateNumber);

                    vinCode = response.getData().getVinCode();
                    vinView.setText(vinCode);

                    engineNumber = response.getData().getEngineNumber();
                    engineNumberView.setText(engineNumber);

                    vehicleType = response.getData().getVehicleType();
                    carTypeView.setText(vehicleType);
                }else {
                    clearOcrResult();

                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // The third argument selects the document type to recognise for this licence image.
        Call<LanrovexApiBase<OcrResponse>> call = api.analyse(CacheHelper.getCachedResult().getApp_stoken(), licenseUrl, "VEHICLE_LICENSE");
        call.enqueue(rpcCallback);
    }

    /**
     * 检验输入结果
     */
    private boolean isInputValid(){
        if (TextUtils.isEmpty(licenseImageUrl)){
            ToastUtils.showToast("请上传行驶证照片");
            return false;
        }

        if (TextUtils.isEmpty(carPlateView.getText().toString())){
            ToastUtils.showToast("车牌号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(vinView.getText().toString())){
            ToastUtils.showToast("vin码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(engineNumberView.getText().toString())){
            ToastUtils.showToast("发动机号码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(carTypeView.getText().toString())){
            ToastUtils.showToast("车辆类型不能为空");
            return false;
        }

        return true;
    }

    /**
     * 输入真实姓名的弹窗
     */
    private void showNameDialog(){
        // Cancel does nothing. Confirm stores the entered text as customerName, as typed, and
        // starts the submit.
        new InputNameDialog.Builder(this)
                .what("")
                .negative("取消")
                .positive("确定")
                .negativeClick((s, inputNameDialog) -> {})
                .positiveClick(((s, inputNameDialog) -> {
                    customerName = s;
                    submitBinding();
                })).show();
    }

    /**
     * 提交车辆绑定
     */
    public final void submitBinding(){
        // On success the callback posts VehicleBoundEvent for any listening screen and finishes.
        // On error it only toasts, leaving the screen open so the user can tap next again.
        ApiCallback<LanrovexApiBase<String>> rpcCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<String>> call, boolean isNetWorkError) {
                super.onRequestFailed(call, isNetWorkError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> response) {
                super.onResponse(response);

                if (!response.isError()){
                    ToastUtils.showToast(response.getMessage());
                    EventCenter.getDefault().post(new VehicleBoundEvent());
                    finish();
                }else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // The licence URL is sent as a one-entry attachment list serialised to JSON, the same
        // format AppealActivity uses.
        CarAttachEntry carAttachEntry = new CarAttachEntry();
        carAttachEntry.setDataImg(licenseImageUrl);
        carAttachEntry.setImgName("行驶证");
        List<CarAttachEntry> carAttachEntryList = new ArrayList<>();
        carAttachEntryList.add(carAttachEntry);
        BelbeZaApi rpcApi = RpcManager.getApi(BelbeZaApi.class);
        // The phone number stays null when no party info is cached; the request is still sent.
        String phoneNumber = null;
        if (CacheHelper.getCachedPartyInfo() != null){
            phoneNumber = CacheHelper.getCachedPartyInfo().getMobilenumber();
        }
        Call<LanrovexApiBase<String>> entityCall = rpcApi.createCarAuthManageByDriver(stoken,
                new Gson().toJson(carAttachEntryList),
                phoneNumber,
                customerName,
                carPlateNumber,
                vinCode,
                engineNumber,
                vehicleType);
        entityCall.enqueue(rpcCallback);
    }
}
