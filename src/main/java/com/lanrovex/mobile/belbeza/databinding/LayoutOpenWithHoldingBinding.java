/*
 * Holds typed references into the layout_open_with_holding view tree: label, tvAgreement, tvOpen
 * and the root RelativeLayout. The inflate overloads inflate that layout and hand its root to
 * bind. bind finds each TextView by id and fails with a NullPointerException naming the first one
 * that is absent. The root RelativeLayout appears as both rootView and rlayoutWithHolding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutOpenWithHoldingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rlayoutWithHolding;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOpen;

  public LayoutOpenWithHoldingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView label, @NonNull RelativeLayout rlayoutWithHolding,
      @NonNull TextView tvAgreement, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.label = label;
    this.rlayoutWithHolding = rlayoutWithHolding;
    this.tvAgreement = tvAgreement;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenWithHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenWithHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root, and attaching is done
    // separately so bind gets that root even when parent is given. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_open_with_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenWithHoldingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run label, tv_agreement, tv_open in that order. A null breaks out with id still set
    // to the failing view's id, which the lines after the block report.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root doubles as this field, and the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rlayoutWithHolding = (RelativeLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new LayoutOpenWithHoldingBinding((RelativeLayout) rootView, label,
          rlayoutWithHolding, tvAgreement, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
