/*
 * Binds the big_picture_layout view tree: a RelativeLayout root holding one TextView and one
 * ImageView. inflate builds the layout and passes it to bind, which looks up both children by id
 * and either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class BigPictureLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView closeGuide;

  @NonNull
  public final ImageView ivBigpic;

  public BigPictureLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeGuide,
      @NonNull ImageView ivBigpic) {
    this.root = rootView;
    this.closeGuide = closeGuide;
    this.ivBigpic = ivBigpic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BigPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.big_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // close_guide is checked before iv_bigpic. If both are missing, id holds R.id.close_guide when
    // the break happens, so only that one is reported.
    missingId: {
      id = R.id.close_guide;
      TextView closeGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      id = R.id.iv_bigpic;
      ImageView ivBigpic = ViewBindings.findChildViewById(rootView, id);
      if (ivBigpic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which matches getRoot's return type.
      return new BigPictureLayoutBinding((RelativeLayout) rootView, closeGuide, ivBigpic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
