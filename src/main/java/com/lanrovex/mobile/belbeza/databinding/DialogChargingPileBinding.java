/*
 * Exposes R.layout.dialog_charging_pile through three parallel sets of FrameLayout, ImageView and
 * TextView fields named for intelligent recommendation, lowest price and my closest, plus a plain
 * View. inflate builds the tree. bind then looks up all ten children by id: frames first, then
 * images, then texts, then view. The root is stored only as rootView. If any lookup returns null,
 * bind throws NullPointerException with that child's resource name instead of returning a partly
 * filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class DialogChargingPileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are grouped by widget type, not by option; the three fields for one option share a
   * suffix, for example flLowestPrice, imgLowestPrice and tvLowestPrice.
   */
  @NonNull
  public final FrameLayout flIntelligentRecommendation;

  @NonNull
  public final FrameLayout flLowestPrice;

  @NonNull
  public final FrameLayout flMyClosest;

  @NonNull
  public final ImageView imgIntelligentRecommendation;

  @NonNull
  public final ImageView imgLowestPrice;

  @NonNull
  public final ImageView imgMyClosest;

  @NonNull
  public final TextView tvIntelligentRecommendation;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvMyClosest;

  /**
   * Declared as View, so whatever widget the layout places under R.id.view is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without validating them; passing null here bypasses the checks that bind
   * makes.
   */
  public DialogChargingPileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIntelligentRecommendation, @NonNull FrameLayout flLowestPrice,
      @NonNull FrameLayout flMyClosest, @NonNull ImageView imgIntelligentRecommendation,
      @NonNull ImageView imgLowestPrice, @NonNull ImageView imgMyClosest,
      @NonNull TextView tvIntelligentRecommendation, @NonNull TextView tvLowestPrice,
      @NonNull TextView tvMyClosest, @NonNull View view) {
    this.rootView = rootView;
    this.flIntelligentRecommendation = flIntelligentRecommendation;
    this.flLowestPrice = flLowestPrice;
    this.flMyClosest = flMyClosest;
    this.imgIntelligentRecommendation = imgIntelligentRecommendation;
    this.imgLowestPrice = imgLowestPrice;
    this.imgMyClosest = imgMyClosest;
    this.tvIntelligentRecommendation = tvIntelligentRecommendation;
    this.tvLowestPrice = tvLowestPrice;
    this.tvMyClosest = tvMyClosest;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and has no parent layout
   * params.
   */
  @NonNull
  public static DialogChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root, which bind needs; attaching happens
    // afterward, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_charging_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargingPileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here are camelCase and must match the layout's android:id values exactly; the
      // search covers the root's descendants, not the root itself.
      id = R.id.flIntelligentRecommendation;
      FrameLayout flIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (flIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.flLowestPrice;
      FrameLayout flLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (flLowestPrice == null) {
        break missingId;
      }

      id = R.id.flMyClosest;
      FrameLayout flMyClosest = ViewBindings.findChildViewById(rootView, id);
      if (flMyClosest == null) {
        break missingId;
      }

      id = R.id.imgIntelligentRecommendation;
      ImageView imgIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.imgLowestPrice;
      ImageView imgLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgLowestPrice == null) {
        break missingId;
      }

      id = R.id.imgMyClosest;
      ImageView imgMyClosest = ViewBindings.findChildViewById(rootView, id);
      if (imgMyClosest == null) {
        break missingId;
      }

      // By this point all three frames and all three images were found, so a missing text view is
      // reported first even if view is missing too.
      id = R.id.tvIntelligentRecommendation;
      TextView tvIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.tvLowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tvMyClosest;
      TextView tvMyClosest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClosest == null) {
        break missingId;
      }

      // R.id.view is an ordinary id named view; this is the tenth and last lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all ten lookups pass.
      return new DialogChargingPileBinding((LinearLayout) rootView, flIntelligentRecommendation,
          flLowestPrice, flMyClosest, imgIntelligentRecommendation, imgLowestPrice, imgMyClosest,
          tvIntelligentRecommendation, tvLowestPrice, tvMyClosest, view);
    }
    // Example: with flMyClosest missing, the third lookup fails, id stays R.id.flMyClosest, and
    // the remaining seven ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
