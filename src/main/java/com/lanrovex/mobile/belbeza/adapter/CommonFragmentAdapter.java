/*
 * Serves ViewPager2 pages from a list that addFragment fills, in the order of the calls, and that
 * should be filled before the adapter is attached. createFragment returns the stored instance each
 * time rather than building a new one.
 */
package com.lanrovex.mobile.belbeza.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the fragments added one by one, in that order, to a ViewPager2.
 */
public class CommonFragmentAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public CommonFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position at or past getItemCount throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
