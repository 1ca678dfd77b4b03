/*
 * Gives typed access to the ImageView and TextView of the itemlist_selected_common layout; both
 * inflate methods pass the fresh tree to bind, which resolves the two children by ID.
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

public final class ItemlistSelectedCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoosed;

  @NonNull
  public final TextView tvName;

  public ItemlistSelectedCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChoosed, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgChoosed = imgChoosed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent is applied by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_selected_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectedCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // img_choosed is looked up first, so if both children are absent the error names img_choosed.
    missingId: {
      id = R.id.img_choosed;
      ImageView imgChoosed = ViewBindings.findChildViewById(rootView, id);
      if (imgChoosed == null) {
        break missingId;
      }

      // Uses R.id.tv_name; the layout must declare this exact ID for bind to succeed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemlistSelectedCommonBinding((LinearLayout) rootView, imgChoosed, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
