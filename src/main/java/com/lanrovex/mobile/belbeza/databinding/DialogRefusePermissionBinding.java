/*
 * Binds the views of the dialog_refuse_permission layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the layout and hands its root to bind, and bind also works on a
 * root that was inflated elsewhere. bind finds each required child once and constructs the binding
 * only when all six are present.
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

public final class DialogRefusePermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTourist;

  public DialogRefusePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull View maskView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.maskView = maskView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefusePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefusePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root; a parent only lends layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_refuse_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is needed, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefusePermissionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early exit, it identifies the view that was not
    // found.
    int id;
    // A break skips the constructor and falls through to the exception; the return is reached only
    // if every lookup succeeds.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Taken as a plain View, so any view class with this ID is accepted.
      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout; a root of any other class throws
      // ClassCastException.
      return new DialogRefusePermissionBinding((RelativeLayout) rootView, mainLayout, maskView,
          tvCancel, tvConfirm, tvContent, tvTourist);
    }
    // Example: if main_layout and mask_view are found but tv_cancel is not, id holds
    // R.id.tv_cancel, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
