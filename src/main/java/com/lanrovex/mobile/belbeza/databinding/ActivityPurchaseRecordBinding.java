/*
 * Binds the purchase-record layout: an error panel (layout, image and two texts), an EmptyView and
 * a SuperManListView under a LinearLayout root, all required. Both inflate paths finish in bind.
 * bind looks the children up in a fixed order and turns the first missing one into a
 * NullPointerException carrying its resource name. The binding holds only view references, and the
 * views keep all of the screen's state.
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

public final class ActivityPurchaseRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorLayoutText;

  @NonNull
  public final TextView errorClickText;

  @NonNull
  public final EmptyView noLocationView;

  @NonNull
  public final SuperManListView purchaseRecordList;

  /**
   * The parameter order matches bind's lookups. It differs from the field order, and the two
   * TextViews are interchangeable to the compiler, so swapping them compiles.
   */
  public ActivityPurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView errorImage,
      @NonNull EmptyView noLocationView, @NonNull SuperManListView purchaseRecordList,
      @NonNull TextView errorClickText, @NonNull TextView errorLayoutText) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorImage = errorImage;
    this.noLocationView = noLocationView;
    this.purchaseRecordList = purchaseRecordList;
    this.errorClickText = errorClickText;
    this.errorLayoutText = errorLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. Adding it to parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The error panel's views are fetched before the list and the EmptyView. If, for example,
      // both error_layout and slv_purchase_record are absent, only error_layout is reported.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      // If the view with id rl_no_location is not an EmptyView, the typed assignment throws
      // ClassCastException instead of reporting a missing view.
      EmptyView noLocationView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationView == null) {
        break missingId;
      }

      id = R.id.slv_purchase_record;
      SuperManListView purchaseRecordList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecordList == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView errorClickText = ViewBindings.findChildViewById(rootView, id);
      if (errorClickText == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView errorLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutText == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found.
      return new ActivityPurchaseRecordBinding((LinearLayout) rootView, errorLayout, errorImage,
              noLocationView, purchaseRecordList, errorClickText, errorLayoutText);
    }
    // For example, a missing tv_error_click leaves id at R.id.tv_error_click, and the message
    // reads "Missing required view with ID: <package>:id/tv_error_click".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
