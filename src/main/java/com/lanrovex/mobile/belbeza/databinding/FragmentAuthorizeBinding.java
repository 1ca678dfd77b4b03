/*
 * Binds the fragment_authorize resource: a RelativeLayout root with a plain LinearLayout under
 * ll_null and a ByRecyclerView under slv_authorize. Inflate or bind once, then use the fields. The
 * layout must contain both ids, or bind throws a NullPointerException naming the missing one.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentAuthorizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ByRecyclerView slvAuthorize;

  public FragmentAuthorizeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNull, @NonNull ByRecyclerView slvAuthorize) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.slvAuthorize = slvAuthorize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no parent, so it carries no layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_null;
      // ll_null is typed LinearLayout here, so the view in this layout must be a LinearLayout or a
      // subclass, or the assignment throws ClassCastException.
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.slv_authorize;
      ByRecyclerView slvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (slvAuthorize == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for the cast.
      return new FragmentAuthorizeBinding((RelativeLayout) rootView, llNull, slvAuthorize);
    }
    // getResourceName yields the full package:id/name form, for example ending in id/slv_authorize
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
