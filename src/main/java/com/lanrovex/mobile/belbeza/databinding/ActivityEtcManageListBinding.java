/*
 * Gives typed access to the activity_etc_manage_list layout: a search EditText, two ImageViews and
 * a ByRecyclerView. inflate builds the tree and forwards it to bind. bind looks up the four
 * required children by id and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityEtcManageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * imgClear and imgSearch are both ImageView and are told apart only by position, so bind must
   * pass them in this order.
   */
  public ActivityEtcManageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull ByRecyclerView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_etc_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcManageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which ends the block at this first id.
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

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityEtcManageListBinding((LinearLayout) rootView, imgClear, imgSearch,
          recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
