/*
 * Binds the my_message_fragment_layout layout to a RelativeLayout root and ten child views,
 * including LinearLayout panels, ImageViews, TextViews and a SuperManListView. inflate creates the
 * tree, and bind looks up error_layout through tv_sys_mes in declaration order. It throws for the
 * first view that is absent and otherwise returns a holder whose fields are all non-null. Ids,
 * field types and lookup order are the same as in MessageCenterActivityLayoutBinding, so each of
 * the two layouts must contain all ten ids for its binding to succeed.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class MyMessageFragmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout messageNone;

  @NonNull
  public final LinearLayout redpagerNone;

  @NonNull
  public final TextView redpagerNoneText;

  /**
   * Kept as SuperManListView so callers can use its list members without a cast.
   */
  @NonNull
  public final SuperManListView redpaperList;

  @NonNull
  public final ImageView redpaperNoneIv;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvSysMes;

  /**
   * Takes the views as given with no null checks; only bind verifies them.
   */
  public MyMessageFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout messageNone, @NonNull LinearLayout redpagerNone,
      @NonNull TextView redpagerNoneText, @NonNull SuperManListView redpaperList,
      @NonNull ImageView redpaperNoneIv, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvSysMes) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.messageNone = messageNone;
    this.redpagerNone = redpagerNone;
    this.redpagerNoneText = redpagerNoneText;
    this.redpaperList = redpaperList;
    this.redpaperNoneIv = redpaperNoneIv;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvSysMes = tvSysMes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so bind sees the fragment
    // layout's own root, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_message_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is still in scope after the labeled break, so the error
    // path knows which view was missing.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.message_none;
      LinearLayout messageNone = ViewBindings.findChildViewById(rootView, id);
      if (messageNone == null) {
        break missingId;
      }

      id = R.id.redpager_none;
      LinearLayout redpagerNone = ViewBindings.findChildViewById(rootView, id);
      if (redpagerNone == null) {
        break missingId;
      }

      id = R.id.redpager_none_text;
      TextView redpagerNoneText = ViewBindings.findChildViewById(rootView, id);
      if (redpagerNoneText == null) {
        break missingId;
      }

      id = R.id.redpaper_list;
      SuperManListView redpaperList = ViewBindings.findChildViewById(rootView, id);
      if (redpaperList == null) {
        break missingId;
      }

      id = R.id.redpaper_none_iv;
      ImageView redpaperNoneIv = ViewBindings.findChildViewById(rootView, id);
      if (redpaperNoneIv == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_sys_mes;
      TextView tvSysMes = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMes == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast can still fail if the root is not a
      // RelativeLayout.
      return new MyMessageFragmentLayoutBinding((RelativeLayout) rootView, errorLayout,
          imgErrorLayout, messageNone, redpagerNone, redpagerNoneText, redpaperList, redpaperNoneIv,
          tvErrorClick, tvErrorLayout, tvSysMes);
    }
    // Example: if every view up to tv_error_layout is found but tv_sys_mes is not, id equals
    // R.id.tv_sys_mes and the message names it. Because tv_sys_mes is looked up last, this is the
    // only case where the reported id comes after all other checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
