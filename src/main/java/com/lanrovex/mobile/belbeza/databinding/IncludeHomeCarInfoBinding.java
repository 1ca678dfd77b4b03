/*
 * Gives typed access to the views of the include_home_car_info layout, all below a LinearLayout
 * root. Among them are the app widgets BannerGalleryView and BannerViewPager, a TransformersLayout
 * from an external library, a CardView, image views, text views and two plain Views. The inflate
 * overloads create the tree from the layout resource, add it to a parent if asked, and pass the
 * root to bind. bind resolves the fifteen child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has an
 * unset field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;
import com.lanrovex.mobile.belbeza.widget.view.BannerViewPager;
import com.zaaach.transformerslayout.TransformersLayout;

/**
 * {@link ViewBinding} class for <code>include_home_car_info.xml</code>.
 */
public final class IncludeHomeCarInfoBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout. getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerGalleryView bgvCommend;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgNewsArrow;

  /**
   * Bound from R.id.llayout_recommend_car but typed CardView, because the lookup casts to that
   * class.
   */
  @NonNull
  public final CardView llayoutRecommendCar;

  @NonNull
  public final LinearLayout ovalLayoutCar;

  /**
   * Typed LinearLayout. The lookup of R.id.rl_current_order casts to that class, so the view at
   * that id must be one.
   */
  @NonNull
  public final LinearLayout rlCurrentOrder;

  @NonNull
  public final RelativeLayout rlayoutCar;

  @NonNull
  public final RelativeLayout rlayoutMessage;

  @NonNull
  public final TransformersLayout tansformersLayout;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * viewEmptyNews and viewLogo are typed as plain View, so any view class at those ids passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewEmptyNews;

  @NonNull
  public final View viewLogo;

  @NonNull
  public final BannerViewPager viewpagerCar;

  /**
   * Stores each view as received. Only bind checks them, and it calls this constructor after all
   * fifteen lookups succeed.
   */
  public IncludeHomeCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BannerGalleryView bgvCommend, @NonNull ImageView imgNews,
      @NonNull ImageView imgNewsArrow, @NonNull CardView llayoutRecommendCar,
      @NonNull LinearLayout ovalLayoutCar, @NonNull LinearLayout rlCurrentOrder,
      @NonNull RelativeLayout rlayoutCar, @NonNull RelativeLayout rlayoutMessage,
      @NonNull TransformersLayout tansformersLayout, @NonNull TextView tvNews,
      @NonNull TextView tvNewsDate, @NonNull TextView tvOrderCount, @NonNull View viewEmptyNews,
      @NonNull View viewLogo, @NonNull BannerViewPager viewpagerCar) {
    this.rootView = rootView;
    this.bgvCommend = bgvCommend;
    this.imgNews = imgNews;
    this.imgNewsArrow = imgNewsArrow;
    this.llayoutRecommendCar = llayoutRecommendCar;
    this.ovalLayoutCar = ovalLayoutCar;
    this.rlCurrentOrder = rlCurrentOrder;
    this.rlayoutCar = rlayoutCar;
    this.rlayoutMessage = rlayoutMessage;
    this.tansformersLayout = tansformersLayout;
    this.tvNews = tvNews;
    this.tvNewsDate = tvNewsDate;
    this.tvOrderCount = tvOrderCount;
    this.viewEmptyNews = viewEmptyNews;
    this.viewLogo = viewLogo;
    this.viewpagerCar = viewpagerCar;
  }

  @NonNull
  public static IncludeHomeCarInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view. For example, if
    // bgv_commend, img_news and img_news_arrow resolve but llayout_recommend_car does not, the
    // exception names llayout_recommend_car and the eleven later ids are never looked up.
    missingId: {
      id = R.id.bgv_commend;
      // The lookup casts to BannerGalleryView, so the view at bgv_commend must be that class or a
      // subclass. Otherwise a ClassCastException is thrown instead of the missing-view error.
      BannerGalleryView bgvCommend = ViewBindings.findChildViewById(rootView, id);
      if (bgvCommend == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_news_arrow;
      ImageView imgNewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsArrow == null) {
        break missingId;
      }

      id = R.id.llayout_recommend_car;
      CardView llayoutRecommendCar = ViewBindings.findChildViewById(rootView, id);
      if (llayoutRecommendCar == null) {
        break missingId;
      }

      id = R.id.ovalLayoutCar;
      LinearLayout ovalLayoutCar = ViewBindings.findChildViewById(rootView, id);
      if (ovalLayoutCar == null) {
        break missingId;
      }

      id = R.id.rl_current_order;
      LinearLayout rlCurrentOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentOrder == null) {
        break missingId;
      }

      id = R.id.rlayout_car;
      RelativeLayout rlayoutCar = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCar == null) {
        break missingId;
      }

      id = R.id.rlayout_message;
      RelativeLayout rlayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutMessage == null) {
        break missingId;
      }

      id = R.id.tansformersLayout;
      TransformersLayout tansformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (tansformersLayout == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.view_empty_news;
      View viewEmptyNews = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyNews == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.viewpagerCar;
      BannerViewPager viewpagerCar = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCar == null) {
        break missingId;
      }

      // Every child was found. The root cast assumes the top element of the layout is a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeHomeCarInfoBinding((LinearLayout) rootView, bgvCommend, imgNews,
          imgNewsArrow, llayoutRecommendCar, ovalLayoutCar, rlCurrentOrder, rlayoutCar,
          rlayoutMessage, tansformersLayout, tvNews, tvNewsDate, tvOrderCount, viewEmptyNews,
          viewLogo, viewpagerCar);
    }
    // getResourceName gives the package:type/entry form of the failed id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater hands back the layout root for bind. A non-null
    // parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.include_home_car_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a failed lookup throws with the view already
    // added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
