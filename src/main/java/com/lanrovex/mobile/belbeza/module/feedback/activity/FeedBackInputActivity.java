/*
 * Collects a feedback ticket and sends it. onCreate seeds the photo grid with the add slot, fills
 * the phone field from the cached login and starts loading the problem types. chooseCategory lists
 * the types in a dialog, or reloads them when none have arrived yet. Photos return through
 * onActivityResult and are uploaded one at a time; each success updates both photo lists and the
 * grid. submit checks the type and description, builds the attachments from the uploaded URLs, and
 * closes the screen once the server accepts the ticket.
 */
package com.lanrovex.mobile.belbeza.module.feedback.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.feedback.photo.InputPhotoAdapter;
import app.toast.ToastUtils;

import callback.ApiCallback;

import com.google.gson.Gson;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityFeedbackInputBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectPubDictionaryListByParamEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我要反馈: problem type, description, up to MAX_PHOTOS photos, contact name, phone and city, sent
 * with createFeedback. The starter's page name ("chargePage", "bindCarPage", ...) goes along as
 * the ticket source. Each photo from the camera or album (through InputPhotoAdapter's add slot) is
 * uploaded at once; photoList holds the local paths plus the "default" add slot, photoDataList the
 * uploaded URLs at the same index. The attachments are sent as a JSON array of CarAttachEntry,
 * like the app's other uploads.
 */
public class FeedBackInputActivity extends BaseActivity {

    /**
     * Key under which the starter's page name is stored; submit reads it back as the ticket
     * source.
     */
    public static final String EXTRA_SOURCE = "ticketSource";
    /** Parent dictionary code of the problem types. */
    private static final String CATEGORY_DICTIONARY = "FEEDBACK_CATEGORY";
    /**
     * Maximum number of photos. The add slot is dropped once photoList holds this many real paths.
     */
    private static final int MAX_PHOTOS = 4;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String ticketSource) {
            Intent intent = new Intent(context, FeedBackInputActivity.class);
            intent.putExtra(EXTRA_SOURCE, ticketSource);
            context.startActivity(intent);
        }
    }

    /**
     * Local paths in display order, plus the "default" add slot at the end while there is room.
     * Its getter returns this same list, and InputPhotoAdapter is built on it, so both work on one
     * shared state.
     */
    private final List<String> photoList = new ArrayList<>();
    /**
     * Uploaded URLs, one per real photo and in the same order as the paths in photoList; the add
     * slot has no entry here.
     */
    private final List<String> photoDataList = new ArrayList<>();
    /**
     * Filled by loadCategories; it stays empty until the first successful response.
     */
    private final List<SelectPubDictionaryListByParamEntry> categories = new ArrayList<>();
    /**
     * Null until the user picks a type; submit refuses to send while it is null.
     */
    private SelectPubDictionaryListByParamEntry category;
    private ActivityFeedbackInputBinding binding;
    private InputPhotoAdapter photoAdapter;

    public List<String> getPhotoList() {
        return photoList;
    }

    public List<String> getPhotoDataList() {
        return photoDataList;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_input);
        setTitle("我要反馈");
        binding = ActivityFeedbackInputBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // The add slot goes in before the adapter is built, so the grid opens with a single add
        // cell.
        photoList.add("default");
        photoAdapter = new InputPhotoAdapter(this, photoList);
        binding.gvPictures.setAdapter(photoAdapter);
        // Prefilled from the cached login; the user can still edit it before sending.
        binding.edtTelephone.setText(CacheHelper.getCachedResult().getMobilenumber());
        binding.rlayoutType.setOnClickListener(v -> chooseCategory());
        binding.tvCommit.setOnClickListener(v -> submit());
        loadCategories();
    }

    private void loadCategories() {
        RpcManager.getApi(BelbeZaNewApi.class).selectBdDictionaryList(CATEGORY_DICTIONARY, CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>> response) {
                        super.onSuccess(response);
                        // The list is replaced only on a good response, so a failed reload keeps
                        // the types already loaded.
                        if (!response.isError() && response.getData() != null) {
                            categories.clear();
                            categories.addAll(response.getData());
                        }
                    }
                });
    }

    private void chooseCategory() {
        // With no types yet, a reload starts and no dialog opens; the user taps again once the
        // list has arrived.
        if (categories.isEmpty()) {
            loadCategories();
            return;
        }
        String[] names = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            names[i] = categories.get(i).getDictionaryName();
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> {
                    // which indexes names, which was built in the same order as categories, so it
                    // picks the matching entry.
                    category = categories.get(which);
                    binding.tvType.setText(category.getDictionaryName());
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or empty result is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String path = null;
        // Camera and album return the path under different extra names. Any other request code
        // leaves path null, and nothing is uploaded.
        if (requestCode == PhotoUtils.REQUEST_CODE_CAMERA) {
            path = data.getStringExtra("photoFile");
        } else if (requestCode == PhotoUtils.REQUEST_CODE_ALBUM) {
            path = data.getStringExtra("filePath");
        }
        // Only a path that exists on disk is uploaded.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            uploadPhoto(path);
        }
    }

    private void uploadPhoto(String path) {
        showLoadingDialog();
        File file = new File(path);
        // The form part is named "files" and is always typed image/png, whatever the file's real
        // format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        RpcManager.getApi(BelbeZaNewApi.class).uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), part)
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<String>> call, boolean failed) {
                        super.onComplete(call, failed);
                        // Paired with showLoadingDialog above; the dialog closes whether the
                        // upload succeeds or fails.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        // On error neither list changes, so paths and URLs stay aligned by index.
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                            return;
                        }
                        // The new photo goes before the add slot; the slot leaves once the grid
                        // is full, and InputPhotoAdapter puts it back after a removal.
                        photoList.remove("default");
                        // The path and its URL are appended together, so the i-th real photo in
                        // photoList matches the i-th URL in photoDataList.
                        photoList.add(path);
                        photoDataList.add(response.getData());
                        // Trace from ["default"]: after uploads 1 to 3 the list is
                        // [p1,p2,p3,"default"]. Upload 4 gives [p1,p2,p3,p4] with size 4, which is
                        // not below 4, so no slot returns.
                        if (photoList.size() < MAX_PHOTOS) {
                            photoList.add("default");
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void submit() {
        // Only the type and description are required; name, phone, city and photos may be empty.
        String content = binding.edtQuestionDesc.getEditText();
        if (category == null) {
            ToastUtils.showToast("请选择问题类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入问题描述");
            return;
        }
        // Attachments come from photoDataList, so the add slot and local paths are never sent.
        // imgName is the entry's position as text: "0", "1", and so on.
        List<CarAttachEntry> attachments = new ArrayList<>();
        for (String url : photoDataList) {
            CarAttachEntry entry = new CarAttachEntry();
            entry.setImgName(String.valueOf(attachments.size()));
            entry.setDataImg(url);
            attachments.add(entry);
        }
        showLoadingDialog();
        // With no photos the attachment list serialises as "[]". A missing source extra is sent as
        // null.
        RpcManager.getApi(BelbeZaNewApi.class).createFeedback(CacheHelper.getCachedResult().getApp_stoken(),
                category.getDictionaryCode(), category.getDictionaryName(), content,
                binding.edtName.getText().toString(), binding.edtTelephone.getText().toString(),
                binding.edtCity.getText().toString(), new Gson().toJson(attachments),
                getIntent().getStringExtra(EXTRA_SOURCE))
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
                            ToastUtils.showToast("提交成功");
                            // The screen closes only on success; on error the form stays filled so
                            // the user can send again.
                            finish();
                        }
                    }
                });
    }
}
