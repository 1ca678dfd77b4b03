/*
 * Binds the activity_identify_result layout to typed final fields: an image, four text views and
 * the root. The inflate overloads inflate the layout and delegate to bind. bind finds each of the
 * five children by id and passes them, with the root, to the constructor. It throws if any one is
 * absent, naming the first missing id.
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

public final class ActivityIdentifyResultBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTakePhoto;

  public ActivityIdentifyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResult, @NonNull TextView labelTip, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvConfirm, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.labelTip = labelTip;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvConfirm = tvConfirm;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params here, and
    // the add below attaches the root when asked. A true flag with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_identify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyResultBinding bind(@NonNull View rootView) {
    // This variable is updated before every lookup, so after a break it holds the id whose view
    // was not found.
    int id;
    missingId: {
      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.label_tip;
      TextView labelTip = ViewBindings.findChildViewById(rootView, id);
      if (labelTip == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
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

      return new ActivityIdentifyResultBinding((RelativeLayout) rootView, imgResult, labelTip,
          tvCarPlateNumber, tvConfirm, tvTakePhoto);
    }
    // Reached only after a break. For example, a layout without tv_take_photo gives a message
    // ending in id/tv_take_photo, because getResourceName maps the int back to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
