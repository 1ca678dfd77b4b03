/*
 * Binds the itemlist_etc_manage layout to public final fields: a LinearLayout root holding six
 * TextViews and one HLTagView. inflate creates the tree from the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all seven
 * are found; otherwise it turns the last tried id into its resource name and throws. Code that
 * fills the row works through the fields, and getRoot returns the same LinearLayout held in
 * rootView.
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
import com.lanrovex.mobile.belbeza.widget.view.HLTagView;

public final class ItemlistEtcManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvEtcTag;

  @NonNull
  public final TextView tvBelbezaCar;

  @NonNull
  public final TextView tvOperate;

  /**
   * Typed as HLTagView, so the view with id tvStatus must be that class or a subclass. A view of
   * another class fails bind with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final HLTagView tvStatus;

  public ItemlistEtcManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvDeviceId, @NonNull TextView tvEtcTag, @NonNull TextView tvBelbezaCar,
      @NonNull TextView tvOperate, @NonNull HLTagView tvStatus) {
    this.rootView = rootView;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvDeviceId = tvDeviceId;
    this.tvEtcTag = tvEtcTag;
    this.tvBelbezaCar = tvBelbezaCar;
    this.tvOperate = tvOperate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistEtcManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The inflater then has no
    // parent to read the root's layout_ attributes against, so those attributes are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistEtcManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is always the inflated
    // LinearLayout itself and never the parent. bind needs that because it casts root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.itemlist_etc_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistEtcManageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is camel case while the next ones use underscores. The layout must match each
      // spelling exactly; naming this view tv_car_plate_number in the layout, for example, makes
      // this lookup return null, and bind then throws.
      id = R.id.tvCarPlateNumber;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_deviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_etc_tag;
      TextView tvEtcTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcTag == null) {
        break missingId;
      }

      id = R.id.tv_belbeza_car;
      TextView tvBelbezaCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBelbezaCar == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      HLTagView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemlistEtcManageBinding((LinearLayout) rootView, tvCarPlateNumber, tvCarTypeName,
          tvDeviceId, tvEtcTag, tvBelbezaCar, tvOperate, tvStatus);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. If only
    // tv_operate is absent, the first five lookups pass and the message ends in id/tv_operate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
