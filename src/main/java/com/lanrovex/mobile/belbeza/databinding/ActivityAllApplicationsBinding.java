/*
 * Binds the activity_all_applications layout to typed fields so callers reach its views without
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind, which
 * casts the root and finds the single required child, the RecyclerView with id recyclerView. A
 * missing child ends in a NullPointerException naming its id. Otherwise bind returns a binding
 * holding the root, parentView and the list, and getRoot gives back the top LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityAllApplicationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, since both fields come from casting
   * the one root view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAllApplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root itself rather than
    // parent; parent still supplies layout params, and the root is attached by hand below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_all_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllApplicationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAllApplicationsBinding((LinearLayout) rootView, parentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
