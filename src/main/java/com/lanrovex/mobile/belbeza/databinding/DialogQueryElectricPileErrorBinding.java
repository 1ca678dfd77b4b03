/*
 * Binds the views of the dialog_query_electric_pile_error layout to typed final fields. inflate
 * builds the layout and hands the root to bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up the required children in a fixed order and builds the binding
 * only when all of them exist. The parent field is not a separate child: it is the root itself.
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

public final class DialogQueryElectricPileErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind fills this with the root view cast to LinearLayout, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public DialogQueryElectricPileErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView imgClose, @NonNull LinearLayout parentView,
      @NonNull TextView tvLook, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgClose = imgClose;
    this.parent = parentView;
    this.tvLook = tvLook;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQueryElectricPileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQueryElectricPileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; a given parent only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_query_electric_pile_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQueryElectricPileErrorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the block can report which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast here without any lookup; a root of another view class throws
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogQueryElectricPileErrorBinding((LinearLayout) rootView, bottomView, imgClose,
          parent, tvLook, tvRight, tvTitle);
    }
    // Example: if bottomView and img_close are found but tv_look is not, id holds R.id.tv_look,
    // and getResourceName turns it into the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
