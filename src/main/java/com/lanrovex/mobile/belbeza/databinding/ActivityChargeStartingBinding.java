/*
 * Holds typed references to the views of the activity_charge_starting layout. The inflate
 * overloads build the view tree from that layout and pass it to bind. bind finds each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 * getRoot returns the same LinearLayout that bind cast.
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

public final class ActivityChargeStartingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewAnim;

  @NonNull
  public final View viewAnimDot;

  public ActivityChargeStartingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull View viewAnim, @NonNull View viewAnimDot) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewAnim = viewAnim;
    this.viewAnimDot = viewAnimDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params,
    // and addView below does the attaching. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charge_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeStartingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path while id still holds that
    // lookup's id. Only the first missing view in this order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_anim;
      View viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      id = R.id.view_anim_dot;
      View viewAnimDot = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimDot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all five
      // children were found.
      return new ActivityChargeStartingBinding((LinearLayout) rootView, imgBack, tvTitle,
          tvTitleRight, viewAnim, viewAnimDot);
    }
    // Converts the numeric id to its resource name, such as
    // com.lanrovex.mobile.belbeza:id/tv_title, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
