/*
 * Binds fragment_payment_order to its LinearLayout root, an EmptyView under empty_view and a
 * ByRecyclerView under slv_payment_order. inflate builds the tree detached, adds it to the parent
 * if asked, and then calls bind. bind resolves both children by id and constructs the holder. If
 * either lookup fails, it throws NullPointerException with the missing id's name.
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

public final class FragmentPaymentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind needs a view of type EmptyView under empty_view. A view of another type fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ByRecyclerView slvPaymentOrder;

  public FragmentPaymentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ByRecyclerView slvPaymentOrder) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.slvPaymentOrder = slvPaymentOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The root is attached by addView below,
    // never by the inflater.
    View root = inflater.inflate(R.layout.fragment_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // empty_view is checked before slv_payment_order. If both are absent, only empty_view is
      // reported.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.slv_payment_order;
      ByRecyclerView slvPaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (slvPaymentOrder == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. The root must be a LinearLayout for the
      // cast.
      return new FragmentPaymentOrderBinding((LinearLayout) rootView, emptyView, slvPaymentOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
