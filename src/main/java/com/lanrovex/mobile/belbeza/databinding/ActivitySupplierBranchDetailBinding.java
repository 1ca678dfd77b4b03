/*
 * Holds typed, final references to the views of the supplier branch detail layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. Bind searches the root's descendants for each required id in a fixed order, then
 * passes every view found, together with the root, to the constructor. Binding is all or nothing:
 * a missing child stops it with an exception, and a root that is not a LinearLayout fails a cast.
 * Once built, no field can be pointed at another view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.google.android.flexbox.FlexboxLayout;
import com.view.text.TagTextView;

public final class ActivitySupplierBranchDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGoHere;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final LinearLayout layoutAppointment;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutTelephone;

  @NonNull
  public final LinearLayout llayoutBottom;

  @NonNull
  public final LinearLayout llayoutCollect;

  @NonNull
  public final LinearLayout llayoutPhoto;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final HorizontalScrollView scrollviewPhoto;

  @NonNull
  public final TextView tvAppointName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final DetailItemView tvServeRange;

  @NonNull
  public final DetailItemView tvServiceCarType;

  @NonNull
  public final TagTextView tvServiceNetStationName;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final DetailItemView tvTag;

  @NonNull
  public final DetailItemView tvTime;

  /**
   * Stores the given views as they are, without checks. The non-null guarantee comes from bind,
   * which only reaches this call after every lookup has succeeded.
   */
  public ActivitySupplierBranchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGoHere, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView imgCollect, @NonNull LinearLayout layoutAppointment,
      @NonNull LinearLayout layoutNavigation, @NonNull LinearLayout layoutTelephone,
      @NonNull LinearLayout llayoutBottom, @NonNull LinearLayout llayoutCollect,
      @NonNull LinearLayout llayoutPhoto, @NonNull LinearLayout parentView,
      @NonNull HorizontalScrollView scrollviewPhoto, @NonNull TextView tvAppointName,
      @NonNull TextView tvCollect, @NonNull TextView tvDistance,
      @NonNull DetailItemView tvServeRange, @NonNull DetailItemView tvServiceCarType,
      @NonNull TagTextView tvServiceNetStationName, @NonNull TextView tvStationAddress,
      @NonNull DetailItemView tvTag, @NonNull DetailItemView tvTime) {
    this.rootView = rootView;
    this.btnGoHere = btnGoHere;
    this.flexbox = flexbox;
    this.imgCollect = imgCollect;
    this.layoutAppointment = layoutAppointment;
    this.layoutNavigation = layoutNavigation;
    this.layoutTelephone = layoutTelephone;
    this.llayoutBottom = llayoutBottom;
    this.llayoutCollect = llayoutCollect;
    this.llayoutPhoto = llayoutPhoto;
    this.parentView = parentView;
    this.scrollviewPhoto = scrollviewPhoto;
    this.tvAppointName = tvAppointName;
    this.tvCollect = tvCollect;
    this.tvDistance = tvDistance;
    this.tvServeRange = tvServeRange;
    this.tvServiceCarType = tvServiceCarType;
    this.tvServiceNetStationName = tvServiceNetStationName;
    this.tvStationAddress = tvStationAddress;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent, when given, only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_supplier_branch_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the detached or just-attached root either way, so both paths give the same
    // field contents.
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierBranchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if btn_go_here is found but flexbox is not, id still holds R.id.flexbox when
    // the block exits. The error then names that resource, and none of the later ids are searched.
    missingId: {
      id = R.id.btn_go_here;
      LinearLayout btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.layout_appointment;
      LinearLayout layoutAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppointment == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      LinearLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layout_telephone;
      LinearLayout layoutTelephone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelephone == null) {
        break missingId;
      }

      id = R.id.llayout_bottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.llayout_collect;
      LinearLayout llayoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCollect == null) {
        break missingId;
      }

      id = R.id.llayout_photo;
      LinearLayout llayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhoto == null) {
        break missingId;
      }

      // The root itself serves as parentView. A root of any other type fails here with a
      // ClassCastException, even though the earlier lookups succeeded.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.scrollview_photo;
      HorizontalScrollView scrollviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_appoint_name;
      TextView tvAppointName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_serveRange;
      DetailItemView tvServeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvServeRange == null) {
        break missingId;
      }

      id = R.id.tv_service_car_type;
      DetailItemView tvServiceCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCarType == null) {
        break missingId;
      }

      id = R.id.tv_service_net_station_name;
      TagTextView tvServiceNetStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNetStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DetailItemView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DetailItemView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView argument,
      // so rootView and parentView end up as one object.
      return new ActivitySupplierBranchDetailBinding((LinearLayout) rootView, btnGoHere, flexbox,
          imgCollect, layoutAppointment, layoutNavigation, layoutTelephone, llayoutBottom,
          llayoutCollect, llayoutPhoto, parentView, scrollviewPhoto, tvAppointName, tvCollect,
          tvDistance, tvServeRange, tvServiceCarType, tvServiceNetStationName, tvStationAddress,
          tvTag, tvTime);
    }
    // Converts the numeric id left behind by the break into its full resource name, so the message
    // shows a readable entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException carrying that name, and only the first
    // missing view is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
