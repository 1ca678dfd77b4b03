/*
 * Connects a web page running in a WebView to native screens and device features: page script
 * calls the @JavascriptInterface methods, and each one either starts a native activity, returns a
 * cached user or app value as a string, or posts UI work through the supplied handler. The
 * three-argument constructor sets webViewActivity, which almost every method uses; the
 * two-argument one sets only activity, which openNewWeb prefers. Camera, contacts and storage
 * actions share one sequence: check the grant, otherwise show a LocationPermissionDialog whose
 * acknowledgement starts an XXPermissions request, then act in onGranted or toast in onDenied.
 * Network results come back through ApiCallback, and the reward video ends in onRewardCompleted
 * reloading the page.
 */
package com.lanrovex.mobile.belbeza.activity.receiver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.RechargeActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualAppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.DrawBillListActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingEleRecordActivity;
import com.lanrovex.mobile.belbeza.activity.charge.InputNumberActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentCarRecordActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ContractDownloader;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.StringCallback;
import com.lanrovex.mobile.belbeza.utils.VideoSaver;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import com.draleno.module.common.Constants;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.signatureview.SignatureActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.toast.ToastUtils;

import app.charge.model.ChargingEvent;

import api.RpcManager;

import dialog.LocationPermissionDialog;

import callback.ApiCallback;

import model.ShareModel;

import share.LinkShareDialog;
import share.WeixinShareDialog;

