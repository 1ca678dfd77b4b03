/*
 * Binds the recognition result layout, exposing an image, an InputView and two text views under a
 * RelativeLayout root. inflate inflates the layout unattached, adds it to the parent if asked, and
 * then hands the root to bind. bind resolves each required child by id in the order img_result,
 * input_view, tv_confirm, tv_take_photo. It throws a NullPointerException naming the first of
 * these it cannot find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.belbeza.keyboard.view.InputView;

public final class ActivityRecognitionResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTakePhoto;

  public ActivityRecognitionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResult, @NonNull InputView inputView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.inputView = inputView;
    this.tvConfirm = tvConfirm;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by the branch below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The view found under input_view must be an InputView, or this assignment throws
      // ClassCastException.
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivityRecognitionResultBinding((RelativeLayout) rootView, imgResult, inputView,
          tvConfirm, tvTakePhoto);
    }
    // Example: if img_result and input_view are found but tv_confirm is not, id is R.id.tv_confirm
    // here, and tv_take_photo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
