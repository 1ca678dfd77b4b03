/*
 * Binds a city-content row whose LinearLayout root holds one TagFlowLayout. Both inflate overloads
 * inflate the layout and pass it to bind, which either returns the binding or throws when the flow
 * layout is absent.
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
import com.lanrovex.mobile.belbeza.widget.view.flowlayout.TagFlowLayout;

public final class CityContentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  public CityContentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowlayout) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value, and a non-null parent only supplies
    // LayoutParams. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.city_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityContentItemLayoutBinding bind(@NonNull View rootView) {
    // Look up the required child view; a missing id ends in the exception below.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new CityContentItemLayoutBinding((LinearLayout) rootView, flowlayout);
    }
    // Only one id is looked up, so the message always names flowlayout when it is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
