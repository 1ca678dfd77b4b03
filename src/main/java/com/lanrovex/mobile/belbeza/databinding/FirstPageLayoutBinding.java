/*
 * Binds the first_page_layout screen: a RelativeLayout root that holds three image views, two
 * linear layouts, a nested relative layout, four text views and a SuperManScrollView. inflate
 * creates the tree from the layout resource and delegates to bind. bind finds each of the eleven
 * children by ID and returns them packed into final fields, or throws naming the first ID it could
 * not find. Several field names differ from the IDs they hold, and the constructor takes its views
 * in ID order rather than field order. The assignments in the constructor body are therefore what
 * tie each ID to its field.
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

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.SuperManScrollView;

public final class FirstPageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the ImageView found under ID iv_city_more.
   */
  @NonNull
  public final ImageView cityMoreImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final RelativeLayout goSettingLayout;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final TextView newsNumTextView;

  @NonNull
  public final TextView noDingweiTextLabel;

  @NonNull
  public final TextView searchStationLabel;

  @NonNull
  public final SuperManScrollView sfsvFirstListview;

  /**
   * Holds the ImageView found under ID img_message. The field is typed ImageView, so text calls
   * are not available on it.
   */
  @NonNull
  public final ImageView tvMessage;

  /**
   * Holds the ImageView found under ID img_scan.
   */
  @NonNull
  public final ImageView tvTakeANap;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Arguments arrive in the order bind looks them up: img_message, img_scan, iv_city_more, and so
   * on. The body routes each one to a differently named field; for example, imgScan becomes
   * tvTakeANap and slvFirst becomes sfsvFirstListview. Reordering either list without the other
   * would cross views of the same type.
   */
  public FirstPageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMessage,
      @NonNull ImageView imgScan, @NonNull ImageView ivCityMore,
      @NonNull LinearLayout llayoutHomeTop, @NonNull LinearLayout llayoutTitle,
      @NonNull RelativeLayout rlayoutGoSetting, @NonNull SuperManScrollView slvFirst,
      @NonNull TextView tvFirstPageCity, @NonNull TextView tvNewsNum,
      @NonNull TextView tvNoDingwei, @NonNull TextView tvSearchStation) {
    this.rootView = rootView;
    this.cityMoreImageView = ivCityMore;
    this.cityTextView = tvFirstPageCity;
    this.goSettingLayout = rlayoutGoSetting;
    this.homeTopLayout = llayoutHomeTop;
    this.newsNumTextView = tvNewsNum;
    this.noDingweiTextLabel = tvNoDingwei;
    this.searchStationLabel = tvSearchStation;
    this.sfsvFirstListview = slvFirst;
    this.tvMessage = imgMessage;
    this.tvTakeANap = imgScan;
    this.titleLayout = llayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout parameters only; the explicit addView below is the
    // single point of attachment.
    View root = inflater.inflate(R.layout.first_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block with id left at that view's ID. For example, suppose
    // img_message, img_scan, iv_city_more and llayout_home_top are found but llayout_title is not.
    // The exception then names llayout_title, and the views already found are discarded.
    missingId: {
      id = R.id.img_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView tvTakeANap = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeANap == null) {
        break missingId;
      }

      id = R.id.iv_city_more;
      ImageView cityMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityMoreImageView == null) {
        break missingId;
      }

      id = R.id.llayout_home_top;
      LinearLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.llayout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_go_setting;
      RelativeLayout goSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goSettingLayout == null) {
        break missingId;
      }

      id = R.id.slv_first;
      // The result is assigned to the project type SuperManScrollView, so the view under slv_first
      // must be that class or a subclass. Otherwise the assignment throws ClassCastException.
      SuperManScrollView sfsvFirstListview = ViewBindings.findChildViewById(rootView, id);
      if (sfsvFirstListview == null) {
        break missingId;
      }

      id = R.id.tv_first_page_city;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView newsNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsNumTextView == null) {
        break missingId;
      }

      id = R.id.tv_no_dingwei;
      TextView noDingweiTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDingweiTextLabel == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      TextView searchStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchStationLabel == null) {
        break missingId;
      }

      // The arguments are positional, so their order must match the constructor exactly. The first
      // two ImageViews end up in tvMessage and tvTakeANap, and the root cast requires a
      // RelativeLayout.
      return new FirstPageLayoutBinding((RelativeLayout) rootView, tvMessage, tvTakeANap,
          cityMoreImageView, homeTopLayout, titleLayout, goSettingLayout, sfsvFirstListview,
          cityTextView, newsNumTextView, noDingweiTextLabel, searchStationLabel);
    }
    // Only reached through a break. The integer ID is turned into its full resource name so the
    // message identifies which of the eleven views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
