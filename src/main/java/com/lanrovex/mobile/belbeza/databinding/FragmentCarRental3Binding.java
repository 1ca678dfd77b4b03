/*
 * Binds the fragment_car_rental3 layout. Under a RelativeLayout root, bind resolves an ImageView,
 * a SwipeRefreshLayout, a TabLayout, a TextView and a ViewPager2 by id and wraps them in one
 * object. The root is kept both as rootView and as rootLayout. inflate is used when no view exists
 * yet and always ends by calling bind on the inflated root.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCarRental3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id img_yuyuekanche, which differs from the field name, so search the layout by
   * that id.
   */
  @NonNull
  public final ImageView orderImage;

  /**
   * Same object as rootView, taken from the root by cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under id tv_order_now.
   */
  @NonNull
  public final TextView orderNow;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCarRental3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView orderImage,
      @NonNull RelativeLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull TextView orderNow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.orderImage = orderImage;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.orderNow = orderNow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRental3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRental3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false for layout params only; addView attaches afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_rental3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRental3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.img_yuyuekanche;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the image lookup
      // has already succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_now;
      TextView orderNow = ViewBindings.findChildViewById(rootView, id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCarRental3Binding((RelativeLayout) rootView, orderImage, rootLayout,
          swipeRefresh, tabLayout, orderNow, viewPager);
    }
    // Example: with tabs missing, the image and swipe_refresh_layout lookups pass, id becomes
    // R.id.tabs, the break skips tv_order_now and view_pager, and the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
