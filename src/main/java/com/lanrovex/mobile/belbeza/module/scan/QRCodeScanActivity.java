/*
 * Runs a camera QR scanner that also decodes album photos, and routes each decoded string by its
 * content. Camera frames and picked images both reach handleScanResult. That method either opens
 * booking, web, shop or login screens, or sends the code to a server query whose callback shows a
 * dialog or continues through handleChargeEntry. Analysis pauses when a frame yields a result, and
 * resetScanner or the back key resumes it. The shared loadingDialog is shown before most requests
 * and dismissed in their onComplete, and scanMode switches plain codes between equipment-policy
 * and parking-lock queries.
 */
package com.lanrovex.mobile.belbeza.module.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ScanLoginActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualAppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingListActivity;
import com.lanrovex.mobile.belbeza.activity.charge.InputGunCodeActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.lanrovex.mobile.belbeza.module.scanresult.activity.ScanResultActivity;
import com.lanrovex.mobile.belbeza.utils.UserInfoUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorEntry;
import com.draleno.module.rpc.response.ehuodiapi.ScanLoginEntry;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.PointUtils;
import com.king.wechat.qrcode.WeChatQRCodeDetector;
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity;
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer;
import com.belbeza.baseview.CommonDialog;

import popup.PermissionTipPopup;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.RpcManager;

import callback.ApiCallback;

import model.DialogButtonItem;

import org.opencv.core.Mat;

import retrofit2.Call;

import app.toast.ToastUtils;

public class QRCodeScanActivity extends WeChatCameraScanActivity {
    public static final String TAG = "WeChatQRCodeActivity";

    /**
     * Empty for normal scanning and "disuo" after the lock toggle. handleScanResult reads it only
     * for codes that are neither transfer links nor customer-login codes, and in lock mode sends
     * those to queryConnectorByLock.
     */
    public String scanMode = "";
    public LoadingDialog loadingDialog;
    /**
     * Does nothing when no dialog is showing, so every request callback can call it from
     * onComplete without tracking whether showLoading ran; clearing the field lets the next
     * showLoading build a fresh dialog.
     */
    void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // View declarations
    public View rootView;
    public ImageView resultImage;
    public LinearLayout layoutTitle;
    public ImageView backButton;
    public TextView scanTipsText;
    public View orderAbleView;
    public View logoAbleView;
    public LinearLayout flashLightLayout;
    public LinearLayout inputCodeLayout;
    public LinearLayout disuoLayout;
    public LinearLayout photoAlbumLayout;
    public LinearLayout disuoBgLayout;
    public TextView disuoText;
    public View disuoView;
    public View flashLightIcon;
    public TextView orderNumText;

    // State tracking
    public boolean isProcessing = false;
    /**
     * Set once showInputGunHint has run, so that leaving lock mode restores the clickable hint
     * rather than the default tip.
     */
    public boolean isHintShown = false;
    /**
     * Holds the album permission tip. onPhotoAlbumClicked reuses it when it is already a
     * PermissionTipPopup, and the permission callbacks dismiss it.
     */
    public PopupWindow permissionPopup = null;

    // Service and user info
    public String customerName;
    public String mobileNumber;
    public String city;
    /**
     * Taken from the launching intent's OperatorID extra and null when that extra is absent; it is
     * passed to every equipment-policy query made from this screen.
     */
    public String operatorId = null;
    public int orderCount;

