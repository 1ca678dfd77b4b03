/*
 * Binds the views of the popup_window_permission resource to typed fields, with a LinearLayout as
 * the root. Both inflate overloads create the view tree and pass it to bind. bind finds four
 * children by id in a fixed order. It returns a binding only when all four are present and
 * otherwise throws with the resource name of the first missing id.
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

public final class PopupWindowPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View whiteSpace;

  public PopupWindowPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.whiteSpace = whiteSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_window_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.topView;
      // findChildViewById returns whatever type is assigned, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment instead of being treated as
      // missing.
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      // Declared as View, so unlike the earlier lookups this one cannot fail on type; only a
      // missing id ends the block.
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupWindowPermissionBinding((LinearLayout) rootView, topView, tvContent, tvTitle,
          whiteSpace);
    }
    // Example: with topView found and tv_content absent, id holds R.id.tv_content, and tv_title
    // and whiteSpace are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
