/*
 * Builds and refreshes the account page: view references are looked up once in onCreateView, then
 * onResume and onHiddenChanged(false) start several independent asynchronous requests whose
 * callbacks each set text and visibility on those views. The owner-info callback caches the
 * returned party entity, stores couponsCount and levelName in fields, and then calls
 * applyPartyInfo. applyPartyInfo starts further car, statistics and withhold requests, and which
 * ones depend on whether the user is a car owner. Because callbacks finish in any order, several
 * views are written by more than one request, and the one that arrives last decides what is shown.
 * All taps go through one onClick switch, and a broadcast receiver reloads the unread-message
 * count.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.BusinessChargeCardActivity;
import com.lanrovex.mobile.belbeza.activity.CarMapActivity;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.IncentiveFundActivity;
import com.lanrovex.mobile.belbeza.activity.MessageCenterActivity;
import com.lanrovex.mobile.belbeza.activity.SelectBusinessActivity;
import com.lanrovex.mobile.belbeza.activity.SignManageActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.activity.bill.CheckBillActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingEleRecordActivity;
import com.lanrovex.mobile.belbeza.activity.collection.MyCollectionActivity;
import com.lanrovex.mobile.belbeza.activity.collection.NewRouteActivity;
import com.lanrovex.mobile.belbeza.activity.payment.PaymentOrderActivity;
import com.lanrovex.mobile.belbeza.activity.user.SettingsActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackHomeActivity;
import com.lanrovex.mobile.belbeza.module.membership.activity.MemberShipActivity;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.AllCarListActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentCarRecordActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.ShopOrderListActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.base.V4BaseFragment;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ShuttleApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.huilianapi.CarStatisticsEntry;
import com.draleno.module.rpc.response.huilianapi.EquityMemberEntry;
import com.draleno.module.rpc.response.huilianapi.IntegralEntry;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.belbeza.baseview.ObservableScrollView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import app.charge.model.AccountBalance;

/**
 * 我的页面
 */

public class MineFragment extends V4BaseFragment implements View.OnClickListener {

    //主界面
    public View rootView;
    /**
     * Set in onAttach and returned by currentActivity(). It is the context for every callback,
     * intent and receiver registration, so it is null until the fragment is attached.
     */
    public Activity activity;
    /**
     * Base address of the invite page. The invitation tap appends the session token and the mobile
     * number as query parameters before opening it in the web page helper.
     */
    public String inviteUrl = "https://www.pay-portal.example/payment/#/inviteNewUsersIndex";//邀请好友
    /**
     * Opened with only the token appended, and the tap that opens it does not check login.
     */
    public String pinganUrl = "https://www.pay-portal.example/payment/#/peaceSharkIndex";//平安夺金
    /**
     * Opened from the membership row after a login check, with the token appended as a query
     * parameter.
     */
    public String equityUrl = "https://www.pay-portal.example/hich5/#/PlatformVIP";//会员特权
    /**
     * Opened from the coupon-exchange row after a login check, with the token appended in the same
     * way.
     */
    public String couponExchangeUrl = "https://www.h5-portal.example/hich5/#/ExchangeVoucherRedemption";//券兑换
    /**
     * Pinned under the status bar by ImmersionBar. The scroll listener also fades its background
     * from the drawable to opaque white.
     */
    public LinearLayout titleLayout;//title背景
    public RelativeLayout loginLayout;
    public LinearLayout eleChargeLayout;
    public LinearLayout topLayout;
    /**
     * messageIcon is made clickable only in the logged-in state, in onCreateView and
     * applyPartyInfo.
     */
    public ImageView settingIcon, messageIcon;//设置和消息
    /**
     * Unread badge. It shows the exact count from 1 to 99 and "99+" above that, and it is hidden
     * for zero, for request errors and for car owners.
     */
    public TextView newsNumText;//新消息数量
    public CircleImage headImage;
    public TextView stationNameText;
    /**
     * Shown instead of currentBusinessText whenever the cached party info lists at most one
     * tenant.
     */
    public TextView titleText;

    //登录区域
    public TextView tvLoginText;//登录
    /**
     * Always switched opposite to loginLayout, so exactly one of the two header variants is
     * visible.
     */
    public RelativeLayout noLoginLayout;

    //绑定城市或者关联商家选择区域
    public RelativeLayout bindCityLayout;//绑定城市
    public TextView bindCityText;//绑定的城市
    /**
     * Holds the linked-merchant label. Tapping it opens merchant selection, and it is only visible
     * when more than one tenant exists.
     */
    public TextView currentBusinessText;
    public LinearLayout phoneLayout;//联系客服电话
    /**
     * Arrow shown only while the bound city still needs completing, that is, on errors or when the
     * server returns no city.
     */
    public ImageView moreIcon;//绑定城市箭头
    public RelativeLayout selectBusinessLayout;
    /**
     * Divider shown together with walletLayout, and only when a COMPANY_CHARGE balance is
     * returned.
     */
    public View lineBusiness;
    public View couponLine;
    /**
     * Divider paired with incentiveLayout. Both are shown or hidden together in
     * loadAccountAmounts.
     */
    public View incentiveLine;

    public RelativeLayout integralLayout;
    public TextView realNameText;
    /**
     * Shows the common car's plate for non-owners and a fixed car-management label for car owners.
     */
    public TextView commonCarText;
    public LinearLayout chargeRecorderLayout;
    //电充值
    public WaldTextView eleChargeMoney;
    public TextView yuanLabel;
    /**
     * Car-function block. For non-owners it is visible only when at least one car is rented, and
     * car owners always see it.
     */
    public LinearLayout carFunctionLayout;
    //租车区域
    public TextView rentingCarLabel, billLabel;//所有车辆
    public LinearLayout rentCarLayout, billManagerLayout, signManageLayout, invitationLayout, carAuthorizeLayout, addCarLayout;
    public RelativeLayout carManageLayout;

    //更多服务区域
    public LinearLayout helpLayout, setBillLayout, carMonitorLayout, collectLayout, newRouteLayout,
            chargeCarrierLayout, pinganLayout, findLayout;
    //电钱包
    public LinearLayout walletLayout;
    public WaldTextView eleWalletMoney;
    public TextView yuanLabel2;

    //奖励基金
    public LinearLayout incentiveLayout;
    public WaldTextView incentiveMoney;
    public TextView yuanLabel4;

    //优惠券
    public LinearLayout couponLayout;
    public WaldTextView couponMoney;

