/*
 * Gives typed access to the activity_modify_nickname layout: a LinearLayout root with a TFEditText
 * and one ImageView. inflate feeds bind, and bind requires both children to be present before it
 * calls the constructor.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.TFEditText;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TFEditText edtNickname;

  @NonNull
  public final ImageView imgClear;

  /**
   * Stores the root and both children as given. bind is what ensures none of them is null.
   */
  public ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TFEditText edtNickname, @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that getRoot returns this layout's root. Attaching to the
    // parent is a separate step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.edt_nickname;
      TFEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      // This id is spelled imgClear, not img_clear. The R constant must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is any other
      // type.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, edtNickname, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
