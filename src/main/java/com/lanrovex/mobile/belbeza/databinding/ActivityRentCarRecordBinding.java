/*
 * Binds the rental record layout to typed fields: a ByRecyclerView list, an EmptyView, an error
 * panel with its image, message and click text, and a SuperManListView. inflate inflates
 * R.layout.activity_rent_car_record unattached, adds it to the parent when asked, then calls bind.
 * bind finds the seven required children by id in order and builds the binding. If any child is
 * missing, it throws a NullPointerException naming the first missing id. Each field is final and
 * non-null once bind returns.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityRentCarRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * The field listView is bound to id list_view and typed ByRecyclerView; the id, not the field
   * name, decides which view bind finds.
   */
  @NonNull
  public final ByRecyclerView listView;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvRentCarRecord;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ActivityRentCarRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull ByRecyclerView listView, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvRentCarRecord, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.listView = listView;
    this.rlNoLocation = rlNoLocation;
    this.slvRentCarRecord = slvRentCarRecord;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentCarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself, which bind
    // requires; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_rent_car_record, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentCarRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup below breaks out of this block to the throw, so the order of these
    // lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ByRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_rent_car_record;
      SuperManListView slvRentCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (slvRentCarRecord == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityRentCarRecordBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          listView, rlNoLocation, slvRentCarRecord, tvErrorClick, tvErrorLayout);
    }
    // Example: if error_layout, img_error_layout and list_view are found but rl_no_location is
    // not, id is R.id.rl_no_location here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
