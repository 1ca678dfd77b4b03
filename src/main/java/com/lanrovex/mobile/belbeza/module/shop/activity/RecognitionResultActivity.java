package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.activity.charge.InputNumberActivity;
import com.lanrovex.mobile.belbeza.databinding.ActivityRecognitionResultBinding;
import com.draleno.module.common.base.BaseActivity;

/**
 * Plate recognition result of the shop-order flow (TakePhotoActivity from ShopOrder): the photo
 * and the recognised plate. "重新拍照" goes back to the camera; "确认" continues the order through
 * InputNumberActivity with the plate and the uploaded photo filled in, as the plate-entry path of
 * the rental tab does.
 */
public class RecognitionResultActivity extends BaseActivity {

    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_PLATE = "carPlateNumber";
    private static final String EXTRA_PHOTO_URL = "photoUrl";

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
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(binding.imgResult);
        }
        binding.inputView.updateNumber(plate);
        binding.tvTakePhoto.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            startActivity(InputNumberActivity.createIntent(this, getIntent().getStringExtra(EXTRA_PHOTO_URL), plate, "RecognitionResultActivity"));
            finish();
        });
    }
}
