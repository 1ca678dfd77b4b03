/*
 * Binds the activity_etc_apply_list layout, whose one required child is a ByRecyclerView under its
 * LinearLayout root. inflate creates the tree detached, attaches it by hand only on request, and
 * passes its root to bind.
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

/** A view binding for R.layout.activity_etc_apply_list. */
public final class ActivityEtcApplyListBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;

  /** R.id.recyclerView. */
  @NonNull public final ByRecyclerView listRecycler;

  public ActivityEtcApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.listRecycler = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEtcApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_etc_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcApplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, id is set only on the failure path instead of before the lookup; a
      // view under recyclerView that is not a ByRecyclerView throws ClassCastException here.
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      return new ActivityEtcApplyListBinding((LinearLayout) rootView, recyclerView);
    }
    // With the child absent, the message names id/recyclerView rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
