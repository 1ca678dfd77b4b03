/*
 * Wraps the fragment_have_signed layout, giving typed references to its LinearLayout root and four
 * children: an EmptyView, a ByRecyclerView and two TextViews. Both inflate methods end in bind,
 * which looks the children up in a fixed order and either returns a filled object or throws naming
 * the first id it could not find.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class FragmentHaveSignedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final ByRecyclerView slvRentalOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  public FragmentHaveSignedBinding(@NonNull LinearLayout rootView, @NonNull EmptyView llNull,
      @NonNull ByRecyclerView slvRentalOrder, @NonNull TextView tvCancel,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvRentalOrder = slvRentalOrder;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; if attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_have_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveSignedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run as ll_null, slv_rental_order, tv_cancel, tv_number; if, say, only tv_cancel is
    // missing, the break leaves id at R.id.tv_cancel and tv_number is never searched.
    missingId: {
      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_rental_order;
      ByRecyclerView slvRentalOrder = ViewBindings.findChildViewById(rootView, id);
      if (slvRentalOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All four views were found; casting throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentHaveSignedBinding((LinearLayout) rootView, llNull, slvRentalOrder,
          tvCancel, tvNumber);
    }
    // The resource name in package:type/entry form identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
