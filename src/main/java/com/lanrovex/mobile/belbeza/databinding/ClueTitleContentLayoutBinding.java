/*
 * Binds the views of R.layout.clue_title_content_layout: inflate builds the tree and bind finds
 * its two text views by id. If either is missing, bind throws NullPointerException with the
 * resource name of the first one missing. The root is cast to LinearLayout and stored twice, as
 * rootView and as llClueTitleBottle.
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

public final class ClueTitleContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llClueTitleBottle;

  @NonNull
  public final TextView tvClueTitleName;

  @NonNull
  public final TextView tvClueTitleNum;

  public ClueTitleContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClueTitleBottle, @NonNull TextView tvClueTitleName,
      @NonNull TextView tvClueTitleNum) {
    this.rootView = rootView;
    this.llClueTitleBottle = llClueTitleBottle;
    this.tvClueTitleName = tvClueTitleName;
    this.tvClueTitleNum = tvClueTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClueTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.clue_title_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueTitleContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout llClueTitleBottle = (LinearLayout) rootView;

      id = R.id.tv_clue_title_name;
      TextView tvClueTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvClueTitleName == null) {
        break missingId;
      }

      id = R.id.tv_clue_title_num;
      TextView tvClueTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClueTitleNum == null) {
        break missingId;
      }

      return new ClueTitleContentLayoutBinding((LinearLayout) rootView, llClueTitleBottle,
          tvClueTitleName, tvClueTitleNum);
    }
    // Example: if tv_clue_title_name is found but tv_clue_title_num is not, id is
    // R.id.tv_clue_title_num here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
