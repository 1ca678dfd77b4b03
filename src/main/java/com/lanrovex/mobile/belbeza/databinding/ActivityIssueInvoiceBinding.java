/*
 * Binds the invoice issuing screen's layout to typed fields: a LinearLayout root holding two plain
 * Views and five RelativeLayouts. inflate builds the tree from R.layout.activity_issue_invoice and
 * passes it to bind. bind checks the seven required children in a fixed order and casts the root.
 * It returns a binding only when every lookup succeeds, and otherwise throws an exception naming
 * the first id it could not find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityIssueInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineCarrier;

  @NonNull
  public final View linePrecharge;

  @NonNull
  public final RelativeLayout rlayoutCarrier;

  @NonNull
  public final RelativeLayout rlayoutInvoice;

  @NonNull
  public final RelativeLayout rlayoutPrecharge;

  @NonNull
  public final RelativeLayout rlayoutRule;

  @NonNull
  public final RelativeLayout rlayoutTitle;

  /**
   * Assigns the arguments without checks; bind is what ensures each one was found non-null.
   */
  public ActivityIssueInvoiceBinding(@NonNull LinearLayout rootView, @NonNull View lineCarrier,
      @NonNull View linePrecharge, @NonNull RelativeLayout rlayoutCarrier,
      @NonNull RelativeLayout rlayoutInvoice, @NonNull RelativeLayout rlayoutPrecharge,
      @NonNull RelativeLayout rlayoutRule, @NonNull RelativeLayout rlayoutTitle) {
    this.rootView = rootView;
    this.lineCarrier = lineCarrier;
    this.linePrecharge = linePrecharge;
    this.rlayoutCarrier = rlayoutCarrier;
    this.rlayoutInvoice = rlayoutInvoice;
    this.rlayoutPrecharge = rlayoutPrecharge;
    this.rlayoutRule = rlayoutRule;
    this.rlayoutTitle = rlayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // LinearLayout; the parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_issue_invoice, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent is not
    // supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // The two line views are checked first, then the RelativeLayouts in name order; with
    // line_precharge and rlayout_rule both absent, the message names line_precharge.
    missingId: {
      id = R.id.line_carrier;
      View lineCarrier = ViewBindings.findChildViewById(rootView, id);
      if (lineCarrier == null) {
        break missingId;
      }

      id = R.id.line_precharge;
      View linePrecharge = ViewBindings.findChildViewById(rootView, id);
      if (linePrecharge == null) {
        break missingId;
      }

      id = R.id.rlayout_carrier;
      RelativeLayout rlayoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarrier == null) {
        break missingId;
      }

      id = R.id.rlayout_invoice;
      RelativeLayout rlayoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutInvoice == null) {
        break missingId;
      }

      id = R.id.rlayout_precharge;
      RelativeLayout rlayoutPrecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutPrecharge == null) {
        break missingId;
      }

      id = R.id.rlayout_rule;
      RelativeLayout rlayoutRule = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutRule == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      RelativeLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      // The root is cast, not found by id, and a root that is not a LinearLayout throws
      // ClassCastException only after all seven lookups succeed.
      return new ActivityIssueInvoiceBinding((LinearLayout) rootView, lineCarrier, linePrecharge,
          rlayoutCarrier, rlayoutInvoice, rlayoutPrecharge, rlayoutRule, rlayoutTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
