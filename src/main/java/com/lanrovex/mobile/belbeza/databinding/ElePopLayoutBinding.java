/*
 * Collects the LinearLayout root of ele_pop_layout, its three FrameLayouts and its three TextViews
 * into one object of final fields. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind also works on its own for a view
 * that was inflated elsewhere. It resolves every child ID in turn and either returns a binding
 * with all six children set or throws when one is absent, so no field is left null.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ElePopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three FrameLayout fields and the three TextView fields share the suffixes All, Big and
   * Small, and bind looks up all the FrameLayouts before any TextView.
   */
  @NonNull
  public final FrameLayout flEleAll;

  @NonNull
  public final FrameLayout flEleBig;

  @NonNull
  public final FrameLayout flEleSmall;

  @NonNull
  public final TextView tvEleAll;

  @NonNull
  public final TextView tvEleBig;

  @NonNull
  public final TextView tvEleSmall;

  public ElePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEleAll,
      @NonNull FrameLayout flEleBig, @NonNull FrameLayout flEleSmall, @NonNull TextView tvEleAll,
      @NonNull TextView tvEleBig, @NonNull TextView tvEleSmall) {
    this.rootView = rootView;
    this.flEleAll = flEleAll;
    this.flEleBig = flEleBig;
    this.flEleSmall = flEleSmall;
    this.tvEleAll = tvEleAll;
    this.tvEleBig = tvEleBig;
    this.tvEleSmall = tvEleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout parameters. Attachment happens once, in the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ele_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as the all, big and small frames, then the all, big and small texts. The first
    // null jumps past the return with id still holding that lookup's ID. If fl_ele_small is
    // missing, the message names fl_ele_small even when the texts are missing too.
    missingId: {
      id = R.id.fl_ele_all;
      FrameLayout flEleAll = ViewBindings.findChildViewById(rootView, id);
      if (flEleAll == null) {
        break missingId;
      }

      id = R.id.fl_ele_big;
      FrameLayout flEleBig = ViewBindings.findChildViewById(rootView, id);
      if (flEleBig == null) {
        break missingId;
      }

      id = R.id.fl_ele_small;
      FrameLayout flEleSmall = ViewBindings.findChildViewById(rootView, id);
      if (flEleSmall == null) {
        break missingId;
      }

      id = R.id.tv_ele_all;
      TextView tvEleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvEleAll == null) {
        break missingId;
      }

      id = R.id.tv_ele_big;
      TextView tvEleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvEleBig == null) {
        break missingId;
      }

      id = R.id.tv_ele_small;
      TextView tvEleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvEleSmall == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ElePopLayoutBinding((LinearLayout) rootView, flEleAll, flEleBig, flEleSmall,
          tvEleAll, tvEleBig, tvEleSmall);
    }
    // Only reached through a break. The integer id is converted to its full resource name, so the
    // error identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
