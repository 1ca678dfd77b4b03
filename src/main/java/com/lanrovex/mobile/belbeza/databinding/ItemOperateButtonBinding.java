/*
 * Binds the item_operate_button layout, a LinearLayout root with one required text view used as
 * the operate-detail button. inflate builds the view and passes it to bind, which finds that
 * single child by id or throws naming the id it could not find.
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

public final class ItemOperateButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOperateDetail;

  public ItemOperateButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOperateDetail) {
    this.rootView = rootView;
    this.btnOperateDetail = btnOperateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the inflated item instead of parent while still taking parent's
    // layout params into account.
    View root = inflater.inflate(R.layout.item_operate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateButtonBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btn_operate_detail;
      // The found view is assigned to a TextView, so a view of another class under this id fails
      // with ClassCastException rather than returning null.
      TextView btnOperateDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOperateDetail == null) {
        break missingId;
      }

      return new ItemOperateButtonBinding((LinearLayout) rootView, btnOperateDetail);
    }
    // Only reached through the break, so id is btn_operate_detail; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
