/*
 * Binds the welcome_activity_layout layout, whose RelativeLayout root holds one required TextView.
 * inflate builds the tree, and bind resolves that TextView by id or throws with its resource name
 * if it is absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class WelcomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView welcomeVersion;

  /**
   * The welcomeVersion field is filled from the view with id tv_welcome_version, so the field name
   * and the layout id differ.
   */
  public WelcomeActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView welcomeVersion) {
    this.rootView = rootView;
    this.welcomeVersion = welcomeVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_welcome_version;
      TextView tvWelcomeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new WelcomeActivityLayoutBinding((RelativeLayout) rootView, tvWelcomeVersion);
    }
    // Only one id is checked, so reaching here means tv_welcome_version was absent, and the
    // message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
