/*
 * Gives typed access to the four named children of
 * R.layout.clue_title_horizontalscrollview_layout. inflate creates the tree and delegates to bind.
 * bind finds ll_clue_title, ll_clue_title_boat, tv_clue_name and tv_clue_num in that order. The
 * first one not found stops the search, and bind reports its resource name through
 * NullPointerException. Every field except rootView comes from an id lookup; none reuses the root.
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

public final class ClueTitleHorizontalscrollviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llClueTitle;

  @NonNull
  public final LinearLayout llClueTitleBoat;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvClueNum;

  public ClueTitleHorizontalscrollviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClueTitle, @NonNull LinearLayout llClueTitleBoat,
      @NonNull TextView tvClueName, @NonNull TextView tvClueNum) {
    this.rootView = rootView;
    this.llClueTitle = llClueTitle;
    this.llClueTitleBoat = llClueTitleBoat;
    this.tvClueName = tvClueName;
    this.tvClueNum = tvClueNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClueTitleHorizontalscrollviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root has no container layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueTitleHorizontalscrollviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would receive the wrong view; attaching by hand below
    // avoids that.
    View root = inflater.inflate(R.layout.clue_title_horizontalscrollview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueTitleHorizontalscrollviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_clue_title;
      LinearLayout llClueTitle = ViewBindings.findChildViewById(rootView, id);
      if (llClueTitle == null) {
        break missingId;
      }

      id = R.id.ll_clue_title_boat;
      LinearLayout llClueTitleBoat = ViewBindings.findChildViewById(rootView, id);
      if (llClueTitleBoat == null) {
        break missingId;
      }

      id = R.id.tv_clue_name;
      TextView tvClueName = ViewBindings.findChildViewById(rootView, id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tv_clue_num;
      TextView tvClueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClueNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes last, so a wrong root type shows up only
      // after all four lookups pass.
      return new ClueTitleHorizontalscrollviewLayoutBinding((LinearLayout) rootView, llClueTitle,
          llClueTitleBoat, tvClueName, tvClueNum);
    }
    // If ll_clue_title_boat is absent, the search stops at the second lookup, and tv_clue_name and
    // tv_clue_num are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
