/*
 * Maps the activity_net_search_list layout to six fields under a LinearLayout root: an EditText,
 * three ImageViews, a ListView and a RelativeLayout. The inflate overloads create the tree and
 * pass its root to bind. bind searches for each child in turn and builds the binding only when
 * none is missing. A missing child ends bind with a NullPointerException carrying that id's
 * resource name, so bind never returns a half-filled binding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityNetSearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  public ActivityNetSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull ListView lvSearch, @NonNull RelativeLayout rlSearch) {
    this.root = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.lvSearch = lvSearch;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNetSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done explicitly below, so a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_net_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetSearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.lvSearch;
      ListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new ActivityNetSearchListBinding((LinearLayout) rootView, editSearch, imgBack,
          imgClear, imgSearch, lvSearch, rlSearch);
    }
    // id still holds the last value assigned, which is the lookup that failed. If img_clear is
    // absent, for example, img_search, lvSearch and rl_search are never searched and the message
    // names img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
