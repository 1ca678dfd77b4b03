/*
 * Binds the privacy-management layout: five RelativeLayout rows and one TextView under a
 * LinearLayout root, all required. inflate builds the view tree and passes it to bind. bind
 * fetches the children in a fixed order and stops at the first id it cannot find, throwing an
 * exception with that resource's name. A caller gets either a fully populated binding or an
 * exception, never a binding with some views missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoDownloadLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout permissionExplainLayout;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final RelativeLayout personLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * The parameters follow bind's lookup order. Five of them are RelativeLayouts, so swapping any
   * two of those compiles but binds the wrong rows.
   */
  public ActivityPrivacyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoDownloadLayout, @NonNull RelativeLayout permissionLayout,
      @NonNull RelativeLayout permissionExplainLayout, @NonNull RelativeLayout personLayout,
      @NonNull RelativeLayout privacyLayout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.infoDownloadLayout = infoDownloadLayout;
    this.permissionLayout = permissionLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.personLayout = personLayout;
    this.privacyLayout = privacyLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching happens separately only when asked, which keeps the
    // returned root as the layout itself for bind. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The five RelativeLayout lookups come first and tv_name comes last. So when several views
      // are missing, the exception names the earliest one in this order.
      id = R.id.rlayout_info_download;
      RelativeLayout infoDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDownloadLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_permission;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_permission_explain;
      RelativeLayout permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_person;
      RelativeLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_privacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ActivityPrivacyManageBinding((LinearLayout) rootView, infoDownloadLayout,
          permissionLayout, permissionExplainLayout, personLayout, privacyLayout, nameText);
    }
    // For example, if only rlayout_person is absent, the three lookups before it succeed and the
    // message ends with the resource name of rlayout_person, in the "<package>:id/rlayout_person"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
