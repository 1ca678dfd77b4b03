/*
 * Binds the methanol detail layout: a LinearLayout root holding an image, five LinearLayout
 * sections, a RecyclerView, a HorizontalScrollView and six TextViews. inflate creates the view
 * tree from R.layout.activity_methanol_detail and always hands its root to bind. bind looks the
 * children up one by one in a fixed order under the root, stopping at the first absent id. It then
 * either builds an immutable holder whose fields point at those views, or throws a
 * NullPointerException naming that id. Callers read the views through the public final fields and
 * hand getRoot to whatever displays the screen.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityMethanolDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout layoutGoHere;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPunchMark;

  @NonNull
  public final LinearLayout layoutTelephone;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollviewPhoto;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRefluelCar;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views exactly as given, without checks; bind is the path that guarantees each one
   * was found.
   */
  public ActivityMethanolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout layoutGoHere,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutPunchMark, @NonNull LinearLayout layoutTelephone,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollviewPhoto, @NonNull TextView tvCallBack,
      @NonNull TextView tvDistance, @NonNull TextView tvRefluelCar,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.layoutGoHere = layoutGoHere;
    this.layoutPhoto = layoutPhoto;
    this.layoutPrice = layoutPrice;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutTelephone = layoutTelephone;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.scrollviewPhoto = scrollviewPhoto;
    this.tvCallBack = tvCallBack;
    this.tvDistance = tvDistance;
    this.tvRefluelCar = tvRefluelCar;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMethanolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMethanolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent,
    // which bind needs. Attaching is done by hand afterwards, and a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_methanol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMethanolDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the view that was not found, skipping the return
    // and landing on the throw below. If layout_price is absent, the first three lookups succeed,
    // id becomes layout_price, and the eleven lookups after it never run.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.layout_go_here;
      LinearLayout layoutGoHere = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoHere == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout layoutPunchMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPunchMark == null) {
        break missingId;
      }

      id = R.id.layout_telephone;
      LinearLayout layoutTelephone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelephone == null) {
        break missingId;
      }

      // The cast happens only after the first six lookups succeed, so a missing earlier view is
      // reported by name even when the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id of another class throws ClassCastException here, not the missing-view
      // error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview_photo;
      HorizontalScrollView scrollviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_callBack;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_refluel_car;
      TextView tvRefluelCar = ViewBindings.findChildViewById(rootView, id);
      if (tvRefluelCar == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already stored in
      // parentView.
      return new ActivityMethanolDetailBinding((LinearLayout) rootView, ivNavigation, layoutGoHere,
          layoutPhoto, layoutPrice, layoutPunchMark, layoutTelephone, parentView, recyclerView,
          scrollviewPhoto, tvCallBack, tvDistance, tvRefluelCar, tvStationAddress, tvStationName,
          tvTime);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example a name
    // ending in id/tv_time when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
