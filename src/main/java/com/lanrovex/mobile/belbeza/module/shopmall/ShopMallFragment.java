package com.lanrovex.mobile.belbeza.module.shopmall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.FragmentShopMallHomeBinding;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.lanrovex.mobile.belbeza.module.shop.fragment.HomeHotCarFragment;
import com.lanrovex.mobile.belbeza.module.shop.fragment.ServiceMerchantsFragment;
import com.draleno.module.common.SharedPrefUtil;

import android.text.TextUtils;

import home.HomeModuleDispatcher;

import java.util.Arrays;
import java.util.List;

/**
 * Tab 1 of HomeActivity (shop mall): the "热门车型" and "服务商家" pages in a pager with tabs, as in
 * CarRentalFragment3, plus the message and scan buttons (through HomeModuleDispatcher) and the
 * unread badge. pageCount 2 (the
 * TabSwitchEvent count) opens on the service-merchants page, like CarRentalFragment3's index.
 * It is a CarRentalFragment, the tab-1 fragment that HomeActivity.switchTab swaps for CarRentalFragment3 when the
 * city's config_flag is "1".
 */
public class ShopMallFragment extends CarRentalFragment implements View.OnClickListener {

    private static final String ARG_PAGE_COUNT = "pageCount";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ShopMallFragment newInstance(int pageCount) {
            ShopMallFragment fragment = new ShopMallFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_PAGE_COUNT, pageCount);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private final List<String> tabTitles = Arrays.asList("热门车型", "服务商家");
    private FragmentShopMallHomeBinding binding;
    private HomeModuleDispatcher dispatcher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_mall_home;
    }

    @Override
    public void initViews() {
        binding = FragmentShopMallHomeBinding.bind(rootView);
        String cityCode = SharedPrefUtil.getString("cityCode", "");
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "110100";
        }
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(requireActivity());
        adapter.addFragment(HomeHotCarFragment.Factory.newInstance(cityCode));
        adapter.addFragment(ServiceMerchantsFragment.FACTORY.newInstance("shopMall"));
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        if (getArguments() != null && getArguments().getInt(ARG_PAGE_COUNT, 0) == 2) {
            binding.viewPager.setCurrentItem(1);
        }
        // Only the message and scan entries of the dispatcher are used here, and neither reads
        // the location callback.
        dispatcher = new HomeModuleDispatcher(requireActivity(), binding.getRoot(), null);
        binding.imgMessage.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
        new ViewModelProvider(requireActivity()).get(UnreadCountViewModel.class).getUnreadCount()
                .observe(getViewLifecycleOwner(), this::showUnreadCount);
    }

    private void showUnreadCount(Integer count) {
        binding.tvNewsNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        if (count != null && count > 0) {
            binding.tvNewsNum.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_message) {
            dispatcher.onModuleClick("消息中心");
        } else if (v.getId() == R.id.img_scan) {
            dispatcher.onModuleClick("扫码充电");
        }
    }
}
