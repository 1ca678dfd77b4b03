/*
 * Binds the activity_appeal layout, whose root must be a RelativeLayout, to four typed fields: two
 * EditText inputs, an ImageView and a TextView. inflate builds the view tree and passes its root
 * to bind. bind finds each child by id and returns the binding, or throws with the name of the
 * first id not found, so a returned binding never holds a null field.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final TextView tvSubmit;

  public ActivityAppealBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtTelephone, @NonNull ImageView imgLicense, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtTelephone = edtTelephone;
    this.imgLicense = imgLicense;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so bind receives this layout's root
    // and not parent. parent only contributes layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, the break leaves id set to that view's id. Lookups stop at the first
    // failure: for example, a layout without edt_telephone reports edt_telephone even if
    // img_license is also not found.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.img_license;
      ImageView imgLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgLicense == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // declares.
      return new ActivityAppealBinding((RelativeLayout) rootView, edtName, edtTelephone, imgLicense,
          tvSubmit);
    }
    // Converts the failing id to its resource name for the message. The exception replaces any
    // partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
