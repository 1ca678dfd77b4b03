/*
 * Wraps the violation-record list-item layout so callers get its root LinearLayout and ten
 * children as typed fields: one plain View, one RelativeLayout, four TextViews and four
 * DetailItemViews. Both inflate overloads inflate the layout and hand the new view to bind. bind
 * checks all ten ids in a fixed order. It builds the instance only when every one is found, and
 * otherwise throws with the name of the first missing id.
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

public final class ItemlistViolationRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout to fill this field, so a layout with a different root type
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RelativeLayout rlayoutBottom;

  @NonNull
  public final TextView tvCarPlateNumber;

  /**
   * The tv prefix does not match the field's type. The lookup expects a DetailItemView, and this
   * field and the three after it are declared as that class.
   */
  @NonNull
  public final DetailItemView tvCity;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final DetailItemView tvViolationAction;

  @NonNull
  public final DetailItemView tvViolationPlace;

  @NonNull
  public final DetailItemView tvViolationTime;

  public ItemlistViolationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBottom, @NonNull RelativeLayout rlayoutBottom,
      @NonNull TextView tvCarPlateNumber, @NonNull DetailItemView tvCity,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvUpload,
      @NonNull DetailItemView tvViolationAction, @NonNull DetailItemView tvViolationPlace,
      @NonNull DetailItemView tvViolationTime) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.rlayoutBottom = rlayoutBottom;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCity = tvCity;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
    this.tvViolationAction = tvViolationAction;
    this.tvViolationPlace = tvViolationPlace;
    this.tvViolationTime = tvViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistViolationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the view is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistViolationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns the item view itself. It is attached
    // afterwards only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_violation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistViolationRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing view. For example, if
    // tv_status is missing, the first five lookups succeed, the sixth breaks, and the four after
    // it are never checked.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rlayout_bottom;
      RelativeLayout rlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_city;
      DetailItemView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_violation_action;
      DetailItemView tvViolationAction = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationAction == null) {
        break missingId;
      }

      id = R.id.tv_violation_place;
      DetailItemView tvViolationPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationPlace == null) {
        break missingId;
      }

      id = R.id.tv_violation_time;
      DetailItemView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null, so every NonNull field is
      // filled. The argument order must match the constructor's parameter order.
      return new ItemlistViolationRecordBinding((LinearLayout) rootView, lineBottom, rlayoutBottom,
          tvCarPlateNumber, tvCity, tvScore, tvStatus, tvUpload, tvViolationAction,
          tvViolationPlace, tvViolationTime);
    }
    // getResourceName maps the id that failed to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
