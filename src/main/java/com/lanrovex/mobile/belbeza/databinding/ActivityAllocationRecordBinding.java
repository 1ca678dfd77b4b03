/*
 * Binds the activity_allocation_record layout, a LinearLayout root holding an EmptyView and a
 * SuperManListView, to typed fields. inflate makes the views and passes the root to bind. bind
 * finds llayout_empty and then slv_allocation_record, and returns a binding only if both exist.
 * Field names differ from the ids, so a lookup failure is reported under the id name, not the
 * field name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityAllocationRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id llayout_empty.
   */
  @NonNull
  public final EmptyView layoutEmpty;

  /**
   * Filled from the view with id slv_allocation_record.
   */
  @NonNull
  public final SuperManListView allocationRecordList;

  public ActivityAllocationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView layoutEmpty, @NonNull SuperManListView allocationRecordList) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.allocationRecordList = allocationRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and never attaches the root.
   */
  @NonNull
  public static ActivityAllocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allocation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocationRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If llayout_empty is absent, the block exits before slv_allocation_record is searched, so
    // only the first missing id is ever reported.
    missingId: {
      id = R.id.llayout_empty;
      EmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.slv_allocation_record;
      SuperManListView allocationRecordList = ViewBindings.findChildViewById(rootView, id);
      if (allocationRecordList == null) {
        break missingId;
      }

      return new ActivityAllocationRecordBinding((LinearLayout) rootView, layoutEmpty,
          allocationRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
