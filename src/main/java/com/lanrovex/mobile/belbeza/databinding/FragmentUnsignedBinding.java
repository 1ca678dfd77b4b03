/*
 * Holds typed references to the views of the fragment_unsigned layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds seven
 * required children by id in a fixed order, then passes them to the constructor together with the
 * root cast to LinearLayout. The first child that cannot be found stops binding with a
 * NullPointerException naming that id. As a result, an instance only exists when every field
 * refers to a real view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

public final class FragmentUnsignedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final EmptyView llNull;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final ByRecyclerView slvRentalOrder;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectAll;

  public FragmentUnsignedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectAll,
      @NonNull EmptyView llNull, @NonNull LinearLayout llayoutCheckAll,
      @NonNull ByRecyclerView slvRentalOrder, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.llNull = llNull;
    this.llayoutCheckAll = llayoutCheckAll;
    this.slvRentalOrder = slvRentalOrder;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind cast to LinearLayout, so generic ViewBinding callers can
    // reach the whole tree.
    return rootView;
  }

  @NonNull
  public static FragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsignedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; order decides what is reported, e.g. with both ll_null and tv_confirm absent, only
    // ll_null appears in the message.
    missingId: {
      id = R.id.img_select_all;
      // findChildViewById searches below rootView, not the root itself, and returns null when no
      // view has this id; its generic result is cast on assignment, so a view of another type here
      // throws ClassCastException.
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_null;
      EmptyView llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.llayout_check_all;
      LinearLayout llayoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCheckAll == null) {
        break missingId;
      }

      id = R.id.slv_rental_order;
      ByRecyclerView slvRentalOrder = ViewBindings.findChildViewById(rootView, id);
      if (slvRentalOrder == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new FragmentUnsignedBinding((LinearLayout) rootView, imgSelectAll, llNull,
          llayoutCheckAll, slvRentalOrder, tvAgreement, tvConfirm, tvSelectAll);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
