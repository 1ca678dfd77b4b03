/*
 * Binds the views of the scroll_view_content_layout resource to typed final fields, so callers
 * reach banner, list, status and text views without repeated lookups. A caller either calls
 * inflate, which builds the view tree and hands its root to bind, or calls bind directly on a tree
 * that is already inflated. bind looks up each required child by id in a fixed order and
 * constructs the object only when every lookup succeeds. Otherwise it throws, naming the first
 * missing id. The instance holds no other state, and each field keeps the view found at bind time.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.NoScrollListView;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;

/**
 * Every reference is set once in the constructor and never reassigned, so inflating the layout
 * again needs a new binding.
 */
public final class ScrollViewContentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout only after all child
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerGalleryView bannerHome;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout firstPageLocationFailLayout;

  @NonNull
  public final LinearLayout firstPageNetworkFailLayout;

  @NonNull
  public final LinearLayout firstPageNodataLayout;

  @NonNull
  public final RelativeLayout netLayout;

  @NonNull
  public final RelativeLayout stationLayout;

  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final LinearLayout remoteIntroLayout;

  @NonNull
  public final LinearLayout rentGuideLayout;

  @NonNull
  public final ListView carrierList;

  @NonNull
  public final ListView shopList;

  @NonNull
  public final NoScrollListView serviceNetList;

  @NonNull
  public final ListView stationList;

  @NonNull
  public final LinearLayout ovalLayout;

  @NonNull
  public final LinearLayout serviceNetLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout carrierLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView loadingAgainText;

  @NonNull
  public final TextView locationAgainText;

  @NonNull
  public final TextView seeAllNetText;

  @NonNull
  public final TextView seeAllStationText;

  @NonNull
  public final TextView selectCityText;

  public ScrollViewContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerGalleryView bgvHome, @NonNull ImageView imgArrow1,
      @NonNull LinearLayout llFirstPageLocationFail,
      @NonNull LinearLayout llFirstPageNetworkFail, @NonNull LinearLayout llFirstPageNodata,
      @NonNull RelativeLayout llNet, @NonNull RelativeLayout llStation,
      @NonNull LinearLayout llayoutMessageContent, @NonNull LinearLayout llayoutYuanchengxingzhi,
      @NonNull LinearLayout llayoutZuchizhinan, @NonNull ListView lvCarrier,
      @NonNull ListView lvShop, @NonNull NoScrollListView nlvServiceNet,
      @NonNull ListView nlvStation, @NonNull LinearLayout noOvalLayout,
      @NonNull LinearLayout rlServiceNet, @NonNull RelativeLayout rlayoutBanner,
      @NonNull RelativeLayout rlayoutCarrier, @NonNull TextView tvDot,
      @NonNull TextView tvLoadingAgain, @NonNull TextView tvLocationAgain,
      @NonNull TextView tvSeeAllNet, @NonNull TextView tvSeeAllStation,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.bannerHome = bgvHome;
    this.arrowImage = imgArrow1;
    this.firstPageLocationFailLayout = llFirstPageLocationFail;
    this.firstPageNetworkFailLayout = llFirstPageNetworkFail;
    this.firstPageNodataLayout = llFirstPageNodata;
    this.netLayout = llNet;
    this.stationLayout = llStation;
    this.messageContentLayout = llayoutMessageContent;
    this.remoteIntroLayout = llayoutYuanchengxingzhi;
    this.rentGuideLayout = llayoutZuchizhinan;
    this.carrierList = lvCarrier;
    this.shopList = lvShop;
    this.serviceNetList = nlvServiceNet;
    this.stationList = nlvStation;
    this.ovalLayout = noOvalLayout;
    this.serviceNetLayout = rlServiceNet;
    this.bannerLayout = rlayoutBanner;
    this.carrierLayout = rlayoutCarrier;
    this.dotText = tvDot;
    this.loadingAgainText = tvLoadingAgain;
    this.locationAgainText = tvLocationAgain;
    this.seeAllNetText = tvSeeAllNet;
    this.seeAllStationText = tvSeeAllStation;
    this.selectCityText = tvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root have no container to
    // resolve against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params that fit it. attachToRoot is
    // always false so that the returned View is the layout root rather than the parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.scroll_view_content_layout, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, if bgv_home is found but img_arrow1 is not, the break after the img_arrow1
      // lookup leaves id equal to R.id.img_arrow1, and the message names that resource.
      id = R.id.bgv_home;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      BannerGalleryView bannerHome = ViewBindings.findChildViewById(rootView, R.id.bgv_home);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.img_arrow1);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ll_first_page_location_fail;
      LinearLayout firstPageLocationFailLayout = ViewBindings.findChildViewById(rootView, R.id.ll_first_page_location_fail);
      if (firstPageLocationFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_first_page_network_fail;
      LinearLayout firstPageNetworkFailLayout = ViewBindings.findChildViewById(rootView, R.id.ll_first_page_network_fail);
      if (firstPageNetworkFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_first_page_nodata;
      LinearLayout firstPageNodataLayout = ViewBindings.findChildViewById(rootView, R.id.ll_first_page_nodata);
      if (firstPageNodataLayout == null) {
        break missingId;
      }

      id = R.id.ll_net;
      // The result is assigned to a RelativeLayout, so a view under ll_net of any other class
      // throws ClassCastException here instead of breaking out of the block.
      RelativeLayout netLayout = ViewBindings.findChildViewById(rootView, R.id.ll_net);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.ll_station;
      RelativeLayout stationLayout = ViewBindings.findChildViewById(rootView, R.id.ll_station);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.llayout_message_content;
      LinearLayout messageContentLayout = ViewBindings.findChildViewById(rootView, R.id.llayout_message_content);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.llayout_yuanchengxingzhi;
      LinearLayout remoteIntroLayout = ViewBindings.findChildViewById(rootView, R.id.llayout_yuanchengxingzhi);
      if (remoteIntroLayout == null) {
        break missingId;
      }

      id = R.id.llayout_zuchizhinan;
      LinearLayout rentGuideLayout = ViewBindings.findChildViewById(rootView, R.id.llayout_zuchizhinan);
      if (rentGuideLayout == null) {
        break missingId;
      }

      id = R.id.lv_carrier;
      ListView carrierList = ViewBindings.findChildViewById(rootView, R.id.lv_carrier);
      if (carrierList == null) {
        break missingId;
      }

      id = R.id.lv_shop;
      ListView shopList = ViewBindings.findChildViewById(rootView, R.id.lv_shop);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.nlv_service_net;
      // Needs a NoScrollListView or a subclass at nlv_service_net; the generic lookup gives no
      // type check until this assignment.
      NoScrollListView serviceNetList = ViewBindings.findChildViewById(rootView, R.id.nlv_service_net);
      if (serviceNetList == null) {
        break missingId;
      }

      id = R.id.nlv_station;
      // Typed as plain ListView, so any ListView subclass under nlv_station binds here.
      ListView stationList = ViewBindings.findChildViewById(rootView, R.id.nlv_station);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.no_ovalLayout;
      LinearLayout ovalLayout = ViewBindings.findChildViewById(rootView, R.id.no_ovalLayout);
      if (ovalLayout == null) {
        break missingId;
      }

      id = R.id.rl_service_net;
      LinearLayout serviceNetLayout = ViewBindings.findChildViewById(rootView, R.id.rl_service_net);
      if (serviceNetLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_banner;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, R.id.rlayout_banner);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_carrier;
      RelativeLayout carrierLayout = ViewBindings.findChildViewById(rootView, R.id.rlayout_carrier);
      if (carrierLayout == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView dotText = ViewBindings.findChildViewById(rootView, R.id.tv_dot);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.tv_loading_again;
      TextView loadingAgainText = ViewBindings.findChildViewById(rootView, R.id.tv_loading_again);
      if (loadingAgainText == null) {
        break missingId;
      }

      id = R.id.tv_location_again;
      TextView locationAgainText = ViewBindings.findChildViewById(rootView, R.id.tv_location_again);
      if (locationAgainText == null) {
        break missingId;
      }

      id = R.id.tv_see_all_net;
      TextView seeAllNetText = ViewBindings.findChildViewById(rootView, R.id.tv_see_all_net);
      if (seeAllNetText == null) {
        break missingId;
      }

      id = R.id.tv_see_all_station;
      TextView seeAllStationText = ViewBindings.findChildViewById(rootView, R.id.tv_see_all_station);
      if (seeAllStationText == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView selectCityText = ViewBindings.findChildViewById(rootView, R.id.tv_select_city);
      if (selectCityText == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The root is cast last, so missing children
      // are reported before a wrong root type.
      return new ScrollViewContentLayoutBinding((LinearLayout) rootView, bannerHome, arrowImage,
          firstPageLocationFailLayout, firstPageNetworkFailLayout, firstPageNodataLayout,
          netLayout, stationLayout, messageContentLayout, remoteIntroLayout, rentGuideLayout,
          carrierList, shopList, serviceNetList, stationList, ovalLayout, serviceNetLayout,
          bannerLayout, carrierLayout, dotText, loadingAgainText, locationAgainText, seeAllNetText,
          seeAllStationText, selectCityText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_dot
    // is reported by name rather than as an int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind and both inflate overloads never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
