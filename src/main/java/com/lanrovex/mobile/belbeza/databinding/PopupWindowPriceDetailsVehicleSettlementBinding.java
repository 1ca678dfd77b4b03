/*
 * Binds the views of the popup_window_price_details_vehicle_settlement resource to typed fields.
 * The layout has a LinearLayout root containing a RecyclerView, an image view, two text views, two
 * linear layouts and a plain View. The inflate overloads create the layout and hand its root to
 * bind. bind resolves the seven children in a fixed order, checking each before the next. It then
 * casts the root and returns the binding, or throws with the name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class PopupWindowPriceDetailsVehicleSettlementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llTcqTips;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTcqTips;

  /**
   * Assigns the references without checking them; bind is the path that ensures each one is
   * non-null before this runs.
   */
  public PopupWindowPriceDetailsVehicleSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull View blank, @NonNull LinearLayout bottomView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llTcqTips, @NonNull RecyclerView lvList, @NonNull TextView tvRight,
      @NonNull TextView tvTcqTips) {
    this.rootView = rootView;
    this.blank = blank;
    this.bottomView = bottomView;
    this.ivLeft = ivLeft;
    this.llTcqTips = llTcqTips;
    this.lvList = lvList;
    this.tvRight = tvRight;
    this.tvTcqTips = tvTcqTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPriceDetailsVehicleSettlementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container, and the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPriceDetailsVehicleSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the view is attached below when requested,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_window_price_details_vehicle_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPriceDetailsVehicleSettlementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      // The seven lookups run in field order; if both blank and lv_list are missing, only blank is
      // reported, because the first failed check leaves the block.
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llTcqTips;
      LinearLayout llTcqTips = ViewBindings.findChildViewById(rootView, id);
      if (llTcqTips == null) {
        break missingId;
      }

      id = R.id.lv_list;
      // A view with this id that is not a RecyclerView fails with ClassCastException on this
      // assignment, not with the missing-view error.
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTcqTips;
      TextView tvTcqTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTcqTips == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupWindowPriceDetailsVehicleSettlementBinding((LinearLayout) rootView, blank,
          bottomView, ivLeft, llTcqTips, lvList, tvRight, tvTcqTips);
    }
    // id still holds the value set just before the failed lookup, so the message ends with that
    // view's resource name; for example, it ends in id/tvRight when only tvRight is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
