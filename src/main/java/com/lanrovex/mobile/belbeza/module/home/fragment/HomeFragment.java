/*
 * Refreshes location and banners on resume and on swipe-to-refresh, and refreshes only location
 * when a hidden tab is shown again. The four location fields start as Beijing defaults and are
 * overwritten from stored values on each refresh. They also serve as fallbacks, so a missing key
 * keeps the previous value. loadBanners queries by cityName, so it runs after refreshLocation.
 * binding is null once the view is destroyed, and every asynchronous path checks it first.
 */
package com.lanrovex.mobile.belbeza.module.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import api.RpcManager;

import app.home.config.MenuItems;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.adapter.NavAdapterViewHolder;
import com.lanrovex.mobile.belbeza.databinding.FragmentHomeNewBinding;
import com.lanrovex.mobile.belbeza.module.home.adapter.HomeBannerAdapter;
import com.lanrovex.mobile.belbeza.module.home.data.HomeLocation;
import com.lanrovex.mobile.belbeza.module.home.data.SharedLocationViewModel;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.V4BaseFragment;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.draleno.module.rpc.response.huilianapi.ChoiceOption;
import com.zhpan.bannerview.BannerViewPager;

import home.HomeModuleDispatcher;

import java.util.List;

/**
 * Tab 0 of HomeActivity: city label, message/scan/customer-service buttons, the banner, the
 * service tiles of MenuItems.buildHomeServiceItems and the shortcut rows. Every tile and button
 * goes through HomeModuleDispatcher by its label. The fragment is also where the home location
 * comes from: it reads the chosen (or located) city and posts it to SharedLocationViewModel, which
 * HomeActivity and the other tabs observe.
 */
public class HomeFragment extends V4BaseFragment implements View.OnClickListener, HomeModuleDispatcher.HomeCallback {

    /**
     * Factory used by HomeActivity to create the tab.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public HomeFragment newInstance() {
            return new HomeFragment();
        }
    }

    /** Tiles per row in the service grid. */
    private static final int TILE_COLUMNS = 5;

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentHomeNewBinding binding;
    /**
     * Receives this fragment as its HomeCallback, so the dispatcher reads city and coordinates
     * through the getters below.
     */
    private HomeModuleDispatcher dispatcher;
    private SharedLocationViewModel locationViewModel;
    private BannerViewPager<BannerEntity> bannerView;

    /**
     * Fallback place used until refreshLocation finds stored values.
     */
    private String cityName = "北京";
    private String cityCode = "110100";
    private String latitude = "39.916527";
    private String longitude = "116.397128";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatcher = new HomeModuleDispatcher(requireActivity(), binding.parentView, this);
        // Scoped to the activity, so HomeActivity and the other tabs get the same instance.
        locationViewModel = new ViewModelProvider(requireActivity()).get(SharedLocationViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and do
        // not reach a null binding.
        new ViewModelProvider(requireActivity()).get(UnreadCountViewModel.class).getUnreadCount()
                .observe(getViewLifecycleOwner(), this::showUnreadCount);
        // Shows the last stored count at once; the ViewModel's value replaces it when a fetch
        // succeeds.
        showUnreadCount(MmkvStore.getInstance().getInt("my_message_unread"));

        binding.layoutCityClick.setOnClickListener(this);
        binding.imgMessage.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
        binding.imgCallCenter.setOnClickListener(this);
        binding.layoutGoSetting.setOnClickListener(this);
        binding.layoutMeiri.setOnClickListener(this);
        binding.layoutHuidunlianmeng.setOnClickListener(this);
        binding.layoutNearbyCharge.setOnClickListener(this);

        bannerView = (BannerViewPager<BannerEntity>) binding.bannerView;
        // The adapter receives 8 dp converted to pixels, for example 24 px on a screen of density
        // 3.
        bannerView.setLifecycleRegistry(getLifecycle())
                .setAdapter(new HomeBannerAdapter(requireActivity(), (int) (8 * getResources().getDisplayMetrics().density)))
                .create();

        // Tiles are built once per view and are not reloaded on resume or refresh.
        showServiceTiles(MenuItems.buildHomeServiceItems());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Location runs first, so loadBanners queries with the current cityName.
            refreshLocation();
            loadBanners();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLocation();
        loadBanners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the location is refreshed on becoming visible; banners wait for the next resume or
        // pull.
        if (!hidden) {
            refreshLocation();
        }
    }

