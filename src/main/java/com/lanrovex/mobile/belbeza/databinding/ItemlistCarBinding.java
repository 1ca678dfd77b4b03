/*
 * Wraps one inflated itemlist_car layout and keeps direct references to its ImageView and two
 * WaldTextView children, so a list row can be filled without repeated view lookups. Both inflate
 * overloads end in bind. bind resolves each child by id and only then builds the instance. bind
 * can also be called on its own for a view that was inflated elsewhere. All fields are final and
 * set once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ItemlistCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final WaldTextView tvCarNumber;

  @NonNull
  public final WaldTextView tvVinNumber;

  public ItemlistCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRecord,
      @NonNull WaldTextView tvCarNumber, @NonNull WaldTextView tvVinNumber) {
    this.rootView = rootView;
    this.imgRecord = imgRecord;
    this.tvCarNumber = tvCarNumber;
    this.tvVinNumber = tvVinNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot stays false. Attaching
    // happens through the explicit addView below, so attachToParent true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.itemlist_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      WaldTextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_vin_number;
      WaldTextView tvVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemlistCarBinding((RelativeLayout) rootView, imgRecord, tvCarNumber, tvVinNumber);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, a missing tv_vin_number gives a message ending in ":id/tv_vin_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
