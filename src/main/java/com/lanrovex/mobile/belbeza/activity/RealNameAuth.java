/*
 * Runs the real-name verification screen. It fetches the user's authentication record, fills the
 * name and ID-number fields and the front and back ID photos, and locks or unlocks the form
 * according to the returned status. New photos arrive from IDCardChooseActivity through an
 * EventBus chooseIdCard message, or through activity results, and are decoded locally into the
 * image views. Submitting runs in a fixed order: a regex check of the ID number, a confirmation
 * dialog, a server validation call, then a multipart upload of both compressed photos with a
 * progress bar. updateSubmitButton runs again after every edit or photo change.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.BelbezaApplication;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.MessageEvent;
import com.lanrovex.mobile.belbeza.util.RealNameView;
import com.lanrovex.mobile.belbeza.util.FileCompressor;
import com.lanrovex.mobile.belbeza.util.ProgressCallback;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.util.ProgressRequestBody;
import com.lanrovex.mobile.belbeza.widget.picker.ImagePreviewDialog;
import com.draleno.album.SampleSizeCalculator;
import com.draleno.album.ImageUtils;
import com.draleno.module.common.AppPreferences;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogClickListener;
import com.draleno.module.common.permission.PermissionHelper;
import com.draleno.module.common.utils.SpUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.common.base.AppContext;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.UpLoadApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.AuthInfo;
import com.umeng.analytics.MobclickAgent;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * All clicks on the photo area, both photo thumbnails and the submit button are routed through
 * onClick; the EventBus subscription lives between onCreate and onDestroy.
 */
public class RealNameAuth extends BaseActivity implements RealNameView, View.OnClickListener {

    /**
     * Container for the upload progress bar; it is shown only while uploadAuthInfo runs and hidden
     * again on both success and failure.
     */
    private View progressArea;
    private ProgressBar uploadProgress;

    private EditText nameInput;
    private EditText idNumberInput;
    private File tempImageFile;

    private RelativeLayout idCardLayout;
    private ImageView frontPhoto;
    private ImageView backPhoto;
    private TextView statusText;
    private ImageView arrowIcon;
    private Button submitButton;

    /**
     * Customer record last rendered by showCustomerInfo. It stays null until the first successful
     * load, and submitAuth, onClick and the text watchers read it.
     */
    private AuthInfo customerInfo;
    /**
     * Request codes that onActivityResult uses to tell the image sources apart; each source
     * returns its path under a different extra key, or none at all.
     */
    private final int REQUEST_CAP_ACTION = 3021;
    private final int REQUEST_CAPTURE_ACTION = 3023;
    private final int requestImageCode = 3011;
    /**
     * Local paths of newly chosen photos. While they are empty, previews and the chooser fall back
     * to the photos already stored on the server.
     */
    private String frontImagePath;
    private String backImagePath;
    /**
     * Extra photo path forwarded to the chooser only when non-empty; a new chooseIdCard event
     * clears it.
     */
    private String holdPhotoPath;
    private TextView backReasonText;
    private TextView promptText;