    /**
     * Lays the tiles out in rows of TILE_COLUMNS, each bound by NavAdapterViewHolder; a tap hands the
     * tile's title to the dispatcher.
     */
    private void showServiceTiles(List<ChoiceOption> options) {
        LinearLayout grid = binding.tansformersLayout;
        // Clearing first keeps a second call from duplicating tiles.
        grid.removeAllViews();
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            // A new row starts at i = 0, 5, 10 and so on. Twelve tiles give rows of 5, 5 and 2, so
            // row is never null at the addView below.
            if (i % TILE_COLUMNS == 0) {
                row = new LinearLayout(requireContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_charge_module, row, false);
            NavAdapterViewHolder holder = new NavAdapterViewHolder(itemView);
            holder.initView(itemView);
            ChoiceOption option = options.get(i);
            holder.onBind(requireContext(), options, option, i);
            // option is a fresh local for each pass, so each tile dispatches its own title.
            itemView.setOnClickListener(v -> dispatcher.onModuleClick(option.getTitle()));
            // Width 0 with weight 1 splits a row evenly among its tiles. The two tiles of a last
            // row of 2 each take half the width.
            row.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void showUnreadCount(Integer count) {
        // Called from the observer and directly, and may run when no view exists.
        if (binding == null) {
            return;
        }
        // Null and 0 hide the badge. Counts above 99 show as 99+, so 150 shows 99+ and 7 shows 7.
        if (count != null && count > 0) {
            binding.tvNewsNum.setVisibility(View.VISIBLE);
            binding.tvNewsNum.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            binding.tvNewsNum.setVisibility(View.GONE);
        }
    }

    private void loadBanners() {
        // Uses the cityName as it is when the call is made.
        RpcManager.getApi(BelbeZaNewApi.class).queryBannerList(cityName, "APP_HOME")
                .enqueue(new ApiCallback<LanrovexApiBase<List<BannerEntity>>>(getActivity()) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<List<BannerEntity>>> call, boolean failed) {
                        // Stops the refresh spinner here without checking failed.
                        super.onComplete(call, failed);
                        if (binding != null) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<BannerEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue() || binding == null) {
                            return;
                        }
                        List<BannerEntity> banners = response.getData();
                        // An error, a null list or an empty list hides the banner area instead of
                        // showing stale slides.
                        if (!response.isError() && banners != null && !banners.isEmpty()) {
                            binding.bannerView.setVisibility(View.VISIBLE);
                            bannerView.refreshData(banners);
                        } else {
                            binding.bannerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The city chosen there is read back from MmkvStore by refreshLocation on the next
        // onResume.
        if (id == R.id.layout_city_click) {
            startActivity(new Intent(requireActivity(), CitySelectActivity.class));
        } else if (id == R.id.img_message) {
            dispatcher.onModuleClick("消息中心");
        } else if (id == R.id.img_scan) {
            dispatcher.onModuleClick("扫码充电");
        } else if (id == R.id.img_call_center) {
            dispatcher.onModuleClick("首页客服");
        } else if (id == R.id.layout_go_setting) {
            dispatcher.onModuleClick("去设置");
        } else if (id == R.id.layout_meiri) {
            dispatcher.onModuleClick("每日签到");
        } else if (id == R.id.layout_huidunlianmeng) {
            dispatcher.onModuleClick("慧盾联盟");
        } else if (id == R.id.layout_nearby_charge) {
            dispatcher.onModuleClick("电站列表");
        }
    }

    /**
     * Takes the city chosen in CitySelectActivity (MmkvStore select_city / select_city_code), else
     * the last located city, else Beijing; coordinates come from the last location the charge map
     * saved. Shows the city, shows the go-to-settings bar while location is not granted, and posts
     * the place to SharedLocationViewModel when it changed.
     */
    @Override
    public void refreshLocation() {
        if (binding == null) {
            return;
        }
        String selectedCity = MmkvStore.getInstance().getString("select_city");
        String selectedCode = MmkvStore.getInstance().getString("select_city_code");
        // Both keys must be set. A stored name without a code falls through to the located city.
        if (!TextUtils.isEmpty(selectedCity) && !TextUtils.isEmpty(selectedCode)) {
            cityName = selectedCity;
            cityCode = selectedCode;
        } else if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationCityCode", ""))) {
            cityName = SharedPrefUtil.getString("locationCity", cityName);
            cityCode = SharedPrefUtil.getString("locationCityCode", cityCode);
        }
        // Coordinates fall back to the values already held rather than to the defaults.
        latitude = SharedPrefUtil.getString("latitude", latitude);
        longitude = SharedPrefUtil.getString("longitude", longitude);
        binding.tvCity.setText(cityName);

        boolean granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // The settings bar stays visible until ACCESS_FINE_LOCATION is granted.
        binding.layoutGoSetting.setVisibility(granted ? View.GONE : View.VISIBLE);

        HomeLocation current = locationViewModel.getLocation().getValue();
        // Posting only on a change keeps observers from firing on every resume. A change of city
        // name alone, with the same code and coordinates, is not posted.
        if (current == null || !cityCode.equals(current.getCityCode())
                || !latitude.equals(current.getLatitude()) || !longitude.equals(current.getLongitude())) {
            locationViewModel.setLocation(new HomeLocation(latitude, longitude, cityCode, cityName));
        }
    }

    /**
     * Getters for HomeModuleDispatcher, returning the values set by the last refreshLocation.
     */
    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getCity() {
        return cityName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so late callbacks see null and return without touching views.
        binding = null;
    }
}
