/*
 * Binds the more_message_dialog_layout layout: a LinearLayout root with a LimitEditText and three
 * TextViews. inflate builds the tree, and bind resolves let_draw, tv_close, tv_confirm and
 * tv_dia_title in that order. It creates the holder only when all four exist, and otherwise throws
 * for the first one missing.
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
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;

public final class MoreMessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as LimitEditText so its own members are reachable without a cast.
   */
  @NonNull
  public final LimitEditText letDraw;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiaTitle;

  public MoreMessageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LimitEditText letDraw, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiaTitle) {
    this.rootView = rootView;
    this.letDraw = letDraw;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvDiaTitle = tvDiaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView below so bind receives the dialog's own root; asking
    // to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.more_message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMessageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.let_draw;
      LimitEditText letDraw = ViewBindings.findChildViewById(rootView, id);
      if (letDraw == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dia_title;
      TextView tvDiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaTitle == null) {
        break missingId;
      }

      return new MoreMessageDialogLayoutBinding((LinearLayout) rootView, letDraw, tvClose,
          tvConfirm, tvDiaTitle);
    }
    // Example: if let_draw and tv_close exist but tv_confirm does not, the exception reports the
    // tv_confirm resource name and tv_dia_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
