/*
 * Holds typed references to the views of the activity_etc_home layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the root to bind.
 * bind finds the ten required child views by id and passes them to the constructor in a fixed
 * order, or throws a NullPointerException naming the first one absent. The fields are final and
 * set once, so a binding stays tied to the one view tree it was built from; a new tree needs a new
 * bind call.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEtcHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerGalleryView bgvEtc;

  @NonNull
  public final LinearLayout layoutAdvanceAccount;

  @NonNull
  public final LinearLayout layoutEtcBill;

  @NonNull
  public final LinearLayout layoutRepaymentAccount;

  @NonNull
  public final LinearLayout noOvalLayout;

  @NonNull
  public final RelativeLayout rlayoutApply;

  @NonNull
  public final RelativeLayout rlayoutBanner;

  @NonNull
  public final RelativeLayout rlayoutManage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each argument as given, with no checks; bind is the path that guarantees none is null.
   * Four child arguments are LinearLayout and three are RelativeLayout, so the compiler cannot
   * catch a swapped position, and bind's argument order must match this parameter list.
   */
  public ActivityEtcHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerGalleryView bgvEtc,
      @NonNull LinearLayout layoutAdvanceAccount, @NonNull LinearLayout layoutEtcBill,
      @NonNull LinearLayout layoutRepaymentAccount, @NonNull LinearLayout noOvalLayout,
      @NonNull RelativeLayout rlayoutApply, @NonNull RelativeLayout rlayoutBanner,
      @NonNull RelativeLayout rlayoutManage, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgvEtc = bgvEtc;
    this.layoutAdvanceAccount = layoutAdvanceAccount;
    this.layoutEtcBill = layoutEtcBill;
    this.layoutRepaymentAccount = layoutRepaymentAccount;
    this.noOvalLayout = noOvalLayout;
    this.rlayoutApply = rlayoutApply;
    this.rlayoutBanner = rlayoutBanner;
    this.rlayoutManage = rlayoutManage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // inflater from attaching it; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_etc_home, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest;
      // with bgv_etc present and layout_advance_account missing, id still holds
      // layout_advance_account when the block exits.
      id = R.id.bgv_etc;
      BannerGalleryView bgvEtc = ViewBindings.findChildViewById(rootView, id);
      if (bgvEtc == null) {
        break missingId;
      }

      id = R.id.layout_advance_account;
      LinearLayout layoutAdvanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceAccount == null) {
        break missingId;
      }

      id = R.id.layout_etc_bill;
      LinearLayout layoutEtcBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtcBill == null) {
        break missingId;
      }

      id = R.id.layout_repayment_account;
      LinearLayout layoutRepaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepaymentAccount == null) {
        break missingId;
      }

      id = R.id.no_ovalLayout;
      LinearLayout noOvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOvalLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_apply;
      RelativeLayout rlayoutApply = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutApply == null) {
        break missingId;
      }

      id = R.id.rlayout_banner;
      RelativeLayout rlayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBanner == null) {
        break missingId;
      }

      id = R.id.rlayout_manage;
      RelativeLayout rlayoutManage = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutManage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new ActivityEtcHomeBinding((LinearLayout) rootView, bgvEtc, layoutAdvanceAccount,
          layoutEtcBill, layoutRepaymentAccount, noOvalLayout, rlayoutApply, rlayoutBanner,
          rlayoutManage, tabLayout, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
