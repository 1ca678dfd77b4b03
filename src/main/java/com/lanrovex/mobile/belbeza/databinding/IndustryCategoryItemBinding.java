/*
 * Wraps the industry_category_item layout, whose root is a single TextView. The binding therefore
 * holds no child fields, and bind only checks and casts the root. Both inflate overloads end in
 * bind.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovex.mobile.belbeza.R;

public final class IndustryCategoryItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public IndustryCategoryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.industry_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryCategoryItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView. A root that is not a
    // TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndustryCategoryItemBinding((TextView) rootView);
  }
}
