/*
 * Binds the empty-view layout: a LinearLayout root holding one ImageView and two TextViews.
 * inflate creates the layout and hands the root to bind, which finds the three children by id,
 * throws naming the first one missing, and otherwise builds the binding.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewButton;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView emptyViewImage;

  public LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewButton, @NonNull TextView emptyViewContent,
      @NonNull ImageView emptyViewImage) {
    this.rootView = rootView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewImage = emptyViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The three ids are checked in the order written, so with both the button and image absent
      // the error names empty_view_button.
      id = R.id.empty_view_button;
      TextView emptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyViewButton, emptyViewContent,
          emptyViewImage);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
