/*
 * The car-rental tab shows a pulsing promotional banner, four rental-mode entries, an order button
 * and two tabbed pages of hot cars and service merchants. initViews binds the layout, reads the
 * saved city, and builds a two-page ViewPager2 linked to a TabLayout. Each onResume requests
 * banners for cityName. A reply with data starts a loop on the shared Handler that reloads and
 * pulses the first banner every 2 seconds, and onPause and onDestroyView cancel it. City updates
 * from the activity's shared ViewModel overwrite cityName and cityCode.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.InputNumberActivity;
import com.lanrovex.mobile.belbeza.activity.charge.TakePhotoActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.module.home.data.HomeLocation;
import com.lanrovex.mobile.belbeza.module.home.data.SharedLocationViewModel;
import com.lanrovex.mobile.belbeza.module.shop.fragment.HomeHotCarFragment;
import com.lanrovex.mobile.belbeza.module.shop.fragment.ServiceMerchantsFragment;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import com.belbeza.baseview.ActionPopupWindow;

import api.ApiFactory;

import app.toast.ToastUtils;

import popup.ImageSourcePopup;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import model.ActionItem;

import retrofit2.Call;

/**
 * Acts as the click listener for all six views registered in initViews; onClick dispatches on the
 * view id.
 */
public class CarRentalFragment3 extends BaseFragment  implements View.OnClickListener{
    /**
     * Key for the start position in the arguments bundle: newInstance writes it and initViews
     * reads it, where a value of 2 opens the second tab.
     */
    private static final String ARG_INDEX = "index";
    private RelativeLayout wuyouzuLayout, shiyongcheLayout, beiyongzuLayout, zuchezhinanLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView orderNowText;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    /**
     * The order must match the order in which pages are added to the adapter, because
     * onConfigureTab looks titles up by page position.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("热门车型", "服务商家"));
    /**
     * initViews replaces this with the saved code and falls back to this same value when the saved
     * one is empty.
     */
    String cityCode="110100";
    private String cityName;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, and the
     * banner loop is posted there.
     */
    private Handler handler = new Handler();
    private View rootView2;
    /**
     * Shared between showOrderMenu, which shows it before asking for the camera, and the
     * permission callback, which dismisses it whichever way the request ends.
     */
    private PopupWindow popupWindow = null;
    private ImageView reservationImage;
    /**
     * The self-reposting banner loop; it is null after onPause until the next banner reply builds
     * a new one.
     */
    private Runnable bannerRunnable;
    private String bannerUrl;
    CommonFragmentAdapter adapter;
    int index=0;

    /**
     * Puts the start index into the arguments so that initViews can pick the initial tab.
     */
    public static CarRentalFragment3 newInstance(int index){
        CarRentalFragment3 fragment=new CarRentalFragment3();
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_INDEX,index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听来自Activity的定位信息
        SharedLocationViewModel viewModel=new ViewModelProvider(requireActivity()).get(SharedLocationViewModel.class);
        // The fragment itself is the lifecycle owner, so updates can arrive while no view exists;
        // updateLocation checks for that before storing.
        viewModel.getLocation().observe(this,this::updateLocation);
    }

