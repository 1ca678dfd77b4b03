/*
 * Wraps the view tree of the fragment_home_store layout, holding its LinearLayout root and 10
 * descendant views, including a TabLayout and a ViewPager2, as final fields. Either inflate
 * overload inflates the layout and passes the root to bind, which looks up each ID in a fixed
 * order and builds the object only if every view is found; otherwise it throws naming the first
 * missing ID.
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

public final class FragmentHomeStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final LinearLayout layoutCityClick;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TabLayout tlAppointment;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final ViewPager2 vpAppointment;

  /**
   * Stores references as given; bind calls this only after all 10 lookups have succeeded, which is
   * what keeps every field non-null.
   */
  public FragmentHomeStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgMessage,
      @NonNull ImageView imgScan, @NonNull ImageView ivCityMore,
      @NonNull LinearLayout layoutCityClick, @NonNull LinearLayout layoutTitle,
      @NonNull TabLayout tlAppointment, @NonNull TextView tvCity, @NonNull TextView tvNewsNum,
      @NonNull ViewPager2 vpAppointment) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgMessage = imgMessage;
    this.imgScan = imgScan;
    this.ivCityMore = ivCityMore;
    this.layoutCityClick = layoutCityClick;
    this.layoutTitle = layoutTitle;
    this.tlAppointment = tlAppointment;
    this.tvCity = tvCity;
    this.tvNewsNum = tvNewsNum;
    this.vpAppointment = vpAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating with false and adding the view
   * afterwards makes bind receive the layout's own root instead of the parent.
   */
  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 10 IDs; each lookup records its ID
   * in id first, so a failed lookup that breaks out of the block leaves that ID for the error
   * message.
   */
  @NonNull
  public static FragmentHomeStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      id = R.id.iv_city_more;
      ImageView ivCityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMore == null) {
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

      id = R.id.tl_appointment;
      // The variable types must match the layout's widget classes, because findChildViewById's
      // generic result is cast on assignment and a mismatch raises ClassCastException instead of
      // null.
      TabLayout tlAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tlAppointment == null) {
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

      id = R.id.vp_appointment;
      ViewPager2 vpAppointment = ViewBindings.findChildViewById(rootView, id);
      if (vpAppointment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentHomeStoreBinding((LinearLayout) rootView, coordinator, imgMessage, imgScan,
          ivCityMore, layoutCityClick, layoutTitle, tlAppointment, tvCity, tvNewsNum, vpAppointment);
    }
    // Turns the first missing numeric ID into its package:type/entry name, for example one ending
    // in ":id/tl_appointment" when the tab layout is absent, and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
