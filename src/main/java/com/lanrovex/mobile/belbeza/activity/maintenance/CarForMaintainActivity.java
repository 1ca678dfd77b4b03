/*
 * Hosts two tabs, bound cars and rented cars, in a ViewPager2 linked to a TabLayout. It also holds
 * the plate number passed in at launch. Both fragments read that plate in onAttach through
 * getCarPlateNumber, so it must be stored before they attach.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.FragmentAdapter;
import com.draleno.module.common.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class CarForMaintainActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public String carPlateNumber;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, String carPlateNumber) {
        Intent intent = new Intent(context, CarForMaintainActivity.class);
        // initView reads this extra back under the same key. A null plate is stored as null.
        intent.putExtra("carPlateNumber", carPlateNumber);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_for_maintain);
        initView();
    }

    private void initView() {
        // The plate is read before the adapter is set, because the fragments attach after that and
        // immediately cast their context to this activity to fetch it.
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        setTitle("我的车辆");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Titles and fragments are paired by index: 0 is bound cars and 1 is rented cars.
        // onConfigureTab looks titles up by position, so both lists must keep the same length and
        // order.
        tabTitles.add("绑定车辆");
        tabTitles.add("在租车辆");
        fragments.add(BindCarFragment.newInstance());
        fragments.add(RentCarFragment.newInstance());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // The adapter must be set before the TabLayoutMediator below calls attach, because attach
        // throws when ViewPager2 has no adapter.
        viewPager.setAdapter(fragmentAdapter);
        // 设置 ViewPager2 和 TabLayout 的联动
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();

    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }
}
