/*
 * Binds the itemlist_select_invoice_quality layout: bind finds one ImageView and five TextViews by
 * ID and keeps them as final fields under a LinearLayout root. inflate creates the tree and routes
 * it through bind, so inflating and binding fail the same way when the layout lacks a view.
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

public final class ItemlistSelectInvoiceQualityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgModify;

  @NonNull
  public final TextView tvAutomation;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Plain field assignment; nothing verifies the arguments, unlike bind, which rejects any absent
   * child.
   */
  public ItemlistSelectInvoiceQualityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgModify, @NonNull TextView tvAutomation, @NonNull TextView tvDefault,
      @NonNull TextView tvDutyParagraph, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.imgModify = imgModify;
    this.tvAutomation = tvAutomation;
    this.tvDefault = tvDefault;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectInvoiceQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectInvoiceQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // which is what bind expects; the parent then only contributes layout params.
    View root = inflater.inflate(R.layout.itemlist_select_invoice_quality, parent, false);
    // Attaching happens here instead, and it throws NullPointerException if parent was passed as
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectInvoiceQualityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with id
    // naming the missing view; only the first absent view in this order is reported, e.g.
    // img_modify before tv_default.
    missingId: {
      id = R.id.img_modify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.tv_automation;
      TextView tvAutomation = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomation == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_dutyParagraph;
      TextView tvDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyParagraph == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Built only once all six children were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemlistSelectInvoiceQualityBinding((LinearLayout) rootView, imgModify,
          tvAutomation, tvDefault, tvDutyParagraph, tvInvoiceTitle, tvInvoiceType);
    }
    // getResourceName maps the int ID back to its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
