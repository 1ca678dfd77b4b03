/*
 * Wraps the view tree inflated from R.layout.view_idcard_popup_menu and holds typed references to
 * its RelativeLayout root and ten child views, so callers don't repeat id lookups. Both inflate
 * overloads build the tree and pass it to bind. bind looks up every required child by id, then
 * either builds the binding or throws with the resource name of the first id it could not find.
 * The constructor only stores references, and getRoot returns the RelativeLayout that callers put
 * on screen.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.RoundAngleImageView;

public final class ViewIdcardPopupMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btCameraSelect;

  @NonNull
  public final TextView btGalleySelect;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tipsFirst;

  @NonNull
  public final RoundAngleImageView tipsImg;

  @NonNull
  public final TextView tipsSecond;

  @NonNull
  public final ImageView tipsSecondDot;

  /**
   * Stores the given views as they are, with no null or type checks. Going through bind is what
   * ensures each argument came from the layout and is non-null.
   */
  public ViewIdcardPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btCameraSelect, @NonNull TextView btGalleySelect,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView imgClose,
      @NonNull RelativeLayout mainView, @NonNull View maskView, @NonNull TextView tipsFirst,
      @NonNull RoundAngleImageView tipsImg, @NonNull TextView tipsSecond,
      @NonNull ImageView tipsSecondDot) {
    this.rootView = rootView;
    this.btCameraSelect = btCameraSelect;
    this.btGalleySelect = btGalleySelect;
    this.buttonLayout = buttonLayout;
    this.imgClose = imgClose;
    this.mainView = mainView;
    this.maskView = maskView;
    this.tipsFirst = tipsFirst;
    this.tipsImg = tipsImg;
    this.tipsSecond = tipsSecond;
    this.tipsSecondDot = tipsSecondDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdcardPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdcardPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_idcard_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdcardPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tips_img and tips_second are absent, id
      // still holds R.id.tips_img when the block is left, so only that id is reported.
      id = R.id.bt_camera_select;
      TextView btCameraSelect = ViewBindings.findChildViewById(rootView, id);
      if (btCameraSelect == null) {
        break missingId;
      }

      id = R.id.bt_galley_select;
      TextView btGalleySelect = ViewBindings.findChildViewById(rootView, id);
      if (btGalleySelect == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tips_first;
      TextView tipsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tipsFirst == null) {
        break missingId;
      }

      id = R.id.tips_img;
      RoundAngleImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.tips_second;
      TextView tipsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tipsSecond == null) {
        break missingId;
      }

      id = R.id.tips_second_dot;
      ImageView tipsSecondDot = ViewBindings.findChildViewById(rootView, id);
      if (tipsSecondDot == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the given root
      // itself to be a RelativeLayout.
      return new ViewIdcardPopupMenuBinding((RelativeLayout) rootView, btCameraSelect,
          btGalleySelect, buttonLayout, imgClose, mainView, maskView, tipsFirst, tipsImg,
          tipsSecond, tipsSecondDot);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
