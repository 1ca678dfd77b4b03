/*
 * Gives typed access to the two required children of the store-list layout, an EmptyView and a
 * ByRecyclerView, under a RelativeLayout root. inflate builds the tree and bind finds both
 * children by id, throwing a NullPointerException that names the first one absent, or otherwise
 * returning one instance holding the root and both children.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView slvStore;

  public ActivityStoreListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView slvStore) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvStore = slvStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout root for bind; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    int id;
    // Checks ll_null before slv_store, and id always holds the id being tried, so if both are
    // absent the message names ll_null.
    missingId: {
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_store;
      ByRecyclerView slvStore = ViewBindings.findChildViewById(rootView, id);
      if (slvStore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children are found.
      return new ActivityStoreListBinding((RelativeLayout) rootView, llNull, slvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
