/*
 * Provides typed fields for the seventeen views of R.layout.dialog_charge_confirm. inflate builds
 * the tree, and bind runs fifteen id lookups in a fixed order. The constructor stores the results
 * together with the root, which also serves as parentView. A missing child stops bind with
 * NullPointerException carrying its resource name. No binding is partly filled, because the
 * instance is created only after every lookup succeeds.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class DialogChargeConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgArrowCar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView labelCar;

  @NonNull
  public final ListView listview;

  /**
   * Not a separate view: bind passes the root cast to LinearLayout, so changes made through
   * parentView and through rootView act on one object.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutAddCar;

  /**
   * Typed as android.widget.Switch, so the view under switch_push must be a Switch or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvAddCarTips;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvParkTips;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under view_anim is accepted; callers must cast it
   * to use methods specific to its type.
   */
  @NonNull
  public final View viewAnim;

  @NonNull
  public final View viewAnimDot;

  /**
   * Arguments follow field order; bind passes the root in both the first and the seventh position.
   */
  public DialogChargeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView imgArrowCar,
      @NonNull ImageView imgClose, @NonNull TextView labelCar, @NonNull ListView listview,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlayoutAddCar,
      @NonNull Switch switchPush, @NonNull TextView tvAddCarTips, @NonNull TextView tvAuto,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvParkTips, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewAnim, @NonNull View viewAnimDot) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgArrowCar = imgArrowCar;
    this.imgClose = imgClose;
    this.labelCar = labelCar;
    this.listview = listview;
    this.parentView = parentView;
    this.rlayoutAddCar = rlayoutAddCar;
    this.switchPush = switchPush;
    this.tvAddCarTips = tvAddCarTips;
    this.tvAuto = tvAuto;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvParkTips = tvParkTips;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewAnim = viewAnim;
    this.viewAnimDot = viewAnimDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root that bind needs; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_charge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so the error names the earliest missing id in
      // that order, not necessarily the first one in the layout file.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_arrow_car;
      ImageView imgArrowCar = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.label_car;
      TextView labelCar = ViewBindings.findChildViewById(rootView, id);
      if (labelCar == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Placed between the listview and rlayout_add_car checks to keep field order; as a cast, it
      // cannot trigger the missing-view break.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlayout_add_car;
      RelativeLayout rlayoutAddCar = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutAddCar == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_add_car_tips;
      TextView tvAddCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarTips == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_park_tips;
      TextView tvParkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTips == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of the root at any depth, but a match on the
      // root's own id is not returned.
      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_anim;
      View viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      // Final check; passing it means all fifteen lookups succeeded.
      id = R.id.view_anim_dot;
      View viewAnimDot = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimDot == null) {
        break missingId;
      }

      return new DialogChargeConfirmBinding((LinearLayout) rootView, bottomView, imgArrowCar,
          imgClose, labelCar, listview, parentView, rlayoutAddCar, switchPush, tvAddCarTips, tvAuto,
          tvCarPlateNumber, tvParkTips, tvRight, tvTitle, viewAnim, viewAnimDot);
    }
    // Example: with switch_push absent, bottomView through rlayout_add_car resolve, id becomes
    // R.id.switch_push, the message is the prefix plus that name, and the eight later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
