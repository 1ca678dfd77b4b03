/*
 * Binds the activity_upload_license layout's views, including the project widgets LimitEditText
 * and MenuGridView, to typed fields. inflate creates the layout and passes its root to bind, which
 * finds nine required children in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout root.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

public final class ActivityUploadLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtBranchName;

  @NonNull
  public final EditText edtContact;

  /**
   * Typed as the project's LimitEditText, so the view under edt_memo must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LimitEditText edtMemo;

  @NonNull
  public final EditText edtServiceCosts;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final EditText edtTestCosts;

  @NonNull
  public final MenuGridView gvPictures;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCommit;

  /**
   * Copies each view into its field with no checks; bind only calls it after every lookup returned
   * non-null.
   */
  public ActivityUploadLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBranchName, @NonNull EditText edtContact, @NonNull LimitEditText edtMemo,
      @NonNull EditText edtServiceCosts, @NonNull EditText edtTelephone,
      @NonNull EditText edtTestCosts, @NonNull MenuGridView gvPictures,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edtBranchName = edtBranchName;
    this.edtContact = edtContact;
    this.edtMemo = edtMemo;
    this.edtServiceCosts = edtServiceCosts;
    this.edtTelephone = edtTelephone;
    this.edtTestCosts = edtTestCosts;
    this.gvPictures = gvPictures;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadLicenseBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null leaves this block with id set to that view's id; for example
    // a missing gvPictures stops the search before tv_car_plate_number and tv_commit are looked
    // up.
    missingId: {
      id = R.id.edt_branch_name;
      EditText edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      // The inferred target type means a plain EditText under edt_memo would throw
      // ClassCastException here instead of breaking out of the block.
      LimitEditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.edt_service_costs;
      EditText edtServiceCosts = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceCosts == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.edt_test_costs;
      EditText edtTestCosts = ViewBindings.findChildViewById(rootView, id);
      if (edtTestCosts == null) {
        break missingId;
      }

      id = R.id.gvPictures;
      MenuGridView gvPictures = ViewBindings.findChildViewById(rootView, id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUploadLicenseBinding((LinearLayout) rootView, edtBranchName, edtContact,
          edtMemo, edtServiceCosts, edtTelephone, edtTestCosts, gvPictures, tvCarPlateNumber,
          tvCommit);
    }
    // Converts the id to its resource name so the message identifies the view, such as one ending
    // in id/edt_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
