/*
 * Wraps the write-off record list-item layout so callers get its root LinearLayout and three
 * TextViews as typed fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves tv_date, tv_name and tv_status in that order, and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistWriteOffRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  public ItemlistWriteOffRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the view detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item view itself. attachToParent set to true then
    // adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistWriteOffRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups search only beneath rootView. If tv_date is missing, the block breaks at once
    // with id on tv_date, and the other two are never looked up.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout, or this throws ClassCastException
      // even after all three children are found.
      return new ItemlistWriteOffRecordBinding((LinearLayout) rootView, tvDate, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