    /**
     * 更新首页城市
     */
    private void updateLocation(HomeLocation info) {
        // A null info, or a missing view, keeps the previous city; new values only reach the
        // server at the next onResume banner request.
        if (isAdded() && !isDetached()){
            if (getView() != null){
                if (info != null){
                    cityName = info.getCityName();//选择城市后设置定位城市
                    cityCode = info.getCityCode();
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the loop so it no longer loads images into the destroyed view's ImageView.
        handler.removeCallbacks(bannerRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop while the fragment is not in the foreground; onResume asks for banners
        // again and builds a fresh loop.
        if (bannerRunnable != null) {
            handler.removeCallbacks(bannerRunnable);
            bannerRunnable = null;
        }
    }

    private void requestCameraPermission() {
        // The caller has already shown popupWindow, so both outcomes below dismiss it.
        XXPermissions.with(getActivity()).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // never means the permission was permanently denied, so the system settings
                    // page is opened instead of asking again.
                    if (never) {
                        ToastUtils.showToast("被拒绝授权，请手动授予相机权限");
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    } else {
                        ToastUtils.showToast("获取相机权限失败");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Same capture start as the already-granted path in showOrderMenu.
                TakePhotoActivity.start(getActivity(), 0, "ShopOrder");
            }
        });
    }
    /**
     * Asks for banners for the "APP_RENTAL" position in the given city; cityName can be the empty
     * string when nothing was saved.
     */
    private void loadBanners(String cityName) {
        ApiCallback<LanrovexApiBase<List<BannerEntity>>> apiCallback = new ApiCallback<LanrovexApiBase<List<BannerEntity>>>(getActivity()) {

            @Override
            public void onCompleted(Call<LanrovexApiBase<List<BannerEntity>>> call, boolean cancel) {
                super.onCompleted(call, cancel);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<List<BannerEntity>> response) {
                super.onResponse(response);
                if (!response.isError()) {
                    // Made visible before the data check, so an empty or null list then hides it
                    // again below.
                    reservationImage.setVisibility(View.VISIBLE);
                    final List<BannerEntity> banners = response.getData();
                    if (banners != null && banners.size() > 0) {
                        bannerUrl=banners.get(0).getBannerurl();
                        // Only the first banner is used: its link goes to bannerUrl for the image
                        // click and its image feeds the repeating loop below. A loop posted by an
                        // earlier reply (one that came while paused) is removed first, so one runs.
                        handler.removeCallbacks(bannerRunnable);
                        bannerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // When the activity is gone or finishing, the loop ends by simply
                                // not posting itself again.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    Glide.with(getActivity()).load(banners.get(0).getImg()).into(reservationImage);
                                    playScaleAnimation();
                                    // Each pulse lasts 600 ms (300 up and 300 back), so the 2000
                                    // ms interval leaves about 1.4 s of rest between pulses.
                                    handler.postDelayed(this, 2000);
                                }
                            }
                        };
                        handler.post(bannerRunnable); // 开启循环
                    } else {
                        reservationImage.setVisibility(View.GONE); // 无数据隐藏图片
                    }
                }else {
                    reservationImage.setVisibility(View.GONE);
                }

            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class).queryBannerList(cityName, "APP_RENTAL")
                .enqueue(apiCallback);
    }
    /**
     * Scales the banner from 1.0 to 1.2 on both axes in 300 ms, then back to 1.0 in another 300
     * ms, started from the end listener.
     */
    private void playScaleAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(reservationImage, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(reservationImage, "scaleY", 1f, 1.2f);
        ObjectAnimator scaleXBack = ObjectAnimator.ofFloat(reservationImage, "scaleX", 1.2f, 1f);
        ObjectAnimator scaleYBack = ObjectAnimator.ofFloat(reservationImage, "scaleY", 1.2f, 1f);
        scaleX.setDuration(300);
        scaleY.setDuration(300);
        scaleXBack.setDuration(300);
        scaleYBack.setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() runs the X and Y scale together, so the image grows evenly.
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 放大动画结束后，开始还原到原始大小
                AnimatorSet animatorSetBack = new AnimatorSet();
                animatorSetBack.play(scaleXBack).with(scaleYBack);
                animatorSetBack.start();
            }
        });
        animatorSet.start();
    }
    public final void showOrderMenu() {
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
            }
        });
        // getAction() selects the path: "scan" goes to the camera, and any other value opens the
        // plate-number input screen.
        List<ActionItem> list = Arrays.asList(
                new ActionItem("扫车牌下单", "scan"),
                new ActionItem("输入车牌号下单", "input")
        );
        ActionPopupWindow pop = new ActionPopupWindow(getActivity(), list);
        pop.setListener(new ActionPopupWindow.ItemSelectListener() {
            @Override
            public void onItemSelected(ActionItem nextAction) {
                // The checks run in order: login, then company customers (who are refused), then
                // certification; only a logged-in, non-company, certified user reaches ordering.
                boolean isLogin = LoginChecker.isLoggedIn();
                if (isLogin) {
                    String customerType = CacheHelper.getCachedPartyInfo().getCurrentCustomerType();
                    if ("company".equals(customerType)) {
                        new AlertDialog.Builder(getActivity())
                                .title("暂不支持企业用户在线下单")
                                .message("租车请电话咨询客服或门店")
                                .negative("取消")
                                .positive("确定")
                                .show();
                        return;
                    }
                    String certification = CacheHelper.getCachedPartyInfo().getCertification();
                    // Only "0" counts as uncertified; any other value, including null, goes on to
                    // ordering.
                    if ("0".equals(certification)) {
                        new AlertDialog.Builder(getActivity())
                                .message("您暂未实名认证")
                                .negative("取消")
                                .positive("去认证")
                                .positiveClick((s, dialog) -> onCertifyClick(s, dialog))
                                .show();
                        return;
                    } else {
                        if ("scan".equals(nextAction.getAction())) {
                            // Without camera permission, an ImageSourcePopup is shown over the
                            // root view while the permission is asked. An existing one is reused,
                            // and any other kind of popup is dismissed and replaced.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                if (popupWindow == null || !(popupWindow instanceof ImageSourcePopup)) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    popupWindow = new ImageSourcePopup(getActivity(), "photo");
                                }
                                popupWindow.showAtLocation(rootView2, Gravity.NO_GRAVITY, 0, 0);
                                requestCameraPermission();
                            } else {
                                TakePhotoActivity.start(getActivity(), 0, "ShopOrder");
                            }
                        } else {
                            // Opens plate-number entry with three empty strings as its initial
                            // values.
                            startActivity(InputNumberActivity.createIntent(getActivity(), "", "", ""));
                        }
                    }
                } else {
                    LoginChecker.startLogin(getActivity());
                }
            }

            // Both arguments are ignored; the dialog's positive button only leads to openUserInfo.
            public final void onCertifyClick(String s, AlertDialog dialog) {
                openUserInfo();
            }
        });
        // The menu is placed at Gravity.NO_GRAVITY with a zero offset, using the order button as
        // its anchor.
        pop.showAtLocation(orderNowText, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Calls switchCarrier with the login token and "HIC" and opens the user info screen only on
     * success. An error with a message is shown as a toast, and an error without one is silent.
     */
    public void openUserInfo() {
        ApiCallback<LanrovexApiBase<NewPartyInfoEntity>> apiCallback = new ApiCallback<LanrovexApiBase<NewPartyInfoEntity>>(getActivity()) {
            @Override
            public void onCompleted(Call<LanrovexApiBase<NewPartyInfoEntity>> call, boolean cancel) {
                super.onCompleted(call, cancel);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<NewPartyInfoEntity> response) {
                super.onResponse(response);
                if (!response.isError()) {
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.showToast(response.getMessage());
                    }
                }
            }
        };
        // Reached from the certification dialog, which only appears after the login check in
        // showOrderMenu has passed.
        ApiFactory.getApi(BelbeZaNewApi.class).switchCarrier(CacheHelper.getLoginInfo().getApp_stoken(), "HIC").enqueue(apiCallback);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_rental3;
    }

    @Override
    public void initViews() {
        rootView2 = findViewById2(R.id.rootView);
        wuyouzuLayout= (RelativeLayout) findViewById2(R.id.rlayout_wuyouzu);
        shiyongcheLayout= (RelativeLayout) findViewById2(R.id.rlayout_shiyongche);
        beiyongzuLayout= (RelativeLayout) findViewById2(R.id.rlayout_beiyongzu);
        zuchezhinanLayout= (RelativeLayout) findViewById2(R.id.rlayout_zuchezhinan);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById2(R.id.swipe_refresh_layout);
        orderNowText = (TextView) findViewById2(R.id.tv_order_now);
        tabLayout = (TabLayout) findViewById2(R.id.tabs);
        viewPager = (ViewPager2) findViewById2(R.id.view_pager);
        reservationImage = (ImageView) findViewById2(R.id.img_yuyuekanche);
        orderNowText.setOnClickListener(this);
        wuyouzuLayout.setOnClickListener(this);
        shiyongcheLayout.setOnClickListener(this);
        beiyongzuLayout.setOnClickListener(this);
        zuchezhinanLayout.setOnClickListener(this);
        reservationImage.setOnClickListener(this);
        // An empty saved city name is kept as it is, while an empty city code falls back below.
        cityName=SharedPrefUtil.getString("cityName","");
        cityCode=SharedPrefUtil.getString("cityCode","");
        if (TextUtils.isEmpty(cityCode)){
            cityCode="110100";
        }
        adapter=new CommonFragmentAdapter(requireActivity());
        // The hot-car page receives the city code once, when it is built; later location updates
        // do not rebuild it.
        adapter.addFragment(HomeHotCarFragment.Factory.newInstance(cityCode));
        adapter.addFragment(ServiceMerchantsFragment.FACTORY.newInstance("carRental"));
        viewPager.setAdapter(adapter);
        // 关联 ViewPager2 和 TabLayout
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
        // Refreshing is turned off and no listener is set, so a pull gesture starts no reload.
        swipeRefreshLayout.setRefreshing(false); //刷新完成后设置false 关闭刷新
        swipeRefreshLayout.setOnRefreshListener(null);
        // This expects the arguments set by newInstance. An index of 2 opens the merchants tab
        // (position 1), and any other value stays on hot cars.
        index=getArguments().getInt(ARG_INDEX,0);
        if (index==2){
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the banners, so a city set through updateLocation is used from here
        // on.
        loadBanners(cityName);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_yuyuekanche:
                // bannerUrl holds the link of the first banner from the latest reply that had
                // data.
                NavigationUtils.openWebView(getActivity(),"",bannerUrl);
                break;
            case R.id.tv_order_now:
                showOrderMenu();
                break;
            case R.id.rlayout_beiyongzu:
                // Each rental-mode entry logs its tracking event before opening the page by its
                // title.
                TrackUtils.getInstance().trackEvent("CarRental_LeaseMode_StandbyRent_Ck");
                NavigationUtils.openPageByTitle(getActivity(),"备用租");
                break;
            case R.id.rlayout_shiyongche:
                TrackUtils.getInstance().trackEvent("CarRental_LeaseMode_TryRent_Ck");
                NavigationUtils.openPageByTitle(getActivity(),"试用车");
                break;
            case R.id.rlayout_wuyouzu:
                TrackUtils.getInstance().trackEvent("CarRental_LeaseMode_EasyRent_Ck");
                NavigationUtils.openPageByTitle(getActivity(),"无忧租");
                break;
            case R.id.rlayout_zuchezhinan:
                TrackUtils.getInstance().trackEvent("HomePage_ProductOperationArea_CarGuide_Ck");
                NavigationUtils.openPageByTitle(getActivity(),"租车指南");
                break;

        }
    }
}
