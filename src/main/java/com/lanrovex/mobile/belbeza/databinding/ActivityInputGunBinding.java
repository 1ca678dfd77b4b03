/*
 * Binds the connector input screen's layout, a LinearLayout holding an EditText and a TextView, to
 * typed fields. inflate builds the tree from R.layout.activity_input_gun and passes it to bind,
 * which returns a binding only when both children are found, and otherwise throws naming the
 * missing id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityInputGunBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtConnector;

  @NonNull
  public final TextView tvCharge;

  public ActivityInputGunBinding(@NonNull LinearLayout rootView, @NonNull EditText edtConnector,
      @NonNull TextView tvCharge) {
    this.rootView = rootView;
    this.edtConnector = edtConnector;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputGunBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // edt_connector is checked first, so it is the one reported when both views are missing.
      id = R.id.edt_connector;
      EditText edtConnector = ViewBindings.findChildViewById(rootView, id);
      if (edtConnector == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ActivityInputGunBinding((LinearLayout) rootView, edtConnector, tvCharge);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
