package com.lanrovex.mobile.belbeza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.receiver.WebJsReceiver;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarListActivity;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolMapActivity;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.NetListActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.FilePathResolver;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.PermissionUtils;
import com.lanrovex.mobile.belbeza.utils.ShakeDetector;
import com.lanrovex.mobile.belbeza.utils.StorageUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.BitmapAction;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.RpcManager;

import album.ExifHelper;

import app.charge.model.ChargingEvent;

import app.model.CarPlateNumberEvent;
import app.model.LoginEvent2;

import app.toast.ToastUtils;

import callback.ApiCallback;

import dialog.LocationPermissionDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * WebView展示页面
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Intent extra keys. newIntent and newIntentWithUniqueId write them, and loadPageFromIntent
     * reads them back to set the title and the first URL.
     */
    public static final String EXTRA_TITLE = "Title";
    public static final String EXTRA_URL = "Url";
    /**
     * Match-parent params shared by both addView calls in onShowCustomView: one fills the black
     * wrapper with the video view, the other fills the decor view with the wrapper.
     */
    public static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Request codes that dispatchActivityResult switches on to tell which flow produced an
     * activity result, so each value must stay distinct from the others.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 10102;
    public static final int REQUEST_CODE_TAKE_PHOTO = 10103;
    public static final int REQUEST_CODE_CAMERA_UPLOAD = 10106;
    public static final int REQUEST_CODE_SIGNATURE = 10104;
    public static final int REQUEST_CODE_PICK_CONTACT = 10105;
    public static final String IMAGE_PROCESSOR_TAG = "ImageProcessor";
    /**
     * compressBitmap keeps re-encoding until the JPEG is at most this many whole kilobytes.
     * MIN_QUALITY is the floor where the loop stops even if the image is still larger.
     */
    public static final int MAX_IMAGE_SIZE_KB = 100;
    public static final int MIN_QUALITY = 10;
    public static final int REQUEST_CODE_RECORD_VIDEO = 120;


    /**
     * Set by createCameraIntent before the camera starts. The camera writes to this path and
     * returns no image data, so the result handlers read the photo from here. onSaveInstanceState
     * and onCreate carry it across activity recreation.
     */
    public String cameraImagePath;//保存照片的路径
    /**
     * File-chooser callback from the page that is still waiting for an answer. Each result handler
     * answers it, and dispatchActivityResult's finally block always nulls it so a later chooser
     * starts clean.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebView webView;
    public WebJsReceiver jsReceiver;
    public String pageTitle;
    public String pageUrl;
    public String uniqueId;
    public AlertDialog chooserDialog;
    /**
     * Created during construction and handed to jsReceiver in initView.
     */
    public Handler handler = new Handler();
    /**
     * Set to true just before a camera, gallery or video activity is launched. The chooser
     * dialog's dismiss listener checks it so that it does not answer a callback that a launched
     * activity will answer later. dispatchActivityResult resets it.
     */
    public boolean awaitingResult = false;
    public ShakeDetector shakeDetector;
    /**
     * Black fullscreen wrapper that onShowCustomView adds to the decor view. It is null whenever
     * no fullscreen view is shown, which onHideCustomView relies on.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public CustomWebChromeClient chromeClient;
    public ProgressBar progressBar;

    /**
     * Static receivers for the values returned by the evaluateJavascript calls in the notify
     * methods. The values are ignored.
     */
    public static void onTakePhotoResult(String it) {
    }

    public static Intent newIntent(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * Same as newIntent, but also puts the "uniqueId" extra that initView reads and passes to the
     * JavaScript receiver.
     */
    public static Intent newIntentWithUniqueId(Activity activity, String title, String url, String uniqueId) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra("uniqueId", uniqueId);
        return intent;
    }

    /**
     * Must run after setContentView because it looks up scheme_webView. It also has to finish
     * before loadPageFromIntent, so the settings, the JavaScript interface and both clients are in
     * place before the first URL loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // The close icon finishes the activity straight away, unlike backClick, which first walks
        // back through the WebView history.
        getTitleBar().getCloseImageView().setVisibility(View.VISIBLE);
        getTitleBar().getCloseImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });
        uniqueId = getIntent().getStringExtra("uniqueId");
        webView = findViewById(R.id.scheme_webView);
        // uniqueId is read on the line above so the receiver gets it. The receiver is exposed to
        // pages further down by addJavascriptInterface.
        jsReceiver = new WebJsReceiver(this, handler, uniqueId);

        WebSettings settings = webView.getSettings();

        // 开始配置
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setDefaultTextEncodingName("UTF-8");

        webView.setLongClickable(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE every load goes to the network, so the page never shows stale content
        // from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        // 数据库缓存路径
        settings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        //开启DomStorage缓存
        settings.setDomStorageEnabled(true);
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //https页面不加载http内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setSavePassword(false);
        settings.setAllowContentAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Appends "/belbezaApp" to the platform's default agent string, so every request and
        // navigator.userAgent from this view carry that marker.
        settings.setUserAgentString(settings.getDefaultUserAgent(this) + "/belbezaApp");

        // Back is consumed only on key-down and only when the WebView has history. Otherwise it
        // returns false and the activity handles back as usual.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();// 返回上一页面
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // blob 链接交给 WebView 自身加载
                if (url.startsWith("blob:")) {
                    webView.loadUrl(url);
                    return;
                }
                try {
                    // 使用 Intent 打开下载链接，避免直接下载文件
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // 找不到能处理下载链接的应用时提示
                    Toast.makeText(WebViewActivity.this, "无法打开下载链接", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 以 "belbeza" 为名向 JS 暴露交互对象
        webView.addJavascriptInterface(jsReceiver, "belbeza");
        //使用WebChromeClient处理网页的跳转，弹出框，打开对话框等
        chromeClient = new CustomWebChromeClient();
        // Stored in a field as well as installed on the view.
        webView.setWebChromeClient(chromeClient);
        //使用WebViewClient处理网页内部的跳转，回退，刷新等等
        webView.setWebViewClient(new CustomWebViewClient());


        //添加进度条
        try {
            // The bar becomes a child of the WebView, which is an AbsoluteLayout. The params place
            // it at x=0, y=0, full width and 10 pixels tall, so it sits over the top edge of the
            // page. onProgressChanged drives it.
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setLayoutParams((ViewGroup.LayoutParams) new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0));
            progressBar.setBackgroundColor(Color.WHITE);
            webView.addView(progressBar);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Asks the server for an auto-login URL for the given target URL, sending the session token.
     * On success with non-null data it opens that URL in a new WebView screen and finishes this
     * one. An error body or null data leaves this page as it is.
     */
    private void loginToDuiba(String url) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isOk) {
                super.onFinish(call, isOk);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> body) {
                super.onResponse(body);
                String loginUrl = "";
                if (body.isError())
                    return;
                loginUrl = body.getData();
                if (loginUrl != null) {
                    NavigationUtils.openWebView(WebViewActivity.this, "", loginUrl);
                    WebViewActivity.this.finish();
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).getDuibaAutologinUrl(UserSession.getInstance().getApp_stoken(), url).enqueue(callback);
    }

    /**
     * Reads the title and URL extras. An empty URL leaves the view blank. Any URL that contains
     * "peaceSharkIndex" also starts the sensor permission flow that leads to listenForShake.
     */
    private void loadPageFromIntent() {
        pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
        pageUrl = getIntent().getStringExtra(EXTRA_URL);

        setTitle(pageTitle);

        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
        if (!TextUtils.isEmpty(pageUrl) && pageUrl.contains("peaceSharkIndex")) {
            requestShakePermission();
        }
    }

    public static void onEarnRewardResult(String it) {
    }

    public static void onPickContactResult(String it) {
    }

    public static void onShareResult(String it) {
    }

    public static void onSignatureResult(String it) {
    }

    /**
     * The callback is stored before launching because the answer only arrives later, in
     * dispatchActivityResult under REQUEST_CODE_PICK_IMAGE, where handleGalleryResult answers it.
     */
    public final void openImageChooser(ValueCallback<Uri[]> uploadMsg) {
        filePathCallback = uploadMsg;

        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("image/*");


        // Wraps the GET_CONTENT request in a chooser so the user picks which app supplies the
        // image, under the title given here.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Quality 1 requests high-quality capture, and the duration limit is 10 seconds. The result
     * comes back as REQUEST_CODE_RECORD_VIDEO and handleVideoCaptureResult answers
     * filePathCallback with the returned URI.
     */
    public final void openVideoCaptureIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10); // 最长10s
        startActivityForResult(takeVideoIntent, REQUEST_CODE_RECORD_VIDEO);
    }

    /**
     * Requests the given permissions through XXPermissions. On grant it marks a result as pending
     * and opens the image chooser. On denial it answers the page with null and clears the stored
     * callback. A permanent denial also opens the app's system permission settings.
     */
    public final void requestPermissionsThen(String[] permission, ValueCallback<Uri[]> uploadMsg) {
        try {
            XXPermissions.with(this)
                    .permission(permission)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Set before the chooser opens so that dispatchActivityResult, not a
                            // dismiss listener, is the one to answer the callback.
                            awaitingResult = true;
                            openImageChooser(uploadMsg);
                            WebViewActivity.this.dismissLoading();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(WebViewActivity.this, permissions);
                            } else {
                                ToastUtils.showToast("获取相机权限失败");
                            }
                            WebViewActivity.this.dismissLoading();
                            if (uploadMsg != null) {
                                uploadMsg.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        }
                    });
        } catch (Exception e) {
            ToastUtils.showToast("权限请求出现异常");
            e.printStackTrace();
        }
    }

    /**
     * Picks the permission set by platform: Permissions.READ on Android 13 and later or on
     * HarmonyOS, and Permissions.StartPage_PERMISSIONS otherwise. Both paths then continue in
     * requestPermissionsThen.
     */
    public final void requestCameraOrStoragePermission(ValueCallback<Uri[]> uploadMsg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU||Utils.isHarmonyOS()) {
            requestPermissionsThen(Permissions.READ, uploadMsg);
        } else {
            requestPermissionsThen(Permissions.StartPage_PERMISSIONS, uploadMsg);
        }
    }

    /**
     * setFlags(flags, mask) changes only the bits in the mask. Passing 0 with FLAG_FULLSCREEN as
     * the mask clears fullscreen and shows the status bar. Passing the flag itself sets fullscreen
     * and hides it.
     */
    public final void setStatusBarVisible(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The positions of the items are what ImageSourceDialogListener receives as "which": 0 takes a
     * photo, 1 picks an image, 2 records a video. For the page titled "云教育" only the photo item
     * exists, so only index 0 can occur.
     */
    public final void showImageSourceDialog(final ValueCallback<Uri[]> uploadMsg) {
        String[] imagePathList = new String[]{"拍照", "选择图片", "录制"};
        if ("云教育".equals(pageTitle)) {
            imagePathList = new String[]{"拍照"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setItems(imagePathList, new ImageSourceDialogListener(this, uploadMsg));
        chooserDialog = builder.create();
        chooserDialog.show();
        // The listener is attached after show() but before any dismissal, so it still sees the
        // dismiss that ImageSourceDialogListener triggers at the end of onClick.
        chooserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 未进入等待结果状态就关闭时，回传空结果
                if (!awaitingResult && WebViewActivity.this.filePathCallback != null) {
                    WebViewActivity.this.filePathCallback.onReceiveValue(null);
                    WebViewActivity.this.filePathCallback = null;
                }
            }
        });
    }

    /**
     * Uploads one local image and reports the returned URL to the page: didSign when source is
     * "sign", didTakePhoto otherwise. An empty path or a missing file closes the loading dialog
     * and sends nothing.
     */
    public final void uploadImage(final String imagePath, final String source) {
        showLoadingDialog();
        if (TextUtils.isEmpty(imagePath)) {
            dismissLoading();
            return;
        }
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isOk) {
                super.onFinish(call, isOk);
                WebViewActivity.this.dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> body) {
                super.onResponse(body);
                if (!body.isError()) {
                    String urlForAcceptImg = body.getData();
                    if ("sign".equals(source)) {
                        notifySignature(urlForAcceptImg);
                    } else {
                        notifyTakePhoto(urlForAcceptImg);
                    }

                } else {
                    ToastUtils.showToast(body.getMessage());
                    WebViewActivity.this.dismissLoading();
                }
            }
        };

        if (TextUtils.isEmpty(imagePath)) {
            dismissLoading();
            return;
        }
        File originFile = new File(imagePath);
        if (!originFile.exists()) {
            dismissLoading();
            return;
        }
        File afterZip = null;
        try {
            // Decodes the file with the argument 1000 and its EXIF orientation, then saves the
            // result as a new file through FileHelper.
            Bitmap bitmapFromFile = BitmapAction.getBitmapFromFile(imagePath, 1000, ExifHelper.getOrientation(imagePath));
            afterZip = FileHelper.saveBitmap(this, bitmapFromFile);
        } catch (Exception e) {
        }

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // The form field is named "files" and carries the original file name even when the
        // re-saved file is what gets sent.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files",
                originFile.getName(),
                RequestBody.create(MediaType.parse("image/png"), afterZip != null ? afterZip : originFile));
        api.uploadAttachment(UserSession.getInstance().getApp_stoken(), filePart).enqueue(callback);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * The title bar's back button steps back through the page history first and only closes the
     * screen when there is nothing left to go back to.
     */
    @Override
    public void backClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            WebViewActivity.this.finish();
        }
    }

    /**
     * Scales by the longer side. Wide or square images are compared against maxWidth, tall ones
     * against maxHeight, and the result is the ceiling of side divided by limit. Example:
     * 3000x2000 with maxWidth 720 gives 3000/720 = 4.17, so 5. Example: 2000x4000 with maxHeight
     * 1080 gives 3.70, so 4. An image within its limit gets the sampleSize passed in.
     * BitmapFactory then rounds this value down to a power of two, so 5 decodes as 4.
     */
    public final int computeSampleSize(final int photoWidth, final int photoHeight, float maxWidth, float maxHeight, int sampleSize) {
        if (photoWidth >= photoHeight && ((float) photoWidth) > maxWidth) {
            sampleSize = (int) Math.ceil((double) (((float) photoWidth) / maxWidth));
        } else if (photoWidth < photoHeight && ((float) photoHeight) > maxHeight) {
            sampleSize = (int) Math.ceil((double) (((float) photoHeight) / maxHeight));
        }
        return sampleSize;
    }

    /**
     * If body-sensor permission is already held, it starts listening at once. Otherwise it shows
     * an explanation dialog and requests the permission when the user confirms. A grant starts
     * listening. A permanent denial shows the dialog again, which then leads to system settings.
     * An ordinary denial does nothing.
     */
    public final void requestShakePermission() {
        boolean hasPermission = AppOpsUtils.hasPermission(this, Manifest.permission.BODY_SENSORS);
        if (!hasPermission) {
            LocationPermissionDialog dialog = new LocationPermissionDialog(this, "shake");
            dialog.setListener(new LocationPermissionDialog.PermissionDialogListener() {
                @Override
                public void onKnow() {
                    XXPermissions.with(WebViewActivity.this)
                            .permission(Manifest.permission.BODY_SENSORS)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    listenForShake();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        LocationPermissionDialog dialog2 = new LocationPermissionDialog(WebViewActivity.this, "shake");
                                        dialog2.setListener(() -> {
                                            startPermissionSettings(permissions);
                                        });
                                        dialog2.show();
                                    }
                                }

                                private void startPermissionSettings(List<String> permissions) {
                                    XXPermissions.startPermissionActivity(WebViewActivity.this, permissions);
                                }
                            });
                }
            });
            dialog.show();
        } else {
            listenForShake();
        }
    }

    /**
     * Delivered on the main thread by EventBus. It calls the page's didEnterNumber with the plate
     * value placed inside double quotes, and does nothing once the activity is destroyed.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void enterCarPlateNumber(CarPlateNumberEvent it) {
        if (!isDestroyed()) {
            webView.loadUrl("javascript:didEnterNumber(\"" + it.getValue() + "\")");
        }
    }

    /**
     * 通过降低 JPEG 质量压缩过大的图片，结束后回收原图
     *
     * @param originBitmap
     * @return
     */
    public final Bitmap compressBitmap(Bitmap originBitmap) {
        // Returns before the try block, so the recycle in finally is never reached with a null
        // bitmap.
        if (originBitmap == null) return null;


        ByteArrayOutputStream baos = null;
        ByteArrayInputStream isBm = null;
        try {
            // 初始压缩质量
            int qualityFinal = 100;

            baos = new ByteArrayOutputStream();
            originBitmap.compress(Bitmap.CompressFormat.JPEG, qualityFinal, baos);
            //  循环判断压缩后图片是否大于 MAX_IMAGE_SIZE_KB，大于则继续降低质量，最低到 MIN_QUALITY
            while (baos.toByteArray().length / 1024 > MAX_IMAGE_SIZE_KB) {
                if (qualityFinal <= MIN_QUALITY) {
                    break;
                }
                // 重置baos即让下一次的写入覆盖之前的内容
                baos.reset();
                qualityFinal -= 10;//每次都减少10
                originBitmap.compress(Bitmap.CompressFormat.JPEG, qualityFinal, baos);//把压缩后的数据存放到baos中
            }
            isBm = new ByteArrayInputStream(baos.toByteArray());

            BitmapFactory.Options options = new BitmapFactory.Options();
            // 不做采样缩放
            options.inSampleSize = 1;

            // 从压缩后的数据重新解码
            Bitmap decodeStream = BitmapFactory.decodeStream(isBm, null, options);
            if (decodeStream == null) return null;


            return decodeStream;
        } catch (Exception e) {
            Log.e(IMAGE_PROCESSOR_TAG, "Error compressing image: " + e.getMessage());
            return null;
        } finally {
            // 关闭流
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                Log.e(IMAGE_PROCESSOR_TAG, "Error closing ByteArrayOutputStream: " + e.getMessage());
            }
            try {
                if (isBm != null) {
                    isBm.close();
                }
            } catch (IOException e) {
                Log.e(IMAGE_PROCESSOR_TAG, "Error closing ByteArrayInputStream: " + e.getMessage());
            }
            // Runs on success as well. A caller must not use the bitmap it passed in after this
            // method returns.
            if (!originBitmap.isRecycled()) {
                originBitmap.recycle();
            }
        }
    }

    /**
     * Makes an empty .jpg file for the camera to write into. On Android 10 and later it goes in
     * the app's own Pictures directory. Below that it goes in public DCIM when external storage is
     * writable, else the external cache, else the internal cache.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            if (StorageUtils.isExternalStorageWritable()) {
                storageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM);
            } else {
                storageDir = getExternalCacheDir();

                if (storageDir == null) {
                    storageDir = getCacheDir();
                }
            }
        }
        // createTempFile inserts random digits between prefix and suffix, so two photos taken in
        // the same second still get distinct names. A null directory falls back to the system temp
        // directory.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    public void notifyRewardEarned() {
        webView.evaluateJavascript("javascript:didEarnReward()",
                it -> WebViewActivity.onEarnRewardResult(it)
        );
    }

    /**
     * JSONObject.quote turns the text into an escaped, double-quoted string literal, so quotes or
     * backslashes in a contact name reach didPickContact intact.
     */
    public final void notifyContactPicked(String it) {
        webView.evaluateJavascript("javascript:didPickContact(" + JSONObject.quote(it) + ")",
                o -> WebViewActivity.onPickContactResult(o)
        );
    }

    public void notifyShare() {
        webView.evaluateJavascript("javascript:didShare()",
                o -> WebViewActivity.onShareResult(o)
        );
    }

    public final void notifySignature(String imageUrl) {
        webView.evaluateJavascript("javascript:didSign(\"" + imageUrl + "\")",
                o -> WebViewActivity.onSignatureResult(o)
        );
    }

    public final void notifyTakePhoto(String imageUrl) {
        webView.evaluateJavascript("javascript:didTakePhoto(\"" + imageUrl + "\")",
                o -> WebViewActivity.onTakePhotoResult(o)
        );
    }

    /**
     * Delivered on the main thread by EventBus. It sends the session token to the page's didLogin,
     * but only when the host shown now matches the host of the URL this screen was opened with.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loginForH5(LoginEvent2 it) {
        // token 只交给本页面打开的站点，不交给当前显示的别的站点
        if (!isDestroyed() && webView.getUrl() != null
                && TextUtils.equals(Uri.parse(webView.getUrl()).getHost(), Uri.parse(pageUrl).getHost())) {
            webView.loadUrl("javascript:didLogin(\"" + UserSession.getInstance().getApp_stoken() + "\")");
        }
    }


    public Intent createCameraIntent() throws IOException {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();

        cameraImagePath = photoFile.getAbsolutePath();


        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 通过 FileProvider 提供 content:// Uri，不用 Uri.fromFile(photoFile)
        Uri photoURI = FileProvider.getUriForFile(
                this,
                AppHelper.getPackageName(this) + ".fileProvider",
                photoFile
        );

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);


        return captureIntent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is routed through dispatchActivityResult, which also resets the
        // pending-result state.
        dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * Answers the page with a gallery copy of the captured photo. It decodes cameraImagePath
     * scaled down and compressed, inserts a new MediaStore row named image_<millis>.jpg, and
     * writes the JPEG there. resultCode is not read, so a cancelled capture reaches the page
     * through the null-bitmap branch when the empty file cannot be decoded.
     */
    public final void saveCameraPhotoToGallery(int result, int resultCode, Intent data) {
        try {
            // Image is in cameraImagePath
            Bitmap bitmap = decodeScaledBitmap(cameraImagePath);
            if (bitmap == null) {
                filePathCallback.onReceiveValue(new Uri[]{});
                return;
            }

            // Save to MediaStore
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
            Uri uri = getContentResolver().insert(collection, values);

            // A write failure is rethrown as a RuntimeException. The outer catch then logs it.
            try (OutputStream outStream = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            } catch (IOException e) {
                Log.e("CameraResultError", "IOException when saving image: " + e.getMessage(), e);
                throw new RuntimeException("Failed to save image to gallery.", e);
            }

            filePathCallback.onReceiveValue(uri == null ? new Uri[]{} : new Uri[]{uri});

        } catch (Exception e) {
            Log.e("CameraResultError", "Exception caught: " + e.getMessage());
        }
    }

    /**
     * Answers the page with a MediaStore copy of the picked image. It resolves the picked URI to a
     * file path, checks that the file exists, decodes it scaled and compressed, and inserts it
     * with insertImage. A cancelled pick, an unresolved path, a missing file or a failed decode
     * each answer with an empty array.
     */
    public final void handleGalleryResult(int result, int resultCode, Intent data) {
        Uri uri = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
        if (uri != null) {
            String path = FilePathResolver.getPath(this, uri);
            if (!TextUtils.isEmpty(path)) {
                File imageFile = new File(path);
                if (imageFile.exists() && imageFile.isFile()) {
                    Bitmap bitmap = decodeScaledBitmap(path);
                    if (bitmap != null) {
                        try {
                            String title = "image_" + System.currentTimeMillis() + ".jpg";
                            // insertImage returns null when the insert fails, and Uri.parse(null)
                            // throws a NullPointerException. That is the case the catch below
                            // turns into an empty answer.
                            Uri contentUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, "des"));
                            filePathCallback.onReceiveValue(new Uri[]{contentUri});
                        } catch (NullPointerException e) {
                            Log.e("CameraResultError", "Failed to insert image into MediaStore: " + e.getMessage(), e);
                            filePathCallback.onReceiveValue(new Uri[]{});
                        } finally {
                            // The compressed bitmap was only needed for the insert, so it is freed
                            // whether or not the insert worked.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{});
                }
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
            }
        } else {
            filePathCallback.onReceiveValue(new Uri[]{});
        }
    }

    /**
     * Decodes in two passes. The bounds pass reads only the dimensions, to pick a sample size that
     * keeps wide images within 720 pixels across and tall ones within 1080 pixels high. The second
     * pass decodes the pixels, and compressBitmap re-encodes them. If the file is not an image,
     * the bounds come back as -1, so the sample size stays 1 and the second decode returns null.
     */
    public final Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sampleSize = computeSampleSize(bounds.outWidth, bounds.outHeight, (float) 720, (float) 1080, 1);

        Bitmap bitmap = null;
        bounds.inSampleSize = sampleSize;
        bounds.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(path, bounds);

            // 质量压缩，并回收原图
            return compressBitmap(bitmap);
        } catch (Exception e) {
            Log.e(IMAGE_PROCESSOR_TAG, "Error decoding image: " + e.getMessage());
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return null;
    }

    @SuppressLint("Range")
    public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE: // 选择图片
                    if (filePathCallback != null) {
                        handleGalleryResult(requestCode, resultCode, data);
                        filePathCallback = null;
                    }
                    break;
                case REQUEST_CODE_TAKE_PHOTO: // 拍照
                    if (filePathCallback != null) {
                        saveCameraPhotoToGallery(requestCode, resultCode, data);
                        filePathCallback = null;
                    }
                    break;
                case REQUEST_CODE_RECORD_VIDEO: // 录制视频
                    if (filePathCallback != null) {
                        handleVideoCaptureResult(requestCode, resultCode, data);
                        filePathCallback = null;
                    }
                    break;
                case REQUEST_CODE_SIGNATURE: // 签名
                    if (data != null) {
                        // Only a non-null data intent is checked here. The image path in
                        // "signaturePath" is uploaded, and uploadImage skips an empty or missing
                        // path.
                        uploadImage(data.getStringExtra("signaturePath"), "sign");
                    }
                    break;
                case REQUEST_CODE_PICK_CONTACT: // 选择联系人
                    // Uses the first row of the picked contact for its id and display name, then
                    // sends one "name,number" string per phone number of that contact. A contact
                    // with two numbers produces two didPickContact calls.
                    if (resultCode == RESULT_OK) {
                        Uri uri2 = data.getData();
                        Cursor cursor = this.getContentResolver().query(uri2, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            Cursor phone = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            if (phone != null) {
                                while (phone.moveToNext()) {
                                    String number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    notifyContactPicked(name + "," + number);
                                }
                                phone.close();
                            }
                            cursor.close();
                        }
                    }
                    break;
                case REQUEST_CODE_CAMERA_UPLOAD: // 拍照上传
                    // Uploads whatever is at cameraImagePath without checking resultCode.
                    // uploadImage returns early when the path is empty or the file does not exist.
                    uploadImage(cameraImagePath, "camera");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            filePathCallback = null;
            awaitingResult = false;
        }
    }

    public final void handleVideoCaptureResult(int result, int resultCode, Intent data) {
        Uri uri = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
        // A cancelled recording, or one that returns no URI, answers with an empty array rather
        // than null.
        filePathCallback.onReceiveValue(uri == null ? new Uri[]{} : new Uri[]{uri});
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved by onSaveInstanceState, so a photo result that
        // arrives after recreation can still be found.
        if (savedInstanceState != null && savedInstanceState.containsKey("imagePaths")) {
            cameraImagePath = savedInstanceState.getString("imagePaths");
        }
        // The order matters. The layout must exist before initView looks up the WebView, and
        // initView must configure the view before loadPageFromIntent loads the URL. EventBus
        // subscribers are registered last, once webView is set.
        setContentView(R.layout.activity_webview);

        initView();

        loadPageFromIntent();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the field cleared. The EventBus handlers check
        // isDestroyed() rather than this field.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
        if (shakeDetector != null) {
            shakeDetector.unregisterSensor();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        webView.onResume();
        webView.resumeTimers();
        // Keeps the screen portrait unless a fullscreen video has switched it to landscape, so
        // returning to the app during fullscreen playback keeps that orientation.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the path only when one was set, and before super, so the bundle that gets stored
        // includes it.
        if (!TextUtils.isEmpty(cameraImagePath)) {
            outState.putString("imagePaths", cameraImagePath);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles file-chooser requests, load progress, page titles, and entering and leaving
     * fullscreen video for the WebView.
     */
    public class CustomWebChromeClient extends WebChromeClient {


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            PermissionUtils.requestPermission(WebViewActivity.this, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // 在权限被授予后调用 showImageSourceDialog
                    WebViewActivity.this.filePathCallback = filePathCallback;
                    WebViewActivity.this.showImageSourceDialog(filePathCallback);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    // 权限被拒绝时回传空结果
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        WebViewActivity.this.filePathCallback = null;
                    }
                }
            }, Manifest.permission.CAMERA);
            return true;
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again and sets its progress, so a
            // new navigation after a finished one brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Reads the title back from the view and replaces the screen title only when it is
            // non-empty, so the title from the intent stays for pages that have none.
            title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Switches to landscape and places the page's fullscreen view in a black wrapper on
            // the decor view, so it covers the whole window. It hides the status bar and keeps the
            // callback that onHideCustomView must call.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            customView = new FrameLayout(WebViewActivity.this);
            ((FrameLayout) customView).addView(view, FULL_SCREEN_PARAMS);
            customView.setBackgroundColor(Color.BLACK);
            ((ViewGroup) getWindow().getDecorView()).addView(customView, FULL_SCREEN_PARAMS);
            setStatusBarVisible(false);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // Portrait is restored before the null check, so the orientation is reset even when no
            // custom view is shown.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (customView == null) {
                return;
            }

            setStatusBarVisible(true);
            ((ViewGroup) getWindow().getDecorView()).removeView(customView);
            customView = null;
            // Tells the WebView that the fullscreen view has been removed, after the wrapper is
            // detached and the field is cleared.
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Decides where each navigation goes. It also closes the screen when the renderer process dies
     * and copies the privacy text on privacy-agreement pages.
     */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            finish();
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 服务器的跳转（如积分商城的免登录地址）留在本页面中
            if (request.isRedirect() && request.getUrl().toString().startsWith("http")) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links starting with "kwai" are swallowed and go nowhere.
            if (url.startsWith("kwai")) {
                return true;
            }

            if (url.startsWith("tel:")) { //如果是打电话直接调系统电话
                // 用 ACTION_VIEW 跳转拨号界面，避免申请拨打电话权限
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }

            if (url.startsWith("belbeza://index")) {
                finish();
                return true;
            }

            if (url.startsWith("belbeza://maintenance")) {
                // For this and the other login-gated links, a logged-out user is sent to login
                // instead, and the requested screen is not opened afterwards.
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(WebViewActivity.this, AppointmentActivity.class);
                    String fromActivity = "HomeFragment";
                    intent.putExtra("fromActivity", fromActivity);
                    startActivity(intent);
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://inspection")) {
                if (LoginChecker.isLoggedIn()) {
                    AnnualServiceActivity.Companion.start(WebViewActivity.this);
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://services")) {
                // City, latitude and longitude come from saved preferences, with fixed defaults
                // when nothing is stored. The servicetype query parameter is forwarded as
                // "uriServiceType" only when the link carries one.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.putExtra("city", SharedPrefUtil.getString("city", "北京"));
                intent.putExtra("lat", SharedPrefUtil.getString("locationLat", "39.91512"));
                intent.putExtra("lon", SharedPrefUtil.getString("locationLon", "116.40396"));
                if (uri != null) {
                    String uriServiceType = null;
                    if ((uriServiceType = uri.getQueryParameter("servicetype")) != null) {
                        intent.putExtra("uriServiceType", uriServiceType);
                    }
                }
                intent.setClass(WebViewActivity.this, NetListActivity.class);
                startActivity(intent);
                return true;
            }

            if (url.startsWith("belbeza://charging")) {
                // Posts the event before finishing, so subscribers learn of the request even
                // though this screen closes.
                EventBus.getDefault().post(new ChargingEvent());
                finish();
                return true;
            }

            if (url.startsWith("belbeza://carbinol")) {
                MethanolMapActivity.start2(WebViewActivity.this, SharedPrefUtil.getString("latitude", ""), SharedPrefUtil.getString("longitude", ""));
                return true;
            }

            if (url.startsWith("belbeza://recharging")) {
                if (LoginChecker.isLoggedIn()) {
                    startActivity(RechargeActivity.createIntent(WebViewActivity.this));
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://boundcars")) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(WebViewActivity.this, BindCarListActivity.class);
                    startActivity(intent);
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://rentedcars")) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(WebViewActivity.this, MyCarListActivity.class);
                    startActivity(intent);
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://invoice")) {
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(WebViewActivity.this, IssueInvoiceActivity.class);
                    startActivity(intent);
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://points")) {
                if (LoginChecker.isLoggedIn()) {
                    NavigationUtils.openPageByTitle(WebViewActivity.this, "积分");
                } else {
                    LoginChecker.startLogin(WebViewActivity.this);
                }
                return true;
            }

            if (url.startsWith("belbeza://etc")) {
                ETCHomeActivity.Companion.start(WebViewActivity.this);
                return true;
            }

            if (url.startsWith("belbeza://duiba")) {
                int redirectPos = url.indexOf("redirect=");
                String redirectUrl = url.substring(redirectPos + 9);
                try {
                    redirectUrl = URLDecoder.decode(redirectUrl, "UTF-8");
                    loginToDuiba(redirectUrl);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return true;
            }

            if (url.startsWith("weixin://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Check if the app is installed
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(WebViewActivity.this, "无法打开微信", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            // 离开当前显示站点的链接交给系统浏览器打开，不在带 JS 接口的页面中加载
            String shownUrl = view.getUrl() != null ? view.getUrl() : pageUrl;
            if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(shownUrl).getHost())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // Reached by same-host http(s) links and by schemes not matched above. Those are
            // loaded in this view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 在这里注入 JavaScript 代码以选择目标内容
            if (url.contains("PrivacyAgreement")) {
                // evaluateJavascript returns the result JSON-encoded, so the text arrives inside
                // double quotes. The replace below strips every double-quote character before the
                // text is copied.
                webView.evaluateJavascript("document.getElementById('privacyPolicy').innerText", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // value 包含要复制的文本内容
                        String privacyPolicyText = value.replace("\"", "");

                        // 将文本内容复制到剪贴板
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Privacy Policy", privacyPolicyText);
                        clipboard.setPrimaryClip(clip);
                    }
                });
            }
        }
    }

    /**
     * Each shake calls the page's didShake. The detector is kept in a field so onDestroy can
     * unregister it, and a second call replaces the previous detector.
     */
    public final void listenForShake() {
        shakeDetector = new ShakeDetector(WebViewActivity.this);
        shakeDetector.setListener(new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                webView.evaluateJavascript("javascript:didShake()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    public final void launchMiniProgram(String userName, String path) {
        // The same string is passed as the app id to createWXAPI and as the request's userName.
        // Without WeChat installed only a toast appears.
        IWXAPI api = WXAPIFactory.createWXAPI(this, userName);
        boolean isInstalled = api.isWXAppInstalled();
        if (isInstalled) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            // WXLaunchMiniProgram.Req.MINIPROGRAME_TYPE_RELEASE
            req.miniprogramType = 0;
            api.sendReq(req);
        } else {
            ToastUtils.showToast("未安装微信");
        }
    }

    /**
     * Handles a tap in the source dialog, where the index chooses the action: 0 takes a photo, 1
     * picks an image, 2 records a video. Each branch that launches an activity directly sets
     * awaitingResult first. That matters because the dialog is dismissed at the end of onClick,
     * and its dismiss listener answers the page with null when nothing is pending.
     */
    public class ImageSourceDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) { // 拍照
                // Without camera permission, an explanation dialog comes first, and confirming it
                // requests the permission through CameraPermissionCallback. With permission, the
                // camera starts at once.
                boolean hasPermission = AppOpsUtils.hasPermission(activity, Manifest.permission.CAMERA);
                if (!hasPermission) {
                    LocationPermissionDialog loactionDialog = new LocationPermissionDialog(activity, "photo");
                    loactionDialog.setListener(() -> {
                        requestCameraPermissionAndCapture(uploadCallback);
                    });
                    loactionDialog.show();
                } else {
                    activity.awaitingResult = true;
                    try {
                        activity.startActivityForResult(activity.createCameraIntent(), REQUEST_CODE_TAKE_PHOTO);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 无法启动拍照时回传空结果
                        uploadCallback.onReceiveValue(new Uri[]{});
                    }
                }
            } else if (which == 1) { // 选择图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later, holding any one of the three media-read permissions
                    // counts as access. Below that, either external-storage permission is enough.
                    boolean hasPermission = AppOpsUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) ||
                            AppOpsUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) ||
                            AppOpsUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
                    if (!hasPermission) {
                        LocationPermissionDialog loactionDialog = new LocationPermissionDialog(activity, "read");
                        loactionDialog.setListener(() -> {
                            openGalleryAfterPermission(uploadCallback);
                        });
                        loactionDialog.show();
                    } else {
                        activity.awaitingResult = true;
                        activity.openImageChooser(uploadCallback);
                    }
                } else {
                    boolean hasPermission = AppOpsUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            AppOpsUtils.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (!hasPermission) {
                        LocationPermissionDialog loactionDialog = new LocationPermissionDialog(activity, "read");
                        loactionDialog.setListener(() -> {
                            openGalleryAfterLegacyPermission(uploadCallback);
                        });
                        loactionDialog.show();
                    } else {
                        activity.awaitingResult = true;
                        activity.openImageChooser(uploadCallback);
                    }
                }
            } else if (which == 2) { // 录制
                // Video recording starts with no permission check of its own.
                activity.awaitingResult = true;
                try {
                    activity.openVideoCaptureIntent();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 无法启动录制时回传空结果
                    uploadCallback.onReceiveValue(new Uri[]{});
                }

            }
            // Reached after every branch, including ones that only showed a permission dialog.
            // That fires the dismiss listener set in showImageSourceDialog.
            activity.chooserDialog.dismiss();
        }

        private final WebViewActivity activity;
        /**
         * Kept raw so the same callback can be handed to the activity's chooser methods and
         * answered with an empty Uri array.
         */
        private final ValueCallback uploadCallback;

        public ImageSourceDialogListener(WebViewActivity activity, ValueCallback uploadCallback) {
            this.activity = activity;
            this.uploadCallback = uploadCallback;
        }

        private void requestCameraPermissionAndCapture(final ValueCallback uploadCallback) {
            XXPermissions.with(activity)
                    .permission(Manifest.permission.CAMERA)
                    .request(new CameraPermissionCallback(this, uploadCallback));
        }

        /**
         * Both gallery paths call requestCameraOrStoragePermission, which picks the permission set
         * by platform version itself.
         */
        private void openGalleryAfterPermission(final ValueCallback uploadCallback) {
            activity.requestCameraOrStoragePermission(uploadCallback);
        }

        private void openGalleryAfterLegacyPermission(final ValueCallback uploadCallback) {

            activity.requestCameraOrStoragePermission(uploadCallback);
        }

    }

    /**
     * Result handler for the camera permission request started from the source dialog. It reaches
     * the activity through the dialog listener it was created with.
     */
    public class CameraPermissionCallback implements OnPermissionCallback {
        private final ImageSourceDialogListener listener;
        private final ValueCallback uploadCallback;

        public CameraPermissionCallback(ImageSourceDialogListener listener, ValueCallback uploadCallback) {
            this.listener = listener;
            this.uploadCallback = uploadCallback;
        }

        @Override
        public void onGranted(@NonNull List<String> permissions, boolean all) {
            // Marks a result as pending before launching the camera with a file from
            // createCameraIntent. A failure to build or start the intent answers the page with an
            // empty array.
            listener.activity.awaitingResult = true;
            try {
                listener.activity.startActivityForResult(listener.activity.createCameraIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                e.printStackTrace();
                // 无法启动拍照时回传空结果
                uploadCallback.onReceiveValue(new Uri[]{});
            }
        }

        @Override
        public void onDenied(@NonNull List<String> permissions, boolean never) {
            // A permanent denial shows a toast and opens the system permission settings for the
            // app. An ordinary denial only shows a toast.
            if (never) {
                ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                XXPermissions.startPermissionActivity(listener.activity, permissions);
            } else {
                ToastUtils.showToast("获取相机权限失败");
            }
        }

    }

}
