/*
 * Binds the itemlist_evalution layout to public final fields for seven child views: a FlowLayout,
 * an ImageView, a plain View, a RatingBar and three TextViews. inflate builds the tree from the
 * layout and passes the root to bind. bind finds each child by id in declaration order and either
 * returns the filled binding or throws a NullPointerException naming the first id not found. A
 * caller fills or hides the views through these fields, and getRoot hands back the LinearLayout
 * root.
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
import com.belbeza.baseview.FlowLayout;
import com.belbeza.baseview.RatingBar;

public final class ItemlistEvalutionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * FlowLayout and RatingBar are both imported from com.belbeza.baseview, so the layout must use
   * those classes, or subclasses of them, for these ids.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imgHead;

  /**
   * Typed as plain View, so a view of any class with id line satisfies the lookup; only its
   * absence makes bind throw.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvNoEvalution;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  public ItemlistEvalutionBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imgHead, @NonNull View line,
      @NonNull RatingBar ratingBar, @NonNull TextView tvNoEvalution, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imgHead = imgHead;
    this.line = line;
    this.ratingBar = ratingBar;
    this.tvNoEvalution = tvNoEvalution;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens afterwards and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_evalution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistEvalutionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if the layout lacks tv_phone, the first five lookups succeed and id is left at
    // R.id.tv_phone. The thrown message then names tv_phone, and tv_time is never looked up.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // RatingBar comes from com.belbeza.baseview, not android.widget; a framework RatingBar in
      // the layout fails this cast.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_no_evalution;
      TextView tvNoEvalution = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvalution == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another ViewGroup throws
      // ClassCastException even when all seven children are found.
      return new ItemlistEvalutionBinding((LinearLayout) rootView, flowLayout, imgHead, line,
          ratingBar, tvNoEvalution, tvPhone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
