/*
 * Binds the incentive fund screen's layout, a FrameLayout root holding a RelativeLayout and a
 * custom balance text view, to typed fields. inflate builds the tree from
 * R.layout.activity_incentive_fund and passes it to bind, which finds both required children or
 * throws with the missing id's name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityIncentiveFundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flDetail;

  @NonNull
  public final WaldTextView tvBalance;

  public ActivityIncentiveFundBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flDetail, @NonNull WaldTextView tvBalance) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncentiveFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncentiveFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching, if asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_incentive_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncentiveFundBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // fl_detail is tried before tv_balance, so if both are absent the message names fl_detail.
      id = R.id.fl_detail;
      RelativeLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      WaldTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root of any other type throws ClassCastException
      // here.
      return new ActivityIncentiveFundBinding((FrameLayout) rootView, flDetail, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
