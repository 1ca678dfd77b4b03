/*
 * Works in two steps. First, each photo picked returns through onActivityResult, is uploaded at
 * once, and only after a successful upload is added to both lists. Second, submit requires at
 * least one uploaded URL and sends the form fields together with those URLs as JSON. photoPaths
 * starts with the add placeholder, and each new path is inserted just before its last element. The
 * adapter holds that same list object, so it sees the change after notifyDataSetChanged. A loading
 * dialog covers each request and is dismissed in onComplete.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.adapter.UploadPhotoAdapter;
import app.toast.ToastUtils;

import callback.ApiCallback;

import com.google.gson.Gson;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityUploadLicenseBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Upload of the inspected driving licence for an annual inspection (annualAuditUuid): photos
 * (camera or album through UploadPhotoAdapter's add slot, each uploaded at once), branch, contact,
 * phone, inspection and service costs and memo, sent with submitAnnualAuditAccessory; the photos go
 * as a JSON array of CarAttachEntry. photoPaths holds the local paths and the "default" add slot,
 * uploadedPhotos the uploaded URLs. The flag tells a re-upload after a rejection from a first one.
 */
public class UploadLicenseActivity extends BaseActivity {

    private static final String EXTRA_PLATE = "carPlateNumber";
    private static final String EXTRA_UUID = "annualAuditUuid";
    /**
     * Only changes the title, "重新上传" versus "上传行驶证"; submission is the same.
     */
    private static final String EXTRA_RELOAD = "reload";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The plate is only displayed; the uuid is sent with the submit request.
         */
        public void start(Context context, String carPlateNumber, String annualAuditUuid, boolean reload) {
            Intent intent = new Intent(context, UploadLicenseActivity.class);
            intent.putExtra(EXTRA_PLATE, carPlateNumber);
            intent.putExtra(EXTRA_UUID, annualAuditUuid);
            intent.putExtra(EXTRA_RELOAD, reload);
            context.startActivity(intent);
        }
    }

    private final List<String> photoPaths = new ArrayList<>();
    private final List<String> uploadedPhotos = new ArrayList<>();
    private ActivityUploadLicenseBinding binding;
    private UploadPhotoAdapter photoAdapter;

    /**
     * Exposes the live list, not a copy, so callers change what the adapter displays.
     */
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public List<String> getUploadedPhotos() {
        return uploadedPhotos;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_license);
        setTitle(getIntent().getBooleanExtra(EXTRA_RELOAD, false) ? "重新上传" : "上传行驶证");
        binding = ActivityUploadLicenseBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        binding.tvCarPlateNumber.setText(getIntent().getStringExtra(EXTRA_PLATE));
        // The phone field starts with the mobile number from the cached login result and can be
        // edited.
        binding.edtTelephone.setText(CacheHelper.getCachedResult().getMobilenumber());
        // The placeholder must be in the list before the adapter is built over it.
        photoPaths.add("default");
        photoAdapter = new UploadPhotoAdapter(this, photoPaths);
        binding.gvPictures.setAdapter(photoAdapter);
        binding.tvCommit.setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The camera returns its path under "photoFile" and the album under "filePath". Any other
        // request code yields null, which the check below drops.
        String path = requestCode == PhotoUtils.REQUEST_CODE_CAMERA ? data.getStringExtra("photoFile")
                : requestCode == PhotoUtils.REQUEST_CODE_ALBUM ? data.getStringExtra("filePath") : null;
        // Nonexistent files are dropped before the loading dialog is shown.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        showLoadingDialog();
        File file = new File(path);
        // One multipart part named "files", keeping the file's own name, with media type
        // image/png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        RpcManager.getApi(BelbeZaNewApi.class).uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), part)
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        // The dialog is dismissed here rather than in onSuccess, so it also closes
                        // when failed is true.
                        super.onComplete(call, failed);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                            return;
                        }
                        // Inserts at size-1. For example, ["default"] becomes [path, "default"],
                        // and a second photo becomes [path1, path2, "default"].
                        photoPaths.add(photoPaths.size() - 1, path);
                        // Server URLs are appended in upload order, so they line up with
                        // photoPaths minus the placeholder.
                        uploadedPhotos.add(response.getData());
                        photoAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void submit() {
        // Only the uploaded-photo count is checked before sending.
        if (uploadedPhotos.isEmpty()) {
            ToastUtils.showToast("请上传行驶证照片");
            return;
        }
        List<CarAttachEntry> attachments = new ArrayList<>();
        for (String url : uploadedPhotos) {
            CarAttachEntry entry = new CarAttachEntry();
            // imgName is the entry's index in the list, "0", "1" and so on.
            entry.setImgName(String.valueOf(attachments.size()));
            entry.setDataImg(url);
            attachments.add(entry);
        }
        showLoadingDialog();
        // Positional arguments: token, uuid, branch, contact, phone, memo, attachment JSON,
        // inspection cost, service cost.
        RpcManager.getApi(BelbeZaNewApi.class).submitAnnualAuditAccessory(CacheHelper.getCachedResult().getApp_stoken(),
                        getIntent().getStringExtra(EXTRA_UUID), binding.edtBranchName.getText().toString(),
                        binding.edtContact.getText().toString(), binding.edtTelephone.getText().toString(),
                        binding.edtMemo.getEditText(), new Gson().toJson(attachments),
                        binding.edtTestCosts.getText().toString(), binding.edtServiceCosts.getText().toString())
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        super.onComplete(call, failed);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                        } else {
                            // On success the screen closes; on error it stays open with the server
                            // message shown.
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }
}
