/*
 * Gives typed access to five views of the activity_search_by_address layout under a LinearLayout
 * root. inflate creates the view tree and passes its root to bind. bind resolves each view by id
 * and constructs the holder only when all five are present; otherwise it throws with the missing
 * id's resource name.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivitySearchByAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ListView lvPoiList;

  @NonNull
  public final TextView tvNavigation;

  public ActivitySearchByAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ListView lvPoiList, @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.lvPoiList = lvPoiList;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchByAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a LinearLayout because bind casts it; inflating unattached keeps
    // that root as the return value.
    View root = inflater.inflate(R.layout.activity_search_by_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix camel case (edtSearch, imgClear, lvPoiList) and snake case (img_back,
      // tv_navigation); each constant must match the id written in the layout, not the field name.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // R.id.imgClear is one app-wide constant also read by other bindings, but each lookup stays
      // within rootView, so views of other layouts are never returned.
      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lvPoiList;
      ListView lvPoiList = ViewBindings.findChildViewById(rootView, id);
      if (lvPoiList == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      return new ActivitySearchByAddressBinding((LinearLayout) rootView, edtSearch, imgBack,
          imgClear, lvPoiList, tvNavigation);
    }
    // Example: if tv_navigation is missing, the four earlier lookups succeed, id is left at
    // R.id.tv_navigation, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
