/*
 * Binds the activity_email_download_success layout, exposing its LinearLayout root and two
 * TextViews, with each inflate overload passing the fresh tree to bind for lookup.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/** A view binding for R.layout.activity_email_download_success. */
public final class ActivityEmailDownloadSuccessBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;

  /** R.id.tv_email. */
  @NonNull public final TextView emailText;

  /** R.id.tv_finish. */
  @NonNull public final TextView finishText;

  public ActivityEmailDownloadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmail, @NonNull TextView tvFinish) {
    this.rootLayout = rootView;
    this.emailText = tvEmail;
    this.finishText = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmailDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_email_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDownloadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // tv_email is looked up before tv_finish, so when both are absent the exception names
    // tv_email.
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEmailDownloadSuccessBinding((LinearLayout) rootView, tvEmail, tvFinish);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