    /**
     * Kept as a field, not a local, so a value from an earlier response stays in place when a
     * later balance list has no CHARGE entry. The stale value then still goes into the sum.
     */
    public String chargeAmount;//充电金额
    /**
     * Set only from a CHARGE_GIFT entry and used only in the sum shown in eleChargeMoney. It is
     * never displayed on its own.
     */
    public String chargeGiftAmount;//充电赠金金额
    /**
     * String form of the coupon count, stored by loadOwnerInfo just before applyPartyInfo writes
     * it into couponMoney.
     */
    public String couponsCount;
    /**
     * Compared against fixed level-name strings in applyPartyInfo to pick the level badge
     * drawable. An unmatched name leaves the previous background in place.
     */
    public String levelName;
    //积分
    public View integralLine;
    public TextView integralText;
    public WaldTextView integralTotalText;
    //开通
    public TextView openText;
    //payment
    public LinearLayout paymentOrderLayout;
    //代扣
    public LinearLayout withHoldLayout;
    //scroll
    public ObservableScrollView scrollView;
    /**
     * Number of pixels of scrolling over which the title background fades to opaque. It is
     * computed once, after the first layout pass, in onCreateView.
     */
    public int scrollThreshold;
    //商城
    public LinearLayout shopOrderLayout;
    //会员
    public RelativeLayout equityLayout;
    public TextView equityMemberName;
    public TextView equityMemberContent;
    public ImageView equityIcon;
    //优惠券兑换
    public LinearLayout couponExchangeLayout;
    /**
     * Level badge. It is only made visible for tier type "4", and tapping it opens the membership
     * screen without a login check.
     */
    public ImageView levelIcon;

    /**
     * Routes every clickable view to this fragment's onClick. It must run after all findViewById
     * assignments in onCreateView, because any view still null here would throw.
     */
    private void bindClickListeners() {
        messageIcon.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        tvLoginText.setOnClickListener(this);
        eleChargeLayout.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        chargeRecorderLayout.setOnClickListener(this);
        bindCityLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        rentCarLayout.setOnClickListener(this);
        billManagerLayout.setOnClickListener(this);
        signManageLayout.setOnClickListener(this);
        invitationLayout.setOnClickListener(this);
        carAuthorizeLayout.setOnClickListener(this);
        addCarLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        incentiveLayout.setOnClickListener(this);
        currentBusinessText.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        rentingCarLabel.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        setBillLayout.setOnClickListener(this);
        carMonitorLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        newRouteLayout.setOnClickListener(this);
        chargeCarrierLayout.setOnClickListener(this);
        pinganLayout.setOnClickListener(this);
        integralLayout.setOnClickListener(this);
        paymentOrderLayout.setOnClickListener(this);
        withHoldLayout.setOnClickListener(this);
        findLayout.setOnClickListener(this);
        shopOrderLayout.setOnClickListener(this);
        equityLayout.setOnClickListener(this);
        couponExchangeLayout.setOnClickListener(this);
        carManageLayout.setOnClickListener(this);
        levelIcon.setOnClickListener(this);
    }


