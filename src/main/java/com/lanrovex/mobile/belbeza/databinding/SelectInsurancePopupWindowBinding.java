/*
 * Binds the select_insurance_popup_window layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up seven child views by id in a fixed order and builds the
 * holder only when all seven are present. parentLayout is not looked up but taken from the root
 * itself, so in a bound instance it and rootView are the same object. A missing child stops
 * binding with a NullPointerException that names its id.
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

public final class SelectInsurancePopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Typed as plain View, so a view of any class under the line id binds here.
   */
  @NonNull
  public final View dividerView;

  /**
   * Same object as rootView when built by bind.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView endorsementText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View whiteSpaceView;

  /**
   * Takes parrentView separately from rootView, although bind passes the same view for both.
   */
  public SelectInsurancePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView ivDelete, @NonNull View line,
      @NonNull LinearLayout parrentView, @NonNull TextView tvBaodan, @NonNull TextView tvPidan,
      @NonNull TextView tvTitle, @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.bottomLayout = bottomView;
    this.deleteImage = ivDelete;
    this.dividerView = line;
    this.parentLayout = parrentView;
    this.insuranceText = tvBaodan;
    this.endorsementText = tvPidan;
    this.titleText = tvTitle;
    this.whiteSpaceView = whiteSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInsurancePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInsurancePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so the layout root is returned,
    // and it is attached below when asked.
    View root = inflater.inflate(R.layout.select_insurance_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInsurancePopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.line);
      if (dividerView == null) {
        break missingId;
      }

      // Not looked up by id: the root fills this slot, and id keeps its previous value because no
      // break can follow. A root that is not a LinearLayout fails here with ClassCastException,
      // before the remaining lookups run.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tv_baodan;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, R.id.tv_baodan);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.tv_pidan;
      TextView endorsementText = ViewBindings.findChildViewById(rootView, R.id.tv_pidan);
      if (endorsementText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      View whiteSpaceView = ViewBindings.findChildViewById(rootView, R.id.whiteSpace);
      if (whiteSpaceView == null) {
        break missingId;
      }

      return new SelectInsurancePopupWindowBinding((LinearLayout) rootView, bottomLayout,
          deleteImage, dividerView, parentLayout, insuranceText, endorsementText, titleText,
          whiteSpaceView);
    }
    // Reports the first missing id in lookup order. For example, with tv_baodan and tvTitle both
    // absent, only tv_baodan is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
