/*
 * Binds the car map layout: a LinearLayout root holding a map view, location and map-type
 * controls, three layout groups and a top-right container. inflate builds the tree from that
 * layout and passes the root to bind. bind looks up eight children by id in a fixed order, stops
 * at the first absent one and throws with its resource name. Otherwise it returns one instance
 * that holds every reference.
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

public final class ActivityCarMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMapType;

  /**
   * Despite its iv prefix this is a TextView, so bind fails with a ClassCastException if the view
   * at this id is of another class.
   */
  @NonNull
  public final TextView ivMapTypeTxt;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final LinearLayout layRightTop;

  @NonNull
  public final LinearLayout layThree;

  @NonNull
  public final LinearLayout layTwo;

  /**
   * The binding passes no lifecycle calls to this view; the owner of the binding has to make them.
   */
  @NonNull
  public final MapView mMapView;

  /**
   * Same object as rootView, so it is set whenever bind succeeds and needs no lookup by id.
   */
  @NonNull
  public final LinearLayout parrentView;

  public ActivityCarMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMapType, @NonNull TextView ivMapTypeTxt, @NonNull LinearLayout layOne,
      @NonNull LinearLayout layRightTop, @NonNull LinearLayout layThree,
      @NonNull LinearLayout layTwo, @NonNull MapView mMapView, @NonNull LinearLayout parrentView) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivMapType = ivMapType;
    this.ivMapTypeTxt = ivMapTypeTxt;
    this.layOne = layOne;
    this.layRightTop = layRightTop;
    this.layThree = layThree;
    this.layTwo = layTwo;
    this.mMapView = mMapView;
    this.parrentView = parrentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_map, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order, and id follows the current one, so the error names the
      // first that is absent.
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMapType;
      ImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.ivMapTypeTxt;
      TextView ivMapTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTypeTxt == null) {
        break missingId;
      }

      id = R.id.layOne;
      LinearLayout layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }

      id = R.id.layRightTop;
      LinearLayout layRightTop = ViewBindings.findChildViewById(rootView, id);
      if (layRightTop == null) {
        break missingId;
      }

      id = R.id.layThree;
      LinearLayout layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }

      id = R.id.layTwo;
      LinearLayout layTwo = ViewBindings.findChildViewById(rootView, id);
      if (layTwo == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // Assigning the result as MapView casts the found view, so a different class at this id
      // gives a ClassCastException.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      // The root view itself is also exposed as parrentView.
      LinearLayout parrentView = (LinearLayout) rootView;

      // Both rootView and parrentView come from casting the same view, so the root must be a
      // LinearLayout.
      return new ActivityCarMapBinding((LinearLayout) rootView, ivLocation, ivMapType,
          ivMapTypeTxt, layOne, layRightTop, layThree, layTwo, mMapView, parrentView);
    }
    // Reached only after a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
