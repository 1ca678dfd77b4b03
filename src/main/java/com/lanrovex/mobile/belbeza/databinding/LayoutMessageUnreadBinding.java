/*
 * Binds the unread-message layout: inflate builds the tree and passes its root to bind, which
 * looks up the two text views by id and stores them together with the root LinearLayout. The field
 * itemName holds the view with id tv_item_name, and time holds the view with id tv_time.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the {@code layout_message_unread.xml} layout file.
 */
public final class LayoutMessageUnreadBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * tv_item_name
   */
  @NonNull
  public final TextView itemName;

  /**
   * tv_time
   */
  @NonNull
  public final TextView time;

  /**
   * Parameters keep the layout id names, while the fields they fill use the shorter names itemName
   * and time.
   */
  public LayoutMessageUnreadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvTime) {
    this.root = rootView;
    this.itemName = tvItemName;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMessageUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_message_unread, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageUnreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the error names tv_item_name, not
      // tv_time.
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutMessageUnreadBinding((LinearLayout) rootView, tvItemName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
