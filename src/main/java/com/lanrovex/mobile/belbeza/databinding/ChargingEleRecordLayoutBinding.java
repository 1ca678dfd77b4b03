/*
 * Binds the charging record screen: a SuperManListView, an error panel with image, message and
 * errorClick text, and an EmptyView. inflate creates the tree and bind resolves the children by
 * id, throwing with the first missing name. One field, netList, is not looked up at all; bind
 * fills it with the root view, so it and rootView hold the same LinearLayout.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ChargingEleRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView errorImage;

  /**
   * This is always the same object as rootView, because bind assigns the root here instead of
   * searching by id. No id check covers it, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout netList;

  @NonNull
  public final EmptyView noLocation;

  @NonNull
  public final SuperManListView eleRecordList;

  @NonNull
  public final TextView errorClick;

  @NonNull
  public final TextView errorText;

  /**
   * llNetList is passed separately even though bind supplies the root for it. Two LinearLayout and
   * two TextView pairs share types, so their argument order must match the fields.
   */
  public ChargingEleRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout llNetList, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvEleRecord, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorImage = imgErrorLayout;
    this.netList = llNetList;
    this.noLocation = rlNoLocation;
    this.eleRecordList = slvEleRecord;
    this.errorClick = tvErrorClick;
    this.errorText = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingEleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingEleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charging_ele_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingEleRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each real lookup. The root assignment for llNetList between them leaves
    // id untouched, so the error names only the six looked-up children, in the order shown.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      // The net list layout is the root view itself
      LinearLayout llNetList = (LinearLayout) rootView;

      // An EmptyView is required here; a different widget type under rl_no_location fails at this
      // assignment with ClassCastException.
      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_ele_record;
      SuperManListView slvEleRecord = ViewBindings.findChildViewById(rootView, id);
      if (slvEleRecord == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // The root is cast twice, once for llNetList above and once here, so a root that is not a
      // LinearLayout throws ClassCastException before any later lookup runs.
      return new ChargingEleRecordLayoutBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          llNetList, rlNoLocation, slvEleRecord, tvErrorClick, tvErrorLayout);
    }
    // Converts the last id tried into its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
