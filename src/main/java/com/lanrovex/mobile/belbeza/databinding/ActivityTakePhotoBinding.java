/*
 * Gives typed, final references to the views of the take-photo layout, whose root is a FrameLayout
 * and which includes the custom CameraSurfaceView and CameraTopRectView. The inflate overloads
 * create the layout and pass its root to bind. Bind finds each child by id in order and hands them
 * all to the constructor. Binding either yields every view or throws on the first one absent, and
 * no field changes afterwards.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.CameraSurfaceView;
import com.lanrovex.mobile.belbeza.widget.view.CameraTopRectView;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final LinearLayout llayoutFlashLight;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  @NonNull
  public final RelativeLayout rlayoutTitle;

  @NonNull
  public final TextView tvCodeScanTitle;

  @NonNull
  public final TextView tvTest;

  /**
   * Assigns the views unchecked; bind only calls this once every lookup has returned a view.
   */
  public ActivityTakePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull CameraSurfaceView cameraSurfaceView,
      @NonNull ImageView goBack, @NonNull ImageView imgExample, @NonNull ImageView imgTakePhoto,
      @NonNull ImageView ivFlashLight, @NonNull LinearLayout llayoutFlashLight,
      @NonNull CameraTopRectView rectOnCamera, @NonNull RelativeLayout rlayoutTitle,
      @NonNull TextView tvCodeScanTitle, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cameraSurfaceView = cameraSurfaceView;
    this.goBack = goBack;
    this.imgExample = imgExample;
    this.imgTakePhoto = imgTakePhoto;
    this.ivFlashLight = ivFlashLight;
    this.llayoutFlashLight = llayoutFlashLight;
    this.rectOnCamera = rectOnCamera;
    this.rlayoutTitle = rlayoutTitle;
    this.tvCodeScanTitle = tvCodeScanTitle;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root as passed in from bind.
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. Any attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so at the break id names exactly the view that
    // was not found. The lookups are scoped to this root's descendants.
    missingId: {
      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.cameraSurfaceView;
      CameraSurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.img_example;
      ImageView imgExample = ViewBindings.findChildViewById(rootView, id);
      if (imgExample == null) {
        break missingId;
      }

      id = R.id.img_take_photo;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.llayout_flash_light;
      LinearLayout llayoutFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFlashLight == null) {
        break missingId;
      }

      id = R.id.rectOnCamera;
      CameraTopRectView rectOnCamera = ViewBindings.findChildViewById(rootView, id);
      if (rectOnCamera == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      RelativeLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCodeScanTitle;
      TextView tvCodeScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups. A root of another type passes
      // every check and then fails here with a ClassCastException.
      return new ActivityTakePhotoBinding((FrameLayout) rootView, cameraPreviewLayout,
          cameraSurfaceView, goBack, imgExample, imgTakePhoto, ivFlashLight, llayoutFlashLight,
          rectOnCamera, rlayoutTitle, tvCodeScanTitle, tvTest);
    }
    // Turns the leftover integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers see the first missing view by name rather than
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
