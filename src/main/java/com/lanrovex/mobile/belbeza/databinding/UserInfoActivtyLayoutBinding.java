/*
 * Holds typed references to the views of the user info screen layout. The inflate methods build
 * the view tree from R.layout.user_info_activty_layout, and bind looks up each required child by
 * its ID and hands them all to the constructor. A caller either inflates and shows getRoot(), or
 * binds a tree that is already inflated. In both paths, one missing ID stops construction with an
 * exception, so a binding made through bind has every field set. The root must be a LinearLayout,
 * and it is stored twice, as rootView and as root.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

/**
 * Every field is final and set once in the constructor. The binding therefore reflects the view
 * tree as it was at bind time, and views replaced later are not picked up without binding again.
 */
public final class UserInfoActivtyLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot(); it is the same object as root below.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImage civHeadimg;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgNickname;

  @NonNull
  public final View lineAuthenticationName;

  @NonNull
  public final View lineNoticeNumber;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llHeadImg;

  @NonNull
  public final RelativeLayout llayoutPhone;

  @NonNull
  public final RelativeLayout realName;

  @NonNull
  public final RelativeLayout realNameAuth;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final RelativeLayout rlayoutAuthentication;

  @NonNull
  public final RelativeLayout rlayoutNoticeNumber;

  /**
   * Same object as rootView, because bind fills both from the one cast of the bound view, so
   * either field can be used.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView settingMobile;

  @NonNull
  public final TextView tvAuthenticationName;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvHeadImg;

  @NonNull
  public final TextView tvHeadImgText;

  @NonNull
  public final TextView tvNoticePhone;

  /**
   * tvRealName and tvRealname are separate views, bound from the distinct IDs tv_real_name and
   * tv_realname; in Java their names differ only by letter case.
   */
  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final ImageView userinfoAuthBtnGo;

  @NonNull
  public final ImageView userinfoHeadimgBtnGo;

  @NonNull
  public final ImageView userinfoPwdBtnGo;

  /**
   * Stores the views as given, without checks. Through bind, none of them is null; a direct caller
   * of this constructor has to ensure that itself.
   */
  public UserInfoActivtyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage civHeadimg, @NonNull ImageView imgBind, @NonNull ImageView imgNickname,
      @NonNull View lineAuthenticationName, @NonNull View lineNoticeNumber,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llHeadImg,
      @NonNull RelativeLayout llayoutPhone, @NonNull RelativeLayout realName,
      @NonNull RelativeLayout realNameAuth, @NonNull RelativeLayout rlLoginPwd,
      @NonNull RelativeLayout rlayoutAuthentication, @NonNull RelativeLayout rlayoutNoticeNumber,
      @NonNull LinearLayout root, @NonNull TextView settingMobile,
      @NonNull TextView tvAuthenticationName, @NonNull TextView tvBindStatus,
      @NonNull TextView tvCertificationStatus, @NonNull TextView tvHeadImg,
      @NonNull TextView tvHeadImgText, @NonNull TextView tvNoticePhone,
      @NonNull TextView tvRealName, @NonNull TextView tvRealname,
      @NonNull ImageView userinfoAuthBtnGo, @NonNull ImageView userinfoHeadimgBtnGo,
      @NonNull ImageView userinfoPwdBtnGo) {
    this.rootView = rootView;
    this.civHeadimg = civHeadimg;
    this.imgBind = imgBind;
    this.imgNickname = imgNickname;
    this.lineAuthenticationName = lineAuthenticationName;
    this.lineNoticeNumber = lineNoticeNumber;
    this.llChangePwd = llChangePwd;
    this.llHeadImg = llHeadImg;
    this.llayoutPhone = llayoutPhone;
    this.realName = realName;
    this.realNameAuth = realNameAuth;
    this.rlLoginPwd = rlLoginPwd;
    this.rlayoutAuthentication = rlayoutAuthentication;
    this.rlayoutNoticeNumber = rlayoutNoticeNumber;
    this.root = root;
    this.settingMobile = settingMobile;
    this.tvAuthenticationName = tvAuthenticationName;
    this.tvBindStatus = tvBindStatus;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvHeadImg = tvHeadImg;
    this.tvHeadImgText = tvHeadImgText;
    this.tvNoticePhone = tvNoticePhone;
    this.tvRealName = tvRealName;
    this.tvRealname = tvRealname;
    this.userinfoAuthBtnGo = userinfoAuthBtnGo;
    this.userinfoHeadimgBtnGo = userinfoHeadimgBtnGo;
    this.userinfoPwdBtnGo = userinfoPwdBtnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and the view is attached nowhere; the caller adds getRoot() wherever it is shown.
   */
  @NonNull
  public static UserInfoActivtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so the root gets layout params from it, and always with
   * attachToRoot false. Attaching is done by hand with addView, so that the inflated view, not
   * parent, becomes the binding's root. attachToParent true needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static UserInfoActivtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_activty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all are found. The
   * labeled block lets any failed lookup jump straight to the error path below. If the root is not
   * a LinearLayout, the cast throws ClassCastException.
   */
  @NonNull
  public static UserInfoActivtyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the ID of the last lookup tried, which
    // is the one that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup; with the order reversed, a failure would report the
      // previous view's ID instead.
      id = R.id.civ_headimg;
      // findChildViewById searches only beneath rootView, so a view with this ID elsewhere in the
      // window is not found here.
      CircleImage civHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (civHeadimg == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_nickname;
      ImageView imgNickname = ViewBindings.findChildViewById(rootView, id);
      if (imgNickname == null) {
        break missingId;
      }

      id = R.id.line_authentication_name;
      View lineAuthenticationName = ViewBindings.findChildViewById(rootView, id);
      if (lineAuthenticationName == null) {
        break missingId;
      }

      id = R.id.line_notice_number;
      View lineNoticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNoticeNumber == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_head_img;
      LinearLayout llHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadImg == null) {
        break missingId;
      }

      id = R.id.llayout_phone;
      RelativeLayout llayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhone == null) {
        break missingId;
      }

      id = R.id.real_name;
      RelativeLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      RelativeLayout realNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuth == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.rlayout_authentication;
      RelativeLayout rlayoutAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutAuthentication == null) {
        break missingId;
      }

      id = R.id.rlayout_notice_number;
      RelativeLayout rlayoutNoticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutNoticeNumber == null) {
        break missingId;
      }

      // The root gets no ID lookup and no null check: it is the argument itself, cast to
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.setting_mobile;
      TextView settingMobile = ViewBindings.findChildViewById(rootView, id);
      if (settingMobile == null) {
        break missingId;
      }

      id = R.id.tv_authentication_name;
      TextView tvAuthenticationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationName == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_certification_status;
      TextView tvCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_head_img;
      TextView tvHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_head_img_text;
      TextView tvHeadImgText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImgText == null) {
        break missingId;
      }

      id = R.id.tv_notice_phone;
      TextView tvNoticePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.userinfo_auth_btn_go;
      ImageView userinfoAuthBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (userinfoAuthBtnGo == null) {
        break missingId;
      }

      id = R.id.userinfo_headimg_btn_go;
      ImageView userinfoHeadimgBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (userinfoHeadimgBtnGo == null) {
        break missingId;
      }

      id = R.id.userinfo_pwd_btn_go;
      ImageView userinfoPwdBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPwdBtnGo == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The argument order must match the
      // constructor's parameter order, and rootView and root receive the same object.
      return new UserInfoActivtyLayoutBinding((LinearLayout) rootView, civHeadimg, imgBind,
          imgNickname, lineAuthenticationName, lineNoticeNumber, llChangePwd, llHeadImg,
          llayoutPhone, realName, realNameAuth, rlLoginPwd, rlayoutAuthentication,
          rlayoutNoticeNumber, root, settingMobile, tvAuthenticationName, tvBindStatus,
          tvCertificationStatus, tvHeadImg, tvHeadImgText, tvNoticePhone, tvRealName, tvRealname,
          userinfoAuthBtnGo, userinfoHeadimgBtnGo, userinfoPwdBtnGo);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry. If
    // img_bind is absent, the message ends in :id/img_bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partial binding, and the lookups
    // after the failing one are not attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
