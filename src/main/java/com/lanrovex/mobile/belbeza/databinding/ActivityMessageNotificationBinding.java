/*
 * Holds typed references to the views of the message notification layout: a LinearLayout root, a
 * Switch and a TextView. inflate builds the tree from R.layout.activity_message_notification and
 * passes its root to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root, cast to LinearLayout, for both fields.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvInfo;

  public ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull Switch switchPush, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.switchPush = switchPush;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // bind then searches the right tree. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityMessageNotificationBinding((LinearLayout) rootView, parentView,
          switchPush, tvInfo);
    }
    // Reached only through break, when id still holds the lookup that failed; a missing tv_info
    // gives a message ending in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
