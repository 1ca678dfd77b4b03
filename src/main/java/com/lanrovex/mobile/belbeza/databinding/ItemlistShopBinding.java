/*
 * Wraps the itemlist_shop layout: a LinearLayout root with an ImageView, a RelativeLayout and two
 * TextViews, each held in a public final field. inflate builds the view tree and hands it to bind,
 * which resolves the four children by ID and throws on the first one absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RelativeLayout rlayoutInfo;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvShopName;

  /**
   * Stores the references as given without checking them; only bind verifies that each view was
   * actually found.
   */
  public ItemlistShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShop,
      @NonNull RelativeLayout rlayoutInfo, @NonNull TextView tvCertification,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgShop = imgShop;
    this.rlayoutInfo = rlayoutInfo;
    this.tvCertification = tvCertification;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlist_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.rlayout_info;
      RelativeLayout rlayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemlistShopBinding((LinearLayout) rootView, imgShop, rlayoutInfo, tvCertification,
          tvShopName);
    }
    // getResourceName returns the qualified "package:id/entry" form, so when the first check fails
    // the message ends with ":id/img_shop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