import discovery.DiscoveryEvent;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class WebJsReceiver {
    /**
     * Target for every deferred step (finishing, dialogs, title bar edits); WebView delivers
     * bridge calls on its own background thread, so view work must go through a handler whose
     * looper owns the views.
     */
    private Handler handler;
    /**
     * Set only by the three-argument constructor; methods that dereference it without a null check
     * need that constructor, while training, takePhoto, pickContact, etc, the save and download
     * methods return early when it is null.
     */
    private WebViewActivity webViewActivity;
    private String uniqueId;
    //小程序AppId:
    private static final String MINI_PROGRAM_ID_LSHL = "YOUR_LSHL_MINI_PROGRAM_ID";
    /**
     * Both ids are sent as WXLaunchMiniProgram userName by miniProgram, chosen by the source key
     * "lshl" or "hcd".
     */
    private static final String MINI_PROGRAM_ID_HCD = "YOUR_HCD_MINI_PROGRAM_ID";

    /**
     * Host is the WebView screen itself, so page calls can open results back into it with
     * startActivityForResult.
     */
    public WebJsReceiver(WebViewActivity context, Handler mHandler, String uniqueId) {
        this.webViewActivity = context;
        this.handler = mHandler;
        this.uniqueId = uniqueId;
    }

    /**
     * Leaves webViewActivity null, so with this host only openNewWeb, the cached-value getters and
     * the null-guarded methods behave; the rest dereference the missing field.
     */
    public WebJsReceiver(Activity context, Handler mHandler) {
        this.activity = context;
        this.handler = mHandler;
    }


    /**
     * Set only by the two-argument constructor; openNewWeb checks it first and falls back to
     * webViewActivity.
     */
    private Activity activity;

    /**
     * 导流云教育
     */
    @JavascriptInterface
    public void training(String data) {
        // The course check needs a context for the API callback and dialogs, so with no WebView
        // host the call does nothing.
        if (webViewActivity != null) {
            showTrainingCourse();
        }
    }

    /**
     * 汽车租赁
     */
    @JavascriptInterface
    public void carRental(String data) {
        // The data argument is ignored; the rental records screen opens with no extras.
        Intent intent = new Intent();
        intent.setClass(webViewActivity, RentCarRecordActivity.class);
        webViewActivity.startActivity(intent);
    }

    /**
     * 打开新的网页
     */
    @JavascriptInterface
    public void openNewWeb(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Anything starting with "http" (so https too) opens unchanged; any other value is treated
        // as a route and appended after the payment portal's "#", so "order/list" becomes the
        // portal base followed by "#order/list".
        if (url.startsWith("http")) {
            if (activity != null) {
                NavigationUtils.openWebView(activity, "", url);
            } else {
                NavigationUtils.openWebView(webViewActivity, "", url);
            }
        } else if (activity == null) {
            NavigationUtils.openWebView(webViewActivity, "", "https://www.portal.example/payment/#" + url);
        } else {
            NavigationUtils.openWebView(activity, "", "https://www.portal.example/payment/#" + url);
        }
    }

    /**
     * 跳转开票列表
     */
    @JavascriptInterface
    public void invoices() {
        // Opens the invoice list with the fixed source key "charge_carrier"; the argument-free
        // signature means page script calls it with no parameters.
        DrawBillListActivity.Companion.start(webViewActivity,"charge_carrier");
    }

    /**
     * 充电
     */
    @JavascriptInterface
    public void charging(String url) {
        // The argument is ignored; sending ChargingEvent and closing the page are posted together
        // so they run in that order on the handler's thread.
        handler.post(this::finishWithChargingEvent);
    }

    /**
     * 充电记录
     */
    @JavascriptInterface
    public void chargeRecord(String url) {
        // Passes a fixed origin label and null as the third argument; the url parameter is not
        // read.
        ChargingEleRecordActivity.start(webViewActivity, "HomeActivity", null);
    }

    /**
     * 年审
     */
    @JavascriptInterface
    public void annual(String url) {
        AnnualServiceActivity.Companion.start(webViewActivity);
    }

    /**
     * 根据门店id跳转年审预约页面
     */
    @JavascriptInterface
    public void annualForStore(String url) {
        // The argument carries the store id; an empty id toasts "网点异常", and a logged-out user goes
        // to login instead of the appointment page.
        if (!TextUtils.isEmpty(url)) {
            if (LoginChecker.isLoggedIn()) {
                AnnualAppointmentActivity.Companion.start(webViewActivity, url, "H5");
            } else {
                LoginChecker.startLogin(webViewActivity);
            }
        } else {
            ToastUtils.showToast("网点异常");
        }
    }

    /**
     * 跳转充值
     */
    @JavascriptInterface
    public void chargeCard(String url) {
        // RechargeActivity builds its own intent from the context; the argument is unused.
        webViewActivity.startActivity(RechargeActivity.createIntent(webViewActivity));
    }

    /**
     * 维修保养
     */
    @JavascriptInterface
    public void maintenance(String url) {
        Intent appointmentIntent = new Intent(webViewActivity, AppointmentActivity.class);
        // Marks the origin as "HomeFragment" with no branch code, unlike maintenanceForStore,
        // which sends "H5" plus supplierBranchCode.
        appointmentIntent.putExtra("fromActivity", "HomeFragment");
        webViewActivity.startActivity(appointmentIntent);
    }

    /**
     * 根据门店跳转维修保养预约页面
     *
     * @param supplierBranchCode 供应商网点代码
     */
    @JavascriptInterface
    public void maintenanceForStore(String supplierBranchCode) {
        // Logged-out users are sent to login and the branch code from the page is dropped; it is
        // not kept for after login.
        if (LoginChecker.isLoggedIn()) {
            Intent appointmentIntent = new Intent(webViewActivity, AppointmentActivity.class);
            appointmentIntent.putExtra("supplierBranchCode", supplierBranchCode);
            appointmentIntent.putExtra("fromActivity", "H5");
            webViewActivity.startActivity(appointmentIntent);
        } else {
            LoginChecker.startLogin(webViewActivity);
        }
    }

    /**
     * 跳转ETC首页
     */
    @JavascriptInterface
    public void etc(String url) {
        // Null-guarded like training, so it is a no-op with the Activity-only constructor.
        if (webViewActivity != null) {
            ETCHomeActivity.Companion.start(webViewActivity);
        }
    }

    /**
     * 跳转登录
     */
    @JavascriptInterface
    public void login(String url) {
        // Starts login directly with no check of current login state.
        LoginChecker.startLogin(webViewActivity);
    }

    /**
     * 跳转优惠券列表，未登录时跳转登录
     */
    @JavascriptInterface
    public void coupons(String url) {
        // Same gate as annualForStore: logged-out users see the login screen, not the coupon list.
        if (LoginChecker.isLoggedIn()) {
            webViewActivity.startActivity(new Intent(webViewActivity, CouponListActivity.class));
        } else {
            LoginChecker.startLogin(webViewActivity);
        }
    }

    /**
     * 会员中心
     */
    @JavascriptInterface
    public void membership(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("app_stoken", CacheHelper.getCachedResult().getApp_stoken());
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void jumpRealNameInfo() {
        // Only closes the host page; the finish is posted through the handler rather than run on
        // the bridge thread.
        handler.post(this::finishActivity);
    }

    /**
     * 跳转到会员购买结账台   无登录判断
     */
    @JavascriptInterface
    public void buyMember(String payAmount, String memberConfigCode, String memberPeriodCode, String couponsCode) {
        // The four page values are copied unchanged as string extras; "fromPage" H5 and the
        // business type tell the cashier which purchase flow this is, and login is not checked
        // here.
        Intent buyMemberIntent = new Intent(webViewActivity, CashierActivity.class);
        buyMemberIntent.putExtra("payAmount", payAmount);
        buyMemberIntent.putExtra("memberConfigCode", memberConfigCode);
        buyMemberIntent.putExtra("memberPeriodCode", memberPeriodCode);
        buyMemberIntent.putExtra("couponsCode", couponsCode);
        buyMemberIntent.putExtra("fromPage", "H5");
        buyMemberIntent.putExtra("businessType", "belbeza_member_buy");
        webViewActivity.startActivity(buyMemberIntent);
    }

    /**
     * 待支付的会员订单跳转到会员购买结账台   无登录判断
     */
    @JavascriptInterface
    public void buyMemberFromOrder(String payAmount, String memberOrderNumber) {
        // Differs from buyMember by sending the existing order number instead of config codes and
        // by the "H5FromOrder" origin, so the cashier pays an order rather than creating one.
        Intent buyMemberIntent = new Intent(webViewActivity, CashierActivity.class);
        buyMemberIntent.putExtra("payAmount", payAmount);
        buyMemberIntent.putExtra("memberOrderNumber", memberOrderNumber);
        buyMemberIntent.putExtra("fromPage", "H5FromOrder");
        buyMemberIntent.putExtra("businessType", "belbeza_member_buy");
        webViewActivity.startActivity(buyMemberIntent);
    }

    /**
     * 拍照，未授权时先申请相机权限
     */
    @JavascriptInterface
    public void takePhoto(String s) {
        // Needs the WebView host because the camera intent and the result code both belong to it.
        if (webViewActivity == null) {
            return;
        }

        // createCameraIntent can throw IOException (as the callback version shows), so the call
        // sits inside a try even on the granted path.
        try {
            if (XXPermissions.isGranted(webViewActivity, Manifest.permission.CAMERA)) {
                // The photo comes back to the host's onActivityResult under
                // REQUEST_CODE_CAMERA_UPLOAD; this class does not read it.
                webViewActivity.startActivityForResult(webViewActivity.createCameraIntent(), WebViewActivity.REQUEST_CODE_CAMERA_UPLOAD);
            } else {
                // The explanatory dialog is shown first; the system permission prompt is only
                // requested after the user acknowledges it through the listener.
                LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "photo");
                dialog.setPermissionListener(() -> requestCameraPermission());
                dialog.show();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 方法：请求相机权限并启动相机意图
    private void requestCameraPermission() {
        // Shares its flow with the contacts and storage requests: grant starts the same camera
        // intent as takePhoto, a permanent denial opens the app's settings page, any other denial
        // only toasts.
        XXPermissions.with(webViewActivity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        try {
                            // 权限已授予，启动相机意图
                            webViewActivity.startActivityForResult(webViewActivity.createCameraIntent(), WebViewActivity.REQUEST_CODE_CAMERA_UPLOAD);

                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // 权限被拒绝，处理拒绝逻辑
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 引导用户去设置页开启权限
                            XXPermissions.startPermissionActivity(webViewActivity, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * 发送发现事件并关闭页面
     */
    @JavascriptInterface
    public void discovery(String s) {
        // Same pattern as charging: the DiscoveryEvent is sent before the page closes, both on the
        // handler's thread.
        handler.post(this::finishWithDiscoveryEvent);
    }

    @JavascriptInterface
    public void pickContact(String s) {

        // ACTION_PICK on the contacts URI lets the user choose one contact, and the result returns
        // to the host under REQUEST_CODE_PICK_CONTACT.
        if (webViewActivity == null) {
            return;
        }

        if (XXPermissions.isGranted(webViewActivity, Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            webViewActivity.startActivityForResult(intent, WebViewActivity.REQUEST_CODE_PICK_CONTACT);
        } else {
            // The "contact" dialog type selects the explanatory text; requestContactsPermission
            // runs only after the user acknowledges it.
            LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "contact");
            dialog.setPermissionListener(() -> requestContactsPermission());
            dialog.show();
        }

    }

    private void requestContactsPermission() {
        // onGranted repeats the same pick intent as the already-granted branch of pickContact, so
        // both paths deliver to the same request code.
        XXPermissions.with(webViewActivity)
                .permission(Manifest.permission.READ_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // 权限已授予，启动联系人选择
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        webViewActivity.startActivityForResult(intent, WebViewActivity.REQUEST_CODE_PICK_CONTACT);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // 权限被拒绝，处理拒绝逻辑
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予联系人权限");
                            // 引导用户去设置页开启权限
                            XXPermissions.startPermissionActivity(webViewActivity, permissions);
                        } else {
                            ToastUtils.showToast("获取联系人权限失败");
                        }
                    }
                });
    }

    /**
     * 跳转车辆绑定列表
     */
    @JavascriptInterface
    public void linkCarBind(){
        // Opens the bound-vehicle list with no login check and no null guard on the host.
        Intent bindCarIntent = new Intent(webViewActivity, BindCarListActivity.class);        //跳转到车辆绑定页面
        webViewActivity.startActivity(bindCarIntent);
    }

    /**
     * 返回上一页
     */
    @JavascriptInterface
    public void goBack(String s) {
        // Finishes directly from the bridge call, unlike jumpRealNameInfo, which posts the same
        // finish through the handler.
        webViewActivity.finish();
    }

    /**
     * 获取partyid
     */
    @JavascriptInterface
    public String getPartyId() {
        // Return values reach page script synchronously as the bridge call's result; these getters
        // read the cached login result on each call.
        return CacheHelper.getCachedResult().getPartyid();
    }

    /**
     * 获取手机号码
     */
    @JavascriptInterface
    public String getPhoneNumber() {
        return CacheHelper.getCachedResult().getMobilenumber();
    }

    /**
     * 获取APP版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        // Version name is read from the host's package info, so this one needs the WebView host.
        return AppHelper.getVersionName(webViewActivity);
    }

    /**
     * 获取登录token
     */
    @JavascriptInterface
    public String getAppToken() {
        // Gives the page the same token the native API calls in this class send (see
        // showTrainingCourse and onRewardCompleted).
        return CacheHelper.getCachedResult().getApp_stoken();
    }

    /**
     * 获取signSecret
     */
    @JavascriptInterface
    public String getSignSecret() {
        // This getter and the two below return fixed values from Constants, so page script gets
        // them without any network call.
        return Constants.signSecret;
    }


    /**
     * 获取terminalCode
     */
    @JavascriptInterface
    public String getTerminalCode() {
        return Constants.terminalCode;
    }

    /**
     * 获取公钥
     */
    @JavascriptInterface
    public String getPublicKey() {
        return Constants.PUBLIC_KEY;
    }


    /**
     * 获取用户昵称
     */
    @JavascriptInterface
    public String getUserName() {
        // Logged-out users get an empty string; otherwise the account name, falling back to the
        // party name when the account name is empty (account "" and party "Li" returns "Li").
        String result = "";
        if (LoginChecker.isLoggedIn()) {
            String accountName = CacheHelper.getCachedPartyInfo().getAccountName();
            if (TextUtils.isEmpty(accountName)) {
                accountName = CacheHelper.getCachedPartyInfo().getPartyname();
            }
            result = accountName;
        }
        return result;
    }

    /**
     * 获取用户头像 url
     */
    @JavascriptInterface
    public String getProfilePicture() {
        // Unlike getUserName there is no login check; the value comes straight from cached party
        // info.
        return CacheHelper.getCachedPartyInfo().getHeadurl();
    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    public void shareLink(String shareLink, String title, String content, String smallIMageUrl) {
        // ShareModel takes the image before the content and title, so the JavaScript argument
        // order (link, title, content, image) is rearranged here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ShareModel shareModel = new ShareModel(shareLink, smallIMageUrl, content, title);
                new LinkShareDialog(webViewActivity).share(shareModel);
            }
        });
    }

    /**
     * 分享到微信
     */
    @JavascriptInterface
    public void shareWeixin(String shareLink, String title, String content, String smallIMageUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ShareModel shareModel = new ShareModel(shareLink, smallIMageUrl, content, title);
                // The dialog is built in the posted runnable because dialogs must be created on
                // the thread that owns the views.
                WeixinShareDialog dialog = new WeixinShareDialog(webViewActivity);
                dialog.setOnShareClickListener(new WeixinShareDialog.OnShareClickListener() {
                    @Override
                    public void onClick() {
                        // Tells the host that the user actually chose to share, which is separate
                        // from the dialog merely opening.
                        webViewActivity.notifyShare();
                    }
                });
                dialog.share(shareModel);
            }
        });
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void savePicture(String imgUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The file name is the current time in DATE_PATTERN with the China locale, so
                // names sort by time and have one-second resolution.
                ImageLoaderUtil.getInstance().saveImg(webViewActivity, imgUrl, new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date()));
            }
        });
    }

    /**
     * 分享按钮
     */
    @JavascriptInterface
    public void showShareWeixin(String shareLink, String title, String content, String smallIMageUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is shared yet: this only turns the title bar's right icon into a share
                // button, and the values are captured now and used on each later tap.
                webViewActivity.getTitleBar().getRightImageView().setPadding(0, 0, 20, 0);
                webViewActivity.getTitleBar().setRightImg(R.drawable.ic_share);
                webViewActivity.getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
                    @Override
                    public void onRightClicked(View v) {
                        // A fresh model and dialog are built on each tap, so repeated taps share
                        // the same captured link and text.
                        ShareModel shareModel = new ShareModel(shareLink, smallIMageUrl, content, title);
                        WeixinShareDialog dialog = new WeixinShareDialog(webViewActivity);
                        dialog.setOnShareClickListener(new WeixinShareDialog.OnShareClickListener() {
                            @Override
                            public void onClick() {
                                webViewActivity.notifyShare();
                            }
                        });

                        dialog.share(shareModel);
                    }
                });
            }
        });

    }

    /**
     * 设置页面
     */
    @JavascriptInterface
    public void showSettings(String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                // The title argument is used as the target for openNewWeb when "设置" is tapped, so
                // openNewWeb's http and "#" route rules apply to it.
                webViewActivity.getTitleBar().setRightText("设置");
                webViewActivity.getTitleBar().getRightTextView().setPadding(0, 0, 20, 0);
                webViewActivity.getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
                    @Override
                    public void onRightClicked(View v) {
                        openNewWeb(title);
                    }
                });
            }
        });

    }

    /**
     * 微信登录
     */
    @JavascriptInterface
    public void sendWXAuthReq(String state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the WeChat request is sent from the handler's thread; state is passed
                // through unchanged.
                sendWeixinAuth(state);
            }
        });

    }

    /**
     * 签名
     */
    @JavascriptInterface
    public void sign(String str) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The signature result returns to the host under REQUEST_CODE_SIGNATURE, so the
                // intent must be started from webViewActivity.
                Intent intent = new Intent(webViewActivity, SignatureActivity.class);
                webViewActivity.startActivityForResult(intent, WebViewActivity.REQUEST_CODE_SIGNATURE);
            }
        });
    }

    @JavascriptInterface
    public void enterCarPlateNumber(String str) {
        Intent intent = new Intent(webViewActivity, InputNumberActivity.class);
        // The "H5" origin lets the plate input screen tell this entry apart from native ones.
        intent.putExtra("fromPage", "H5");
        webViewActivity.startActivity(intent);
    }

    /**
     * 跳转违章记录列表
     */
    @JavascriptInterface
    public void violations(String str) {
        Intent intent = new Intent(webViewActivity, ViolationRecordListActivity.class);
        webViewActivity.startActivity(intent);
    }

    /**
     * 展示地图导航底部弹窗
     */
    @JavascriptInterface
    public void showMapAppsAlert(String longitude, String latitude, String address) {
        // Page script passes longitude first, but showMapApps takes latitude first, so the lambda
        // swaps the two.
        Log.e("showMapAppsAlert", "showMapAppsAlert==============");
        handler.post(() -> showMapApps(latitude, longitude, address));
    }

    /**
     * 用户信息
     */
    @JavascriptInterface
    public void userInfo(String str) {
        Intent intent = new Intent(webViewActivity, UserInfoActivity.class);
        webViewActivity.startActivity(intent);
    }


    /**
     * 保存年度报告图片
     */
    @JavascriptInterface
    public void saveAnnualReportPicture(String reportName) {
        // The outer try only covers this synchronous part; the onGranted path runs later and is
        // not inside it.
        try {
            if (webViewActivity == null) {
                return;
            }
            // WRITE_EXTERNAL_STORAGE is checked with ContextCompat here and requested with
            // XXPermissions in the dialog callback.
            if (ContextCompat.checkSelfPermission(webViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "read");
                dialog.setPermissionListener(new LocationPermissionDialog.PermissionDialogListener() {
                    @Override
                    public void onKnow() {
                        XXPermissions.with(webViewActivity)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        // 权限已授予，保存文件
                                        View view = LayoutInflater.from(webViewActivity).inflate(R.layout.layout_report_save_picture, null);
                                        ImageView reportImg = view.findViewById(R.id.img_report);
                                        // Exact string match picks one of seven report drawables;
                                        // any other name leaves the layout's own image in place.
                                        if ("佛系老板".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.fouxilaoban);
                                        } else if ("孤勇者".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.guyongzhe);
                                        } else if ("慧联富豪".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.huilianfuhao);
                                        } else if ("神秘嘉宾".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.shenmijiabin);
                                        } else if ("实力霸霸".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.shilibaba);
                                        } else if ("星空收藏家".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.xingkongshoucangjia);
                                        } else if ("追逐太阳的人".equals(reportName)) {
                                            reportImg.setImageResource(R.drawable.zhuizhutaiyangderen);
                                        }

                                        // The bitmap is drawn from the inflated view and written
                                        // to storage by Utils.saveFile.
                                        Utils.saveFile(Utils.convertViewToBitmap(view), webViewActivity);
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        // 权限被拒绝，处理拒绝逻辑
                                        if (doNotAskAgain) {
                                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                                            // 引导用户去设置页开启权限
                                            XXPermissions.startPermissionActivity(webViewActivity, permissions);
                                        } else {
                                            ToastUtils.showToast("获取读写权限失败");
                                        }
                                    }
                                });
                    }
                });
                dialog.show();
            } else {
                // Same rendering as the onGranted path, run immediately because permission is
                // already held.
                View view = LayoutInflater.from(webViewActivity).inflate(R.layout.layout_report_save_picture, null);
                ImageView reportImg = view.findViewById(R.id.img_report);
                if ("佛系老板".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.fouxilaoban);
                } else if ("孤勇者".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.guyongzhe);
                } else if ("慧联富豪".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.huilianfuhao);
                } else if ("神秘嘉宾".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.shenmijiabin);
                } else if ("实力霸霸".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.shilibaba);
                } else if ("星空收藏家".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.xingkongshoucangjia);
                } else if ("追逐太阳的人".equals(reportName)) {
                    reportImg.setImageResource(R.drawable.zhuizhutaiyangderen);
                }

                Utils.saveFile(Utils.convertViewToBitmap(view), webViewActivity);
            }

        } catch (Exception e) {
            Log.e(logTag, "saveAnnualReportPicture", e);
            // The error toast is posted through the handler because this catch runs on the bridge
            // thread.
            handler.post(() -> ToastUtils.showToast("保存失败"));
        }
    }


    //二维码牌子保存功能
    @JavascriptInterface
    public void downloadQrCode(String qrcodeUrl) {
        try {
            if (webViewActivity == null) {
                return;
            }

            // 检查权限
            if (ContextCompat.checkSelfPermission(webViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Same dialog-then-request sequence as saveAnnualReportPicture, with the "read"
                // dialog type.
                LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "read");
                dialog.setPermissionListener(new LocationPermissionDialog.PermissionDialogListener() {
                    @Override
                    public void onKnow() {
                        XXPermissions.with(webViewActivity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        // This inner try is needed because onGranted runs after
                                        // the outer try has already returned, so its failures
                                        // would otherwise escape.
                                        try {
                                            View view = LayoutInflater.from(webViewActivity).inflate(R.layout.layout_save_qrcode_view, null);
                                            TextView tvName = view.findViewById(R.id.tvName);
                                            ImageView imgQrCode = view.findViewById(R.id.img_qrcode);
                                            // The label is the "name" value Utils.getValueByName
                                            // finds in the URL, URL-decoded as UTF-8, so
                                            // "Shop+One" shows as "Shop One".
                                            tvName.setText(URLDecoder.decode(Utils.getValueByName(qrcodeUrl, "name"), "utf-8"));
                                            // The QR code encodes the whole URL as a square bitmap
                                            // of 240 dp converted to pixels for this screen.
                                            Bitmap qrcode = Utils.createQRImage(qrcodeUrl, ScreenUtils.dip2px(webViewActivity, 240.0F), ScreenUtils.dip2px(webViewActivity, 240.0F));
                                            imgQrCode.setImageBitmap(qrcode);
                                            Bitmap bitmap = Utils.convertViewToBitmap(view);
                                            Utils.saveFile(bitmap, webViewActivity);
                                        } catch (Exception e) {
                                            Log.e(logTag, "downloadQrCode", e);
                                            ToastUtils.showToast("保存失败");
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        // 权限被拒绝，处理拒绝逻辑
                                        if (doNotAskAgain) {
                                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                                            // 引导用户去设置页开启权限
                                            XXPermissions.startPermissionActivity(webViewActivity, permissions);
                                        } else {
                                            ToastUtils.showToast("获取读写权限失败");
                                        }
                                    }
                                });
                    }
                });
                dialog.show();
            } else {
                // 已授予权限，执行保存文件操作
                View view = LayoutInflater.from(webViewActivity).inflate(R.layout.layout_save_qrcode_view, null);
                TextView tvName = view.findViewById(R.id.tvName);
                ImageView imgQrCode = view.findViewById(R.id.img_qrcode);
                tvName.setText(URLDecoder.decode(Utils.getValueByName(qrcodeUrl, "name"), "utf-8"));
                Bitmap qrcode = Utils.createQRImage(qrcodeUrl, ScreenUtils.dip2px(webViewActivity, 240.0F), ScreenUtils.dip2px(webViewActivity, 240.0F));
                imgQrCode.setImageBitmap(qrcode);
                Bitmap bitmap = Utils.convertViewToBitmap(view);
                Utils.saveFile(bitmap, webViewActivity);
            }

        } catch (Exception e) {
            Log.e(logTag, "downloadQrCode", e);
            handler.post(() -> ToastUtils.showToast("保存失败"));
        }
    }

    //合同下载功能
    @JavascriptInterface
    public void downloadFile(String eChannelSignUrl) {
        // The argument is JSON, not a plain URL: it is parsed into CarAttachEntry and its dataImg
        // value is what gets downloaded; empty input returns before any permission prompt.
        if (TextUtils.isEmpty(eChannelSignUrl)) {
            return;
        }

        if (webViewActivity == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(webViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "read");
            dialog.setPermissionListener(new LocationPermissionDialog.PermissionDialogListener() {
                @Override
                public void onKnow() {

                    XXPermissions.with(webViewActivity)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    try {

                                        // A parse failure or missing field lands in the catch
                                        // below and shows "下载失败".
                                        CarAttachEntry carAttachEntry = new Gson().fromJson(eChannelSignUrl, CarAttachEntry.class);
                                        // An empty dataImg toasts "地址异常" and starts no download.
                                        if (!TextUtils.isEmpty(carAttachEntry.getDataImg())) {
                                            // ContractDownloader reports through StringCallback;
                                            // onSuccess shows the saved path in a long toast and
                                            // onFailed logs and toasts "下载失败".
                                            new ContractDownloader(webViewActivity, carAttachEntry.getDataImg())
                                                    .setListener(new StringCallback() {
                                                        @Override
                                                        public void onPrepare() {

                                                        }

                                                        @Override
                                                        public void onSuccess(String filePath) {
                                                            StringBuilder sb = new StringBuilder();
                                                            sb.append("onSuccess >>>>");
                                                            sb.append(filePath);

                                                            Toast.makeText(webViewActivity, "下载成功,文件保存在：" + filePath, Toast.LENGTH_LONG).show();


                                                        }

                                                        @Override
                                                        public void onFailed(Throwable throwable) {
                                                            Log.e(logTag, "onFailed", throwable);
                                                            ToastUtils.showToast("下载失败");
                                                        }
                                                    }).startDownload();
                                        } else {
                                            ToastUtils.showToast("地址异常");
                                        }
                                    } catch (Exception e) {
                                        Log.e(logTag, "downloadFile", e);
                                        ToastUtils.showToast("下载失败");
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(webViewActivity, permissions);
                                    } else {
                                        ToastUtils.showToast("获取读写权限失败");
                                    }
                                }
                            });
                }
            });
            dialog.show();
        } else {
            // 已授权，保存文件
            CarAttachEntry carAttachEntry = new Gson().fromJson(eChannelSignUrl, CarAttachEntry.class);
            if (!TextUtils.isEmpty(carAttachEntry.getDataImg())) {
                new ContractDownloader(webViewActivity, carAttachEntry.getDataImg())
                        .setListener(new StringCallback() {
                            @Override
                            public void onPrepare() {

                            }

                            @Override
                            public void onSuccess(String filePath) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("onSuccess >>>>");
                                sb.append(filePath);

                                Toast.makeText(webViewActivity, "下载成功,文件保存在：" + filePath, Toast.LENGTH_LONG).show();


                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                Log.e(logTag, "onFailed", throwable);
                                ToastUtils.showToast("下载失败");
                            }
                        }).startDownload();
            } else {
                ToastUtils.showToast("地址异常");
            }
        }

    }

    //视频下载功能
    @JavascriptInterface
    public void downloadVideo(String url) {
        // Video saving uses the same storage permission as the other downloads, but checks it with
        // XXPermissions.isGranted.
        if (webViewActivity == null) {
            return;
        }

        if (XXPermissions.isGranted(webViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadVideoFile(url);
        } else {
            LocationPermissionDialog dialog = new LocationPermissionDialog(webViewActivity, "read");
            dialog.setPermissionListener(() -> requestStoragePermissionAndDownload(url));
            dialog.show();
        }
    }

    /**
     * Grant goes straight to downloadVideoFile with the captured url; denial follows the same
     * settings-or-toast rule as the other requests.
     */
    private void requestStoragePermissionAndDownload(String url) {
        XXPermissions.with(webViewActivity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        downloadVideoFile(url);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            XXPermissions.startPermissionActivity(webViewActivity, permissions);
                        } else {
                            ToastUtils.showToast("获取读取权限失败");
                        }
                    }
                });
    }

    private void downloadVideoFile(String url) {
        // The loading dialog opens before the download starts, and each callback below closes it
        // before posting its toast.
        webViewActivity.showLoadingDialog("视频下载中...");
        VideoSaver.downloadVideo(webViewActivity, url, new VideoSaver.DownloadCallback() {
            @Override
            public void onDownloadCompleted(String filePath) {
                webViewActivity.dismissLoading();
                // The result toast is posted through the handler because VideoSaver's callback
                // thread is not assumed to be the view thread.
                handler.post(() -> showDownloadSuccess());
            }

            @Override
            public void onDownloadFailed(String error) {
                webViewActivity.dismissLoading();
                handler.post(() -> showDownloadFailed());
            }

            private void showDownloadSuccess() {
                ToastUtils.showToast("视频下载成功");
            }

            private void showDownloadFailed() {
                ToastUtils.showToast("视频下载失败");
            }
        });
    }

    //微信小程序跳转
    @JavascriptInterface
    public void miniProgram(String miniSource, String miniPath) {
        // Only "lshl" and "hcd" are recognised; any other source is ignored with no feedback to
        // the page.
        if ("lshl".equals(miniSource)) {
            launchMiniProgram(MINI_PROGRAM_ID_LSHL, miniPath);
        } else if ("hcd".equals(miniSource)) {
            launchMiniProgram(MINI_PROGRAM_ID_HCD, miniPath);
        }
    }

    /**
     * 视频任务
     */
    @JavascriptInterface
    public void rewardVideo(String s) {
        // The tracking event is sent on every call, before any ad check.
        TrackUtils.getInstance().trackEvent("Member_MyPoints_ADtask_CK");
        // The listener is set on each call because CJRewardVideo is a shared instance that routes
        // onReward here.
        CJRewardVideo.getInstance().setListener(rewardListener);
        // A ready ad is shown at once, tagged with the user's party id; otherwise a loading ad
        // gets a wait toast and an idle one starts loading, so the page must call again once
        // loading ends, because onLoad does nothing.
        if (CJRewardVideo.getInstance().isValid()) {
            CJRewardVideo.getInstance().setUserId(CacheHelper.getCachedResult().getPartyid());   // 增加用户标识识别
            CJRewardVideo.getInstance().showAd(webViewActivity);
        } else {
            if (CJRewardVideo.getInstance().isLoading()) {
                Toast.makeText(webViewActivity, "请稍等3秒，广告正在拉取中", Toast.LENGTH_SHORT).show();
            } else {
                CJRewardVideo.getInstance().loadAd("YOUR_REWARD_VIDEO_AD_ID");
                Toast.makeText(webViewActivity, "开始加载广告", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only onReward has an effect; showing, closing, errors and clicks are ignored, so a failed or
     * closed ad gives the page no signal.
     */
    private CJRewardListener rewardListener = new CJRewardListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onLoad() {
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoEnd() {
        }

        @Override
        public void onReward(String s) {
            onRewardCompleted();
        }

        @Override
        public void onError(String code, String message) {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onClick() {
        }
    };

    public void showTrainingCourse() {
        // Asks the server for the user's authorised vehicles; at least one opens the cloud
        // education page, and an empty or error result offers vehicle binding instead.
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(webViewActivity) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<List<MyCarEntry>>> call,
                                        boolean validResponse) {
                // Failures get only the base class handling; no dialog is shown here.
                super.onRequestFailed(call, validResponse);
            }


            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> data) {
                super.onSuccess(data);
                // isError, null data and an empty list all take the binding dialog branch.
                if (!data.isError() && data.getData() != null && data.getData().size() > 0) {
                    NavigationUtils.openWebView(webViewActivity, "云教育", "https://www.portal.example/cloudEducation/#/");
                } else {
                    // The positive button opens AddBoundVehicleActivity; the negative button has
                    // no listener set here.
                    new AlertDialog.Builder(webViewActivity)
                            .message("需绑定车辆才可查看相关培训信息")
                            .positive("去确定")
                            .negative("取消")
                            .positiveClick(new AlertDialog.PositiveClickListener() {
                                @Override
                                public void onClick(String message, AlertDialog bindCityDialog) {
                                    Intent bindCarIntent = new Intent(webViewActivity, AddBoundVehicleActivity.class);        //跳转到车辆绑定页面
                                    webViewActivity.startActivity(bindCarIntent);
                                }
                            }).show();
                }
            }
        };
        // Uses the cached login token, with the query fixed to "AUTHED" entries and the leading 0,
        // 10 arguments as given.
        RpcManager.getApi(BelbeZaApi.class)
                .selectCarAuthManageList(CacheHelper.getCachedResult().getApp_stoken(), "3", null, null, "AUTHED", 0, 10)
                .enqueue(callback);
    }

    /**
     * The event is posted before finish so the next screen can react as this page closes.
     */
    private void finishWithChargingEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChargingEvent());
        webViewActivity.finish();
    }

    private void finishWithDiscoveryEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DiscoveryEvent());
        webViewActivity.finish();
    }

    private void finishActivity() {
        webViewActivity.finish();
    }

    /**
     * Shared log tag for all save and download failures in this class.
     */
    private static String logTag = "download";
    /**
     * File-name pattern for savePicture: underscores between fields, down to the second.
     */
    private static final String DATE_PATTERN = "yyyy_MM_dd_HH_mm_ss";

    /**
     * 微信授权登录
     */
    private void sendWeixinAuth(String state) {
        // The API is created and registered with the app id each time before sending, so no WeChat
        // client is kept between calls.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(webViewActivity, "YOUR_WX_APP_ID", true);
        msgApi.registerApp("YOUR_WX_APP_ID");

        SendAuth.Req req = new SendAuth.Req();

        //授权读取用户信息
        req.scope = "snsapi_userinfo";

        //自定义信息
        req.state = state;

        msgApi.sendReq(req);
    }

    private void launchMiniProgram(String userName, String path) {
        // Unlike sendWeixinAuth, this API is created without registering the app id first.
        IWXAPI api = WXAPIFactory.createWXAPI(webViewActivity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; //小程序原始Id
        req.path = path;
        // 0 selects the release build in the WeChat SDK's mini-program type constants.
        req.miniprogramType = 0; //可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 视频广告完成回调
     */
    public void onRewardCompleted() {
        // Reached only through rewardListener.onReward, after the user earns the ad reward.
        ApiCallback<LanrovexApiBase<String>> listener = new ApiCallback<LanrovexApiBase<String>>(webViewActivity) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<String>> call,
                                        boolean validResponse) {
                super.onRequestFailed(call, validResponse);
            }


            @Override
            public void onSuccess(LanrovexApiBase<String> data) {
                if (!data.isError()) {
                    // A successful report reloads the whole page so it shows the task's new state;
                    // an error response leaves the page unchanged.
                    webViewActivity.webView.reload();
                }
            }
        };
        // Reports the finished ad task for the cached login token; failures get only base class
        // handling.
        RpcManager.getApi(BelbeZaNewApi.class)
                .finishAdVideoTask(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(listener);
    }

    /**
     * 展示地图导航底部弹窗
     */
    private void showMapApps(String latitude, String longitude, String shopName) {
        // The navigation sheet is anchored to the host's parentView, so this needs the WebView
        // host and must run on its view thread, as showMapAppsAlert arranges.
        AppCompatActivity activity = webViewActivity;
        View targetView = activity.findViewById(R.id.parentView);
        MapNavigator.showMapNavigation(activity, latitude, longitude, shopName, targetView);
    }
}
