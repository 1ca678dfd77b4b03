/*
 * Groups the views of the feedback input form under a LinearLayout root: three EditText fields, a
 * LimitEditText, a MenuGridView, a RelativeLayout and two TextViews. inflate inflates
 * R.layout.activity_feedback_input and passes the root to bind. bind resolves the eight children
 * by id in a fixed order and throws a NullPointerException naming the first id not found. The root
 * is stored in two fields, rootLayout and rootView, which hold the same object.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

public final class ActivityFeedbackInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtName;

  /**
   * Custom LimitEditText, so the element at R.id.edt_question_desc must be that class or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LimitEditText edtQuestionDesc;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final MenuGridView gvPictures;

  @NonNull
  public final RelativeLayout rlayoutType;

  /**
   * Not a separate child view: bind fills it with the same LinearLayout as rootLayout, so either
   * field reaches the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvType;

  public ActivityFeedbackInputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText edtCity,
      @NonNull EditText edtName, @NonNull LimitEditText edtQuestionDesc,
      @NonNull EditText edtTelephone, @NonNull MenuGridView gvPictures,
      @NonNull RelativeLayout rlayoutType, @NonNull LinearLayout rootView,
      @NonNull TextView tvCommit, @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.edtCity = edtCity;
    this.edtName = edtName;
    this.edtQuestionDesc = edtQuestionDesc;
    this.edtTelephone = edtTelephone;
    this.gvPictures = gvPictures;
    this.rlayoutType = rlayoutType;
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout parameters and leaves attaching
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add below runs before bind, so the view is already in
    // parent if bind throws.
    View root = inflater.inflate(R.layout.activity_feedback_input, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInputBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id holding the failing id, skipping the return so the throw
    // can name it.
    missingId: {
      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_question_desc;
      LimitEditText edtQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestionDesc == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.gvPictures;
      MenuGridView gvPictures = ViewBindings.findChildViewById(rootView, id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.rlayout_type;
      RelativeLayout rlayoutType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The same root object is passed twice: first for rootLayout, then as the local rootLayout
      // for the rootView field.
      return new ActivityFeedbackInputBinding((LinearLayout) rootView, edtCity, edtName,
          edtQuestionDesc, edtTelephone, gvPictures, rlayoutType, rootLayout, tvCommit, tvType);
    }
    // Gives a name such as com.lanrovex.mobile.belbeza:id/tv_commit, so the message identifies the
    // missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
