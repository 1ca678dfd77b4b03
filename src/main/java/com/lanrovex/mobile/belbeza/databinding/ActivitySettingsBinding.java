/*
 * Binds the activity_settings layout to final fields. The layout has a RelativeLayout root with a
 * logout text view, an environment image, a divider view, a top bar and ten RelativeLayout rows.
 * inflate builds the tree and passes its root to bind, which resolves fourteen child ids in a
 * fixed order and stops at the first one missing. The root itself is kept twice, in rootView and
 * rootView2. Because every field is resolved in bind, adding a row needs a new field, constructor
 * parameter, lookup and argument, all kept in matching positions.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ImageView envImage;

  /**
   * Typed as plain View, so any view class declared with line_help is accepted.
   */
  @NonNull
  public final View helpLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout envLayout;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final RelativeLayout messageNotificationLayout;

  @NonNull
  public final RelativeLayout myInfoLayout;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final RelativeLayout personInfoLayout;

  @NonNull
  public final RelativeLayout safeLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView2;

  /**
   * Parameters are positional: the first is stored in rootView and the last in rootView2, and the
   * rest map one-to-one to the fields in declaration order. Callers must keep the argument order
   * used in bind.
   */
  public ActivitySettingsBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView btnLogout, @NonNull ImageView imgEnv, @NonNull View lineHelp,
      @NonNull LinearLayout llayoutTop, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlayoutEnv,
      @NonNull RelativeLayout rlayoutLicense, @NonNull RelativeLayout rlayoutMessageNotification,
      @NonNull RelativeLayout rlayoutMyinfo, @NonNull RelativeLayout rlayoutPermission,
      @NonNull RelativeLayout rlayoutPersonInfolist, @NonNull RelativeLayout rlayoutSafe,
      @NonNull RelativeLayout rlayoutShare, @NonNull RelativeLayout rootView) {
    this.rootView = rootView_;
    this.logoutButton = btnLogout;
    this.envImage = imgEnv;
    this.helpLine = lineHelp;
    this.topLayout = llayoutTop;
    this.aboutLayout = rlAbout;
    this.helpLayout = rlHelp;
    this.envLayout = rlayoutEnv;
    this.licenseLayout = rlayoutLicense;
    this.messageNotificationLayout = rlayoutMessageNotification;
    this.myInfoLayout = rlayoutMyinfo;
    this.permissionLayout = rlayoutPermission;
    this.personInfoLayout = rlayoutPersonInfolist;
    this.safeLayout = rlayoutSafe;
    this.shareLayout = rlayoutShare;
    this.rootView2 = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the first constructor argument; through bind it is the same view as rootView2.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching afterwards with addView keeps the returned
    // root the inflated view, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the missing view. For
    // example, if line_help is absent, btn_logout and img_env succeed, the third lookup breaks,
    // and the message names line_help.
    missingId: {
      id = R.id.btn_logout;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.img_env;
      ImageView envImage = ViewBindings.findChildViewById(rootView, id);
      if (envImage == null) {
        break missingId;
      }

      id = R.id.line_help;
      View helpLine = ViewBindings.findChildViewById(rootView, id);
      if (helpLine == null) {
        break missingId;
      }

      id = R.id.llayout_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_env;
      RelativeLayout envLayout = ViewBindings.findChildViewById(rootView, id);
      if (envLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_license;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_message_notification;
      RelativeLayout messageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_myinfo;
      RelativeLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_permission;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_person_infolist;
      RelativeLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_safe;
      RelativeLayout safeLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_share;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException when the inflated
      // root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivitySettingsBinding((RelativeLayout) rootView, logoutButton, envImage,
          helpLine, topLayout, aboutLayout, helpLayout, envLayout, licenseLayout,
          messageNotificationLayout, myInfoLayout, permissionLayout, personInfoLayout, safeLayout,
          shareLayout, rootView2);
    }
    // getResourceName yields the package-qualified name of the missing id for the message; the
    // thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
