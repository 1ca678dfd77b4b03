/*
 * Wraps the list_item_ele_charge_record_layout layout, whose only bound view is its RelativeLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which checks the root
 * for null, casts it and looks up no children.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovex.mobile.belbeza.R;

public final class ListItemEleChargeRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ListItemEleChargeRecordLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEleChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEleChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which bind casts. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ele_charge_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEleChargeRecordLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root would otherwise pass through the
    // cast, since casting null does not throw, and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new ListItemEleChargeRecordLayoutBinding((RelativeLayout) rootView);
  }
}
