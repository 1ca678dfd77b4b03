/*
 * Binds the views of the fragment_car_type layout, including a BannerViewPager, a ScrollView and a
 * ListView, to typed final fields. inflate creates the view tree from the layout resource and
 * passes its root to bind. bind resolves each required child by id in a fixed order, then either
 * builds the binding or throws for the first missing id. getRoot exposes the root LinearLayout
 * that bind cast from the inflated view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCarTypeBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgStoreArrow;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final ListView lvStore;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only stores the references; it makes no null or type checks, because bind performs them before
   * calling it.
   */
  public FragmentCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView imgCar,
      @NonNull ImageView imgStoreArrow, @NonNull LinearLayout layoutStore,
      @NonNull ListView lvStore, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgCar = imgCar;
    this.imgStoreArrow = imgStoreArrow;
    this.layoutStore = layoutStore;
    this.lvStore = lvStore;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads reach bind, so the missing-view check runs however the binding is created;
   * attachToParent true requires a non-null parent because the root is added with parent.addView.
   */
  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run top to bottom, and the first null breaks out of the block with id left at that
    // view; if banner_view is present but img_car is absent, the error names img_car and nothing
    // from img_store_arrow onward is searched.
    missingId: {
      id = R.id.banner_view;
      // The generic result is cast to BannerViewPager on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_store_arrow;
      ImageView imgStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreArrow == null) {
        break missingId;
      }

      id = R.id.layout_store;
      LinearLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.lv_store;
      ListView lvStore = ViewBindings.findChildViewById(rootView, id);
      if (lvStore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all fields of the binding are
      // non-null.
      return new FragmentCarTypeBinding((LinearLayout) rootView, bannerView, imgCar, imgStoreArrow,
          layoutStore, lvStore, scrollView);
    }
    // Turns the failed id into its resource name so the exception message names the view, for
    // example an entry ending in id/lv_store when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
