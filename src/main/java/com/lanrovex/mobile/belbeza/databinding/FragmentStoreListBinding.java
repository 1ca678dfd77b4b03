/*
 * Gives typed access to the two required child views of the fragment_store_list layout, whose root
 * is a LinearLayout. inflate inflates the layout and forwards the root to bind. bind returns a
 * binding when both children exist and otherwise throws, naming the first missing id.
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

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView slvStore;

  public FragmentStoreListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView slvStore) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvStore = slvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value for bind, and parent only lends layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    int id;
    // If ll_null is found but slv_store is not, id holds R.id.slv_store when the break exits, so
    // the message names it.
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

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentStoreListBinding((LinearLayout) rootView, llNull, slvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
