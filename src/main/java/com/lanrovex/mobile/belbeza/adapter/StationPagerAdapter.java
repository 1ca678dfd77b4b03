package com.lanrovex.mobile.belbeza.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * The fixed fragment list of FragmentAdapter, used by the station detail tabs.
 */
public class StationPagerAdapter extends FragmentAdapter {

    public StationPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle, fragments);
    }
}
