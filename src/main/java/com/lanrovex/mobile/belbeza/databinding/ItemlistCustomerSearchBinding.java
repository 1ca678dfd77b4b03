/*
 * Wraps the customer search list item, built from R.layout.itemlist_customer_search, in an object
 * holding its root LinearLayout and three children found by id. Both inflate overloads end in
 * bind, which either returns a fully populated binding or throws.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

public final class ItemlistCustomerSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImage imgHead;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTelephone;

  public ItemlistCustomerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage imgHead, @NonNull TextView tvCustomerName,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCustomerName = tvCustomerName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Adding to it happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.itemlist_customer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCustomerSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order img_head, tv_customer_name, tv_telephone and stop at the first
    // miss, so one missing view hides any later ones.
    missingId: {
      id = R.id.img_head;
      // The generic lookup is cast to CircleImage on assignment, so a view with this id of another
      // class throws ClassCastException rather than the missing-view exception.
      CircleImage imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      return new ItemlistCustomerSearchBinding((LinearLayout) rootView, imgHead, tvCustomerName,
          tvTelephone);
    }
    // For example, with only tv_telephone missing, the first two lookups succeed, id ends as
    // R.id.tv_telephone, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
