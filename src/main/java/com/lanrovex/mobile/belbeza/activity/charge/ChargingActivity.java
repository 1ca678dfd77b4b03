/*
 * Shows the live state of one charging order and drives it from charging through stopping and
 * settling to the finished page. An order entry arrives in the intent, and its status picks the
 * first screen state. While charging, a handler re-queries the equipment status on a fixed
 * interval, and each reply updates the figures and may change screen state. After a stop request,
 * or when starting in stopping or settling, order polling through ChargeOrderStatus reports back
 * via onSuccess and onFailed. A coupon area loads the order's coupon or the auto-coupon setting,
 * opens coupon selection, and pre-consumes the coupon that comes back as a bus event.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;
import com.lanrovex.mobile.belbeza.module.coupons.activity.SelectCouponActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NotificationReminderUtils;
import com.lanrovex.mobile.belbeza.utils.PopupHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;
import com.lanrovex.mobile.belbeza.widget.view.Images;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.ehuodiapi.QueryEquipChargeStatusEntry;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.draleno.module.titlebar.TitleBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import api.ApiFactory;

import app.toast.ToastUtils;

import app.charge.model.ChargeOrderInfo;
import app.charge.model.AddressInfo;

import callback.ApiCallback;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as its own click listener for the stop button and the coupon area, and as the
 * StatusCallback that receives order-polling results.
 */
public class ChargingActivity extends BaseActivity implements View.OnClickListener, ChargeOrderStatus.StatusCallback {
    /**
     * The delay in milliseconds between charging-status queries (120000 ms, two minutes), used
     * when pollRunnable reschedules itself.
     */
    public static final int POLL_INTERVAL_MILLIS = 120000;

    /**
     * The screen state last applied by showCharging, showStopping or showSettling. Each of them
     * compares against it and returns early, so repeated poll results do not restart animations or
     * reset views.
     */
    public String currentStatus;
    /**
     * Read from the intent in loadFromIntent. When it is null, stopCharge and queryOrderStatus
     * return without acting, and the query methods send a null order id.
     */
    public ChargingListEntity chargingEntry;
    /**
     * The latest successful status reply. stopCharge needs it for the connector id, coupon
     * selection reads the station code from it, and the order-detail link passes it on, possibly
     * still null before the first reply.
     */
    public QueryEquipChargeStatusEntry chargeStatusEntry;
    public String orderNumber;
    public TextView stopText;
    public ProgressBar loadingBar;
    public String couponDiscount;
    public String couponAmount;
    /**
     * Set from the server's status reply or from a coupon-selection event. An empty value means no
     * coupon is chosen, and preConsumeCoupon sends this field, not its argument.
     */
    public String selectedCouponCode; // 当前优惠券code
    /**
     * Copied from each status reply and passed unchanged to the coupon-selection screen.
     */
    public String couponServerSupport;
    public LinearLayout socLayout;
    public LinearLayout chargingLayout;
    public LinearLayout finishingLayout;
    public TextView socText;
    public TextView powerText;
    public TextView stopDescText;
    public TextView voltageLabel;
    public TextView electricLabel;
    public TextView checkOrderText;
    public ImageView chargingAnimView;
    public ScrollView rootView;
    public TextView voltageText;
    public TextView currentText;
    public TextView chargeTimeText;
    public TextView amountText;
    public View stopButton;
    public RelativeLayout couponLayout;
    public TextView couponNameText;
    public TextView couponTitleText;
    public TextView couponContentText;
    /**
     * Set once a stop request has returned, whether or not it failed. From then on onSuccess
     * ignores a still-charging status instead of switching back to the charging view.
     */
    public boolean stopRequested = false;
    /**
     * Reported through canContinue together with the base class's answer. It is cleared when
     * polling should end and set again by queryOrderStatus. Volatile, so a write is visible to any
     * thread that reads it.
     */
    public volatile boolean shouldContinue = true;
    /**
     * True between onStop and onResume. It is reported through isPaused.
     */
    public volatile boolean paused = false;

