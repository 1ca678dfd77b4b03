/*
 * Binds the layout_picture_detail layout, whose LinearLayout root contains one
 * SubsamplingScaleImageView exposed as imgDetail. inflate creates the tree and passes its root to
 * bind. bind finds img_detail by id and throws a NullPointerException naming it if it is absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanrovex.mobile.belbeza.R;

public final class LayoutPictureDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgDetail;

  public LayoutPictureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView imgDetail) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and passed to bind. Adding it to
    // parent happens separately, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.img_detail;
      SubsamplingScaleImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      // The root is cast only here, after the child lookup has succeeded, and a root that is not a
      // LinearLayout throws ClassCastException.
      return new LayoutPictureDetailBinding((LinearLayout) rootView, imgDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
