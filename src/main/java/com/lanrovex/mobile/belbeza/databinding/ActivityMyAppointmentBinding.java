/*
 * Gives typed access to the activity_my_appointment layout: a LinearLayout root holding a
 * CoordinatorLayout, a TabLayout and a ViewPager2. inflate builds the tree and passes it to bind.
 * bind finds all three children by id before calling the constructor, and throws on the first one
 * absent. The binding only holds the views: linking the tabs to the pager is left to the caller.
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

public final class ActivityMyAppointmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tlAppointment;

  @NonNull
  public final ViewPager2 vpAppointment;

  /**
   * Assigns the three children and the root unchecked. Their non-null state relies on bind's
   * lookups.
   */
  public ActivityMyAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tlAppointment,
      @NonNull ViewPager2 vpAppointment) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.tlAppointment = tlAppointment;
    this.vpAppointment = vpAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view to it happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppointmentBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    missingId: {
      // Lookup order is coordinator, then tl_appointment, then vp_appointment. If several are
      // missing, only the earliest is named in the exception.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tl_appointment;
      TabLayout tlAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tlAppointment == null) {
        break missingId;
      }

      id = R.id.vp_appointment;
      ViewPager2 vpAppointment = ViewBindings.findChildViewById(rootView, id);
      if (vpAppointment == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other type.
      return new ActivityMyAppointmentBinding((LinearLayout) rootView, coordinator, tlAppointment,
          vpAppointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, so a mismatched layout can be
    // identified from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
