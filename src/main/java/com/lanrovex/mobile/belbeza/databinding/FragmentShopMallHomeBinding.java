/*
 * Gives typed access to the views of the fragment_shop_mall_home layout, among them a TabLayout
 * and a ViewPager2, under a LinearLayoutCompat root. inflate inflates the layout and forwards the
 * root to bind. bind looks up six required children in a fixed order. It returns a binding when
 * all are present and otherwise throws a NullPointerException that names the first absent id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShopMallHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentShopMallHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgMessage, @NonNull ImageView imgScan,
      @NonNull TabLayout tabs, @NonNull TextView tvNewsNum, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.imgMessage = imgMessage;
    this.imgScan = imgScan;
    this.tabs = tabs;
    this.tvNewsNum = tvNewsNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind requires.
    // parent, if given, only supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_shop_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMallHomeBinding bind(@NonNull View rootView) {
    int id;
    // The id of each view is recorded before its search, so the break reports exactly the one that
    // failed. Example: with container, img_message and img_scan found but tabs absent, id is
    // R.id.tabs at the break, and tv_news_num and viewPager are not searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat; otherwise this cast throws.
      return new FragmentShopMallHomeBinding((LinearLayoutCompat) rootView, container, imgMessage,
          imgScan, tabs, tvNewsNum, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
