/*
 * Binds a layout that pairs a tab strip with a paging container, so callers get both from one
 * object. The inflate overloads build the tree and call bind, which finds the two required
 * children in turn. The root must be a LinearLayoutCompat, and a missing child raises a
 * NullPointerException that names its id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutHotCarShopBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    public LayoutHotCarShopBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHotCarShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHotCarShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below so that bind receives the
        // new root rather than parent.
        View root = inflater.inflate(R.layout.layout_hot_car_shop, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHotCarShopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tab_layout is checked before view_pager2, so if both are missing the message names
            // tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
            return new LayoutHotCarShopBinding((LinearLayoutCompat) rootView, tabLayout, viewPager2);
        }
        // Reached only by a break; id still holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
