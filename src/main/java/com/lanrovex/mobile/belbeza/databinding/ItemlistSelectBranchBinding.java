/*
 * Wraps the itemlist_select_branch layout so callers reach its seven child views as typed fields
 * rather than by repeated ID lookups. Both inflate methods end in bind, which can also be called
 * on a tree inflated elsewhere. bind resolves every child once and fails fast, naming the first ID
 * it cannot find.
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

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistSelectBranchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, also returned by getRoot; bind fills it by casting the root it
   * was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llayoutSelect;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvItemStationName;

  @NonNull
  public final TextView wtvDistance;

  /**
   * Stores the views as given without any lookup or check; bind is the path that guarantees every
   * one was found.
   */
  public ItemlistSelectBranchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llTelephone,
      @NonNull LinearLayout llayoutSelect, @NonNull TextView tvCarType,
      @NonNull TextView tvItemStationName, @NonNull TextView wtvDistance) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llDistance = llDistance;
    this.llTelephone = llTelephone;
    this.llayoutSelect = llayoutSelect;
    this.tvCarType = tvCarType;
    this.tvItemStationName = tvItemStationName;
    this.wtvDistance = wtvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and bind receives
    // the layout's own root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.itemlist_select_branch, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectBranchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out on its first null, so only the earliest missing view in this order is
    // reported: with both ll_telephone and wtv_distance absent, the message names ll_telephone.
    missingId: {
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

      id = R.id.llayout_select;
      LinearLayout llayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_item_station_name;
      TextView tvItemStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStationName == null) {
        break missingId;
      }

      id = R.id.wtv_distance;
      TextView wtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (wtvDistance == null) {
        break missingId;
      }

      // Reached only when all seven views were found; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemlistSelectBranchBinding((LinearLayout) rootView, imgSelect, llDistance,
          llTelephone, llayoutSelect, tvCarType, tvItemStationName, wtvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
