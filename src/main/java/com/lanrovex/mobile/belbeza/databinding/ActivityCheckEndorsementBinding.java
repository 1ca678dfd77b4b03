/*
 * Binds the check-endorsement layout, whose LinearLayout root holds one required ListView. inflate
 * passes the inflated root to bind, which looks the list up by id and either builds the binding or
 * throws.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCheckEndorsementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.listView. The field name does not follow the id, so the layout must keep the
   * id listView.
   */
  @NonNull
  public final ListView endorsementList;

  public ActivityCheckEndorsementBinding(@NonNull LinearLayout rootView,
      @NonNull ListView endorsementList) {
    this.rootView = rootView;
    this.endorsementList = endorsementList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckEndorsementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckEndorsementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_endorsement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckEndorsementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView endorsementList = ViewBindings.findChildViewById(rootView, id);
      if (endorsementList == null) {
        break missingId;
      }

      return new ActivityCheckEndorsementBinding((LinearLayout) rootView, endorsementList);
    }
    // Reached only when the list is absent; id then holds R.id.listView, which getResourceName
    // expands in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
