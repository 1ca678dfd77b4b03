/*
 * Binds the select_item_popup_window layout to typed fields. inflate builds the tree and hands its
 * root to bind, which looks up five children by id in a fixed order and constructs the holder only
 * if each one exists. The root itself doubles as parentLayout, so that field and rootView refer to
 * one view. The first missing child ends binding with a NullPointerException naming its resource.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class SelectItemPopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Found under the listview id. It must be a ListView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View whiteSpaceView;

  /**
   * parrentView is a separate argument, but bind passes the root for it, the same view as
   * rootView.
   */
  public SelectItemPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView ivDelete, @NonNull ListView listview,
      @NonNull LinearLayout parrentView, @NonNull TextView tvTitle, @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.bottomLayout = bottomView;
    this.deleteImage = ivDelete;
    this.listView = listview;
    this.parentLayout = parrentView;
    this.titleText = tvTitle;
    this.whiteSpaceView = whiteSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, when given, only shapes
    // its layout params before it is added by hand.
    View root = inflater.inflate(R.layout.select_item_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemPopupWindowBinding bind(@NonNull View rootView) {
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

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listView == null) {
        break missingId;
      }

      // The root serves as this field without a lookup, so no id is set here. A non-LinearLayout
      // root throws ClassCastException here, before tvTitle and whiteSpace are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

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

      // Runs only when all five lookups returned a view.
      return new SelectItemPopupWindowBinding((LinearLayout) rootView, bottomLayout, deleteImage,
          listView, parentLayout, titleText, whiteSpaceView);
    }
    // id still holds the last value assigned before the break, the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
