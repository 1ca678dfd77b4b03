/*
 * Binds the address_detail_dialog_layout view tree. inflate creates the layout and attaches it to
 * a parent if asked, then bind resolves the four required children by id. It either returns a
 * binding with all references non-null or throws a NullPointerException naming the first missing
 * id.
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

public final class AddressDetailDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LimitEditText letDraw;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiaTitle;

  /**
   * Only assigns fields; checking for null is done by bind before it calls this.
   */
  public AddressDetailDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LimitEditText letDraw, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiaTitle) {
    this.root = rootView;
    this.letDraw = letDraw;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvDiaTitle = tvDiaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, which suits content that the caller
    // will add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.address_detail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run let_draw, tv_close, tv_confirm, tv_dia_title. id is updated before each one, so
    // the break leaves it naming the view that was not found.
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

      // Reached only if all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new AddressDetailDialogLayoutBinding((LinearLayout) rootView, letDraw, tvClose,
          tvConfirm, tvDiaTitle);
    }
    // getResourceName gives the package:type/name form of the failing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
