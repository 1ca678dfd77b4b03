/*
 * Binds the layout_scan_bottom layout, rooted in a RelativeLayout, to typed fields for four
 * LinearLayout children, one TextView and one plain View. The inflate overloads funnel into bind.
 * bind checks the six children one by one and fails on the first absent ID with a
 * NullPointerException that carries its resource name. viewDisuo is typed only as View, so callers
 * get nothing beyond View methods on it without a cast.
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

public final class LayoutScanBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDisuo;

  @NonNull
  public final LinearLayout layoutDisuoBg;

  @NonNull
  public final LinearLayout layoutInputCode;

  @NonNull
  public final LinearLayout layoutPhotoAlbum;

  @NonNull
  public final TextView tvDisuo;

  @NonNull
  public final View viewDisuo;

  public LayoutScanBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDisuo, @NonNull LinearLayout layoutDisuoBg,
      @NonNull LinearLayout layoutInputCode, @NonNull LinearLayout layoutPhotoAlbum,
      @NonNull TextView tvDisuo, @NonNull View viewDisuo) {
    this.rootView = rootView;
    this.layoutDisuo = layoutDisuo;
    this.layoutDisuoBg = layoutDisuoBg;
    this.layoutInputCode = layoutInputCode;
    this.layoutPhotoAlbum = layoutPhotoAlbum;
    this.tvDisuo = tvDisuo;
    this.viewDisuo = viewDisuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root, which bind casts to
    // RelativeLayout. Any attaching is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanBottomBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // The six lookups run in field order. If layout_disuo and layout_disuo_bg are found but
    // layout_input_code is not, id still holds layout_input_code when the break fires, and the
    // message names it. The remaining children are never searched.
    missingId: {
      id = R.id.layout_disuo;
      LinearLayout layoutDisuo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisuo == null) {
        break missingId;
      }

      id = R.id.layout_disuo_bg;
      LinearLayout layoutDisuoBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisuoBg == null) {
        break missingId;
      }

      id = R.id.layout_input_code;
      LinearLayout layoutInputCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCode == null) {
        break missingId;
      }

      id = R.id.layout_photo_album;
      LinearLayout layoutPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_disuo;
      TextView tvDisuo = ViewBindings.findChildViewById(rootView, id);
      if (tvDisuo == null) {
        break missingId;
      }

      id = R.id.view_disuo;
      View viewDisuo = ViewBindings.findChildViewById(rootView, id);
      if (viewDisuo == null) {
        break missingId;
      }

      // The root itself is not looked up. The cast throws ClassCastException if it is not a
      // RelativeLayout.
      return new LayoutScanBottomBinding((RelativeLayout) rootView, layoutDisuo, layoutDisuoBg,
          layoutInputCode, layoutPhotoAlbum, tvDisuo, viewDisuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
