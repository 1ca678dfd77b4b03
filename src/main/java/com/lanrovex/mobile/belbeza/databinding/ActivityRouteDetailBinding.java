/*
 * Gives typed, non-null references to the views of the route-detail layout so callers can reach
 * them without looking each one up. Either inflate overload builds the tree from
 * R.layout.activity_route_detail and hands its root to bind, and bind can also be called on a tree
 * that is already inflated. bind searches thirty-three child ids in a fixed alphabetical order and
 * throws a NullPointerException naming the first one it cannot find. When all are found, it casts
 * the root to LinearLayout and passes every view to the constructor. The resulting object holds
 * only final view references and keeps no other state.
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

import com.amap.api.maps.MapView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;

/**
 * A view binding class for the layout 'activity_route_detail'.
 */
public final class ActivityRouteDetailBinding implements ViewBinding {
  /**
   * The root view.
   *
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A view for '@+id/iv_navigation' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final ImageView navigationIcon;

  /**
   * A view for '@+id/layout_business_price' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout businessPriceLayout;

  /**
   * A view for '@+id/layout_fast_slow' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout fastSlowLayout;

  /**
   * A view for '@+id/layout_park' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout parkLayout;

  /**
   * A view for '@+id/layout_punch_mark' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout punchMarkLayout;

  /**
   * A view for '@+id/lineFastSlow' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final View fastSlowLine;

  /**
   * A view for '@+id/ll_station_detail' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout stationDetailLayout;

  /**
   * A view for '@+id/llayout_fastest' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout fastestLayout;

  /**
   * A view for '@+id/llayout_monitor_camera' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout monitorCameraLayout;

  /**
   * A view for '@+id/llayout_screen' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout screenLayout;

  /**
   * A view for '@+id/llayout_shortest' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final LinearLayout shortestLayout;

  /**
   * A view for '@+id/mapView' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final MapView mapView;

  /**
   * A view for '@+id/rl_navigation' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final RelativeLayout navigationLayout;

  /**
   * A view for '@+id/tv_business_price' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView businessPriceText;

  /**
   * A view for '@+id/tv_cost' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView costText;

  /**
   * A view for '@+id/tv_des' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * A view for '@+id/tv_diku_select' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView dikuSelectText;

  /**
   * A view for '@+id/tv_dimian_select' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView dimianSelectText;

  /**
   * A view for '@+id/tv_distance' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView distanceText;

  /**
   * A view for '@+id/tv_end_address' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView endAddressText;

  /**
   * A view for '@+id/tv_fast' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView fastText;

  /**
   * A view for '@+id/tv_fast_select' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView fastSelectText;

  /**
   * A view for '@+id/tv_fastest_distance' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView fastestDistanceText;

  /**
   * A view for '@+id/tv_fastest_time' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView fastestTimeText;

  /**
   * A view for '@+id/tv_name' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView nameText;

  /**
   * A view for '@+id/tv_on_sale' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView onSaleText;

  /**
   * A view for '@+id/tv_original_price' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final DrawLineTextView originalPriceText;

  /**
   * A view for '@+id/tv_shortest_distance' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView shortestDistanceText;

  /**
   * A view for '@+id/tv_shortest_time' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView shortestTimeText;

  /**
   * A view for '@+id/tv_slow' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView slowText;

  /**
   * A view for '@+id/tv_slow_select' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView slowSelectText;

  /**
   * A view for '@+id/tv_start_address' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView startAddressText;

  /**
   * A view for '@+id/tv_unit' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_route_detail
   */
  @NonNull
  public final TextView unitText;

