/*
 * Binds fragment_rent_list to its LinearLayout root, an EmptyView under ll_null and a
 * ByRecyclerView under recyclerView. inflate builds the tree and calls bind. bind looks up the two
 * children and constructs the holder. If either child is missing, bind throws NullPointerException
 * naming that id.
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

public final class FragmentRentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EmptyView here, even though the hot car list layout binds a LinearLayout to the same
   * id name. Each layout decides its own type.
   */
  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView recyclerView;

  public FragmentRentListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent only provides layout params. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // ll_null is checked before recyclerView. With both absent, the error names ll_null.
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires a LinearLayout root.
      return new FragmentRentListBinding((LinearLayout) rootView, llNull, recyclerView);
    }
    // getResourceName gives the readable package:type/entry name for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
