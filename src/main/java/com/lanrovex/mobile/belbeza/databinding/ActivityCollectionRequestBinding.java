/*
 * Binds the collection-request layout: a LinearLayout root with a Button and a WaldTextView.
 * inflate passes the inflated root to bind, which finds both by id and constructs the binding, or
 * throws with the name of the first one absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityCollectionRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  /**
   * Declared as WaldTextView, so the tv_money element must be that class or a subclass; any other
   * type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final WaldTextView tvMoney;

  public ActivityCollectionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendRequest, @NonNull WaldTextView tvMoney) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_send_request;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.tv_money;
      WaldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityCollectionRequestBinding((LinearLayout) rootView, btnSendRequest, tvMoney);
    }
    // If btn_send_request is absent, tv_money is never looked up and id still holds
    // R.id.btn_send_request, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
