/*
 * Gives typed access to the views of the annual detail layout. The inflate methods build the view
 * tree from R.layout.activity_annual_detail and pass its root to bind, which finds each child by
 * ID and hands them all to the constructor. The object keeps one final reference per child plus
 * the root, set once and never reassigned by this class. Callers can inflate a new tree or bind
 * one that already exists, and in both cases a missing child makes bind throw before any object is
 * built.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.transferview.ui.view.SuperManListView;

/**
 * The constructor stores whatever views it receives without checking them, so the ID checks happen
 * only when instances come from bind or inflate.
 */
public final class ActivityAnnualDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, also returned by getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutWait;

  @NonNull
  public final LinearLayout llayoutDay;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final SuperManListView slvAnnualList;

  @NonNull
  public final TextView tvAnnualDate;

  @NonNull
  public final TextView tvApplyDetail;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WaldTextView tvDay;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final WaldTextView tvMonth;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvStatusDescribe;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final WaldTextView tvYear;

  /**
   * Takes the root first and then the children in field order, the same order bind passes them;
   * since many parameters share the TextView type, swapping two would still compile but attach the
   * wrong views.
   */
  public ActivityAnnualDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutWait,
      @NonNull LinearLayout llayoutDay, @NonNull LinearLayout rlNoLocation,
      @NonNull SuperManListView slvAnnualList, @NonNull TextView tvAnnualDate,
      @NonNull TextView tvApplyDetail, @NonNull TextView tvAppointment,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvContent, @NonNull WaldTextView tvDay,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout,
      @NonNull WaldTextView tvMonth, @NonNull TextView tvReload, @NonNull TextView tvStatusDescribe,
      @NonNull TextView tvUpload, @NonNull WaldTextView tvYear) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutReview = layoutReview;
    this.layoutWait = layoutWait;
    this.llayoutDay = llayoutDay;
    this.rlNoLocation = rlNoLocation;
    this.slvAnnualList = slvAnnualList;
    this.tvAnnualDate = tvAnnualDate;
    this.tvApplyDetail = tvApplyDetail;
    this.tvAppointment = tvAppointment;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvMonth = tvMonth;
    this.tvReload = tvReload;
    this.tvStatusDescribe = tvStatusDescribe;
    this.tvUpload = tvUpload;
    this.tvYear = tvYear;
  }

  /**
   * Returns the root the constructor stored, so getRoot and rootView always refer to the same
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no parent
   * and no layout params from a container.
   */
  @NonNull
  public static ActivityAnnualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that a given parent only supplies layout
    // params, and the returned view stays the layout's own root rather than the parent; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.activity_annual_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the new view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Checks children in the fixed order below and stops at the first null, so when both
   * error_layout and tv_year are absent only error_layout is named.
   */
  @NonNull
  public static ActivityAnnualDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; a full pass
    // returns from inside the block, so the lines after it run only after a break.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it still holds the ID that
      // was not found.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layout_wait;
      LinearLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.llayout_day;
      LinearLayout llayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDay == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_annual_list;
      SuperManListView slvAnnualList = ViewBindings.findChildViewById(rootView, id);
      if (slvAnnualList == null) {
        break missingId;
      }

      id = R.id.tv_annual_date;
      TextView tvAnnualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_detail;
      TextView tvApplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetail == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_day, tv_month and tv_year are held as WaldTextView, so a view of an unrelated class
      // under one of these IDs fails with a ClassCastException at the assignment.
      id = R.id.tv_day;
      WaldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      WaldTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_status_describe;
      TextView tvStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_year;
      WaldTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with a
      // ClassCastException even when every child was found.
      return new ActivityAnnualDetailBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          layoutReview, layoutWait, llayoutDay, rlNoLocation, slvAnnualList, tvAnnualDate,
          tvApplyDetail, tvAppointment, tvCarPlateNumber, tvContent, tvDay, tvErrorClick,
          tvErrorLayout, tvMonth, tvReload, tvStatusDescribe, tvUpload, tvYear);
    }
    // For example, a tree without tv_reload breaks with id equal to R.id.tv_reload, and the
    // message ends with a name of the form package:id/tv_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
