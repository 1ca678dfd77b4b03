/*
 * Holds typed references to the nine child views of the activity_sign_details layout under a
 * RelativeLayout root. inflate builds the tree from that layout and passes its root to bind, which
 * looks up each id in constructor order. bind either builds the binding with all nine views or
 * throws naming the first id it did not find. Five fields are DetailItemView, three are
 * LinearLayout and one is TextView.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivitySignDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutAgreement1;

  @NonNull
  public final LinearLayout layoutAgreement2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final DetailItemView tvContractNo;

  @NonNull
  public final DetailItemView tvSignStatus;

  @NonNull
  public final DetailItemView tvSignTime;

  @NonNull
  public final DetailItemView tvTenantName;

  @NonNull
  public final DetailItemView tvUnsignTime;

  /**
   * Assigns each argument as given, without null checks; bind is the path that makes sure every
   * view is present before calling it.
   */
  public ActivitySignDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAgreement1, @NonNull LinearLayout layoutAgreement2,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvBottom,
      @NonNull DetailItemView tvContractNo, @NonNull DetailItemView tvSignStatus,
      @NonNull DetailItemView tvSignTime, @NonNull DetailItemView tvTenantName,
      @NonNull DetailItemView tvUnsignTime) {
    this.root = rootView;
    this.layoutAgreement1 = layoutAgreement1;
    this.layoutAgreement2 = layoutAgreement2;
    this.layoutBottom = layoutBottom;
    this.tvBottom = tvBottom;
    this.tvContractNo = tvContractNo;
    this.tvSignStatus = tvSignStatus;
    this.tvSignTime = tvSignTime;
    this.tvTenantName = tvTenantName;
    this.tvUnsignTime = tvUnsignTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind casts, then
   * attaches it by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_agreement1;
      LinearLayout layoutAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement1 == null) {
        break missingId;
      }

      id = R.id.layout_agreement2;
      LinearLayout layoutAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // From here the ids use mixed case, such as tv_contractNo, and map to fields like
      // tvContractNo. Renaming an id in the layout means updating the R.id constant referenced
      // here.
      id = R.id.tv_contractNo;
      DetailItemView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_signStatus;
      DetailItemView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_signTime;
      DetailItemView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_tenantName;
      DetailItemView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      // Last lookup. If tv_unsignTime is missing, id still holds R.id.tv_unsignTime and the
      // message names that resource, even though the eight earlier views were found.
      id = R.id.tv_unsignTime;
      DetailItemView tvUnsignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsignTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must also be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ActivitySignDetailsBinding((RelativeLayout) rootView, layoutAgreement1,
          layoutAgreement2, layoutBottom, tvBottom, tvContractNo, tvSignStatus, tvSignTime,
          tvTenantName, tvUnsignTime);
    }
    // Converts the failed id to its resource name for the exception message. getResourceName
    // throws its own Resources.NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
