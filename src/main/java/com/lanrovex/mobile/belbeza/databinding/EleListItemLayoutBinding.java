/*
 * Holds typed references to the five text views of the ele_list_item_layout row and to the
 * RelativeLayout root that contains them. Callers get an instance in one of two ways. inflate
 * builds the view tree from the layout resource and passes it to bind. bind can also be called
 * directly on a row view that already exists. bind looks up each child by ID in a fixed order and
 * either returns a binding with every final field set or throws, so holders never need a further
 * lookup or a null check.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class EleListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEleCost;

  @NonNull
  public final TextView tvEleDegree;

  @NonNull
  public final TextView tvEleName;

  @NonNull
  public final TextView tvEleNum;

  @NonNull
  public final TextView tvEleTime;

  public EleListItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEleCost,
      @NonNull TextView tvEleDegree, @NonNull TextView tvEleName, @NonNull TextView tvEleNum,
      @NonNull TextView tvEleTime) {
    this.rootView = rootView;
    this.tvEleCost = tvEleCost;
    this.tvEleDegree = tvEleDegree;
    this.tvEleName = tvEleName;
    this.tvEleNum = tvEleNum;
    this.tvEleTime = tvEleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, so the
    // addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.ele_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EleListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the ID being
    // searched. For example, if tv_ele_degree is absent, the lookup of tv_ele_cost succeeds and
    // the exception names tv_ele_degree.
    missingId: {
      id = R.id.tv_ele_cost;
      TextView tvEleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEleCost == null) {
        break missingId;
      }

      id = R.id.tv_ele_degree;
      TextView tvEleDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvEleDegree == null) {
        break missingId;
      }

      id = R.id.tv_ele_name;
      TextView tvEleName = ViewBindings.findChildViewById(rootView, id);
      if (tvEleName == null) {
        break missingId;
      }

      id = R.id.tv_ele_num;
      TextView tvEleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEleNum == null) {
        break missingId;
      }

      id = R.id.tv_ele_time;
      TextView tvEleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEleTime == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast requires the row root to be
      // a RelativeLayout, and any other root type raises ClassCastException here.
      return new EleListItemLayoutBinding((RelativeLayout) rootView, tvEleCost, tvEleDegree,
          tvEleName, tvEleNum, tvEleTime);
    }
    // Runs only after a break; getResourceName turns the integer ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
