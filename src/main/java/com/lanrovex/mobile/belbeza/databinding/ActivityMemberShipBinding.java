/*
 * Binds the activity_member_ship layout: a title bar with back icon and right-hand text, a
 * write-off record label, a RecyclerView and a ViewPager2. inflate builds the tree detached, adds
 * it to the parent only on request, then calls bind. bind checks the six child IDs in order and
 * returns a populated instance, or throws naming the first ID it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;

/**
 * Holds only final view references; any adapters for recyclerView or viewPager are set by the code
 * that uses this binding.
 */
public final class ActivityMemberShipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlayoutTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvWriteOffRecord;

  /**
   * ViewPager2 is the androidx pager and is typed as such, so the viewPager ID must point to that
   * class in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMemberShipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlayoutTitle,
      @NonNull TextView tvTitleRight, @NonNull TextView tvWriteOffRecord,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlayoutTitle = rlayoutTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvWriteOffRecord = tvWriteOffRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_member_ship, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberShipBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break leaves the missing one in place for the
    // message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // recyclerView and viewPager use camelCase IDs, so their R.id constants are written that
      // way, unlike the snake_case IDs around them.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      RelativeLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_write_off_record;
      TextView tvWriteOffRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffRecord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all lookups return non-null; the cast requires a LinearLayout root.
      return new ActivityMemberShipBinding((LinearLayout) rootView, imgBack, recyclerView,
          rlayoutTitle, tvTitleRight, tvWriteOffRecord, viewPager);
    }
    // Turns the numeric ID into a readable resource name, so a layout mismatch points to the exact
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
