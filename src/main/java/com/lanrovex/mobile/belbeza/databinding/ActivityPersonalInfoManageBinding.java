/*
 * Gives typed references to the activity_personal_info_manage layout, which has two RelativeLayout
 * rows under a LinearLayout root. inflate builds the layout and passes the root to bind, which
 * finds both rows or throws naming the first one missing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityPersonalInfoManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlayoutAccount;

  @NonNull
  public final RelativeLayout rlayoutPerson;

  /**
   * Stores the views unchecked; only bind ensures both rows exist before construction.
   */
  public ActivityPersonalInfoManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutAccount, @NonNull RelativeLayout rlayoutPerson) {
    this.rootView = rootView;
    this.rlayoutAccount = rlayoutAccount;
    this.rlayoutPerson = rlayoutPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_info_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoManageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // rlayout_account is checked before rlayout_person, so if both are missing the message names
    // rlayout_account.
    missingId: {
      id = R.id.rlayout_account;
      RelativeLayout rlayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutAccount == null) {
        break missingId;
      }

      id = R.id.rlayout_person;
      RelativeLayout rlayoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutPerson == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root throws ClassCastException only
      // after both rows were found.
      return new ActivityPersonalInfoManageBinding((LinearLayout) rootView, rlayoutAccount,
          rlayoutPerson);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
