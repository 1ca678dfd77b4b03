/*
 * Binds the activity_new_authorize layout, whose root is a RelativeLayout rather than a
 * LinearLayout. The binding holds two EditTexts, an ImageView, a nested RelativeLayout and two
 * TextViews. inflate creates the tree, and bind resolves all six children by id before
 * constructing; otherwise it throws with the first missing id. getRoot is declared to return
 * RelativeLayout, so callers get that type without casting.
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

public final class ActivityNewAuthorizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlayoutCar;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvSubmit;

  public ActivityNewAuthorizeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtTelephone, @NonNull ImageView image,
      @NonNull RelativeLayout rlayoutCar, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvSubmit) {
    this.root = rootView;
    this.edtName = edtName;
    this.edtTelephone = edtTelephone;
    this.image = image;
    this.rlayoutCar = rlayoutCar;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below via addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAuthorizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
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

      // The field image is read from id img, so the message on failure names img, not image.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlayout_car;
      RelativeLayout rlayoutCar = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCar == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a tree whose top view is a
      // LinearLayout or another type throws ClassCastException after all lookups succeed.
      return new ActivityNewAuthorizeBinding((RelativeLayout) rootView, edtName, edtTelephone,
          image, rlayoutCar, tvCarPlateNumber, tvSubmit);
    }
    // The message uses the resource name of the failed lookup. If edt_name is missing, for
    // instance, no later child is searched and edt_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
