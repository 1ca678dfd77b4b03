/*
 * Shows the signed-in user's profile and verification state and lets the user replace the avatar
 * image. On every resume loadAuthInfo queries the server; the reply comes back as a ResponseEvent
 * to onResponseCallback, which saves it in UserSession and calls refreshAuthState to set texts,
 * icons, visibility and which rows accept taps. Tapping the avatar row opens a picker: the camera
 * route asks for permission, captures into a cache file, crops that file in place and then uploads
 * it, while the album route uploads the chosen file with no crop. A successful upload calls
 * loadAuthInfo again so the new review status appears. Distinct request codes route each launched
 * screen to its branch in onActivityResult.
 */
package com.lanrovex.mobile.belbeza.activity;

import com.draleno.album.PhotoAlbumActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.BelbezaApplication;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.ResponseEvent;
import com.lanrovex.mobile.belbeza.util.ActivityCallback;
import callback.ApiCallback;
import com.lanrovex.mobile.belbeza.util.ImageCompressor;
import com.lanrovex.mobile.belbeza.util.ProgressRequestBody;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.lanrovex.mobile.belbeza.widget.view.ImagePickerDialog;
import com.draleno.album.BitmapSampler;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.permission.Permission;
import com.draleno.module.common.permission.PermissionCallback;
import com.draleno.module.common.permission.PermissionRequest;
import com.draleno.module.common.base.AppContext;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppUtils;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.UpLoadApi;
import com.draleno.module.rpc.callback.RpcCallbacks;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.EnterpriseAuthInfo;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 描述：用户信息页
 *
 */

public class UserInfoActivity extends BaseActivity  implements View.OnClickListener,ActivityCallback {
    private static final Logger logger = LoggerFactory.getLogger(UserInfoActivity.class.getSimpleName());
    /**
     * Root folder for this screen's files; imageCacheDir sits below it and backs cacheDir, where
     * openCamera writes each captured photo.
     */
    public  static final String storageDir = BelbezaApplication.rootPath + File.separator + "e_storage" + File.separator;
    public static final String imageCacheDir = storageDir + "cache/image/";
    /**
     * Shared by the camera, crop and upload steps, which run in separate onActivityResult calls.
     * Being static, it holds one value for every instance of the activity, and onSaveInstanceState
     * writes it under "headfilePath".
     */
    private static String capturedImagePath;
    private LinearLayout headImgLayout,changePwdLayout,realNameLayout,realNameAuthLayout;
    private CircleImage headImage;
    private TextView headImgLabel,headImgStatusText,realNameText,mobileText,nameLabel;
    private ImageView headImgGoImage,idCardImage,businessLicenseImage,drivingLicenseImage,authButtonImage;
    private RelativeLayout loginPwdLayout;
    /**
     * Latest verification info, taken from the session cache in initViews and refreshAuthState, or
     * from the newest server reply. onClick reads its head image status, and it may be null until
     * one of those has run.
     */
    private EnterpriseAuthInfo userInfo;
    private ImagePickerDialog imagePicker;
    /**
     * Set by openCamera on newer systems and by the album result.
     */
    private Uri imageUri;
    /**
     * Kept distinct so onActivityResult can tell the album, camera and crop results apart. Code 1
     * is used separately for both the name row and the verification screen.
     */
    private final int photoAlbumRequestCode=3021,cameraRequestCode=3023,cropRequestCode=1001;
    private final File cacheDir = new File(imageCacheDir);
    private ImageCompressor imageCompressor=new ImageCompressor();
    /**
     * Assigned in openCamera, or rebuilt from the saved path in onCreate; cropImage reads it, so a
     * crop needs a capture first.
     */
    File  captureFile;
    /**
     * Last path passed to uploadHeadImage; the upload builds its File from this field.
     */
    private String headImagePath;

    public static Intent buildCaptureIntentForUri(@Nullable Uri imageUri) {
        // Used when a FileProvider content Uri is passed. The read-grant flag goes on the intent,
        // and EXTRA_OUTPUT tells the camera app to write the full image to that Uri instead of
        // returning a thumbnail.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return captureIntent;
    }


    public static Intent buildCaptureIntentForFile(File captureFile){
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        return captureIntent;

    }

