/*
 * Wraps the bill_commit_success_layout tree, whose RelativeLayout root is the only view it
 * references; inflate builds the tree and bind wraps it.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovex.mobile.belbeza.R;

public final class BillCommitSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BillCommitSuccessLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then attaches by hand; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bill_commit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillCommitSuccessLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence the explicit check; with no child lookups, this
    // and the RelativeLayout cast are all the validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillCommitSuccessLayoutBinding((RelativeLayout) rootView);
  }
}
