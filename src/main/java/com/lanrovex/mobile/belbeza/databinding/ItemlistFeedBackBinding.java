/*
 * Binds the itemlist_feed_back layout to its LinearLayout root and three TextViews with ids
 * tv_date, tv_question_desc and tv_question_type. inflate builds the tree from the layout and
 * passes the root to bind. bind resolves the three views in that order and returns a binding only
 * when every one is present. Otherwise it reports the first absent id through a
 * NullPointerException carrying that id's resource name.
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

public final class ItemlistFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionType;

  public ItemlistFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the root take layout params suited to the parent
    // without being added yet. attachToParent then decides whether it is added, and a null parent
    // with true throws at addView.
    View root = inflater.inflate(R.layout.itemlist_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistFeedBackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For a layout holding tv_date and tv_question_type but
    // not tv_question_desc, id ends at R.id.tv_question_desc and the message names it.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here with
      // ClassCastException after all three lookups succeed.
      return new ItemlistFeedBackBinding((LinearLayout) rootView, tvDate, tvQuestionDesc,
          tvQuestionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