    /**
     * 压缩并上传头像
     * @param path 图片路径
     */
    private void uploadHeadImage(String path){
        // The callback treats an upload as accepted only when status is "success" and the data map
        // has "realpic" equal to "success". It then calls loadAuthInfo to fetch the new review
        // state. A null map, a missing key or any other value shows the failure toast, as does a
        // transport failure.
        headImagePath=path;
        CircleImage head_img = headImage;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size is worked out from the target view and the source file, but the request
        // below sends the compressed copy, not a decoded bitmap.
        options.inSampleSize = BitmapSampler.calculateInSampleSize(head_img, options, path);
        UpLoadApi api = ApiClient.create(UpLoadApi.class);

        ApiCallback<ApiResponse<Map<String, String>>> callback = new ApiCallback<ApiResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ApiResponse<Map<String, String>> response) {
                String status = response.getStatus();
                String subject = response.getMessage();
                Map<String, String> message = response.getData();
                if ("success".equals(status)) {
                    // Both levels must succeed: a top-level "success" with "realpic" absent still
                    // counts as a failed upload.
                    if (message != null && (message.get("realpic") != null && "success".equals(message.get("realpic")))) {
                        ToastUtils.show("头像上传成功",false);
                        loadAuthInfo();
                    } else {
                        ToastUtils.show("头像上传失败",false);
                    }
                } else {
                    ToastUtils.show("头像上传失败",false);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Map<String, String>>> call, Throwable t) {
                super.onFailure(call, t);
                ToastUtils.show("头像上传失败",false);
            }
        };

