/*
 * Holds references to the views of the activity_upload_license_violation layout so callers need no
 * lookups of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * finds five child views by resource id, checks that each is present, and wraps them with the root
 * in one instance whose fields are final. If any of these ids is absent, bind throws instead of
 * returning a partly filled binding.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

public final class ActivityUploadLicenseViolationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuGridView gvPictures;

  @NonNull
  public final DetailItemView tvCarPlateNumber;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final DetailItemView tvViolationContent;

  @NonNull
  public final DetailItemView tvViolationTime;

  public ActivityUploadLicenseViolationBinding(@NonNull LinearLayout rootView,
      @NonNull MenuGridView gvPictures, @NonNull DetailItemView tvCarPlateNumber,
      @NonNull TextView tvCommit, @NonNull DetailItemView tvViolationContent,
      @NonNull DetailItemView tvViolationTime) {
    this.rootView = rootView;
    this.gvPictures = gvPictures;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCommit = tvCommit;
    this.tvViolationContent = tvViolationContent;
    this.tvViolationTime = tvViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadLicenseViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadLicenseViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and that root is what bind needs. The view is attached only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_upload_license_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadLicenseViolationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order. If both gvPictures and tv_commit are missing, only gvPictures
      // is named in the exception.
      id = R.id.gvPictures;
      MenuGridView gvPictures = ViewBindings.findChildViewById(rootView, id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      DetailItemView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_violation_content;
      DetailItemView tvViolationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationContent == null) {
        break missingId;
      }

      id = R.id.tv_violation_time;
      DetailItemView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a missing child is reported before a root of the
      // wrong type would fail here.
      return new ActivityUploadLicenseViolationBinding((LinearLayout) rootView, gvPictures,
          tvCarPlateNumber, tvCommit, tvViolationContent, tvViolationTime);
    }
    // Example: with tv_commit absent, the two earlier lookups succeed and id is R.id.tv_commit.
    // The message then ends with a name of the form package:id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