    public BannerGalleryView bannerGallery;
    public RelativeLayout bannerLayout;
    /**
     * Fallback image passed to the gallery whenever there is no banner data, the request fails or
     * it is cancelled.
     */
    public int[] bannerRes = new int[]{R.drawable.banner_default};
    public LinearLayout noCovalLayout;
    /**
     * Indexed by the gallery's click position to find the tapped banner's id, title and link. It
     * is cleared before each reply is applied.
     */
    public List<BannerEntity> bannerList = new ArrayList<BannerEntity>();
    public String paymentUrl = "https://www.chargeapp.example/payment/#/peaceSharkIndex";
    /**
     * True once a coupon name is displayed as chosen. preConsumeCoupon uses it, together with
     * selectedCouponCode, to decide whether a request is needed.
     */
    public boolean couponSelected = false;

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity. Posted runnables therefore run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Queries the status and then reposts itself, so it repeats every POLL_INTERVAL_MILLIS. Only
     * onDestroy removes it, which means it keeps running while stopping and settling.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            queryChargeStatus();
            handler.postDelayed(this, POLL_INTERVAL_MILLIS);
        }
    };

    /**
     * Stores the entry under the entry class's name, the same key loadFromIntent reads back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Activity activity, ChargingListEntity entry) {
        Intent intent = new Intent(activity, ChargingActivity.class);
        intent.putExtra(ChargingListEntity.class.getName(), entry);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging);


        // Views must be bound first, because loadFromIntent calls the show methods, which touch
        // the stop text, layouts and animation view.
        initView();
        loadFromIntent();
        // Runs one status query for every starting state. In the charging state, startPolling also
        // posts pollRunnable, which queries again at once, so two queries go out at start.
        queryChargeStatus();
        // Registration enables onSelectCoupon to receive coupon events. onDestroy unregisters it,
        // so the activity is not kept as a subscriber after it is gone.
        EventBus.getDefault().register(this);

        NotificationReminderUtils.remindChargeNotification(ChargingActivity.this, "开启后不错过重要信息\n充电折扣提醒\n充电状态提醒\n订单异常提醒\n平台福利提醒", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the self-reposting runnable ends the timed queries. Clearing shouldContinue
        // makes canContinue answer false for any order polling still running.
        handler.removeCallbacks(pollRunnable);
        shouldContinue = false;
        // Cancels the pending reminder started in onCreate by remindChargeNotification.
        NotificationReminderUtils.cancelPendingReminder();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean canContinue() {
        // Both this flag and the base class must allow continuing. Either one answering false is
        // enough to stop.
        return shouldContinue && super.canContinue();
    }

    private void initView() {
        setTitle("充电中");
        // The right title-bar text opens the feedback input screen, tagged with this page's source
        // key.
        getTitleBar().setRightText("问题反馈");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View v) {
                FeedBackInputActivity.Companion.start(ChargingActivity.this, "chargePage");
            }
        });

        rootView = (ScrollView) findViewById(R.id.root_view);
        stopButton = findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(this);
        stopText = (TextView) findViewById(R.id.tv_stop);
        socLayout = findViewById(R.id.ll_soc);
        chargingLayout = findViewById(R.id.ll_charging);
        finishingLayout = findViewById(R.id.ll_finishing);
        socText = (TextView) findViewById(R.id.tv_soc);
        voltageLabel = (TextView) findViewById(R.id.label_v);
        voltageText = (TextView) findViewById(R.id.tv_voltage);
        electricLabel = (TextView) findViewById(R.id.label_electric);
        currentText = (TextView) findViewById(R.id.tv_electriccurrent);
        powerText = (TextView) findViewById(R.id.tv_power);
        chargingAnimView = (ImageView) findViewById(R.id.iv_anim_charging);

        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        // Hidden until showStopping makes it visible. showCharging and showSettling hide it again.
        loadingBar.setVisibility(View.GONE);
        chargeTimeText = (TextView) findViewById(R.id.tv_charge_time);
        amountText = (TextView) findViewById(R.id.tv_amount);
        stopDescText = (TextView) findViewById(R.id.tv_stop_des);
        checkOrderText = (TextView) findViewById(R.id.tv_check_order);


        bannerGallery = findViewById(R.id.bgv_activity);
        bannerLayout = findViewById(R.id.rlayout_banner);
        noCovalLayout = findViewById(R.id.no_ovalLayout);
        couponLayout = findViewById(R.id.rlayout_coupon);
        couponNameText = findViewById(R.id.tv_coupon_name);
        couponTitleText = findViewById(R.id.tv_coupon_title);
        couponContentText = findViewById(R.id.tv_coupon_content);
        couponLayout.setOnClickListener(this);

        // Only links starting with "http" are opened. When needAuth is 1, the cached session token
        // is appended as an "app_stoken" query parameter; any other value opens the link
        // unchanged.
        bannerGallery.setBOnItemClickListener(new BannerGalleryView.BannerItemClickListener() {
            @Override
            public void onItemClick(int curIndex) {
                if (bannerList != null && bannerList.size() > 0) {
                    MobclickAgent.onEvent(ChargingActivity.this, "banner");
                    TrackUtils.getInstance().trackEvent("Charging_ChargingPage_banner_" + bannerList.get(curIndex).getBannerId() + "_Ck");

                    String bannertitle = bannerList.get(curIndex).getTitle();
                    String bannerurl = bannerList.get(curIndex).getBannerurl();

                    if (!TextUtils.isEmpty(bannerurl) && bannerurl.startsWith("http")) {
                        if (1 == bannerList.get(curIndex).getNeedAuth()) {
                            String bannerUrl = bannerurl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken();
                            WebLinks.openWebView(ChargingActivity.this, "", bannerUrl);
                        } else {
                            WebLinks.openWebView(ChargingActivity.this, "", bannerurl);
                        }
                    }
                }
            }
        });


        checkOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the latest status entry, which is still null if no status reply has
                // arrived yet.
                startActivity(ChargingOrderDetailActivity.createIntent(ChargingActivity.this, chargeStatusEntry));
            }
        });

        // Makes the animation view a square as wide as the screen, with the height also set to the
        // screen width.
        ViewGroup.LayoutParams layoutParams = chargingAnimView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        chargingAnimView.setLayoutParams(layoutParams);

        // Get the background, which has been compiled to an AnimationDrawable object.
        AnimationDrawable anim = (AnimationDrawable) chargingAnimView.getBackground();
        // Start the animation.
        if (anim != null && !anim.isRunning()) {
            anim.start();
        }
    }

    private void loadFromIntent() {
        // Reads back the extra stored by createIntent. A missing extra leaves chargingEntry null,
        // and only the banners load.
        chargingEntry = (ChargingListEntity) getIntent().getSerializableExtra(ChargingListEntity.class.getName());
        if (chargingEntry != null) {
            orderNumber = chargingEntry.getOrderNumber();
            String status = chargingEntry.getStatus();
            // An empty status counts as charging. A status that matches none of the three branches
            // applies no screen state and starts no polling.
            if (TextUtils.isEmpty(status)) {
                status = "充电中";
            }
            if ("充电中".equals(status)) {
                showCharging();
                // Only the charging state uses the timed runnable. The stopping and settling
                // states hand over to order polling, whose results arrive in onSuccess.
                startPolling();
            } else if ("停止中".equals(status)) {
                showStopping();
                queryOrderStatus();
            } else if ("结算中".equals(status)) {
                showSettling();
                queryOrderStatus();
            }
        }
        // Banners load whether or not an order entry was found.
        loadBanners();
    }

    public final void loadBanners() {
        ApiCallback<LanrovexApiBase<List<BannerEntity>>> bannersCallback = new ApiCallback<LanrovexApiBase<List<BannerEntity>>>(ChargingActivity.this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<BannerEntity>>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
                // A cancelled request hides the banner area and gives the gallery the default
                // image instead of server images.
                if (byCancel) {
                    bannerLayout.setVisibility(View.GONE);
                    bannerGallery.initBanner(ChargingActivity.this, null, bannerRes, 3000, noCovalLayout);
                }
            }


            @Override
            public void onResult(@NonNull LanrovexApiBase<List<BannerEntity>> lanrovexApi) {
                super.onResult(lanrovexApi);

                // Cleared before every reply, so an error reply leaves no stale entries for the
                // click handler.
                bannerList.clear();

                if (lanrovexApi.isError()) {
                    bannerLayout.setVisibility(View.GONE);
                    bannerGallery.initBanner(ChargingActivity.this, null, bannerRes, 3000, noCovalLayout);
                } else {
                    List<BannerEntity> data = lanrovexApi.getData();
                    String result = lanrovexApi.getResult();
                    if ("success".equals(result)) {
                        if (Utils.validList(data)) {
                            bannerLayout.setVisibility(View.VISIBLE);
                            List<Images> complexList = new ArrayList<>();
                            String bannerType = "";
                            int bannerlength = data.size();
                            // At most five images are shown. For example, eight entries give
                            // images for indices 0 to 4 only.
                            if (data.size() > 5) {
                                bannerlength = 5;
                            }
                            for (int i = 0; i < bannerlength; i++) {
                                String bannerImg = data.get(i).getImg();
                                complexList.add(new Images(bannerType, bannerImg));

                                bannerList.addAll(data);
                            }

                            bannerGallery.initBanner(ChargingActivity.this, complexList, bannerRes, 3000, noCovalLayout);
                        } else {
                            bannerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                        bannerGallery.initBanner(ChargingActivity.this, null, bannerRes, 3000, noCovalLayout);
                    }
                }
            }
        };
        BelbeZaNewApi lanrovexApi = ApiFactory.getApi(BelbeZaNewApi.class);
        // The city saved in shared preferences, or an empty string when none is stored.
        String locationCity = SharedPrefUtil.getString("locationCity", "");
        Call<LanrovexApiBase<List<BannerEntity>>> queryBanners = lanrovexApi.queryBannerList(locationCity, "APP_CHARGE_ACTIVITY");
        queryBanners.enqueue(bannersCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stop:
                // Only shows a confirmation popup. The stop request is sent after the user
                // confirms.
                confirmStopCharge();
                break;
            case R.id.rlayout_coupon:
                if (chargingEntry != null) {
                    // Coupon selection needs an order, so taps are ignored when no entry was
                    // passed in.
                    openCouponSelection();
                }
                break;
            default:
                break;
        }

    }

    public final void confirmStopCharge() {
        TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_EndCharging_Ck");

        PopupHelper.showStopChargePopup(ChargingActivity.this, rootView, new PopupHelper.OnStopChargeListener() {
            @Override
            public void onStopCharge() {
                stopCharge();
            }
        });
    }


    public final void stopCharge() {
        // The stop request needs the order number and the connector id from a status reply. Until
        // the first reply arrives, confirming the stop does nothing.
        if (chargingEntry == null || chargeStatusEntry == null) {
            return;
        }
        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> endChargeCallback = new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
                // A failed call leaves the stopping view, so the stop button can be tapped again.
                if (byCancel) {
                    showCharging();
                }
            }

            @Override
            public void onResult(LanrovexApiBase<ChargeEquipBusinessPolicyEntry> lanrovexApi) {
                // An error reply only shows its message. The flag is still set and order polling
                // still starts, so the final outcome comes from onSuccess or onFailed.
                if (lanrovexApi.isError()) {
                    ToastUtils.showToast(lanrovexApi.getMessage());
                }

                stopRequested = true;
                queryOrderStatus();
            }
        };

        // Switches to the stopping view before sending. That view makes the stop button
        // unclickable, so a second tap cannot send another request.
        showStopping();

        BelbeZaNewApi lanrovexApi = ApiFactory.getApi(BelbeZaNewApi.class);

        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        String chargeID = chargingEntry.getOrderNumber();
        // The connector id is turned into a string by concatenation, because the request takes it
        // as text.
        String connectorID = "" + chargeStatusEntry.getConnectorID();
        Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> queryStopCharge = lanrovexApi.queryStopCharge(chargeID, connectorID, app_stoken);
        queryStopCharge.enqueue(endChargeCallback);
    }

    public final void queryChargeStatus() {
        ApiCallback<LanrovexApiBase<QueryEquipChargeStatusEntry>> queryStatusCallback = new ApiCallback<LanrovexApiBase<QueryEquipChargeStatusEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<QueryEquipChargeStatusEntry>> call, boolean byCancel) {
                // Chooses the coupon display from whatever chargeStatusEntry holds when this runs.
                // A server-side coupon code is remembered and its details fetched; with no code,
                // or no entry yet, the auto-coupon setting is shown.
                super.onFinish(call, byCancel);

                if (chargeStatusEntry != null) {
                    if (!TextUtils.isEmpty(chargeStatusEntry.getCouponsCode())) {
                        selectedCouponCode = chargeStatusEntry.getCouponsCode();
                        selectCouponDetail(chargeStatusEntry.getCouponsCode());
                    } else {
                        loadAutoCouponStatus();
                    }
                } else {
                    loadAutoCouponStatus();
                }
            }


            @Override
            public void onResult(@NonNull LanrovexApiBase<QueryEquipChargeStatusEntry> lanrovexApi) {
                super.onResult(lanrovexApi);
                // An error reply shows its message, if there is one, and keeps the previous entry
                // and screen unchanged.
                if (lanrovexApi.isError()) {
                    String errorMsg = lanrovexApi.getMessage();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg);
                    }
                    return;
                }
                QueryEquipChargeStatusEntry data = lanrovexApi.getData();
                if (data != null) {
                    // Only a non-null reply replaces the stored entry, so later stop and coupon
                    // requests use the newest connector and station data.
                    chargeStatusEntry = data;
                    couponServerSupport = chargeStatusEntry.getCouponsServerSupport();
                    applyChargeStatus(chargeStatusEntry, chargingEntry);
                }
            }
        };

        BelbeZaNewApi lanrovexApi = ApiFactory.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // With no order entry, the query is still sent, with a null order id.
        String chargeID = chargingEntry == null ? null : chargingEntry.getOrderNumber();
        Call<LanrovexApiBase<QueryEquipChargeStatusEntry>> queryBusinessPolicy = lanrovexApi.queryEquipChargeStatus(chargeID, app_stoken);
        queryBusinessPolicy.enqueue(queryStatusCallback);
    }

    /**
     * Writes the status figures into the views and then reacts to the order status. Statuses
     * matching none of the branches, such as charging, only refresh the figures.
     */
    public final void applyChargeStatus(QueryEquipChargeStatusEntry statusEntry, ChargingListEntity entry) {
        if (statusEntry == null) {
            return;
        }
        if (socText != null) {
            // A positive value is formatted with at most two decimals, for example 56.789 becomes
            // "56.79" and 80.0 becomes "80". Zero or below shows "0.00". The SOC row is visible in
            // both cases.
            if (statusEntry.getSoc() > 0.0) {
                socLayout.setVisibility(View.VISIBLE);
                socText.setText(new DecimalFormat("#.##").format(statusEntry.getSoc()));
            } else {
                socLayout.setVisibility(View.VISIBLE);
                socText.setText("0.00");
            }
        }
        TextFormatUtil.setDurationText(chargeTimeText, statusEntry.getChargeDuration());
        TextFormatUtil.setPrefixedText(amountText, "￥", TextFormatUtil.formatMoney(statusEntry.getTotalMoney()));
        powerText.setText(new DecimalFormat("0.00").format(statusEntry.getTotalPower()));
        TextFormatUtil.setTextSimple((TextView) findViewById(R.id.tv_powerstationname), statusEntry.getPowerStationName());
        TextFormatUtil.setTextSimple((TextView) findViewById(R.id.tv_connectorid), statusEntry.getConnectorID() + "");
        TextFormatUtil.setTextSimple((TextView) findViewById(R.id.tv_orderNumber), statusEntry.getOrderNumber());
        TextFormatUtil.setTextSimple((TextView) findViewById(R.id.tv_CreateDate), statusEntry.getCreateDate());
        // The text is set even when it is about to be hidden. The label and value appear only for
        // a voltage above zero.
        TextFormatUtil.setSuffixedText(voltageText, "" + statusEntry.getVoltageA(), " V");
        if (statusEntry.getVoltageA() > 0.0) {
            voltageLabel.setVisibility(View.VISIBLE);
            voltageText.setVisibility(View.VISIBLE);
        } else {
            voltageLabel.setVisibility(View.GONE);
            voltageText.setVisibility(View.GONE);
        }
        if (statusEntry.getCurrentA() > 0.0) {
            currentText.setVisibility(View.VISIBLE);
            electricLabel.setVisibility(View.VISIBLE);
        } else {
            currentText.setVisibility(View.GONE);
            electricLabel.setVisibility(View.GONE);
        }
        TextFormatUtil.setSuffixedText(currentText, "" + statusEntry.getCurrentA(), " A");
        String orderstatus = statusEntry.getOrderstatus();
        // A paid order opens the finished page. Stopping and settling change the view, and
        // settling also starts order polling. A failed order returns to the home screen.
        if ("支付成功".equals(orderstatus)) {
            openFinishedPage();
        } else if ("停止中".equals(orderstatus)) {
            showStopping();
        } else if ("结算中".equals(orderstatus)) {
            showSettling();
            queryOrderStatus();
        } else if ("订单失败".equals(orderstatus)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing HomeActivity
            // instance in the task, if there is one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public final void loadAutoCouponStatus() {
        ApiCallback<LanrovexApiBase<CouponEntry>> couponAutoCallback = new ApiCallback<LanrovexApiBase<CouponEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<CouponEntry>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<CouponEntry> lanrovexApi) {
                super.onResult(lanrovexApi);

                if (lanrovexApi.isError()) {
                    return;
                }
                CouponEntry data5 = lanrovexApi.getData();

                if (data5 != null) {
                    // A value of 1 means coupons are applied automatically, so the explanatory
                    // text replaces the coupon name. Any other value shows the manual coupon row.
                    if (1 == data5.getCouponsAuto()) {
                        couponTitleText.setText("已开启自动用券");
                        couponContentText.setVisibility(View.VISIBLE);
                        couponNameText.setVisibility(View.GONE);
                    } else {
                        couponTitleText.setText("使用优惠券");
                        couponContentText.setVisibility(View.GONE);
                        couponNameText.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        BelbeZaNewApi lanrovexApi5 = ApiFactory.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        Call<LanrovexApiBase<CouponEntry>> queryCouponsAuto = lanrovexApi5.getCouponsAutoByParty(app_stoken);
        queryCouponsAuto.enqueue(couponAutoCallback);
    }

    public final void openCouponSelection() {

        // Coupon selection needs the order's current amounts, so the order info is fetched first
        // and the selection screen opens only from a successful reply.
        ApiCallback<LanrovexApiBase<ChargeOrderInfo>> orderInfoCallback = new ApiCallback<LanrovexApiBase<ChargeOrderInfo>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<ChargeOrderInfo>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
                // Only a cancelled request shows the fixed failure toast here. An error reply
                // shows the server's message in onResult instead.
                if (byCancel) {
                    String message = "优惠券信息查询失败，请稍后再试。";
                    ToastUtils.showToast(message);
                }
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ChargeOrderInfo> lanrovexApi) {
                super.onResult(lanrovexApi);

                if (lanrovexApi.isError()) {
                    String message = lanrovexApi.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message);
                    }
                    return;
                }

                ChargeOrderInfo chargeOrderInfo = lanrovexApi.getData();
                if (chargeOrderInfo != null) {
                    couponDiscount = chargeOrderInfo.getServiceFeeTotal();
                    couponAmount = chargeOrderInfo.getOrderAmount();
                    String orderAmount = couponAmount;
                    // Missing amounts are passed as "0.00" so the selection screen always receives
                    // a value.
                    if (TextUtils.isEmpty(orderAmount)) {
                        orderAmount = "0.00";
                    }

                    String discount = couponDiscount;
                    if (TextUtils.isEmpty(discount)) {
                        discount = "0.00";
                    }

                    // The station code comes from the latest status reply, or null if none has
                    // arrived.
                    String stationId = null;
                    if (chargeStatusEntry != null) {
                        stationId = chargeStatusEntry.getStationCode();
                    }

                    // Passes the currently chosen coupon code and the server-support flag, so the
                    // selection screen opens with the current choice.
                    startActivity(SelectCouponActivity.createOrderIntent(ChargingActivity.this, orderAmount, stationId, "CHARGE", discount, orderNumber, selectedCouponCode, couponServerSupport));
                }
            }
        };

        BelbeZaNewApi couponApi = ApiFactory.getApi(BelbeZaNewApi.class);
        String chargeID = chargingEntry == null ? null : chargingEntry.getOrderNumber();
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        Call<LanrovexApiBase<ChargeOrderInfo>> chargeOrderInfoCall = couponApi.queryChargeDetailInfoInterface(chargeID, app_stoken);
        chargeOrderInfoCall.enqueue(orderInfoCallback);
    }

    private void queryOrderStatus() {
        if (chargingEntry == null) {
            return;
        }
        // Resets the flag because onSuccess may have cleared it earlier. For example, a
        // still-charging reply clears it, and a later stop must be able to poll again.
        shouldContinue = true;
        // Order polling reports back to this activity through onSuccess, onFailed, isPaused and
        // canContinue.
        ChargeOrderStatus.startPolling(chargingEntry.getOrderNumber(), this);
    }

    public final void showCharging() {
        // Returns early if already in this state, so repeated charging replies do not restart the
        // animation.
        if ("充电中".equals(currentStatus))
            return;
        currentStatus = "充电中";
        setTitle("充电中...");
        stopText.setText("结束充电");
        stopButton.setClickable(true);
        loadingBar.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.VISIBLE);
        finishingLayout.setVisibility(View.GONE);
        // Stops the running animation before swapping the background, then starts the charging
        // animation.
        stopAnimation();
        playAnimation(R.drawable.anim_charging_new);
    }

    /**
     * Changes only the loading bar, the stop text and button, and the description. The title,
     * layouts and animation stay as they were.
     */
    public final void showStopping() {
        if ("停止中".equals(currentStatus))
            return;
        currentStatus = "停止中";
        loadingBar.setVisibility(View.VISIBLE);
        stopText.setText("电桩关闭中，请耐心等待...");
        stopButton.setClickable(false);
        stopDescText.setVisibility(View.VISIBLE);
    }

    public final void showSettling() {
        if ("结算中".equals(currentStatus))
            return;
        currentStatus = "结算中";
        setTitle("结算中...");
        loadingBar.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.GONE);
        finishingLayout.setVisibility(View.VISIBLE);
        stopAnimation();
        playAnimation(R.drawable.anim_checking);
    }

    public final void playAnimation(int res) {
        // The resource must be an animation drawable, or the cast throws ClassCastException. The
        // animation starts only if it is not already running.
        chargingAnimView.setBackgroundResource(res);
        AnimationDrawable anim = (AnimationDrawable) chargingAnimView.getBackground();
        if (anim != null && !anim.isRunning())
            anim.start();
    }

    public final void stopAnimation() {
        AnimationDrawable anim = (AnimationDrawable) chargingAnimView.getBackground();
        if (anim != null && anim.isRunning())
            anim.stop();
    }

    public final void startPolling() {
        // Runs the first query on the handler's next loop pass; the runnable then keeps reposting
        // itself.
        handler.post(pollRunnable);
    }

    @Override
    public void onSuccess(String status) {
        // After a stop request, a charging status is ignored and polling continues until settling,
        // paid or failed. A stopping status does nothing in either branch.
        if (stopRequested) {
            if ("结算中".equals(status)) {
                showSettling();
            } else if ("支付成功".equals(status) || "订单失败".equals(status)) {
                shouldContinue = false;
                openFinishedPage();
            }
        } else {
            // Without a stop request, a charging status ends order polling and shows the charging
            // view again. This happens when the screen opened as stopping or settling but the
            // order is still charging.
            if ("充电中".equals(status)) {
                shouldContinue = false;
                showCharging();
            } else if ("结算中".equals(status)) {
                showSettling();
            } else if ("支付成功".equals(status) || "订单失败".equals(status)) {
                shouldContinue = false;
                openFinishedPage();
            }
        }
    }

    @Override
    public void onFailed() {
        // The retry dialog is shown only while the activity is neither finishing nor destroyed.
        // "Retry" sends the stop request again through stopCharge.
        if (isActivityAlive()) {
            new AlertDialog.Builder(this).message("电桩关闭失败，你可以点击\"再试\n一次\"尝试再次结束充电").negative("取消").positive("再试一次").positiveClick(new AlertDialog.PositiveClickListener() {
                @Override
                public void onClick(String text, AlertDialog dialog) {
                    stopCharge();
                }
            }).show();
        }
    }

    /**
     * Finishing after starting the finished page removes this screen from the back stack. A
     * missing entry passes a null order number.
     */
    public final void openFinishedPage() {
        String orderNumber = null;
        if (chargingEntry != null) {
            orderNumber = chargingEntry.getOrderNumber();
        }
        startActivity(ChargeFinishedActivity.createIntent(ChargingActivity.this, orderNumber));
        finish();
    }

    public final void selectCouponDetail(String couponsCode) {
        ApiCallback<LanrovexApiBase<CouponEntry>> couponDetailCallback = new ApiCallback<LanrovexApiBase<CouponEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<CouponEntry>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(@NonNull LanrovexApiBase<CouponEntry> lanrovexApi) {
                super.onResult(lanrovexApi);

                if (lanrovexApi.isError()) {
                    return;
                }
                CouponEntry data = lanrovexApi.getData();
                if (data != null) {
                    couponNameText.setText(data.getCouponsManagementName());
                    // The theme colour marks the coupon name as an active choice, and
                    // couponSelected records it for preConsumeCoupon.
                    couponNameText.setTextColor(ChargingActivity.this.getResources().getColor(R.color.theme_color));
                    couponSelected = true;
                }
            }
        };

        BelbeZaNewApi lanrovexApi3 = ApiFactory.getApi(BelbeZaNewApi.class);
        // The session token is sent only when logged in. Otherwise the detail request goes out
        // with a null token.
        String app_stoken = null;
        if (SessionUtils.isLoggedIn()) {
            app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        }
        Call<LanrovexApiBase<CouponEntry>> queryCouponDetail = lanrovexApi3.selectCouponsDetail(app_stoken, couponsCode);
        queryCouponDetail.enqueue(couponDetailCallback);
    }


    public void preConsumeCoupon(String couponsCode) {

        // The request sends the selectedCouponCode field. The argument, which onSelectCoupon fills
        // with the coupon name, is used only as the label shown on success.
        ApiCallback<LanrovexApiBase<String>> preConsumeCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean byCancel) {
                super.onFinish(call, byCancel);
                // Dismisses the loading indicator on every finish, whether the call succeeded,
                // failed or was cancelled.
                ChargingActivity.this.dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<String> lanrovexApi) {

                if (!lanrovexApi.isError()) {
                    couponTitleText.setText("使用优惠券");
                    couponContentText.setVisibility(View.GONE);
                    couponNameText.setVisibility(View.VISIBLE);

                    // An empty code shows the "not using" text in the neutral colour and clears
                    // couponSelected. Otherwise the label shows the argument in the theme colour.
                    if (TextUtils.isEmpty(selectedCouponCode)) {
                        couponNameText.setText("暂不使用");
                        couponNameText.setTextColor(ChargingActivity.this.getResources().getColor(R.color.color_333333));
                        couponSelected = false;
                    } else {
                        couponNameText.setText(couponsCode);
                        couponNameText.setTextColor(ChargingActivity.this.getResources().getColor(R.color.theme_color));
                        couponSelected = true;
                    }
                } else {
                    ToastUtils.showToast(lanrovexApi.getMessage());
                }

            }
        };

        // Nothing to pre-consume when no coupon was selected before or now
        if (!couponSelected && TextUtils.isEmpty(selectedCouponCode)) {
            // If a coupon was shown as chosen before, clearing it still sends a request, now with
            // an empty code.
            return;
        }

        BelbeZaNewApi preConsume = ApiFactory.getApi(BelbeZaNewApi.class);
        String orderID = null;
        if (chargingEntry != null) {
            orderID = chargingEntry.getOrderNumber();
        }
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        Call<LanrovexApiBase<String>> call = preConsume.preConsumeCouponsCode(app_stoken, orderID, selectedCouponCode);
        call.enqueue(preConsumeCallback);

    }


    public boolean isActivityAlive() {
        // Used before showing a dialog, since a dialog needs an activity that is neither destroyed
        // nor finishing.
        return !isDestroyed() && !isFinishing();
    }

    /**
     * Bus events are delivered on the main thread, so the handler can update views directly.
     * SelectCouponActivity posts its choice as an AddressInfo: province holds the code, district the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCoupon(AddressInfo event) {
        if (event != null) {

            // The event's code replaces any earlier choice, including the code loaded from the
            // server status.
            selectedCouponCode = event.getProvince();

            // An empty code resets the coupon row right away, before the pre-consume request
            // returns.
            if (TextUtils.isEmpty(selectedCouponCode)) {
                couponTitleText.setText("使用优惠券");
                couponContentText.setVisibility(View.GONE);
                couponNameText.setVisibility(View.VISIBLE);

                couponNameText.setText("暂不使用");
                couponNameText.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // Passes the coupon name, which preConsumeCoupon displays on success, while the
            // request itself uses the code stored above.
            preConsumeCoupon(event.getDistrict());
        }
    }
}
