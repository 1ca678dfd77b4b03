/*
 * Binds the fragment_annual_list resource: a LinearLayout root holding an EmptyView under ll_null
 * and a ByRecyclerView under rv_annual. Both inflate overloads delegate to bind, which resolves
 * these two ids in order. It either builds the binding or throws a NullPointerException naming the
 * first id it could not resolve.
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

public final class FragmentAnnualListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView rvAnnual;

  public FragmentAnnualListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView rvAnnual) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.rvAnnual = rvAnnual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_annual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when it was added to parent, since the inflater was
    // told not to attach.
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The EmptyView type comes from this declaration; a view under ll_null of another class
      // fails with ClassCastException on assignment.
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rv_annual;
      ByRecyclerView rvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnual == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the two children are stored as found.
      return new FragmentAnnualListBinding((LinearLayout) rootView, llNull, rvAnnual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
