/*
 * Gives typed access to the views of the fragment_service_merchants_list layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind finds four required
 * children in order and returns a binding only when all exist; a missing one ends in a
 * NullPointerException naming its id.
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

public final class FragmentServiceMerchantsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ByRecyclerView slvHotCar;

  @NonNull
  public final TextView tvAllRound;

  @NonNull
  public final TextView tvDistanceFirst;

  public FragmentServiceMerchantsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNull, @NonNull ByRecyclerView slvHotCar,
      @NonNull TextView tvAllRound, @NonNull TextView tvDistanceFirst) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvHotCar = slvHotCar;
    this.tvAllRound = tvAllRound;
    this.tvDistanceFirst = tvDistanceFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceMerchantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets parent supply layout params while the call still returns the inflated root
    // for bind. When attachToParent is true the root is then added to parent, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_merchants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMerchantsListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, the labeled break carries the failing id out of
    // the block. Example: if ll_null and slv_hot_car are found but tv_all_round is not, the
    // message names tv_all_round and tv_distance_first is skipped.
    missingId: {
      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_hot_car;
      ByRecyclerView slvHotCar = ViewBindings.findChildViewById(rootView, id);
      if (slvHotCar == null) {
        break missingId;
      }

      id = R.id.tv_all_round;
      TextView tvAllRound = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRound == null) {
        break missingId;
      }

      id = R.id.tv_distance_first;
      TextView tvDistanceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFirst == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentServiceMerchantsListBinding((LinearLayout) rootView, llNull, slvHotCar,
          tvAllRound, tvDistanceFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
