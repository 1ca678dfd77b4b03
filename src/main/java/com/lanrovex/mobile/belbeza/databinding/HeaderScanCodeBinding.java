/*
 * Binds the header_scan_code layout, whose root is a RelativeLayout rather than a LinearLayout.
 * inflate builds the tree, and bind finds an image, two LinearLayouts and a TransformersLayout by
 * id, in that order. Any absent child aborts with a NullPointerException naming the first missing
 * id. Otherwise all four, plus the root, go to the constructor, and the final fields stay fixed
 * afterwards.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.zaaach.transformerslayout.TransformersLayout;

public final class HeaderScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llChongdianDes;

  @NonNull
  public final LinearLayout llJiachunDes;

  @NonNull
  public final TransformersLayout tansformersLayout;

  public HeaderScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llChongdianDes, @NonNull LinearLayout llJiachunDes,
      @NonNull TransformersLayout tansformersLayout) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llChongdianDes = llChongdianDes;
    this.llJiachunDes = llJiachunDes;
    this.tansformersLayout = tansformersLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static HeaderScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, while attaching is left to the check below; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScanCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // iv_header is checked first and tansformersLayout last; only the first absent id in this
    // order is reported.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_chongdian_des;
      LinearLayout llChongdianDes = ViewBindings.findChildViewById(rootView, id);
      if (llChongdianDes == null) {
        break missingId;
      }

      id = R.id.ll_jiachun_des;
      LinearLayout llJiachunDes = ViewBindings.findChildViewById(rootView, id);
      if (llJiachunDes == null) {
        break missingId;
      }

      id = R.id.tansformersLayout;
      // findChildViewById only matches by id, so the view found here must be a TransformersLayout
      // or the assignment throws ClassCastException.
      TransformersLayout tansformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (tansformersLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a RelativeLayout fails at this cast.
      return new HeaderScanCodeBinding((RelativeLayout) rootView, ivHeader, llChongdianDes,
          llJiachunDes, tansformersLayout);
    }
    // Reached only via break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
