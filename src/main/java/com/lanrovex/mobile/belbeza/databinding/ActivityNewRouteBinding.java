/*
 * Holds typed references to the 27 child views of the activity_new_route layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind, and
 * bind can also be called directly on a view tree inflated elsewhere. bind looks each view up by
 * ID in a fixed order and throws on the first absent one, so any binding it returns has every
 * field set. The fields are final, so a binding always refers to the one view tree it was built
 * from.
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
import com.lanrovex.mobile.belbeza.widget.view.RangeBarView;

/**
 * The binding holds references only: it sets no listeners, text or visibility on any view, so all
 * behaviour comes from the code that owns the instance.
 */
public final class ActivityNewRouteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The fifteen btn fields are plain TextView references; whatever click handling or selected
   * state they need is set by the owning code.
   */
  @NonNull
  public final TextView btnDiku;

  @NonNull
  public final TextView btnDimian;

  @NonNull
  public final TextView btnFast;

  @NonNull
  public final TextView btnLately;

  @NonNull
  public final TextView btnLowest;

  @NonNull
  public final TextView btnNitouche;

  @NonNull
  public final TextView btnParkingFeeConcessions;

  @NonNull
  public final TextView btnQingka;

  @NonNull
  public final TextView btnQingke;

  @NonNull
  public final TextView btnSlow;

  @NonNull
  public final TextView btnStayFee;

  @NonNull
  public final TextView btnVan;

  @NonNull
  public final TextView btnWeika;

  @NonNull
  public final TextView btnWeimian;

  @NonNull
  public final TextView btnZhongka;

  /**
   * The three image fields are ImageView references, so any image changes are made through the
   * ImageView API by the owning code.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ImageView imgMore;

  /**
   * llayoutMore and llayoutScreen are both LinearLayout containers; bind fails with a
   * ClassCastException if the layout declares another class under either ID.
   */
  @NonNull
  public final LinearLayout llayoutMore;

  @NonNull
  public final LinearLayout llayoutScreen;

  /**
   * The one field whose type is a RangeBarView from the app's widget package; the lookup in bind
   * casts to that class.
   */
  @NonNull
  public final RangeBarView rangebar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvMoreScreen;

  @NonNull
  public final TextView tvVoltage;

  /**
   * bind passes its locals to these 28 parameters by position. Most share the type TextView, so
   * swapping two of them would still compile but would put views into the wrong fields; any
   * reordering here has to be matched in the call in bind.
   */
  public ActivityNewRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDiku,
      @NonNull TextView btnDimian, @NonNull TextView btnFast, @NonNull TextView btnLately,
      @NonNull TextView btnLowest, @NonNull TextView btnNitouche,
      @NonNull TextView btnParkingFeeConcessions, @NonNull TextView btnQingka,
      @NonNull TextView btnQingke, @NonNull TextView btnSlow, @NonNull TextView btnStayFee,
      @NonNull TextView btnVan, @NonNull TextView btnWeika, @NonNull TextView btnWeimian,
      @NonNull TextView btnZhongka, @NonNull ImageView imgArrow, @NonNull ImageView imgExchange,
      @NonNull ImageView imgMore, @NonNull LinearLayout llayoutMore,
      @NonNull LinearLayout llayoutScreen, @NonNull RangeBarView rangebar, @NonNull TextView tvCity,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentLocation,
      @NonNull TextView tvDestination, @NonNull TextView tvMoreScreen,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.btnDiku = btnDiku;
    this.btnDimian = btnDimian;
    this.btnFast = btnFast;
    this.btnLately = btnLately;
    this.btnLowest = btnLowest;
    this.btnNitouche = btnNitouche;
    this.btnParkingFeeConcessions = btnParkingFeeConcessions;
    this.btnQingka = btnQingka;
    this.btnQingke = btnQingke;
    this.btnSlow = btnSlow;
    this.btnStayFee = btnStayFee;
    this.btnVan = btnVan;
    this.btnWeika = btnWeika;
    this.btnWeimian = btnWeimian;
    this.btnZhongka = btnZhongka;
    this.imgArrow = imgArrow;
    this.imgExchange = imgExchange;
    this.imgMore = imgMore;
    this.llayoutMore = llayoutMore;
    this.llayoutScreen = llayoutScreen;
    this.rangebar = rangebar;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDestination = tvDestination;
    this.tvMoreScreen = tvMoreScreen;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored, because the
    // inflater has nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching and makes it return the inflated root
    // rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_route, parent, false);
    // addView is called on parent directly, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the new root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRouteBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // ID that was not found. The lookups run in field order and stop at the first miss: if
    // btn_diku is absent, none of the other 26 are looked up and btn_diku is the one reported.
    missingId: {
      id = R.id.btn_diku;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class under this ID throws a ClassCastException rather than reaching
      // the missing-view error.
      TextView btnDiku = ViewBindings.findChildViewById(rootView, id);
      if (btnDiku == null) {
        break missingId;
      }

      id = R.id.btn_dimian;
      TextView btnDimian = ViewBindings.findChildViewById(rootView, id);
      if (btnDimian == null) {
        break missingId;
      }

      id = R.id.btn_fast;
      TextView btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btn_lately;
      TextView btnLately = ViewBindings.findChildViewById(rootView, id);
      if (btnLately == null) {
        break missingId;
      }

      id = R.id.btn_lowest;
      TextView btnLowest = ViewBindings.findChildViewById(rootView, id);
      if (btnLowest == null) {
        break missingId;
      }

      id = R.id.btn_nitouche;
      TextView btnNitouche = ViewBindings.findChildViewById(rootView, id);
      if (btnNitouche == null) {
        break missingId;
      }

      // This ID is the camelCase entry btnParkingFeeConcessions, unlike the snake_case IDs around
      // it, so if the view is missing the error names that exact entry.
      id = R.id.btnParkingFeeConcessions;
      TextView btnParkingFeeConcessions = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingFeeConcessions == null) {
        break missingId;
      }

      id = R.id.btn_qingka;
      TextView btnQingka = ViewBindings.findChildViewById(rootView, id);
      if (btnQingka == null) {
        break missingId;
      }

      id = R.id.btn_qingke;
      TextView btnQingke = ViewBindings.findChildViewById(rootView, id);
      if (btnQingke == null) {
        break missingId;
      }

      id = R.id.btn_slow;
      TextView btnSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlow == null) {
        break missingId;
      }

      id = R.id.btn_stay_fee;
      TextView btnStayFee = ViewBindings.findChildViewById(rootView, id);
      if (btnStayFee == null) {
        break missingId;
      }

      id = R.id.btn_van;
      TextView btnVan = ViewBindings.findChildViewById(rootView, id);
      if (btnVan == null) {
        break missingId;
      }

      id = R.id.btn_weika;
      TextView btnWeika = ViewBindings.findChildViewById(rootView, id);
      if (btnWeika == null) {
        break missingId;
      }

      id = R.id.btn_weimian;
      TextView btnWeimian = ViewBindings.findChildViewById(rootView, id);
      if (btnWeimian == null) {
        break missingId;
      }

      id = R.id.btn_zhongka;
      TextView btnZhongka = ViewBindings.findChildViewById(rootView, id);
      if (btnZhongka == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llayout_more;
      LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMore == null) {
        break missingId;
      }

      id = R.id.llayout_screen;
      LinearLayout llayoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (llayoutScreen == null) {
        break missingId;
      }

      id = R.id.rangebar;
      // The cast at this assignment requires the view under R.id.rangebar to be a RangeBarView or
      // a subclass of it.
      RangeBarView rangebar = ViewBindings.findChildViewById(rootView, id);
      if (rangebar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_more_screen;
      TextView tvMoreScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScreen == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view.
      return new ActivityNewRouteBinding((LinearLayout) rootView, btnDiku, btnDimian, btnFast,
          btnLately, btnLowest, btnNitouche, btnParkingFeeConcessions, btnQingka, btnQingke,
          btnSlow, btnStayFee, btnVan, btnWeika, btnWeimian, btnZhongka, imgArrow, imgExchange,
          imgMore, llayoutMore, llayoutScreen, rangebar, tvCity, tvConfirm, tvCurrentLocation,
          tvDestination, tvMoreScreen, tvVoltage);
    }
    // getResourceName gives the package:type/entry name of the missing ID, so the message names
    // the entry, for example id/tv_voltage, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
