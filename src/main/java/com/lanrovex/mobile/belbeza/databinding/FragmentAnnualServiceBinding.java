/*
 * Binds the fragment_annual_service resource, a LinearLayout root with a nested LinearLayout
 * (layout_flow) and a description TextView. Callers obtain it through inflate or bind, then reach
 * the two children through final fields and the root through getRoot.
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

public final class FragmentAnnualServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFlow;

  @NonNull
  public final TextView tvDescription;

  public FragmentAnnualServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFlow, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.layoutFlow = layoutFlow;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true the inflater would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_annual_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // layout_flow is looked up first, so it is the id reported when both children are missing.
      id = R.id.layout_flow;
      LinearLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentAnnualServiceBinding((LinearLayout) rootView, layoutFlow, tvDescription);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
