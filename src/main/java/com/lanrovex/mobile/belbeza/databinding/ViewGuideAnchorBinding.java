/*
 * Binds a guide overlay rooted in a FrameLayout: a connector view, two LinearLayout containers, a
 * text view and five plain views, view1 to view5. inflate builds the overlay and can add it to a
 * parent. bind looks up the nine children in a fixed order and either returns a binding holding
 * all of them or throws, naming the first ID it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ViewGuideAnchorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View connectorTop;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final LinearLayout storeGuideLayout;

  @NonNull
  public final TextView tvKnow;

  /**
   * view1 to view5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Stores the views without checks; only bind guarantees that each is non-null.
   */
  public ViewGuideAnchorBinding(@NonNull FrameLayout rootView, @NonNull View connectorTop,
      @NonNull LinearLayout guideLayout, @NonNull LinearLayout storeGuideLayout,
      @NonNull TextView tvKnow, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.connectorTop = connectorTop;
    this.guideLayout = guideLayout;
    this.storeGuideLayout = storeGuideLayout;
    this.tvKnow = tvKnow;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no layout params from a container; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ViewGuideAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params, while attachToRoot stays false and addView attaches
   * afterwards. A true attachToParent with a null parent throws NullPointerException in addView.
   */
  @NonNull
  public static ViewGuideAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideAnchorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup. For example, with guide_layout and tv_know
    // both absent, connector_top succeeds, guide_layout fails, and the message names guide_layout;
    // tv_know is never looked up.
    missingId: {
      id = R.id.connector_top;
      View connectorTop = ViewBindings.findChildViewById(rootView, id);
      if (connectorTop == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.store_guide_layout;
      LinearLayout storeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeGuideLayout == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The numbered views are looked up in ascending order. If view3 is missing, the error names
      // view3 even when view4 and view5 exist.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new ViewGuideAnchorBinding((FrameLayout) rootView, connectorTop, guideLayout,
          storeGuideLayout, tvKnow, view1, view2, view3, view4, view5);
    }
    // Turns the failing ID into its full resource name for the message, in the form
    // package:type/entry, ending for instance in :id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
