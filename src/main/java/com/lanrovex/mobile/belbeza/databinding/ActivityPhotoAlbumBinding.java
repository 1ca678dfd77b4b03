/*
 * Gives typed references to the activity_photo_album layout: a grid, a cancel text view, a menu
 * layout and a count text view. inflate builds the layout and passes its root to bind, which finds
 * four children by ID and throws naming the first one missing. parentView is not looked up but is
 * the root itself, so it and rootView are always the same object in a built binding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView albumGridview;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout menu;

  /**
   * Refers to the same LinearLayout as rootView when built through bind, not to a separate child.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView photoAlbumChooseNum;

  public ActivityPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull GridView albumGridview,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout menu, @NonNull LinearLayout parentView,
      @NonNull TextView photoAlbumChooseNum) {
    this.rootView = rootView;
    this.albumGridview = albumGridview;
    this.cancelBtn = cancelBtn;
    this.menu = menu;
    this.parentView = parentView;
    this.photoAlbumChooseNum = photoAlbumChooseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent below, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is set before each of the four lookups, so after a break it holds the first missing one,
    // checked in the order album_gridview, cancelBtn, menu, photo_album_chooseNum.
    missingId: {
      id = R.id.album_gridview;
      GridView albumGridview = ViewBindings.findChildViewById(rootView, id);
      if (albumGridview == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById searches only
      // below rootView and would not return the root; this cast throws ClassCastException if the
      // root is not a LinearLayout, before photo_album_chooseNum is checked.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.photo_album_chooseNum;
      TextView photoAlbumChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumChooseNum == null) {
        break missingId;
      }

      // Both rootView and parentView receive the same cast root object.
      return new ActivityPhotoAlbumBinding((LinearLayout) rootView, albumGridview, cancelBtn, menu,
          parentView, photoAlbumChooseNum);
    }
    // Resolves the failed ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
