/*
 * Exposes the single ByRecyclerView of the activity_nearby_store_list layout, with the
 * LinearLayout root returned by getRoot. inflate builds the tree and hands it to bind, which finds
 * recyclerView by id and throws, naming that id, if it is absent.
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

import me.jingbin.library.ByRecyclerView;

public final class ActivityNearbyStoreListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ByRecyclerView recyclerView;

  public ActivityNearbyStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNearbyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. addView below attaches the root, and
    // that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nearby_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyStoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With only one required child there is a single check before construction. The root must be
      // a LinearLayout for the cast to succeed.
      return new ActivityNearbyStoreListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
