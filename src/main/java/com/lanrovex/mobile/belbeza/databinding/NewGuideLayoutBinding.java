/*
 * Binds the views of the new_guide_layout resource to typed fields. The layout has a
 * RelativeLayout root, nine image views and three nested RelativeLayouts. The two inflate
 * overloads create the view tree and pass its root to bind. bind resolves the twelve children
 * strictly in the order of the fields, then casts the root and builds the binding. If any child is
 * absent, it raises a NullPointerException that names the first missing id.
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

public final class NewGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStep1Long;

  @NonNull
  public final ImageView ivStep1Next;

  @NonNull
  public final ImageView ivStep1Station;

  @NonNull
  public final ImageView ivStep2Long;

  @NonNull
  public final ImageView ivStep2Next;

  @NonNull
  public final ImageView ivStep2Station;

  @NonNull
  public final ImageView ivStep3Long;

  @NonNull
  public final ImageView ivStep3Next;

  @NonNull
  public final ImageView ivStep3Scan;

  @NonNull
  public final RelativeLayout rlFirstStep;

  @NonNull
  public final RelativeLayout rlSecondStep;

  @NonNull
  public final RelativeLayout rlThirdStep;

  /**
   * Takes the references as given with no null checks of its own; only bind verifies that each
   * view exists before calling it.
   */
  public NewGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStep1Long,
      @NonNull ImageView ivStep1Next, @NonNull ImageView ivStep1Station,
      @NonNull ImageView ivStep2Long, @NonNull ImageView ivStep2Next,
      @NonNull ImageView ivStep2Station, @NonNull ImageView ivStep3Long,
      @NonNull ImageView ivStep3Next, @NonNull ImageView ivStep3Scan,
      @NonNull RelativeLayout rlFirstStep, @NonNull RelativeLayout rlSecondStep,
      @NonNull RelativeLayout rlThirdStep) {
    this.rootView = rootView;
    this.ivStep1Long = ivStep1Long;
    this.ivStep1Next = ivStep1Next;
    this.ivStep1Station = ivStep1Station;
    this.ivStep2Long = ivStep2Long;
    this.ivStep2Next = ivStep2Next;
    this.ivStep2Station = ivStep2Station;
    this.ivStep3Long = ivStep3Long;
    this.ivStep3Next = ivStep3Next;
    this.ivStep3Scan = ivStep3Scan;
    this.rlFirstStep = rlFirstStep;
    this.rlSecondStep = rlSecondStep;
    this.rlThirdStep = rlThirdStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the view is added only through the explicit addView
    // below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGuideLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever check fails leaves the matching id
      // behind for the error message below.
      id = R.id.iv_step1_long;
      ImageView ivStep1Long = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Long == null) {
        break missingId;
      }

      id = R.id.iv_step1_next;
      ImageView ivStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Next == null) {
        break missingId;
      }

      id = R.id.iv_step1_station;
      ImageView ivStep1Station = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Station == null) {
        break missingId;
      }

      id = R.id.iv_step2_long;
      ImageView ivStep2Long = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Long == null) {
        break missingId;
      }

      id = R.id.iv_step2_next;
      ImageView ivStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Next == null) {
        break missingId;
      }

      id = R.id.iv_step2_station;
      ImageView ivStep2Station = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Station == null) {
        break missingId;
      }

      id = R.id.iv_step3_long;
      ImageView ivStep3Long = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Long == null) {
        break missingId;
      }

      id = R.id.iv_step3_next;
      ImageView ivStep3Next = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Next == null) {
        break missingId;
      }

      id = R.id.iv_step3_scan;
      ImageView ivStep3Scan = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Scan == null) {
        break missingId;
      }

      // The three nested layouts are checked after all nine image views, so when an image view and
      // a layout are both missing, the image view is the one reported.
      id = R.id.rl_first_step;
      RelativeLayout rlFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstStep == null) {
        break missingId;
      }

      id = R.id.rl_second_step;
      RelativeLayout rlSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondStep == null) {
        break missingId;
      }

      id = R.id.rl_third_step;
      RelativeLayout rlThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdStep == null) {
        break missingId;
      }

      // The root is cast only at this point, after all twelve lookups; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new NewGuideLayoutBinding((RelativeLayout) rootView, ivStep1Long, ivStep1Next,
          ivStep1Station, ivStep2Long, ivStep2Next, ivStep2Station, ivStep3Long, ivStep3Next,
          ivStep3Scan, rlFirstStep, rlSecondStep, rlThirdStep);
    }
    // Example: if iv_step2_next is missing, the lookups for step 1 succeed, id holds
    // R.id.iv_step2_next, and the message ends with that id's resource name; the later lookups are
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
