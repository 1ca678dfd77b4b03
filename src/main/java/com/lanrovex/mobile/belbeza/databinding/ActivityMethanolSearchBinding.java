/*
 * Gives typed access to the activity_methanol_search layout: a LinearLayout root holding an
 * EditText, an EmptyView, three ImageViews, a RelativeLayout and a ListView. inflate creates the
 * tree and hands its root to bind. bind looks up the seven children by id and, if all are found,
 * builds the binding. Otherwise it throws, naming the first id that is absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

public final class ActivityMethanolSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ListView slvMethanol;

  /**
   * Assigns the views without validation. The non-null guarantee comes from bind, which calls this
   * only after every lookup succeeds.
   */
  public ActivityMethanolSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull EmptyView emptyView, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearchChargingStation, @NonNull RelativeLayout rlSearch,
      @NonNull ListView slvMethanol) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.rlSearch = rlSearch;
    this.slvMethanol = slvMethanol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMethanolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMethanolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own LinearLayout.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_methanol_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMethanolSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    // A break from any failed lookup lands after this block, with id naming the view that was not
    // found.
    missingId: {
      // Order matters for the message only. If edit_search and slv_methanol are both missing,
      // edit_search is the one reported.
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search_charging_station;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.slv_methanol;
      ListView slvMethanol = ViewBindings.findChildViewById(rootView, id);
      if (slvMethanol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityMethanolSearchBinding((LinearLayout) rootView, editSearch, emptyView,
          imgBack, imgClear, imgSearchChargingStation, rlSearch, slvMethanol);
    }
    // This local shares its name with the block label. Java keeps labels in their own namespace,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