    // Constants
    public static final int REQUEST_PICK_IMAGE = 0x02;
    /**
     * Four worker threads decode album bitmaps off the main thread. onDestroy shuts the pool down
     * with shutdownNow, which interrupts running decodes and drops queued ones.
     */
    public final ExecutorService decodeExecutor =
            Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper so that the delayed hint touches views on the UI thread; onDestroy
     * removes its pending callbacks so the hint does not fire after destruction.
     */
    private final Handler hintHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public void initUI() {
        super.initUI();

        // Initialize views
        resultImage = findViewById(R.id.ivResult);
        loadUserInfo();
        // initView assigns flashLightLayout and the other views, so it has to run before the
        // flashlight binding below and before any callback touches those fields.
        initView();

        // Set up camera features
        getCameraScan().bindFlashlightView(flashLightLayout);
        // Fetches ongoing charging orders right away so the order banner can appear while the user
        // scans; this request shows no loading dialog.
        queryCurrentOrder();

        // Show the input hint after a delay
        hintHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After five seconds (5000 ms), the tip text is replaced by a hint whose tail
                // opens manual gun-code entry.
                showInputGunHint();
            }
        }, 5000L);
    }

    private void loadUserInfo() {
        customerName = UserInfoUtils.getUserInfo().getCustomername();
        mobileNumber = UserInfoUtils.getUserInfo().getMobilenumber();
        city = UserInfoUtils.getUserInfo().getCity();

        operatorId = getIntent().getStringExtra("OperatorID");
    }

    private void initView() {
        rootView = findViewById(R.id.rootView);

        layoutTitle = findViewById(R.id.layout_title);

        // Return button
        backButton = findViewById(R.id.go_back);
        backButton.setOnClickListener(this::onBackClicked);

        // Tips widget
        scanTipsText = findViewById(R.id.tv_scan_tips);

        // Order command container
        orderAbleView = findViewById(R.id.view_order_able);
        logoAbleView = findViewById(R.id.view_logo_able);
        orderNumText = findViewById(R.id.tv_scan_order_num_able);

        // Flash toggle
        flashLightLayout = findViewById(R.id.layout_flash_light);
        flashLightIcon = findViewById(R.id.iv_flash_light);

        // Manual input trigger container
        inputCodeLayout = findViewById(R.id.layout_input_code);

        // Disuo feature
        disuoLayout = findViewById(R.id.layout_disuo);

        // Gallery entry
        photoAlbumLayout = findViewById(R.id.layout_photo_album);

        // Disuo internals
        disuoBgLayout = findViewById(R.id.layout_disuo_bg);
        disuoText = findViewById(R.id.tv_disuo);
        disuoView = findViewById(R.id.view_disuo);

        // Bind interactions
        orderAbleView.setOnClickListener(this::openChargingList);
        inputCodeLayout.setOnClickListener(this::openInputGunCode);
        // The lock toggle only flips scanMode through switchDisuoMode; it changes how later plain
        // codes are queried.
        disuoLayout.setOnClickListener(this::onDisuoClicked);
        photoAlbumLayout.setOnClickListener(this::onPhotoAlbumClicked);

        // Dynamic background
        AnimationDrawable logoAnimation = (AnimationDrawable)
                logoAbleView.getBackground();

        // Starts the logo's frame animation; the isRunning check keeps a repeated call from
        // restarting it.
        if (logoAnimation != null && !logoAnimation.isRunning()) {
            logoAnimation.start();
        }
    }

    private void onBackClicked(View view) {
        // Exit the current screen
        finish();
    }

    private void openChargingList(View view) {
        // Launch the charging list screen
        Intent intent = new Intent(this, ChargingListActivity.class);
        startActivity(intent);
    }

    private void openInputGunCode(View view) {
        // Launch the manual gun-number entry screen
        Intent intent = new Intent(this, InputGunCodeActivity.class);
        startActivity(intent);
    }

    public final void onDisuoClicked(View view) {
        switchDisuoMode(scanMode);
    }

    public final void onPhotoAlbumClicked(View view) {
        String permission;
        // Android 13 (API 33) moved image reads to READ_MEDIA_IMAGES, so the check uses whichever
        // permission applies on the running version.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            // An existing PermissionTipPopup is reused; any other popup held in the field is
            // dismissed before it is replaced, so two popups do not overlap.
            if (permissionPopup == null || !(permissionPopup
                    instanceof PermissionTipPopup)) {
                if (permissionPopup != null) {
                    permissionPopup.dismiss();
                }

                permissionPopup = new PermissionTipPopup(this, "read");
            }

            // The tip is shown at the top-left of the window over rootView (gravity 0, offsets 0)
            // while the system permission prompt is up.
            permissionPopup.showAtLocation(rootView, 0, 0, 0);
            requestStoragePermission();
        } else {
            // With the permission already held, the picker opens at once and no tip is shown.
            openPhotoPicker();
        }
    }

    // Request album read permission
    private void requestStoragePermission() {
        // Devices below API 33 ask for external storage read; on API 33 and later, the set in
        // Permissions.READ is requested instead.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = Permissions.READ;
        }

        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    // When the request returns with grants, the picker opens and the tip popup is
                    // hidden.
                    @Override
                    public void onGranted(@NonNull List<String>
                                                  permissionList, boolean
                                                  allGranted) {
                        // Open the picker on success
                        openPhotoPicker();

                        // Dismiss permission popup
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied,
                                         boolean never) {
                        // never means the user chose not to be asked again. The only way forward
                        // is then the app's system settings page, which XXPermissions opens for
                        // the denied list.
                        if (never) {
                            ToastCompat.show(QRCodeScanActivity.this,
                                    "被永久拒绝授权，请手动授予读写权限", Toast.LENGTH_SHORT);

                            // Jump to app settings
                            XXPermissions.startPermissionActivity(
                                    QRCodeScanActivity.this,
                                    denied);
                        } else {
                            ToastCompat.show(QRCodeScanActivity.this,
                                    "获取读写权限失败", Toast.LENGTH_SHORT);
                        }

                        // Dismiss permission popup
                        if (permissionPopup != null) {
                            // The tip popup is dismissed on both denial paths as well as on grant.
                            permissionPopup.dismiss();
                        }
                    }
                });
    }

    // Open system picker for images
    public void openPhotoPicker() {
        // ACTION_GET_CONTENT with an image MIME type lets an installed picker return a content
        // URI. The result comes back in onActivityResult under REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    // Handle selected outcome
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and missing data are ignored silently; a result without a URI is only
        // logged.
        if (resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();

            if (imageUri == null) {
                Log.e("QRCodeScanActivity", "Image URI is null");
                return;
            }

            // Only REQUEST_PICK_IMAGE is handled; other request codes end after the super call.
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    decodePhotoUri(imageUri);
                    break;

            }
        }
    }

    // Core engine that handles photo decoding
    public final void decodePhotoUri(Uri imageUri) {
        // onActivityResult already filters out null, so this early return covers direct callers.
        if (imageUri == null) {
            return;
        }

        // Any failure opening or decoding the URI, such as a missing file, is caught below and
        // only logged, so the user sees no message.
        try {
            // Establish input stream
            InputStream inRead = getContentResolver().openInputStream(imageUri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the bounds into outWidth and outHeight without
            // allocating pixels, so the sample size can be chosen before the full image is loaded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inRead, null, options);

            // Prevent leaks
            inRead.close();
            // The bounds pass has already read this stream, so it is closed and a fresh stream is
            // opened below for the pixel pass.
            inRead = null;

            // Optimization parameters
            int width = 1024;
            int height = 1024;
            // A 4000x3000 photo with a 1024 target gets inSampleSize 2 and decodes at about
            // 2000x1500; a 1200x900 photo gets 1 and loads at full size.
            options.inSampleSize = calculateSampleSize(options, width, height);
            // Turning bounds-only off makes the next decodeStream return a real bitmap at the
            // chosen sample size.
            options.inJustDecodeBounds = false;

            // Load concrete results
            inRead = getContentResolver().openInputStream(imageUri);

            // Decode
            Bitmap imageBitmap = BitmapFactory.decodeStream(inRead, null,
                    options);

            // Close
            inRead.close();
            inRead = null;

            // decodeStream returns null when the data is not a decodable image; that case is
            // logged and no scan is attempted.
            if (imageBitmap == null) {
                Log.e("QRCodeScanActivity", "Bitmap is null");
                return;
            }

            // QR detection runs on the executor so that large images do not block the UI thread.
            // decodeQrFromBitmap recycles the bitmap when it finishes.
            runInBackground(() -> decodeQrFromBitmap(imageBitmap));
        } catch (Exception e) {
            // Catch other errors
            Log.e("QRCodeScanActivity", "Failed to parse photo", e);
        }
    }

    public final void runInBackground(Runnable runnable) {
        // execute queues the task on one of the four pool threads; after the shutdownNow in
        // onDestroy, the pool rejects new tasks.
        decodeExecutor.execute(runnable);
    }

    /**
     * Doubles the factor while both half-dimensions divided by it still reach their targets, so
     * the decoded bitmap is not smaller than the target in either dimension. Example: 2000x800
     * against 1024x1024 passes the outer check but halves to 1000x400, so the factor stays 1.
     */
    public final int calculateSampleSize(BitmapFactory.Options options,
                                    int targetWidth, int targetHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > targetHeight || width > targetWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Expand sampling size
            while ((halfHeight / inSampleSize) >= targetHeight
                    && (halfWidth / inSampleSize) >= targetWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public final void decodeQrFromBitmap(Bitmap bitmap) {
        // Runs on a pool thread. Detection and recycling happen here, and only the UI work is
        // posted back with runOnUiThread.
        try {
            // Attempt to initialize OpenCV explicitly
            preloadOpenCv();

            // Attempt to decode QR code
            List<String> results = WeChatQRCodeDetector.detectAndDecode(bitmap);

            // Handle result
            runOnUiThread(() -> onImageDecoded(results));
        } catch (NoClassDefFoundError e) {
            // Handle missing OpenCV class more gracefully
            Log.e(TAG, "OpenCV class not found, but continuing operation", e);
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch when
            // OpenCV classes fail to load; the user gets the same no-code toast.
            runOnUiThread(() -> ToastUtils.showToast("未识别到二维码"));
        } catch (Exception e) {
            Log.e(TAG, "QR code detection failed", e);
            runOnUiThread(() -> ToastUtils.showToast("未识别到二维码"));
        } finally {
            // The bitmap is recycled on every path because only the decoded strings are needed
            // afterwards; the isRecycled check avoids a second recycle.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    // UI callback following scan completion
    public final void onImageDecoded(List<String> results) {
        // An album image with several codes is routed by its first decoded string only; a null or
        // empty list shows the no-code toast.
        if (results != null && !results.isEmpty()) {
            handleScanResult(results.get(0));
        } else {
            ToastUtils.showToast("未识别到二维码");
        }
    }

    // Explicit preloading method for OpenCV
    public static void preloadOpenCv() {
        // Class.forName loads and initializes the named OpenCV class early. A
        // ClassNotFoundException is only logged, and detection is still attempted afterwards.
        try {
            // Touch a simple OpenCV class to trigger class initialization
            Class.forName("org.opencv.core.CvException");

        } catch (ClassNotFoundException e) {
            Log.e(TAG, "预加载 OpenCV 类失败", e);
        }
    }

    private void showLoading() {
        // A dialog that is already showing is reused, so queries started back to back share one
        // dialog; the first onComplete to run dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).message("请稍候...").show();
        }
    }

    // Show a tip that links to manual gun code input
    public final void showInputGunHint() {
        // The span covers characters 12 to 17, the last five characters of the 17-character text.
        // Only that phrase opens InputGunCodeActivity when tapped.
        SpannableString spannableStr = new SpannableString(
                "识别不出二维码？尝试一下输入枪编码");
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Jump to manual gun number screen
                Intent intent = new Intent(QRCodeScanActivity.this,
                        InputGunCodeActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look with a fixed colour and no underline.
                ds.setColor(Color.parseColor("#10c2b0"));
                ds.setUnderlineText(false);
            }
        }, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        scanTipsText.setText(spannableStr);
        // LinkMovementMethod lets the TextView dispatch taps to the ClickableSpan; without it, the
        // text would render but would not react.
        scanTipsText.setMovementMethod(LinkMovementMethod.getInstance());
        isHintShown = true;
    }

    // Connect the login API for scan results
    public final void scanLogin(String qrCode) {
        // Login has three outcomes. A SCAN_CODE status continues to ScanLoginActivity through
        // handleChargeEntry. An INVALIDATION status or a server error shows the rescan dialog. Any
        // other status toasts the server message. Every outcome but the first resumes scanning.
        ApiCallback<LanrovexApiBase<ScanLoginEntry>> callback = new ApiCallback<LanrovexApiBase<ScanLoginEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<ScanLoginEntry>> call, boolean isEmpty) {
                super.onComplete(call, isEmpty);
                // Hides the dialog that was shown just before the request was queued.
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ScanLoginEntry> response) {
                super.onSuccess(response);

                if (!response.isError()) {
                    if (response.getData() != null && "SCAN_CODE".equals(response.getData().getStatus())) {
                        // The policy entry is built locally and carries only the QR code and
                        // SCAN_CODE status, which is what handleChargeEntry checks to choose
                        // ScanLoginActivity.
                        ChargeEquipBusinessPolicyEntry chargeEquipBusinessPolicyEntry = new ChargeEquipBusinessPolicyEntry();
                        chargeEquipBusinessPolicyEntry.setQrCode(response.getData().getQrCode());
                        chargeEquipBusinessPolicyEntry.setStatus("SCAN_CODE");
                        handleChargeEntry(chargeEquipBusinessPolicyEntry);
                    } else if (response.getData() != null && "INVALIDATION".equals(response.getData().getStatus())) {
                        showErrorDialog("已失效");
                        resetScanner();
                    } else {
                        Toast.makeText(QRCodeScanActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        resetScanner();
                    }
                } else {
                    // Show error dialog
                    showErrorDialog(response.getMessage());
                    resetScanner();
                }
            }
        };
        // The loading dialog is shown before the request is queued, so the callback's onComplete
        // finds it to dismiss.
        showLoading();
        String stoken = UserInfoUtils.getUserInfo().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).customerScanQrCode(stoken, qrCode).enqueue(callback);
    }

    // Handle navigation depending on scan type
    public final void handleScanResult(String content) {
        // Routing order matters. Transfer links and customer-login codes are matched before
        // scanMode, so in lock mode such codes still follow their own routes.
        try {
            if (content.contains("payment/#/transferQr")) {
                // Parameters are looked up in the map that Utils.URLRequest builds from the link;
                // a missing type becomes an empty string and falls through to the equipment-policy
                // query. Example: if the map gives type LOGIN and QRCode abc, scanLogin receives
                // abc.
                Map<String, String> params = Utils.URLRequest(content);
                String type = params.get("type") != null ? params.get("type") : "";

                if ("MAINTENANCE_BOOKINGS".equals(type)) {
                    String supplierType = params.get("supplierType");
                    // Supplier type 5 goes to the annual appointment screen, using an empty
                    // merchant code when QRCode is missing. Any other supplier type opens
                    // AppointmentActivity with QRCode as the branch code.
                    if ("5".equals(supplierType)) {
                        String merchantCode = TextUtils.isEmpty(params.get("QRCode")) ? "" : params.get("QRCode");
                        AnnualAppointmentActivity.Companion.start(this, merchantCode);
                    } else {
                        Intent intent = new Intent(this, AppointmentActivity.class);
                        intent.putExtra("supplierBranchCode", params.get("QRCode"));
                        startActivity(intent);
                    }
                    // The booking, web and shop routes close the scanner after launching; the
                    // LOGIN route and the policy fallback keep it open until their requests
                    // answer.
                    finish();
                } else if ("LOGIN".equals(type)) {
                    scanLogin(params.get("QRCode"));
                } else if ("H5".equals(type)) {
                    // The QRCode parameter is URL-decoded before it is handed to the web view
                    // opened through the implicit com.webview action.
                    String link = URLDecoder.decode(params.get("QRCode"));
                    Intent intent = new Intent();
                    intent.setAction("com.webview");
                    intent.putExtra("Title", "示例平台");
                    intent.putExtra("Url", link);
                    startActivity(intent);
                    finish();
                } else if ("SHOP".equals(type)) {
                    String shopCode = params.get("QRCode");
                    String storeCode = params.get("storeCode");
                    Intent intent = new Intent();
                    // Shop details are also opened by implicit action, with the shop code taken
                    // from QRCode and the store code from storeCode.
                    intent.setAction("com.shopdetail");
                    intent.putExtra("shopCode", shopCode);
                    intent.putExtra("storeCode", storeCode);
                    startActivity(intent);
                    finish();
                } else {
                    // Unknown transfer types send the whole link as the QR code to the
                    // equipment-policy query, with a blank connector id.
                    queryEquipPolicy("", operatorId, content);
                }
            } else if (content.contains("qrCode=CustomerLogInQrCode")) {
                // Customer-login codes carry their value in a lowercase qrCode parameter, unlike
                // the QRCode parameter of transfer links.
                Map<String, String> params = Utils.URLRequest(content);
                String qrCode = params.get("qrCode");
                scanLogin(qrCode);
            } else if ("disuo".equals(scanMode)) {
                queryConnectorByLock(content);
            } else {
                queryEquipPolicy("", operatorId, content);
            }
        } catch (Exception e) {
            // Any exception while routing, for example a null parameter reaching URLDecoder, shows
            // the rescan dialog and resumes analysis.
            showErrorDialog("扫不出二维码，请对准");
            resetScanner();
        }
    }

    // Show an error dialog with a rescan option
    public final void showErrorDialog(String message) {
        // A dialog shown after the activity has begun finishing cannot attach to a window, so late
        // callbacks only log.
        if (isFinishing() || isDestroyed()) {
            Log.e("QRCodeScanActivity", "Activity is not running, cannot show dialog");
            return;
        }

        // The positive button resumes scanning, and the negative one closes the scanner.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(message)
                .setPositiveText("重新扫码")
                .setPositiveListener((msg, dialog) -> onScanAgainDialogClicked(msg, dialog))
                .setNegativeListener((msg, dialog) -> onFinishDialogClicked(msg, dialog))
                .show();
    }

    // Close activity back to caller
    public final void onFinishDialogClicked(String message, CommonDialog dialog) {
        finish();
    }

    // Recover scanner operation immediately
    public final void onScanAgainDialogClicked(String message, CommonDialog dialog) {
        resetScanner();
    }

    // Show generalized result dialog for connector and policies
    public final void showResultDialog(String message, final String orderId, final String connectorId,
                                  final String qrCode, boolean showOptions) {
        // There are three layouts. Option messages that carry one of two provider prefixes get
        // rescan plus feedback. Other option messages get a three-button list. Non-option messages
        // get rescan plus feedback with no prefix stripping.
        if (showOptions) {
            // Special handling for "快电" and "新电途" messages
            if (!TextUtils.isEmpty(message) && (message.contains("快电") || message.contains("新电途"))) {
                // Strip the "快电:" or "新电途:" prefix
                String displayMessage = message.replaceAll("快电:|新电途:", "");

                // replaceAll treats the pattern as a regex alternation, so it removes every
                // occurrence of either prefix with its colon, not only a leading one.
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(displayMessage)
                        .setNegativeText("问题反馈")
                        .setPositiveText("重新扫码")
                        .setPositiveListener((msg, dialog) -> onScanAgainClicked(msg, dialog))
                        .setNegativeListener((msg, dialog) -> onFeedbackClicked(orderId, connectorId, qrCode, msg, dialog))
                        .show();
            } else {
                // Messages without 快电: or 新电途: get a button list
                List<DialogButtonItem> buttons = new ArrayList<>();
                // The list dialog hands the tapped text to onElectricPileDialogClicked, which
                // matches these exact labels, so renaming a label here needs the same change
                // there.
                DialogButtonItem btn1 = new DialogButtonItem();
                btn1.setText("查看解决方案");
                btn1.setTextColor(R.color.theme_color);
                DialogButtonItem btn2 = new DialogButtonItem();
                btn2.setText("问题反馈");
                btn2.setTextColor(R.color.theme_color);
                DialogButtonItem btn3 = new DialogButtonItem();
                btn3.setText("取消");
                btn3.setTextColor(R.color.color_666666);
                buttons.add(btn1);
                buttons.add(btn2);
                buttons.add(btn3);

                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(message)
                        .setButtons(buttons)
                        .setButtonListener((msg, dialog) -> onElectricPileDialogClicked(orderId, connectorId, qrCode, msg, dialog))
                        .show();
            }
        } else {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(message)
                    .setNegativeText("问题反馈")
                    .setPositiveText("重新扫码")
                    .setPositiveListener((msg, dialog) -> onCloseDialogClicked(msg, dialog))
                    .setNegativeListener((msg, dialog) -> onFeedbackDialogClicked(orderId, connectorId, qrCode, msg, dialog))
                    .show();
        }
    }

    public final void onScanAgainClicked(String msg, CommonDialog dialog) {
        resetScanner();
    }

    public final void onFeedbackClicked(String orderId, String connectorId, String qrCode,
                                   String msg, CommonDialog dialog) {
        openFeedback(orderId, connectorId, qrCode);
    }

    // React to multi-choice behavior
    public final void onElectricPileDialogClicked(String orderId, String connectorId, String qrCode,
                                             String msg, CommonDialog dialog) {
        // msg is the tapped button's text. The first label opens a fixed web page, the second
        // opens feedback, and cancel matches neither; every tap then resumes scanning.
        if ("查看解决方案".equals(msg)) {
            WebLinks.openWebView(this, "", "https://www.app.example/payment/#/ActivityModule?activityCode" +
                    "=fgmi202407033813");
        } else if ("问题反馈".equals(msg)) {
            openFeedback(orderId, connectorId, qrCode);
        }
        resetScanner();
    }

    // Open feedback from the result dialog
    public final void onFeedbackDialogClicked(String orderId, String connectorId,
                                         String qrCode, String msg, CommonDialog dialog) {
        openFeedback(orderId, connectorId, qrCode);
    }

    // Rescan from the result dialog
    public final void onCloseDialogClicked(String msg, CommonDialog dialog) {
        resetScanner();
    }

    // Request lowering the parking lock
    public final void onUnlockConfirmed(String connectorId, String operatorId, String msg, CommonDialog dialog) {
        // The lock request is sent and scanning resumes at once; the server's reply arrives later
        // as a toast from parkingLock2.
        parkingLock2(connectorId, operatorId);
        resetScanner();
    }

    // Navigate user to feedback input screen
    public final void openFeedback(String orderId, String connectorId, String qrCode) {
        // Launches feedback with a fixed source tag and closes the scanner, so scanning is not
        // resumed afterwards.
        FeedBackInputActivity.Companion.start(this, "chargePage");
        finish();
    }

    // Refresh preview state
    public final void resetScanner() {
        // Clearing resultImage removes the frozen frame set in onScanResultCallback. showScanner
        // returns the viewfinder to scanning, and setAnalyzeImage(true) re-enables the frame
        // analysis that was paused on the last result.
        resultImage.setImageResource(0);
        viewfinderView.showScanner();
        getCameraScan().setAnalyzeImage(true);
    }

    public final void switchDisuoMode(String currentMode) {
        // Toggles between normal and lock mode; the colours, tip text and background reflect the
        // mode just entered.
        if ("disuo".equals(currentMode)) {
            disuoText.setTextColor(Color.parseColor("#ffffff"));
            disuoView.setVisibility(View.GONE);

            // Leaving lock mode restores the clickable manual-entry hint if it was already shown,
            // and otherwise the default scan tip.
            if (isHintShown) {
                showInputGunHint();
            } else {
                scanTipsText.setText(getString(R.string.tips_scan_qr_code));
            }

            scanMode = "";
            disuoBgLayout.setBackgroundResource(R.drawable.bg_gray_button);
        } else {
            disuoText.setTextColor(Color.parseColor("#10c2b0"));
            disuoView.setVisibility(View.GONE);
            scanTipsText.setText(getString(R.string.tips_scan_disuo_code));
            scanMode = "disuo";
            disuoBgLayout.setBackgroundResource(R.drawable.bg_green_button);
        }
    }

    // Create analyzer runner
    @Override
    public Analyzer<List<String>> createAnalyzer() {
        // Tries the analyzer built with true first. If class loading fails with
        // NoClassDefFoundError, it falls back to one built with false, and onScanResultCallback
        // handles results with and without corner points.
        try {
            return new WeChatScanningAnalyzer(true);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "Error creating analyzer, but continuing", e);
            return new WeChatScanningAnalyzer(false);
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        // Analysis stops first so that no further frames call back while this result is handled;
        // resetScanner or the back key turns it back on.
        getCameraScan().setAnalyzeImage(false);

        result.getResult().toString();
        int imageWidth = result.getImageWidth();
        int imageHeight = result.getImageHeight();

        // Results that carry corner points freeze the preview frame and mark each code on the
        // viewfinder; other results are routed straight from their first string.
        if (result instanceof WeChatScanningAnalyzer.QRCodeAnalyzeResult) {
            // Grab frame and put image view on top
            resultImage.setImageBitmap(previewView.getBitmap());

            List<Point> resultPoints = new ArrayList<>();

            List<Mat> pointsList = ((WeChatScanningAnalyzer.QRCodeAnalyzeResult) result).getPoints();
            if (pointsList != null) {
                for (Mat points : pointsList) {

                    // Each Mat holds four corners, with row i giving x in column 0 and y in column
                    // 1, and the marker is their integer average. Example: corners (100,100),
                    // (200,100), (200,200) and (100,200) give centre (150,150), which
                    // PointUtils.transform then maps from image size to viewfinder size.
                    Point point0 = new Point((int) points.get(0, 0)[0], (int) points.get(0, 1)[0]);

                    Point point1 = new Point((int) points.get(1, 0)[0], (int) points.get(1, 1)[0]);

                    Point point2 = new Point((int) points.get(2, 0)[0], (int) points.get(2, 1)[0]);

                    Point point3 = new Point((int) points.get(3, 0)[0], (int) points.get(3, 1)[0]);

                    // Add points to the result
                    resultPoints.add(PointUtils.transform((point0.x + point1.x + point2.x + point3.x) / 4, (point0.y + point1.y + point2.y + point3.y) / 4, imageWidth, imageHeight, viewfinderView.getWidth(), viewfinderView.getHeight()));
                }

                // Tapping a marker routes the result string at the tapped marker's index.
                viewfinderView.setOnItemClickListener(index -> onResultItemClicked(result, index));

                viewfinderView.showResultPoints(resultPoints);

                // A single code is routed immediately; with several codes, nothing is routed until
                // the user taps one of the markers.
                if (result.getResult().size() == 1) {
                    // An empty decoded string shows the rescan dialog instead of being routed.
                    if (TextUtils.isEmpty(result.getResult().get(0))) {
                        showErrorDialog("扫不出二维码，请对准");
                    } else {
                        handleScanResult(result.getResult().get(0));
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(result.getResult().get(0))) {
                showErrorDialog("扫不出二维码，请对准");
            } else {
                handleScanResult(result.getResult().get(0));
            }
        }
    }

    public final void onResultItemClicked(AnalyzeResult result, int position) {
        // The raw AnalyzeResult is cast back to a list of strings, and position is the marker
        // index from the viewfinder.
        String content = ((List<String>) result.getResult()).get(position);
        handleScanResult(content);
    }

    @Override
    public void t() {
        super.t();
    }

    @Override
    public void onBackPressed() {
        // While result markers are showing, back returns to live scanning the same way
        // resetScanner does, instead of leaving the screen.
        if (viewfinderView.isShowPoints()) {
            resultImage.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
        } else {
            super.onBackPressed();
        }
    }

    // Query active orders for the user
    public final void queryCurrentOrder() {
        // Without a network, the order check is skipped after a toast, and the order banner keeps
        // its layout state.
        if (!AppHelper.isNetWorkAvailable(this)) {
            ToastUtils.showToast("当前无网络，请检查网络");
            return;
        }

        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> callback =
                new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(this) {
                    @Override
                    public void onComplete(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean isProceed) {
                        // No loading dialog is involved in this query, so onComplete only
                        // delegates.
                        super.onComplete(call, isProceed);
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> response) {
                        super.onSuccess(response);
                        if (!response.isError()) {
                            // The banner is made visible only for a positive count, while the
                            // count text is updated whenever data arrives; null data or a server
                            // error hides the banner.
                            if (response.getData() != null) {
                                // Retrieve order count from response
                                orderCount = response.getData().getOrdercount();

                                // Show order indicator if there are orders
                                if (orderCount > 0) {
                                    orderAbleView.setVisibility(View.VISIBLE);
                                }

                                // Update order count display
                                orderNumText.setText("你有" + orderCount +
                                        "笔充电订单\n正在进行中...");
                            } else {
                                orderAbleView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(response.getMessage());
                            orderAbleView.setVisibility(View.GONE);
                        }
                    }
                };
        RpcManager.getApi(BelbeZaNewApi.class).currentOrder(UserInfoUtils.getUserInfo().getApp_stoken()).enqueue(callback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume: transparent status bar with dark icons, hidden navigation
        // bar, and layoutTitle offset so that it sits below the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .titleBar(layoutTitle)
                .init();
    }

    @Override
    public void onDestroy() {
        // Pending hint posts are cleared and the decode pool is shut down before the base class
        // tears down.
        hintHandler.removeCallbacksAndMessages(null);
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }

    // Query the charging policy for the scanned equipment
    public void queryEquipPolicy(String connectorId, String operatorId, String qrCode) {
        // The callback keeps connectorId, operatorId and qrCode so that its success path can
        // attach them to the returned policy and its error dialogs can offer feedback.
        EquipPolicyCallback callback = new EquipPolicyCallback(this, this, connectorId, operatorId, qrCode);
        showLoading();
        String stoken = UserInfoUtils.getUserInfo().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class).queryEquipBusinessPolicy(connectorId, operatorId, stoken, qrCode)
                .enqueue(callback);
    }

    /**
     * Lock mode sends the scanned string to look up the connector behind a parking lock; success
     * leads to the unlock confirmation.
     */
    public void queryConnectorByLock(String s) {
        ApiCallback<LanrovexApiBase<ConnectorEntry>>
                connectorIdByLockCallback = new ApiCallback<LanrovexApiBase<ConnectorEntry>>(this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<ConnectorEntry>> call, boolean isEmpty) {
                super.onComplete(call, isEmpty);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ConnectorEntry> baseEntity) {
                super.onSuccess(baseEntity);

                if (!baseEntity.isError() && baseEntity.getData() != null) {
                    ConnectorEntry connectorEntry = baseEntity.getData();
                    // Scanning stays paused while the unlock dialog is up, and both of its buttons
                    // resume it.
                    showUnlockDialog(connectorEntry.getConnectorId(), connectorEntry.getOperatorId());

                } else if (baseEntity.isError() && !TextUtils.isEmpty(baseEntity.getMessage())) {
                    // Errors show the no-options result dialog with the scanned string as its QR
                    // code and resume analysis at once; an error without a message only resumes.
                    showResultDialog(baseEntity.getMessage(), null, null, s, false);
                    resetScanner();
                } else {
                    resetScanner();
                }
            }

        };
        showLoading();
        String stoken = UserInfoUtils.getUserInfo().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class).queryConnectorIdByLock(stoken, s).enqueue(connectorIdByLockCallback);
    }

    public final void showUnlockDialog(final String connectorId, final String operatorId) {
        // Cancel only resumes scanning; the confirm button sends the lock request through
        // onUnlockConfirmed.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("降锁成功后请在5分钟内驶入")
                .setTitle("降锁")
                .setNegativeText("取消")
                .setPositiveText("立即降锁")
                .setNegativeListener(new CommonDialog.OnPositiveListener() {
                    @Override
                    public void onNegativeClick(String msg, CommonDialog dialog) {
                        resetScanner();
                    }
                })
                .setPositiveListener((msg, dialog) -> onUnlockConfirmed(connectorId, operatorId, msg, dialog))
                .show();
    }

    /**
     * Sends the lower-lock request for one connector and operator, then toasts the server message
     * on success whether or not the response is flagged as an error. onComplete dismisses any
     * loading dialog.
     */
    public void parkingLock2(final String connectorId, final String operatorId) {
        ApiCallback<LanrovexApiBase<String>>
                parkingLockCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isEmpty) {
                super.onComplete(call, isEmpty);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> baseEntity) {
                super.onSuccess(baseEntity);
                ToastCompat.show(getActivity(),
                        baseEntity.getMessage(), Toast.LENGTH_SHORT);
            }

        };
        String stoken = UserInfoUtils.getUserInfo().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class).queryParkingLock(stoken, connectorId,
                operatorId).enqueue(parkingLockCallback);

    }

    // Apply charging policy and route
    public final void handleChargeEntry(ChargeEquipBusinessPolicyEntry policy) {
        // The analytics event is recorded for every routed policy before a destination is chosen.
        TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_SweepElectricPile_Ck");
        // SCAN_CODE entries, such as those built by scanLogin, open ScanLoginActivity with their
        // QR code. Anything else, including a null policy, goes to ScanResultActivity with the
        // full entry.
        if (policy != null && "SCAN_CODE".equals(policy.getStatus())) {
            Intent intent = new Intent(this, ScanLoginActivity.class);
            intent.putExtra("qrCode", policy.getQrCode());
            startActivity(intent);
        } else {
            startActivity(ScanResultActivity.createIntent(this, policy));
        }
        // The scanner closes after either destination is launched.
        finish();
    }
}
