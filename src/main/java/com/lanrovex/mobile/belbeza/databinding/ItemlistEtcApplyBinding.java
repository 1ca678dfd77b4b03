/*
 * Binds the ETC application list item from R.layout.itemlist_etc_apply, exposing four TextViews
 * and an HLTagView under a LinearLayout root. The two inflate overloads build the tree and call
 * bind, which fills all five fields or throws, so a returned binding has no null field.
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
import com.lanrovex.mobile.belbeza.widget.view.HLTagView;

public final class ItemlistEtcApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarPlateNumbers;

  @NonNull
  public final TextView tvCreateOperatorName;

  @NonNull
  public final TextView tvGmtCreate;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Typed as HLTagView, not TextView; bind requires the view with id tvStatus to be of that class.
   */
  @NonNull
  public final HLTagView tvStatus;

  public ItemlistEtcApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlateNumbers, @NonNull TextView tvCreateOperatorName,
      @NonNull TextView tvGmtCreate, @NonNull TextView tvQuantity,
      @NonNull HLTagView tvStatus) {
    this.rootView = rootView;
    this.tvCarPlateNumbers = tvCarPlateNumbers;
    this.tvCreateOperatorName = tvCreateOperatorName;
    this.tvGmtCreate = tvGmtCreate;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistEtcApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistEtcApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding to it is a separate step, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_etc_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistEtcApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These R.id constants use the same camelCase spelling as the fields, so renaming an id in
      // the layout changes the constant used here.
      id = R.id.tvCarPlateNumbers;
      TextView tvCarPlateNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumbers == null) {
        break missingId;
      }

      id = R.id.tvCreateOperatorName;
      TextView tvCreateOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOperatorName == null) {
        break missingId;
      }

      id = R.id.tvGmtCreate;
      TextView tvGmtCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvGmtCreate == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The generic lookup is cast to HLTagView on assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view exception.
      HLTagView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemlistEtcApplyBinding((LinearLayout) rootView, tvCarPlateNumbers,
          tvCreateOperatorName, tvGmtCreate, tvQuantity, tvStatus);
    }
    // If, say, tvQuantity alone is missing, the first three lookups succeed, id stays
    // R.id.tvQuantity, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