  /**
   * Assigns each argument to its final field without checks, so the non-null promise of the
   * annotations rests on the caller. bind meets it by constructing only after all thirty-three
   * lookups returned a view. Arguments are positional and many share the type TextView, so
   * swapping two of them still compiles and quietly binds the wrong views.
   */
  public ActivityRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationIcon, @NonNull LinearLayout businessPriceLayout,
      @NonNull LinearLayout fastSlowLayout, @NonNull LinearLayout parkLayout,
      @NonNull LinearLayout punchMarkLayout, @NonNull View fastSlowLine,
      @NonNull LinearLayout stationDetailLayout, @NonNull LinearLayout fastestLayout,
      @NonNull LinearLayout monitorCameraLayout, @NonNull LinearLayout screenLayout,
      @NonNull LinearLayout shortestLayout, @NonNull MapView mapView,
      @NonNull RelativeLayout navigationLayout, @NonNull TextView businessPriceText,
      @NonNull TextView costText, @NonNull TextView descriptionText,
      @NonNull TextView dikuSelectText, @NonNull TextView dimianSelectText,
      @NonNull TextView distanceText, @NonNull TextView endAddressText, @NonNull TextView fastText,
      @NonNull TextView fastSelectText, @NonNull TextView fastestDistanceText,
      @NonNull TextView fastestTimeText, @NonNull TextView nameText, @NonNull TextView onSaleText,
      @NonNull DrawLineTextView originalPriceText, @NonNull TextView shortestDistanceText,
      @NonNull TextView shortestTimeText, @NonNull TextView slowText,
      @NonNull TextView slowSelectText, @NonNull TextView startAddressText,
      @NonNull TextView unitText) {
    // When built by bind, this is the same view that was passed to bind, cast to LinearLayout, and
    // it is the object getRoot hands back.
    this.rootLayout = rootView;
    this.navigationIcon = navigationIcon;
    this.businessPriceLayout = businessPriceLayout;
    this.fastSlowLayout = fastSlowLayout;
    this.parkLayout = parkLayout;
    this.punchMarkLayout = punchMarkLayout;
    this.fastSlowLine = fastSlowLine;
    this.stationDetailLayout = stationDetailLayout;
    this.fastestLayout = fastestLayout;
    this.monitorCameraLayout = monitorCameraLayout;
    this.screenLayout = screenLayout;
    this.shortestLayout = shortestLayout;
    // Only the reference is kept; no method of MapView is called anywhere in this class.
    this.mapView = mapView;
    this.navigationLayout = navigationLayout;
    this.businessPriceText = businessPriceText;
    this.costText = costText;
    this.descriptionText = descriptionText;
    this.dikuSelectText = dikuSelectText;
    this.dimianSelectText = dimianSelectText;
    this.distanceText = distanceText;
    this.endAddressText = endAddressText;
    this.fastText = fastText;
    this.fastSelectText = fastSelectText;
    this.fastestDistanceText = fastestDistanceText;
    this.fastestTimeText = fastestTimeText;
    this.nameText = nameText;
    this.onSaleText = onSaleText;
    // The only field of the project's own DrawLineTextView type; every other text field is a plain
    // TextView.
    this.originalPriceText = originalPriceText;
    this.shortestDistanceText = shortestDistanceText;
    this.shortestTimeText = shortestTimeText;
    this.slowText = slowText;
    this.slowSelectText = slowSelectText;
    this.startAddressText = startAddressText;
    this.unitText = unitText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the inflater has no container from which to derive the root's layout
   * parameters, and nothing gets attached.
   */
  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding always wraps the inflated layout root and never parent, because the
   * inflater is told not to attach and the add is done by hand.
   */
  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // parent while still returning the layout's own root. With true it would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // one-argument overload always passes false and never reaches the add.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached to it.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayout and whose descendants carry all the ids below.
   * Each call returns a new binding, so two calls on one tree give two objects sharing the same
   * views.
   */
  @NonNull
  public static ActivityRouteDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block stands in for thirty-three nested ifs. Any failed check jumps past the
    // return to the throw after the block.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id that came back
      // null.
      id = R.id.iv_navigation;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the id. Its generic result is cast on
      // assignment, so a view that has the right id but an unrelated class throws
      // ClassCastException here instead of being reported missing.
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.layout_business_price;
      LinearLayout businessPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessPriceLayout == null) {
        break missingId;
      }

      id = R.id.layout_fast_slow;
      LinearLayout fastSlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastSlowLayout == null) {
        break missingId;
      }

      id = R.id.layout_park;
      LinearLayout parkLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkLayout == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout punchMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchMarkLayout == null) {
        break missingId;
      }

      // Held as plain View, so a view of any class with this id passes.
      id = R.id.lineFastSlow;
      View fastSlowLine = ViewBindings.findChildViewById(rootView, id);
      if (fastSlowLine == null) {
        break missingId;
      }

      id = R.id.ll_station_detail;
      LinearLayout stationDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailLayout == null) {
        break missingId;
      }

      id = R.id.llayout_fastest;
      LinearLayout fastestLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestLayout == null) {
        break missingId;
      }

      id = R.id.llayout_monitor_camera;
      LinearLayout monitorCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (monitorCameraLayout == null) {
        break missingId;
      }

      id = R.id.llayout_screen;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.llayout_shortest;
      LinearLayout shortestLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortestLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_price;
      TextView businessPriceText = ViewBindings.findChildViewById(rootView, id);
      if (businessPriceText == null) {
        break missingId;
      }

      // Because lookups run in sequence, only the earliest absent view is named. For example, if
      // both tv_cost and tv_unit are missing, the message names tv_cost and tv_unit is never
      // searched.
      id = R.id.tv_cost;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_diku_select;
      TextView dikuSelectText = ViewBindings.findChildViewById(rootView, id);
      if (dikuSelectText == null) {
        break missingId;
      }

      id = R.id.tv_dimian_select;
      TextView dimianSelectText = ViewBindings.findChildViewById(rootView, id);
      if (dimianSelectText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.tv_fast_select;
      TextView fastSelectText = ViewBindings.findChildViewById(rootView, id);
      if (fastSelectText == null) {
        break missingId;
      }

      id = R.id.tv_fastest_distance;
      TextView fastestDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (fastestDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_fastest_time;
      TextView fastestTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fastestTimeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView onSaleText = ViewBindings.findChildViewById(rootView, id);
      if (onSaleText == null) {
        break missingId;
      }

      // The view with this id must be a DrawLineTextView or a subclass; a plain TextView here
      // fails the cast instead of taking the missing-view path.
      id = R.id.tv_original_price;
      DrawLineTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_shortest_distance;
      TextView shortestDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (shortestDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_shortest_time;
      TextView shortestTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shortestTimeText == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView slowText = ViewBindings.findChildViewById(rootView, id);
      if (slowText == null) {
        break missingId;
      }

      id = R.id.tv_slow_select;
      TextView slowSelectText = ViewBindings.findChildViewById(rootView, id);
      if (slowSelectText == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-three children were found.
      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A tree with every id present but a root
      // that is not a LinearLayout therefore throws ClassCastException, not the missing-view
      // error.
      return new ActivityRouteDetailBinding((LinearLayout) rootView, navigationIcon,
          businessPriceLayout, fastSlowLayout, parkLayout, punchMarkLayout, fastSlowLine,
          stationDetailLayout, fastestLayout, monitorCameraLayout, screenLayout, shortestLayout,
          mapView, navigationLayout, businessPriceText, costText, descriptionText,
          dikuSelectText, dimianSelectText, distanceText, endAddressText, fastText,
          fastSelectText, fastestDistanceText, fastestTimeText, nameText, onSaleText,
          originalPriceText, shortestDistanceText, shortestTimeText, slowText, slowSelectText,
          startAddressText, unitText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_cost gives a name ending in :id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the guarantee that every field of a returned
    // binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
