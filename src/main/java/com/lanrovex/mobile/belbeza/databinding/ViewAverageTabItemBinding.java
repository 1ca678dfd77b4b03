/*
 * Binds the two views of a tab item whose root is a RelativeLayout. inflate builds the tree, and
 * bind fetches the label text and the divider by ID, failing with an exception that names the
 * first ID not found.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ViewAverageTabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final View viewItemDivider;

  /**
   * Stores the views without checks; bind is the path that guarantees they are non-null.
   */
  public ViewAverageTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtItem, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.txtItem = txtItem;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAverageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAverageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, and addView attaches afterwards. attachToParent
    // true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_average_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The text lookup runs before the divider lookup. If both are missing, only txt_item is
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.txt_item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewAverageTabItemBinding((RelativeLayout) rootView, txtItem, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
