/*
 * Binds the apply-record layout. inflate loads R.layout.activity_apply_record and passes its root
 * to bind. bind finds a CoordinatorLayout, a TabLayout and a ViewPager2 beneath that root and
 * stores them, with the root, in final fields. A missing child throws NullPointerException naming
 * its id, and a root of another class fails the LinearLayout cast.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityApplyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tlApplyRecord;

  @NonNull
  public final ViewPager2 vpApplyRecord;

  public ActivityApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tlApplyRecord,
      @NonNull ViewPager2 vpApplyRecord) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.tlApplyRecord = tlApplyRecord;
    this.vpApplyRecord = vpApplyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_record, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.coordinator;
      // The search covers all descendants of rootView, not only direct children, and the result
      // type comes from the assignment.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tl_apply_record;
      TabLayout tlApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tlApplyRecord == null) {
        break missingId;
      }

      id = R.id.vp_apply_record;
      ViewPager2 vpApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpApplyRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityApplyRecordBinding((LinearLayout) rootView, coordinator, tlApplyRecord,
          vpApplyRecord);
    }
    // id holds the lookup that failed; for example, a missing pager yields a message ending in
    // id/vp_apply_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
