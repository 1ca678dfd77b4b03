/*
 * Builds a two-page ViewPager2 with tabs. The view binding is bound to the first child of
 * root_content_fl rather than to the window's root view. TabLayoutMediator then labels each tab by
 * position from tabTitles.
 */
package com.lanrovex.mobile.belbeza.module.daikou.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivitySelectCarRentalOrderBinding;
import com.lanrovex.mobile.belbeza.module.daikou.fragment.HaveSignedFragment;
import com.lanrovex.mobile.belbeza.module.daikou.fragment.UnsignedFragment;
import com.draleno.module.common.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Host of the withholding sign-up pages: rental orders not yet in the plan (UnsignedFragment) and
 * those already signed (HaveSignedFragment). The pages use this activity's loading dialog.
 */
public class SelectCarRentalOrderActivity extends BaseActivity {

    /**
     * This order must match the addFragment calls below, because the mediator gives tab n the
     * title at index n: 未签约 for UnsignedFragment and 已签约 for HaveSignedFragment.
     */
    private final List<String> tabTitles = Arrays.asList("未签约", "已签约");

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_rental_order);
        setTitle("选择租车订单");
        // ViewBinding's bind throws if that child lacks the views activity_select_car_rental_order
        // declares.
        ActivitySelectCarRentalOrderBinding binding = ActivitySelectCarRentalOrderBinding.bind(
                ((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        adapter.addFragment(UnsignedFragment.Companion.newInstance());
        adapter.addFragment(HaveSignedFragment.Factory.create());
        binding.viewPager.setAdapter(adapter);
        // attach has to come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter at attach time.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }
}
