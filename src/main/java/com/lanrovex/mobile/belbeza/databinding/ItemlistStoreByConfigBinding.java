/*
 * Wraps the configured store list-item layout so callers get its root LinearLayout, a
 * FlexboxLayout, two ImageViews and four TextViews as typed fields. Both inflate overloads inflate
 * the layout and pass it to bind. bind resolves every child in a fixed order and builds the
 * instance only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemlistStoreByConfigBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind gets it by casting the root, so the layout's
   * root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The type comes from the Google flexbox library, so the layout must declare this child as that
   * class for the lookup's result to be used as one.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imgQualification;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabelBusinessTypeName;

  @NonNull
  public final TextView tvName;

  public ItemlistStoreByConfigBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView imgQualification,
      @NonNull ImageView imgStore, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvLabelBusinessTypeName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.imgQualification = imgQualification;
    this.imgStore = imgStore;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLabelBusinessTypeName = tvLabelBusinessTypeName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistStoreByConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload uses a null parent and no attach, so the returned view carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistStoreByConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new view and not the parent. When
    // attachToParent is true, the view is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.itemlist_store_by_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistStoreByConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups only search beneath this root. Ids such as tv_address, which other item layouts
    // also use, therefore resolve to this layout's own views. The order matters: flexbox is
    // checked first, so if it and img_store are both missing, only flexbox is reported.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.img_qualification;
      ImageView imgQualification = ViewBindings.findChildViewById(rootView, id);
      if (imgQualification == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_labelBusinessTypeName;
      TextView tvLabelBusinessTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBusinessTypeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemlistStoreByConfigBinding((LinearLayout) rootView, flexbox, imgQualification,
          imgStore, tvAddress, tvDistance, tvLabelBusinessTypeName, tvName);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
