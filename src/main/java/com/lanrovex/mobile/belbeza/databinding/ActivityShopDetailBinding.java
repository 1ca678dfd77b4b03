/*
 * Wraps the views of the activity_shop_detail layout in one object whose final fields hold a
 * RelativeLayout root and sixteen child views found by ID. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or hand an already-inflated
 * view straight to bind. bind resolves each required child in a fixed order. It then either builds
 * the binding from all of them or throws on the first one it cannot find, so an instance built by
 * bind never holds a null view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgYuyuekanche;

  @NonNull
  public final LinearLayout layoutCurrentStore;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout rlNavigation;

  @NonNull
  public final RelativeLayout rlayoutInfo;

  @NonNull
  public final TabLayout tlShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCurrentShop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSwitchStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpShop;

  /**
   * Stores the given views without any checks; bind is the path that guarantees each argument was
   * actually found in the layout.
   */
  public ActivityShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgShop, @NonNull ImageView imgYuyuekanche,
      @NonNull LinearLayout layoutCurrentStore, @NonNull LinearLayout llTelephone,
      @NonNull LinearLayout rlNavigation, @NonNull RelativeLayout rlayoutInfo,
      @NonNull TabLayout tlShop, @NonNull TextView tvAddress, @NonNull TextView tvCertification,
      @NonNull TextView tvCurrentShop, @NonNull TextView tvDistance, @NonNull TextView tvShopName,
      @NonNull TextView tvSwitchStore, @NonNull TextView tvTime, @NonNull ViewPager2 vpShop) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgShop = imgShop;
    this.imgYuyuekanche = imgYuyuekanche;
    this.layoutCurrentStore = layoutCurrentStore;
    this.llTelephone = llTelephone;
    this.rlNavigation = rlNavigation;
    this.rlayoutInfo = rlayoutInfo;
    this.tlShop = tlShop;
    this.tvAddress = tvAddress;
    this.tvCertification = tvCertification;
    this.tvCurrentShop = tvCurrentShop;
    this.tvDistance = tvDistance;
    this.tvShopName = tvShopName;
    this.tvSwitchStore = tvSwitchStore;
    this.tvTime = tvTime;
    this.vpShop = vpShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the new root; the parent only supplies layout params, and attaching is done
    // separately below so the real root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    // Labeled block: every lookup that fails jumps past the return to the error path, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.img_arrow;
      // Lookups run in a fixed order and the first null ends the search, so IDs after the missing
      // one are never checked.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_yuyuekanche;
      ImageView imgYuyuekanche = ViewBindings.findChildViewById(rootView, id);
      if (imgYuyuekanche == null) {
        break missingId;
      }

      id = R.id.layout_current_store;
      LinearLayout layoutCurrentStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentStore == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      LinearLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.rlayout_info;
      RelativeLayout rlayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutInfo == null) {
        break missingId;
      }

      id = R.id.tl_shop;
      TabLayout tlShop = ViewBindings.findChildViewById(rootView, id);
      if (tlShop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_current_shop;
      TextView tvCurrentShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentShop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_switch_store;
      TextView tvSwitchStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_shop;
      ViewPager2 vpShop = ViewBindings.findChildViewById(rootView, id);
      if (vpShop == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityShopDetailBinding((RelativeLayout) rootView, imgArrow, imgShop,
          imgYuyuekanche, layoutCurrentStore, llTelephone, rlNavigation, rlayoutInfo, tlShop,
          tvAddress, tvCertification, tvCurrentShop, tvDistance, tvShopName, tvSwitchStore, tvTime,
          vpShop);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name. For example, if
    // tv_address is the first lookup to return null, the eight earlier views were found, id still
    // holds R.id.tv_address, and the message ends in ":id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the thrown NullPointerException names exactly one missing
    // view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
