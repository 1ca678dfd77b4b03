/*
 * The screen collects its two inputs separately. A tap on the licence image opens
 * PhotoAlbumActivity, whose result supplies the file path and a preview, and the submit button
 * checks both inputs before uploading. submit compresses the image and wraps it as the multipart
 * part named YYZZ. It sends that part through UpLoadApi along with the name, the user id and the
 * stored fingerprint. The loading dialog opened in submit is closed in onComplete.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draleno.album.PhotoAlbumActivity;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.UpLoadApi;
import com.draleno.module.rpc.response.ApiResponse;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.ImageCompressor;
import com.lanrovex.mobile.belbeza.util.UserSession;

import java.io.File;
import java.util.Map;

import callback.ApiCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 企业实名认证: the company name and a photo of the business licence (picked from the album) are
 * sent to organizationAuthInformationNew. On success the screen closes with the company name in
 * the "real" extra, which UserInfoActivity shows (request code 1).
 */
public class EnterpriseRealNameAuthentication extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that matches the album result in onActivityResult.
     */
    private static final int PHOTO_ALBUM_REQUEST_CODE = 3021;

    private EditText enterpriseNameInput;
    private ImageView licenseImage;
    /**
     * Path of the picked file. It stays null until a picture arrives, and submit refuses to run
     * while it is empty.
     */
    private String licensePath;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_real_name_auth_layout);
        setTitle("企业认证");
        enterpriseNameInput = findViewById(R.id.et_enterprise_name);
        licenseImage = findViewById(R.id.iv_business_license);
        licenseImage.setOnClickListener(this);
        findViewById(R.id.btn_enterprise_auth_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_business_license) {
            startActivityForResult(new Intent(this, PhotoAlbumActivity.class), PHOTO_ALBUM_REQUEST_CODE);
        } else if (v.getId() == R.id.btn_enterprise_auth_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album result with data is used, so a cancelled pick keeps any earlier
        // picture.
        if (resultCode == RESULT_OK && requestCode == PHOTO_ALBUM_REQUEST_CODE && data != null) {
            licensePath = data.getStringExtra("filePath");
            if (licensePath != null) {
                licenseImage.setImageBitmap(BitmapFactory.decodeFile(licensePath));
            }
        }
    }

    private void submit() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        final String enterpriseName = enterpriseNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtils.show("请输入公司名称", false);
            return;
        }
        if (TextUtils.isEmpty(licensePath)) {
            ToastUtils.show("请上传营业执照", false);
            return;
        }
        showLoadingDialog();
        // The compressor's output file, not the picked original, is uploaded, and its file name is
        // the one sent.
        File file = new ImageCompressor().compress(new File(licensePath));
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("YYZZ", file.getName(), body);
        // Fingerprint read from preferences. An empty string is sent when none was stored.
        String fingerKey = PreferenceHelper.getString("sp_frms_fingerprint", "");
        Call<ApiResponse<Map<String, String>>> call = ApiClient.create(UpLoadApi.class).organizationAuthInformationNew(
                enterpriseName, "认证", "示例应用", "企业认证", "", "YYZZ",
                UserSession.getInstance().getUserId(), "", fingerKey, "2903010101", "Android", part);
        call.enqueue(new ApiCallback<ApiResponse<Map<String, String>>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<Map<String, String>> response) {
                // Only status "success" counts. On success the name is returned so the caller can
                // show it. Any other status shows the server's message, or a fallback text, and
                // leaves the screen open for another try.
                if ("success".equals(response.getStatus())) {
                    ToastUtils.show("已提交，请等待审核", false);
                    Intent result = new Intent();
                    result.putExtra("real", enterpriseName);
                    setResult(RESULT_OK, result);
                    finish();
                } else {
                    String message = response.getMessage();
                    ToastUtils.show(TextUtils.isEmpty(message) ? "提交失败" : message, false);
                }
            }

            // onComplete receives a failed flag and dismisses the dialog whether or not the call
            // failed.
            @Override
            public void onComplete(Call<ApiResponse<Map<String, String>>> call, boolean failed) {
                dismissLoading();
            }
        });
    }
}
