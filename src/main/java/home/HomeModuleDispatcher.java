/*
 * Turns taps on home-screen tiles and per-car function buttons, identified by their Chinese label
 * text, into screen launches, web pages, event-bus posts or permission prompts. onModuleClick and
 * onVehicleFunctionClick are switch tables that pass each label to one open method. Most open
 * methods record analytics events, check login, and then either start an Activity or send the user
 * to login. The host supplies city and coordinates through HomeCallback and gets refreshLocation
 * calls back. The popup fields and hasBoundCar hold mutable state shared between the request
 * methods and their asynchronous callbacks.
 */
package home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import api.RpcManager;

import app.charge.model.ChargingEvent;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.activity.CarMapActivity;
import com.lanrovex.mobile.belbeza.activity.CarrierListActivity;
import com.lanrovex.mobile.belbeza.activity.MessageCenterActivity;
import com.lanrovex.mobile.belbeza.activity.SignManageActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualDetailActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.SingleCarBillActivity;
import com.lanrovex.mobile.belbeza.activity.collection.NewRouteActivity;
import com.lanrovex.mobile.belbeza.activity.illegal.HotspotMapActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.InsuranceInfoActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.MaintenanceRecordActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AppointmentReturnDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.ReturnCarAppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import com.lanrovex.mobile.belbeza.module.home.activity.AllApplicationActivity;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolMapActivity;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.AllCarListActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.NewAuthorizeActivity;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.NetListActivity;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;
import com.hjq.permissions.XXPermissions;
import com.belbeza.baseview.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import popup.ImageSourcePopup;

import java.util.List;

import callback.ApiCallback;

import app.model.TabSwitchEvent;

import retrofit2.Call;

/**
 * home模块调度器，处理所有home模块的业务逻辑
 */
public class HomeModuleDispatcher {
    
    /**
     * Used both to start activities and, on many paths, cast to Activity for web views, login
     * redirects and API callbacks, so the caller must pass an Activity or those paths throw
     * ClassCastException.
     */
    public final Context context;
    /**
     * Queried at the moment of each tap, so extras carry whatever city and coordinates the host
     * holds then, not values captured at construction.
     */
    public final HomeCallback callback;
    /**
     * The permission popups are shown over this view's window at offset 0,0, so it must be
     * attached to a window when a popup is shown.
     */
    public final View anchorView;
    
    // 用于存储绑定车辆状态
    public boolean hasBoundCar = false;
    
    // 权限说明弹窗
    public PopupWindow photoPopup = null;
    /**
     * Created lazily by showLocationPermissionPopup and kept after dismissal, so a later call
     * shows the same instance again instead of building a new one.
     */
    public PopupWindow locationPopup = null;
    
    /**
     * Only stores references; nothing is requested or shown until a click method runs.
     */
    public HomeModuleDispatcher(Context context, View anchorView, HomeCallback callback) {
        this.context = context;
        this.callback = callback;
        this.anchorView = anchorView;
    }
    
