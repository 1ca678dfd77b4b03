/*
 * Runs the app's main screen: it swaps the five bottom-tab fragments in one content container,
 * animates the scan button, and keeps account, city and configuration data current through network
 * calls. Most fetch methods store their results in MmkvStore (often CacheUtil too), and switchTab
 * reads some of those keys, such as config_flag and store_switch, when it chooses which fragment
 * to show, so a fetch changes the next tab switch rather than the current screen. onCreate and
 * onResume start the fetches. The onEventMainThread handlers and the location observer trigger
 * further switches and fetches. Car authorizations form a queue: fetchAuthorizeList fills
 * authorizeEntries, processAuthorizeList takes one pending entry, and the dialog's button pulls
 * the next one.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import api.RpcManager;

import app.charge.model.ApiStringResponse;
import app.charge.model.ChargeTabEvent;
import app.charge.model.ChargingEvent;
import app.model.CityChangeEvent;
import app.model.CustomerInfoRefreshEvent;
import app.model.LoadPartyEvent;
import app.model.LoginCompleteEvent;
import app.model.StoreTabEvent;
import app.model.TabSwitchEvent;

import badge.BadgeUpdater;

import callback.ApiCallback;

import cj.mobile.CJRewardVideo;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.fragment.CarRentalFragment3;
import com.lanrovex.mobile.belbeza.fragment.ChargeFragment;
import com.lanrovex.mobile.belbeza.fragment.MineFragment;
import com.lanrovex.mobile.belbeza.module.home.data.HomeLocation;
import com.lanrovex.mobile.belbeza.module.home.data.SharedLocationViewModel;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.lanrovex.mobile.belbeza.module.home.fragment.HomeFragment;
import com.lanrovex.mobile.belbeza.module.shopmall.CarRentalFragment;
import com.lanrovex.mobile.belbeza.module.shopmall.ShopMallFragment;
import com.lanrovex.mobile.belbeza.module.store.StoreFragment;
import com.lanrovex.mobile.belbeza.module.storebyconfig.StoreByConfigFragment;
import com.lanrovex.mobile.belbeza.push.HLPushManager;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.OwnerInfoLoader;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.CommonAlertDialog;
import com.lanrovex.mobile.belbeza.widget.view.Images;
import com.draleno.module.appupdate.AppUpdateManager;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.ConfigApi;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.YuanChengApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AdvertEntry;
import com.draleno.module.rpc.response.ehuodiapi.CityEntry;
import com.draleno.module.rpc.response.ehuodiapi.HotCarEntry;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.ehuodiapi.SelectPubDictionaryListByParamEntry;
import com.draleno.module.rpc.response.huilianapi.AuthorizeEntry;
import com.draleno.module.rpc.response.huilianapi.BigCustomerEntry;
import com.draleno.module.rpc.response.huilianapi.CarMallTreeEntry;
import com.draleno.module.rpc.response.huilianapi.CarTypeEntry;
import com.draleno.module.rpc.response.huilianapi.ShopSwitchEntry;
import com.draleno.module.rpc.response.huilianapi.YuanChengCarEntry;
import com.draleno.module.rpc.response.loginapi.Result;
import com.huawei.hms.aaid.HmsInstanceId;
import com.umeng.analytics.MobclickAgent;

import dialog.AdvertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The activity handles its own bottom-bar taps through View.OnClickListener; bindClickListeners
 * attaches it to the six tab views, and onClick tells them apart by view id.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "HomeActivity";

    /**
     * View references assigned in onCreate by findViewById after setContentView; they are null
     * before that, so bindClickListeners, updateTabSelection and the animation methods must only
     * run after those lookups.
     */
    public ImageView homeIconView;
    public LinearLayout chargeTab;
    public LinearLayout findLayout;
    public ImageView findIconView;
    public View scanTab, mineTab;
    public ImageView mineIconView;
    public ImageView chargeIconView;
    public RelativeLayout scanBottomLayout;
    public LinearLayout carRentalLayout;
    public ImageView carRentalIconView;
    public LinearLayout parentLayout;

    /**
     * Default city code until the first HomeLocation reaches onLocationChanged, which overwrites
     * it along with provinceCode, areaCode and areaName; getCityCode returns whichever value is
     * current.
     */
    public String cityCode = "110100";


    public View homeTab;
    public FrameLayout contentLayout;
    /**
     * Starts as a bare Fragment that is never one of the tab fragments, so the first switchTab
     * call never matches it in the currentFragment == targetFragment check and always goes on;
     * replaceStoreFragment can later set it to null.
     */
    public Fragment currentFragment = new Fragment();
    /**
     * fragmentManager, fragments and currentTabIndex are used only by restoreFragments and
     * switchToSelectedFragment; switchTab and its variants look fragments up by tag through
     * getSupportFragmentManager instead.
     */
    public FragmentManager fragmentManager;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Written to the saved state under STATE_FRAGMENT_SHOW_KEY in onSaveInstanceState; switchTab
     * and switchTabWithIndex do not change it.
     */
    public int currentTabIndex = 0;
    /**
     * Number of unread messages; 0 until fetchUnreadMsgCount gets a successful response.
     */
    public int unreadCount = 0;
    /**
     * Time of the last back press that showed the exit tip; onKeyDown compares the next press
     * against it with a 2000 ms window.
     */
    public long lastBackPressTime;
    public String provinceCode;
    public String areaCode;
    public String areaName;

    /**
     * Holds the most recent car-authorization dialog; each call to showAuthorizedDialog replaces
     * it.
     */
    public CommonAlertDialog alertDialog;

    public int initFlag;

    /**
     * Written next to every tab switch that starts from a tap or an event; switchTab itself works
     * from its index argument and does not read this field.
     */
    public int selectedTab = TAB_HOME;



    /**
     * Replaced by each non-empty fetchAuthorizeList result; processAuthorizeList removes entries
     * from it as it goes, so it shrinks as dialogs are shown, and the dialog's right button checks
     * its size before continuing.
     */
    public List<AuthorizeEntry> authorizeEntries = new ArrayList<>();

    /**
     * The four lists are filled one entry per successful fetchYuanChengCarDetail call, chosen by
     * the category string passed with the request; onResume starts a new catalog fetch only while
     * superVanCars is null or empty.
     */
    public List<CarTypeEntry> superVanCars = new ArrayList<>();//超级VAN车型
    public List<CarTypeEntry> vanCars = new ArrayList<>();//VAN车型
    public List<CarTypeEntry> lightCardCars = new ArrayList<>();//轻卡车型
    public List<CarTypeEntry> miniCardCars = new ArrayList<>();//小微卡车型
    // Tab 索引常量
    public static final int TAB_HOME = 0;
    /**
     * Tab indexes also serve as fragment tags through String.valueOf, so the charge tab's fragment
     * sits under tag "2".
     */
    public static final int TAB_CAR_RENTAL = 1;
    public static final int TAB_CHARGE = 2;
    public static final int TAB_STORE = 3;
    public static final int TAB_MINE = 4;
    // 离开页面超过该时长（毫秒）后回到前台时刷新充电页
    public static final long SESSION_TIMEOUT_MS = 5 * 60 * 1000;
    // 保存 Fragment 状态的 Bundle Key
    public static final String STATE_FRAGMENT_SHOW_KEY = "STATE_FRAGMENT_SHOW";

    /**
     * scanCircleView, scanView, scanLineLeft and scanLineRight are the targets of the scan-button
     * animation chain that startRotateAnimation begins.
     */
    public ImageView scanCircleView;

    public ImageView scanView;

    public ImageView scanLineLeft;

    public ImageView scanLineRight;

    // 进入后台的时间
    public long lastPauseTime = 0L;

    // 本次回到前台是否已处理
    public boolean resumeHandled = false;

    /**
     * null until setChargeFragment is called; onResume refreshes it after a long absence only when
     * it is non-null and visible.
     */
    public ChargeFragment chargeFragment;

    /**
     * rl_scan's id has no case of its own in onClick, so taps on scanTab reach the default branch
     * there and do nothing in this class.
     */
    private void bindClickListeners() {
        homeTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        scanTab.setOnClickListener(this);
        chargeTab.setOnClickListener(this);
        findLayout.setOnClickListener(this);
        carRentalLayout.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below; lookups made before the layout is set would
        // return null.
        setContentView(R.layout.home_page_layout);
        // 初始化资源信息
        parentLayout = (LinearLayout) findViewById(R.id.parentView);
        scanCircleView = (ImageView) findViewById(R.id.iv_scan_circle);
        scanView = (ImageView) findViewById(R.id.iv_scan);
        scanLineLeft = (ImageView) findViewById(R.id.iv_hl_home_scan_line_top_left);
        scanLineRight = (ImageView) findViewById(R.id.iv_hl_home_scan_line_top_right);
        homeTab = findViewById(R.id.rl_homepage);
        mineTab = findViewById(R.id.rl_mine);

        scanTab = findViewById(R.id.rl_scan);

        contentLayout = (FrameLayout) findViewById(R.id.content);
        homeIconView = (ImageView) findViewById(R.id.iv_home_page);
        mineIconView = (ImageView) findViewById(R.id.iv_mine);

        scanBottomLayout = (RelativeLayout) findViewById(R.id.rl_scan_bottom);

        chargeTab = (LinearLayout) findViewById(R.id.llayout_charge);
        chargeIconView = (ImageView) findViewById(R.id.img_home_charge);

        findLayout = (LinearLayout) findViewById(R.id.llayout_find);
        findIconView = (ImageView) findViewById(R.id.img_home_find);

        carRentalLayout = (LinearLayout) findViewById(R.id.llayout_car_rental);
        carRentalIconView = (ImageView) findViewById(R.id.img_home_car_rental);


        initFlag = 1;

        // 扫码按钮动画
        try {

            // Any exception thrown in this try reaches an empty catch, so it skips the rest of the
            // block (listeners, update check, login handling) while the remaining steps of
            // onCreate still run.
            startRotateAnimation();
            bindClickListeners();



            // 首次创建且无需跳转登录时检查更新
            if (savedInstanceState == null && !handleLoginRedirect(getIntent())) {
                // The update check runs only on a fresh start (no saved state) and only when
                // handleLoginRedirect returned false. For example, an intent with
                // shouldGoLogin=true opens the login page, or opens nothing when action.logout is
                // also true, and in both cases skips the update check.
                AppUpdateManager.getInstance().checkUpdate(this, CacheHelper.getCachedResult().getPartyid(),
                        CacheHelper.getCachedResult().getApp_stoken(), false);
            }

            // 已登录时：有手机号则查询用户信息，否则跳转手机号登录页
            if (isLoggedIn()) {
                // A logged-in user with an empty mobile number is sent to the verification-code
                // login page instead of loading customer info.
                boolean hasMobile = !TextUtils.isEmpty(CacheHelper.getCachedResult().getMobilenumber());
                if (hasMobile) {
                    fetchCustomerInfo();
                } else {
                    startActivity(VCodeLoginActivity.createLoginIntent(this));
                }
            }

        } catch (Exception ex) {
        }

        EventBus.getDefault().register(this);


        // 获取渠道信息
        if (!CacheUtil.getBoolean(this, "channel_download")) {
            reportChannelDownload();
        }


        // 默认显示首页
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_HOME));
        if (fragment == currentFragment && fragment != null) {
            fragment.setUserVisibleHint(true);
        }
        // The home tab is always switched to first, so its fragment is added even when a scheme
        // launch switches straight to the charge tab below; both stay in the container, and home
        // is hidden.
        switchTab(TAB_HOME);

        // 从 scheme 进入时切换到充电页
        if (!TextUtils.isEmpty(getIntent().getStringExtra("fromScheme"))) {
            // Any non-empty fromScheme extra opens the charge tab.
            selectedTab = TAB_CHARGE;
            switchTab(TAB_CHARGE);
        }




        // 华为机型获取推送 token
        if ("HUAWEI".equals(Build.MANUFACTURER)) {
            // 获取token
            fetchHuaweiPushToken();
        } else {
            // 其他机型直接绑定推送
            HLPushManager.getInstance().bindPush();
        }

        // Hands this activity to the CJRewardVideo singleton and starts loading the ad for the id
        // given to loadAd.
        CJRewardVideo.getInstance()
                .setMainActivity(this)
                .loadAd("YOUR_AD_ID");


        // 监听定位信息变化
        unreadCountViewModel = new ViewModelProvider(this).get(UnreadCountViewModel.class);
        // The unreadCountViewModel assignment just above must stay in onCreate, because onResume
        // always runs after onCreate and calls fetchUnreadCounts on it when logged in. The
        // location LiveData observer is bound to this activity's lifecycle, and every HomeLocation
        // it emits goes through onLocationChanged.
        new ViewModelProvider(this).get(SharedLocationViewModel.class).getLocation()
                .observe(this, location -> HomeActivity.this.onLocationChanged(location));

        // 显示底部 Tab 的新手引导
        showGuideAnchor();
    }

    @Override
    public void onClick(View v) {
        // Maps each bottom-bar view id to a tab index (car rental 1, charge 2, find 3, home 0,
        // mine 4). Each branch records a TrackUtils event and a MobclickAgent event before
        // switching.
        switch (v.getId()) {
            case R.id.llayout_car_rental:
                TrackUtils.getInstance().trackEvent("Mall_BottomBar_Button_Ck");
                MobclickAgent.onEvent(this, "carRentalTab");
                selectedTab = TAB_CAR_RENTAL;
                switchTab(TAB_CAR_RENTAL);
                break;
            case R.id.llayout_charge:
                TrackUtils.getInstance().trackEvent("Charging_BottomBar_Button_Ck");
                MobclickAgent.onEvent(this, "chargeTab");
                selectedTab = TAB_CHARGE;
                switchTab(TAB_CHARGE);
                break;
            case R.id.llayout_find:
                TrackUtils.getInstance().trackEvent("Store_BottomBar_Button_Ck");
                MobclickAgent.onEvent(this, "carRentalTab");
                selectedTab = TAB_STORE;
                switchTab(TAB_STORE);
                break;
            case R.id.rl_homepage:
                TrackUtils.getInstance().trackEvent("HomePage_BottomBar_Button_Ck");
                MobclickAgent.onEvent(this, "indexTab");
                selectedTab = TAB_HOME;
                switchTab(TAB_HOME);
                break;
            case R.id.rl_mine:
                TrackUtils.getInstance().trackEvent("Member_BottomBar_Button_Ck");
                MobclickAgent.onEvent(this, "AOP020000");
                selectedTab = 3;
                switchTab(TAB_MINE);
                break;
            default:
                break;
        }
    }

    /**
     * 需要跳转登录时打开登录页，返回是否已处理
     */
    public final boolean handleLoginRedirect(final Intent intent) {
        // Returns true whenever shouldGoLogin is set, even when action.logout suppresses the login
        // page, so callers treat the intent as handled either way; login_mode falls back to 0 when
        // absent.
        if (intent.getBooleanExtra("shouldGoLogin", false)) {
            if (!intent.getBooleanExtra("action.logout", false)) {
                startActivity(VCodeLoginActivity.createLoginIntentWithMode(this, intent.getIntExtra("login_mode", 0)));
            }
            return true;
        }
        return false;
    }

    public boolean isLoggedIn() {
        // Logged in means both the cached app_stoken and partyid are non-empty; a missing stoken
        // alone is enough to return false.
        if (TextUtils.isEmpty(CacheHelper.getCachedResult().getApp_stoken())) {
            return false;
        }
        return !TextUtils.isEmpty(CacheHelper.getCachedResult().getPartyid());
    }

    /**
     * Repeats the logged-in part of onCreate once login finishes: first any pending car
     * authorizations, then customer info or the login page depending on whether a mobile number is
     * cached.
     */
    @Subscribe
    public void onEventMainThread(LoginCompleteEvent event) {
        // 授权弹窗
        fetchAuthorizeList();

        // 有手机号时查询用户信息，否则跳转登录
        boolean hasMobile = !TextUtils.isEmpty(CacheHelper.getCachedResult().getMobilenumber());
        if (hasMobile) {
            fetchCustomerInfo();
        } else {
            startActivity(VCodeLoginActivity.createLoginIntent(this));
        }
    }

    /**
     * 更新桌面角标
     */
    public final void showBadge(int totalcount) {
        // Passes a new empty Notification and the count to BadgeUpdater; any exception is printed
        // and ignored, so badge failures never reach fetchUnreadMsgCount's callback.
        BadgeUpdater badgeUtil = new BadgeUpdater();
        try {
            badgeUtil.updateBadge(BaseApplication.getInstance(), new Notification(), totalcount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press exit. With lastBackPressTime 0, a press at t=10000 gives a difference above
        // 2000, so it shows the tip, stores 10000 and consumes the key. A second press at 11500
        // gives 1500, so finish() runs and the event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) > 2000) {
                ActivityUtils.showTip("再按一次退出程序", false);
                lastBackPressTime = currentTime;
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the login redirect is handled for a new intent; there is no update check or tab
        // switch, and setIntent is not called, so getIntent keeps returning the original intent.
        handleLoginRedirect(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumeHandled and stamping the pause time lets the next onResume measure how
        // long the screen was away.
        resumeHandled = false;
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hot-car config is fetched on every resume whether or not the user is logged in; the
        // account-bound fetches below need a login because they send the cached app_stoken.
        fetchHotCar();
        if (isLoggedIn()) {
            OwnerInfoLoader.load(this);
            fetchAuthorizeList();
            fetchUnreadMsgCount();
            fetchAdverts();
            fetchDictionaryRegex();
            fetchCustomerAbility();
            unreadCountViewModel.fetchUnreadCounts();
        }
        // The car catalog is fetched again only while superVanCars is empty, so a resume after the
        // super VAN details have arrived skips the whole catalog request.
        if (superVanCars == null || superVanCars.size() == 0) {
            fetchYuanChengCars();
        }
        // With SESSION_TIMEOUT_MS = 300000, a pause at 100000 followed by a resume at 400001 gives
        // 300001 > 300000, so a visible charge fragment is refreshed. lastPauseTime is 0 before
        // the first pause, so the first resume never refreshes.
        if (!resumeHandled) {
            long currentTime = System.currentTimeMillis();
            // 离开超过阈值后回到前台，充电页可见时刷新
            if (lastPauseTime > 0L && currentTime - lastPauseTime > SESSION_TIMEOUT_MS) {
                if (chargeFragment != null && chargeFragment.isVisible()) {
                    chargeFragment.refresh();
                }
            }
            resumeHandled = true;
        }
    }

    /**
     * 切换Tab项目
     */
    public final void switchTab(int index) {
        // 优先从 FragmentManager 恢复已有 Fragment，避免配置变更（旋转、系统杀进程）后重复创建。
        FragmentManager fm = getSupportFragmentManager();
        // Looks for an existing fragment by its tag first. getOrCreateFragment repeats the same
        // tag lookup and only then creates a new instance, so a restored fragment is reused rather
        // than duplicated.
        Fragment targetFragment = fm.findFragmentByTag(String.valueOf(index));
        if (targetFragment == null) {
            targetFragment = getOrCreateFragment(index);
        }
        // Re-selecting the tab that is already shown returns here, before updateTabSelection, so
        // nothing on screen changes; an index outside 0..4 usually yields null and also returns.
        if (targetFragment == null || currentFragment == targetFragment) {
            return;
        }
        // 切换Fragment隐藏显示
        FragmentTransaction transaction = fm.beginTransaction();
        // currentFragment can be null right after replaceStoreFragment has removed the store
        // fragment, and then nothing is hidden.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            currentFragment.setUserVisibleHint(false);
        }
        Fragment fragmentToShow = targetFragment;
        // config_flag, written by fetchOrganizationConfig, decides the car-rental variant. "1"
        // replaces a CarRentalFragment target with a new CarRentalFragment3(0), and "0" replaces a
        // CarRentalFragment3 target with a new CarRentalFragment; any other value keeps the
        // target.
        if ("1".equals(MmkvStore.getInstance().getString("config_flag")) && fragmentToShow instanceof CarRentalFragment) {
            fragmentToShow = CarRentalFragment3.newInstance(0);
        } else if ("0".equals(MmkvStore.getInstance().getString("config_flag")) && fragmentToShow instanceof CarRentalFragment3) {
            fragmentToShow = CarRentalFragment.newInstance();
        }
        // Tab 3 always gets a brand-new store fragment picked by store_switch, whatever the tag
        // lookup returned, so this branch always takes the add path below.
        if (index == TAB_STORE) {
            // 门店开关 1：开；0：关
            if ("1".equals(MmkvStore.getInstance().getString("store_switch"))) {
                fragmentToShow = StoreByConfigFragment.Companion.newInstance();
            } else {
                fragmentToShow = StoreFragment.Companion.newInstance();
            }
        }
        // A fragment not yet in the manager is added under its index tag; one already added is
        // only shown again, keeping its view and state.
        if (!fragmentToShow.isAdded()) {
            transaction.add(R.id.content, fragmentToShow, String.valueOf(index));
        } else {
            transaction.show(fragmentToShow);
        }
        // currentFragment is updated before the commit so that the next hide targets this
        // fragment. commitAllowingStateLoss lets switches from network callbacks and events run
        // after onSaveInstanceState without throwing, though such a change may be missing from
        // saved state.
        currentFragment = fragmentToShow;
        currentFragment.setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();

        //更新tab状态
        updateTabSelection(index);

    }

    /**
     * Same flow as switchTab, used for the car-rental event, but without the config_flag and
     * store_switch swaps; a ShopMallFragment target is replaced by a new one built with pageCount.
     * If the shop tab is already current, the early return below means pageCount is not applied.
     */
    public final void switchTabWithIndex(int index, int pageCount) {
        // 优先从 FragmentManager 恢复已有 Fragment，避免配置变更（旋转、系统杀进程）后重复创建。
        FragmentManager fm = getSupportFragmentManager();
        Fragment targetFragment = fm.findFragmentByTag(String.valueOf(index));
        if (targetFragment == null) {
            targetFragment = getOrCreateFragment(index);
        }
        if (targetFragment == null || currentFragment == targetFragment) {
            return;
        }
        // 切换Fragment隐藏显示
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            currentFragment.setUserVisibleHint(false);
        }
        Fragment fragmentToShow = targetFragment;
        if (fragmentToShow instanceof ShopMallFragment) {
            fragmentToShow = ShopMallFragment.Companion.newInstance(pageCount);
        }
        if (!fragmentToShow.isAdded()) {
            transaction.add(R.id.content, fragmentToShow, String.valueOf(index));
        } else {
            transaction.show(fragmentToShow);
        }
        currentFragment = fragmentToShow;
        currentFragment.setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();

        //更新tab状态
        updateTabSelection(index);

    }

    /**
     * 更新tab选中状态
     */
    public final void updateTabSelection(int index) {
        // Exactly one tab is selected for indexes 0..4; any other index leaves all five
        // unselected.
        homeTab.setSelected(index == TAB_HOME);
        carRentalLayout.setSelected(TAB_CAR_RENTAL == index);
        chargeTab.setSelected(TAB_CHARGE == index);
        findLayout.setSelected(TAB_STORE == index);
        mineTab.setSelected(TAB_MINE == index);

    }

    /**
     * Returns an existing fragment under tag String.valueOf(index), otherwise a new instance for
     * that tab. It does not add the fragment to the manager; switchTab does that. An index outside
     * 0..4 returns only the tag lookup's result, normally null.
     */
    public final Fragment getOrCreateFragment(int index) {
        // 先尝试从 FragmentManager 恢复已有的 Fragment（避免配置变更后重复创建）
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(String.valueOf(index));
        switch (index) {
            case TAB_HOME: {
                if (fragment == null) {
                    fragment = HomeFragment.Companion.newInstance();
                }
                break;
            }
            case TAB_CAR_RENTAL: {
                if (fragment == null) {
                    fragment = ShopMallFragment.Companion.newInstance(0);
                }
                break;
            }
            case TAB_CHARGE: {
                if (fragment == null) {
                    fragment = ChargeFragment.newInstance();
                }
                break;
            }
            case TAB_STORE: {
                // The store variant comes from store_switch as last written by fetchShopSwitch:
                // "1" gives StoreByConfigFragment; anything else, including no stored value, gives
                // StoreFragment.
                if (fragment == null) {
                    // 门店开关 1：开；0：关
                    if ("1".equals(MmkvStore.getInstance().getString("store_switch"))) {
                        fragment = StoreByConfigFragment.Companion.newInstance();
                    } else {
                        fragment = StoreFragment.Companion.newInstance();
                    }
                }
                break;
            }
            case TAB_MINE: {
                if (fragment == null) {
                    fragment = MineFragment.newInstance();
                }
                break;
            }
        }
        return fragment;
    }

    /**
     * 按 currentTabIndex 显示 fragments 中的对应项，其余隐藏
     */
    public final void restoreFragments() {
        // Needs fragmentManager set and currentTabIndex inside the fragments list. For example,
        // with three entries and currentTabIndex 1, entry 1 is shown and entries 0 and 2 are
        // hidden in one transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A null entry ends the method before anything is committed, so entries already
            // handled in the loop are not hidden or shown either.
            if (fragments.get(i) == null) {
                return;
            }
            if (i == currentTabIndex) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        // This transaction goes onto the back stack, unlike those made by switchTab.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        currentFragment = fragments.get(currentTabIndex);
    }

    /**
     * 切换到 currentTabIndex 对应的 Fragment
     */
    public final void switchToSelectedFragment() {
        // The tag ""+currentTabIndex matches the String.valueOf tags used by switchTab, so
        // fragments added here are found by later tag lookups. A null entry returns before the
        // transaction is used.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragments.get(currentTabIndex) == null) {
            return;
        }
        if (!fragments.get(currentTabIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.content, fragments.get(currentTabIndex), "" + currentTabIndex);
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentTabIndex));
        }
        currentFragment = fragments.get(currentTabIndex);
        transaction.commitAllowingStateLoss();
    }




    /**
     * The location getters return what onLocationChanged last copied. provinceCode, areaCode and
     * areaName stay null until the first location arrives, while cityCode starts at its default.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }




    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Must be called from outside for onResume's timeout refresh to have a fragment to act on.
     */
    public void setChargeFragment(ChargeFragment fragment) {
        chargeFragment = fragment;
    }




    /**
     * 查询未读消息数
     */
    public final void fetchUnreadMsgCount() {


        // Sends the stoken, "belbeza", the cached party's userMessageId (null when there is no
        // cached party info) and "bizMessage"; the unread count comes back in the pageCount field
        // of the response.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                super.onSuccess(result);

                if (!result.isError()) {
                    // 该值保存未读消息条数
                    String totalCount = result.getPageCount();
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // pageCount, so in that case nothing is stored and no badge is set. Otherwise
                    // the count goes into both CacheUtil and MmkvStore under the same key before
                    // the badge is updated.
                    unreadCount = Integer.parseInt(totalCount);
                    CacheUtil.putInt(HomeActivity.this, "my_message_unread", unreadCount);
                    MmkvStore.getInstance().put("my_message_unread", unreadCount);

                    // 根据未读消息条数设置系统角标
                    showBadge(unreadCount);
                }
            }

        };
        Call<LanrovexApiBase<String>> call = apiService.countUnreadMsg(CacheHelper.getCachedResult().getApp_stoken(), "belbeza",
                CacheHelper.getCachedPartyInfo() != null ? CacheHelper.getCachedPartyInfo().getUserMessageId() : null, "bizMessage");
        call.enqueue(callback);
    }

    @Subscribe
    public void onEventMainThread(LoadPartyEvent obj) {
        // An enabled LoadPartyEvent reloads customer info; a disabled one opens the plain login
        // page.
        if (obj.getEnabled()) {
            fetchCustomerInfo();
        } else {
            startActivity(VCodeLoginActivity.createPlainIntent(this));
        }
    }

    /**
     * 获取机构信息
     */
    public final void fetchOrganizationConfig(String cityCode) {

        // Writes the organization's config flag to config_flag, which switchTab reads to choose
        // the car-rental fragment. The current screen does not change until the next switch.
        // Errors and null data leave the old value.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);

        ApiCallback<LanrovexApiBase<CityEntry>> callback = new ApiCallback<LanrovexApiBase<CityEntry>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<CityEntry>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CityEntry> result) {
                super.onSuccess(result);
                if (!result.isError()) {
                    if (result.getData() != null) {
                        MmkvStore.getInstance().put("config_flag", result.getData().getConfigFlag());
                    }
                }
            }
        };
        Call<LanrovexApiBase<CityEntry>> call = apiService.getOrganizationConfig(cityCode);
        call.enqueue(callback);

    }

    /**
     * 获取门店开关
     */
    public final void fetchShopSwitch(String cityCode) {
        // Reads APP_SHOP into store_switch and RECOMMENDED_OUTLETS into recommend_net_switch.
        // shopSwitch starts at "0", so a response without APP_SHOP compares as "0" even though
        // store_switch is written only when APP_SHOP is present.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);
        ApiCallback<LanrovexApiBase<List<ShopSwitchEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ShopSwitchEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<ShopSwitchEntry>>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ShopSwitchEntry>> result) {
                super.onSuccess(result);
                if (!result.isError()) {
                    if (result.getData() != null) {
                        // APP_SHOP：门店开关
                        // RECOMMENDED_OUTLETS：推荐网点开关
                        String oldShopSwitch = MmkvStore.getInstance().getString("store_switch");
                        String shopSwitch = "0";
                        for (ShopSwitchEntry entry : result.getData()) {
                            if ("APP_SHOP".equals(entry.getSwitchType())) {
                                shopSwitch = entry.getStatus();
                                MmkvStore.getInstance().put("store_switch", shopSwitch);
                            }
                            if ("RECOMMENDED_OUTLETS".equals(entry.getSwitchType())) {
                                MmkvStore.getInstance().put("recommend_net_switch", entry.getStatus());
                            }
                        }
                        // TextUtils.equals accepts null, so a first-ever result (old value null)
                        // always counts as a change. When the same entry type appears twice, the
                        // last one wins.
                        if (!TextUtils.equals(oldShopSwitch, shopSwitch)) {
                            // 当前显示门店页时重新创建
                            if (currentFragment != null && (currentFragment instanceof StoreByConfigFragment || currentFragment instanceof StoreFragment)) {
                                replaceStoreFragment();
                            }
                        }
                    }
                }
            }
        };
        Call<LanrovexApiBase<List<ShopSwitchEntry>>> call = apiService.getShopSwitch(CacheHelper.getCachedResult().getApp_stoken(), cityCode);
        call.enqueue(callback);
    }

    /**
     * 替换门店的Fragment
     */
    public final void replaceStoreFragment() {
        // 从 FragmentManager 移除旧的门店 Fragment
        FragmentManager fm = getSupportFragmentManager();
        // Removes the fragment tagged "3" and clears currentFragment if that was it, so that
        // switchTab neither hides a removed fragment nor returns early. switchTab(TAB_STORE) builds
        // a fresh store fragment without depending on the removal having run yet.
        Fragment existing = fm.findFragmentByTag(String.valueOf(TAB_STORE));
        if (existing != null) {
            FragmentTransaction tx = fm.beginTransaction();
            tx.remove(existing);
            tx.commitAllowingStateLoss();
            if (currentFragment == existing) {
                currentFragment = null;
            }
        }
        switchTab(TAB_STORE);
    }

    /**
     * 获取华为推送token
     */
    public final void fetchHuaweiPushToken() {
        // The token request runs on a new plain thread rather than the main thread, so
        // registerPush also runs on that background thread. A failure is only logged, and no push
        // binding happens through this path.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = "YOUR_HMS_APP_ID";
                    String token = HmsInstanceId.getInstance(HomeActivity.this).getToken(appId, "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        // 将token上报给服务端
                        registerPush(token);
                    }
                } catch (Exception e) {
                    Log.e("HomeActivity", "get token failed, " + e);
                }
            }
        }.start();

    }

    /**
     * 车辆目录
     */
    public final void fetchYuanChengCars() {

        // Only code "200" is processed. Every child of the four known top-level categories starts
        // its own detail request tagged with the category name; for example, a "VAN" node with
        // three children sends three requests that each append to vanCars. Other names are
        // ignored.
        YuanChengApi apiService = RpcManager.getApi(YuanChengApi.class);

        ApiCallback<LanrovexApiBase<List<CarMallTreeEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CarMallTreeEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<CarMallTreeEntry>>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CarMallTreeEntry>> result) {
                super.onSuccess(result);
                if ("200".equals(result.getCode())) {
                    if (result.getData() != null) {
                        List<CarMallTreeEntry> list = result.getData();
                        for (int i = 0; i < list.size(); i++) {
                            // 超级VAN车型
                            if ("超级VAN".equals(list.get(i).getName())) {
                                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                                    List<CarMallTreeEntry.Child> superList = list.get(i).getChildren();
                                    for (int j = 0; j < superList.size(); j++) {
                                        fetchYuanChengCarDetail(superList.get(j).getId(), "超级VAN");
                                    }
                                }
                            }
                            // VAN车型
                            if ("VAN".equals(list.get(i).getName())) {
                                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                                    List<CarMallTreeEntry.Child> vanList = list.get(i).getChildren();
                                    for (int j = 0; j < vanList.size(); j++) {
                                        fetchYuanChengCarDetail(vanList.get(j).getId(), "VAN");
                                    }
                                }
                            }
                            // 轻卡车型
                            if ("轻卡".equals(list.get(i).getName())) {
                                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                                    List<CarMallTreeEntry.Child> lightList = list.get(i).getChildren();
                                    for (int j = 0; j < lightList.size(); j++) {
                                        fetchYuanChengCarDetail(lightList.get(j).getId(), "轻卡");
                                    }
                                }
                            }
                            // 小微卡车型
                            if ("小微卡".equals(list.get(i).getName())) {
                                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                                    List<CarMallTreeEntry.Child> miniList = list.get(i).getChildren();
                                    for (int j = 0; j < miniList.size(); j++) {
                                        fetchYuanChengCarDetail(miniList.get(j).getId(), "小微卡");
                                    }
                                }
                            }
                        }

                    }
                }
            }
        };
        Call<LanrovexApiBase<List<CarMallTreeEntry>>> call = apiService.getYuanChengCar();
        call.enqueue(callback);

    }

    /**
     * 车型介绍详情
     */
    public final void fetchYuanChengCarDetail(String id, String type) {

        // The responses arrive independently, so entries reach the four lists in the order
        // responses come back, not in catalog order. A type string matching none of the four
        // categories builds an entry and discards it.
        YuanChengApi apiService = RpcManager.getApi(YuanChengApi.class);

        ApiCallback<LanrovexApiBase<YuanChengCarEntry>> callback = new ApiCallback<LanrovexApiBase<YuanChengCarEntry>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<YuanChengCarEntry>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<YuanChengCarEntry> result) {
                super.onSuccess(result);
                if ("200".equals(result.getCode())) {
                    if (result.getData() != null) {
                        YuanChengCarEntry entry = result.getData();
                        String imageUrl = entry.getMainImage();

                        CarTypeEntry carTypeEntry = new CarTypeEntry();
                        carTypeEntry.setImageRes(imageUrl);
                        carTypeEntry.setDetailButtonJump(entry.getDetailButtonJump());
                        carTypeEntry.setId(entry.getId());
                        carTypeEntry.setTdButtonJump(entry.getTdButtonJump());

                        // 超级VAN
                        if ("超级VAN".equals(type)) {
                            superVanCars.add(carTypeEntry);
                        }
                        // VAN车型
                        else if ("VAN".equals(type)) {
                            vanCars.add(carTypeEntry);
                        }
                        // 轻卡车型
                        else if ("轻卡".equals(type)) {
                            lightCardCars.add(carTypeEntry);
                        }
                        // 小微卡车型
                        else if ("小微卡".equals(type)) {
                            miniCardCars.add(carTypeEntry);
                        }
                    }
                }
            }
        };
        Call<LanrovexApiBase<YuanChengCarEntry>> call = apiService.getYuanChengCarDetail(id);
        call.enqueue(callback);
    }

    public final void startRotateAnimation() {
        // One full turn around the view's center over 2000 ms. When it ends, the circle fades out
        // while the beam and the two scan lines start looping, so the looping animations always
        // follow a completed rotation.
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(0);
        animation.setFillAfter(false);
        scanCircleView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playFadeOutAnimation();
                startScanBeamAnimation();
                startScanLineAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 扫码图标的循环缩放动画
     */
    public final void startScanBeamAnimation() {
        // X scale stays at 1 while Y grows from 0 to full height over 2000 ms. It loops until
        // replaced, and with no pivot given it grows from the top edge.
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 0, 1);
        animation.setDuration(2 * 1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(false);
        scanView.startAnimation(animation);
    }

    /**
     * 扫描线的循环缩放动画
     */
    public final void startScanLineAnimation() {
        // Y shrinks from full height to 0 over 2500 ms, looping forever. The one Animation object
        // drives both scan lines, so they stay in step.
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 1, 0);
        animation.setDuration(5 * 500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(false);
        scanLineLeft.startAnimation(animation);
        scanLineRight.startAnimation(animation);
    }

    public final void playFadeOutAnimation() {
        // Fades the circle from opaque to transparent in 1000 ms and replaces the finished
        // rotation on scanCircleView. setFillAfter(true) keeps it invisible after the fade ends.
        Animation animation = new AlphaAnimation(1, 0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        scanCircleView.startAnimation(animation);
    }

    /**
     * 查询授权的车辆
     */
    public void fetchAuthorizeList() {
        // Requests up to 100000 records starting at 0 for the cached party with type argument "3".
        // A non-empty result replaces authorizeEntries and starts the dialog queue; an empty or
        // null result keeps the previous list, and a failure only dismisses the loading dialog.
        BelbeZaApi apiService = RpcManager.getApi(BelbeZaApi.class);

        ApiCallback<LanrovexApiBase<List<AuthorizeEntry>>> callback = new ApiCallback<LanrovexApiBase<List<AuthorizeEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<AuthorizeEntry>>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);
                HomeActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AuthorizeEntry>> result) {
                super.onSuccess(result);
                if (result.getData() != null && result.getData().size() > 0) {
                    authorizeEntries = result.getData();
                    processAuthorizeList(authorizeEntries);
                }
            }
        };
        Call<LanrovexApiBase<List<AuthorizeEntry>>> call =
                apiService.selectCarAuthManageList(CacheHelper.getCachedResult().getApp_stoken(),
                        null,
                        CacheHelper.getCachedResult().getPartyid(),
                        "3",
                        null, null, 0,
                        100000);
        call.enqueue(callback);
    }


    /**
     * 推送注册
     */
    public final void registerPush(String token) {
        new StringBuilder().append("sending token to server.").append(token);
        // 初始化华为推送并绑定
        HLPushManager.getInstance().initPush("HUAWEIPUSH", token);
        // initPush receives the "HUAWEIPUSH" channel and the token before bindPush, so the binding
        // uses the fresh token.
        HLPushManager.getInstance().bindPush();
    }

    /**
     * 确定车辆授权
     */
    public void confirmCarAuth(final String id, String flag) {
        // Shows the loading dialog before sending; onFailure dismisses it. The request carries
        // only the stoken and the authorization id.
        showLoadingDialog();
        BelbeZaApi apiService = RpcManager.getApi(BelbeZaApi.class);

        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);
                HomeActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                super.onSuccess(result);

            }
        };
        Call<LanrovexApiBase<String>> call =
                apiService.carAuthConfirm(CacheHelper.getCachedResult().getApp_stoken(), id);
        call.enqueue(callback);


    }

    /**
     * 获取热门车型配置
     */
    public void fetchHotCar() {
        // The stoken argument stays null when SessionUtils reports no login, so the request can go
        // out logged out. Non-null data is written to the in-memory CacheHelper.cachedHotCar, to
        // CacheUtil and to MmkvStore under "hot_car"; null data keeps the old copies.
        ConfigApi apiService = RpcManager.getApi(ConfigApi.class);

        ApiCallback<LanrovexApiBase<HotCarEntry>> callback = new ApiCallback<LanrovexApiBase<HotCarEntry>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<HotCarEntry>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<HotCarEntry> result) {
                super.onSuccess(result);


                if (result.getData() != null) {
                    CacheHelper.cachedHotCar = result.getData();

                    CacheUtil.saveObject(HomeActivity.this, "hot_car", CacheHelper.cachedHotCar);
                    MmkvStore.getInstance().putObject("hot_car", result.getData());


                }
            }
        };

        String app_stoken = null;
        if (SessionUtils.isLoggedIn()) {
            app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        }
        Call<LanrovexApiBase<HotCarEntry>> call = apiService.app3Config(app_stoken);
        call.enqueue(callback);
    }

    /**
     * 查询是否是大客户
     */
    public void fetchCustomerAbility() {
        // Shows the loading dialog first. big_customer_flag is only ever set to true here, when
        // queryStationLimit is 1; any other value leaves a previous true in place.
        showLoadingDialog();
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);

        ApiCallback<LanrovexApiBase<BigCustomerEntry>> callback = new ApiCallback<LanrovexApiBase<BigCustomerEntry>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<BigCustomerEntry>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);
                HomeActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<BigCustomerEntry> result) {
                if (result.isError() == false) {
                    if (result.getData() != null) {
                        if (1 == result.getData().getQueryStationLimit().intValue()) {
                            // 是大客户
                            MmkvStore.getInstance().put("big_customer_flag", true);
                        }
                    }
                }

            }
        };

        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        Call<LanrovexApiBase<BigCustomerEntry>> call = apiService.getCustomerAbilityConfig(app_stoken);
        call.enqueue(callback);
    }

    /**
     * 上报渠道信息
     */
    public final void reportChannelDownload() {
        // Reports an install with the channel "guanwang". On success channel_download is set to
        // true in both CacheUtil and MmkvStore; onCreate reads that flag from CacheUtil.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {

                if (!result.isError()) {
                    CacheUtil.putBoolean(HomeActivity.this, "channel_download", true);
                    MmkvStore.getInstance().put("channel_download", true);

                }
            }
        };
        Call<LanrovexApiBase<String>> call = apiService.androidInstall("guanwang");
        call.enqueue(callback);

    }

    /**
     * 获取弹窗广告
     */
    public final void fetchAdverts() {
        // Runs on every logged-in resume, and each successful non-empty result opens a new
        // AdvertDialog. The Images list is built in the same order as the entries, pairing each
        // h5Url with its imgUrl, and both lists go to the dialog.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);

        ApiCallback<LanrovexApiBase<List<AdvertEntry>>> callback = new ApiCallback<LanrovexApiBase<List<AdvertEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<AdvertEntry>>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AdvertEntry>> result) {
                super.onSuccess(result);
                if (result.isError() == false) {
                    if (result.getData() != null) {
                        List<AdvertEntry> list = result.getData();
                        if (list.size() > 0) {
                            List<Images> adverts = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                adverts.add(new Images(list.get(i).getH5Url(), list.get(i).getImgUrl()));
                            }
                            AdvertDialog dialog = new AdvertDialog(HomeActivity.this, adverts, list);
                            dialog.show();
                        }
                    }
                }

            }
        };

        Call<LanrovexApiBase<List<AdvertEntry>>> call = apiService.popupsEfficientList(CacheHelper.getCachedResult().getApp_stoken());
        call.enqueue(callback);
    }

    /**
     * 查询用户信息
     */
    public final void fetchCustomerInfo() {

        // The local cityCode comes from the customer record and hides the field of the same name,
        // so the activity's cityCode is not changed here. customertag is written to both stores
        // even when null.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);

        ApiCallback<LanrovexApiBase<NewPartyInfoEntity>> callback = new ApiCallback<LanrovexApiBase<NewPartyInfoEntity>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<NewPartyInfoEntity>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<NewPartyInfoEntity> result) {
                super.onSuccess(result);
                if (result.isError() == false) {
                    if (null == result.getData()) {
                        return;
                    }
                    NewPartyInfoEntity data = result.getData();
                    String cityCode = data.getCityCode();
                    // The kept login takes the account's phone (as bound in the bind view), which
                    // each start checks before opening the bind view.
                    Result login = CacheHelper.getCachedResult();
                    login.setMobilenumber(data.getMobilenumber());
                    CacheUtil.saveObject(HomeActivity.this, "resultkey", login);
                    MmkvStore.getInstance().putObject("resultkey", login);

                    String customertag = data.getCustomertag();
                    CacheUtil.putString(HomeActivity.this, "customer_tag", customertag);
                    MmkvStore.getInstance().put("customer_tag", customertag);


                    // 城市为空时跳转选择城市
                    if (TextUtils.isEmpty(cityCode)) {
                        Intent intent = new Intent();
                        intent.setClass(HomeActivity.this, CitySelectActivity.class);
                        intent.putExtra("cityType", "bindCity");
                        startActivity(intent);
                    }
                }

            }
        };

        Call<LanrovexApiBase<NewPartyInfoEntity>> call = apiService.queryCustomerInfo(CacheHelper.getCachedResult().getApp_stoken());
        call.enqueue(callback);
    }

    /**
     * 获取通用校验正则
     */
    public void fetchDictionaryRegex() {

        // Fetches the "COMMON_REGEX" dictionary group and copies four known codes into MmkvStore
        // under their own names; other codes are ignored, and a repeated code overwrites the
        // earlier value.
        BelbeZaNewApi apiService = RpcManager.getApi(BelbeZaNewApi.class);

        ApiCallback<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> callback = new ApiCallback<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> call, boolean isNetworkFailure) {
                super.onFailure(call, isNetworkFailure);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>> result) {
                if (result.isError() == false) {
                    if (null != result.getData()) {
                        List<SelectPubDictionaryListByParamEntry> list = result.getData();
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // 身份证规则校验
                                if ("REGEX_ID_CARD_NO".equals(list.get(i).getDictionaryCode())) {
                                    MmkvStore.getInstance().put("REGEX_ID_CARD_NO", list.get(i).getDictionaryValue());
                                }
                                // 姓名规则校验
                                if ("REGEX_REAL_NAME".equals(list.get(i).getDictionaryCode())) {
                                    MmkvStore.getInstance().put("REGEX_REAL_NAME", list.get(i).getDictionaryValue());
                                }
                                // 公司全称规则校验
                                if ("REGEX_COMPANY_NAME".equals(list.get(i).getDictionaryCode())) {
                                    MmkvStore.getInstance().put("REGEX_COMPANY_NAME", list.get(i).getDictionaryValue());
                                }
                                // 税号规则校验
                                if ("REGEX_DUTY_PARAGRAPH".equals(list.get(i).getDictionaryCode())) {
                                    MmkvStore.getInstance().put("REGEX_DUTY_PARAGRAPH", list.get(i).getDictionaryValue());
                                }
                            }
                        }
                    }
                }

            }
        };

        Call<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> call = apiService.selectBdDictionaryList("COMMON_REGEX", CacheHelper.getCachedResult().getApp_stoken());
        call.enqueue(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CustomerInfoRefreshEvent obj) {
        // Reloads customer info on request, for example to pick up a changed customertag or to
        // re-check the bound city.
        fetchCustomerInfo();
    }

    @Subscribe
    public void onEventMainThread(TabSwitchEvent obj) {
        // A non-null event opens the shop tab at the event's count through switchTabWithIndex; a
        // null event falls back to a plain switchTab(TAB_CAR_RENTAL).
        selectedTab = TAB_CAR_RENTAL;

        //切换tab
        if (obj != null) {
            switchTabWithIndex(TAB_CAR_RENTAL, obj.getCount());
        } else {
            switchTab(TAB_CAR_RENTAL);
        }

        MobclickAgent.onEvent(this, "carRentalTab");

    }

    @Subscribe
    public void onEventMainThread(ChargeTabEvent event) {
        // Both charge events lead to the same result: the charge tab is selected and a "chargeTab"
        // event is recorded.
        selectedTab = TAB_CHARGE;
        switchTab(TAB_CHARGE);
        MobclickAgent.onEvent(this, "chargeTab");
    }

    @Subscribe
    public void onEventMainThread(ChargingEvent event) {
        selectedTab = TAB_CHARGE;
        switchTab(TAB_CHARGE);
        MobclickAgent.onEvent(this, "chargeTab");
    }


    @Subscribe
    public void onEventMainThread(StoreTabEvent obj) {
        // Opens the store tab, which switchTab always rebuilds from the current store_switch
        // value.
        MobclickAgent.onEvent(this, "carRentalTab");
        selectedTab = TAB_STORE;
        switchTab(TAB_STORE);
    }

    @Subscribe
    public void onEventMainThread(CityChangeEvent obj) {
        // The event's first value is used as the city code for the shop-switch request; a null
        // event or empty value does nothing.
        if (obj == null || TextUtils.isEmpty(obj.getFirst()))
            return;
        // 城市切换后重新获取门店开关
        fetchShopSwitch(obj.getFirst());
    }

    /**
     * 显示车辆授权提示弹窗
     */
    public final void showAuthorizedDialog(String carPlateNumber) {
        // The dialog cannot be dismissed by touching outside it. The left button does nothing,
        // while the right button moves the authorization queue on.
        alertDialog = new CommonAlertDialog.Builder()
                .setContext(this)
                .setTitle("已被授权绑定车辆" + carPlateNumber)
                .setContent("您可通过 [我的绑定车辆] 获取该车辆、电量、违章、年审、保险、维修保养等信息")
                .setRightText("我知道了")
                .setCancelOnTouchOutside(false)
                .setListener(new CommonAlertDialog.OnDialogClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Continues with whatever processAuthorizeList left in authorizeEntries,
                        // so the next pending authorization shows only after this one is
                        // acknowledged.
                        if (authorizeEntries.size() > 0) {
                            processAuthorizeList(authorizeEntries);
                        }
                    }
                }).build();

        alertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(ApiStringResponse event) {
        // The response's resultMsg carries the city code here; an empty or missing one is ignored.
        if (event == null || TextUtils.isEmpty(event.getResultMsg()))
            return;

        // 城市切换后重新获取门店开关
        fetchShopSwitch(event.getResultMsg());
    }

    /**
     * 弹窗队列
     */
    public final void processAuthorizeList(List<AuthorizeEntry> authorizeEntries) {
        // Removes entries up to and including the first with confirmFlag "0", and entries with
        // other flags are dropped without a dialog. For example, [A flag 1, B flag 0, C flag 0]
        // removes A and B, shows and confirms B with flag "3", and leaves [C] for the dialog's
        // button.
        synchronized (authorizeEntries) {
            Iterator<AuthorizeEntry> iterator = authorizeEntries.iterator();
            while (iterator.hasNext()) {
                AuthorizeEntry record = iterator.next();
                iterator.remove();
                if ("0".equals(record.getConfirmFlag())) {
                    showAuthorizedDialog(record.getCarPlateNumber());
                    // 确认授权
                    confirmCarAuth(record.getCarAuthManageId(), "3");
                    break;
                }
            }

        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super.onSaveInstanceState so the value is in the Bundle the framework
        // saves.
        outState.putInt(STATE_FRAGMENT_SHOW_KEY, currentTabIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * 保存底部扫码按钮的坐标
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both gaining and losing focus, when views have their final screen positions. X
        // comes from scanBottomLayout and Y from scanTab, and both are written under bottomX and
        // bottomY to CacheUtil and MmkvStore.
        super.onWindowFocusChanged(hasFocus);

        int[] location = new int[2];
        int[] location2 = new int[2];

        scanBottomLayout.getLocationOnScreen(location);
        scanTab.getLocationOnScreen(location2);

        int bottomX = location[0];
        int bottomY = location2[1];

        // 将坐标保存在sp中
        CacheUtil.putInt(this, "bottomX", bottomX);
        CacheUtil.putInt(this, "bottomY", bottomY);
        MmkvStore.getInstance().put("bottomX", bottomX);
        MmkvStore.getInstance().put("bottomY", bottomY);

    }

    /**
     * Assigned in onCreate before any onResume; onResume calls fetchUnreadCounts on it when logged
     * in.
     */
    public UnreadCountViewModel unreadCountViewModel;

    public final void onLocationChanged(HomeLocation location) {
        // Copies all four location values, then requests the organization config for the new city,
        // which updates config_flag for the next tab switch.
        cityCode = location.getCityCode();
        provinceCode = location.getProvinceCode();
        areaCode = location.getAreaCode();
        areaName = location.getAreaName();
        // refresh city-based org config
        fetchOrganizationConfig(cityCode);
    }

    /**
     * 新手引导：高亮租车和门店 Tab，只显示一次
     */
    public final void showGuideAnchor() {
        // Starts the builder from NewbieGuide.with(this) with the label "anchor" and parentLayout, then adds
        // one page that circles carRentalLayout and findLayout, uses R.layout.view_guide_anchor
        // with R.id.tv_know, and ends the chain with show().
        Builder builder = NewbieGuide.with(this).setLabel("anchor").anchor(parentLayout).setShowCounts(1);
        GuidePage guidePage = GuidePage.newInstance().setEverywhereCancelable(false);
        builder.addGuidePage(guidePage.addHighLight(carRentalLayout, HighLight.Shape.CIRCLE)
                        .addHighLight(findLayout, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.view_guide_anchor, R.id.tv_know))
                .show();
    }
}
