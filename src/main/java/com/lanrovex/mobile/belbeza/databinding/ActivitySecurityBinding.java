/*
 * Wraps the activity_security layout, whose root is a LinearLayout, in an object exposing nine
 * descendant views as final public fields. The creation path always ends in bind. The one-argument
 * inflate delegates to the three-argument one. That method inflates and optionally attaches, then
 * hands the root to bind. bind resolves each id in turn and either returns a complete binding or
 * throws naming the first absent view. A binding is therefore never produced with a null field.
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

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final RelativeLayout llayoutPhone;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final RelativeLayout rlayoutLoginDevice;

  @NonNull
  public final TextView settingMobile;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView userinfoPwdBtnGo;

  public ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBind,
      @NonNull RelativeLayout llayoutPhone, @NonNull RelativeLayout rlCancellation,
      @NonNull RelativeLayout rlLoginPwd, @NonNull RelativeLayout rlayoutLoginDevice,
      @NonNull TextView settingMobile, @NonNull TextView tvBindStatus, @NonNull TextView tvLabel,
      @NonNull ImageView userinfoPwdBtnGo) {
    this.rootView = rootView;
    this.imgBind = imgBind;
    this.llayoutPhone = llayoutPhone;
    this.rlCancellation = rlCancellation;
    this.rlLoginPwd = rlLoginPwd;
    this.rlayoutLoginDevice = rlayoutLoginDevice;
    this.settingMobile = settingMobile;
    this.tvBindStatus = tvBindStatus;
    this.tvLabel = tvLabel;
    this.userinfoPwdBtnGo = userinfoPwdBtnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no container, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that the returned object is the layout root
    // itself. Attaching is then done explicitly with addView when asked for.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of lookups decides which view an error names. For example, if rl_login_pwd and
    // tv_label were both missing, bind would stop at rl_login_pwd and never check tv_label.
    missingId: {
      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.llayout_phone;
      RelativeLayout llayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhone == null) {
        break missingId;
      }

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.rlayout_login_device;
      RelativeLayout rlayoutLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutLoginDevice == null) {
        break missingId;
      }

      id = R.id.setting_mobile;
      // The local type fixes the type that findChildViewById returns. A view with this id that is
      // not a TextView fails at this assignment with ClassCastException.
      TextView settingMobile = ViewBindings.findChildViewById(rootView, id);
      if (settingMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.userinfo_pwd_btn_go;
      ImageView userinfoPwdBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPwdBtnGo == null) {
        break missingId;
      }

      // By this point all nine lookups have succeeded. The cast also requires the inflated root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ActivitySecurityBinding((LinearLayout) rootView, imgBind, llayoutPhone,
          rlCancellation, rlLoginPwd, rlayoutLoginDevice, settingMobile, tvBindStatus, tvLabel,
          userinfoPwdBtnGo);
    }
    // This line runs only after a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
