/*
 * Wraps an inflated pwd_widgetw layout, a FrameLayout holding one EditText and six ImageViews
 * whose ids carry an sdk2 prefix, exposing each as a final field. Inflation never attaches through
 * the inflater itself; the root is added to the parent only when requested and is then passed to
 * bind. bind finds every child in a fixed order and returns a binding only when all seven exist.
 * Otherwise it throws with the resource name of the first one missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class PwdWidgetwBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field names drop the id prefix, so simpleEdit is found in the layout as
   * sdk2_pwd_edit_simple and each simpleXImg as sdk2_pwd_x_img.
   */
  @NonNull
  public final EditText simpleEdit;

  @NonNull
  public final ImageView simpleFiveImg;

  @NonNull
  public final ImageView simpleFourImg;

  @NonNull
  public final ImageView simpleOneImg;

  @NonNull
  public final ImageView simpleSixImg;

  @NonNull
  public final ImageView simpleThreeImg;

  @NonNull
  public final ImageView simpleTwoImg;

  public PwdWidgetwBinding(@NonNull FrameLayout rootView, @NonNull EditText simpleEdit,
      @NonNull ImageView simpleFiveImg, @NonNull ImageView simpleFourImg,
      @NonNull ImageView simpleOneImg, @NonNull ImageView simpleSixImg,
      @NonNull ImageView simpleThreeImg, @NonNull ImageView simpleTwoImg) {
    this.rootView = rootView;
    this.simpleEdit = simpleEdit;
    this.simpleFiveImg = simpleFiveImg;
    this.simpleFourImg = simpleFourImg;
    this.simpleOneImg = simpleOneImg;
    this.simpleSixImg = simpleSixImg;
    this.simpleThreeImg = simpleThreeImg;
    this.simpleTwoImg = simpleTwoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdWidgetwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdWidgetwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; attaching happens in the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pwd_widgetw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdWidgetwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookups run edit first, then five, four, one, six, three, two; if sdk2_pwd_one_img and
      // sdk2_pwd_two_img are both absent, the break happens at one and the message names it.
      id = R.id.sdk2_pwd_edit_simple;
      EditText simpleEdit = ViewBindings.findChildViewById(rootView, id);
      if (simpleEdit == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_five_img;
      ImageView simpleFiveImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleFiveImg == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_four_img;
      ImageView simpleFourImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleFourImg == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_one_img;
      ImageView simpleOneImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleOneImg == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_six_img;
      ImageView simpleSixImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleSixImg == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_three_img;
      ImageView simpleThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleThreeImg == null) {
        break missingId;
      }

      id = R.id.sdk2_pwd_two_img;
      ImageView simpleTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (simpleTwoImg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new PwdWidgetwBinding((FrameLayout) rootView, simpleEdit, simpleFiveImg, simpleFourImg,
          simpleOneImg, simpleSixImg, simpleThreeImg, simpleTwoImg);
    }
    // Reached only through a break, so id holds the one child that stopped the lookups, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
