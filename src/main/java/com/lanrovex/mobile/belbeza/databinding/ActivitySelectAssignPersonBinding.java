/*
 * Binds the activity_select_assign_person layout to an object that holds its RelativeLayout root
 * and nine descendant views. Two of these have project types, EmptyView and SuperManListView. Both
 * inflate overloads route through bind. bind searches for each view by id and throws on the first
 * one it cannot find, so any returned binding has every field filled. The fields are final public
 * references shared with whoever holds the binding, and getRoot returns the root under its
 * concrete RelativeLayout type.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivitySelectAssignPersonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final EmptyView llayoutEmpty;

  @NonNull
  public final EditText search;

  @NonNull
  public final SuperManListView superManListView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectAll;

  public ActivitySelectAssignPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout llayoutCheckAll, @NonNull EmptyView llayoutEmpty,
      @NonNull EditText search, @NonNull SuperManListView superManListView,
      @NonNull TextView tvNext, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.imgSelectAll = imgSelectAll;
    this.llayoutCheckAll = llayoutCheckAll;
    this.llayoutEmpty = llayoutEmpty;
    this.search = search;
    this.superManListView = superManListView;
    this.tvNext = tvNext;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAssignPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAssignPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment happens separately below, so the
    // inflater never returns the parent in place of the root.
    View root = inflater.inflate(R.layout.activity_select_assign_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAssignPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If several ids are absent, the exception names whichever comes first in this sequence. For
    // example, img_search is reported ahead of tv_next.
    missingId: {
      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.llayout_check_all;
      LinearLayout llayoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCheckAll == null) {
        break missingId;
      }

      id = R.id.llayout_empty;
      // findChildViewById is generic, so the cast to EmptyView happens on assignment. A view with
      // this id of another class fails here with ClassCastException, not with the missing-view
      // exception.
      EmptyView llayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmpty == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.superManListView;
      // Like the EmptyView lookup, this assignment checks that the view with this id is a
      // SuperManListView.
      SuperManListView superManListView = ViewBindings.findChildViewById(rootView, id);
      if (superManListView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must have that root type.
      return new ActivitySelectAssignPersonBinding((RelativeLayout) rootView, imgClear, imgSearch,
          imgSelectAll, llayoutCheckAll, llayoutEmpty, search, superManListView, tvNext,
          tvSelectAll);
    }
    // Here id holds the id of the lookup that returned null, and getResourceName converts it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
