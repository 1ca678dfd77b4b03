/*
 * Binds the activity_authorize_car layout, a RelativeLayout root holding an empty-state
 * LinearLayout, a SuperManListView and two TextViews. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a fixed order and throws, naming the id, at the first one
 * missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityAuthorizeCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SuperManListView listView;

  @NonNull
  public final TextView createView;

  @NonNull
  public final TextView sysMesView;

  public ActivityAuthorizeCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayoutEmpty, @NonNull SuperManListView slvAuthorize,
      @NonNull TextView tvCreate, @NonNull TextView tvSysMes) {
    this.rootView = rootView;
    // emptyLayout is bound from llayout_empty, listView from slv_authorize, createView from
    // tv_create and sysMesView from tv_sys_mes.
    this.emptyLayout = llayoutEmpty;
    this.listView = slvAuthorize;
    this.createView = tvCreate;
    this.sysMesView = tvSysMes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. parent is used only for
    // layout parameters unless attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.activity_authorize_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeCarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // When both slv_authorize and tv_sys_mes are absent, the break happens at slv_authorize and
    // only that name is reported.
    missingId: {
      id = R.id.llayout_empty;
      LinearLayout llayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmpty == null) {
        break missingId;
      }

      id = R.id.slv_authorize;
      SuperManListView slvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (slvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_sys_mes;
      TextView tvSysMes = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; all four children are
      // non-null by this point.
      return new ActivityAuthorizeCarBinding((RelativeLayout) rootView, llayoutEmpty, slvAuthorize,
          tvCreate, tvSysMes);
    }
    // Converts the numeric id to its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
