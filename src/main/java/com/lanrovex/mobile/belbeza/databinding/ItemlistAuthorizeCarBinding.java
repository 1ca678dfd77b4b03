/*
 * Wraps the views of the itemlist_authorize_car layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Both inflate overloads end in the three-argument
 * form, which inflates the layout and passes the new root to bind. bind is also the entry point
 * when a view has already been inflated elsewhere. It resolves nine required child ids in a fixed
 * order and either returns a fully populated instance or throws, so a binding built by bind never
 * holds a null field.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistAuthorizeCarBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts the given root to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlAuthorizeItemInfo;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverBind;

  @NonNull
  public final TextView tvDriverTel;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSystem;

  public ItemlistAuthorizeCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlAuthorizeItemInfo, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverBind, @NonNull TextView tvDriverTel,
      @NonNull TextView tvOperate, @NonNull TextView tvReturnDate, @NonNull TextView tvStatus,
      @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.rlAuthorizeItemInfo = rlAuthorizeItemInfo;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvDriver = tvDriver;
    this.tvDriverBind = tvDriverBind;
    this.tvDriverTel = tvDriverTel;
    this.tvOperate = tvOperate;
    this.tvReturnDate = tvReturnDate;
    this.tvStatus = tvStatus;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the layout's root element produce no layout
   * params until the view is added to a container.
   */
  @NonNull
  public static ItemlistAuthorizeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistAuthorizeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and passes parent only so the inflater can build matching
    // layout params; attaching by hand below keeps the returned view as the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.itemlist_authorize_car, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistAuthorizeCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names exactly the view that
    // failed: with tv_driver absent, the first two lookups succeed and id still holds
    // R.id.tv_driver.
    missingId: {
      id = R.id.rl_authorize_item_info;
      LinearLayout rlAuthorizeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorizeItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_bind;
      TextView tvDriverBind = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverBind == null) {
        break missingId;
      }

      id = R.id.tv_driver_tel;
      TextView tvDriverTel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTel == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      return new ItemlistAuthorizeCarBinding((LinearLayout) rootView, rlAuthorizeItemInfo,
          tvCarPlateNumber, tvDriver, tvDriverBind, tvDriverTel, tvOperate, tvReturnDate, tvStatus,
          tvSystem);
    }
    // getResourceName gives the full package:type/entry name, here ending in id/ plus the view's
    // id name, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
