/*
 * Holds typed references to the views of one rent status list item: three text views and an image
 * view. Inflating R.layout.itemlist_rent_status hands the root to bind. bind finds four required
 * children by ID and throws on the first missing one, so a returned binding has every field set.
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

public final class ItemlistRentStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lookButton;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView statusTime;

  /**
   * Takes the views as given, with no lookup or check; only bind confirms they exist.
   */
  public ItemlistRentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLook, @NonNull ImageView imgCurrent, @NonNull TextView tvStatusName,
      @NonNull TextView tvStatusTime) {
    this.rootView = rootView;
    this.lookButton = btnLook;
    this.currentImage = imgCurrent;
    this.statusName = tvStatusName;
    this.statusTime = tvStatusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistRentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistRentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item root rather than the parent, while a
    // non-null parent still supplies layout params; a true attachToParent also needs parent
    // non-null for addView.
    View root = inflater.inflate(R.layout.itemlist_rent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistRentStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that was not found; lookups
    // run btn_look, img_current, tv_status_name, tv_status_time.
    missingId: {
      id = R.id.btn_look;
      TextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img_current;
      // This is fetched as an ImageView, so the layout must put an ImageView or a subclass under
      // img_current.
      ImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      return new ItemlistRentStatusBinding((LinearLayout) rootView, btnLook, imgCurrent,
          tvStatusName, tvStatusTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
