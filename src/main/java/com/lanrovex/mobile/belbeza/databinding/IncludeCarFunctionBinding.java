/*
 * Gives typed access to the views of the include_car_function layout: one image view and fourteen
 * child linear layouts below a LinearLayout root. The inflate overloads build the tree from the
 * layout resource, add it to a parent if asked, and then hand the root to bind. bind can also be
 * called on a root that was inflated elsewhere. It resolves each child id in a fixed order and
 * stops at the first one it cannot find, so a binding is only returned when every field holds a
 * view.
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

/**
 * {@link ViewBinding} class for <code>include_car_function.xml</code>.
 */
public final class IncludeCarFunctionBinding implements ViewBinding {
  /**
   * The root of the layout: the same object bind received, cast to LinearLayout. getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final LinearLayout layoutEmptyHuawei;

  /**
   * Bound from R.id.layout_jiachun, which is a different id from the one behind llayoutJiachun
   * further down, so the two fields refer to separate views.
   */
  @NonNull
  public final LinearLayout layoutJiachun;

  @NonNull
  public final LinearLayout llayoutBaoxian;

  @NonNull
  public final LinearLayout llayoutEmptyModule;

  @NonNull
  public final LinearLayout llayoutEtc;

  @NonNull
  public final LinearLayout llayoutHuidun;

  @NonNull
  public final LinearLayout llayoutIllegal;

  @NonNull
  public final LinearLayout llayoutJiachun;

  @NonNull
  public final LinearLayout llayoutNianshen;

  @NonNull
  public final LinearLayout llayoutPeixun;

  @NonNull
  public final LinearLayout llayoutServiceNet;

  @NonNull
  public final LinearLayout llayoutSonghuanche;

  @NonNull
  public final LinearLayout llayoutTihuanche;

  @NonNull
  public final LinearLayout llayoutWeizhang;

  /**
   * Stores the views as given without checking them. The non-null guarantee comes from bind, which
   * only reaches this constructor after every lookup has succeeded.
   */
  public IncludeCarFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTask,
      @NonNull LinearLayout layoutEmptyHuawei, @NonNull LinearLayout layoutJiachun,
      @NonNull LinearLayout llayoutBaoxian, @NonNull LinearLayout llayoutEmptyModule,
      @NonNull LinearLayout llayoutEtc, @NonNull LinearLayout llayoutHuidun,
      @NonNull LinearLayout llayoutIllegal, @NonNull LinearLayout llayoutJiachun,
      @NonNull LinearLayout llayoutNianshen, @NonNull LinearLayout llayoutPeixun,
      @NonNull LinearLayout llayoutServiceNet, @NonNull LinearLayout llayoutSonghuanche,
      @NonNull LinearLayout llayoutTihuanche, @NonNull LinearLayout llayoutWeizhang) {
    this.rootView = rootView;
    this.imgTask = imgTask;
    this.layoutEmptyHuawei = layoutEmptyHuawei;
    this.layoutJiachun = layoutJiachun;
    this.llayoutBaoxian = llayoutBaoxian;
    this.llayoutEmptyModule = llayoutEmptyModule;
    this.llayoutEtc = llayoutEtc;
    this.llayoutHuidun = llayoutHuidun;
    this.llayoutIllegal = llayoutIllegal;
    this.llayoutJiachun = llayoutJiachun;
    this.llayoutNianshen = llayoutNianshen;
    this.llayoutPeixun = llayoutPeixun;
    this.llayoutServiceNet = llayoutServiceNet;
    this.llayoutSonghuanche = llayoutSonghuanche;
    this.llayoutTihuanche = llayoutTihuanche;
    this.llayoutWeizhang = llayoutWeizhang;
  }

  @NonNull
  public static IncludeCarFunctionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so when a break leaves the block it still holds
    // the id that failed, and later ids are never tried. For example, if everything up to
    // layout_jiachun resolves but llayout_baoxian does not, id equals R.id.llayout_baoxian at the
    // throw and the eleven remaining ids are never looked up.
    missingId: {
      id = R.id.img_task;
      // The lookup searches below rootView and casts to the type of the variable. A view with this
      // id but of another class therefore fails with a ClassCastException here instead of reaching
      // the null check.
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.layout_empty_huawei;
      LinearLayout layoutEmptyHuawei = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHuawei == null) {
        break missingId;
      }

      id = R.id.layout_jiachun;
      LinearLayout layoutJiachun = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiachun == null) {
        break missingId;
      }

      id = R.id.llayout_baoxian;
      LinearLayout llayoutBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBaoxian == null) {
        break missingId;
      }

      id = R.id.llayout_empty_module;
      LinearLayout llayoutEmptyModule = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmptyModule == null) {
        break missingId;
      }

      id = R.id.llayout_etc;
      LinearLayout llayoutEtc = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEtc == null) {
        break missingId;
      }

      id = R.id.llayout_huidun;
      LinearLayout llayoutHuidun = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHuidun == null) {
        break missingId;
      }

      id = R.id.llayout_illegal;
      LinearLayout llayoutIllegal = ViewBindings.findChildViewById(rootView, id);
      if (llayoutIllegal == null) {
        break missingId;
      }

      id = R.id.llayout_jiachun;
      LinearLayout llayoutJiachun = ViewBindings.findChildViewById(rootView, id);
      if (llayoutJiachun == null) {
        break missingId;
      }

      id = R.id.llayout_nianshen;
      LinearLayout llayoutNianshen = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNianshen == null) {
        break missingId;
      }

      id = R.id.llayout_peixun;
      LinearLayout llayoutPeixun = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPeixun == null) {
        break missingId;
      }

      id = R.id.llayout_service_net;
      LinearLayout llayoutServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (llayoutServiceNet == null) {
        break missingId;
      }

      id = R.id.llayout_songhuanche;
      LinearLayout llayoutSonghuanche = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSonghuanche == null) {
        break missingId;
      }

      id = R.id.llayout_tihuanche;
      LinearLayout llayoutTihuanche = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTihuanche == null) {
        break missingId;
      }

      id = R.id.llayout_weizhang;
      LinearLayout llayoutWeizhang = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWeizhang == null) {
        break missingId;
      }

      // All fourteen children were found. The cast of the root assumes the top element of the
      // layout is a LinearLayout and throws ClassCastException otherwise.
      return new IncludeCarFunctionBinding((LinearLayout) rootView, imgTask, layoutEmptyHuawei,
          layoutJiachun, llayoutBaoxian, llayoutEmptyModule, llayoutEtc, llayoutHuidun,
          llayoutIllegal, llayoutJiachun, llayoutNianshen, llayoutPeixun, llayoutServiceNet,
          llayoutSonghuanche, llayoutTihuanche, llayoutWeizhang);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeCarFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, which is the view bind needs. The parent is still passed so the inflater can build
    // layout params from it.
    View root = inflater.inflate(R.layout.include_car_function, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
