/*
 * Binds a city header row: a LinearLayout root with one TextView. Inflation by either overload
 * goes through bind, which throws when that text view cannot be found.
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

public final class CityHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  public CityHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header without a parent. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the header view itself, and a non-null parent only
    // determines its LayoutParams. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.city_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Look up the required child view; a missing id ends in the exception below.
    int id;
    missingId: {
      // The id is camel-case here, unlike the snake-case ids of the other layouts, and is used as
      // it stands.
      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CityHeaderItemLayoutBinding((LinearLayout) rootView, tvAreaName);
    }
    // This single lookup is the only way to arrive here, so the message always names the
    // tvAreaName id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
