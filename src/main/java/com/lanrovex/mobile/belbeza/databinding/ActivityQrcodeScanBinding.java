/*
 * Holds typed references to the views of the QR scanning screen so callers can use them without
 * repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_qrcode_scan and passes the root to bind, or by calling bind on a root that is
 * already inflated. bind finds each required child by id in a fixed order. It then either builds
 * the binding with all of them or throws on the first one it cannot find. The fields are final and
 * set once in the constructor, so an instance always refers to the view tree it was bound to.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores this same FrameLayout in
   * rootLayout too.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A plain View found by id iv_flash_light, separate from the ImageView ivFlashlight found by id
   * ivFlashlight; the two names differ only in letter case, so keep them apart when editing.
   */
  @NonNull
  public final View ivFlashLight;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutFlashLight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvScanOrderNumAble;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View viewArrowAble;

  @NonNull
  public final View viewLogoAble;

  @NonNull
  public final ConstraintLayout viewOrderAble;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull View ivFlashLight,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutFlashLight, @NonNull PreviewView previewView,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvScanOrderNumAble,
      @NonNull TextView tvScanTips, @NonNull TextView tvTest, @NonNull View viewArrowAble,
      @NonNull View viewLogoAble, @NonNull ConstraintLayout viewOrderAble,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashLight = ivFlashLight;
    this.ivFlashlight = ivFlashlight;
    this.ivResult = ivResult;
    this.layoutFlashLight = layoutFlashLight;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.tvScanOrderNumAble = tvScanOrderNumAble;
    this.tvScanTips = tvScanTips;
    this.tvTest = tvTest;
    this.viewArrowAble = viewArrowAble;
    this.viewLogoAble = viewLogoAble;
    this.viewOrderAble = viewOrderAble;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than the parent, which bind needs; the parent only resolves layout params here.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw; when
    // several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.iv_flash_light;
      View ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_flash_light;
      LinearLayout layoutFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashLight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as rootLayout; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_scan_order_num_able;
      TextView tvScanOrderNumAble = ViewBindings.findChildViewById(rootView, id);
      if (tvScanOrderNumAble == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTips == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.view_arrow_able;
      View viewArrowAble = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowAble == null) {
        break missingId;
      }

      id = R.id.view_logo_able;
      View viewLogoAble = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoAble == null) {
        break missingId;
      }

      id = R.id.view_order_able;
      ConstraintLayout viewOrderAble = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderAble == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ActivityQrcodeScanBinding((FrameLayout) rootView, ivFlashLight, ivFlashlight,
          ivResult, layoutFlashLight, previewView, rootLayout, tvScanOrderNumAble, tvScanTips,
          tvTest, viewArrowAble, viewLogoAble, viewOrderAble, viewfinderView);
    }
    // Example: if iv_flash_light is found but ivFlashlight is not, id still equals
    // R.id.ivFlashlight here, and the message ends with its resource name in the form
    // package:id/ivFlashlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