    /**
     * 主调度方法，委托给具体方法
     */
    public void onModuleClick(String moduleName) {
        // Labels are matched by exact string equality, so a label with no case does nothing, and a
        // null moduleName throws NullPointerException because a switch on String calls hashCode.
        switch (moduleName) {
            case "违章查询":
                openViolationQuery();
                break;

            case "违章热点":
                openViolationHotspot();
                break;
                
            case "充电规划":
                openChargingRoute();
                break;
                
            case "服务网点":
                openServiceNetwork();
                break;
                
            case "车辆管理":
                openVehicleManagement();
                break;
                
            case "维保预约":
                openMaintenanceAppointment();
                break;
                
            case "更多":
                openAllApplications();
                break;
                
            case "年审预约":
                openAnnualService();
                break;

            case "车辆保险":
                openCarInsurance();
                break;

            case "我要绑车":
                openBindVehicle();
                break;
                
            // Shares its target with the "年审预约" label above, so both tiles open the same screen
            // and record the same tracking event.
            case "年审服务":
                openAnnualService();
                break;
                
            case "上门送还车":
                openHomeDelivery();
                break;
                
            case "电站列表":
                openPowerStationList();
                break;

            // Goes to the operator-list method, which may switch tabs instead of opening a screen,
            // depending on a stored flag.
            case "运营商列表":
                openPowerStationList2();
                break;
            case "首页客服":
                openCustomerService();
                break;

            case "服务网点列表":
                openServiceOutlets();
                break;

            case "车险询价":
                openInsuranceInquiry();
                break;

            case "预约还车":
                openCarReturnReservation();
                break;

            case "慧建站":
                openBuildStation();
                break;
            case "慧降险":
                openRiskReduceInsurance();
                break;
            case "慧E行":
                openEtc();
                break;
            case "开通会员":
                openMembership();
                break;
            case "积分中心":
                openIntegralCenter();
                break;
            case "每日签到":
                openMyPoints();
                break;
            case "替换车":
                openReplaceCar();
                break;

            case "安全培训":
                openSafetyTraining();
                break;
            case "扫码充电":
                openQrCodeCharge();
                break;
            case "消息中心":
                openMessageCenter();
                break;
            case "签署管理":
                openSignManage();
                break;
            case "授权管理":
                openAuthorizeManage();
                break;
            // This label starts the location-permission flow rather than opening a page.
            case "去设置":
                showLocationPermissionPopup();
                break;
            case "慧加醇":
                openMethanolMap();
                break;
            case "慧盾联盟":
                openShieldUnion();
                break;
        }
    }
    
    /**
     * 车辆功能分发
     */
    public void onVehicleFunctionClick(String functionName, MyCarEntry carEntry) {
        // Returning early on a null entry lets every per-car method below dereference carEntry
        // without its own check; an unknown functionName also does nothing.
        if (carEntry == null) return;
        
        // "违章查询" here calls the overload that takes the car, which passes linkId and plate, unlike
        // the no-argument version used by onModuleClick.
        switch (functionName) {
            case "车辆监控":
                openVehicleMonitoring(carEntry);
                break;
            case "年审信息":
                openAnnualInfo(carEntry);
                break;
            case "维保记录":
                openMaintenanceRecord(carEntry);
                break;
            case "账单查询":
                openBillQuery(carEntry);
                break;
            case "违章查询":
                openViolationQuery(carEntry);
                break;
            case "保险信息":
                openInsuranceInfo(carEntry);
                break;
            case "车辆授权":
                openVehicleAuthorization(carEntry);
                break;
            case "租车订单":
                openRentalOrder(carEntry);
                break;
            // This case goes through a network lookup before any screen opens, so the result
            // arrives asynchronously.
            case "预约还车":
                openReturnCarAppointment(carEntry);
                break;
        }
    }
    
    // ================ 核心业务方法 ================
    
    /**
     * 慧E行
     */
    public final void openEtc() {
        // 用户行为追踪
        TrackUtils.getInstance().trackEvent("HomePage_MidBar_ETC_CK");
        // No login check is made here, so the ETC screen opens for guests too.
        ETCHomeActivity.Companion.start(context);
    }

    /**
     * 慧降险
     */
    public final void openRiskReduceInsurance() {
        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_HuiJiangInsurance_Ck");

        // The test host is chosen whenever AppHelper reports the APK as debuggable; otherwise the
        // production host is used.
        String url = AppHelper.isApkDebugable(context) ? 
            "https://test.service-portal.example/techreducerisk/#/guide" : 
            "https://www.service-portal.example/techreducerisk/#/guide";

        // Both branches open the same guide page; only a logged-in user gets the session token
        // appended as a query string, while a guest gets the bare URL.
        if (LoginChecker.isLoggedIn()) {
            url += "?app_stoken=" + UserSession.getUserInfo().getApp_stoken();
            NavigationUtils.openWebView((Activity) context,"", url);
        } else {
            NavigationUtils.openWebView((Activity) context,"", url);
        }
    }

