/*
 * Binds the layout_report_save_picture layout to a holder that exposes its LinearLayout root and
 * one ImageView. The inflate overloads inflate the layout and pass the root to bind, which
 * requires the img_report child and throws otherwise.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutReportSavePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgReport;

  public LayoutReportSavePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgReport) {
    this.rootView = rootView;
    this.imgReport = imgReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportSavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent. With
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_report_save_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportSavePictureBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // If img_report is absent, the break skips the return. id still holds img_report, and its
    // resource name becomes the NullPointerException message.
    missingId: {
      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutReportSavePictureBinding((LinearLayout) rootView, imgReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
