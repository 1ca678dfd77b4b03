/*
 * Wraps an inflated scroll_head_layout, a RelativeLayout root holding a nested RelativeLayout, a
 * LinearLayout and a TextView, each exposed as a final field. The inflate overloads build the view
 * tree, attach it to a parent only on request and pass the root to bind. bind looks up the three
 * children in order and either constructs the binding or throws with the name of the first id not
 * found.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ScrollHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * headRoot is a child found under the root by head_root_layout; it is a separate view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout headRoot;

  @NonNull
  public final LinearLayout ptrContainer;

  @NonNull
  public final TextView pullToRefreshText;

  public ScrollHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headRoot, @NonNull LinearLayout ptrContainer,
      @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.headRoot = headRoot;
    this.ptrContainer = ptrContainer;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.scroll_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order matters for the error: with head_root_layout present but ptr_container and
      // pull_to_refresh_text missing, id is R.id.ptr_container at the break and only that name is
      // reported.
      id = R.id.head_root_layout;
      RelativeLayout headRoot = ViewBindings.findChildViewById(rootView, id);
      if (headRoot == null) {
        break missingId;
      }

      id = R.id.ptr_container;
      LinearLayout ptrContainer = ViewBindings.findChildViewById(rootView, id);
      if (ptrContainer == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ScrollHeadLayoutBinding((RelativeLayout) rootView, headRoot, ptrContainer,
          pullToRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
