/*
 * Binds the views of the activity_hotspot_route layout, including a map view from the AMap SDK, to
 * typed final fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * can also be called on a root that is already inflated. bind looks up 21 required children in a
 * fixed order and hands them, with the root, to the constructor. The constructor only stores them,
 * so every field is set once and never changes. The first id that is not found stops the lookups,
 * and bind throws an exception naming that id. Adding or removing a view therefore means changing
 * the field, the constructor and bind together.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lanrovex.mobile.belbeza.R;

public final class ActivityHotspotRouteBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout, or a
   * ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIllegal;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llayoutFastest;

  @NonNull
  public final LinearLayout llayoutHotspotDetail;

  @NonNull
  public final LinearLayout llayoutScreen;

  @NonNull
  public final LinearLayout llayoutShortest;

  @NonNull
  public final LinearLayout llayoutTrafficPermit;

  /**
   * The map view is only looked up and stored here. Nothing in this class forwards any lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFastestDistance;

  @NonNull
  public final TextView tvFastestTime;

  @NonNull
  public final TextView tvShortestDistance;

  @NonNull
  public final TextView tvShortestTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTrafficPermit;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments are matched by position only. Many of them share the TextView or LinearLayout type,
   * so swapping two of them in the call from bind would still compile but would put views in the
   * wrong fields.
   */
  public ActivityHotspotRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgIllegal, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llayoutFastest, @NonNull LinearLayout llayoutHotspotDetail,
      @NonNull LinearLayout llayoutScreen, @NonNull LinearLayout llayoutShortest,
      @NonNull LinearLayout llayoutTrafficPermit, @NonNull MapView mapView,
      @NonNull TextView tvAddress, @NonNull TextView tvDescription, @NonNull TextView tvEndAddress,
      @NonNull TextView tvFastestDistance, @NonNull TextView tvFastestTime,
      @NonNull TextView tvShortestDistance, @NonNull TextView tvShortestTime,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTag, @NonNull TextView tvTrafficPermit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgIllegal = imgIllegal;
    this.imgPhoto = imgPhoto;
    this.llayoutFastest = llayoutFastest;
    this.llayoutHotspotDetail = llayoutHotspotDetail;
    this.llayoutScreen = llayoutScreen;
    this.llayoutShortest = llayoutShortest;
    this.llayoutTrafficPermit = llayoutTrafficPermit;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvEndAddress = tvEndAddress;
    this.tvFastestDistance = tvFastestDistance;
    this.tvFastestTime = tvFastestTime;
    this.tvShortestDistance = tvShortestDistance;
    this.tvShortestTime = tvShortestTime;
    this.tvStartAddress = tvStartAddress;
    this.tvTag = tvTag;
    this.tvTrafficPermit = tvTrafficPermit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotspotRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotspotRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off in the inflate call. Passing parent still lets the inflater
    // create matching layout params, and the add below does the attaching. attachToParent true
    // with a null parent ends in a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_hotspot_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotspotRouteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. After a break out of the labeled block, this variable
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both tv_tag and
      // tv_type are missing, only tv_tag is reported, because it is checked first.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_illegal;
      ImageView imgIllegal = ViewBindings.findChildViewById(rootView, id);
      if (imgIllegal == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llayout_fastest;
      LinearLayout llayoutFastest = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFastest == null) {
        break missingId;
      }

      id = R.id.llayout_hotspot_detail;
      LinearLayout llayoutHotspotDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHotspotDetail == null) {
        break missingId;
      }

      id = R.id.llayout_screen;
      LinearLayout llayoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (llayoutScreen == null) {
        break missingId;
      }

      id = R.id.llayout_shortest;
      LinearLayout llayoutShortest = ViewBindings.findChildViewById(rootView, id);
      if (llayoutShortest == null) {
        break missingId;
      }

      id = R.id.llayout_traffic_permit;
      LinearLayout llayoutTrafficPermit = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTrafficPermit == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids in the layout, so a rename in the
      // layout must keep the same spelling here.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_fastest_distance;
      TextView tvFastestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestDistance == null) {
        break missingId;
      }

      id = R.id.tv_fastest_time;
      TextView tvFastestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestTime == null) {
        break missingId;
      }

      id = R.id.tv_shortest_distance;
      TextView tvShortestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShortestDistance == null) {
        break missingId;
      }

      id = R.id.tv_shortest_time;
      TextView tvShortestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShortestTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_traffic_permit;
      TextView tvTrafficPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficPermit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All 21 lookups succeeded when this line is reached. The arguments follow the constructor's
      // parameter order.
      return new ActivityHotspotRouteBinding((LinearLayout) rootView, imgBack, imgClose, imgIllegal,
          imgPhoto, llayoutFastest, llayoutHotspotDetail, llayoutScreen, llayoutShortest,
          llayoutTrafficPermit, mapView, tvAddress, tvDescription, tvEndAddress, tvFastestDistance,
          tvFastestTime, tvShortestDistance, tvShortestTime, tvStartAddress, tvTag, tvTrafficPermit,
          tvType);
    }
    // This line runs only after a break. getResourceName turns the failing int id into its
    // resource name, so the exception message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
