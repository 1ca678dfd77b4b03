/*
 * Binds the address_grid_item layout, which has a LinearLayout root and one required TextView.
 * inflate builds the layout and passes it to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class AddressGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cityNameTv;

  public AddressGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameTv) {
    this.root = rootView;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.address_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so if city_name_tv is absent, id is already R.id.city_name_tv
      // and the error message names it.
      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new AddressGridItemBinding((LinearLayout) rootView, cityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
