/*
 * Shows and edits the signed-in user's profile screen: the masked phone number, account name,
 * avatar and authorization-book certification state. onCreate fills the views from the cached
 * party info. Each onResume, LoadPartyEvent or PhoneChangedEvent refetches it with loadPartyInfo,
 * stores it in partyInfo and redraws through updateUserInfoView. An avatar tap goes through
 * PhotoPicker to a permission step, then to the album or camera; onActivityResult routes the
 * chosen file by request code to uploadHeadImage, which uploads it and then submits the returned
 * address with submitHeadImageUrl. The certification tap either opens the real-name web page
 * directly or first asks the server, through requestCertificateCheck, whether phone verification
 * is needed.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanrovex.mobile.belbeza.BelbezaApplication;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.album.PhotoAlbumActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.ImageCompressor;
import com.lanrovex.mobile.belbeza.utils.IntentKeys;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.StorageUtils;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.CommonAlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.BitmapAction;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ShuttleApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.address.PhotoPicker;
import app.model.CheckAuthEvent;
import app.model.LoadPartyEvent;
import app.toast.ToastUtils;

import album.ExifHelper;

import api.RpcManager;

import popup.ImageSourcePopup;

import events.CustomerInfoResult;
import event.PhoneChangedEvent;

import callback.ApiCallback;
import callback.CallbackFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Serves as the single click listener for every row wired in initView and bindClickListeners;
 * onClick switches on the view id.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, IntentKeys {
    /**
     * Request codes that onActivityResult switches on to tell album, camera and crop results
     * apart; they must differ from each other and from 1, which that switch also handles.
     */
    private final int albumRequestCode = 3021;
    private final int cameraRequestCode = 3023;
    private final int cropRequestCode = 1001;

    /** 存储根目录  **/
    public static final String storageRoot;

    /** 图片缓存目录空间  **/
    public static final String imageCacheDir;

    /**
     * Built from the static imageCacheDir, which the static block has already set before any
     * instance exists; openCamera writes its capture files under this directory.
     */
    private final File imageCacheDirFile = new File(imageCacheDir);
    public Uri photoUri;// 图片路径

    private RelativeLayout realNameLayout;
    private RelativeLayout realNameAuthLayout;
    private TextView realNameText;

    private TextView mobileText;
    private TextView nickNameText;
    private ImageView authGoIcon;
    private LinearLayout headImgLayout;
    private LinearLayout changePwdLayout;
    private CircleImage headImage;
    private TextView headImgHintText;
    private TextView headImgText;
    private ImageView headImgGoIcon;
    private RelativeLayout loginPwdLayout;
    private TextView certificationStatusText;
    private TextView noticePhoneText;
    private RelativeLayout phoneLayout;
    private TextView bindStatusText;
    private RelativeLayout noticeNumberLayout;
    private View noticeNumberLine;
    private View authenticationLine;
    private RelativeLayout authenticationLayout;
    private TextView authenticationNameText;
    /**
     * Absolute path of the file made by createCameraIntent; the camera result uploads whatever
     * this holds, so it must be set before the camera activity starts.
     */
    private String tempImagePath;
    /**
     * Static, so it outlives a recreated activity in the same process; openCamera sets it and the
     * crop result uploads from it.
     */
    public static String headFilePath;
    private NewPartyInfoEntity partyInfo;
    /**
     * Capture target chosen by openCamera; cropImage reads from and writes back to this same file.
     */
    private File tempFile;
    private PhotoPicker photoPicker; // 头像选择工具
    private ImageCompressor imageCompressor = new ImageCompressor(); // 图片压缩工具
    /**
     * Base address of the real-name verification web page; startRealNameAuth appends the token and
     * customer fields as query parameters.
     */
    private String realNameUrl = "https://www.pay-center.example/payment/#/identityVerification";
    private PopupWindow albumPopup = null;
    private PopupWindow cameraPopup = null;
    private boolean statusFlag = false;

    static {
        // Builds the paths from BelbezaApplication.cacheDir, so a cacheDir of "/c" gives the image
        // directory "/c/e_storage/cache/image/"; both values end with a separator, so file names
        // can be appended directly.
        storageRoot = BelbezaApplication.cacheDir + File.separator + "e_storage" + File.separator;

        imageCacheDir = storageRoot + "cache/image/";
    }
    /***
     * 检测是否已经实名认证
     */
    private void requestCertificateCheck() {
        // Asks the server, with the cached session token, whether certification needs an extra
        // step. Data "0" continues to checkAuthBookStatus, "1" opens TelephoneVerificationActivity
        // tagged with businessType CHECK_CERTIFICATE_REQUIRED, and any other data does nothing; an
        // error result only shows its message.
        ApiCallback<LanrovexApiBase<String>> certificateCheckCallback = new ApiCallback<LanrovexApiBase<String>>(UserInfoActivity.this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isCache) {
                super.onFinish(call, isCache);

            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> result) {
                super.onResult(result);
                if (result.isError()) {
                    ToastUtils.showToast(result.getMessage());
                } else {
                    if ("0".equals(result.getData())) {
                        checkAuthBookStatus();
                    } else if ("1".equals(result.getData())) {
                        Intent intent = new Intent(UserInfoActivity.this, TelephoneVerificationActivity.class);
                        intent.putExtra("businessType", "CHECK_CERTIFICATE_REQUIRED");
                        startActivity(intent);
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).checkCertificateRequired(CacheHelper.getCachedResult().getApp_stoken()).enqueue(certificateCheckCallback);
    }
    private void requestCameraPermission() {
        //判断是否有系统基本权限
        boolean has = AppOpsUtils.hasPermission(this, Manifest.permission.CAMERA);
        // The camera permission is checked through AppOpsUtils. When it is missing, an
        // ImageSourcePopup of type "photo" stays over the root view while XXPermissions runs the
        // system prompt, and the method returns, so the camera then starts only from onGranted.
        if (!has) {
            // One popup is kept and reused across taps; any other PopupWindow held in the field is
            // dismissed and replaced.
            if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
                if(cameraPopup!=null) cameraPopup.dismiss();
                cameraPopup = new ImageSourcePopup(UserInfoActivity.this, "photo");
            }
            cameraPopup.showAtLocation((View) findViewById(R.id.root_view), Gravity.NO_GRAVITY, 0, 0);
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (cameraPopup != null) cameraPopup.dismiss();
                            try {
                                startActivityForResult(createCameraIntent(), cameraRequestCode);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // 'never' means the user chose not to be asked again, so the only
                            // route left is the app's system settings page, opened by
                            // XXPermissions.startPermissionActivity.
                            if (never) {
                                ToastUtils.showToast("被拒绝授权，请手动授予相机权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("获取相机权限失败");
                            }
                            // The explanatory popup is closed on every outcome, granted or denied.
                            if (cameraPopup != null) {
                                cameraPopup.dismiss();
                            }
                        }
                    });
            return;
        }
        // Any exception from creating the capture file or launching the camera is dropped, so the
        // tap then has no visible effect.
        try {
            startActivityForResult(createCameraIntent(), cameraRequestCode);
        } catch (Exception e) {
        }
    }

    /**
     * 根据拍照生成文件名称
     *
     * @return 文件结果集
     * @throws IOException Exception
     */
    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        // Builds a prefix such as "JPEG_<yyyyMMdd_HHmmss>_"; File.createTempFile then adds a
        // random part and ".jpg", so two shots in the same second still get distinct files.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timestamp + "_";
        File storageDir;
        // Prefers the public DCIM directory when external storage is writable, otherwise the app's
        // external cache directory; createCameraIntent can only build a URI if the chosen
        // directory is covered by the ".fileProvider" FileProvider paths.
        if (StorageUtils.isExternalStorageWritable()) {
            storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            storageDir = getExternalCacheDir();
        }
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );
    }


    private void loadPartyInfo(final Activity activity) {
        // Fetches the masked customer info with the cached session token; onFinish closes the
        // loading dialog whatever the outcome, and showNetworkErrorMsg is overridden empty so a
        // failed refresh stays silent.
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).queryDesensitizationCustomerInfo(app_stoken).enqueue(new ApiCallback<ShuttleApiBase<NewPartyInfoEntity>>(activity) {

            @Override
            public void onFinish(Call<ShuttleApiBase<NewPartyInfoEntity>> call, boolean isCache) {
                super.onFinish(call, isCache);
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull ShuttleApiBase<NewPartyInfoEntity> result) {
                super.onResult(result);
                // Only a non-error result with data replaces partyInfo; otherwise the views keep
                // what initView or an earlier load showed.
                if (result != null && !result.isError()) {
                    NewPartyInfoEntity data = result.getData();
                    if (data != null) {
                        // partyInfo must be assigned before updateUserInfoView, because that
                        // method reads the field rather than its argument.
                        partyInfo = data;
                        if (!TextUtils.isEmpty(partyInfo.getMobilenumber())) {
                            // The number is shown through PhoneFormatterUtil.mobileEncrypt; an
                            // empty number leaves the earlier text in place.
                            mobileText.setText(PhoneFormatterUtil.mobileEncrypt(partyInfo.getMobilenumber()));
                            showBindStatus(true);
                        } else {
                            showBindStatus(false);
                        }
                        updateUserInfoView(data);
                    }
                }
            }

            @Override
            public void showNetworkErrorMsg(Context context) {
            }
        });
    }

    public static Intent buildCameraIntent(Uri filePath) {
        // Camera intent for a content URI; FLAG_GRANT_READ_URI_PERMISSION lets the camera app open
        // the FileProvider URI passed in EXTRA_OUTPUT.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, filePath);
        return intent;
    }

    public static Intent buildCameraIntentForFile(File file) {
        // Variant that passes a plain file URI and grants no URI permission.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // The phone row gets its listener in initView instead; all rows share onClick.
        loginPwdLayout.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        realNameAuthLayout.setOnClickListener(this);
        headImgLayout.setOnClickListener(this);
    }

    /**
     * With a mobile number the phone row reads "更换" and the notice-number row is hidden; without
     * one it reads "去绑定" and that row is shown. onClick reads this label to decide where to go.
     */
    private void showBindStatus(boolean hasMobile) {
        if (hasMobile) {
            bindStatusText.setText("更换");
            noticeNumberLayout.setVisibility(View.GONE);
            noticeNumberLine.setVisibility(View.GONE);
        } else {
            bindStatusText.setText("去绑定");
            noticeNumberLayout.setVisibility(View.VISIBLE);
            noticeNumberLine.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        setTitle("我的信息");

        // The views must be looked up here before anything else uses them, since loadPartyInfo and
        // updateUserInfoView write into them.
        realNameLayout = (RelativeLayout) findViewById(R.id.real_name);
        realNameAuthLayout = (RelativeLayout) findViewById(R.id.real_name_auth);
        realNameText = (TextView) findViewById(R.id.tv_realname);
        mobileText = (TextView) findViewById(R.id.setting_mobile);
        nickNameText = (TextView) findViewById(R.id.tv_real_name);
        authGoIcon = (ImageView) findViewById(R.id.userinfo_auth_btn_go);
        headImgLayout = (LinearLayout) findViewById(R.id.ll_head_img);
        changePwdLayout = (LinearLayout) findViewById(R.id.ll_change_pwd);
        headImage = (CircleImage) findViewById(R.id.civ_headimg);
        headImgHintText = (TextView) findViewById(R.id.tv_head_img);
        headImgText = (TextView) findViewById(R.id.tv_head_img_text);
        headImgGoIcon = (ImageView) findViewById(R.id.userinfo_headimg_btn_go);
        loginPwdLayout = (RelativeLayout) findViewById(R.id.rl_login_pwd);
        certificationStatusText = (TextView) findViewById(R.id.tv_certification_status);
        phoneLayout = findViewById(R.id.llayout_phone);
        phoneLayout.setOnClickListener(this);
        noticePhoneText = findViewById(R.id.tv_notice_phone);
        bindStatusText = findViewById(R.id.tv_bind_status);

        noticeNumberLayout = findViewById(R.id.rlayout_notice_number);
        noticeNumberLine = findViewById(R.id.line_notice_number);
        authenticationLine = findViewById(R.id.line_authentication_name);
        authenticationLayout = findViewById(R.id.rlayout_authentication);
        authenticationNameText = findViewById(R.id.tv_authentication_name);
        photoPicker = new PhotoPicker(UserInfoActivity.this);
        // PhotoPicker reports which source the user picked, and each choice goes through its own
        // permission step before the album or camera opens.
        photoPicker.setCallback(new PhotoPicker.PhotoPickerListener() {
            @Override
            public void onGallerySelected() {
                requestStoragePermission();
            }

            @Override
            public void onCameraSelected() {
                requestCameraPermission();
            }
        });
        // Fills the screen from the cached party info so it is not blank before loadPartyInfo
        // answers.
        if (CacheHelper.getCachedPartyInfo() != null) {
            partyInfo = CacheHelper.getCachedPartyInfo();
            // A mobile number shows the masked number with the "更换" label and hides the
            // notice-number row. Without one, the label becomes "去绑定" and that row is shown.
            // onClick later reads this label to decide where to go.
            if (!TextUtils.isEmpty(partyInfo.getMobilenumber())) {
                mobileText.setText(PhoneFormatterUtil.mobileEncrypt(partyInfo.getMobilenumber()));
                showBindStatus(true);
            } else {
                mobileText.setText("");
                showBindStatus(false);
            }
            realNameText.setText(partyInfo.getCustomername());
            nickNameText.setText("昵称");
        } else {
            // With no cached info only a hint is set, and partyInfo stays null until a load
            // succeeds.
            realNameText.setHint("暂无");
        }
    }

    private void uploadHeadImage(final String filePath) {
        // Shows the loading dialog first; every exit after it closes it: the empty path, the
        // missing file, and the request's onFinish.
        showLoadingDialog();

        // On success the returned data is used both as the image address loaded into headImage and
        // as the value sent by submitHeadImageUrl; on error only the server message is shown.
        ApiCallback<LanrovexApiBase<String>> deleteAccountCallback = new ApiCallback<LanrovexApiBase<String>>(UserInfoActivity.this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isCache) {
                super.onFinish(call, isCache);
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> result) {
                super.onResult(result);
                if (!result.isError()) {
                    headImage.setVisibility(View.VISIBLE);
                    headImgText.setVisibility(View.GONE);
                    Picasso.with(UserInfoActivity.this)
                            .load(result.getData())
                            .placeholder(headImage.getDrawable())
                            .error(R.drawable.user_icon)
                            .resize(ViewUtil.dip2px(UserInfoActivity.this, 50.0f), ViewUtil.dip2px(UserInfoActivity.this, 50.0f))
                            .centerCrop()
                            .into(headImage);
                    submitHeadImageUrl(result.getData());
                } else {
                    ToastUtils.showToast(result.getMessage());
                    dismissLoading();
                }
            }
        };

        // An empty or missing path ends the flow silently, for example when the camera result
        // arrives before tempImagePath was ever set.
        if (TextUtils.isEmpty(filePath)) {
            dismissLoading();
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            dismissLoading();
            return;
        }
        // Stays null unless the resize below succeeds, and any exception there is dropped; the
        // upload then falls back to the original file unchanged.
        File fileAfterResize = null;
        try {
            //照片旋转角度
            int degree = ExifHelper.readPictureDegree(filePath);
            Bitmap bitmap = BitmapAction.getBitmapFromFile(filePath, 1000, degree);
            fileAfterResize = FileHelper.saveBitmap(UserInfoActivity.this, bitmap);

        } catch (Exception ex) {
        }

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // Sends the resized file when there is one, else the original, under the "files" form
        // field; the part keeps the original file name either way.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileAfterResize != null ? fileAfterResize : file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        api.uploadAttachment(CacheHelper.getCachedResult().getApp_stoken(), body).enqueue(deleteAccountCallback);
    }

    private void checkAuthBookStatus() {
        // Branches on partyInfo's authorization-book status. "2" shows an information dialog whose
        // only button does nothing more. "3" shows the rejection memo and lets the user restart
        // through startRealNameAuth. Every other value goes straight to startRealNameAuth.
        if (partyInfo == null) {
            return;
        }
        if ("2".equals(partyInfo.getAuthBookStatus())) {
            new CommonAlertDialog.Builder()
                    .setContext(UserInfoActivity.this)
                    .setContent("您已提交授权书认证，认证信息审核中，审核结果将于48小时内短信通知您；")
                    .setRight("我知道了")
                    .setDialogClickListener(new CommonAlertDialog.DialogClickListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                        }
                    })
                    .build().show();
        } else if ("3".equals(partyInfo.getAuthBookStatus())) {
            new CommonAlertDialog.Builder()
                    .setContext(UserInfoActivity.this)
                    .setContent("您提交的授权书认证信息因【" + partyInfo.getAuthBookMemo() + "】原因不通过，请重新认证")
                    .setRight("重新认证")
                    .setDialogClickListener(new CommonAlertDialog.DialogClickListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            startRealNameAuth();
                        }
                    })
                    .build().show();
        } else {
            startRealNameAuth();
        }
    }

    public void cropImage(String imagePath) {
        // Only the parent directory of imagePath is created here; the crop reads and writes
        // tempFile, which openCamera must have set first.
        File file = new File(imagePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //解决新版本 FileProvider 不能用 fromFile 兼容处理 ✂
        Uri uri = FileProvider.getUriForFile(UserInfoActivity.this,
                AppHelper.getPackageName(this) + ".fileProvider", tempFile);

        // Input goes out as a FileProvider content URI while the output is a plain file URI for
        // the same tempFile, so the cropped image overwrites the capture in place.
        Uri outputUri = Uri.fromFile(tempFile);
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片格式
        intent.putExtra("noFaceDetection", true); // 取消人脸识别
        startActivityForResult(intent, cropRequestCode);
    }

    public void openAlbum() {
        try {
            // The loading dialog is shown only briefly: the Handler closes it after 1000
            // milliseconds, whenever the album returns.
            showLoadingDialog();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dismissLoading();
                }
            }, 1000);
            // PhotoAlbumActivity returns the chosen path as the "filePath" extra, which
            // onActivityResult reads.
            startActivityForResult(new Intent(this, PhotoAlbumActivity.class), albumRequestCode);
        }catch (ActivityNotFoundException e){
            Toast.makeText(this, "图库中找不到照片", Toast.LENGTH_LONG).show();
        }
    }

    public void openCamera(){
        // Nothing happens unless external storage is mounted.
        String status = Environment.getExternalStorageState();
        try {
            if(!status.equals(Environment.MEDIA_MOUNTED)){
                return;
            }
            // A UUID name from generateImageName keeps every capture distinct, and the parent
            // directories are created on first use.
            tempFile = new File(imageCacheDirFile, generateImageName());
            if(!tempFile.getParentFile().exists()){tempFile.getParentFile().mkdirs();}
            // The path goes into the static headFilePath so the crop result can upload it, while
            // the camera gets the FileProvider URI for the same file.
            this.headFilePath = tempFile.getAbsolutePath();
            photoUri = FileProvider.getUriForFile(this, AppHelper.getPackageName(this)
                    + ".fileProvider", tempFile);
            startActivityForResult(buildCameraIntent(photoUri), cameraRequestCode);
        }catch (ActivityNotFoundException e) {
            Toast.makeText(this, "找不到相机", Toast.LENGTH_LONG).show();
        }
    }

    public void submitHeadImageUrl(String strUrl){
        // Tells the server to use the uploaded image address as the avatar; both outcomes show the
        // server's message as a toast.
        ApiCallback<LanrovexApiBase<String>> modifyNickNameCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isCache) {
                super.onFinish(call, isCache);

            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> result) {
                super.onResult(result);
                if (result.isError()) {
                    ToastUtils.showToast(result.getMessage());
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).editPic(CacheHelper.getCachedResult().getApp_stoken(), strUrl).enqueue(modifyNickNameCallback);
    }

    public Intent createCameraIntent() throws IOException{
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates the target file before the intent leaves and records its path in tempImagePath
        // for onActivityResult; an IOException here propagates to the caller.
        File file = createImageFile();
        tempImagePath = file.getAbsolutePath();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(UserInfoActivity.this,
                AppHelper.getPackageName(this) + ".fileProvider", file));

        return intent;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    public String generateImageName(){
        // A random UUID plus ".jpg", which gives 36 characters and the suffix, 40 in all.
        return UUID.randomUUID() + ".jpg";
    }

    private void loadCustomerInfo() {
        // The answer arrives as a CustomerInfoResult event through CallbackFactory and is handled
        // in onResponseCallback, which closes this loading dialog.
        showLoadingDialog();
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).queryCustomerInfo(app_stoken).enqueue(CallbackFactory.create(CustomerInfoResult.class));
    }

    private void startRealNameAuth() {
        // Records an analytics event, then opens the real-name page in a web view. The query
        // carries the session token, tiertype from partyInfo as userType, and the mobile number
        // and customer type from the cached party info (or partyInfo when nothing is cached), giving
        // "...?app_stoken=T&userType=U&mobileNumber=M&currentCustomerType=C".
        MobclickAgent.onEvent(UserInfoActivity.this, "AOP020101");
        NewPartyInfoEntity cachedInfo = CacheHelper.getCachedPartyInfo() != null ? CacheHelper.getCachedPartyInfo() : partyInfo;
        NavigationUtils.openWebView(UserInfoActivity.this,
                "实名认证",
                realNameUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() + "&userType=" +
                        partyInfo.getTiertype() +"&mobileNumber=" + cachedInfo.getMobilenumber() +
                        "&currentCustomerType=" +
                        cachedInfo.getCurrentCustomerType());
    }

    /**
     * 更新用户信息
     *
     * @param data
     */
    private void updateUserInfoView(NewPartyInfoEntity data) {
        // Redraws from the partyInfo field, so it matches data only because both callers assign
        // the field first.
        if (data != null) {
            realNameText.setText(partyInfo.getAccountName());
            nickNameText.setText("昵称");
            noticePhoneText.setText(PhoneFormatterUtil.mobileEncrypt(partyInfo.getNoticephonenumber()));
            // With a head URL the image view replaces the text; without one the image is hidden
            // and a grey "立即上传" prompt is shown instead.
            if (!TextUtils.isEmpty(partyInfo.getHeadurl())) {
                headImage.setVisibility(View.VISIBLE);
                headImgText.setVisibility(View.GONE);
                Picasso.with(UserInfoActivity.this)
                        .load(partyInfo.getHeadurl())
                        .placeholder(headImage.getDrawable())
                        .error(R.drawable.user_icon)
                        .resize(ViewUtil.dip2px(UserInfoActivity.this, 50.0f), ViewUtil.dip2px(UserInfoActivity.this, 50.0f))
                        .centerCrop()
                        .into(headImage);
            } else {
                headImage.setVisibility(View.GONE);
                headImgText.setVisibility(View.VISIBLE);
                headImgText.setText("立即上传");
                headImgText.setTextColor(Color.parseColor("#999999"));
            }
            // Status "1" is the only one that shows the authentication-name row; "0", "2" and "3"
            // hide it, and any other value leaves the label and row as they were.
            if ("0".equals(partyInfo.getAuthBookStatus())) {
                certificationStatusText.setText("去认证");
                certificationStatusText.setTextColor(Color.parseColor("#009F90"));
                authenticationLine.setVisibility(View.GONE);
                authenticationLayout.setVisibility(View.GONE);
            } else if ("1".equals(partyInfo.getAuthBookStatus())) {
                certificationStatusText.setText("已认证");
                certificationStatusText.setTextColor(Color.parseColor("#FFAB00"));
                authenticationLine.setVisibility(View.VISIBLE);
                authenticationLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(partyInfo.getAuthBookStatus())) {
                certificationStatusText.setText("认证审核中");
                certificationStatusText.setTextColor(Color.parseColor("#009F90"));
                authenticationLine.setVisibility(View.GONE);
                authenticationLayout.setVisibility(View.GONE);
            } else if ("3".equals(partyInfo.getAuthBookStatus())) {
                certificationStatusText.setText("审核未通过");
                certificationStatusText.setTextColor(Color.parseColor("#FE3824"));
                authenticationLine.setVisibility(View.GONE);
                authenticationLayout.setVisibility(View.GONE);
            }
            // Set for every status, though the row is visible only when the status is "1".
            authenticationNameText.setText(partyInfo.getRealname());

        }

    }

    private void requestStoragePermission() {
        // From API 33 the album needs READ_MEDIA_IMAGES, and before that READ_EXTERNAL_STORAGE;
        // the check here and the XXPermissions request below choose the same branch by SDK level.
        String mediaPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        int sdPermissionStatus = ContextCompat.checkSelfPermission(UserInfoActivity.this, mediaPermission);
        if (sdPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            if (albumPopup == null || !(albumPopup instanceof ImageSourcePopup)) {
                if (albumPopup != null) {
                    albumPopup.dismiss();
                }
                albumPopup = new ImageSourcePopup(UserInfoActivity.this, "read");
            }
            // Shows the "read" explanation popup over the root view during the system prompt and
            // returns; the album then opens only from onGranted.
            albumPopup.showAtLocation((View) findViewById(R.id.root_view), Gravity.NO_GRAVITY, 0, 0);
            XXPermissions.with(this)
                    .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Permissions.READ : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (albumPopup != null) albumPopup.dismiss();
                            // The album opens only if every requested permission was granted; a
                            // partial grant just closes the popup.
                            if (all) {
                                openAlbum();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast("被拒绝授权，请手动授予读取权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("获取读取权限失败");
                            }
                            if (albumPopup != null) {
                                albumPopup.dismiss();
                            }
                        }
                    });
            return;
        }
        // Permission already held, so the album opens directly.
        openAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            // Request code 1 only resets the nickname label.
            case 1:
                nickNameText.setText("昵称");
                break;
            case albumRequestCode:
                String path = data.getStringExtra("filePath");
                photoUri = Uri.fromFile(new File(path));
                uploadHeadImage(path);
                break;
            case cameraRequestCode:
                // Camera results upload tempImagePath from createCameraIntent, while crop results
                // upload headFilePath from openCamera.
                uploadHeadImage(tempImagePath);
                break;
            case cropRequestCode:
                uploadHeadImage(headFilePath);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real_name:
                Intent modifyNickIntent = new Intent(UserInfoActivity.this, ModifyNickNameActivity.class);
                // Passes the current account name to ModifyNickNameActivity when the info is
                // known; otherwise the editor opens without it.
                if (null != partyInfo) {
                    modifyNickIntent.putExtra("account_name", partyInfo.getAccountName());
                }
                startActivity(modifyNickIntent);
                break;
            case R.id.real_name_auth:
                TrackUtils.getInstance().trackEvent("Member_PersonalInformation_ToCertification_Ck");
                // Only known info with status "0" skips the server check and opens the real-name
                // page directly; unknown info or any other status goes through
                // requestCertificateCheck first.
                if(null == partyInfo || !"0".equals(partyInfo.getAuthBookStatus())) {
                    requestCertificateCheck();
                } else {
                    startRealNameAuth();
                }
                break;

            case R.id.ll_head_img:
                if (null != partyInfo) {
                    // While the avatar is under review a tip is shown instead of the picker.
                    if ("审核中".equals(partyInfo.getRealpicstatus())) {
                        ActivityUtils.showTip("头像正在审核中", false);
                    } else {
                        photoPicker.showTipsFor("tag_head_img");
                    }
                } else {
                    photoPicker.showTipsFor("tag_head_img");
                }
                break;
            case R.id.rl_login_pwd:
                TrackUtils.getInstance().trackEvent("Member_PersonalInformation_ChangePassword_Ck");
                startActivity(VCodeLoginActivity.createHomeLoginIntent(UserInfoActivity.this));
                break;
            case R.id.llayout_phone:
                // Branches on the label initView or loadPartyInfo wrote: "去绑定" starts the login flow to bind a
                // number, and "更换" opens TelephoneVerificationActivity.
                if ("去绑定".equals(bindStatusText.getText().toString())) {
                    startActivity(VCodeLoginActivity.createLoginIntent(this));
                } else if ("更换".equals(bindStatusText.getText().toString())) {
                    startActivity(new Intent(UserInfoActivity.this, TelephoneVerificationActivity.class));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activty_layout);
        if (savedInstanceState != null) {
            tempImagePath = savedInstanceState.getString("tempImagePath");
        }
        EventBus.getDefault().register(this);

        // initView must run before bindClickListeners, since the latter uses the views it looks
        // up.
        initView();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(LoadPartyEvent event) {
        loadPartyInfo(this);
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void onResponseCallback(CustomerInfoResult event) {
        // Closes the dialog opened in loadCustomerInfo before handling success or failure.
        dismissLoading();
        if (!event.isSuccess()) {
            final String msg = event.getErrorMessage(UserInfoActivity.this);
            if (Utils.validateString(msg)) {
                ActivityUtils.showTip(msg, false);
            }
        } else {
            // The response is cast unchecked; success needs getResult() to equal "success", after
            // which partyInfo is replaced and the views are redrawn.
            LanrovexApiBase<NewPartyInfoEntity> result = (LanrovexApiBase<NewPartyInfoEntity>) event.getResponse();
            String email = result.getResult();
            String msg = result.getMessage();
            NewPartyInfoEntity data = result.getData();
            if ("success".equals(email)) {
                partyInfo = data;
                updateUserInfoView(data);
            } else {
                ActivityUtils.showTip("查询失败", false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so changes made in the nickname, phone or certification
        // screens appear on return.
        loadPartyInfo(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is "headfilePath", which differs in case from the field name, so any reader must
        // use that exact key.
        outState.putString("headfilePath", headFilePath);
        outState.putString("tempImagePath", tempImagePath);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onEventMainThread(PhoneChangedEvent event) {
        // Reloads after a phone change; loadPartyInfo rewrites the masked mobile text when the new
        // info has a number.
        loadPartyInfo(this);
    }

    @Subscribe
    public void onEventMainThread(CheckAuthEvent event) {
        // Runs the same status-dialog logic that a "0" answer from requestCertificateCheck leads
        // to.
        checkAuthBookStatus();
    }
}
