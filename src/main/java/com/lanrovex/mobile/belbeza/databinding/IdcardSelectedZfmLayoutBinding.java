/*
 * Holds typed references to the views of the idcard_selected_zfm_layout layout, whose root is a
 * FrameLayout, so callers avoid repeated lookups. Both inflate overloads end in bind. bind looks
 * up eight child views by ID in a fixed order and passes them to the constructor. A missing view
 * stops the lookups and raises a NullPointerException naming that ID. Every field is final and set
 * once in the constructor.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class IdcardSelectedZfmLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView idcardFrontText;

  @NonNull
  public final TextView idcardBackText;

  @NonNull
  public final ImageView frontIdcardImage;

  @NonNull
  public final ImageView backIdcardImage;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView reasonCloseText;

  /**
   * Parameters arrive in bind's lookup order, not field order: idcradZmText becomes
   * idcardFrontText and idcradFmText becomes idcardBackText, and the two ImageViews map the same
   * way, so a caller building this directly must pass each view in its named slot.
   */
  public IdcardSelectedZfmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUploadingSfzSubmit, @NonNull TextView idcradFmText,
      @NonNull TextView idcradZmText, @NonNull ImageView ivFmIdcard,
      @NonNull ImageView ivZmIdcard, @NonNull RelativeLayout rlReason,
      @NonNull TextView tvDescription, @NonNull TextView tvReasonClose) {
    this.rootView = rootView;
    this.submitButton = btnUploadingSfzSubmit;
    this.idcardFrontText = idcradZmText;
    this.idcardBackText = idcradFmText;
    this.frontIdcardImage = ivZmIdcard;
    this.backIdcardImage = ivFmIdcard;
    this.reasonLayout = rlReason;
    this.descriptionText = tvDescription;
    this.reasonCloseText = tvReasonClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdcardSelectedZfmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the root, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdcardSelectedZfmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; attaching is done separately below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.idcard_selected_zfm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdcardSelectedZfmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the code after it; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.btn_uploading_sfz_submit;
      Button btnUploadingSfzSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadingSfzSubmit == null) {
        break missingId;
      }

      id = R.id.idcrad_fm_text;
      TextView idcradFmText = ViewBindings.findChildViewById(rootView, id);
      if (idcradFmText == null) {
        break missingId;
      }

      id = R.id.idcrad_zm_text;
      TextView idcradZmText = ViewBindings.findChildViewById(rootView, id);
      if (idcradZmText == null) {
        break missingId;
      }

      id = R.id.iv_fm_idcard;
      ImageView ivFmIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivFmIdcard == null) {
        break missingId;
      }

      id = R.id.iv_zm_idcard;
      ImageView ivZmIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivZmIdcard == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reason_close;
      TextView tvReasonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type would throw
      // ClassCastException here.
      return new IdcardSelectedZfmLayoutBinding((FrameLayout) rootView, btnUploadingSfzSubmit,
          idcradFmText, idcradZmText, ivFmIdcard, ivZmIdcard, rlReason, tvDescription,
          tvReasonClose);
    }
    // id still holds the ID of the first view that was not found, so only that one is reported
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
