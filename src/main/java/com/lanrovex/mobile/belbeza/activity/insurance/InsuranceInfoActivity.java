/*
 * Shows insurance information in two swipeable tabs: vehicle insurance and additional insurance.
 * Each tab is a list fragment built from the plate number and device id in the launching intent.
 * onCreate reads those extras before building the views, because the fragments receive them at
 * construction.
 */
package com.lanrovex.mobile.belbeza.activity.insurance;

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

public class InsuranceInfoActivity extends BaseActivity {

    private String carPlateNumber;
    private String deviceId;

    /**
     * Parallel lists: title i labels fragment i, so a new tab needs an entry in both lists at the
     * same index.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    public static String DOWNLOAD_KEY = "download";

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_info_list);

        // Must run before initView, since the fragments are created with carPlateNumber and
        // deviceId; a missing extra arrives as null from getStringExtra and is passed on as null.
        readIntentExtras();
        initView();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        carPlateNumber = intent.getStringExtra("carPlateNumber");
        deviceId = intent.getStringExtra("deviceId");
    }

    private void initView() {
        setTitle("投保信息");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        tabTitles.add("车辆保险");
        tabTitles.add("附加险");

        fragments.add(CarInsuranceListFragment.newInstance(carPlateNumber, deviceId));
        fragments.add(AdditionalInsuranceListFragment.newInstance(carPlateNumber, deviceId));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(adapter);

        // The strategy looks up tabTitles by pager position, so page 0 is labelled 车辆保险 and page 1
        // 附加险; attach() needs the adapter already set on the ViewPager2.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }
}
