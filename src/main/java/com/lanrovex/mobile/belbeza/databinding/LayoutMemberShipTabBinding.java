/*
 * Wraps an inflated membership-tab view tree, exposing its root LinearLayout and twelve child
 * views as final fields so callers need not repeat id lookups. Either inflate overload builds the
 * tree from the layout resource, optionally adds it to a parent, then hands it to bind. bind
 * resolves every child by id and creates the instance through the constructor, or throws naming
 * the first id it could not find. The constructor only stores references, so bind is the one place
 * where the tree is checked; afterwards the instance keeps fixed references and never queries the
 * tree again.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the {@code layout_member_ship_tab.xml} layout file.
 */
public final class LayoutMemberShipTabBinding implements ViewBinding {

  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * img_member
   */
  @NonNull
  public final ImageView imgMember;

  /**
   * progressBar
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlayout_growth
   */
  @NonNull
  public final RelativeLayout rlayoutGrowth;

  /**
   * rlayout_root
   */
  @NonNull
  public final RelativeLayout rlayoutRoot;

  /**
   * tv_above_grade
   */
  @NonNull
  public final TextView tvAboveGrade;

  /**
   * tv_current_level
   */
  @NonNull
  public final TextView tvCurrentLevel;

  /**
   * tv_growth
   */
  @NonNull
  public final TextView tvGrowth;

  /**
   * tv_growth_desc
   */
  @NonNull
  public final TextView tvGrowthDesc;

  /**
   * tv_growth_detail
   */
  @NonNull
  public final TextView tvGrowthDetail;

  /**
   * tv_level_name
   */
  @NonNull
  public final TextView tvLevelName;

  /**
   * tv_need_above_grade
   */
  @NonNull
  public final TextView tvNeedAboveGrade;

  /**
   * tv_valid_time
   */
  @NonNull
  public final TextView tvValidTime;

  /**
   * Stores each reference as given, with no null or type checks, so any caller other than bind
   * must pass views taken from one inflated tree, in exactly this parameter order.
   */
  public LayoutMemberShipTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMember,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlayoutGrowth,
      @NonNull RelativeLayout rlayoutRoot, @NonNull TextView tvAboveGrade,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvGrowth, @NonNull TextView tvGrowthDesc,
      @NonNull TextView tvGrowthDetail, @NonNull TextView tvLevelName,
      @NonNull TextView tvNeedAboveGrade, @NonNull TextView tvValidTime) {
    this.root = rootView;
    this.imgMember = imgMember;
    this.progressBar = progressBar;
    this.rlayoutGrowth = rlayoutGrowth;
    this.rlayoutRoot = rlayoutRoot;
    this.tvAboveGrade = tvAboveGrade;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvGrowth = tvGrowth;
    this.tvGrowthDesc = tvGrowthDesc;
    this.tvGrowthDetail = tvGrowthDetail;
    this.tvLevelName = tvLevelName;
    this.tvNeedAboveGrade = tvNeedAboveGrade;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMemberShipTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the caller must
    // give the root suitable layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberShipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for its type. Attaching
    // stays false here and is done by the addView below, because inflate with attach set returns
    // the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_member_ship_tab, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberShipTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its search, so after a break id still names the view that was not
    // found. For example, if img_member is present but progressBar is absent, the block exits
    // after the second lookup with id equal to R.id.progressBar.
    missingId: {
      id = R.id.img_member;
      ImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlayout_growth;
      RelativeLayout rlayoutGrowth = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutGrowth == null) {
        break missingId;
      }

      id = R.id.rlayout_root;
      RelativeLayout rlayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_above_grade;
      TextView tvAboveGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveGrade == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tv_growth_desc;
      TextView tvGrowthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthDesc == null) {
        break missingId;
      }

      id = R.id.tv_growth_detail;
      TextView tvGrowthDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthDetail == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_need_above_grade;
      TextView tvNeedAboveGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAboveGrade == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new LayoutMemberShipTabBinding((LinearLayout) rootView, imgMember, progressBar,
          rlayoutGrowth, rlayoutRoot, tvAboveGrade, tvCurrentLevel, tvGrowth, tvGrowthDesc,
          tvGrowthDetail, tvLevelName, tvNeedAboveGrade, tvValidTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null result, so bind never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
