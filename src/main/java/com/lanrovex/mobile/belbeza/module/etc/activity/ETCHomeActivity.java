/*
 * Hosts a one-page tab pager holding the install guide, and an apply button that opens
 * SignContractActivity.
 */
package com.lanrovex.mobile.belbeza.module.etc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityEtcHomeBinding;
import com.lanrovex.mobile.belbeza.module.etc.fragment.InstallProcessFragment;
import com.draleno.module.common.base.BaseActivity;

/**
 * 慧E行 (ETC service) home: the install guide (InstallProcessFragment) under the tab bar and the
 * apply entry, which opens SignContractActivity to sign vehicles for ETC withholding.
 */
public class ETCHomeActivity extends BaseActivity {

    /**
     * Single shared instance; the static start below forwards to it, so both
     * ETCHomeActivity.start(context) and Companion.start(context) open the screen.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, ETCHomeActivity.class));
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_home);
        setTitle("慧E行");
        // Content sits inside the base activity's root_content_fl, so the binding is made from its
        // first child.
        ActivityEtcHomeBinding binding = ActivityEtcHomeBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        adapter.addFragment(InstallProcessFragment.Companion.newInstance());
        binding.viewPager.setAdapter(adapter);
        // Every tab gets the same title; the adapter holds a single page, so there is one tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText("安装流程")).attach();
        binding.rlayoutApply.setOnClickListener(v -> SignContractActivity.Companion.start(this));
    }
}
