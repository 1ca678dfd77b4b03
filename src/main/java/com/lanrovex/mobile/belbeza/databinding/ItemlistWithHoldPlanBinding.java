/*
 * Wraps the withhold-plan list-item layout so callers get its root LinearLayout and three
 * TextViews as typed fields. Either inflate overload inflates the layout and calls bind. bind
 * looks up label, tv_amount and tv_date in that order, and throws naming the first one that is
 * missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistWithHoldPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  public ItemlistWithHoldPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView tvAmount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.label = label;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistWithHoldPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the item view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistWithHoldPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the item view and not the parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.itemlist_with_hold_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistWithHoldPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If label is present but tv_amount is not, id is left on tv_amount when the break happens, so
    // the exception names tv_amount and tv_date is never checked.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemlistWithHoldPlanBinding((LinearLayout) rootView, label, tvAmount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
