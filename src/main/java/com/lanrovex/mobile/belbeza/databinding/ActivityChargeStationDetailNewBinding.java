/*
 * Holds typed references to the root and 23 child views of the activity_charge_station_detail_new
 * layout. The inflate overloads build the tree from that layout and pass it to bind. bind looks up
 * each child by id in a fixed order and throws on the first one absent. The root is kept in two
 * fields: getRoot returns rootView_, and rootView gets the same object through a separate cast in
 * bind. Built by bind, both fields therefore hold one RelativeLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityChargeStationDetailNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with a cast of the view it was given.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout btnGoHere;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout layoutNearDate;

  @NonNull
  public final LinearLayout layoutPunchMark;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout llayoutBottom;

  @NonNull
  public final LinearLayout llayoutCollect;

  @NonNull
  public final LinearLayout llayoutPhoto;

  @NonNull
  public final LinearLayout llayoutUnavailable;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException at the rl_scan lookup if the layout
   * gives that id a different class.
   */
  @NonNull
  public final LinearLayout rlScan;

  /**
   * When built by bind, this is the same object as rootView_; it comes from the rootLayout cast,
   * not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollviewPhoto;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChargeStationAddress;

  @NonNull
  public final TextView tvChargeStationName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCopyWrite;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNearDate;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvStarLevel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each argument as given, with no null or type checks. Many neighbouring parameters share
   * a type: eight LinearLayouts and nine TextViews. A call with swapped arguments still compiles
   * but puts views in the wrong fields.
   */
  public ActivityChargeStationDetailNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout btnGoHere, @NonNull ImageView imgCollect,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout layoutNearDate,
      @NonNull LinearLayout layoutPunchMark, @NonNull LinearLayout layoutStar,
      @NonNull LinearLayout llayoutBottom, @NonNull LinearLayout llayoutCollect,
      @NonNull LinearLayout llayoutPhoto, @NonNull LinearLayout llayoutUnavailable,
      @NonNull LinearLayout rlScan, @NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView scrollviewPhoto, @NonNull TabLayout tabLayout,
      @NonNull TextView tvChargeStationAddress, @NonNull TextView tvChargeStationName,
      @NonNull TextView tvCollect, @NonNull TextView tvCopyWrite, @NonNull TextView tvDistance,
      @NonNull TextView tvGuide, @NonNull TextView tvNearDate, @NonNull TextView tvReviewCount,
      @NonNull TextView tvStarLevel, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.btnGoHere = btnGoHere;
    this.imgCollect = imgCollect;
    this.ivNavigation = ivNavigation;
    this.layoutNearDate = layoutNearDate;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutStar = layoutStar;
    this.llayoutBottom = llayoutBottom;
    this.llayoutCollect = llayoutCollect;
    this.llayoutPhoto = llayoutPhoto;
    this.llayoutUnavailable = llayoutUnavailable;
    this.rlScan = rlScan;
    this.rootView = rootView;
    this.scrollviewPhoto = scrollviewPhoto;
    this.tabLayout = tabLayout;
    this.tvChargeStationAddress = tvChargeStationAddress;
    this.tvChargeStationName = tvChargeStationName;
    this.tvCollect = tvCollect;
    this.tvCopyWrite = tvCopyWrite;
    this.tvDistance = tvDistance;
    this.tvGuide = tvGuide;
    this.tvNearDate = tvNearDate;
    this.tvReviewCount = tvReviewCount;
    this.tvStarLevel = tvStarLevel;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView_ rather than rootView, though after bind the two are the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChargeStationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeStationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params,
    // and addView below attaches. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charge_station_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeStationDetailNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it after a break.
    int id;
    // Any null lookup breaks to the code after this block. The 23 lookups run in a fixed order, so
    // only the first absent id is reported. For example, if both tv_guide and viewPager are
    // missing, the message names tv_guide.
    missingId: {
      id = R.id.btn_go_here;
      LinearLayout btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.layout_near_date;
      LinearLayout layoutNearDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearDate == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout layoutPunchMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPunchMark == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.llayout_bottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.llayout_collect;
      LinearLayout llayoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCollect == null) {
        break missingId;
      }

      id = R.id.llayout_photo;
      LinearLayout llayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhoto == null) {
        break missingId;
      }

      id = R.id.llayout_unavailable;
      LinearLayout llayoutUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (llayoutUnavailable == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      LinearLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      // The root is cast here, between the rl_scan and scrollview_photo lookups. A root that is
      // not a RelativeLayout throws ClassCastException after eleven children were found and before
      // the other twelve are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollview_photo;
      HorizontalScrollView scrollviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPhoto == null) {
        break missingId;
      }

      // TabLayout is a Material Components widget, so this lookup succeeds only if the layout
      // declares that class or a subclass under this id.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_address;
      TextView tvChargeStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      TextView tvChargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_copy_write;
      TextView tvCopyWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWrite == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_near_date;
      TextView tvNearDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNearDate == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_star_level;
      TextView tvStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLevel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; only after it succeeds is the holder built.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument casts rootView again to fill rootView_, while rootLayout fills the
      // rootView field, so both fields receive the same object.
      return new ActivityChargeStationDetailNewBinding((RelativeLayout) rootView, btnGoHere,
          imgCollect, ivNavigation, layoutNearDate, layoutPunchMark, layoutStar, llayoutBottom,
          llayoutCollect, llayoutPhoto, llayoutUnavailable, rlScan, rootLayout, scrollviewPhoto,
          tabLayout, tvChargeStationAddress, tvChargeStationName, tvCollect, tvCopyWrite,
          tvDistance, tvGuide, tvNearDate, tvReviewCount, tvStarLevel, viewPager);
    }
    // Maps the last attempted id, the one whose lookup returned null, to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