    /**
     * Static factory with no arguments, so nothing is put into the fragment's arguments bundle.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Requests the count of unread business messages and updates the badge. It is called from
     * onResume, onHiddenChanged, the owner-info success path and the new-message broadcast, so one
     * resume can start it twice.
     */
    private void loadUnreadCount() {
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        // customerId is null when no party info is cached yet, and the request is still sent in
        // that case.
        String customerId = CacheHelper.getPartyInfo() != null ? CacheHelper.getPartyInfo().getUserMessageId() : null;
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(currentActivity()) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Any transport or response error hides the badge instead of keeping a count that
                // may be stale.
                if (hasError) {
                    newsNumText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    // The unread total comes back in the page-count field, not in the data body.
                    int count = Integer.parseInt(response.getPageCount());
                    // Three display cases: 5 shows "5", 0 or a negative value hides the badge, and
                    // 150 shows "99+".
                    if (count > 0 && count < 100) {
                        newsNumText.setVisibility(View.VISIBLE);
                        newsNumText.setText(count + "");
                    } else if (count <= 0) {
                        newsNumText.setVisibility(View.GONE);
                    } else {
                        newsNumText.setVisibility(View.VISIBLE);
                        newsNumText.setText("99+");
                    }
                }
            }
        };
        // Car owners never query the count, and the badge is simply hidden for them.
        if (LoginChecker.isCarOwner()) {
            newsNumText.setVisibility(View.GONE);
        } else {
            api.countUnreadMsg(token, "belbeza", customerId, "bizMessage").enqueue(callback);
        }
    }

    /**
     * Loads the owner profile. On success it caches the entity, stores the coupon count and level
     * name, loads the unread count and applies the profile to the header. On failure it marks the
     * company wallet amount as unknown.
     */
    private void loadOwnerInfo(final Activity activity) {
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        ApiCallback<ShuttleApiBase<NewPartyInfoEntity>> callback = new ApiCallback<ShuttleApiBase<NewPartyInfoEntity>>(activity) {

            @Override
            public void onComplete(Call<ShuttleApiBase<NewPartyInfoEntity>> call, boolean hasError) {
                super.onComplete(call, hasError);
                if (hasError) {
                    eleWalletMoney.setText("--");
                }
            }

            // Overridden with an empty body so that this call shows no network-error message. The
            // callback's default handling is replaced entirely.
            @Override
            public void showNetworkErrorMsg(Context context) {
            }

            @Override
            public void onSuccess(@NonNull ShuttleApiBase<NewPartyInfoEntity> response) {
                super.onSuccess(response);
                if (response.getData() == null || response.isError()) {
                    eleWalletMoney.setText("--");
                    // When the server answers with its "please log in" message, the header
                    // switches to the logged-out variant even though a local token exists.
                    if ("请登录".equals(response.getMessage())) {
                        loginLayout.setVisibility(View.GONE);
                        noLoginLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    NewPartyInfoEntity entity = response.getData();
                    // Must be set before applyPartyInfo, which copies couponsCount into
                    // couponMoney.
                    couponsCount = entity.getCouponsCount() + "";
                    levelName = entity.getLevelName();
                    // The same entity is kept in memory and also persisted under one key in both
                    // CacheUtil and MmkvStore.
                    CacheHelper.cachedPartyInfo = entity;
                    CacheUtil.saveObject(activity,
                            "authkey", entity);
                    MmkvStore.getInstance().putObject("authkey", entity);
                    loadUnreadCount();//个人信息加载时候去查询未读数量
                    // Runs after the caches are written. applyPartyInfo reads party data both from
                    // the passed entity and through CacheHelper.getPartyInfo().
                    applyPartyInfo(entity);
                }
            }
        };
        api.getOwnerInfo(token).enqueue(callback);
    }

    /**
     * 查询所有车辆(header)
     */
    private void loadAllCars() {
        // Fetches the user's car list for non-car-owners, and chooses between the add-car entry
        // and a label showing the car count.
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(currentActivity()) {

            @Override
            public void onComplete(Call<LanrovexApiBase<List<MyCarEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                super.onSuccess(response);
                // Errors and null data are treated like an empty list, so the add-car entry
                // appears.
                if (response.isError() || response.getData() == null) {
                    addCarLayout.setVisibility(View.VISIBLE);//没有车辆显示添加车辆
                    rentingCarLabel.setVisibility(View.GONE);//车辆管理
                } else {
                    List<MyCarEntry> data = response.getData();
                    if (data.size() > 0) {
                        addCarLayout.setVisibility(View.GONE);//没有车辆显示添加车辆
                        rentingCarLabel.setVisibility(View.VISIBLE);//车辆管理
                        // The count comes from the response's page count, not from data.size(),
                        // for example a page count of 3 gives the car-management label with 3 in
                        // brackets.
                        rentingCarLabel.setText("车辆管理(" + response.getPageCount() + ")");
                    } else {
                        addCarLayout.setVisibility(View.VISIBLE);//没有车辆显示添加车辆
                        rentingCarLabel.setVisibility(View.GONE);//车辆管理
                    }
                }
            }
        };
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).myAllCarList(token).enqueue(callback);
    }

    /**
     * 加载常用车辆信息
     */
    private void loadCommonCar() {
        // Loads the user's common car and writes its plate into commonCarText. It is called only
        // for non-car-owners from applyPartyInfo.
        ApiCallback<LanrovexApiBase<MyCarEntry>> callback = new ApiCallback<LanrovexApiBase<MyCarEntry>>(currentActivity()) {

            @Override
            public void onComplete(Call<LanrovexApiBase<MyCarEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<MyCarEntry> response) {
                super.onSuccess(response);
                // Errors and null data fall into an empty branch, so the previous text stays on
                // screen.
                if (response.isError() || response.getData() == null) {
                } else {
                    // Re-checks the owner role because the role can differ from when the request
                    // started, and owners get the fixed label.
                    if (LoginChecker.isCarOwner()) {
                        commonCarText.setText("车辆管理");
                    } else {
                        commonCarText.setText(response.getData().getCarPlateNumber());
                    }

                }
            }
        };
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).myCommonCar(token).enqueue(callback);
    }


    //查询客户信息
    private void loadCustomerInfo() {
        // Loads customer details to show the bound city, and stores the customer tag in both
        // CacheUtil and MmkvStore.
        ApiCallback<LanrovexApiBase<NewPartyInfoEntity>> callback = new ApiCallback<LanrovexApiBase<NewPartyInfoEntity>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<NewPartyInfoEntity>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On a transport error it shows a network tip and the pending-completion prompt.
                // The row is made unclickable, so the city picker cannot be opened.
                if (hasError) {
                    bindCityLayout.setClickable(false);
                    ActivityUtils.showTip("网络出错,请检查网络", false);
                    bindCityText.setText("待完善");
                    bindCityText.setTextColor(Color.parseColor("#1DA295"));
                    moreIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<NewPartyInfoEntity> response) {
                super.onSuccess(response);
                // Same display as the transport-error case but without the toast-style tip.
                if (response.isError() || response.getData() == null) {
                    bindCityLayout.setClickable(false);
                    bindCityText.setText("待完善");
                    bindCityText.setTextColor(Color.parseColor("#1DA295"));
                    moreIcon.setVisibility(View.VISIBLE);
                } else {
                    NewPartyInfoEntity entity = response.getData();
                    String city = entity.getCity();
                    String customertag = entity.getCustomertag();
                    // The tag is stored even when it is null, under the same key in both stores.
                    CacheUtil.putString(getContext(), "customer_tag", customertag);
                    MmkvStore.getInstance().put("customer_tag", customertag);
                    // A null city makes the row clickable so the user can pick one. Any non-null
                    // value, even an empty string, is shown in grey and locks the row.
                    if (city == null) {
                        bindCityLayout.setClickable(true);
                        bindCityText.setText("待完善");
                        bindCityText.setTextColor(Color.parseColor("#1DA295"));
                        moreIcon.setVisibility(View.VISIBLE);
                    } else {
                        bindCityLayout.setClickable(false);
                        bindCityText.setText(city);
                        bindCityText.setTextColor(Color.parseColor("#9BA0AA"));
                        moreIcon.setVisibility(View.GONE);
                    }
                }
            }
        };
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).queryCustomerInfo(token).enqueue(callback);
    }

    /**
     * Loads the CHARGE, COMPANY_CHARGE, INCENTIVE and CHARGE_GIFT balances in one request. It
     * sorts them by type, writes the charge sum and the company balance, and shows or hides the
     * incentive row. An empty list changes nothing.
     */
    private void loadAccountAmounts(final Activity activity) {
        ApiCallback<LanrovexApiBase<List<AccountBalance>>> callback = new ApiCallback<LanrovexApiBase<List<AccountBalance>>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<AccountBalance>>> call, boolean hasError) {
                super.onComplete(call, hasError);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AccountBalance>> response) {
                super.onSuccess(response);
                if (response.isError() || response.getData() == null) {
                    // Error responses only show the server message as a toast, and only when it is
                    // non-empty. The amounts on screen stay as they were.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    List<AccountBalance> balances = response.getData();
                    if (balances.size() > 0) {
                        boolean isCompanyCharge = false;
                        boolean isIncentiveCharge = false;
                        // Each entry is checked against all four types, so the order of the list
                        // does not matter.
                        for (int i = 0, size = balances.size(); i < size; i++) {
                            if ("CHARGE".equals(balances.get(i).getType())) {
                                chargeAmount = balances.get(i).getAmount();
                                // This text is overwritten after the loop by the summed value, so
                                // this check only matters if that later write is skipped.
                                if (!TextUtils.isEmpty(chargeAmount) && Double.parseDouble(chargeAmount) > 0) {
                                    eleChargeMoney.setText(chargeAmount);
                                } else {
                                    eleChargeMoney.setText("0.00");
                                }
                                yuanLabel.setText("元");
                            }
                            //充电赠金
                            if ("CHARGE_GIFT".equals(balances.get(i).getType())) {
                                chargeGiftAmount = balances.get(i).getAmount();
                            }
                            //企业充电
                            if ("COMPANY_CHARGE".equals(balances.get(i).getType())) {
                                // A positive company balance is shown as given, and zero, negative
                                // or empty becomes "0.00". The wallet row and its divider become
                                // visible in both cases.
                                String amount = balances.get(i).getAmount();
                                if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) > 0) {
                                    eleWalletMoney.setText(amount);
                                } else {
                                    eleWalletMoney.setText("0.00");
                                }
                                yuanLabel2.setText("元");
                                walletLayout.setVisibility(View.VISIBLE);
                                lineBusiness.setVisibility(View.VISIBLE);
                                isCompanyCharge = true;
                            }
                            //奖励基金
                            if ("INCENTIVE".equals(balances.get(i).getType())) {
                                // Incentive balances are shown only to non-car-owners, using the
                                // available amount rather than the total amount. For car owners
                                // the flag stays false, so the row is hidden below.
                                if (!LoginChecker.isCarOwner()) {
                                    incentiveLine.setVisibility(View.VISIBLE);
                                    incentiveLayout.setVisibility(View.VISIBLE);
                                    String amount = balances.get(i).getAvailableAmount();
                                    incentiveMoney.setText(amount);
                                    yuanLabel4.setText("元");
                                    isIncentiveCharge = true;
                                }
                            }
                        }
                        double chargeAmountDouble = 0;
                        double chargeGiftAmountDouble = 0;
                        // Empty amounts count as 0 so that parsing is skipped.
                        if (!TextUtils.isEmpty(chargeAmount)) {
                            chargeAmountDouble = Double.parseDouble(chargeAmount);
                        } else {
                            chargeAmountDouble = 0;
                        }
                        if (!TextUtils.isEmpty(chargeGiftAmount)) {
                            chargeGiftAmountDouble = Double.parseDouble(chargeGiftAmount);
                        } else {
                            chargeGiftAmountDouble = 0;
                        }
                        // res is the value add3 returns for the two amounts. Clamped at zero and
                        // printed with Double's string form, a result of 15.5 shows as "15.5" and
                        // a result of 0 as "0.0", not "0.00".
                        double res = TextFormatUtil.add3(chargeAmountDouble, chargeGiftAmountDouble);
                        if (res < 0) {
                            res = 0;
                        }
                        eleChargeMoney.setText(res + "");
                        //不包含企业充电，金额显示0.00
                        if (!isCompanyCharge) {
                            eleWalletMoney.setText("0.00");
                            yuanLabel2.setText("元");
                        }
                        //不包含奖励基金，就直接隐藏布局
                        if (!isIncentiveCharge) {
                            incentiveLine.setVisibility(View.GONE);
                            incentiveLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Empty override, so network errors for this request show no message.
            @Override
            public void showNetworkErrorMsg(Context context) {
            }
        };
        String app_stoken = CacheHelper.getLoginInfo().getApp_stoken();
        // The requested account types are passed as one comma-separated string, and they match the
        // type strings checked in the loop.
        RpcManager.getApi(BelbeZaNewApi.class).selectAccountAmountList(app_stoken, "CHARGE,COMPANY_CHARGE,INCENTIVE,CHARGE_GIFT").enqueue(callback);
    }

    /**
     * 统计分类车辆
     */
    private void loadCarStatistics() {
        // Loads car statistics. It shows the bill badge when an unpaid amount exists and decides
        // whether the car-function block is visible.
        ApiCallback<LanrovexApiBase<CarStatisticsEntry>> callback = new ApiCallback<LanrovexApiBase<CarStatisticsEntry>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<CarStatisticsEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CarStatisticsEntry> response) {
                super.onSuccess(response);
                if (response.isError() || response.getData() == null) {
                    billLabel.setVisibility(View.GONE);
                } else {
                    // Any unpaid amount above zero shows the bill label, and errors hide it.
                    if (response.getData().getUnpaidAmount() > 0) {
                        billLabel.setVisibility(View.VISIBLE);
                    } else {
                        billLabel.setVisibility(View.GONE);
                    }
                    if (LoginChecker.isCarOwner()) {
                        // Car owners get the total rented count in the label and always see the
                        // function block.
                        rentingCarLabel.setText("全部车辆（" + response.getData().getRentCarNumber() + "）");
                        carFunctionLayout.setVisibility(View.VISIBLE);
                    } else {
                        String rentNum = response.getData().getRentCarNumber();
                        // For non-owners, an empty rent count or a value of 0 or less hides the
                        // block, for example "2" shows it and "0" hides it.
                        if (!TextUtils.isEmpty(rentNum) && Integer.valueOf(rentNum) > 0) {
                            carFunctionLayout.setVisibility(View.VISIBLE);
                        } else {
                            carFunctionLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        // Checked after building the callback but before sending, so a logged-out state sends no
        // request and changes no view.
        if (!LoginChecker.isLoggedIn()) {
            return;
        }
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).statisticsCar(token).enqueue(callback);
    }

    /**
     * 查询代扣状态
     */
    private void loadWithholdStatus() {
        // Asks whether withholding is available and shows the withhold row only for a true answer.
        // It is called only from the car-owner branch of applyPartyInfo.
        String token = CacheHelper.getLoginInfo().getApp_stoken();
        ApiCallback<LanrovexApiBase<Boolean>> callback = new ApiCallback<LanrovexApiBase<Boolean>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<Boolean>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<Boolean> response) {
                super.onSuccess(response);
                if (response.isError() || response.getData() == null) {
                    withHoldLayout.setVisibility(View.GONE);
                } else {
                    // Unboxing is reached only after the null check above, and false hides the
                    // row.
                    if (response.getData()) {
                        withHoldLayout.setVisibility(View.VISIBLE);
                    } else {
                        withHoldLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).selectWithholdAvailable(token).enqueue(callback);
    }


    /**
     * 个人基础信息
     *
     * @param entity 个人信息
     */
    private void applyPartyInfo(NewPartyInfoEntity entity) {
        // Uses this fragment's own login check, which needs both a token and a party id. If that
        // fails, only the logged-out header is shown and no further requests start.
        if (isLoggedIn()) {
            couponMoney.setText(couponsCount);
            messageIcon.setClickable(true);
            loginLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
            // Nothing below runs until CacheHelper.getPartyInfo() is non-null, so the level,
            // real-name and avatar views stay as they were.
            if (CacheHelper.getPartyInfo() != null) {
                NewPartyInfoEntity partyInfoEntity = CacheHelper.getPartyInfo();
                // Starts with the tenant name from the passed entity. When more than one tenant
                // exists and a default tenant is set, the default tenant's name replaces it.
                currentBusinessText.setText("关联商家：" + entity.getTenantName());
                integralLine.setVisibility(View.VISIBLE);
                integralLayout.setVisibility(View.VISIBLE);
                if (CacheHelper.getPartyInfo().getTenantList() != null && CacheHelper.getPartyInfo().getTenantList().size() > 1) {
                    currentBusinessText.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.GONE);
                    if (CacheHelper.getPartyInfo() != null && CacheHelper.getPartyInfo().getDefaultTenant() != null) {
                        currentBusinessText.setText("关联商家：" + CacheHelper.getPartyInfo().getDefaultTenant().getTenantName());
                    }
                } else {
                    currentBusinessText.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                }
                //加载头像
                if (!TextUtils.isEmpty(partyInfoEntity.getHeadurl())) {
                    // Loads the avatar into a 50dp square, center-cropped. The image currently
                    // shown is the placeholder, so refreshes do not flash, and a failed load falls
                    // back to the default user icon.
                    Picasso.with(BaseApplication.getInstance()).load(partyInfoEntity.getHeadurl()).placeholder(headImage.getDrawable()).error(R.drawable.user_icon).resize(ViewUtil.dip2px(BaseApplication.getInstance(), 50), ViewUtil.dip2px(BaseApplication.getInstance(), 50)).centerCrop().into(headImage);
                } else {
                    headImage.setImageResource(R.drawable.user_icon);
                }
                //判断是否是车主
                if (LoginChecker.isCarOwner()) {
                    shopOrderLayout.setVisibility(View.VISIBLE);
                    loadWithholdStatus();
                    commonCarText.setText("车辆管理");
                    loadCarStatistics();
                    carAuthorizeLayout.setVisibility(View.GONE);
                    addCarLayout.setVisibility(View.GONE);
                    paymentOrderLayout.setVisibility(View.GONE);
                } else {
                    carAuthorizeLayout.setVisibility(View.VISIBLE);
                    shopOrderLayout.setVisibility(View.GONE);
                    withHoldLayout.setVisibility(View.GONE);
                    loadCommonCar();
                    loadAllCars();
                    loadCarStatistics();
                    paymentOrderLayout.setVisibility(View.VISIBLE);
                }
                // The whole tier block is inside a try, so any exception here is logged and leaves
                // the name and real-name label as they were.
                try {
                    String realName = "未实名";
                    // Tier "4" shows the level badge chosen by levelName and takes the real-name
                    // status from the passed entity. Tiers "1" to "3" hide the badge and read the
                    // status from the cached entity.
                    if ("4".equals(CacheHelper.getPartyInfo().getTiertype())) {
                        levelIcon.setVisibility(View.VISIBLE);
                        if ("青铜".equals(levelName)) {
                            levelIcon.setBackgroundResource(R.drawable.img_level_bronze);
                        } else if ("白银".equals(levelName)) {
                            levelIcon.setBackgroundResource(R.drawable.img_level_silver);
                        } else if ("黄金".equals(levelName)) {
                            levelIcon.setBackgroundResource(R.drawable.img_level_gold);
                        } else if ("铂金".equals(levelName)) {
                            levelIcon.setBackgroundResource(R.drawable.img_level_platinum);
                        } else if ("钻石".equals(levelName)) {
                            levelIcon.setBackgroundResource(R.drawable.img_level_diamond);
                        }

                        String authBook = entity.getAuthBookStatus();
                        // An auth book status of exactly "1" marks the user as verified, with
                        // theme-colored text and a green background. Anything else keeps the
                        // unverified text on a grey background.
                        if (Utils.validateString(authBook) && "1".equals(authBook)) {
                            realNameText.setTextColor(getResources().getColor(R.color.theme_color));
                            realNameText.setBackgroundResource(R.drawable.bg_car_type_green);
                            realName = "已实名";
                        } else {
                            realNameText.setTextColor(Color.parseColor("#999999"));
                            realNameText.setBackgroundResource(R.drawable.bg_status_grey);
                        }
                    } else if ("3".equals(CacheHelper.getPartyInfo().getTiertype()) || "2".equals(CacheHelper.getPartyInfo().getTiertype()) || "1".equals(CacheHelper.getPartyInfo().getTiertype())) {
                        String authBook = partyInfoEntity.getAuthBookStatus();
                        if (Utils.validateString(authBook) && "1".equals(authBook)) {
                            realNameText.setTextColor(getResources().getColor(R.color.theme_color));
                            realNameText.setBackgroundResource(R.drawable.bg_car_type_green);
                            realName = "已实名";
                        } else {
                            realNameText.setTextColor(Color.parseColor("#999999"));
                            realNameText.setBackgroundResource(R.drawable.bg_status_grey);
                        }
                        levelIcon.setVisibility(View.GONE);
                    } else {
                        // Any other tier type, or none, leaves the real-name label empty.
                        realName = "";
                    }
                    // The account name always comes from the cached party info, not from the
                    // passed entity.
                    stationNameText.setText(CacheHelper.getPartyInfo().getAccountName());
                    realNameText.setText(realName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Logged-out layout: the header swaps and the message icon stops taking taps.
            loginLayout.setVisibility(View.GONE);
            noLoginLayout.setVisibility(View.VISIBLE);
            messageIcon.setClickable(false);
        }
    }

    /**
     * Loads the user's point totals and passes a successful result to showIntegral. Errors leave
     * the points row unchanged.
     */
    public final void loadIntegral() {
        ApiCallback<LanrovexApiBase<IntegralEntry>> callback = new ApiCallback<LanrovexApiBase<IntegralEntry>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<IntegralEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<IntegralEntry> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    IntegralEntry entry = response.getData();
                    showIntegral(entry);
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).userTotalIntegral(CacheHelper.getLoginInfo().getApp_stoken()).enqueue(callback);
    }

    /**
     * Returns the activity stored in onAttach. It is null before attachment, and every call that
     * uses it as a context depends on that order.
     */
    public Activity currentActivity() {
        return this.activity;
    }


    /**
     * Treats the user as logged in only when both the session token and the party id are
     * non-empty. Most tap handlers use LoginChecker.isLoggedIn() instead of this method.
     */
    public boolean isLoggedIn() {
        //true = 登录成功，false = 未登录
        if (TextUtils.isEmpty(CacheHelper.getLoginInfo().getApp_stoken())) {
            return false;
        } else if (TextUtils.isEmpty(CacheHelper.getLoginInfo().getPartyid())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the Activity overload of onAttach to keep the host activity, which all later requests
     * and intents use.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * OnCreate方法
     *
     * @param savedInstanceState 保存的信息
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the page-view event once per fragment creation, not on every resume.
        TrackUtils.getInstance().trackEvent("APP_Minepage_Page_PV");
    }


    /**
     * 创建页面视图
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.mine_fragment_layout, container, false);
        titleLayout = rootView.findViewById(R.id.rlayout_title);
        loginLayout = rootView.findViewById(R.id.rl_login);
        noLoginLayout = rootView.findViewById(R.id.rl_no_login);
        messageIcon = rootView.findViewById(R.id.img_message);
        newsNumText = rootView.findViewById(R.id.tv_news_num);
        headImage = rootView.findViewById(R.id.ci_head);
        stationNameText = rootView.findViewById(R.id.tv_powerstationname);
        realNameText = rootView.findViewById(R.id.tv_realname_certification);
        tvLoginText = rootView.findViewById(R.id.tv_mine_login);
        eleChargeLayout = rootView.findViewById(R.id.rl_ele_charge);
        chargeRecorderLayout = rootView.findViewById(R.id.rl_charge_recorder);
        eleChargeMoney = rootView.findViewById(R.id.tv_ele_charge_money);
        yuanLabel = rootView.findViewById(R.id.tv_yuan);
        bindCityLayout = rootView.findViewById(R.id.rl_bind_city);
        phoneLayout = rootView.findViewById(R.id.rl_phone);
        bindCityText = rootView.findViewById(R.id.tv_mine_bind_city);
        moreIcon = rootView.findViewById(R.id.iv_more);
        rentCarLayout = rootView.findViewById(R.id.rl_rent_car);
        billManagerLayout = rootView.findViewById(R.id.rl_bill_manager);
        signManageLayout = rootView.findViewById(R.id.rl_sign_manage);
        invitationLayout = rootView.findViewById(R.id.rl_invitation);
        carAuthorizeLayout = rootView.findViewById(R.id.rl_car_authorize);
        addCarLayout = rootView.findViewById(R.id.layout_add_car);
        walletLayout = rootView.findViewById(R.id.rl_wallet_mine);
        lineBusiness = rootView.findViewById(R.id.line_business);
        eleWalletMoney = rootView.findViewById(R.id.tv_ele_wallet);
        yuanLabel2 = rootView.findViewById(R.id.tv_yuan2);
        selectBusinessLayout = rootView.findViewById(R.id.rlayout_select_business);
        currentBusinessText = rootView.findViewById(R.id.tv_current_business);
        incentiveLine = rootView.findViewById(R.id.line_incentive);
        incentiveLayout = rootView.findViewById(R.id.rl_incentive);
        incentiveMoney = rootView.findViewById(R.id.tv_incentive);
        yuanLabel4 = rootView.findViewById(R.id.tv_yuan4);
        couponLine = rootView.findViewById(R.id.line_coupon);
        couponLayout = rootView.findViewById(R.id.rl_coupon);
        couponMoney = rootView.findViewById(R.id.tv_coupon);
        levelIcon = rootView.findViewById(R.id.img_level);
        settingIcon = rootView.findViewById(R.id.img_setting);
        rentingCarLabel = rootView.findViewById(R.id.label_renting_car);
        titleText = rootView.findViewById(R.id.tv_title);
        billLabel = rootView.findViewById(R.id.tv_bill_label);
        helpLayout = rootView.findViewById(R.id.llayout_help);
        setBillLayout = rootView.findViewById(R.id.llayout_set_bill);
        carMonitorLayout = rootView.findViewById(R.id.llayout_car_monitor);
        collectLayout = rootView.findViewById(R.id.llayout_collect);
        newRouteLayout = rootView.findViewById(R.id.llayout_new_route);
        chargeCarrierLayout = rootView.findViewById(R.id.llayout_charge_carrier);
        pinganLayout = rootView.findViewById(R.id.llayout_pingan);
        integralLine = rootView.findViewById(R.id.line_integral);
        integralLayout = rootView.findViewById(R.id.rlayout_integral);
        integralText = rootView.findViewById(R.id.tv_integral);
        integralTotalText = rootView.findViewById(R.id.tv_intergral_total);
        paymentOrderLayout = rootView.findViewById(R.id.layout_payment_order);
        withHoldLayout = rootView.findViewById(R.id.layout_with_hold);
        findLayout = rootView.findViewById(R.id.layout_find);
        scrollView = rootView.findViewById(R.id.scrollView);
        topLayout = rootView.findViewById(R.id.layout_top);
        shopOrderLayout = rootView.findViewById(R.id.layout_shop_order);
        equityLayout = rootView.findViewById(R.id.rlayout_equity);
        equityMemberName = rootView.findViewById(R.id.tv_equity_member_name);
        equityMemberContent = rootView.findViewById(R.id.tv_equity_member_content);
        openText = rootView.findViewById(R.id.tv_open);
        equityIcon = rootView.findViewById(R.id.img_equity);
        couponExchangeLayout = rootView.findViewById(R.id.layout_coupon_exchange);
        commonCarText = rootView.findViewById(R.id.tv_common_use_car);
        carFunctionLayout = rootView.findViewById(R.id.layout_car_function);
        carManageLayout = rootView.findViewById(R.id.layout_car_manage);
        // Sets the header from local login state before any network result arrives. The callbacks
        // can later switch it again.
        if (isLoggedIn()) {
            loginLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
            messageIcon.setClickable(true);
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            messageIcon.setClickable(false);
            // Logged out, the city row shows a grey prompt to log in first, and the withhold row
            // is hidden.
            bindCityText.setTextColor(Color.parseColor("#9BA0AA"));
            bindCityText.setText("登录后获取");
            withHoldLayout.setVisibility(View.GONE);
        }
        // Runs after every view reference above is assigned, which bindClickListeners needs.
        bindClickListeners();
        // Heights are zero before the first layout pass, so the threshold is computed inside a
        // global layout callback.
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener first, so the threshold and scroll listener are set up only
                // once even though layout passes repeat.
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 计算滚动阈值，头部高度减去标题栏高度
                scrollThreshold = topLayout.getHeight() - titleLayout.getHeight();
                // 设置 ScrollView 的滚动监听器
                scrollView.setOnObservableScrollViewListener(new ObservableScrollView.OnObservableScrollViewListener() {
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        // 根据滚动的偏移量动态设置标题栏的背景透明度和颜色

                        if (t <= 0) { // 未滚动，使用默认标题栏背景
                            // At the top, or with a negative offset from overscroll, the title
                            // gets its original drawable background back.
                            titleLayout.setBackgroundResource(R.drawable.bg_mine_title);
                        } else if (t > 0 && t < scrollThreshold) { // 逐渐变化标题栏背景
                            // With a 450 px threshold and an offset of 225, alpha is 127.5, cast
                            // to 127, so the background is white at about half opacity.
                            float alpha = (float) t / scrollThreshold * 255;
                            titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        } else { // 完全不透明
                            // Offsets at or beyond the threshold give solid white. A threshold of
                            // 0 or less always lands here for positive offsets.
                            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // One handler for every bound view, switching on the view id. Most destinations check
        // LoginChecker.isLoggedIn() and otherwise send the user to the login flow.
        switch (v.getId()) {
            case R.id.img_message: //消息
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "messageCenter");
                    Intent intent = new Intent();
                    intent.setClass(currentActivity(), MessageCenterActivity.class);
                    startActivity(intent);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.img_setting://设置
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "mySetting");
                    startActivity(SettingsActivity.createIntent(currentActivity()));
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            // No login check here, because this row is only made visible in the logged-in state.
            case R.id.rl_login:  //个人信息
                TrackUtils.getInstance().trackEvent("Member_PersonalInformation_PersonalInformation_Ck");
                Intent intent = new Intent();
                intent.setClass(currentActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_login: //登录
                TrackUtils.getInstance().trackEvent("Member_Login_Login_Ck");
                startActivity(VCodeLoginActivity.createPlainIntent(currentActivity()));
                break;
            case R.id.rl_ele_charge: //电充值
                TrackUtils.getInstance().trackEvent("Member_ChargingAccount_ChargingCard_Ck");
                MobclickAgent.onEvent(currentActivity(), "myChargeCard");
                if (LoginChecker.isLoggedIn()) {
                    startActivity(ChargeCardActivity.createIntent(currentActivity()));
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.rl_charge_recorder://充电记录
                TrackUtils.getInstance().trackEvent("Member_Order_ChargingOrder_Ck");
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "myChargeRecord");
                    // Passes a source tag and a null third argument to the charge-record screen's
                    // start helper.
                    ChargingEleRecordActivity.start(currentActivity(), "HomeActivity", null);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }

                break;

            case R.id.rl_bind_city://切换城市
                if (LoginChecker.isLoggedIn()) {
                    Intent intent1 = new Intent();
                    intent1.setClass(currentActivity(), CitySelectActivity.class);
                    // The extra tells the city picker that it is opened to bind the user's city.
                    intent1.putExtra("cityType", "bindCity");
                    startActivity(intent1);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }

                break;
            case R.id.rl_phone://客服电话
                MobclickAgent.onEvent(currentActivity(), "myCustomerCall");
                CallDialHelp.call(currentActivity(), "4000000000");
                break;
            case R.id.rl_rent_car: //租车记录
                TrackUtils.getInstance().trackEvent("Member_Order_CarRentalOrder_Ck");
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "myCarRental");
                    Intent intent3 = new Intent();
                    intent3.setClass(currentActivity(), RentCarRecordActivity.class);
                    startActivity(intent3);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.rl_bill_manager: //账单管理
                TrackUtils.getInstance().trackEvent("Member_Bill_BillManagement_Ck");
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "myBillMange");
                    Intent intent4 = new Intent();
                    intent4.setClass(currentActivity(), CheckBillActivity.class);
                    startActivity(intent4);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.rl_sign_manage: //签约管理
                TrackUtils.getInstance().trackEvent("Member_Sign_SignManagement_Ck");
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "myContractMange");
                    Intent intent5 = new Intent();
                    intent5.setClass(currentActivity(), SignManageActivity.class);
                    startActivity(intent5);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.rl_invitation://邀请好友
                MobclickAgent.onEvent(currentActivity(), "myInvitationMoney");
                // Not login-gated, so the token and phone appended to the address can be whatever
                // the login cache currently holds.
                NavigationUtils.openWebPage(currentActivity(), "", inviteUrl
                        + "?app_stoken=" + CacheHelper.getLoginInfo().getApp_stoken() + "&phoneNumber=" + CacheHelper.getLoginInfo().getMobilenumber());
                break;
            case R.id.rl_car_authorize://授权管理
                TrackUtils.getInstance().trackEvent("Member_CarAccredit_AccreditManagement_Ck");
                if (LoginChecker.isLoggedIn()) {
                    AuthorizeActivity.Companion.start(currentActivity());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }

                break;
            case R.id.layout_add_car: //添加车辆
                if (LoginChecker.isLoggedIn()) {
                    Intent intent2 = new Intent(currentActivity(), AddBoundVehicleActivity.class);
                    startActivity(intent2);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.rl_wallet_mine: //电钱包
                TrackUtils.getInstance().trackEvent("Member_ChargingAccount_BusinessChargingCard_Ck");
                if (LoginChecker.isLoggedIn()) {
                    Intent intent2 = new Intent(currentActivity(), BusinessChargeCardActivity.class);
                    startActivity(intent2);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }

                break;
            case R.id.rl_incentive://奖励基金
                if (LoginChecker.isLoggedIn()) {
                    Intent intent3 = new Intent(currentActivity(), IncentiveFundActivity.class);
                    startActivity(intent3);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.tv_current_business://切换关联商家
                SelectBusinessActivity.start(currentActivity());
                break;
            case R.id.rl_coupon://优惠券
                TrackUtils.getInstance().trackEvent("Member_coupon_coupon_Ck");
                if (LoginChecker.isLoggedIn()) {
                    Intent intent3 = new Intent(currentActivity(), CouponListActivity.class);
                    startActivity(intent3);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            // Both the label and the car-management layout open the same car list.
            case R.id.label_renting_car://租赁车辆
            case R.id.layout_car_manage://租赁车辆
                TrackUtils.getInstance().trackEvent("Member_CarManagement_CarUnderLease_Ck");
                if (LoginChecker.isLoggedIn()) {
                    MobclickAgent.onEvent(currentActivity(), "myCar");
                    AllCarListActivity.Companion.start(currentActivity());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_help://客户问题反馈
                FeedBackHomeActivity.Companion.start(currentActivity());
                break;
            case R.id.llayout_set_bill://开具发票
                if (LoginChecker.isLoggedIn()) {
                    startActivity(new Intent(currentActivity(), IssueInvoiceActivity.class));
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_car_monitor://车辆监控
                // Uses the fragment's own isLoggedIn(), which also needs a party id, and sends an
                // empty plate number so the map opens without a specific car.
                if (isLoggedIn()) {
                    TrackUtils.getInstance().trackEvent("Member_CarMonitoring_CarMonitoring_Ck");
                    Intent intent8 = new Intent(currentActivity(), CarMapActivity.class);
                    intent8.putExtra("carPlateNumber", "");
                    startActivity(intent8);
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_collect://我的收藏
                if (LoginChecker.isLoggedIn()) {
                    MyCollectionActivity.start(currentActivity());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_new_route:
                if (LoginChecker.isLoggedIn()) {
                    startActivity(new Intent(currentActivity(), NewRouteActivity.class));
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_charge_carrier://充电运营商
                if (LoginChecker.isLoggedIn()) {
                    // Opens the charging-operator page with the token appended as a query
                    // parameter, only after the login check.
                    NavigationUtils.openWebPage(currentActivity(), "",
                            "https://www.pay-portal.example/payment/#/yysChargingOperatorIndex?app_stoken=" + CacheHelper.getLoginInfo().getApp_stoken());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.llayout_pingan://平安夺金
                TrackUtils.getInstance().trackEvent("Member_MoreServices_SafeGold_Ck");
                NavigationUtils.openWebPage(currentActivity(), "平安夺金", pinganUrl
                        + "?app_stoken=" + CacheHelper.getLoginInfo().getApp_stoken());
                break;
            case R.id.rlayout_integral://积分
                if (LoginChecker.isLoggedIn()) {
                    TrackUtils.getInstance().trackEvent("Member_MyPoints_MyPointsEntry_Ck");
                    NavigationUtils.openIntegralPage(currentActivity(), "积分");
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.layout_payment_order: //支付订单
                if (LoginChecker.isLoggedIn()) {
                    PaymentOrderActivity.Companion.start(currentActivity());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.layout_with_hold: //代扣服务
                // Opens the withholding service without a login check and with a fixed integer
                // argument.
                WithHoldingServiceActivity.Companion.start(currentActivity(), 1);
                break;
            case R.id.layout_shop_order: //商城订单
                ShopOrderListActivity.Companion.start(currentActivity());
                break;
            case R.id.rlayout_equity: //会员特权
                if (LoginChecker.isLoggedIn()) {
                    NavigationUtils.openWebPage(currentActivity(), "", equityUrl
                            + "?app_stoken=" + CacheHelper.getLoginInfo().getApp_stoken());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.layout_coupon_exchange: //优惠券兑换
                if (LoginChecker.isLoggedIn()) {
                    NavigationUtils.openWebPage(currentActivity(), "", couponExchangeUrl
                            + "?app_stoken=" + CacheHelper.getLoginInfo().getApp_stoken());
                } else {
                    LoginChecker.toLogin(currentActivity());
                }
                break;
            case R.id.img_level: //会员等级
                TrackUtils.getInstance().trackEvent("Member_MemberSystem_MyMember_Ck");
                MemberShipActivity.Companion.start(currentActivity());
                break;
            case R.id.layout_find: //要租车
                // Opens a fixed page with no token attached and no login check.
                NavigationUtils.openWebPage(currentActivity(), "要租车", "https://www.pay-portal.example/payment/#/find");
                break;
            default:

                break;
        }

    }

    /**
     * OnDestroy方法
     */
    @Override
    public void onDestroy() {
        // Unregistering throws when the receiver was never registered, for example if the user was
        // never logged in while the page was shown. The catch logs that case and moves on.
        super.onDestroy();
        try {
            currentActivity().unregisterReceiver(messageReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the fragment is shown or hidden. Becoming visible repeats the logged-in refresh
     * from onResume, but without loadEquityDetail and dismissLoading.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        if (LoginChecker.isLoggedIn()) {
            loadOwnerInfo(currentActivity());
            loadAccountAmounts(currentActivity());
            registerMessageReceiver();
            loadUnreadCount();
            loadCustomerInfo();
            loadIntegral();
        }
        // Re-applies the bar setup each time the page becomes visible: transparent status bar with
        // dark icons, the navigation bar hidden and titleLayout padded below the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .titleBar(titleLayout)
                .init();
    }

    /**
     * Every resume hides any loading indicator and loads the membership detail whether or not the
     * user is logged in. The other requests and the receiver registration run only when logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
        loadEquityDetail();
        if (LoginChecker.isLoggedIn()) {
            loadOwnerInfo(currentActivity());
            loadAccountAmounts(currentActivity());
            registerMessageReceiver();
            loadUnreadCount();
            loadCustomerInfo();
            loadIntegral();
        }
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .titleBar(titleLayout)
                .init();
    }

    /**
     * Loads membership detail and shows one of three forms of the membership row, chosen by the
     * pair of config status and customer status. Any other pair hides the row, and errors leave it
     * unchanged.
     */
    public final void loadEquityDetail() {
        ApiCallback<LanrovexApiBase<EquityMemberEntry>> callback = new ApiCallback<LanrovexApiBase<EquityMemberEntry>>(currentActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<EquityMemberEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<EquityMemberEntry> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    EquityMemberEntry entry = response.getData();
                    //未开通
                    if (1 == entry.getMemberConfigStatus() && 1 == entry.getCustMemberStatus()) {
                        equityMemberName.setText("成为" + entry.getMemberConfigName());
                        equityMemberName.setTextColor(getResources().getColor(R.color.color_333333));
                        equityMemberContent.setText("每月最高可省" + FormatUtils2.formatAmount(entry.getMaxOffersAmount() + "") + "元");
                        openText.setVisibility(View.VISIBLE);
                        equityIcon.setVisibility(View.GONE);
                        equityLayout.setVisibility(View.VISIBLE);
                    }
                    //已开通，显示到期日期
                    else if ((1 == entry.getMemberConfigStatus() || 2 == entry.getMemberConfigStatus()) && 2 == entry.getCustMemberStatus()) {
                        equityMemberName.setText(entry.getMemberConfigName());
                        equityMemberName.setTextColor(getResources().getColor(R.color.color_A46A48));
                        equityMemberContent.setText("已为您节省" + FormatUtils2.formatAmount(entry.getTotalOffersAmount() + "") + "元，" + (DateUtils.formatDate(entry.getInvalidDate())).replace("-", ".") + "到期");
                        openText.setVisibility(View.GONE);
                        equityIcon.setVisibility(View.VISIBLE);
                        equityLayout.setVisibility(View.VISIBLE);
                    }
                    //已到期
                    else if (1 == entry.getMemberConfigStatus() && 3 == entry.getCustMemberStatus()) {
                        equityMemberName.setText(entry.getMemberConfigName() + "已到期");
                        equityMemberName.setTextColor(getResources().getColor(R.color.color_A46A48));
                        equityMemberContent.setText("已为您节省" + FormatUtils2.formatAmount(entry.getTotalOffersAmount() + "") + "元");
                        openText.setVisibility(View.VISIBLE);
                        equityIcon.setVisibility(View.GONE);
                        equityLayout.setVisibility(View.VISIBLE);
                    } else {
                        equityLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).myCustMemberOfferDetail(CacheHelper.getLoginInfo().getApp_stoken()).enqueue(callback);
    }

    /**
     * 注册广播
     */
    public void registerMessageReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.getnewMsg");
        // From API 33 on, the overload with a flags argument is used. Older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            currentActivity().registerReceiver(
                    messageReceiver, myIntentFilter, 4);

        } else {
            currentActivity().registerReceiver(messageReceiver, myIntentFilter);
        }

    }

    /**
     * Created with the fragment, so the same instance is registered and later unregistered in
     * onDestroy.
     */
    public BroadcastReceiver messageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // Checks the action again even though the filter allows only this one, and
                    // then reloads the unread count.
                    if (intent.getAction().equals("com.getnewMsg")) {
                        loadUnreadCount();
                    }
                }
            };

    /**
     * Shows the points row. It picks one of three prompts from the unclaimed points and the
     * sign-in flag, then writes the total.
     */
    public final void showIntegral(IntegralEntry entry) {
        integralLine.setVisibility(View.VISIBLE);
        integralLayout.setVisibility(View.VISIBLE);

        // For example, "30" unclaimed points gives the claim prompt with 30. An empty value or "0"
        // falls through to the sign-in prompts, and a negative value matches neither branch, so
        // the previous prompt stays.
        if (!TextUtils.isEmpty(entry.getWaitReceiveIntegral()) && Integer.valueOf(entry.getWaitReceiveIntegral()) > 0) {
            integralText.setText("你有" + entry.getWaitReceiveIntegral() + "积分待领取");
        } else if (TextUtils.isEmpty(entry.getWaitReceiveIntegral()) || Integer.valueOf(entry.getWaitReceiveIntegral()) == 0) {
            // With nothing to claim, users who have signed in today are pointed to tasks, and the
            // others to today's sign-in.
            if (entry.isHaveSign()) {
                integralText.setText("做任务领取更多积分");
            } else {
                integralText.setText("今日可签到领取积分");
            }
        }
        // The total is converted with string concatenation, so any value, including null, is
        // written as text.
        integralTotalText.setText(entry.getTotalIntegral() + "");
    }

}
