/*
 * Binds the views of the popup_stop_charge resource to typed fields. Its root is a FrameLayout
 * holding a LinearLayout and two text views. inflate creates the layout and hands its root to
 * bind. bind looks up the three children in a fixed order and either returns a fully filled
 * binding or throws, naming the first id it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class PopupStopChargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStop;

  public PopupStopChargeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull LinearLayout contentView, @NonNull TextView tvCancel, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.background = background;
    this.contentView = contentView;
    this.tvCancel = tvCancel;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStopChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStopChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so parent only supplies layout params; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_stop_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStopChargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      // Taken by cast because findChildViewById does not match the root itself; this throws
      // ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout background = (FrameLayout) rootView;

      // If content_view is present but tv_stop is missing, the block ends at the last check with
      // id set to R.id.tv_stop.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new PopupStopChargeBinding((FrameLayout) rootView, background, contentView, tvCancel,
          tvStop);
    }
    // getResourceName turns the stored int id back into its full resource name, so the message
    // shows the view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
