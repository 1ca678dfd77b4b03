/*
 * Binds the balance allocation list layout. inflate expands
 * R.layout.activity_balance_allocation_list, and bind resolves nine views under the RelativeLayout
 * root: three ImageViews, a create LinearLayout, an EmptyView, a search EditText, a
 * SuperManListView and two amount TextViews. The lookups run in a fixed order and stop at the
 * first missing id, which is reported by name in a NullPointerException.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityBalanceAllocationListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SuperManListView allocationListView;

  @NonNull
  public final TextView allocationAmountView;

  @NonNull
  public final TextView amountView;

  public ActivityBalanceAllocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull ImageView imgSwitch,
      @NonNull LinearLayout llayoutCreate, @NonNull EmptyView llayoutEmpty,
      @NonNull EditText search, @NonNull SuperManListView slvBalanceAllocation,
      @NonNull TextView tvAllocationAmount, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    // The images come from img_clear, img_search and img_switch, and createLayout from
    // llayout_create. emptyView comes from llayout_empty, searchEdit from search and
    // allocationListView from slv_balance_allocation. The two amount TextViews come from
    // tv_allocation_amount and tv_amount.
    this.clearImage = imgClear;
    this.searchImage = imgSearch;
    this.switchImage = imgSwitch;
    this.createLayout = llayoutCreate;
    this.emptyView = llayoutEmpty;
    this.searchEdit = search;
    this.allocationListView = slvBalanceAllocation;
    this.allocationAmountView = tvAllocationAmount;
    this.amountView = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceAllocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent's layout parameters. The addView
    // below does the attaching, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_balance_allocation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceAllocationListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // id is assigned before each search, so breaking out leaves the failed id in it. For example,
    // if img_switch is missing, imgClear and imgSearch are found, the break happens at the third
    // check, and the message names img_switch; the later views are never searched.
    missingId: {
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

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.llayout_create;
      LinearLayout llayoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCreate == null) {
        break missingId;
      }

      id = R.id.llayout_empty;
      // findChildViewById's generic result is assigned as an EmptyView, so the view carrying this
      // id must be an EmptyView.
      EmptyView llayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmpty == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.slv_balance_allocation;
      SuperManListView slvBalanceAllocation = ViewBindings.findChildViewById(rootView, id);
      if (slvBalanceAllocation == null) {
        break missingId;
      }

      id = R.id.tv_allocation_amount;
      TextView tvAllocationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root element must be a RelativeLayout for this
      // cast.
      return new ActivityBalanceAllocationListBinding((RelativeLayout) rootView, imgClear,
          imgSearch, imgSwitch, llayoutCreate, llayoutEmpty, search, slvBalanceAllocation,
          tvAllocationAmount, tvAmount);
    }
    // Maps the integer id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
