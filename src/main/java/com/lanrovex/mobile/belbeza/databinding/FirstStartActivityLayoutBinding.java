/*
 * Binds the first_start_activity_layout resource, exposing its RelativeLayout root, the
 * first_click text view and the vp_first ViewPager as final fields. Callers inflate or bind once
 * and then use the fields; bind throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrovex.mobile.belbeza.R;

public final class FirstStartActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstClick;

  @NonNull
  public final ViewPager vpFirst;

  public FirstStartActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstClick, @NonNull ViewPager vpFirst) {
    this.rootView = rootView;
    this.firstClick = firstClick;
    this.vpFirst = vpFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStartActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStartActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_activity_layout, parent, false);
    // Attaching here rather than through the inflater keeps the return value of inflate the new
    // root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStartActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_click;
      TextView firstClick = ViewBindings.findChildViewById(rootView, id);
      if (firstClick == null) {
        break missingId;
      }

      // Only reached after first_click was found, so when both are missing the reported id is
      // first_click.
      id = R.id.vp_first;
      ViewPager vpFirst = ViewBindings.findChildViewById(rootView, id);
      if (vpFirst == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FirstStartActivityLayoutBinding((RelativeLayout) rootView, firstClick, vpFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
