/*
 * Holds direct references to the views of the fragment_home_store_by_config layout, so callers do
 * not need to look them up again. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be given a view inflated elsewhere. It finds each of the eleven required
 * children by id and passes them, with the root, to the constructor. If the root is not a
 * LinearLayout, or any id is missing below it, bind throws instead of returning a holder. Every
 * field is final and set only once.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeStoreByConfigBinding implements ViewBinding {
  /**
   * This is the layout's top view, and getRoot returns it. bind fills it by casting the view it
   * was given, so it is the same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout layoutCityClick;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TabLayout tlStore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpStore;

  /**
   * Stores the given references as they are, with no lookup and no null check. bind is the path
   * that confirms each view exists before it calls this.
   */
  public FragmentHomeStoreByConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgCityArrow,
      @NonNull ImageView imgMessage, @NonNull ImageView imgScan,
      @NonNull LinearLayout layoutCityClick, @NonNull LinearLayout layoutTitle,
      @NonNull TabLayout tlStore, @NonNull TextView tvCity, @NonNull TextView tvNewsNum,
      @NonNull TextView tvSearch, @NonNull ViewPager2 vpStore) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgCityArrow = imgCityArrow;
    this.imgMessage = imgMessage;
    this.imgScan = imgScan;
    this.layoutCityClick = layoutCityClick;
    this.layoutTitle = layoutTitle;
    this.tlStore = tlStore;
    this.tvCity = tvCity;
    this.tvNewsNum = tvNewsNum;
    this.tvSearch = tvSearch;
    this.vpStore = vpStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoreByConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own
    // layout_width and layout_height attributes are therefore not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoreByConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to create matching layout params,
    // and any attaching happens on the next line. This way the returned root is the layout's root,
    // not the parent. It also means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_store_by_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoreByConfigBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. Each step
    // assigns id before it searches, so id always holds the id that failed.
    missingId: {
      // Lookups run in alphabetical order of id name. For example, if both tv_city and vp_store
      // are absent, the error names tv_city, because it is checked first.
      id = R.id.coordinator;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared type on assignment.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_city_arrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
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

      id = R.id.layout_city_click;
      LinearLayout layoutCityClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityClick == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tl_store;
      TabLayout tlStore = ViewBindings.findChildViewById(rootView, id);
      if (tlStore == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_store;
      ViewPager2 vpStore = ViewBindings.findChildViewById(rootView, id);
      if (vpStore == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragmentHomeStoreByConfigBinding((LinearLayout) rootView, coordinator,
          imgCityArrow, imgMessage, imgScan, layoutCityClick, layoutTitle, tlStore, tvCity,
          tvNewsNum, tvSearch, vpStore);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // img_scan is missing, the message ends in id/img_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
