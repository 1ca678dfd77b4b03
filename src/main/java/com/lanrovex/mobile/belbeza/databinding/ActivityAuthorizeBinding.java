/*
 * Binds the authorize screen layout. inflate expands R.layout.activity_authorize, and bind looks
 * up a CoordinatorLayout, a CommonTitleView, a TabLayout, a TextView and a ViewPager2 by id. It
 * returns them with the root LinearLayout. Any missing view ends the lookups and throws with that
 * view's resource name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.CommonTitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull CommonTitleView title,
      @NonNull TabLayout tlAuthorize, @NonNull TextView tvAuthorizeAdd,
      @NonNull ViewPager2 vpAuthorize) {
    this.rootView = rootView;
    // coordinatorLayout comes from the id coordinator, titleView from title, tabLayout from
    // tl_authorize, addTextView from tv_authorize_add and viewPager from vp_authorize.
    this.coordinatorLayout = coordinator;
    this.titleView = title;
    this.tabLayout = tlAuthorize;
    this.addTextView = tvAuthorizeAdd;
    this.viewPager = vpAuthorize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters without adding the
    // view. The explicit addView then attaches it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, with title missing, coordinator is found and id ends as
    // R.id.title.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl_authorize;
      TabLayout tlAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tlAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_authorize_add;
      TextView tvAuthorizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeAdd == null) {
        break missingId;
      }

      id = R.id.vp_authorize;
      ViewPager2 vpAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (vpAuthorize == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null; the root element must be a
      // LinearLayout for the cast to succeed.
      return new ActivityAuthorizeBinding((LinearLayout) rootView, coordinator, title, tlAuthorize,
          tvAuthorizeAdd, vpAuthorize);
    }
    // The failing id is reported by its resource name, and the NullPointerException propagates to
    // the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
