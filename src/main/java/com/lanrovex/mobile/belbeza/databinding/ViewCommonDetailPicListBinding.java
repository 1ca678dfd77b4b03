/*
 * Binds a picture list section whose views are inflated straight into a container the caller
 * supplies. The binding's root is that container, not a view of its own. inflate requires a
 * parent, adds the layout's content to it, and then bind finds the empty-state layout, the
 * RecyclerView and the two text views by ID.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ViewCommonDetailPicListBinding implements ViewBinding {
  /**
   * Typed View because it holds whatever container the views were bound from, not a fixed layout
   * root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llNoPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  public ViewCommonDetailPicListBinding(@NonNull View rootView,
      @NonNull LinearLayout llNoPhoto, @NonNull RecyclerView rvPhoto, @NonNull TextView tvShowAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoPhoto = llNoPhoto;
    this.rvPhoto = rvPhoto;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDetailPicListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, and without a container there would be
    // nothing to inflate into or bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent, so no
    // addView follows. This layout cannot be inflated detached.
    inflater.inflate(R.layout.view_common_detail_pic_list, parent);
    // bind receives parent, so the lookups search the container that now holds the inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonDetailPicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_photo;
      LinearLayout llNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llNoPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast here, unlike the bindings with a typed root, so bind accepts any View that
      // contains these four IDs.
      return new ViewCommonDetailPicListBinding(rootView, llNoPhoto, rvPhoto, tvShowAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
