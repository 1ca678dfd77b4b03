/*
 * Gives typed references to the activity_person_info_download layout: an email field, a label and
 * a download text view under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which finds the three children in order and throws naming the first one missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Each of the three child fields is final and non-null once built through bind.
 */
public final class ActivityPersonInfoDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLabel;

  public ActivityPersonInfoDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEmail, @NonNull TextView tvDownload, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.tvDownload = tvDownload;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent by hand when requested; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_person_info_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is set before each lookup, so after a break it names the first view not found, checked in
    // the order edt_email, tv_download, tv_label.
    missingId: {
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type fails here with ClassCastException.
      return new ActivityPersonInfoDownloadBinding((LinearLayout) rootView, edtEmail, tvDownload,
          tvLabel);
    }
    // The resource name makes the exception identify which of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
