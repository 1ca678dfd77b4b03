/*
 * Holds the LinearLayout root of the feedback home layout and three child views. inflate inflates
 * R.layout.activity_feed_back_home, optionally adds it to a parent, and calls bind. bind finds
 * recyclerView, tvFeedback and tvTelephone by id in that order and throws a NullPointerException
 * naming the first one that is absent.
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

import me.jingbin.library.ByRecyclerView;

public final class ActivityFeedBackHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTelephone;

  public ActivityFeedBackHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView recyclerView, @NonNull TextView tvFeedback,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFeedback = tvFeedback;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout parameters on the root are ignored and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added below rather than by the inflater; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feed_back_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackHomeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks here with id set to the failing id, so the throw below names it.
    missingId: {
      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new ActivityFeedBackHomeBinding((LinearLayout) rootView, recyclerView, tvFeedback,
          tvTelephone);
    }
    // Turns the id into a name like com.lanrovex.mobile.belbeza:id/tv_feedback for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
