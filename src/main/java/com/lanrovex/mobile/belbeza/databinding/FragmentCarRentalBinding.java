/*
 * Binds the views of the fragment_car_rental layout to typed final fields, so callers reach each
 * child without their own findViewById calls. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent and throws naming it, and otherwise hands all the views to the
 * constructor. Both inflate overloads end in bind, so the same checks run whichever one is used,
 * and getRoot returns the root LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCarRentalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be of that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout layoutCarType;

  @NonNull
  public final RelativeLayout llayoutMore;

  @NonNull
  public final LinearLayout llayoutTitle;

  @NonNull
  public final ListView lvCarrier;

  @NonNull
  public final RelativeLayout rlayoutCarrier;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so both
   * fields point to one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tlayoutCarType;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given and checks nothing; bind is the path that makes sure each one was
   * found.
   */
  public FragmentCarRentalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMessage,
      @NonNull LinearLayout layoutCarType, @NonNull RelativeLayout llayoutMore,
      @NonNull LinearLayout llayoutTitle, @NonNull ListView lvCarrier,
      @NonNull RelativeLayout rlayoutCarrier, @NonNull LinearLayout rootLayout,
      @NonNull TabLayout tlayoutCarType, @NonNull TextView tvNewsNum,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.layoutCarType = layoutCarType;
    this.llayoutMore = llayoutMore;
    this.llayoutTitle = llayoutTitle;
    this.lvCarrier = lvCarrier;
    this.rlayoutCarrier = rlayoutCarrier;
    this.rootLayout = rootLayout;
    this.tlayoutCarType = tlayoutCarType;
    this.tvNewsNum = tvNewsNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type, while any attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_car_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRentalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed; for example, if img_message is found but
    // layout_car_type is not, id is R.id.layout_car_type and no later view is searched.
    missingId: {
      id = R.id.img_message;
      // findChildViewById returns null when no view with this id lies beneath the root; assigning
      // its generic result to an ImageView throws ClassCastException if the view found has another
      // type.
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.layout_car_type;
      LinearLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.llayout_more;
      RelativeLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMore == null) {
        break missingId;
      }

      id = R.id.llayout_title;
      LinearLayout llayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTitle == null) {
        break missingId;
      }

      id = R.id.lv_carrier;
      ListView lvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (lvCarrier == null) {
        break missingId;
      }

      id = R.id.rlayout_carrier;
      RelativeLayout rlayoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarrier == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never raise the missing-view error; a root that
      // is not a LinearLayout fails with ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tlayout_car_type;
      TabLayout tlayoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (tlayoutCarType == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCarRentalBinding((LinearLayout) rootView, imgMessage, layoutCarType,
          llayoutMore, llayoutTitle, lvCarrier, rlayoutCarrier, rootLayout, tlayoutCarType,
          tvNewsNum, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // label and this local share a name without clashing because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
