/*
 * Wraps the place-order screen layout so its sixteen views can be reached as typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind, and both paths end in bind. bind looks up each
 * child by id in a fixed order, and the first view it cannot find aborts the whole binding with an
 * exception naming that id. The root must be a LinearLayout, and every view bound below it is
 * required.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityTypeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final DetailItemView contactPhoneView;

  @NonNull
  public final DetailItemView contactView;

  @NonNull
  public final RelativeLayout couponContentLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final View couponLine;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView efficientDateText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView planDeliveryDateText;

  @NonNull
  public final TextView rentPeriodText;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final TextView submitText;

  /**
   * The parameters follow bind's lookup order, not the order the fields are declared in. Many of
   * them are TextViews, so passing two of those in swapped positions still compiles and silently
   * binds the wrong views.
   */
  public ActivityPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectedImage,
      @NonNull View couponLine, @NonNull RelativeLayout couponLayout,
      @NonNull RelativeLayout couponContentLayout, @NonNull TextView activityTypeText,
      @NonNull TextView amountText, @NonNull DetailItemView contactView,
      @NonNull DetailItemView contactPhoneView, @NonNull TextView couponText,
      @NonNull TextView efficientDateText, @NonNull TextView limitText,
      @NonNull TextView planDeliveryDateText, @NonNull TextView rentPeriodText,
      @NonNull TextView storeAddressText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.couponLine = couponLine;
    this.couponLayout = couponLayout;
    this.couponContentLayout = couponContentLayout;
    this.activityTypeText = activityTypeText;
    this.amountText = amountText;
    this.contactView = contactView;
    this.contactPhoneView = contactPhoneView;
    this.couponText = couponText;
    this.efficientDateText = efficientDateText;
    this.limitText = limitText;
    this.planDeliveryDateText = planDeliveryDateText;
    this.rentPeriodText = rentPeriodText;
    this.storeAddressText = storeAddressText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent rather
    // than the new layout, and bind needs the layout root itself. The parent only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Each lookup searches below rootView and overwrites id before it tries. Whatever id holds
      // when the block is left is therefore the view that was missing.
      id = R.id.img_selected;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      View couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon_content;
      RelativeLayout couponContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView activityTypeText = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      // The lookup's result takes the type of the variable, so a view with this id that is not a
      // DetailItemView fails with a ClassCastException rather than being reported as missing.
      DetailItemView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      DetailItemView contactPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_efficient_date;
      TextView efficientDateText = ViewBindings.findChildViewById(rootView, id);
      if (efficientDateText == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.tv_plan_delivery_date;
      TextView planDeliveryDateText = ViewBindings.findChildViewById(rootView, id);
      if (planDeliveryDateText == null) {
        break missingId;
      }

      id = R.id.tv_rent_period;
      TextView rentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (rentPeriodText == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fifteen lookups succeed. A root of any other
      // type throws ClassCastException even though every child was found.
      return new ActivityPlaceOrderBinding((LinearLayout) rootView, selectedImage, couponLine,
          couponLayout, couponContentLayout, activityTypeText, amountText, contactView,
          contactPhoneView, couponText, efficientDateText, limitText, planDeliveryDateText,
          rentPeriodText, storeAddressText, submitText);
    }
    // Reached only by a break. For example, if tv_amount is absent, the first five lookups succeed
    // and id holds R.id.tv_amount, so the message reads "Missing required view with ID:
    // <package>:id/tv_amount". getResourceName itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
