/*
 * Gives typed access to the views of the station-evaluation layout. inflate builds the tree and
 * passes the root to bind. bind finds the five required children by id in turn and either stops at
 * the first one absent with a NullPointerException that names it, or returns one instance holding
 * the LinearLayout root and all five children as final fields.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.belbeza.baseview.FoldLayout;
import com.belbeza.baseview.RatingBar;

import me.jingbin.library.ByRecyclerView;

public final class ActivityStationEvalutionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is cast to LinearLayout only after all five children are
   * found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FoldLayout flowLayout;

  @NonNull
  public final EmptyView llayoutNoData;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvReviewScope;

  public ActivityStationEvalutionBinding(@NonNull LinearLayout rootView,
      @NonNull FoldLayout flowLayout, @NonNull EmptyView llayoutNoData,
      @NonNull RatingBar ratingBar, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvReviewScope) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.llayoutNoData = llayoutNoData;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvReviewScope = tvReviewScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind searches; when attachToParent
    // is true the root is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_station_evalution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationEvalutionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first view that
    // was not found. For example, if flowLayout and llayout_no_data are found but ratingBar is
    // not, the third check breaks and the message names ratingBar.
    missingId: {
      id = R.id.flowLayout;
      FoldLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.llayout_no_data;
      EmptyView llayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNoData == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_review_scope;
      TextView tvReviewScope = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewScope == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new ActivityStationEvalutionBinding((LinearLayout) rootView, flowLayout, llayoutNoData,
          ratingBar, recyclerView, tvReviewScope);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
