/*
 * Binds the item_charge_module layout: a LinearLayout root with two ImageViews, a nested
 * LinearLayout and two TextViews. The inflate overloads create the layout and route its root to
 * bind. bind finds each child by id and throws an exception naming the first one missing. The
 * fields are final and set once in the constructor, so the binding stays tied to one inflated view
 * tree.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemChargeModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final LinearLayout layoutJiachun;

  @NonNull
  public final TextView tvMenuText;

  @NonNull
  public final TextView tvNew;

  public ItemChargeModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTask,
      @NonNull ImageView ivMenuIcon, @NonNull LinearLayout layoutJiachun,
      @NonNull TextView tvMenuText, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.imgTask = imgTask;
    this.ivMenuIcon = ivMenuIcon;
    this.layoutJiachun = layoutJiachun;
    this.tvMenuText = tvMenuText;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens by hand afterwards, so
    // bind always receives the new root. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_charge_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run img_task, iv_menu_icon, layout_jiachun, tv_menu_text, tv_new, and the first null
    // skips the rest. For example, if iv_menu_icon and tv_new are both absent, only iv_menu_icon
    // is reported.
    missingId: {
      id = R.id.img_task;
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.layout_jiachun;
      LinearLayout layoutJiachun = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiachun == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new ItemChargeModuleBinding((LinearLayout) rootView, imgTask, ivMenuIcon,
          layoutJiachun, tvMenuText, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
