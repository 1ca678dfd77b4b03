/*
 * Collects licence photos one at a time, uploading each as soon as it is picked, then submits the
 * uploaded URLs for the violation named by the start extras. Picked images come back through
 * onActivityResult and are sent with uploadAttachment. Only on success do they enter both lists,
 * so photoList's real entries and uploadedList stay in the same order. submit turns uploadedList
 * into CarAttachEntry objects and sends them, and the screen closes only once the server accepts.
 */
package com.lanrovex.mobile.belbeza.activity.violation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.adapter.LicensePhotoAdapter;
import app.toast.ToastUtils;

import callback.ApiCallback;

import com.google.gson.Gson;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityUploadLicenseViolationBinding;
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
 * Upload of the driving-licence photos for handling one traffic violation: plate, time and
 * violation are shown, photos are added through LicensePhotoAdapter's add slot (each uploaded at
 * once) and sent with submitTrafficViolation as a JSON array of CarAttachEntry. photoList holds the
 * local paths and the "default" add slot, uploadedList the uploaded URLs.
 */
public class UploadLicenseActivity extends BaseActivity {

    private static final String EXTRA_CODE = "trafficViolationCode";
    private static final String EXTRA_PLATE = "carPlateNumber";
    private static final String EXTRA_TIME = "violationTime";
    private static final String EXTRA_ACTION = "violationAction";
    /**
     * Only changes the title ("重新上传" versus "上传驾驶证"); the upload and submit steps are the same
     * either way.
     */
    private static final String EXTRA_RELOAD = "reload";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String trafficViolationCode, String carPlateNumber, String violationTime,
                          String violationAction, boolean reload) {
            Intent intent = new Intent(context, UploadLicenseActivity.class);
            intent.putExtra(EXTRA_CODE, trafficViolationCode);
            intent.putExtra(EXTRA_PLATE, carPlateNumber);
            intent.putExtra(EXTRA_TIME, violationTime);
            intent.putExtra(EXTRA_ACTION, violationAction);
            intent.putExtra(EXTRA_RELOAD, reload);
            context.startActivity(intent);
        }
    }

    /**
     * Picked local paths followed by the "default" placeholder, which stays last; the list starts
     * as just ["default"].
     */
    private final List<String> photoList = new ArrayList<>();
    /**
     * Server URLs, one per successful upload, in the same order as the real paths in photoList.
     */
    private final List<String> uploadedList = new ArrayList<>();
    private LicensePhotoAdapter photoAdapter;

    /**
     * Both getters hand out the live lists, not copies, so a change made through them changes what
     * this screen shows and submits.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public List<String> getUploadedList() {
        return uploadedList;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_license_violation);
        setTitle(getIntent().getBooleanExtra(EXTRA_RELOAD, false) ? "重新上传" : "上传驾驶证");
        ActivityUploadLicenseViolationBinding binding = ActivityUploadLicenseViolationBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        binding.tvCarPlateNumber.setContentText(getIntent().getStringExtra(EXTRA_PLATE));
        binding.tvViolationTime.setContentText(getIntent().getStringExtra(EXTRA_TIME));
        binding.tvViolationContent.setContentText(getIntent().getStringExtra(EXTRA_ACTION));
        // The placeholder is added once, here, before the adapter sees the list; the inserts in
        // onActivityResult rely on it being the last element.
        photoList.add("default");
        photoAdapter = new LicensePhotoAdapter(this, photoList);
        binding.gvPictures.setAdapter(photoAdapter);
        binding.tvCommit.setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Camera and album results carry the path under different extras; any other request code
        // yields null and stops at the next check.
        String path = requestCode == PhotoUtils.REQUEST_CODE_CAMERA ? data.getStringExtra("photoFile")
                : requestCode == PhotoUtils.REQUEST_CODE_ALBUM ? data.getStringExtra("filePath") : null;
        // A missing or empty path, or a file no longer on disk, is dropped silently before any
        // dialog is shown.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        showLoadingDialog();
        File file = new File(path);
        // The part is named "files" and is always typed image/png, whatever the picked file's
        // format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        RpcManager.getApi(BelbeZaNewApi.class).uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), part)
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        super.onComplete(call, failed);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        // On an error reply the message is shown and neither list changes, so the
                        // photo counts as not added.
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                            return;
                        }
                        // Inserting at size minus one keeps the placeholder last: ["default"]
                        // becomes ["a.png", "default"], then ["a.png", "b.png", "default"].
                        photoList.add(photoList.size() - 1, path);
                        uploadedList.add(response.getData());
                        photoAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void submit() {
        // Nothing is sent until at least one upload has succeeded.
        if (uploadedList.isEmpty()) {
            ToastUtils.showToast("请上传驾驶证照片");
            return;
        }
        List<CarAttachEntry> attachments = new ArrayList<>();
        for (String url : uploadedList) {
            CarAttachEntry entry = new CarAttachEntry();
            // Each name is the running index: three URLs become entries named "0", "1" and "2".
            entry.setImgName(String.valueOf(attachments.size()));
            entry.setDataImg(url);
            attachments.add(entry);
        }
        showLoadingDialog();
        // The attachments go as a single Gson JSON string, together with the violation code from
        // the start intent.
        RpcManager.getApi(BelbeZaNewApi.class).submitTrafficViolation(CacheHelper.getCachedResult().getApp_stoken(),
                        getIntent().getStringExtra(EXTRA_CODE), new Gson().toJson(attachments))
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        super.onComplete(call, failed);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        // On an error the screen stays open with its uploads kept, so the user can
                        // submit again.
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                        } else {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }
}
