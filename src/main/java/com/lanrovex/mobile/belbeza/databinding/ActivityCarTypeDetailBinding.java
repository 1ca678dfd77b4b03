/*
 * Gives typed access to the views of the car type detail layout. `inflate` builds the tree from
 * `R.layout.activity_car_type_detail` and passes it to `bind`. `bind` looks up eleven children by
 * id in order and throws on the first absent one, then builds the binding. Fields are final and
 * set only in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCarTypeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgYuyuekanche;

  @NonNull
  public final LinearLayout layoutParams;

  @NonNull
  public final LinearLayout layoutPictureDetail;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The field name matches the camel-case layout id `viewPager2`; a `ViewPager2` from AndroidX is
   * expected under that id.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns the arguments without checks; only the `bind` path ensures that none is null.
   */
  public ActivityCarTypeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgYuyuekanche, @NonNull LinearLayout layoutParams,
      @NonNull LinearLayout layoutPictureDetail, @NonNull TextView tvCarType,
      @NonNull TextView tvCount, @NonNull TextView tvHome, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvTelephone, @NonNull TextView tvTotalCount,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgYuyuekanche = imgYuyuekanche;
    this.layoutParams = layoutParams;
    this.layoutPictureDetail = layoutPictureDetail;
    this.tvCarType = tvCarType;
    this.tvCount = tvCount;
    this.tvHome = tvHome;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPrice = tvPrice;
    this.tvTelephone = tvTelephone;
    this.tvTotalCount = tvTotalCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately below, so that
    // `inflate` returns the root instead of the parent.
    View root = inflater.inflate(R.layout.activity_car_type_detail, parent, false);
    // With `attachToParent` true, a non-null `parent` is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same scheme as the other binding. Each view is looked up and typed in order, and `id` always
   * holds the id being searched, so a failed lookup reports that id.
   */
  @NonNull
  public static ActivityCarTypeDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Reached past its end only by a `break`; the success path returns from inside.
    missingId: {
      id = R.id.img_yuyuekanche;
      ImageView imgYuyuekanche = ViewBindings.findChildViewById(rootView, id);
      if (imgYuyuekanche == null) {
        break missingId;
      }

      id = R.id.layout_params;
      LinearLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      id = R.id.layout_picture_detail;
      LinearLayout layoutPictureDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictureDetail == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The only lookup here that uses a camel-case resource name; the name is kept exactly as `R`
      // defines it.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have succeeded. The cast of `rootView` to
      // `RelativeLayout` can still throw if the layout's root element is another type.
      return new ActivityCarTypeDetailBinding((RelativeLayout) rootView, imgYuyuekanche,
          layoutParams, layoutPictureDetail, tvCarType, tvCount, tvHome, tvPlaceOrder, tvPrice,
          tvTelephone, tvTotalCount, viewPager2);
    }
    // Example: if `tv_price` is absent, `id` is `R.id.tv_price`, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
