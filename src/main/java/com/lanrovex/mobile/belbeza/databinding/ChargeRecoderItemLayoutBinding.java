/*
 * Binds one charge record row whose root is a RelativeLayout. The row holds three LinearLayout
 * groups and six TextViews: text11, chargeOrder, chargeCost, chargeDu, chargeName and chargeTime.
 * inflate creates the row and bind resolves all nine children by id before calling the
 * constructor, so a returned binding never holds a null field.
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

public final class ChargeRecoderItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final LinearLayout duLayout;

  @NonNull
  public final LinearLayout stationNameLayout;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView chargeOrder;

  @NonNull
  public final TextView chargeCost;

  @NonNull
  public final TextView chargeDu;

  @NonNull
  public final TextView chargeName;

  @NonNull
  public final TextView chargeTime;

  /**
   * Parameter and field names differ; for example llDu becomes duLayout and tvChargeRecoderCost
   * becomes chargeCost. The three LinearLayout and six TextView arguments must keep this order,
   * because same-typed arguments that are swapped still compile.
   */
  public ChargeRecoderItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llDu,
      @NonNull LinearLayout llStationName, @NonNull TextView tv11, @NonNull TextView tvChargeOrder,
      @NonNull TextView tvChargeRecoderCost, @NonNull TextView tvChargeRecoderDu,
      @NonNull TextView tvChargeRecoderName, @NonNull TextView tvChargeRecoderTime) {
    this.rootView = rootView;
    this.costLayout = llCost;
    this.duLayout = llDu;
    this.stationNameLayout = llStationName;
    this.text11 = tv11;
    this.chargeOrder = tvChargeOrder;
    this.chargeCost = tvChargeRecoderCost;
    this.chargeDu = tvChargeRecoderDu;
    this.chargeName = tvChargeRecoderName;
    this.chargeTime = tvChargeRecoderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeRecoderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeRecoderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.charge_recoder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeRecoderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_cost, ll_du, ll_station_name, tv11, then the order, cost, du, name and time
    // texts. id always holds the one being tried, so the error names the first absent child.
    missingId: {
      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_du;
      LinearLayout llDu = ViewBindings.findChildViewById(rootView, id);
      if (llDu == null) {
        break missingId;
      }

      id = R.id.ll_station_name;
      LinearLayout llStationName = ViewBindings.findChildViewById(rootView, id);
      if (llStationName == null) {
        break missingId;
      }

      // tv11 is required like every other child, so a layout without this id makes bind throw.
      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_charge_order;
      TextView tvChargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeOrder == null) {
        break missingId;
      }

      id = R.id.tv_charge_recoder_cost;
      TextView tvChargeRecoderCost = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecoderCost == null) {
        break missingId;
      }

      id = R.id.tv_charge_recoder_du;
      TextView tvChargeRecoderDu = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecoderDu == null) {
        break missingId;
      }

      id = R.id.tv_charge_recoder_name;
      TextView tvChargeRecoderName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecoderName == null) {
        break missingId;
      }

      id = R.id.tv_charge_recoder_time;
      TextView tvChargeRecoderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecoderTime == null) {
        break missingId;
      }

      // Unlike the list bindings, this cast needs the row root to be a RelativeLayout.
      return new ChargeRecoderItemLayoutBinding((RelativeLayout) rootView, llCost, llDu,
          llStationName, tv11, tvChargeOrder, tvChargeRecoderCost, tvChargeRecoderDu,
          tvChargeRecoderName, tvChargeRecoderTime);
    }
    // Converts the id that triggered the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
