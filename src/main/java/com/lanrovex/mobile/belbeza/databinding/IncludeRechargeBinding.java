/*
 * Binds a marquee TextView and two LinearLayouts from the include_recharge layout. The binding's
 * root is the container the layout was inflated into, not a view of its own. inflate adds the
 * layout's views to the given parent and then binds that parent. bind searches the parent's
 * children by id, so it can also be called on any container that already holds these views.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class IncludeRechargeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llGoRecharge;

  @NonNull
  public final TextView tvMarquee;

  public IncludeRechargeBinding(@NonNull View rootView, @NonNull LinearLayout llCharge,
      @NonNull LinearLayout llGoRecharge, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.llCharge = llCharge;
    this.llGoRecharge = llGoRecharge;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches into this parent, and the binding later uses it as root. A
    // null parent therefore throws here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_recharge, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first absent id is the one reported. The root is never
    // cast, so a View of any type is accepted as root.
    missingId: {
      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_go_recharge;
      LinearLayout llGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      return new IncludeRechargeBinding(rootView, llCharge, llGoRecharge, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
