/*
 * Binds a popup layout with a LinearLayout root, a ListView and one plain View, all found by id in
 * bind and stored in final fields. inflate builds the tree from layout_month_pop and hands its
 * root to bind. bind either returns a complete instance or throws a NullPointerException naming
 * the first absent id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the {@code layout_month_pop.xml} layout file.
 */
public final class LayoutMonthPopBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * listView
   */
  @NonNull
  public final ListView listView;

  /**
   * view
   */
  @NonNull
  public final View view;

  /**
   * Stores the three references unchecked; callers other than bind must pass views from the same
   * inflated tree.
   */
  public LayoutMonthPopBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View view) {
    this.root = rootView;
    this.listView = listView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMonthPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; a true flag with a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.layout_month_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ListView is checked first, so when both ids are absent the error names listView.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget carrying this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutMonthPopBinding((LinearLayout) rootView, listView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
