/*
 * Binds the dialog_illegal_hotspot_detail layout: a close image, a photo image, text views for
 * address, description, tag and type, and a bottom container, under a LinearLayout root. The
 * inflate overloads inflate without attaching, add the root to the parent on request, and call
 * bind. bind looks up bottomView, img_close, img_photo, tv_address, tv_description, tv_tag and
 * tv_type in that order, storing the root itself as parent. It throws a NullPointerException
 * naming the first id that is absent.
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

public final class DialogIllegalHotspotDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView photo;

  /**
   * Holds the root view itself, cast to LinearLayout, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView type;

  public DialogIllegalHotspotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView closeImage, @NonNull ImageView photo,
      @NonNull LinearLayout parent, @NonNull TextView address, @NonNull TextView description,
      @NonNull TextView tag, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.closeImage = closeImage;
    this.photo = photo;
    this.parent = parent;
    this.address = address;
    this.description = description;
    this.tag = tag;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIllegalHotspotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIllegalHotspotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets the root's layout params; attaching happens below so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_illegal_hotspot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIllegalHotspotDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast sits between the image lookups and the text lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException here, before tv_address or any later id
      // is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The final argument list mirrors the constructor's order, where parent comes right after
      // photo; swapping two TextView arguments would still compile but would bind the wrong views.
      return new DialogIllegalHotspotDetailBinding((LinearLayout) rootView, bottom, closeImage,
          photo, parent, address, description, tag, type);
    }
    // Example: if img_photo and tv_tag are both missing, the block breaks at img_photo and the
    // message names img_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
