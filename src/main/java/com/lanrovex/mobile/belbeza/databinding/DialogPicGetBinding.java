/*
 * Gives typed access to the views of the dialog_pic_get layout so callers reach each child through
 * a field instead of repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind finds every required child once, and the constructor stores them in final fields.
 * A binding is only built when all of those children are found; otherwise bind throws before
 * construction.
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

public final class DialogPicGetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llPhotograph;

  @NonNull
  public final LinearLayout llTipsAlbum;

  @NonNull
  public final LinearLayout llTipsPhotograph;

  /**
   * bind fills this from the same root view as rootView, so both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final View viewAlbum;

  @NonNull
  public final View whiteSpace;

  /**
   * Parameter rootView_ goes into the rootView field and parameter rootView goes into rootView2;
   * bind passes the same root object for both.
   */
  public DialogPicGetBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivExample,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llPhotograph, @NonNull LinearLayout llTipsAlbum,
      @NonNull LinearLayout llTipsPhotograph, @NonNull LinearLayout rootView,
      @NonNull View viewAlbum, @NonNull View whiteSpace) {
    this.rootView = rootView_;
    this.ivExample = ivExample;
    this.llAlbum = llAlbum;
    this.llCancel = llCancel;
    this.llPhotograph = llPhotograph;
    this.llTipsAlbum = llTipsAlbum;
    this.llTipsPhotograph = llTipsPhotograph;
    this.rootView2 = rootView;
    this.viewAlbum = viewAlbum;
    this.whiteSpace = whiteSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicGetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_pic_get, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null one
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicGetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early exit from the block, it holds the ID of the
    // first view that was not found.
    int id;
    // Any break leaves this labelled block, skips the constructor and falls through to the
    // exception below; only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_photograph;
      LinearLayout llPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llPhotograph == null) {
        break missingId;
      }

      id = R.id.ll_tips_album;
      LinearLayout llTipsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llTipsAlbum == null) {
        break missingId;
      }

      id = R.id.ll_tips_photograph;
      LinearLayout llTipsPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llTipsPhotograph == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.view_album;
      View viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      return new DialogPicGetBinding((LinearLayout) rootView, ivExample, llAlbum, llCancel,
          llPhotograph, llTipsAlbum, llTipsPhotograph, rootView2, viewAlbum, whiteSpace);
    }
    // Example: if iv_example is found but ll_album is not, id still holds R.id.ll_album, and the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
