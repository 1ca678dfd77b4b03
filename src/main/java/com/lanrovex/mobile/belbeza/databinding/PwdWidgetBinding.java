/*
 * Wraps an inflated pwd_widget layout, a FrameLayout holding one EditText and six ImageViews, so
 * callers reach each view through a final field instead of repeated lookups. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, then hand the
 * root to bind. bind resolves the seven children in a fixed order. It either returns a complete
 * binding or throws a NullPointerException naming the first missing id, so no field of a returned
 * binding is null.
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

public final class PwdWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView fiveImg;

  @NonNull
  public final ImageView fourImg;

  @NonNull
  public final ImageView oneImg;

  @NonNull
  public final ImageView sixImg;

  @NonNull
  public final ImageView threeImg;

  @NonNull
  public final ImageView twoImg;

  public PwdWidgetBinding(@NonNull FrameLayout rootView, @NonNull EditText edit,
      @NonNull ImageView fiveImg, @NonNull ImageView fourImg, @NonNull ImageView oneImg,
      @NonNull ImageView sixImg, @NonNull ImageView threeImg, @NonNull ImageView twoImg) {
    this.rootView = rootView;
    this.edit = edit;
    this.fiveImg = fiveImg;
    this.fourImg = fourImg;
    this.oneImg = oneImg;
    this.sixImg = sixImg;
    this.threeImg = threeImg;
    this.twoImg = twoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params; a caller adding the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that combination always needs a
    // parent.
    View root = inflater.inflate(R.layout.pwd_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The EditText is checked first, then the images in five, four, one, six, three, two order;
      // that order decides which id the exception reports when more than one child is missing.
      id = R.id.pwd_edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pwd_five_img;
      ImageView fiveImg = ViewBindings.findChildViewById(rootView, id);
      if (fiveImg == null) {
        break missingId;
      }

      id = R.id.pwd_four_img;
      ImageView fourImg = ViewBindings.findChildViewById(rootView, id);
      if (fourImg == null) {
        break missingId;
      }

      id = R.id.pwd_one_img;
      ImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.pwd_six_img;
      ImageView sixImg = ViewBindings.findChildViewById(rootView, id);
      if (sixImg == null) {
        break missingId;
      }

      id = R.id.pwd_three_img;
      ImageView threeImg = ViewBindings.findChildViewById(rootView, id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.pwd_two_img;
      ImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PwdWidgetBinding((FrameLayout) rootView, edit, fiveImg, fourImg, oneImg, sixImg,
          threeImg, twoImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so if
    // pwd_four_img was the first child absent, that entry name appears in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
