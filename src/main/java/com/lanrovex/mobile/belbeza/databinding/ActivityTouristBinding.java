/*
 * Binds the views of the activity_tourist layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twenty-six required child views in a fixed order and fails with a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set. The root is exposed
 * twice, as rootView_ and rootView, and when built by bind both fields refer to the same
 * RelativeLayout object.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaaach.transformerslayout.TransformersLayout;

public final class ActivityTouristBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final ImageView imgCallCenter;

  @NonNull
  public final ImageView imgHomeCarRental;

  @NonNull
  public final ImageView imgHomeCharge;

  @NonNull
  public final ImageView imgHomeFind;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout layoutCityClick;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHaochezhibo;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout rlayoutSearch;

  @NonNull
  public final RelativeLayout rlayoutSearchTop;

  @NonNull
  public final RelativeLayout rootView;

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
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores each argument as given with no null checks, relying on bind to have found every view;
   * the first argument fills rootView_ and the eighteenth fills rootView.
   */
  public ActivityTouristBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView imgCallCenter,
      @NonNull ImageView imgHomeCarRental, @NonNull ImageView imgHomeCharge,
      @NonNull ImageView imgHomeFind, @NonNull ImageView imgMessage, @NonNull ImageView imgScan,
      @NonNull ImageView imgSearch, @NonNull ImageView ivCityMore, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivMine, @NonNull LinearLayout layoutCityClick,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutHaochezhibo,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout rlayoutSearch,
      @NonNull RelativeLayout rlayoutSearchTop, @NonNull RelativeLayout rootView,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull TransformersLayout tansformersLayout, @NonNull TextView tvCity,
      @NonNull TextView tvHint, @NonNull TextView tvJifenSign, @NonNull TextView tvNewsNum,
      @NonNull TextView tvTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView_ = rootView_;
    this.imgCallCenter = imgCallCenter;
    this.imgHomeCarRental = imgHomeCarRental;
    this.imgHomeCharge = imgHomeCharge;
    this.imgHomeFind = imgHomeFind;
    this.imgMessage = imgMessage;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.ivCityMore = ivCityMore;
    this.ivHomePage = ivHomePage;
    this.ivMine = ivMine;
    this.layoutCityClick = layoutCityClick;
    this.layoutContent = layoutContent;
    this.layoutHaochezhibo = layoutHaochezhibo;
    this.layoutSearch = layoutSearch;
    this.rlayoutSearch = rlayoutSearch;
    this.rlayoutSearchTop = rlayoutSearchTop;
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent, and
    // attachToParent is false so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards, so the
    // returned root is the layout's own root rather than the parent, while a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_tourist, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup breaks out of the block, it still holds
    // the id of the view that was missing.
    int id;
    // Each null lookup leaves this labeled block early and falls through to the exception below;
    // only reaching the return inside the block yields a binding. Lookups run in field order, so
    // if both img_scan and tv_city are missing, only img_scan is reported.
    missingId: {
      id = R.id.img_call_center;
      // Searches the root's children for the id and returns null when none matches; the return
      // type is inferred from the variable, so a view of a different class under this id fails
      // with ClassCastException here rather than breaking out.
      ImageView imgCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCenter == null) {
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

      id = R.id.layout_city_click;
      LinearLayout layoutCityClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityClick == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_haochezhibo;
      RelativeLayout layoutHaochezhibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaochezhibo == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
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

      // Cast placed between the lookups: if the root is not a RelativeLayout, a ClassCastException
      // is thrown here, but only once the sixteen lookups above have succeeded; a missing view
      // among them is reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast root is passed twice, first for rootView_ and again through the local rootView_
      // for the rootView field.
      return new ActivityTouristBinding((RelativeLayout) rootView, imgCallCenter, imgHomeCarRental,
          imgHomeCharge, imgHomeFind, imgMessage, imgScan, imgSearch, ivCityMore, ivHomePage,
          ivMine, layoutCityClick, layoutContent, layoutHaochezhibo, layoutSearch, rlayoutSearch,
          rlayoutSearchTop, rootView_, tab1, tab2, tab3, tansformersLayout, tvCity, tvHint,
          tvJifenSign, tvNewsNum, tvTitle, viewFlipper);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/entry, so the
    // message names the missing view, for example ending in id/tv_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the failure at binding time instead of
    // meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
