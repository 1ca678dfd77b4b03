/*
 * Binds the layout_warning_note_view layout to a holder exposing its root, an ImageView and a
 * TextView. Inflation goes through inflate into bind. bind checks img_note and then tv_note, and
 * throws NullPointerException with the resource name of the first one missing.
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

public final class LayoutWarningNoteViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgNote;

  /**
   * The same LinearLayout as rootView, filled by casting the root. In the static inflate methods,
   * parent means the ViewGroup argument, not this field.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvNote;

  public LayoutWarningNoteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNote,
      @NonNull LinearLayout parent, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.parent = parent;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_warning_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningNoteViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // With img_note missing, the message names img_note even if tv_note is also absent, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new LayoutWarningNoteViewBinding((LinearLayout) rootView, imgNote, parent, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
