/*
 * Binds the fragment_branch_list layout. inflate builds the tree, and bind finds an EmptyView and
 * a ByRecyclerView under a RelativeLayout root, throwing with the resource name of whichever id it
 * cannot resolve first.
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

public final class FragmentBranchListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView slvHotCar;

  public FragmentBranchListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView slvHotCar) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvHotCar = slvHotCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params while bind still
    // receives the inflated root; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchListBinding bind(@NonNull View rootView) {
    int id;
    // ll_null is checked before slv_hot_car, so when both are absent the exception names ll_null
    // only.
    missingId: {
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_hot_car;
      ByRecyclerView slvHotCar = ViewBindings.findChildViewById(rootView, id);
      if (slvHotCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentBranchListBinding((RelativeLayout) rootView, llNull, slvHotCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
