/*
 * Binds home_page_layout: a LinearLayout root holding a FrameLayout called content and many image
 * and layout views. inflate builds the tree, and bind looks up eighteen children by id in a fixed
 * order. Any absent child stops binding with a NullPointerException naming it. parentView is never
 * looked up; it is the root itself, so rootView and parentView always refer to the same object.
 * Callers reach each view through the final public fields once the constructor has stored them.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class HomePageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id like the other children; this binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgHomeCarRental;

  @NonNull
  public final ImageView imgHomeCharge;

  @NonNull
  public final ImageView imgHomeFind;

  @NonNull
  public final ImageView ivHlHomeScanLineTopLeft;

  @NonNull
  public final ImageView ivHlHomeScanLineTopRight;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanCircle;

  @NonNull
  public final LinearLayout llayoutCarRental;

  @NonNull
  public final LinearLayout llayoutCharge;

  @NonNull
  public final LinearLayout llayoutFind;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout rlBottomTab;

  @NonNull
  public final LinearLayout rlHomepage;

  @NonNull
  public final LinearLayout rlMine;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlScanBottom;

  public HomePageLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView imgHomeCarRental, @NonNull ImageView imgHomeCharge,
      @NonNull ImageView imgHomeFind, @NonNull ImageView ivHlHomeScanLineTopLeft,
      @NonNull ImageView ivHlHomeScanLineTopRight, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivMine, @NonNull ImageView ivScan, @NonNull ImageView ivScanCircle,
      @NonNull LinearLayout llayoutCarRental, @NonNull LinearLayout llayoutCharge,
      @NonNull LinearLayout llayoutFind, @NonNull LinearLayout parentView,
      @NonNull LinearLayout rlBottomTab, @NonNull LinearLayout rlHomepage,
      @NonNull LinearLayout rlMine, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlScanBottom) {
    this.rootView = rootView;
    this.content = content;
    this.imgHomeCarRental = imgHomeCarRental;
    this.imgHomeCharge = imgHomeCharge;
    this.imgHomeFind = imgHomeFind;
    this.ivHlHomeScanLineTopLeft = ivHlHomeScanLineTopLeft;
    this.ivHlHomeScanLineTopRight = ivHlHomeScanLineTopRight;
    this.ivHomePage = ivHomePage;
    this.ivMine = ivMine;
    this.ivScan = ivScan;
    this.ivScanCircle = ivScanCircle;
    this.llayoutCarRental = llayoutCarRental;
    this.llayoutCharge = llayoutCharge;
    this.llayoutFind = llayoutFind;
    this.parentView = parentView;
    this.rlBottomTab = rlBottomTab;
    this.rlHomepage = rlHomepage;
    this.rlMine = rlMine;
    this.rlScan = rlScan;
    this.rlScanBottom = rlScanBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same view held by parentView.
    return rootView;
  }

  @NonNull
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // Lookups run in the constructor's parameter order; the first null breaks out with id naming
    // it, e.g. if iv_scan and rl_mine are both missing, only iv_scan is reported.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the descendants of rootView, not the root itself; its generic
      // result is cast on assignment, so a view of another type with this id throws
      // ClassCastException.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_home_car_rental;
      ImageView imgHomeCarRental = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCarRental == null) {
        break missingId;
      }

      id = R.id.img_home_charge;
      ImageView imgHomeCharge = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCharge == null) {
        break missingId;
      }

      id = R.id.img_home_find;
      ImageView imgHomeFind = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeFind == null) {
        break missingId;
      }

      // The two scan-line images are separate ids and each is required on its own.
      id = R.id.iv_hl_home_scan_line_top_left;
      ImageView ivHlHomeScanLineTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHlHomeScanLineTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_hl_home_scan_line_top_right;
      ImageView ivHlHomeScanLineTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHlHomeScanLineTopRight == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_circle;
      ImageView ivScanCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCircle == null) {
        break missingId;
      }

      id = R.id.llayout_car_rental;
      LinearLayout llayoutCarRental = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCarRental == null) {
        break missingId;
      }

      id = R.id.llayout_charge;
      LinearLayout llayoutCharge = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCharge == null) {
        break missingId;
      }

      id = R.id.llayout_find;
      LinearLayout llayoutFind = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFind == null) {
        break missingId;
      }

      // No lookup is needed because this is the root; the cast runs before the remaining lookups,
      // so a root of another type throws ClassCastException here, before any later missing id can
      // be reported.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rl_bottom_tab;
      LinearLayout rlBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTab == null) {
        break missingId;
      }

      id = R.id.rl_homepage;
      LinearLayout rlHomepage = ViewBindings.findChildViewById(rootView, id);
      if (rlHomepage == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      LinearLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_scan_bottom;
      RelativeLayout rlScanBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlScanBottom == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentView, so both fields point to the same
      // LinearLayout.
      return new HomePageLayoutBinding((LinearLayout) rootView, content, imgHomeCarRental,
          imgHomeCharge, imgHomeFind, ivHlHomeScanLineTopLeft, ivHlHomeScanLineTopRight,
          ivHomePage, ivMine, ivScan, ivScanCircle, llayoutCarRental, llayoutCharge, llayoutFind,
          parentView, rlBottomTab, rlHomepage, rlMine, rlScan, rlScanBottom);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName turns it
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
