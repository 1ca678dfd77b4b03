/*
 * Binds the include_add_value_product layout, a LinearLayout root holding four RelativeLayout
 * containers and four TextViews numbered one to four. inflate builds the view tree and then calls
 * bind, while bind can also be called on a tree that already exists. bind fetches the eight views
 * by ID in order and builds the binding only if all are present; otherwise it throws, naming the
 * first absent ID.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class IncludeAddValueProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tab1Layout;

  @NonNull
  public final RelativeLayout tab2Layout;

  @NonNull
  public final RelativeLayout tab3Layout;

  @NonNull
  public final RelativeLayout tab4Layout;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final TextView tab4Text;

  /**
   * Each tabN layout and tabN text are stored under matching numbers, so index N in one set pairs
   * with index N in the other.
   */
  public IncludeAddValueProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutTab1, @NonNull RelativeLayout rlayoutTab2,
      @NonNull RelativeLayout rlayoutTab3, @NonNull RelativeLayout rlayoutTab4,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull TextView tab4) {
    this.rootView = rootView;
    this.tab1Layout = rlayoutTab1;
    this.tab2Layout = rlayoutTab2;
    this.tab3Layout = rlayoutTab3;
    this.tab4Layout = rlayoutTab4;
    this.tab1Text = tab1;
    this.tab2Text = tab2;
    this.tab3Text = tab3;
    this.tab4Text = tab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddValueProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root is detached; the caller must add getRoot() to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddValueProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_add_value_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddValueProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The four containers are checked before the four texts, so when several views are missing the
    // reported ID is the earliest in this order, starting with the tab1 container.
    missingId: {
      id = R.id.rlayout_tab1;
      RelativeLayout rlayoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTab1 == null) {
        break missingId;
      }

      id = R.id.rlayout_tab2;
      RelativeLayout rlayoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTab2 == null) {
        break missingId;
      }

      id = R.id.rlayout_tab3;
      RelativeLayout rlayoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTab3 == null) {
        break missingId;
      }

      id = R.id.rlayout_tab4;
      RelativeLayout rlayoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTab4 == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TextView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new IncludeAddValueProductBinding((LinearLayout) rootView, rlayoutTab1, rlayoutTab2,
          rlayoutTab3, rlayoutTab4, tab1, tab2, tab3, tab4);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
