/*
 * Binds a small layout with a LinearLayout root holding an ImageView and a TextView. The root also
 * serves as layoutTitle. Inflate creates the layout and calls bind, which needs two child lookups
 * before it builds the instance.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  /**
   * The same object as rootView; bind assigns both from the one root cast.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCodeScanTitle;

  /**
   * Stores the references unchecked; bind supplies them only after both lookups succeed.
   */
  public ActivityTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvCodeScanTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.layoutTitle = layoutTitle;
    this.tvCodeScanTitle = tvCodeScanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and its layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids go_back and tvCodeScanTitle also occur in the take-photo layout. Lookups here search
    // only this root's descendants, so the match is the one inside it.
    missingId: {
      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException before the second
      // lookup runs.
      LinearLayout layoutTitle = (LinearLayout) rootView;

      id = R.id.tvCodeScanTitle;
      TextView tvCodeScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeScanTitle == null) {
        break missingId;
      }

      return new ActivityTitleBinding((LinearLayout) rootView, goBack, layoutTitle, tvCodeScanTitle);
    }
    // Converts the integer id from the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
