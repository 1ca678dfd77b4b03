/*
 * Binds the cancellation apply success layout, which exposes only its LinearLayout root; inflate
 * builds the tree from that layout, and bind wraps the root without looking up any child.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCancellationApplySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCancellationApplySuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation_apply_success, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationApplySuccessBinding bind(@NonNull View rootView) {
    // Checked at run time because the annotation alone does not stop a Java caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children checked, any LinearLayout passes; another view class fails this cast.
    return new ActivityCancellationApplySuccessBinding((LinearLayout) rootView);
  }
}
