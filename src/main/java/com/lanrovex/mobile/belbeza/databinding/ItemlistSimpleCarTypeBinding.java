/*
 * Wraps the itemlist_simple_car_type layout: a RelativeLayout root with one ImageView and two
 * TextViews. bind is the only place the children are resolved, and both inflate overloads end
 * there, so every binding they return has all three fields set.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistSimpleCarTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLookCar;

  public ItemlistSimpleCarTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView tvDetail, @NonNull TextView tvLookCar) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvDetail = tvDetail;
    this.tvLookCar = tvLookCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSimpleCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root element are dropped and the
    // caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSimpleCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlist_simple_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSimpleCarTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Three lookups guard the constructor: banner_image, then tv_detail, then tv_look_car. If
    // tv_detail is missing, the block is left with id equal to R.id.tv_detail, and tv_look_car is
    // never searched for.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_look_car;
      TextView tvLookCar = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCar == null) {
        break missingId;
      }

      return new ItemlistSimpleCarTypeBinding((RelativeLayout) rootView, bannerImage, tvDetail,
          tvLookCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resolved resource name, so the absent ID can be read from the
    // stack trace without mapping the integer back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
