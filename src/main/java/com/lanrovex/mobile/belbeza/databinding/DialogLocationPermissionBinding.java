/*
 * Wraps the dialog_location_permission layout: an inner LinearLayout found as llayout_basic, plus
 * text views for cancel, description, know and name, under a LinearLayout root. The inflate
 * overloads end in bind, which resolves the five ids in order and throws a NullPointerException
 * naming the first one it cannot find. A binding returned by bind has every field non-null.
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
 * tvCancel and tvKnow are the same ids used by DialogHomePagePermissionBinding. Lookups only
 * search under the rootView given to bind, so the two layouts stay separate.
 */
public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout basic;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView name;

  public DialogLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basic, @NonNull TextView cancel, @NonNull TextView description,
      @NonNull TextView know, @NonNull TextView name) {
    this.rootView = rootView;
    this.basic = basic;
    this.cancel = cancel;
    this.description = description;
    this.know = know;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with false, parent may be null and
    // the root is returned unattached.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // basic is a child found by id, unlike the parent fields in other bindings, which are the
      // root itself.
      id = R.id.llayout_basic;
      LinearLayout basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here after all five lookups succeed.
      return new DialogLocationPermissionBinding((LinearLayout) rootView, basic, cancel,
          description, know, name);
    }
    // id holds the last lookup attempted: with llayout_basic and tvCancel found but tv_description
    // missing, the message names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
