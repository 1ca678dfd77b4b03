/*
 * Holds typed references to the views of the current-store layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout with inflate, which passes the new
 * root to bind, or hands an existing root straight to bind. bind looks up each required child by
 * id, stops at the first one absent and throws, and otherwise builds the binding through the
 * constructor. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class LayoutCurrentStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The same object as rootView: bind passes the root, cast to LinearLayout, for both fields, so
   * no child lookup backs this field.
   */
  @NonNull
  public final LinearLayout layoutCurrentStore;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout rlNavigation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrentShop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSwitchStore;

  @NonNull
  public final TextView tvTime;

  public LayoutCurrentStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutCurrentStore, @NonNull LinearLayout llTelephone,
      @NonNull LinearLayout rlNavigation, @NonNull TextView tvAddress,
      @NonNull TextView tvCurrentShop, @NonNull TextView tvDistance,
      @NonNull TextView tvSwitchStore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutCurrentStore = layoutCurrentStore;
    this.llTelephone = llTelephone;
    this.rlNavigation = rlNavigation;
    this.tvAddress = tvAddress;
    this.tvCurrentShop = tvCurrentShop;
    this.tvDistance = tvDistance;
    this.tvSwitchStore = tvSwitchStore;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout root, which bind also stores in layoutCurrentStore.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_current_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentStoreBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in a fixed order, so if both img_arrow and tv_time are absent the error
    // names img_arrow, the first one reached.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the root is not a
      // LinearLayout, before any later lookup runs.
      LinearLayout layoutCurrentStore = (LinearLayout) rootView;

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      LinearLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_shop;
      TextView tvCurrentShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentShop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_switch_store;
      TextView tvSwitchStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null.
      return new LayoutCurrentStoreBinding((LinearLayout) rootView, imgArrow, layoutCurrentStore,
          llTelephone, rlNavigation, tvAddress, tvCurrentShop, tvDistance, tvSwitchStore, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
