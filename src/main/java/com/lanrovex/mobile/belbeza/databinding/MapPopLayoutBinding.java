/*
 * Binds the map_pop_layout layout: a LinearLayout root holding a NoScrollListView, a title
 * TextView and a cancel TextView. inflate creates the tree, and bind looks up nlv_pop, pop_title
 * and tv_pop_cancel in that order, throwing on the first that is missing. As a result, a
 * constructed binding has all three views.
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
import com.lanrovex.mobile.belbeza.widget.NoScrollListView;

public final class MapPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as NoScrollListView so callers can use that type's members without a cast.
   */
  @NonNull
  public final NoScrollListView nlvPop;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvPopCancel;

  public MapPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull NoScrollListView nlvPop,
      @NonNull TextView popTitle, @NonNull TextView tvPopCancel) {
    this.rootView = rootView;
    this.nlvPop = nlvPop;
    this.popTitle = popTitle;
    this.tvPopCancel = tvPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the popup's own root; a caller that asks to attach must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.map_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nlv_pop;
      NoScrollListView nlvPop = ViewBindings.findChildViewById(rootView, id);
      if (nlvPop == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new MapPopLayoutBinding((LinearLayout) rootView, nlvPop, popTitle, tvPopCancel);
    }
    // Example: if nlv_pop is found but pop_title is not, id still equals R.id.pop_title, so that
    // name is reported and tv_pop_cancel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