    /**
     * 打开服务网点列表
     */
    public final void openServiceNetwork() {
        TrackUtils.getInstance().trackEvent("HomePage_TopBar_ServiceNetwork_Ck");
        MobclickAgent.onEvent(context, "recommendServiceStation");

        // All three values are read from the host at tap time and passed unchanged as string
        // extras under the keys "city", "lat" and "lon".
        String city = callback.getCity();
        String latitude = callback.getLatitude();
        String longitude = callback.getLongitude();

        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("lat", latitude);
        intent.putExtra("lon", longitude);
        intent.setClass(context, NetListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 首页客服
     */
    public final void openCustomerService() {
        TrackUtils.getInstance().trackEvent("HomePage_TopBar_ServiceCenter_Ck");
        MobclickAgent.onEvent(context, "customerCenter");

        // No login check precedes this call, so the URL is built from whatever token UserSession
        // currently returns.
        NavigationUtils.openWebView((Activity) context,"",
                "https://www.service-portal.example/payment/#/customerServiceCenter?app_stoken=" + UserSession.getUserInfo().getApp_stoken());
    }

    /**
     * 预约还车
     */
    public final void openCarReturnReservation() {
        TrackUtils.getInstance().trackEvent("HomePage_CarReturnReservation_CK");
        if (LoginChecker.isLoggedIn()) {
            NavigationUtils.openWebView((Activity) context,"","https://www.service-portal.example/hich5/#/BookingReturnCar");
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 车险询价
     */
    public final void openInsuranceInquiry() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_InsuranceInquiry_Ck");
        if (LoginChecker.isLoggedIn()) {
            // Unlike most web pages opened here, this one passes a non-empty title.
            NavigationUtils.openWebView((Activity) context,"车险询价",
                    "https://www.service-portal.example/payment/#/vehicleInquiry?app_stoken=" + UserSession.getUserInfo().getApp_stoken());
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 服务网点列表（更多功能）
     */
    public final void openServiceOutlets() {
        TrackUtils.getInstance().trackEvent("HomePage_NearServiceNetwork_More_Ck");
        MobclickAgent.onEvent(context, "serviceOutlets");
        
        // Sends the same three extras as openServiceNetwork, but records different tracking and
        // analytics keys.
        Intent intent = new Intent();
        intent.setClass(context, NetListActivity.class);
        intent.putExtra("lat", callback.getLatitude());
        intent.putExtra("lon", callback.getLongitude());
        intent.putExtra("city", callback.getCity());
        context.startActivity(intent);
    }

    /**
     * 打开运营商列表（推荐运营商区域）
     */
    public final void openPowerStationList2() {
        TrackUtils.getInstance().trackEvent("HomePage_RecommendedOperators_More_Ck");
        
        // The flag is re-read from the MMKV store on every tap; "1".equals is null-safe, so a
        // missing key falls through to the operator list.
        String isAutoSwitch = MmkvStore.getInstance().getString("config_flag");
        if ("1".equals(isAutoSwitch)) {
            // 开关为1时通过事件切换标签页，否则打开运营商列表
            TabSwitchEvent event = new TabSwitchEvent();
            // The subscriber that handles TabSwitchEvent decides what index 2 shows; nothing is
            // started here.
            event.setTabIndex(2);
            EventBus.getDefault().post(event);
        } else {
            Intent intent = new Intent();
            // This path passes the city code rather than the city name used by the service-network
            // screens.
            intent.putExtra("cityCode", callback.getCityCode());
            intent.putExtra("lat", callback.getLatitude());
            intent.putExtra("lon", callback.getLongitude());
            intent.setClass(context, CarrierListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 打开电站列表
     */
    public final void openPowerStationList() {
        TrackUtils.getInstance().trackEvent("HomePage_NearPowerStation_More_Ck");
        MobclickAgent.onEvent(context, "recommendPowerStation");

        // No screen is started; an empty ChargingEvent is posted, and the subscribers registered
        // for it decide what happens.
        EventBus.getDefault().post(new ChargingEvent());
    }

    /**
     * 打开所有应用列表
     */
    public final void openAllApplications() {
        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_More_Ck");
        
        String latitude = callback.getLatitude();
        String longitude = callback.getLongitude();
        // The coordinates are forwarded as the strings the host returned, with no parsing or null
        // check.
        AllApplicationActivity.Companion.start(context, latitude, longitude);
    }

    /**
     * 打开安全培训
     */
    public final void openSafetyTraining() {
        TrackUtils.getInstance().trackEvent("HomePage_TopBar_SafetyTraining_Ck");
        MobclickAgent.onEvent(context, "safeTrain");
        
        if (LoginChecker.isLoggedIn()) {
            // A logged-in user is not sent straight to the training page; checkBoundVehicles makes
            // a network request and then chooses between the page and a bind-vehicle dialog.
            checkBoundVehicles();
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开消息中心
     */
    public final void openMessageCenter() {
        TrackUtils.getInstance().trackEvent("HomePage_CarManagement_Notification_Ck");
        
        if (LoginChecker.isLoggedIn()) {
            // The analytics event is sent only for logged-in users, while the TrackUtils event
            // above fires for every tap.
            MobclickAgent.onEvent(context, "messageCenter");
            Intent intent = new Intent();
            intent.setClass(context, MessageCenterActivity.class);
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开扫码充电
     */
    public final void openQrCodeCharge() {
        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_ScanCodeCharge_Ck");
        MobclickAgent.onEvent(context, "scanQrcodeCharge");
        
        if (LoginChecker.isLoggedIn()) {
            // Camera permission is rechecked on each tap. When it is missing, the popup flow
            // starts the scanner itself on grant, so the user does not need to tap again.
            if (!hasPermission(Manifest.permission.CAMERA)) {
                showPermissionDialogAndRequest();
            } else {
                Intent intent = new Intent(context, QRCodeScanActivity.class);
                context.startActivity(intent);
            }
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开签署管理
     */
    public final void openSignManage() {
        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_SignatureManagement_Ck");
        
        if (LoginChecker.isLoggedIn()) {
            Intent intent = new Intent();
            intent.setClass(context, SignManageActivity.class);
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开授权管理
     */
    public final void openAuthorizeManage() {
        // This entry records no tracking or analytics event.
        if (LoginChecker.isLoggedIn()) {
            AuthorizeActivity.Companion.start(context);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开我要绑车
     */
    public final void openBindVehicle() {
        if (LoginChecker.isLoggedIn()) {
            // Tracking runs only after the login check passes, so guest taps are not recorded
            // here.
            TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_BindCar_Ck");
            Intent intent = new Intent(context, AddBoundVehicleActivity.class);
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开车辆监控
     */
    private void openVehicleMonitoring(MyCarEntry carEntry) {
        // Like every per-car method, this relies on onVehicleFunctionClick having rejected a null
        // carEntry.
        MobclickAgent.onEvent(context, "carLocation");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_VehicleMonitoring_Ck");
        
        Intent intent = new Intent(context, CarMapActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        context.startActivity(intent);
    }

    /**
     * 打开年审信息
     */
    private void openAnnualInfo(MyCarEntry carEntry) {
        // The null check must come before the comparison, because comparing getExternal() with 1
        // unboxes it. For example, external null proceeds, and external 1 under restriction shows
        // the toast and opens nothing.
        if (LoginChecker.isExternalRestricted() && carEntry.getExternal() != null && 1 == carEntry.getExternal()) {
            ToastUtils.showToast("暂无年审数据");
            return;
        }
        
        // Analytics and tracking are recorded only after the restriction check, so blocked taps
        // are not counted.
        MobclickAgent.onEvent(context, "carNextYearlyInspection");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_AnnualReviewInformation_Ck");
        
        Intent intent = new Intent(context, AnnualDetailActivity.class);
        intent.putExtra("deviceId", carEntry.getDeviceId());
        context.startActivity(intent);
    }

    /**
     * 打开维保记录
     */
    private void openMaintenanceRecord(MyCarEntry carEntry) {
        MobclickAgent.onEvent(context, "carMaintenance");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_MaintenanceRecord_Ck");
        
        Intent intent = new Intent(context, MaintenanceRecordActivity.class);
        // Sends the rental period and its extension period as four separate extras, read directly
        // from the car entry.
        intent.putExtra("deviceId", carEntry.getDeviceId());
        intent.putExtra("startDate", carEntry.getRentDate());
        intent.putExtra("endDate", carEntry.getRentDateEnd());
        intent.putExtra("extendRentDate", carEntry.getExtendRentDate());
        intent.putExtra("extendRentDateEnd", carEntry.getExtendRentDateEnd());
        context.startActivity(intent);
    }

    /**
     * 打开账单查询
     */
    private void openBillQuery(MyCarEntry carEntry) {
        MobclickAgent.onEvent(context, "carRepayment");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_BillInquiry_Ck");
        
        Intent intent = new Intent();
        intent.setClass(context, SingleCarBillActivity.class);
        // The key here is "carplateNumber" with a lowercase p, unlike the "carPlateNumber" used by
        // other screens; the receiving screen must read exactly this spelling.
        intent.putExtra("carplateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("bizCodes", carEntry.getBizCodes());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        context.startActivity(intent);
    }

    /**
     * 打开违章查询
     */
    private void openViolationQuery(MyCarEntry carEntry) {
        MobclickAgent.onEvent(context, "carRegulations");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_ViolationInquiry_Ck");
        
        Intent intent = new Intent(context, ViolationRecordListActivity.class);
        // Passes linkId and plate so the list is scoped to this car, unlike the module-level
        // violation query, which passes no extras.
        intent.putExtra("linkId", carEntry.getLinkId());
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        context.startActivity(intent);
    }

    /**
     * 打开保险信息
     */
    private void openInsuranceInfo(MyCarEntry carEntry) {
        MobclickAgent.onEvent(context, "carNextInsurance");
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_InsuranceInformation_Ck");
        
        Intent intent = new Intent(context, InsuranceInfoActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        context.startActivity(intent);
    }

    /**
     * 打开车辆授权
     */
    private void openVehicleAuthorization(MyCarEntry carEntry) {
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_VehicleAuthorization_Ck");
        
        Intent intent = new Intent();
        // Only the plate number is passed to the authorization screen.
        intent.setClass(context, NewAuthorizeActivity.class);
        intent.putExtra("carPlateNumber", carEntry.getCarPlateNumber());
        context.startActivity(intent);
    }

    /**
     * 打开租车订单
     */
    private void openRentalOrder(MyCarEntry carEntry) {
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_RentalOrder_Ck");
        
        Intent intent = new Intent(context, RentalDetailsActivity.class);
        // Uses the lowercase-p "carplateNumber" key, matching the bill screen rather than the
        // monitoring screen.
        intent.putExtra("businessCode", carEntry.getBusinessCode());
        intent.putExtra("deviceId", carEntry.getDeviceId());
        intent.putExtra("carplateNumber", carEntry.getCarPlateNumber());
        context.startActivity(intent);
    }

    /**
     * 打开预约还车
     */
    private void openReturnCarAppointment(MyCarEntry carEntry) {
        TrackUtils.getInstance().trackEvent("HomePage_VehicleInformationArea_ReserveReturnCar_Ck");
        // Tracking is recorded before the network request, so it is counted even if the lookup
        // never succeeds.
        openReturnCarReservation(carEntry);
    }

    /**
     * 打开年审服务
     */
    public final void openAnnualService() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_VehiclesInspection_Ck");

        if (LoginChecker.isLoggedIn()) {
            // The companion start helper builds its own intent, so no extras are passed from here.
            AnnualServiceActivity.Companion.start(context);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开维保预约
     */
    public final void openMaintenanceAppointment() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("HomePage_TopBar_CarMaintain_Ck");
            Intent intent = new Intent(context, AppointmentActivity.class);
            // Tells the appointment screen which caller opened it, using the fixed value
            // "HomeFragment".
            intent.putExtra("fromActivity", "HomeFragment");
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开上门送还车
     */
    public final void openHomeDelivery() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_HomeDelivery_Ck");
        // NavigationUtils resolves the destination from the title text, so this string must match
        // a title it knows.
        NavigationUtils.openPageByTitle((Activity) context,"上门送还车");
    }

    /**
     * 打开车辆保险
     */
    public final void openCarInsurance() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_CarInsurance_Ck");
        // Opened by title with no login check, the same as the home-delivery entry.
        NavigationUtils.openPageByTitle((Activity) context,"车辆保险");
    }

    /**
     * 打开车辆管理
     */
    public final void openVehicleManagement() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_VehicleManagement_Ck");
            // Tracking is inside the login branch, so only logged-in taps are recorded.
            AllCarListActivity.Companion.start(context);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开充电规划
     */
    public final void openChargingRoute() {
        // This entry records no tracking or analytics event in either branch.
        if (LoginChecker.isLoggedIn()) {
            Intent intent = new Intent(context, NewRouteActivity.class);
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开替换车
     */
    public final void openReplaceCar() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_ReplaceCar_Ck");
        NavigationUtils.openPageByTitle((Activity) context,"替换车");
    }

    /**
     * 打开违章查询
     */
    public final void openViolationQuery() {
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_Illegal_Ck");
        
        if (LoginChecker.isLoggedIn()) {
            // The analytics event is sent only once login has passed; the TrackUtils event above
            // is sent for every tap.
            MobclickAgent.onEvent(context, "regulations");
            Intent intent = new Intent(context, ViolationRecordListActivity.class);
            context.startActivity(intent);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开违章热点地图
     */
    public final void openViolationHotspot() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_ViolationHotspot_Ck");
            // Uses the static start helper, with no extras passed from here.
            HotspotMapActivity.start(context);
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开慧加醇地图
     */
    public final void openMethanolMap() {
        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_HuiJiaChun_Ck");
        String latitude = callback.getLatitude();
        String longitude = callback.getLongitude();
        // Coordinates are passed as strings to start2, with no login check on this path.
        MethanolMapActivity.start2(context, latitude, longitude);
    }

    /**
     * 打开开通会员
     */
    public final void openMembership() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_OpenMembership_Ck");
            // The session token is appended to the URL only inside the logged-in branch.
            NavigationUtils.openWebView((Activity) context, "",
                    "https://www.service-portal.example/hich5/#/PlatformVIP?app_stoken=" + UserSession.getUserInfo().getApp_stoken());
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开积分中心
     */
    public final void openIntegralCenter() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_IntegralCenter_Ck");
            NavigationUtils.openPageByTitle((Activity) context,"积分");
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开我的积分（每日签到）
     */
    public final void openMyPoints() {
        if (LoginChecker.isLoggedIn()) {
            TrackUtils.getInstance().trackEvent("Member_MyPoints_MyPointsEntry_Ck");
            // Unlike openMembership, no session token is appended; the URL carries only its fixed
            // autoSign query.
            NavigationUtils.openWebView((Activity) context,
                    "",
                    "https://www.service-portal.example/hich5/#/UserIntegralIndex?autoSign=1");
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    /**
     * 打开慧建站
     */
    public final void openBuildStation() {
        // Opened by title with no login check and no tracking event.
        NavigationUtils.openPageByTitle((Activity) context,"慧建站");
    }

    /**
     * 打开慧盾联盟
     */
    public final void openShieldUnion() {
        TrackUtils.getInstance().trackEvent("HomePage_HuiDun_CK");
        
        if (LoginChecker.isLoggedIn()) {
            // The web page opens only for logged-in users, but tracking above is recorded for
            // guests too.
            NavigationUtils.openWebView((Activity) context,"", "https://www.service-portal.example/hich5/#/ShieldUnionIndex");
        } else {
            LoginChecker.toLogin((Activity) context);
        }
    }

    // ================ 辅助方法 ================

    /**
     * 显示定位权限弹窗
     */
    public final void showLocationPermissionPopup() {
        // An existing ImageSourcePopup is reused. Any other PopupWindow held in the field is
        // dismissed and replaced, so at most one location popup is kept.
        if (locationPopup == null || !(locationPopup instanceof ImageSourcePopup)) {
            if (locationPopup != null) {
                locationPopup.dismiss();
            }
            locationPopup = new ImageSourcePopup(context, "location");
        }
        // The popup is shown before the request so its explanation stays on screen while the
        // system prompt is up. NO_GRAVITY with offset 0,0 places it at the anchor window's origin.
        locationPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        // Each call both shows the popup and fires a new permission request; the popup is
        // dismissed only from the request's callbacks.
        requestLocationPermission();
    }

    /**
     * 请求定位权限
     */
    public final void requestLocationPermission() {
        // The same marker is written to both CacheUtil and MMKV before the request, so it is set
        // whether or not permission is later granted.
        CacheUtil.putBoolean(context, "isFirstClick", true);
        MmkvStore.getInstance().put("isFirstClick", Boolean.TRUE);

        // The result arrives asynchronously in the callback below, and this method returns
        // immediately.
        XXPermissions.with(context)
                .permission(Permissions.LOCATION)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // With a partial grant, location is refreshed only if a fine or coarse
                        // location permission is among the granted ones. The popup is closed
                        // in this branch too.
                        if (!all) {
                            // On a partial grant, a toast is shown before the popup is dismissed
                            // and location is conditionally refreshed.
                            ToastUtils.showToast("获取部分权限成功，但部分权限未正常授予");
                            if (locationPopup != null) {
                                locationPopup.dismiss();
                            }

                            // refreshLocation runs at most once, even if both fine and coarse
                            // are in the granted list.
                            for (int i = 0; i < permissions.size(); i++) {
                                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions.get(i)) ||
                                        Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions.get(i))) {
                                    callback.refreshLocation();
                                    break;
                                }
                            }
                            return;
                        }

                        // Full grant: the popup is dismissed and the host is asked to refresh
                        // location without inspecting the list.
                        if (locationPopup != null) {
                            locationPopup.dismiss();
                        }

                        callback.refreshLocation();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true when the user has permanently denied the request; the
                        // app's permission settings page is then opened with the denied list. A
                        // plain denial only shows a toast.
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予定位和存储权限");
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showToast("获取定位权限失败");
                        }

                        // The popup is dismissed on every denial path, so it never stays on screen
                        // after the request finishes.
                        if (locationPopup != null) {
                            locationPopup.dismiss();
                        }
                    }
                });
    }

    /**
     * 显示绑定车辆弹窗
     */
    public final void showBindVehicleDialog() {
        // The prompt explains that training information needs a bound vehicle.
        String titleText = "需绑定车辆才可查看相关培训信息";

        // Confirm routes to openAddBoundVehicle; no cancel listener is set here.
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(titleText)
                .setConfirmText("去确定")
                .setCancelText("取消")
                .setOnConfirmListener((text, commonDialog) -> openAddBoundVehicle(text, commonDialog))
                .show();
    }

    /**
     * 打开添加绑定车辆页面
     */
    public final void openAddBoundVehicle(String text, CommonDialog commonDialog) {
        // The button text and dialog arguments are not used; only the bind-vehicle screen is
        // started.
        Intent intent = new Intent(context, AddBoundVehicleActivity.class);
        context.startActivity(intent);
    }

    /**
     * 查询已授权车辆，有车时打开云教育，否则提示绑定车辆
     */
    public void checkBoundVehicles() {
        // The callback is tied to the Activity context, and super.onSuccess runs before the
        // decision below.
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>((Activity) context) {

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                super.onSuccess(response);
                // An error flag, null data or an empty list all count as no car. For example, a
                // response holding one car sets true, and an empty list sets false.
                if (response.isError() || response.getData() == null || response.getData().size() <= 0) {
                    hasBoundCar = false;
                } else {
                    hasBoundCar = true;
                }
                // hasBoundCar keeps this result after the call, until the next successful response
                // overwrites it.
                if (hasBoundCar) {
                    NavigationUtils.openWebView((Activity) context,"云教育", "https://www.service-portal.example/cloudEducation/#/");
                } else {
                    showBindVehicleDialog();
                }
            }
        };

        // The request is enqueued asynchronously, so checkBoundVehicles returns before the page or
        // dialog appears.
        RpcManager.getApi(BelbeZaApi.class)
                .selectCarAuthManageList(
                        UserSession.getUserInfo().getApp_stoken(), "3", null, null, "AUTHED", 0, 10)
                .enqueue(apiCallback);
    }

    /**
     * 打开还车预约详情
     */
    public final void openReturnCarReservation(MyCarEntry carEntry) {
        // The callback decides between two screens from the lookup result for this car's device
        // id.
        ApiCallback<LanrovexApiBase<CarReservationEntry>> apiCallback =
                new ApiCallback<LanrovexApiBase<CarReservationEntry>>((Activity) context) {

                    @Override
                    public void onComplete(Call<LanrovexApiBase<CarReservationEntry>> call, boolean codeError) {
                        // Only delegates to the base class; it adds no behaviour.
                        super.onComplete(call, codeError);
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<CarReservationEntry> response) {
                        super.onSuccess(response);

                        CarReservationEntry entry = response.getData();

                        // An existing reservation opens its detail screen with both the car and
                        // the reservation. For example, an error response or null data falls
                        // through to a new appointment.
                        if (!response.isError() && entry != null) {
                            AppointmentReturnDetailActivity.start(context, carEntry, entry);
                            return;
                        }

                        // The reservation argument is null here, meaning the appointment screen
                        // starts without an existing reservation.
                        ReturnCarAppointmentActivity.start(context, carEntry, null);
                    }
                };

        // The reservation is looked up by device id alone; the second argument is passed as null.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectCarReservationDetail(UserSession.getUserInfo().getApp_stoken(), null, carEntry.getDeviceId())
                .enqueue(apiCallback);
    }

    /**
     * 检查权限
     */
    public final boolean hasPermission(String permission) {
        // Checks against this process's own pid and uid, returning true only for
        // PERMISSION_GRANTED.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 显示相机权限弹窗并请求权限
     */
    public final void showPermissionDialogAndRequest() {
        // 显示权限弹窗
        if (photoPopup == null || !(photoPopup instanceof ImageSourcePopup)) {
            // Follows the same reuse rule as the location popup: an existing ImageSourcePopup is
            // kept, and anything else is dismissed and replaced.
            if (photoPopup != null) {
                photoPopup.dismiss();
            }
            photoPopup = new ImageSourcePopup(context, "photo");
        }
        // The explanation is shown before the request, at the anchor window's origin.
        photoPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);

        // 请求权限
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Only CAMERA is requested, so this callback means the camera is granted.
                        // The all flag is ignored and the scanner starts straight away.
                        if (photoPopup != null) {
                            photoPopup.dismiss();
                        }
                        Intent intent = new Intent(context, QRCodeScanActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // A permanent denial opens the app's permission settings page; a plain
                        // denial only shows a toast.
                        if (never) {
                            ToastUtils.showToast("被拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }

                        // The popup is dismissed on both denial paths.
                        if (photoPopup != null) {
                            photoPopup.dismiss();
                        }
                    }
                });
    }

    /**
     * Home模块回调接口
     */
    public interface HomeCallback {
        /**
         * Used only when the operator list opens, passed there as the "cityCode" extra.
         */
        String getCityCode();

        /**
         * The latitude and longitude strings are forwarded unchanged as intent or start arguments,
         * never parsed here.
         */
        String getLatitude();
        String getLongitude();

        /**
         * Called after location permission is granted, in full or in part, so the host can fetch a
         * fresh position.
         */
        void refreshLocation();
        /**
         * Read by both service-network entries and passed as the "city" extra.
         */
        String getCity();
    }
}
