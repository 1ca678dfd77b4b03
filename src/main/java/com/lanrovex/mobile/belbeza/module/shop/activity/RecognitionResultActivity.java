/*
 * Shows the photo at the passed file path and the plate passed in, and on confirm asks the server
 * for pre-order data for that plate before opening the order form. Companion.start writes the
 * extras and onCreate reads them back under the same keys. The confirm button's callback either
 * keeps the user here with a dialog or hands the plate on and closes this screen.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.databinding.ActivityRecognitionResultBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry;

import api.RpcManager;
import callback.ApiCallback;

/**
 * Plate recognition result of the shop-order flow (TakePhotoActivity from ShopOrder): the photo
 * and the recognised plate. "重新拍照" goes back to the camera; "确认" looks the plate up and goes on
 * to the order form with it, as InputNumberActivity does for a typed plate (same city defaults).
 */
public class RecognitionResultActivity extends BaseActivity {

    /**
     * Extra keys shared by Companion.start and onCreate; changing one side without the other makes
     * the value arrive as null.
     */
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_PLATE = "carPlateNumber";
    private static final String EXTRA_PHOTO_URL = "photoUrl";

    /**
     * Single shared instance; the private constructor below keeps it the only one, so callers
     * write RecognitionResultActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String path, String carPlateNumber, String photoUrl) {
            Intent intent = new Intent(context, RecognitionResultActivity.class);
            intent.putExtra(EXTRA_PATH, path);
            intent.putExtra(EXTRA_PLATE, carPlateNumber);
            intent.putExtra(EXTRA_PHOTO_URL, photoUrl);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecognitionResultBinding binding = ActivityRecognitionResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra(EXTRA_PATH);
        String plate = getIntent().getStringExtra(EXTRA_PLATE);
        // A missing or empty path skips the image load and leaves the image view as the layout
        // sets it; the plate is still passed to the input view.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(binding.imgResult);
        }
        binding.inputView.updateNumber(plate);
        // Finishing hands control back to whatever started this screen; nothing is returned to it.
        binding.tvTakePhoto.setOnClickListener(v -> finish());
        // The request sends the cached session token, the recognised plate and the saved city code
        // and coordinates, each with a fixed fallback when nothing was saved. The two null
        // arguments are left unset, and the coordinates are labelled GCJ02.
        binding.tvConfirm.setOnClickListener(v -> RpcManager.getApi(BelbeZaNewApi.class).getCustomerPreOrderInfo(
                CacheHelper.getCachedResult().getApp_stoken(), null, null, plate, SharedPrefUtil.getString("cityCode", "110100"),
                SharedPrefUtil.getString("longitude", "116.397128"), SharedPrefUtil.getString("latitude", "39.916527"), "GCJ02")
                .enqueue(new ApiCallback<LanrovexApiBase<ShopOrderEntry>>(this) {
                    @Override
                    public void onResult(LanrovexApiBase<ShopOrderEntry> entry) {
                        // An error response keeps the user here with a one-button dialog so they
                        // can retake the photo. Success opens the order form with the plate and a
                        // source tag naming this screen, then finishes so that back does not
                        // return here.
                        if (entry.isError()) {
                            new AlertDialog.Builder(RecognitionResultActivity.this).singleButton().title("未能识别该车辆信息")
                                    .message("请确认车牌号或选择门店后下单").positive("我知道了").show();
                        } else {
                            PlaceOrderActivity.Launcher.startWithCarPlate(RecognitionResultActivity.this, plate, "RecognitionResultActivity");
                            finish();
                        }
                    }
                }));
    }
}
