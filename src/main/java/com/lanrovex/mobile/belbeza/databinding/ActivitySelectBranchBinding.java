/*
 * Wraps the activity_select_branch layout, whose root is a LinearLayout, in an object with twenty
 * public final view references. Creation always flows from inflate to bind. bind fills the fields
 * one by one by id lookup and either constructs the binding or throws naming the first absent
 * view. parentView differs from the other fields: it is taken from the root itself rather than
 * looked up. The constructor receives all references positionally, so bind must pass them in the
 * same order as the parameters.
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
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivitySelectBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llayoutLastSelection;

  @NonNull
  public final LinearLayout llayoutSelect;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final RelativeLayout rlayoutCity;

  @NonNull
  public final RelativeLayout rlayoutSelect;

  @NonNull
  public final SuperManListView slvSupplier;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvItemStationName;

  @NonNull
  public final TextView tvSysMes;

  /**
   * The parameters mirror the field order. Because many share the types LinearLayout and TextView,
   * a swapped argument would still compile but bind the wrong view.
   */
  public ActivitySelectBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgArrow,
      @NonNull ImageView imgErrorLayout, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llTelephone,
      @NonNull LinearLayout llayoutLastSelection, @NonNull LinearLayout llayoutSelect,
      @NonNull LinearLayout parentView, @NonNull LinearLayout rlNoLocation,
      @NonNull RelativeLayout rlayoutCity, @NonNull RelativeLayout rlayoutSelect,
      @NonNull SuperManListView slvSupplier, @NonNull TextView tvCarType,
      @NonNull TextView tvCity, @NonNull TextView tvConfirm, @NonNull TextView tvDistance,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvItemStationName,
      @NonNull TextView tvSysMes) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgArrow = imgArrow;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSelect = imgSelect;
    this.llDistance = llDistance;
    this.llTelephone = llTelephone;
    this.llayoutLastSelection = llayoutLastSelection;
    this.llayoutSelect = llayoutSelect;
    this.parentView = parentView;
    this.rlNoLocation = rlNoLocation;
    this.rlayoutCity = rlayoutCity;
    this.rlayoutSelect = rlayoutSelect;
    this.slvSupplier = slvSupplier;
    this.tvCarType = tvCarType;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvErrorLayout = tvErrorLayout;
    this.tvItemStationName = tvItemStationName;
    this.tvSysMes = tvSysMes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is the concrete LinearLayout root, the same object that parentView holds.
    return rootView;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root, which is what bind
    // expects. When attaching is requested, it is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_select_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nineteen views are looked up here in a fixed sequence, and the first null one stops the
    // search. For example, if img_arrow and tv_city were both missing, only img_arrow is reported.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.llayout_last_selection;
      LinearLayout llayoutLastSelection = ViewBindings.findChildViewById(rootView, id);
      if (llayoutLastSelection == null) {
        break missingId;
      }

      id = R.id.llayout_select;
      LinearLayout llayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSelect == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself cannot be found
      // that way. parentView is therefore the root cast directly, needs no null check and does not
      // change id. It and rootView refer to the same object.
      LinearLayout parentView = (LinearLayout) rootView;

      // If this lookup fails, id holds rl_no_location. No earlier id is involved, because the
      // parentView step above did not assign id.
      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rlayout_city;
      // The declared local type is the type checked on assignment. If the view with this id is not
      // a RelativeLayout, this line throws ClassCastException.
      RelativeLayout rlayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCity == null) {
        break missingId;
      }

      id = R.id.rlayout_select;
      RelativeLayout rlayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutSelect == null) {
        break missingId;
      }

      id = R.id.slv_supplier;
      // The view with this id must be a SuperManListView, or the assignment fails with
      // ClassCastException.
      SuperManListView slvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (slvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_station_name;
      TextView tvItemStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStationName == null) {
        break missingId;
      }

      id = R.id.tv_sys_mes;
      TextView tvSysMes = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMes == null) {
        break missingId;
      }

      // All nineteen looked-up views are non-null here. The root is cast to LinearLayout twice,
      // once as rootView and once earlier as parentView.
      return new ActivitySelectBranchBinding((LinearLayout) rootView, errorLayout, imgArrow,
          imgErrorLayout, imgSelect, llDistance, llTelephone, llayoutLastSelection, llayoutSelect,
          parentView, rlNoLocation, rlayoutCity, rlayoutSelect, slvSupplier, tvCarType, tvCity,
          tvConfirm, tvDistance, tvErrorLayout, tvItemStationName, tvSysMes);
    }
    // id holds the first id whose lookup returned null, and it is resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
