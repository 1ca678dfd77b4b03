/*
 * Binds the feedback detail layout's LinearLayout root and seven child views into one object.
 * Either inflate overload inflates R.layout.activity_feed_back_detail and hands the root to bind,
 * which can also be called on a view inflated elsewhere. bind looks up the children by id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id not found.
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
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityFeedBackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the custom MenuGridView, so the layout must declare that class at R.id.gvPictures or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MenuGridView gvPictures;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * Typed as the library's ByRecyclerView, so the element at R.id.recyclerView must be that class
   * and not a plain RecyclerView.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReply;

  public ActivityFeedBackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MenuGridView gvPictures, @NonNull LinearLayout layoutProcess,
      @NonNull LinearLayout layoutReply, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionType,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.gvPictures = gvPictures;
    this.layoutProcess = layoutProcess;
    this.layoutReply = layoutReply;
    this.recyclerView = recyclerView;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionType = tvQuestionType;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored and the view is not attached;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added separately below, before
    // bind, so it stays in parent even if bind throws.
    View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // return and reaching the throw below.
    missingId: {
      id = R.id.gvPictures;
      MenuGridView gvPictures = ViewBindings.findChildViewById(rootView, id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityFeedBackDetailBinding((LinearLayout) rootView, gvPictures, layoutProcess,
          layoutReply, recyclerView, tvQuestionDesc, tvQuestionType, tvReply);
    }
    // Converts the id to a name such as com.lanrovex.mobile.belbeza:id/tv_reply, so the error
    // names the element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
