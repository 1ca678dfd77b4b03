/*
 * Holds the views of the activity_logout layout, whose root is a RelativeLayout, together with a
 * CheckBox and two TextViews. Both inflate variants produce the tree and pass it to bind. bind
 * requires all three children and throws naming the first absent ID, so callers get either a
 * complete binding or an exception.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLogoutAgreement;

  public ActivityLogoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckAgreement,
      @NonNull TextView tvApply, @NonNull TextView tvLogoutAgreement) {
    this.rootView = rootView;
    this.ckAgreement = ckAgreement;
    this.tvApply = tvApply;
    this.tvLogoutAgreement = tvLogoutAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. With attachToParent true the root
    // is added through addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_logout_agreement;
      TextView tvLogoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAgreement == null) {
        break missingId;
      }

      // getRoot returns this RelativeLayout, so the cast ties the binding to a layout whose top
      // view is a RelativeLayout; any other type throws ClassCastException.
      return new ActivityLogoutBinding((RelativeLayout) rootView, ckAgreement, tvApply,
          tvLogoutAgreement);
    }
    // For a tree that has ck_agreement and tv_apply but no tv_logout_agreement, id ends as
    // R.id.tv_logout_agreement, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
