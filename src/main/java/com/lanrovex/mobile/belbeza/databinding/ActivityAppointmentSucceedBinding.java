/*
 * Binds the appointment-success layout to typed view references. inflate expands
 * R.layout.activity_appointment_succeed and passes the tree to bind. bind finds six TextViews by
 * id and returns them, together with the root LinearLayout, in one holder whose fields cannot be
 * reassigned. bind can also be called on a tree inflated elsewhere, and it throws an exception
 * naming the first required id it cannot find.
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

public final class ActivityAppointmentSucceedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactsView;

  @NonNull
  public final TextView lookView;

  @NonNull
  public final TextView serviceNetView;

  @NonNull
  public final TextView serviceTypeView;

  @NonNull
  public final TextView telephoneView;

  @NonNull
  public final TextView timeView;

  public ActivityAppointmentSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContacts, @NonNull TextView tvLook, @NonNull TextView tvServiceNet,
      @NonNull TextView tvServiceType, @NonNull TextView tvTelephone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    // Field names differ from the layout ids they come from: contactsView is tv_contacts, lookView
    // is tv_look, serviceNetView is tv_service_net, and the rest follow the same tv_ pattern.
    this.contactsView = tvContacts;
    this.lookView = tvLook;
    this.serviceNetView = tvServiceNet;
    this.serviceTypeView = tvServiceType;
    this.telephoneView = tvTelephone;
    this.timeView = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when the caller asks to attach, so
    // parent only supplies layout parameters. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentSucceedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, with tv_look and tv_time both absent, the block breaks at tv_look and id still
    // holds R.id.tv_look.
    missingId: {
      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_service_net;
      TextView tvServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNet == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityAppointmentSucceedBinding((LinearLayout) rootView, tvContacts, tvLook,
          tvServiceNet, tvServiceType, tvTelephone, tvTime);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
