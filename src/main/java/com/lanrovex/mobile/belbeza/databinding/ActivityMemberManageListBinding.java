/*
 * Provides typed access to the activity_member_manage_list layout: a search EditText with its
 * search and clear icons, amount labels, a SuperManListView and an EmptyView. inflate delegates to
 * bind after inflating and optionally attaching. bind resolves the seven child IDs one by one and
 * throws as soon as one is missing, reporting that ID by its resource name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

/**
 * Instances are made either through these static factories or through the constructor directly;
 * the constructor itself checks nothing.
 */
public final class ActivityMemberManageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final EmptyView llayoutEmpty;

  /**
   * The field name comes straight from the ID search, with no prefix, unlike the other fields.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final SuperManListView slvBalanceAllocation;

  @NonNull
  public final TextView tvAllocationAmount;

  @NonNull
  public final TextView tvAmount;

  public ActivityMemberManageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull EmptyView llayoutEmpty,
      @NonNull EditText search, @NonNull SuperManListView slvBalanceAllocation,
      @NonNull TextView tvAllocationAmount, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llayoutEmpty = llayoutEmpty;
    this.search = search;
    this.slvBalanceAllocation = slvBalanceAllocation;
    this.tvAllocationAmount = tvAllocationAmount;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the object returned here is always
    // the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_member_manage_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManageListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it identifies the missing view. For
    // example, if img_search is absent, id equals R.id.img_search and the exception names that
    // entry.
    int id;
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

      id = R.id.llayout_empty;
      // As elsewhere, a view found under this ID must actually be an EmptyView, or the implicit
      // cast throws instead of yielding null.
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

      // The root must be a RelativeLayout for this cast, and the arguments follow the
      // constructor's parameter order.
      return new ActivityMemberManageListBinding((RelativeLayout) rootView, imgClear, imgSearch,
          llayoutEmpty, search, slvBalanceAllocation, tvAllocationAmount, tvAmount);
    }
    // Converts the numeric ID into a readable resource name, so the message identifies the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
