/*
 * Binds the empty-view layout used on the apply screen: a LinearLayout root with one TextView and
 * one ImageView. inflate creates the layout and passes the root to bind, which looks up both
 * children by id, throws naming the first one missing, and otherwise returns the binding.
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

public final class LayoutEtcApplyEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView emptyViewImage;

  public LayoutEtcApplyEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewContent, @NonNull ImageView emptyViewImage) {
    this.rootView = rootView;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewImage = emptyViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEtcApplyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtcApplyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below attaches, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_etc_apply_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtcApplyEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The content text is checked before the image, so if both are absent the error names
      // empty_view_content.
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

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutEtcApplyEmptyViewBinding((LinearLayout) rootView, emptyViewContent,
          emptyViewImage);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
