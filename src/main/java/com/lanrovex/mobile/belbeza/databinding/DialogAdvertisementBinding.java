/*
 * Wraps R.layout.dialog_advertisement and exposes its BannerGalleryView, its close image and a
 * LinearLayout child. inflate builds the layout and passes it to bind. bind checks the three
 * children by id in field order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById returns a generic type that is cast to BannerGalleryView at the assignment,
   * so a layout with another view type under bgv_ad fails with ClassCastException.
   */
  @NonNull
  public final BannerGalleryView bgvAd;

  @NonNull
  public final ImageView imgClose;

  /**
   * Looked up by the id no_ovalLayout among the root's descendants; it is not the root.
   */
  @NonNull
  public final LinearLayout noOvalLayout;

  public DialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull BannerGalleryView bgvAd, @NonNull ImageView imgClose,
      @NonNull LinearLayout noOvalLayout) {
    this.rootView = rootView;
    this.bgvAd = bgvAd;
    this.imgClose = imgClose;
    this.noOvalLayout = noOvalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; parent, when given, only adds layout params.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgv_ad;
      BannerGalleryView bgvAd = ViewBindings.findChildViewById(rootView, id);
      if (bgvAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Last check; if it fails, the message names no_ovalLayout even though bgv_ad and img_close
      // were found.
      id = R.id.no_ovalLayout;
      LinearLayout noOvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOvalLayout == null) {
        break missingId;
      }

      return new DialogAdvertisementBinding((LinearLayout) rootView, bgvAd, imgClose,
          noOvalLayout);
    }
    // getResourceName turns the int id back into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
