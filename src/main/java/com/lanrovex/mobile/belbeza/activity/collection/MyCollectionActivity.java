/*
 * Hosts the favourites screen: three tabs for stations, routes and service branches, each backed
 * by its own fragment in a ViewPager2. titles and fragments are parallel lists, so the tab at a
 * given position shows the title at the same index as its fragment.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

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

public class MyCollectionActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Filled in initView; the order must match fragments, since TabLayoutMediator looks titles up
     * by page position.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        setTitle("我的收藏");

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        titles.add("电站收藏");
        titles.add("线路收藏");
        titles.add("服务网点");

        fragments.add(ChargeCollectFragment.newInstance());
        fragments.add(RouteCollectFragment.newInstance());
        fragments.add(BranchCollectFragment.newInstance());

        // The adapter is built from the fragment list using this activity's fragment manager and
        // lifecycle.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // attach runs after the pager has its adapter, because TabLayoutMediator throws if the
        // ViewPager2 has none.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // Must follow setContentView, because initView looks up the tab layout and pager by id.
        initView();
    }
}
