/*
 * Binds the dialog_evalution layout: a title, a rating bar, a label grid, a list view, a close
 * image, a submit text and a bottom container, all under a LinearLayout root. The inflate
 * overloads inflate the layout, optionally attach it, and hand the root to bind. bind resolves
 * each child by id, treats the root itself as the parent field, and throws a NullPointerException
 * naming the first id it cannot find. The lookup order is bottomView, img_close, lgl_label,
 * listview, ratingBar, tv_submit, tvTitle, so a layout missing several ids reports only the
 * earliest of them.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.belbeza.baseview.RatingBar;
import com.belbeza.baseview.TypeLabelGridLayout;
import com.belbeza.baseview.popupwindow.CustomHeightListView;

public final class DialogEvalutionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TypeLabelGridLayout label;

  @NonNull
  public final CustomHeightListView listView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  public DialogEvalutionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView closeImage, @NonNull TypeLabelGridLayout label,
      @NonNull CustomHeightListView listView, @NonNull LinearLayout parent,
      @NonNull RatingBar ratingBar, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.closeImage = closeImage;
    this.label = label;
    this.listView = listView;
    this.parent = parent;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with attachToRoot false and added by hand afterwards, so bind receives the
    // layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_evalution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvalutionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.lgl_label;
      TypeLabelGridLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.listview;
      CustomHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No id lookup is done here: the root is cast once and stored as parent. Because this cast
      // runs before the ratingBar lookup, a root that is not a LinearLayout throws
      // ClassCastException here, even when later ids are missing too.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in parent.
      return new DialogEvalutionBinding((LinearLayout) rootView, bottom, closeImage, label,
          listView, parent, ratingBar, submit, title);
    }
    // id is whatever the last assignment set before the break. For example, with bottomView and
    // img_close present and lgl_label missing, the message names lgl_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