        // The compressed file becomes the request body, while the multipart file name and the
        // progress tracking both use the original file. The part is named "ZSTX", the same value
        // passed as an argument below.
        File file=new File(headImagePath);
        File destfile=imageCompressor.compress(file);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), destfile);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(body, callback, file);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("ZSTX", file.getName(), progressRequestBody);
        // Device fingerprint read from preferences; it falls back to an empty string if none was
        // stored.
        String fringerKey = PreferenceHelper.getString("sp_frms_fingerprint", "");
        // Arguments are positional; the literal codes and labels are passed exactly as they stand,
        // and the two empty-string slots and the trailing null are left unset.
        Call<ApiResponse<Map<String, String>>> call = api.personAuthInformationNew("认证", "示例应用",
                "证件认证", "", "", "0301010101",
                "ZSTX", UserSession.getInstance().getUserId(), "", "", fringerKey,
                "2903010101", "Android", imageBodyPart, null);
        call.enqueue(callback);
    }

    /**
     *   初始化点击事件
     */
    private void bindClickListeners(){
        // Needs initViews to have run first, because these fields are null until findViewById
        // fills them; onCreate keeps that order.
        loginPwdLayout.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        realNameAuthLayout.setOnClickListener(this);
        headImgLayout.setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static capture path so a recreated activity can find it in the bundle under
        // "headfilePath".
        outState.putString("headfilePath", this.capturedImagePath);
    }

    /**
     * 初始化View 在oncreate里面调用
     */
    private void initViews(){
        // The title follows the session user type; any value other than "个人" or "企业" leaves the
        // default title.
        if("个人".equals(UserSession.getInstance().getUserType())){//个人
            setTitle("个人信息");
        }else if("企业".equals(UserSession.getInstance().getUserType())){//企业
            setTitle("企业信息");
        }
        realNameLayout = (LinearLayout) findViewById(R.id.real_name);
        realNameAuthLayout = (LinearLayout) findViewById(R.id.real_name_auth);
        realNameText = (TextView) findViewById(R.id.tv_realname);
        mobileText = (TextView) findViewById(R.id.setting_mobile);
        nameLabel = (TextView) findViewById(R.id.tv_real_name);
        idCardImage = (ImageView) findViewById(R.id.sfz);
        businessLicenseImage = (ImageView) findViewById(R.id.yyz);
        drivingLicenseImage = (ImageView) findViewById(R.id.dlz);
        authButtonImage=(ImageView) findViewById(R.id.userinfo_auth_btn_go) ;
        //更换头像
        headImgLayout = (LinearLayout) findViewById(R.id.ll_head_img);
        changePwdLayout = (LinearLayout) findViewById(R.id.ll_change_pwd);
        headImage = (CircleImage) findViewById(R.id.civ_headimg);
        headImgLabel = (TextView) findViewById(R.id.tv_head_img);
        headImgStatusText = (TextView) findViewById(R.id.tv_head_img_text);
        headImgGoImage = (ImageView) findViewById(R.id.userinfo_headimg_btn_go);
        loginPwdLayout = (RelativeLayout) findViewById(R.id.rl_login_pwd);

        // Starts untappable, and refreshAuthState never turns it back on, so the real-name row
        // stays inert.
        realNameLayout.setClickable(false);
        imagePicker = new ImagePickerDialog(this);
        // The camera choice goes through the permission request first, while the album choice
        // opens the picker screen directly.
        imagePicker.setImagePickerListener(new ImagePickerDialog.ImagePickerListener() {
            @Override
            public void onTakePhoto() {
                requestCameraPermission();
            }

            @Override
            public void onChooseAlbum() {
                openAlbum();
            }

        });
        realNameAuthLayout.setClickable(false);
        // Fills the name from the session first; the cached auth info below overwrites it when
        // present.
        realNameText.setText(UserSession.getInstance().getRealName());

        if(UserSession.getInstance() == null){
            realNameText.setHint("暂未认证");

        }else {
            // Uses the cached info so the screen shows data before the request started in onResume
            // answers.
            if(UserSession.getAuthInfo() != null){
                userInfo=UserSession.getAuthInfo();
                mobileText.setText(userInfo.getMobile());
                if("个人".equals(UserSession.getInstance().getUserType())){//个人
                    realNameText.setText(userInfo.getRealName());
                    nameLabel.setText("真实姓名");
                }else if("企业".equals(UserSession.getInstance().getUserType())){//企业
                    realNameText.setText(userInfo.getCompanyName());
                    nameLabel.setText("公司名称");
                }
            }
        }

        // Without cached info, the screen waits for onResponseCallback to call refreshAuthState.
        if(UserSession.getAuthInfo() != null){
            refreshAuthState();
        }

    }

    private void refreshAuthState(){
        // Reads the cached info from UserSession rather than a parameter, so it shows whatever the
        // session returns after onResponseCallback saved the latest reply. Nothing changes when
        // that cache is null.
        if(UserSession.getAuthInfo() != null){
            userInfo = UserSession.getAuthInfo();
            if("个人".equals(UserSession.getInstance().getUserType())){//个人
                realNameText.setText(userInfo.getRealName());
                nameLabel.setText("真实姓名");
            }else if("企业".equals(UserSession.getInstance().getUserType())){//企业
                realNameText.setText(userInfo.getCompanyName());
                nameLabel.setText("公司名称");
            }
            // Covers the whole update. For example, a null user type throws on equals; the
            // exception is logged and any views not yet updated keep their old state.
            try {
                if(UserSession.getInstance().getUserType().equals("企业")){//企业
                    // For a company, the verification row accepts taps unless both the ID card and
                    // the business license are "已审核". So one approved and one pending still leaves
                    // it tappable.
                    if("已审核".equals(userInfo.getIdCardStatus()) && "已审核".equals(userInfo.getBusinessLicenseStatus())){//认证通过
                        realNameAuthLayout.setClickable(false);
                    }else{//未认证  审核中
                        realNameAuthLayout.setClickable(true);
                    }
                }else{
                    if("已审核".equals(userInfo.getRealNameAuthStatus())){
                        realNameAuthLayout.setClickable(false);
                    }else{
                        realNameAuthLayout.setClickable(true);
                    }
                }
                // Personal accounts hide the license icons and show only the ID card icon.
                if(UserSession.getInstance().getUserType().equals("个人")){//个人
                    businessLicenseImage.setVisibility(View.GONE);
                    drivingLicenseImage.setVisibility(View.GONE);
                    String headImageStatue=userInfo.getHeadImageStatus();//头像审核状态
                    String headimg=userInfo.getHeadImage();//头像路径
                    String toPicPath=userInfo.getPicBaseUrl();//头像基准路径
                    // Base URL plus relative path. The loads below run only when both parts are
                    // non-empty, so an empty value leaves the current drawable in place.
                    String imgUrl=toPicPath+headimg;
                    // Four avatar states. "未申请" hides the image and shows an upload prompt. "审核中"
                    // shows the image and keeps the row tappable so onClick can show its toast.
                    // "已退回" shows both the image and a re-upload prompt. Any other value counts as
                    // approved and makes the row untappable.
                    if("未申请".equals(headImageStatue)){//头像未申请
                        headImage.setVisibility(View.GONE);
                        headImgStatusText.setVisibility(View.VISIBLE);
                        headImgStatusText.setText("立即上传");
                        headImgStatusText.setTextColor(Color.parseColor("#999999"));
                        headImgLayout.setClickable(true);
                    }else if("审核中".equals(headImageStatue)){//审核中...
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.GONE);
                        headImgStatusText.setText("正在审核");
                        headImgLayout.setClickable(true);
                        if(StringUtils.isNotEmpty(toPicPath)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }else if("已退回".equals(headImageStatue)){//审核失败  已退回
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.VISIBLE);
                        headImgStatusText.setText("未通过,请重传");
                        headImgStatusText.setTextColor(Color.parseColor("#1DA295"));
                        headImgLayout.setClickable(true);
                        if(StringUtils.isNotEmpty(toPicPath)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }else{//审核通过
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.GONE);
                        headImgLayout.setClickable(false);
                        if(StringUtils.isNotEmpty(toPicPath)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }
                    // Any real-name status except "已审核" counts as not verified. For example, "审核中"
                    // gives idcard_no_icon, a tappable row, a visible arrow and an empty
                    // "authentication" flag. Only "已审核" saves "true".
                    if(!"已审核".equals(userInfo.getRealNameAuthStatus())){//状态  （未认证审核中审核失败审核通过）
                        idCardImage.setImageResource(R.drawable.idcard_no_icon);//未认证
                        realNameAuthLayout.setClickable(true);
                        realNameText.setPadding(0, DensityUtils.dp2px(this, 10.0F), 0, DensityUtils.dp2px(this, 10.0F));
                        idCardImage.setPadding(0,DensityUtils.dp2px(this, 10.0F), 0,DensityUtils.dp2px(this, 10.0F));
                        authButtonImage.setVisibility(View.VISIBLE);
                        UserSession.save(this, "authentication","");
                    } else{//审核通过
                        idCardImage.setImageResource(R.drawable.idcard_icon);//认证通过
                        realNameAuthLayout.setClickable(false);
                        // In the approved case a right padding is added to the text and icon,
                        // while the arrow is hidden.
                        realNameText.setPadding(0, DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 10.0F));
                        idCardImage.setPadding(0, DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 10.0F));
                        authButtonImage.setVisibility(View.GONE);
                        UserSession.save(this, "authentication","true");
                    }
                    if("已审核".equals(userInfo.getRealNameAuthStatus())||"审核中".equals(userInfo.getRealNameAuthStatus())){// 审核通过和审核中
                        realNameLayout.setClickable(false);

                    }else{//未申请 未通过
                        realNameLayout.setClickable(false);
                    }


                }else if(UserSession.getInstance().getUserType().equals("企业")){//企业
                    // For companies the business license icon is shown and the driving license
                    // icon stays hidden.
                    businessLicenseImage.setVisibility(View.VISIBLE);
                    drivingLicenseImage.setVisibility(View.GONE);
                    String headImageStatue=userInfo.getHeadImageStatus();//头像审核状态
                    String headimg=userInfo.getHeadImage();//头像路径
                    String pic_url=userInfo.getPicBaseUrl();
                    String imgUrl=pic_url+headimg;
                    if("未申请".equals(headImageStatue)){//头像未申请
                        headImage.setVisibility(View.GONE);
                        headImgStatusText.setVisibility(View.VISIBLE);
                        headImgStatusText.setText("立即上传");
                        headImgStatusText.setTextColor(Color.parseColor("#999999"));
                        headImgLayout.setClickable(true);
                    }else if("审核中".equals(headImageStatue)){//审核中...
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.GONE);
                        headImgStatusText.setText("正在审核");
                        headImgStatusText.setTextColor(Color.parseColor("#999999"));
                        // Unlike the personal branch, the company branch also hides the avatar
                        // arrow while under review and once approved.
                        headImgGoImage.setVisibility(View.GONE);
                        headImgLayout.setClickable(true);
                        if(StringUtils.isNotEmpty(pic_url)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }else if("已退回".equals(headImageStatue)){//审核失败  已退回
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.VISIBLE);
                        headImgStatusText.setText("未通过,请重传");
                        headImgStatusText.setTextColor(Color.parseColor("#1DA295"));
                        headImgLayout.setClickable(true);
                        if(StringUtils.isNotEmpty(pic_url)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }else{//审核通过
                        headImage.setVisibility(View.VISIBLE);
                        headImgStatusText.setVisibility(View.GONE);
                        headImgGoImage.setVisibility(View.GONE);
                        headImgLayout.setClickable(false);
                        if(StringUtils.isNotEmpty(pic_url)&&StringUtils.isNotEmpty(headimg)){
                            Picasso.with(this).load(imgUrl)
                                    .placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(DensityUtils.dp2px(this, 50.0F),
                                    DensityUtils.dp2px(this, 50.0F)).centerCrop().into(headImage);
                        }
                    }

                    String idCard=userInfo.getIdCardStatus();//身份证
                    String yyzz=userInfo.getBusinessLicenseStatus();//营业执照
                    // The flag becomes "true" only if both statuses are "已审核". For example, ID
                    // "已审核" with license "审核中" saves an empty string. Unlike the personal branch,
                    // it saves through the application context.
                    if(StringUtils.isNotEmpty(idCard) && StringUtils.isNotEmpty(yyzz) && "已审核".equals(idCard) && "已审核".equals(yyzz)){
                        UserSession.save(AppContext.getContext(),"authentication","true");//审核通过
                    }else{
                        UserSession.save(AppContext.getContext(), "authentication","");
                    }

                    if("已审核".equals(idCard)&&"已审核".equals(yyzz)||("审核中".equals(idCard)&&"审核中".equals(yyzz))){// 审核通过和审核中
                        realNameLayout.setClickable(false);

                    }else{//未申请 未通过
                        realNameLayout.setClickable(false);
                    }

                    // Each document icon reflects only its own status, so a company can show an
                    // approved ID next to an unapproved license.
                    if(!"已审核".equals(idCard)){//状态  （未认证审核中审核失败审核通过）
                        idCardImage.setImageResource(R.drawable.idcard_no_icon);//未认证

                    }else{//审核通过
                        idCardImage.setImageResource(R.drawable.idcard_icon);//认证通过

                    }
                    if(!"已审核".equals(yyzz)){//状态  （未认证审核中审核失败审核通过）
                        businessLicenseImage.setImageResource(R.drawable.ying_dis);//未认证

                    }else{//审核通过
                        businessLicenseImage.setImageResource(R.drawable.ying_icon);//认证通过

                    }
                }

            } catch (Exception e) {
                // Logs with an empty message; the screen keeps whatever the branch had set before
                // the throw.
                logger.error("",e);
            }
        }
    }

    private void requestCameraPermission(){
        // On grant, the camera opens. On denial above API level 22 (LOLLIPOP_MR1), a toast is
        // shown and the whole activity closes. At level 22 or below, permissions are granted at
        // install time, so the camera is opened anyway.
        PermissionRequest.with(this).permissions(Permission.CAMERA).callback(new PermissionCallback() {
            @Override
            public void onGranted() {
                openCamera();
            }

            @Override
            public void onDenied() {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ToastUtils.show("请您把使用相机的权限打开，否则无法拍照", false);
                    finish();
                }else{
                    openCamera();
                }
                }
        }).request();

    }

    private void startRealNameAuth(){
        // Records an analytics event, then opens the verification screen that matches the user
        // type. Both use request code 1, whose result carries the name in the "real" extra.
        MobclickAgent.onEvent(this,"AOP020101");
        Intent intent = new Intent();
        if(UserSession.getInstance().getUserType().equals("企业")){//企业
            intent.setClass(this,EnterpriseRealNameAuthentication.class);
            startActivityForResult(intent,1);
        }else{//个人
            intent.setClass(this,RealNameAuth.class);
            startActivityForResult(intent,1);
        }

    }

    /**
     * 请求审核结果
     */
    private void loadAuthInfo(){
        // The loading dialog shown here is dismissed in onResponseCallback. It runs on every
        // onResume and after each accepted upload, so it can run twice in quick succession after
        // an upload.
        this.showLoadingDialog();
        String userId = UserSession.getInstance().getUserId();
        String auth = UserSession.getInstance().getToken();
        BelbeZaApi api = ApiClient.create(BelbeZaApi.class);

        // A dash-joined list of the document types to query, sent exactly as it stands.
        String userMpFlag = "法人身份证-营业执照-道路运输经营许可证-真实头像-个人身份证";
        String fringerKey = PreferenceHelper.getString("sp_frms_fingerprint", "");

        Call<ApiResponse<EnterpriseAuthInfo>> call = api.getAuthInformation(auth, userId , userMpFlag, fringerKey, "2903010101", "Android");
        // The call is enqueued with RpcCallbacks.forEvent for ResponseEvent; onResponseCallback is
        // the handler that takes that event type.
        call.enqueue(RpcCallbacks.forEvent(ResponseEvent.class));
    }

    protected void openAlbum() {
        // The loading dialog is dismissed after a fixed 1000 ms whether or not the picker has
        // opened. The picker returns the chosen path in the "filePath" extra.
        try {
            this.showLoadingDialog();
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {

                    dismissLoading();
                }
            }, 1000);
            Intent intent = new Intent(this, PhotoAlbumActivity.class);
            startActivityForResult(intent,photoAlbumRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "图库中找不到照片", Toast.LENGTH_LONG).show();
        }
    }


    public void cropImage(String path) {
        // Called with capturedImagePath, which is the same file as captureFile, so dest and
        // captureFile name one path. The missing parent folder is created first.
        File dest = new File(path);
        if(!dest.getParentFile().exists()){
            dest.getParentFile().mkdirs();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri,uri2;
        // 调用安卓7.0新能力处理路径暴露
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, AppUtils.getPackageName(this) + ".fileProvider", captureFile);
            uri2=Uri.fromFile(captureFile);
        } else {
            uri = Uri.fromFile(dest);
            uri2=Uri.fromFile(captureFile);
        }
        // The settings ask for a square crop scaled to 300x300 JPEG. The cropRequestCode result
        // then uploads capturedImagePath, which by then holds the cropped image.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, cropRequestCode);
    }

    protected void openCamera() {
        // Returns with no message when external storage is not mounted, so nothing is launched and
        // no result arrives.
        try {
            String sdState = Environment.getExternalStorageState();
            if(!Environment.MEDIA_MOUNTED.equals(sdState)){
                return;
            }
            // A fresh UUID name per capture means an earlier photo is never reused or overwritten.
            captureFile = new File(cacheDir, generateFileName());

            if(!captureFile.getParentFile().exists()){
                captureFile.getParentFile().mkdirs();
            }

            // Stored before launch because the camera result normally carries no path; the crop
            // and upload steps read it back.
            capturedImagePath = captureFile.getAbsolutePath();// 用于存储裁减后的图像绝对路径

            Intent captureIntent;
            // Above M (API 24 and up), a FileProvider content Uri is required. Its authority is
            // the package name plus ".fileProvider" and must match a FileProvider declared under
            // that authority.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                imageUri = FileProvider.getUriForFile(this, AppUtils.getPackageName(this) + ".fileProvider", captureFile);
                captureIntent = UserInfoActivity.buildCaptureIntentForUri(imageUri);

            } else {
                captureIntent = UserInfoActivity.buildCaptureIntentForFile(captureFile);
            }
            startActivityForResult(captureIntent, cameraRequestCode);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "找不到相机", Toast.LENGTH_LONG).show();
        }

    }

    public String generateFileName(){
        // A random UUID with ".jpg" appended, so names do not collide within cacheDir.
        String uuid = UUID.randomUUID().toString();
        return uuid + ".jpg";
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored, so backing out of the camera leaves
        // capturedImagePath pointing at a file that may not exist.
        if(resultCode == RESULT_OK){
            // Code 1 comes from both the name row and the verification screen. Both return the
            // name in "real", and only the label depends on the user type.
            if(requestCode == 1){
                if(UserSession.getInstance().getUserType().equals("个人")){//个人
                    realNameText.setText(data.getExtras().getString("real"));
                    nameLabel.setText("真实姓名");
                }else if(UserSession.getInstance().getUserType().equals("企业")){//企业
                    realNameText.setText(data.getExtras().getString("real"));
                    nameLabel.setText("公司名称");
                }
            }else if(requestCode==photoAlbumRequestCode){
                // Album images upload directly from the returned path with no crop step.
                String imagePath=data.getStringExtra("filePath");
                this.imageUri = Uri.fromFile(new File(imagePath));
                uploadHeadImage(imagePath);
            } else if(requestCode == cameraRequestCode){
               // The camera wrote to the file given in EXTRA_OUTPUT, so data can be null here.
               // This branch and the crop branch never read it.
               cropImage(capturedImagePath);
            }else if (requestCode == cropRequestCode){
                // The crop wrote its output back to captureFile, which is the same path as
                // capturedImagePath.
                uploadHeadImage(capturedImagePath);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_head_img:
                // While the avatar is "审核中" the row stays tappable but only shows a toast. Any
                // other status, or no info yet, opens the picker with the "tag_head_img" tag.
                if(userInfo!=null){
                    String imgState=userInfo.getHeadImageStatus();
                    if("审核中".equals(imgState)){//审核中
                        ToastUtils.show("头像正在审核中",false);
                        break;
                    }
                    imagePicker.show("tag_head_img");
                }else{
                    imagePicker.show("tag_head_img");
                }

                break;
            case R.id.real_name:
                Intent intent = new Intent(this,RealNameActivity.class);
                intent.putExtra("real_name", "real_name");
               // Uses request code 1, so its result fills the name text the same way the
               // verification screens do.
               startActivityForResult(intent, 1); //真实姓名
                break;
          case R.id.rl_login_pwd://登录密码
              // Started without a result code, so nothing on this screen changes when it returns.
              startActivity(VCodeLoginActivity.createLoginIntentWithMode(this, 2));
              break;
            case R.id.real_name_auth:
                startRealNameAuth();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views, and the listeners can only be
        // bound after the fields are filled.
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null && savedInstanceState.getString("headfilePath") != null){
            capturedImagePath = savedInstanceState.getString("headfilePath");
            captureFile = new File(capturedImagePath);
        }
        setContentView(R.layout.user_info_activty_layout);
        this.initViews();
        bindClickListeners();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onResponseCallback(ResponseEvent event){
        // Dismisses the dialog started by loadAuthInfo. failed starts true and is cleared for any
        // parsed reply, so the server error toast shows only when isSuccess() is false.
        logger.info("onResponseCallback:{}", event);
        this.dismissLoading();
        boolean failed = true;
        if(!event.isSuccess()){
            // 请求失败，在下方提示错误信息
        }else{

            // Unchecked cast; the reply is assumed to be the auth info requested in loadAuthInfo.
            ApiResponse<EnterpriseAuthInfo> response = (ApiResponse<EnterpriseAuthInfo>) event.getData();
            String status = response.getStatus();
            String subject = response.getMessage();
            EnterpriseAuthInfo enterpriseAuthInfo = response.getData();
            if("success".equals(status)) {

                userInfo=enterpriseAuthInfo;
                // The reply is saved in the session before refreshAuthState, which reads the
                // session cache rather than userInfo.
                UserSession.save(this,"authkey",userInfo);
                refreshAuthState();
                failed = false;

            }else{
                // A non-"success" status shows its own toast and clears failed, so the generic
                // error message below is skipped.
                ToastUtils.show("查询失败",false);
                failed = false;
            }
        }
        if(failed){
            // No toast is shown when the event gives no message or an empty one.
            String errorMessage = event.getErrorMessage(this);

            if(StringUtils.isNotEmpty(errorMessage)){
                ToastUtils.show(errorMessage,false);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries each time the screen returns to the foreground, including after the camera,
        // album, crop and verification screens close.
        loadAuthInfo();
    }
}