    /**
     * Directory tree under the application's storage path; the temp image path below nests inside
     * it.
     */
    public static final String LANROVEX_STORAGE_DIR = BelbezaApplication.storagePath + File.separator
            + "e_storage" + File.separator;
    public static final String LANROVEX_TEMP_IMAGE = LANROVEX_STORAGE_DIR + "cache/image/";
    /**
     * File URI of the last captured or returned image, read by the capture branch of
     * onActivityResult on newer API levels.
     */
    private Uri imageUri;
    /**
     * Static, so the pending camera path survives activity recreation inside the same process;
     * onSaveInstanceState also saves it for the case where the process itself is lost.
     */
    private static String pendingFilePath;
    private static final File cameraDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private String currentImagePath = "";
    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * 接收身份验证的消息
     */
    @Subscribe
    public void onEventMainThread(MessageEvent<HashMap<String, String>> messageEvent) {
        // Only chooseIdCard events are handled; both paths are read from the event map and
        // immediately decoded into the two image views.
        if (messageEvent.key.equals(MessageEvent.Type.chooseIdCard)) {
            HashMap<String, String> map = messageEvent.getData();
            frontImagePath = map.get("");
            backImagePath = map.get("");
            loadFrontImage(frontImagePath);
            loadBackImage(backImagePath);
            // Clearing the held photo means the next photo-area click no longer forwards it to the
            // chooser, and the rejection reason is hidden because new photos replace the rejected
            // ones.
            holdPhotoPath = "";
            backReasonText.setVisibility(View.GONE);
            // updateOrder is false here, so any branch that would keep the button locked on the
            // first render enables it now that the user has acted.
            updateSubmitButton(customerInfo != null ? customerInfo.getAuthStatus() : "", false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realname_auth_layout);
        setTitle("");
        // initView must run before addListeners because the listeners attach to the views it
        // finds; initView also starts the network load of the customer record.
        initView();
        addListeners();
        // Registered only after the views exist, because event handling writes straight into them.
        EventBus.getDefault().register(this);
    }

    private File imageCacheFile = new File(LANROVEX_TEMP_IMAGE);

    /**
     * Shrinks both ID photos in uploadAuthInfo before they are wrapped into multipart bodies.
     */
    private FileCompressor imageCompressor = new FileCompressor();

    /**
     * Decodes a downsampled bitmap, using an inSampleSize computed from the target view and the
     * file, so a large camera photo does not load at full size. It then rotates the bitmap by the
     * angle ImageUtils reports for the file and hides the status placeholder text. loadFrontImage
     * does the same for the front view.
     */
    private void loadBackImage(String mUrl) {
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = SampleSizeCalculator.calculate(backPhoto, options1, mUrl);
        Bitmap bmp = BitmapFactory.decodeFile(mUrl, options1);
        Bitmap scaleBmp = ImageUtils.rotate(bmp, ImageUtils.getRotateDegree(mUrl));
        backPhoto.setImageBitmap(scaleBmp);
        backPhoto.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
    }

    private void loadFrontImage(String mUrl) {
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = SampleSizeCalculator.calculate(frontPhoto, options1, mUrl);
        Bitmap bmp = BitmapFactory.decodeFile(mUrl, options1);
        Bitmap scaleBmp = ImageUtils.rotate(bmp, ImageUtils.getRotateDegree(mUrl));
        frontPhoto.setImageBitmap(scaleBmp);
        frontPhoto.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
    }

    /**
     * Both photo thumbnails open a preview. Both text watchers act only in afterTextChanged, so
     * the submit button is recomputed once per edit of either field.
     */
    private void addListeners() {
        frontPhoto.setOnClickListener(this);
        backPhoto.setOnClickListener(this);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(customerInfo != null ? customerInfo.getAuthStatus() : "", false);
            }
        });

        idNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(customerInfo != null ? customerInfo.getAuthStatus() : "", false);
            }
        });
    }

    /***
     * 根据客户的认证状态在本地记录认证标志
     */

    private void recordAuthFlag(AuthInfo customerInfo) {
        // Writes "true" under the "authentication" preference when the role's required statuses
        // match, and otherwise overwrites it with an empty value. The first role branch checks
        // only getAuthStatus; the second needs both getAuthentication and getDriverAuthentication
        // to match. An empty role type writes nothing, so the previous flag stays.
        String roleType = UserSession.getUser().getRoleType();

        if (StringUtils.isNotEmpty(roleType)) {
            if (roleType.equals("")) {
                String authentication = customerInfo.getAuthStatus();
                if (StringUtils.isNotEmpty(authentication) && ""
                        .equals(authentication)) {
                    SpUtils.putString(AppContext.getContext(), "authentication", "true");
                } else {
                    SpUtils.putString(AppContext.getContext(), "authentication", "");
                }
            } else if (roleType.equals("")) {
                String authentication = customerInfo.getAuthentication();
                String authenticationDriver = customerInfo.getDriverAuthentication();
                if (StringUtils.isNotEmpty(authentication)
                        && StringUtils.isNotEmpty(authenticationDriver) && ""
                        .equals(authentication) && ""
                        .equals(authenticationDriver)) {
                    SpUtils.putString(AppContext.getContext(), "authentication", "true");
                } else {
                    SpUtils.putString(AppContext.getContext(), "authentication", "");
                }
            }
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitButton(String customerState, boolean updateOrder) {
        // Reads the cached record from UserSession rather than the field, and returns with the
        // button untouched when there is none.
        AuthInfo customerInfo = UserSession.getCustomerInfo();
        if (customerInfo == null) {
            return;
        }
        String autonhentication = customerInfo.getAuthStatus();
        String idCardName = nameInput.getText().toString().trim();
        String idCardNumber = idNumberInput.getText().toString().trim();
        String discardedIdCardPhoto = customerInfo.getFrontPhoto();
        // Gate: name, number and status must all be non-empty, and at least one front photo must
        // exist, either newly chosen or stored. For example, with both fields typed and only a
        // stored front photo, the gate passes. With both front sources empty, it falls to the
        // final else and the button is disabled.
        if (StringUtils.isNotEmpty(idCardName)
                && StringUtils.isNotEmpty(idCardNumber)
                && StringUtils.isNotEmpty(autonhentication) && !(TextUtils.isEmpty(frontImagePath)
                && TextUtils.isEmpty(discardedIdCardPhoto))) {
            // The first two matching statuses lock the button, hide the arrow and return early
            // with their own label, skipping the shared label at the end.
            if ("".equals(customerState)) {
                submitButton.setClickable(false);
                arrowIcon.setVisibility(View.GONE);
                submitButton.setBackgroundColor(Color.parseColor(""));
                submitButton.setText("");
                return;
            } else if ("".equals(customerState)) {
                submitButton.setClickable(false);
                arrowIcon.setVisibility(View.GONE);
                submitButton.setBackgroundColor(
                        Color.parseColor(""));
                submitButton.setText("");
                return;
            } else if ("".equals(customerState)) {
                // updateOrder is true only on the render after loading, so for this status the
                // button starts locked and unlocks once an edit or a photo event calls this method
                // with false.
                if (updateOrder) {
                    submitButton.setClickable(false);
                    arrowIcon.setVisibility(View.VISIBLE);
                    submitButton.setBackgroundColor(Color.parseColor(""));
                } else {
                    submitButton.setClickable(true);
                    arrowIcon.setVisibility(View.VISIBLE);
                    submitButton.setBackgroundResource(R.drawable.selector_button_primary);
                }
            } else {
                // One more status, checked together with updateOrder, locks and returns early;
                // every other combination enables the button.
                if ("".equals(customerState) && updateOrder) {
                    submitButton.setClickable(false);
                    arrowIcon.setVisibility(View.VISIBLE);
                    submitButton.setBackgroundColor(Color.parseColor(""));
                    submitButton.setText("");
                    return;
                } else {
                    submitButton.setClickable(true);
                    arrowIcon.setVisibility(View.VISIBLE);
                    submitButton.setBackgroundResource(R.drawable.selector_button_primary);
                }
            }
        } else {
            submitButton.setClickable(false);
            arrowIcon.setVisibility(View.VISIBLE);
            submitButton.setBackgroundColor(Color.parseColor(""));
        }
        // Reached by every branch that did not return early, so they all share this label.
        submitButton.setText("");
    }

    /**
     * 预览图片
     */
    private void showImagePreview(Uri uri) {
        // Builds a new dialog for each preview; the URI may be a local file or a remote URL.
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this, uri);
        imagePreviewDialog.show();
    }

    /**
     * Validation runs before any dialog: a number that fails the regex only shows a toast and
     * stops here.
     */
    private void submitAuth() {
        /** 设置证件号验证的正则表达式 */
        String numberRegex = "";
        String idCardNumber = idNumberInput.getText().toString().trim();
        Pattern pattern = Pattern.compile(numberRegex);
        Matcher matcher = pattern.matcher(idCardNumber);
        if (!matcher.matches()) {
            ToastUtils.show("", false);
            return;
        }
        // 根据认证状态或正反面照片是否都已选择，决定能否提交
        if (customerInfo != null && !"".equals(customerInfo.getAuthStatus()) && !"".equals(customerInfo.getAuthStatus())
                || StringUtils.isNotEmpty(frontImagePath) && StringUtils.isNotEmpty(backImagePath)) {
            new DialogClickListener.DialogBuilder(this).setContent("请检查您填写的信息是否正确无\n误，提交后将无法修改！")
                    .setConfirmText("")
                    .setCancelText("")
                    .setOnConfirmListener(new DialogClickListener.ConfirmListener() {
                        @Override
                        public void onConfirm(String eventId, DialogClickListener dialog) {
                            // The server check runs only after the user confirms; cancelling
                            // leaves the form as it is.
                            validateIdCard();
                        }
                    })
                    .show();
        } else {
            ToastUtils.show("请重新上传身份证", false);
        }
    }

    /**
     * Shows the loading dialog. onFinish dismisses it on every outcome, and the upload starts only
     * when the validation response status is "success"; any other status shows its message.
     */
    private void validateIdCard() {
        showLoadingDialog();
        ApiCallback<ApiResponse<String>> callback = new ApiCallback<ApiResponse<String>>(this) {
            @Override
            public void onFinish(Call<ApiResponse<String>> call, boolean isFinal) {
                super.onFinish(call, isFinal);
                RealNameAuth.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<String> data) {
                super.onSuccess(data);
                // Error responses stop here, before status and message are read.
                if (data.isError()) {
                    return;
                }
                String status = data.getStatus();
                String message = data.getMessage();
                if ("success".equals(status)) {
                    uploadAuthInfo();
                } else {
                    ToastUtils.show(message, false);
                }
            }
        };
        String idCardNumber = idNumberInput.getText().toString().trim();
        // Sends the user id, the trimmed number, the account, the stored fingerprint preference
        // and the platform name.
        Call<ApiResponse<String>> rpcCall = RpcClient.create(UpLoadApi.class).validateCertificateNumber(
                UserSession.getUser().getUserId(),
                idCardNumber,
                UserSession.getUser().getAccount(),
                AppPreferences.getString("sp_frms_fingerprint", ""),
                "",
                "Android"
        );
        rpcCall.enqueue(callback);
    }

    /**
     * Resets the bar to zero before any bytes are sent. A single ProgressCallback serves as the
     * progress listener for both file parts and as the callback of the call itself.
     */
    private void uploadAuthInfo() {
        progressArea.setVisibility(View.VISIBLE);
        uploadProgress.setProgress(0);
        //上传证件照
        ProgressCallback<ApiResponse<Map<String, String>>> authUploadCallback = new ProgressCallback<ApiResponse<Map<String, String>>>() {
            @Override
            public void onFailure(Call<ApiResponse<Map<String, String>>> call, Throwable t) {
                // On failure the button becomes clickable again and the bar is reset and hidden,
                // so the user can retry.
                submitButton.setClickable(true);
                ToastUtils.show(t.getMessage(), false);
                uploadProgress.setProgress(0);
                progressArea.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ApiResponse<Map<String, String>> data) {
                progressArea.setVisibility(View.GONE);
                // A null body shows a toast and leaves the form editable; the progress area is
                // already hidden.
                if (data == null) {
                    ToastUtils.show("", false);
                    return;
                }
                if (data.isError()) {
                    String message = data.getMessage();
                    ToastUtils.show(TextUtils.isEmpty(message) ? "" : message, false);
                } else {
                    // Saves the submitted number under the same preference key that
                    // showCustomerInfo falls back to when the server returns no number.
                    AppPreferences.putString("", idNumberInput.getText() + "");
                    submitButton.setClickable(true);
                    ToastUtils.show("", false);
                    // On success the form switches to its review state: the inputs are disabled
                    // and greyed, the photo area and the button stop responding, and the button is
                    // painted grey.
                    frontPhoto.setVisibility(View.VISIBLE);
                    backPhoto.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    statusText.setText("");
                    promptText.setText("证件正在审核中，请耐心等待");
                    idCardLayout.setClickable(false);
                    arrowIcon.setVisibility(View.GONE);
                    nameInput.setEnabled(false);
                    idNumberInput.setEnabled(false);
                    currentImagePath = "";
                    statusText.setTextColor(StringUtils.resourceHelper.getColor(R.color.order_textcolor_gray));
                    applyTextColor(R.color.order_textcolor_gray);
                    submitButton.setClickable(false);
                    submitButton.setBackgroundColor(Color.rgb(188, 188, 188));
                    submitButton.setText("");
                }
            }

            @Override
            public void onLoading(File progressFile, long totalSize, long progress) {
                super.onLoading(progressFile, totalSize,
                        progress);
                // The equality case gives exactly 1.0 and avoids dividing by a zero total. For
                // example, 512 of 2048 bytes gives 0.25, which sets a bar with max 100 to 25.
                float percent = progress == totalSize ? 1.0f :
                        (((float) progress) / totalSize);
                uploadProgress.setProgress((int) (uploadProgress.getMax() * percent));
            }
        };

        // Both local paths must be set here, because each photo is compressed from its file before
        // the request is built.
        File frontPhotoFile = new File(frontImagePath);
        File compressedIcon = imageCompressor.compress(frontPhotoFile);
        File backPhotoFile = new File(backImagePath);
        File compressedIcon2 = imageCompressor.compress(backPhotoFile);

        MediaType xImage = MediaType.parse("image/png");
        RequestBody requestBody0 = RequestBody.create(xImage, compressedIcon);
        // The progress wrapper gets the original file, while the body streams the compressed one;
        // the form-data filename also comes from the original.
        ProgressRequestBody progressRequestBody0 = new ProgressRequestBody<>(requestBody0, authUploadCallback, frontPhotoFile);
        MultipartBody.Part part0 = MultipartBody.Part.createFormData(
                "", frontPhotoFile.getName(), progressRequestBody0);


        MediaType xImage2 = MediaType.parse("image/png");
        RequestBody requestBody = RequestBody.create(xImage2, compressedIcon2);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, authUploadCallback, backPhotoFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "", backPhotoFile.getName(), progressRequestBody);

        // The two photo parts go last, after the user id, the name, the number, the fingerprint
        // preference and the platform name.
        Call<ApiResponse<Map<String, String>>> rpcCall = RpcClient.create(UpLoadApi.class).personAuthInformationNew(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                UserSession.getUser().getUserId(),
                nameInput.getText().toString(), idNumberInput.getText().toString(),
                AppPreferences.getString("sp_frms_fingerprint", ""),
                "", "Android",
                part0,
                part
        );
        rpcCall.enqueue(authUploadCallback);
    }

    /**
     * Gives both inputs the same colour so they always look alike, greyed when locked.
     */
    private void applyTextColor(int colorId) {
        nameInput.setTextColor(StringUtils.resourceHelper.getColor(colorId));
        idNumberInput.setTextColor(StringUtils.resourceHelper.getColor(colorId));
    }

    /**
     * The photo area starts non-clickable until showCustomerInfo decides from the status whether
     * it may open the chooser.
     */
    private void initView() {
        backReasonText = findViewById(R.id.tv_back_reason);
        promptText = findViewById(R.id.real_name_status_prompt);
        idCardLayout = (RelativeLayout) findViewById(R.id.idcard_photo);
        idCardLayout.setOnClickListener(this);
        idCardLayout.setClickable(false);
        nameInput = (EditText) findViewById(R.id.auth_realname);
        idNumberInput = (EditText) findViewById(R.id.idcard_number);

        frontPhoto = (ImageView) findViewById(R.id.real_bigpic);
        backPhoto = (ImageView) findViewById(R.id.real_bigpic_fm);
        uploadProgress = (ProgressBar) findViewById(R.id.progress);
        statusText = (TextView) findViewById(R.id.real_status);
        arrowIcon = (ImageView) findViewById(R.id.real_btngo);
        progressArea = findViewById(R.id.progress_area);
        submitButton = (Button) findViewById(R.id.realname_finish_btn);
        submitButton.setOnClickListener(this);
        // Starts the network load last, because its callback renders into every view found above.
        loadCustomerInfo();
    }

    public void showCustomerInfo() {
        // Takes the record from UserSession, not from the response, and stops quietly if nothing
        // is cached.
        customerInfo = UserSession.getCustomerInfo();

        if (customerInfo == null) {
            return;
        }
        // For one status the held photo is cleared; otherwise the server's held photo is kept for
        // the chooser.
        holdPhotoPath = "".equals(customerInfo.getAuthStatus()) ? "" : customerInfo.getHoldPhoto();

        nameInput.setText(UserSession.getCustomerInfo().getRealName());
        String idCard = UserSession.getCustomerInfo().getIdCardNumber();
        // Falls back to the locally saved number when the server record has none.
        idCard = (!TextUtils.isEmpty(idCard)) ? idCard : AppPreferences.getString("", "");
        idNumberInput.setText(idCard);

        statusText.setText(customerInfo.getAuthStatus());
        // The assignments after this block replace its text and colour with the status and grey,
        // so only its visibility changes remain.
        if (customerInfo.getAuthStatus().equals("")) {
            frontPhoto.setVisibility(View.GONE);
            backPhoto.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            statusText.setText("点击上传照片");
            statusText.setTextColor(StringUtils.resourceHelper.getColor(R.color.c_e62828));
        }
        String userStatus = customerInfo.getAuthStatus();
        statusText.setText(userStatus);
        statusText.setTextColor(StringUtils.resourceHelper.getColor(R.color.order_textcolor_gray));

        // Four-way status split. The first branch makes the whole form read-only. The second keeps
        // it editable but highlights the status and shows the reason line. The third covers every
        // status other than one literal. The final else runs only for that literal and shows both
        // photos and the reason line.
        if ("".equals(userStatus) || "".equals(userStatus)) {
            idCardLayout.setClickable(false);
            nameInput.setEnabled(false);
            idNumberInput.setEnabled(false);
            submitButton.setClickable(false);
            submitButton.setBackgroundColor(Color.rgb(188, 188, 188));
            arrowIcon.setVisibility(View.GONE);
            frontPhoto.setVisibility(View.VISIBLE);
            backPhoto.setVisibility(View.VISIBLE);
            backReasonText.setVisibility(View.GONE);
            applyTextColor(R.color.order_textcolor_gray);
        } else if ("".equals(userStatus)) {
            statusText.setTextColor(StringUtils.resourceHelper.getColor(R.color.h_fe3824));
            applyTextColor(R.color.font_color_back);
            idCardLayout.setClickable(true);
            frontPhoto.setVisibility(View.VISIBLE);
            backPhoto.setVisibility(View.VISIBLE);
            backReasonText.setVisibility(View.VISIBLE);
            backReasonText.setText("");
        } else if (!"".equals(userStatus)) {
            applyTextColor(R.color.font_color_back);
            idCardLayout.setClickable(true);
            arrowIcon.setVisibility(View.VISIBLE);
            backReasonText.setVisibility(View.GONE);
        } else {
            applyTextColor(R.color.font_color_back);
            frontPhoto.setVisibility(View.VISIBLE);
            backPhoto.setVisibility(View.VISIBLE);
            idCardLayout.setClickable(true);
            arrowIcon.setVisibility(View.VISIBLE);
            backReasonText.setVisibility(View.VISIBLE);
            backReasonText.setText("");
        }

        // Remote photo URLs are the root URL joined directly to each relative path.
        String rootUrl = customerInfo.getImageRootUrl();
        String backUrl = customerInfo.getBackPhoto();
        String frontUrl = customerInfo.getFrontPhoto();
        String frontIdCardPath = rootUrl + frontUrl;
        String backIdCardPath = rootUrl + backUrl;
        // The thumbnail target size is 40 by 30 dp in pixels; Picasso resizes and centre-crops to
        // it, and uses the same drawable while loading and on error.
        int normalWidth = DensityUtils.dp2px(RealNameAuth.this, 40.0F);
        int normalHeight = DensityUtils.dp2px(RealNameAuth.this, 30.0F);

        // A side is loaded only when its relative path is non-empty, so a missing photo keeps
        // whatever the view already shows.
        if (StringUtils.isNotEmpty(frontUrl)) {
            Picasso.with(this)
                    .load(frontIdCardPath)
                    .placeholder(R.drawable.url_image_loading)
                    .error(R.drawable.url_image_loading)
                    .resize(normalWidth, normalHeight)
                    .centerCrop().into(frontPhoto);

        }
        if (StringUtils.isNotEmpty(backUrl)) {
            Picasso.with(this)
                    .load(backIdCardPath)
                    .placeholder(R.drawable.url_image_loading)
                    .error(R.drawable.url_image_loading)
                    .resize(normalWidth, normalHeight)
                    .centerCrop().into(backPhoto);

        }

        // Passes true so the first render can keep the button locked for a status that needs user
        // action first.
        updateSubmitButton(customerInfo.getAuthStatus(), true);
    }

    /**
     * 获取客户信息和审核信息
     */
    public void loadCustomerInfo() {
        showLoadingDialog();
        // On a "success" status the record is cached under "authkey", the auth flag is recorded,
        // and the screen is rendered in that order. Any other status toasts its message only if
        // one exists.
        ApiCallback<ApiResponse<AuthInfo>> callback = new ApiCallback<ApiResponse<AuthInfo>>(this) {
            @Override
            public void onFinish(Call<ApiResponse<AuthInfo>> call, boolean isFinal) {
                super.onFinish(call, isFinal);
                RealNameAuth.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<AuthInfo> data) {
                super.onSuccess(data);
                String status = data.getStatus();
                String msg = data.getMessage();
                if ("success".equals(status)) {
                    AuthInfo customerInfo = data.getData();
                    SpUtils.putObject(RealNameAuth.this, "authkey", customerInfo);
                    recordAuthFlag(customerInfo);
                    showCustomerInfo();
                } else if (StringUtils.isNotEmpty(msg)) {
                    ToastUtils.show(msg, false);
                }
            }
        };
        BelbeZaNewApi api = RpcClient.create(BelbeZaNewApi.class);
        String userId = UserSession.getUser().getUserId();
        UserSession.getUser().getAccount();
        AppPreferences.getString("sp_frms_fingerprint", "");
        // Only the user id is sent with this query.
        Call<ApiResponse<AuthInfo>> rpcCall = api.queryCustomerAuthInfo(userId);

        rpcCall.enqueue(callback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.idcard_photo) {
            // Hides the keyboard before leaving for the chooser.
            StringUtils.hideSoftInput(this);
            Intent intent = new Intent();
            intent.setClass(this, IDCardChooseActivity.class);
            // For each side, a new local path takes priority; otherwise the stored remote URL is
            // passed under its own extra, so at most one of each pair is set.
            if (StringUtils.isNotEmpty(frontImagePath)) {
                intent.putExtra(IDCardChooseActivity.frontPathExtra, frontImagePath);
            } else {
                if (StringUtils.isNotEmpty(customerInfo.getFrontPhoto())) {
                    String url = customerInfo.getImageRootUrl() + customerInfo.getFrontPhoto();
                    intent.putExtra(IDCardChooseActivity.frontUrlExtra, url);
                }
            }
            if (StringUtils.isNotEmpty(backImagePath)) {
                intent.putExtra(IDCardChooseActivity.backPathExtra, backImagePath);
            } else {
                if (StringUtils.isNotEmpty(customerInfo.getBackPhoto())) {
                    String url = customerInfo.getImageRootUrl() + customerInfo.getBackPhoto();
                    intent.putExtra(IDCardChooseActivity.backUrlExtra, url);
                }
            }
            if (StringUtils.isNotEmpty(holdPhotoPath)) {
                intent.putExtra(IDCardChooseActivity.EXTRA_HOLD_PHOTO, holdPhotoPath);
            }
            startActivity(intent);
        } else if (v.getId() == R.id.real_bigpic) {
            // Preview prefers the new local file, then the stored remote URL. When neither exists,
            // the click does nothing.
            Uri imgUri = null;
            if (StringUtils.isNotEmpty(frontImagePath)) {
                imgUri = Uri.fromFile(new File(frontImagePath));
            } else {
                if (customerInfo != null && StringUtils.isNotEmpty(customerInfo.getFrontPhoto())) {
                    String url = customerInfo.getImageRootUrl() + customerInfo.getFrontPhoto();
                    imgUri = Uri.parse(url);
                }
            }
            if (imgUri == null) {
                return;
            }
            showImagePreview(imgUri);
        } else if (v.getId() == R.id.real_bigpic_fm) {
            Uri imgUri = null;
            if (StringUtils.isNotEmpty(backImagePath)) {
                imgUri = Uri.fromFile(new File(backImagePath));
            } else {
                if (customerInfo != null && StringUtils.isNotEmpty(customerInfo.getBackPhoto())) {
                    String url = customerInfo.getImageRootUrl() + customerInfo.getBackPhoto();
                    imgUri = Uri.parse(url);
                }
            }
            if (imgUri == null) {
                return;
            }
            showImagePreview(imgUri);
        } else if (v.getId() == R.id.realname_finish_btn) {
            submitAuth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before data is read. Every source below updates
        // only the front photo view.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case requestImageCode:
                String filepath = data.getStringExtra("image_path");
                loadFrontImage(filepath);
                break;
            case REQUEST_CAP_ACTION:
                // This source returns its path under "filePath" and also records the file URI for
                // later reads.
                String filePath = data.getStringExtra("filePath");
                currentImagePath = filePath;

                imageUri = Uri.fromFile(new File(currentImagePath));
                loadFrontImage(filePath);
                break;
            case REQUEST_CAPTURE_ACTION:
                // The camera path comes from pendingFilePath, which onRestoreInstanceState may
                // have restored.
                currentImagePath = pendingFilePath;
                // Above API 23 the capture is decoded at full size through a file descriptor
                // opened on imageUri, with no sampling or rotation; a missing file is only logged,
                // but the view is still made visible.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    // 高版本通过 ContentResolver 读取拍摄的图片
                    ContentResolver cr = this.getContentResolver();
                    try {
                        ParcelFileDescriptor parcelFileDescriptor =
                                cr.openFileDescriptor(imageUri, "");
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                        frontPhoto.setImageBitmap(image);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    frontPhoto.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                } else {
                    // Older versions decode from the path with sampling and rotation, then record
                    // its file URI.
                    loadFrontImage(pendingFilePath);
                    File file = new File(pendingFilePath);
                    imageUri = Uri.fromFile(file);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key logs an analytics event and closes the screen; the method returns false for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MobclickAgent.onEvent(this, "");
            finish();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so that no event reaches this screen while it is being torn
        // down, balancing the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionHelper can deliver it to whichever request is waiting.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path so it can be recovered if the process is killed while the
        // camera is open.
        outState.putString("filePath", pendingFilePath);
    }

    //恢复数据
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 拍照路径丢失时从保存的状态中取回
        if (TextUtils.isEmpty(pendingFilePath)) {
            pendingFilePath = savedInstanceState.getString("filePath");
        }
    }
}
