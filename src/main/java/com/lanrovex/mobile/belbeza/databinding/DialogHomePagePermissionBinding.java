/*
 * Gives typed access to the dialog_home_page_permission layout, a LinearLayout holding two text
 * views looked up as tvCancel and tvKnow. The inflate overloads funnel into bind, which looks up
 * both ids in order and throws a NullPointerException naming the first one absent.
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

public final class DialogHomePagePermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView know;

  public DialogHomePagePermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView know) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.know = know;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_home_page_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePagePermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      // If both ids are missing, only tvCancel is reported, because the block exits at the first
      // null.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogHomePagePermissionBinding((LinearLayout) rootView, cancel, know);
    }
    // The resource name includes the package and type, so the message identifies the exact id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
