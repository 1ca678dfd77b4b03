/*
 * Binds the fragment_appointment_list resource, a LinearLayout root with an EmptyView at ll_null
 * and a ByRecyclerView at slv_appointment. Either inflate path creates the view tree and calls
 * bind, which collects both children by id and constructs the binding. If a child is absent, bind
 * raises a NullPointerException naming the first absent id.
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

import me.jingbin.library.ByRecyclerView;

public final class FragmentAppointmentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView slvAppointment;

  /**
   * Assigns the given views unchecked; only bind verifies they exist.
   */
  public FragmentAppointmentListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView slvAppointment) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvAppointment = slvAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      // With ll_null present but slv_appointment absent, id is left at R.id.slv_appointment and
      // the message names slv_appointment.
      id = R.id.slv_appointment;
      ByRecyclerView slvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (slvAppointment == null) {
        break missingId;
      }

      return new FragmentAppointmentListBinding((LinearLayout) rootView, llNull, slvAppointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised for a missing view even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
