/*
 * Turns the activity_customer_search layout into typed references to a search box, clear and
 * search icons, a results section with its list, a recent-items section with its own list, and
 * three labels. inflate builds the tree and passes its root to bind, which finds eleven required
 * children one by one. bind builds the binding only when every child exists, and otherwise throws
 * NullPointerException naming the first one missing. The root must be a LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCustomerSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final LinearLayout laySearchResults;

  /**
   * Bound through R.id.listView. Its sibling listViewRecent uses R.id.listView_recent, so the
   * field name drops the underscore the id has.
   */
  @NonNull
  public final ListView listView;

  /**
   * A separate ListView instance from listView. An adapter set on one does not affect the other.
   */
  @NonNull
  public final ListView listViewRecent;

  @NonNull
  public final LinearLayout llayoutRecent;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvRecent;

  /**
   * Takes the children in the same order bind finds them; the arguments are positional, so
   * swapping two parameters of the same type, such as the two ListViews, would compile but bind
   * the wrong views.
   */
  public ActivityCustomerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearchChargingStation, @NonNull LinearLayout laySearchResults,
      @NonNull ListView listView, @NonNull ListView listViewRecent,
      @NonNull LinearLayout llayoutRecent, @NonNull RelativeLayout rlSearchPowerStation,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResults, @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.laySearchResults = laySearchResults;
    this.listView = listView;
    this.listViewRecent = listViewRecent;
    this.llayoutRecent = llayoutRecent;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.tvCancel = tvCancel;
    this.tvNoResults = tvNoResults;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; with attachToRoot false, inflate
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_customer_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The ids mix camel case (edtSearch) and underscores (listView_recent, tv_recent), so the
    // layout has to be searched by the id form shown here, not by the field name.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearchChargingStation;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.laySearchResults;
      LinearLayout laySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (laySearchResults == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_recent;
      ListView listViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecent == null) {
        break missingId;
      }

      id = R.id.llayout_recent;
      LinearLayout llayoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (llayoutRecent == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // All eleven children are non-null here. The cast then needs the inflated root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityCustomerSearchBinding((LinearLayout) rootView, edtSearch, imgClear,
          imgSearchChargingStation, laySearchResults, listView, listViewRecent, llayoutRecent,
          rlSearchPowerStation, tvCancel, tvNoResults, tvRecent);
    }
    // For example, if only tvNoResults is missing, the first nine lookups succeed, id holds
    // R.id.tvNoResults, and the message ends with package:id/tvNoResults.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
