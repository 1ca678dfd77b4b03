/*
 * Wraps the view tree of the fragment_home_new layout, holding its FrameLayout root and 32
 * descendant views as final fields so callers can reach them without their own ID lookups. Either
 * inflate overload inflates the layout and passes the result to bind; bind can also be called
 * directly on a tree that is already inflated. bind looks up every view by resource ID in a fixed
 * order and builds the object only when all of them are present; otherwise it throws, naming the
 * first ID it could not find. Once built, the object holds only these references and keeps no
 * other state.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.home.view.AnimationNestedScrollView;
import com.lanrovex.mobile.belbeza.module.home.view.SuperSwipeRefreshLayout;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; getRoot returns it, and it is the view a fragment
   * would hand back as its content.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgCallCenter;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgRecommendCar;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final TextView labelSetting;

  @NonNull
  public final LinearLayout layoutCityClick;

  @NonNull
  public final RelativeLayout layoutGoSetting;

  @NonNull
  public final RelativeLayout layoutHaochezhibo;

  @NonNull
  public final RelativeLayout layoutHuidunlianmeng;

  @NonNull
  public final RelativeLayout layoutMeiri;

  @NonNull
  public final LinearLayout layoutNearbyCharge;

  @NonNull
  public final LinearLayout layoutNearbyStore;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTuijian;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutSearch;

  @NonNull
  public final RelativeLayout rlayoutSearchTop;

  @NonNull
  public final AnimationNestedScrollView searchSvView;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TransformersLayout tansformersLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJifenSign;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores each reference exactly as given, with no lookups or checks, so the non-null guarantee
   * on every field rests on bind, which calls this constructor only after all 32 lookups have
   * succeeded.
   */
  public FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull ImageView imgCallCenter, @NonNull ImageView imgMessage,
      @NonNull ImageView imgRecommendCar, @NonNull ImageView imgScan, @NonNull ImageView imgSearch,
      @NonNull ImageView ivCityMore, @NonNull TextView labelSetting,
      @NonNull LinearLayout layoutCityClick, @NonNull RelativeLayout layoutGoSetting,
      @NonNull RelativeLayout layoutHaochezhibo, @NonNull RelativeLayout layoutHuidunlianmeng,
      @NonNull RelativeLayout layoutMeiri, @NonNull LinearLayout layoutNearbyCharge,
      @NonNull LinearLayout layoutNearbyStore, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutTuijian, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout rlayoutSearch, @NonNull RelativeLayout rlayoutSearchTop,
      @NonNull AnimationNestedScrollView searchSvView,
      @NonNull SuperSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TransformersLayout tansformersLayout,
      @NonNull TextView tvCity, @NonNull TextView tvHint, @NonNull TextView tvJifenSign,
      @NonNull TextView tvNewsNum, @NonNull ImageView tvTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgCallCenter = imgCallCenter;
    this.imgMessage = imgMessage;
    this.imgRecommendCar = imgRecommendCar;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.ivCityMore = ivCityMore;
    this.labelSetting = labelSetting;
    this.layoutCityClick = layoutCityClick;
    this.layoutGoSetting = layoutGoSetting;
    this.layoutHaochezhibo = layoutHaochezhibo;
    this.layoutHuidunlianmeng = layoutHuidunlianmeng;
    this.layoutMeiri = layoutMeiri;
    this.layoutNearbyCharge = layoutNearbyCharge;
    this.layoutNearbyStore = layoutNearbyStore;
    this.layoutSearch = layoutSearch;
    this.layoutTuijian = layoutTuijian;
    this.parentView = parentView;
    this.rlayoutSearch = rlayoutSearch;
    this.rlayoutSearchTop = rlayoutSearchTop;
    this.searchSvView = searchSvView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tansformersLayout = tansformersLayout;
    this.tvCity = tvCity;
    this.tvHint = tvHint;
    this.tvJifenSign = tvJifenSign;
    this.tvNewsNum = tvNewsNum;
    this.tvTitle = tvTitle;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which matches the cast bind applies to the
   * root, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root layout parameters are not
   * resolved against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view; with false, parent is used only to build layout parameters and may be null.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because LayoutInflater.inflate with
    // attachToRoot true returns the parent rather than the inflated view, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // Attaching by hand after inflating keeps the parent's layout parameters from the inflate call
    // while still yielding the inflated root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new tree whether or not it was attached, so a missing view
    // still throws here after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, but rootView must be a FrameLayout and must
   * contain every required ID among its descendants, or this throws.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails and control leaves the block,
    // the ID that failed is still known for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so the
    // error path below runs only when some view is missing, and only the first missing one in this
    // order is reported.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById returns a generic type, so the declared variable type must match the
      // widget class in the layout; a mismatch fails with a ClassCastException at this assignment
      // rather than returning null.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_call_center;
      ImageView imgCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCenter == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_recommend_car;
      ImageView imgRecommendCar = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendCar == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_city_more;
      ImageView ivCityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMore == null) {
        break missingId;
      }

      id = R.id.label_setting;
      TextView labelSetting = ViewBindings.findChildViewById(rootView, id);
      if (labelSetting == null) {
        break missingId;
      }

      id = R.id.layout_city_click;
      LinearLayout layoutCityClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityClick == null) {
        break missingId;
      }

      id = R.id.layout_go_setting;
      RelativeLayout layoutGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoSetting == null) {
        break missingId;
      }

      id = R.id.layout_haochezhibo;
      RelativeLayout layoutHaochezhibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaochezhibo == null) {
        break missingId;
      }

      id = R.id.layout_huidunlianmeng;
      RelativeLayout layoutHuidunlianmeng = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuidunlianmeng == null) {
        break missingId;
      }

      id = R.id.layout_meiri;
      RelativeLayout layoutMeiri = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeiri == null) {
        break missingId;
      }

      id = R.id.layout_nearby_charge;
      LinearLayout layoutNearbyCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearbyCharge == null) {
        break missingId;
      }

      id = R.id.layout_nearby_store;
      LinearLayout layoutNearbyStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearbyStore == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tuijian;
      LinearLayout layoutTuijian = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuijian == null) {
        break missingId;
      }

      // This is a descendant found by the ID parentView, not the parent passed to inflate.
      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rlayout_search;
      RelativeLayout rlayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutSearch == null) {
        break missingId;
      }

      id = R.id.rlayout_search_top;
      RelativeLayout rlayoutSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutSearchTop == null) {
        break missingId;
      }

      id = R.id.search_sv_view;
      AnimationNestedScrollView searchSvView = ViewBindings.findChildViewById(rootView, id);
      if (searchSvView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SuperSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tansformersLayout;
      TransformersLayout tansformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (tansformersLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jifen_sign;
      TextView tvJifenSign = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenSign == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast needs rootView to be a
      // FrameLayout, and the argument order must match the constructor's parameter order exactly,
      // since several neighbouring parameters share a type.
      return new FragmentHomeNewBinding((FrameLayout) rootView, bannerView, imgCallCenter,
          imgMessage, imgRecommendCar, imgScan, imgSearch, ivCityMore, labelSetting,
          layoutCityClick, layoutGoSetting, layoutHaochezhibo, layoutHuidunlianmeng, layoutMeiri,
          layoutNearbyCharge, layoutNearbyStore, layoutSearch, layoutTuijian, parentView,
          rlayoutSearch, rlayoutSearchTop, searchSvView, swipeRefreshLayout, tab1, tab2, tab3,
          tansformersLayout, tvCity, tvHint, tvJifenSign, tvNewsNum, tvTitle, viewFlipper);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, if
    // banner_view is found but img_call_center is not, id still holds R.id.img_call_center and the
    // message ends with ":id/img_call_center" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException rather than returning null, so callers
    // never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
