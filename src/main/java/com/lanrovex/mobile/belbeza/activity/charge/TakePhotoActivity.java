/*
 * Captures a photo of a vehicle plate, uploads it, sends the returned image URL for recognition
 * and opens the matching result screen. start asks for the camera permission and launches the
 * activity only when it is fully granted, passing the OCR type and caller name as extras that
 * initView reads back. The shutter button leads through startCapture to uploadImage; its success
 * callback stores imageUrl and calls recognizeFromUrl, whose callback picks
 * RecognitionResultActivity or IdentifyResultActivity by fromActivity. localPath and imageUrl are
 * fields filled along that chain, and upload or recognition errors restart the camera preview.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.shop.activity.RecognitionResultActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.CameraSurfaceView;
import com.lanrovex.mobile.belbeza.widget.view.CameraTopRectView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.BitmapAction;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.OcrResponse;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import api.ApiFactory;

import notice.CloseEvent;

import callback.ApiCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import album.ExifHelper;

import app.toast.ToastUtils;

/**
 * 拍照扫车牌号页面
 */
public class TakePhotoActivity extends BaseActivity {

    /**
     * When only some permissions are granted, or the user denies with do-not-ask-again, the
     * library's permission settings page opens instead. An ordinary denial does nothing.
     */
    public static void start(final Context context, final int ocrType, final String fromActivity) {
        /* 请求相机权限 */
        XXPermissions.with(context)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(context, TakePhotoActivity.class);
                            // The key is named isOcrCarPlateCheck but carries the int ocrType;
                            // initView reads it back with a default of 0.
                            intent.putExtra("isOcrCarPlateCheck", ocrType);
                            intent.putExtra("fromActivity", fromActivity);
                            context.startActivity(intent);
                        } else {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                });

    }

    private RelativeLayout titleLayout;
    //闪光灯按钮
    private LinearLayout flashLayout;
    /**
     * Holds the flash state the icon shows; toggleFlash flips it and passes the new value to the
     * camera view.
     */
    private boolean flashOn = false;
    //闪关灯图标
    private ImageView flashIcon;
    //摄像头
    private android.hardware.Camera camera;
    private Camera.Parameters cameraParameters = null;
    private CameraSurfaceView cameraView;
    private CameraTopRectView topRectView;
    //拍照的按钮
    private ImageView takePhotoButton;

    //本地图片路径
    private String localPath;
    //页面来源，如 ShopOrder
    private String fromActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        initView();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private int ocrType;


    private void initView() {
        titleLayout = findViewById(R.id.rlayout_title);
        flashLayout = findViewById(R.id.llayout_flash_light);
        flashIcon = findViewById(R.id.iv_flash_light);
        cameraView = findViewById(R.id.cameraSurfaceView);

        //返回
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //拍照
        takePhotoButton = findViewById(R.id.img_take_photo);
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCapture();
            }
        });
        //闪光灯
        flashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });

        // Defaults to 0 when the extra is missing and is only used when routing to
        // IdentifyResultActivity.
        ocrType = getIntent().getIntExtra("isOcrCarPlateCheck", 0);

        // May be null; any value other than "ShopOrder" routes the result to
        // IdentifyResultActivity.
        fromActivity = getIntent().getStringExtra("fromActivity");
    }

    /**
     * Set from the upload response and passed to the result screen together with localPath and the
     * recognized plate number.
     */
    private String imageUrl;

    /**
     * 处理订阅者
     */
    @Subscribe
    public void onEventMainThread(CarListEntity event) {
        // Any non-null CarListEntity closes this screen; the event's contents are not read.
        if (event != null) {
            finish();
        }
    }

    /**
     * 处理订阅者
     */
    @Subscribe
    public void onEventMainThread(CloseEvent event) {
        // A non-null CloseEvent also just finishes the screen.
        if (event != null) {
            finish();
        }
    }

    private void recognizeFromUrl(String imgUrl) {
        ApiCallback<LanrovexApiBase<OcrResponse>> callback = new ApiCallback<LanrovexApiBase<OcrResponse>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<OcrResponse>> call, boolean isHideLoading) {
                super.onComplete(call, isHideLoading);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<OcrResponse> result) {
                super.onResult(result);
                if (!result.isError()) {
                    // When getPageCount equals "20" a limit warning toast is shown, but the result
                    // is still processed after it.
                    if ("20".equals(result.getPageCount())) {
                        ToastUtils.showToast("今日扫码次数即将达到上限，请谨慎使用");
                    }
                    // With no data, no result screen is opened and restartPreview is not called.
                    if (result.getData() != null) {
                        if ("ShopOrder".equals(fromActivity)) {
                            //店铺详情 识别结果
                            RecognitionResultActivity.Companion.start(TakePhotoActivity.this, localPath, result.getData().getCarPlateNumber(), imageUrl);

                        } else {
                            //车源
                            IdentifyResultActivity.start(TakePhotoActivity.this, localPath, result.getData().getCarPlateNumber(), imageUrl, ocrType);
                        }
                    }
                } else {
                    if ("20".equals(result.getPageCount())) {
                        ToastUtils.showToast("识别失败，今日扫码次数即将达到上限，请谨慎使用");
                    } else {
                        ToastUtils.showToast(result.getMessage());
                    }
                    // Restarting the preview lets the user take another photo after a failed
                    // recognition.
                    cameraView.restartPreview();
                }
            }

        };
        // Recognition works from the URL returned by uploadAttachment, not from the local file.
        ApiFactory.getApi(BelbeZaNewApi.class).analyse(CacheHelper.getCachedResult().getApp_stoken(), imgUrl, "CAR_NUMBER").enqueue(callback);

    }

    /**
     * 闪光灯开关
     */
    private void toggleFlash() {
        try {
            cameraView.setFlashLight(!flashOn);
            if (flashOn) {
                flashOn = false;
                flashIcon.setBackgroundResource(R.drawable.hl_scan_flashlight);
            } else {
                flashOn = true;
                flashIcon.setBackgroundResource(R.drawable.hl_scan_flashlight_lighted);
            }
            // setFlashLight receives the new value first, and the flag and icon are switched only
            // after it succeeds; an exception from any of these steps shows the unsupported-flash toast.
        } catch (Exception e) {
            Toast.makeText(TakePhotoActivity.this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    private void startCapture() {
        // localPath is only set once onPhotoTaken fires, and that callback also starts the upload.
        cameraView.takePicture();
        cameraView.setListener(
                new CameraSurfaceView.PhotoListener() {
                    @Override
                    public void onPhotoTaken(String pictureString) {
                        localPath = pictureString;
                        uploadImage(localPath);
                    }
                }
        );
    }

    private void uploadImage(final String filePath) {
        // The loading dialog is shown first, so every early return below has to dismiss it.
        showLoadingDialog();
        if (TextUtils.isEmpty(filePath)) {
            dismissLoading();
            return;
        }
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isHideLoading) {
                super.onComplete(call, isHideLoading);
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> result) {
                super.onResult(result);
                if (!result.isError()) {
                    // imageUrl is stored before recognition because the recognition callback
                    // passes it on to the result screen.
                    imageUrl = result.getData();
                    //接下来去识别图片
                    recognizeFromUrl(imageUrl);
                } else {
                    ToastUtils.showToast(result.getMessage());
                    dismissLoading();
                    // A failed upload restarts the preview so the user can take another photo.
                    cameraView.restartPreview();
                }
            }
        };

        if (TextUtils.isEmpty(filePath)) {
            dismissLoading();
            return;
        }
        File file = new File(filePath);
        //文件不存在，停止上传
        if (!file.exists()) {
            dismissLoading();
            return;
        }
        File compressedImageFile = null;
        try {
            // The picture is decoded through getBitmapFromFile with 1000 and the EXIF rotation
            // degree, then saved. Any exception leaves compressedImageFile null.
            compressedImageFile = FileHelper.saveBitmap(this, BitmapAction.getBitmapFromFile(filePath, 1000, ExifHelper.readPictureDegree(filePath)));
        } catch (Exception e) {
        }
        MultipartBody.Part part;

        // Falls back to the original file when compression failed. The part always uses the
        // original file's name and is sent as image/png under the form field "files".
        part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), compressedImageFile != null ? compressedImageFile : file));
        // The upload uses the cached app token, and its result arrives in the callback built
        // above.
        ApiFactory.getApi(BelbeZaNewApi.class).uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), part)
                .enqueue(callback);
    }
}
