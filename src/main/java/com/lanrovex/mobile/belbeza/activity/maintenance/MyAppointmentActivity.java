/*
 * Shows the user's appointments as tabs. The list tabTitles is read twice: once to create the
 * pages and once by TabLayoutMediator to label them. Reading it in both places keeps each tab's
 * text and its page's contents in step.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityMyAppointmentBinding;
import com.draleno.module.common.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 我的预约: the user's service appointments in tabs, one AppointmentListFragment per status title
 * it knows ("全部" asks for every status).
 */
public class MyAppointmentActivity extends BaseActivity {

    /**
     * Order matters, because a page's position in the adapter equals its index here and the
     * mediator labels it by that index; adding a status means adding one string.
     */
    private final List<String> tabTitles = Arrays.asList("全部", "已预约", "维保中", "已完成", "已关闭");

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        setTitle("我的预约");
        ActivityMyAppointmentBinding binding = ActivityMyAppointmentBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        for (String title : tabTitles) {
            adapter.addFragment(AppointmentListFragment.Companion.newInstance(title));
        }
        binding.vpAppointment.setAdapter(adapter);
        // attach() must come after setAdapter, because the mediator builds its tabs from the
        // adapter's pages.
        new TabLayoutMediator(binding.tlAppointment, binding.vpAppointment, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }
}
