/*
 * Binds the appointment-date layout. inflate loads R.layout.activity_appointment_date and passes
 * the root to bind. bind finds eight descendants beneath the LinearLayout root: a forenoon and an
 * afternoon section, each with a container, a ListView and a label, plus a
 * TitleHorizontalScrollView and a confirm TextView. The constructor stores them in final fields.
 * Any missing id throws NullPointerException with its resource name, and a root that is not a
 * LinearLayout fails the cast at the end of bind.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.TitleHorizontalScrollView;

public final class ActivityAppointmentDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Afternoon and forenoon views come in parallel sets: a llayout container, an lv list and a tv
   * label for each half of the day.
   */
  @NonNull
  public final LinearLayout llayoutAfternoon;

  @NonNull
  public final LinearLayout llayoutForenoon;

  @NonNull
  public final ListView lvAfternoon;

  @NonNull
  public final ListView lvForenoon;

  @NonNull
  public final TitleHorizontalScrollView scrollNumber;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForenoon;

  /**
   * Several parameters share a type (two LinearLayouts, two ListViews, three TextViews), so an
   * afternoon/forenoon swap would compile; the order must match bind.
   */
  public ActivityAppointmentDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutAfternoon, @NonNull LinearLayout llayoutForenoon,
      @NonNull ListView lvAfternoon, @NonNull ListView lvForenoon,
      @NonNull TitleHorizontalScrollView scrollNumber, @NonNull TextView tvAfternoon,
      @NonNull TextView tvConfirm, @NonNull TextView tvForenoon) {
    this.rootView = rootView;
    this.llayoutAfternoon = llayoutAfternoon;
    this.llayoutForenoon = llayoutForenoon;
    this.lvAfternoon = lvAfternoon;
    this.lvForenoon = lvForenoon;
    this.scrollNumber = scrollNumber;
    this.tvAfternoon = tvAfternoon;
    this.tvConfirm = tvConfirm;
    this.tvForenoon = tvForenoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // while bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_appointment_date, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.llayout_afternoon;
      LinearLayout llayoutAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (llayoutAfternoon == null) {
        break missingId;
      }

      id = R.id.llayout_forenoon;
      LinearLayout llayoutForenoon = ViewBindings.findChildViewById(rootView, id);
      if (llayoutForenoon == null) {
        break missingId;
      }

      // The ListView ids use camel case, unlike the snake-case ids around them, so their R
      // constants are R.id.lvAfternoon and R.id.lvForenoon.
      id = R.id.lvAfternoon;
      ListView lvAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (lvAfternoon == null) {
        break missingId;
      }

      id = R.id.lvForenoon;
      ListView lvForenoon = ViewBindings.findChildViewById(rootView, id);
      if (lvForenoon == null) {
        break missingId;
      }

      id = R.id.scroll_number;
      // The lookup types the result from this assignment, so the view under scroll_number must be
      // a TitleHorizontalScrollView or a ClassCastException follows.
      TitleHorizontalScrollView scrollNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollNumber == null) {
        break missingId;
      }

      id = R.id.tv_afternoon;
      TextView tvAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forenoon;
      TextView tvForenoon = ViewBindings.findChildViewById(rootView, id);
      if (tvForenoon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ActivityAppointmentDateBinding((LinearLayout) rootView, llayoutAfternoon,
          llayoutForenoon, lvAfternoon, lvForenoon, scrollNumber, tvAfternoon, tvConfirm,
          tvForenoon);
    }
    // id holds the first failed lookup; for example, a missing confirm button gives a message
    // ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
