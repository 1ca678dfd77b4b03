/*
 * Binds the five child views of the include_home_main_module layout to typed fields, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the layout and
 * passes the new root to bind. bind searches the root's children by id and builds the instance
 * only once every view is found. The fields are final and set once, so the binding stays tied to
 * one inflated view tree, and getRoot returns the LinearLayout that the caller adds to a screen.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class IncludeHomeMainModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgScanHome;

  @NonNull
  public final LinearLayout llayoutCustomerCenter;

  @NonNull
  public final LinearLayout llayoutHuijiangxian;

  @NonNull
  public final LinearLayout llayoutScanQrcode;

  @NonNull
  public final LinearLayout llayoutWeibao;

  public IncludeHomeMainModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScanHome, @NonNull LinearLayout llayoutCustomerCenter,
      @NonNull LinearLayout llayoutHuijiangxian, @NonNull LinearLayout llayoutScanQrcode,
      @NonNull LinearLayout llayoutWeibao) {
    this.rootView = rootView;
    this.imgScanHome = imgScanHome;
    this.llayoutCustomerCenter = llayoutCustomerCenter;
    this.llayoutHuijiangxian = llayoutHuijiangxian;
    this.llayoutScanQrcode = llayoutScanQrcode;
    this.llayoutWeibao = llayoutWeibao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMainModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMainModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout attributes become real layout params.
    // Attaching is false here and done by hand below, so bind always gets the inflated root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_home_main_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMainModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before searching. The first null therefore breaks out with id naming
    // exactly that view, and later views are not searched. For example, if llayout_customer_center
    // is absent, the message names it even when llayout_weibao is also absent.
    missingId: {
      id = R.id.img_scan_home;
      ImageView imgScanHome = ViewBindings.findChildViewById(rootView, id);
      if (imgScanHome == null) {
        break missingId;
      }

      id = R.id.llayout_customer_center;
      LinearLayout llayoutCustomerCenter = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCustomerCenter == null) {
        break missingId;
      }

      id = R.id.llayout_huijiangxian;
      LinearLayout llayoutHuijiangxian = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHuijiangxian == null) {
        break missingId;
      }

      id = R.id.llayout_scan_qrcode;
      LinearLayout llayoutScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llayoutScanQrcode == null) {
        break missingId;
      }

      id = R.id.llayout_weibao;
      LinearLayout llayoutWeibao = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWeibao == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new IncludeHomeMainModuleBinding((LinearLayout) rootView, imgScanHome,
          llayoutCustomerCenter, llayoutHuijiangxian, llayoutScanQrcode, llayoutWeibao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
