/*
 * Binds the activity_with_holding_service layout. inflate creates the view tree and attaches it if
 * asked, then bind looks up the four required children by id and wraps them together with the
 * LinearLayout root. If any child is missing, binding stops with a NullPointerException that names
 * that child's resource, so a returned binding never holds null views.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWithHoldingServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWithHold;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given; bind is the only place shown that checks they are non-null.
   */
  public ActivityWithHoldingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull TabLayout tabLayout,
      @NonNull TextView tvWithHold, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvWithHold = tvWithHold;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithHoldingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithHoldingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and returning the parent. If
    // attaching was requested it happens next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_with_holding_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithHoldingServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, tabLayout, tv_with_hold, viewPager. id tracks the one
    // being tried, so when several are absent only the first in that order is reported.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_with_hold;
      TextView tvWithHold = ViewBindings.findChildViewById(rootView, id);
      if (tvWithHold == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the outermost element is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivityWithHoldingServiceBinding((LinearLayout) rootView, container, tabLayout,
          tvWithHold, viewPager);
    }
    // id still holds the lookup that failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
