/*
 * Binds a station list screen made of a SuperManListView, an error panel with image and message,
 * and a RelativeLayout exposed as noLocation. Its shape follows the bill history screen binding,
 * but it has no clickable error text and uses a RelativeLayout where that one uses EmptyView.
 * inflate builds the tree and bind resolves five children by id, throwing with the name of the
 * first one missing.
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

public final class ChargeRecoderListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout noLocation;

  @NonNull
  public final SuperManListView stationList;

  @NonNull
  public final TextView errorText;

  public ChargeRecoderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull RelativeLayout rlNoLocation, @NonNull SuperManListView slvStationList,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorImage = imgErrorLayout;
    this.noLocation = rlNoLocation;
    this.stationList = slvStationList;
    this.errorText = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeRecoderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeRecoderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.charge_recoder_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeRecoderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is error_layout, img_error_layout, rl_no_location, slv_station_list,
    // tv_error_layout. id tracks the current one so the break reports it.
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

      id = R.id.rl_no_location;
      // findChildViewById returns the declared type, so a different widget under rl_no_location
      // fails with ClassCastException at this assignment, not with the missing-view message.
      RelativeLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_station_list;
      SuperManListView slvStationList = ViewBindings.findChildViewById(rootView, id);
      if (slvStationList == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // The cast requires the screen root to be a LinearLayout.
      return new ChargeRecoderListLayoutBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          rlNoLocation, slvStationList, tvErrorLayout);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
