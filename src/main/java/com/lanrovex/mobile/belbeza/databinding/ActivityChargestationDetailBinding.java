/*
 * Binds the views of the activity_chargestation_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which searches the root
 * for every required id in a fixed order and passes the results to the constructor in one call.
 * The root must be a RelativeLayout, and it is stored twice, as rootView and as rootLayout. A
 * binding is produced only when every id resolves; otherwise bind throws and no partial object
 * exists.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

/**
 * Holds one reference per required view; every field is final and set once by the constructor, so
 * a binding never changes which views it points to.
 */
public final class ActivityChargestationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same object as
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so callers can attach listeners but must cast to reach any subclass
   * method.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final LinearLayout btnGoHere;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextView cityPlace;

  @NonNull
  public final TextView electricPrice;

  @NonNull
  public final TextView labelDistance;

  /**
   * Filled from R.id.parkingfeen_place; several field names in this class differ from their ids,
   * so match a field to the layout by the id used in bind, not by the name.
   */
  @NonNull
  public final TextView parkingFeePlace;

  @NonNull
  public final TextView powerPlace;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView serviceCostPlace;

  @NonNull
  public final TextView timePlace;

  @NonNull
  public final TextView businessTimeText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityAddressText;

  /**
   * Declared as WaldTextView, so the view with R.id.tv_distance must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final WaldTextView distanceText;

  @NonNull
  public final TextView fastBusyNumText;

  @NonNull
  public final TextView fastIdleNumText;

  @NonNull
  public final TextView fastElectricPileNumberText;

  @NonNull
  public final TextView fastFeeText;

  @NonNull
  public final TextView parkingFeeText;

  @NonNull
  public final TextView powerStationNameText;

  @NonNull
  public final TextView ratedPowerText;

  @NonNull
  public final TextView ratedVoltageText;

  @NonNull
  public final TextView serviceCostText;

  @NonNull
  public final TextView slowBusyNumText;

  @NonNull
  public final TextView slowIdleNumText;

  @NonNull
  public final TextView slowElectricPileNumberText;

  @NonNull
  public final TextView slowFeeText;

  @NonNull
  public final TextView voltagePlace;

  public ActivityChargestationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnClose, @NonNull LinearLayout btnGoHere, @NonNull TextView cityAddress,
      @NonNull TextView cityPlace, @NonNull TextView electricPrice,
      @NonNull TextView labelDistance, @NonNull TextView parkingFeePlace,
      @NonNull TextView powerPlace, @NonNull RelativeLayout rootLayout,
      @NonNull TextView serviceCostPlace, @NonNull TextView timePlace,
      @NonNull TextView businessTimeText, @NonNull TextView cityText,
      @NonNull TextView cityAddressText, @NonNull WaldTextView distanceText,
      @NonNull TextView fastBusyNumText, @NonNull TextView fastIdleNumText,
      @NonNull TextView fastElectricPileNumberText, @NonNull TextView fastFeeText,
      @NonNull TextView parkingFeeText, @NonNull TextView powerStationNameText,
      @NonNull TextView ratedPowerText, @NonNull TextView ratedVoltageText,
      @NonNull TextView serviceCostText, @NonNull TextView slowBusyNumText,
      @NonNull TextView slowIdleNumText, @NonNull TextView slowElectricPileNumberText,
      @NonNull TextView slowFeeText, @NonNull TextView voltagePlace) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoHere = btnGoHere;
    this.cityAddress = cityAddress;
    this.cityPlace = cityPlace;
    this.electricPrice = electricPrice;
    this.labelDistance = labelDistance;
    this.parkingFeePlace = parkingFeePlace;
    this.powerPlace = powerPlace;
    this.rootLayout = rootLayout;
    this.serviceCostPlace = serviceCostPlace;
    this.timePlace = timePlace;
    this.businessTimeText = businessTimeText;
    this.cityText = cityText;
    this.cityAddressText = cityAddressText;
    this.distanceText = distanceText;
    this.fastBusyNumText = fastBusyNumText;
    this.fastIdleNumText = fastIdleNumText;
    this.fastElectricPileNumberText = fastElectricPileNumberText;
    this.fastFeeText = fastFeeText;
    this.parkingFeeText = parkingFeeText;
    this.powerStationNameText = powerStationNameText;
    this.ratedPowerText = ratedPowerText;
    this.ratedVoltageText = ratedVoltageText;
    this.serviceCostText = serviceCostText;
    this.slowBusyNumText = slowBusyNumText;
    this.slowIdleNumText = slowIdleNumText;
    this.slowElectricPileNumberText = slowElectricPileNumberText;
    this.slowFeeText = slowFeeText;
    this.voltagePlace = voltagePlace;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityChargestationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargestationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent; passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_chargestation_detail, parent, false);
    // Attaches by hand after inflation; with attachToParent true and a null parent, this addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches, which its RelativeLayout cast relies on.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a RelativeLayout and
   * every required id exists beneath it; lookups stop at the first one that is absent.
   */
  @NonNull
  public static ActivityChargestationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks to the shared throw after it,
    // and a full pass never reaches that throw because the block ends in return.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns a generic type, so assigning it to a typed local inserts a cast;
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_here;
      LinearLayout btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.city_address;
      TextView cityAddress = ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.city_place;
      TextView cityPlace = ViewBindings.findChildViewById(rootView, id);
      if (cityPlace == null) {
        break missingId;
      }

      id = R.id.electric_price;
      TextView electricPrice = ViewBindings.findChildViewById(rootView, id);
      if (electricPrice == null) {
        break missingId;
      }

      id = R.id.label_distance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.parkingfeen_place;
      TextView parkingFeePlace = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeePlace == null) {
        break missingId;
      }

      id = R.id.power_place;
      TextView powerPlace = ViewBindings.findChildViewById(rootView, id);
      if (powerPlace == null) {
        break missingId;
      }

      // The root, not a child, becomes rootLayout; if rootView is not a RelativeLayout this cast
      // throws ClassCastException, but only after the eight lookups above have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.servicecost_place;
      TextView serviceCostPlace = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostPlace == null) {
        break missingId;
      }

      id = R.id.time_place;
      TextView timePlace = ViewBindings.findChildViewById(rootView, id);
      if (timePlace == null) {
        break missingId;
      }

      id = R.id.tv_businesstimen;
      TextView businessTimeText = ViewBindings.findChildViewById(rootView, id);
      if (businessTimeText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_city_address;
      TextView cityAddressText = ViewBindings.findChildViewById(rootView, id);
      if (cityAddressText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      WaldTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_fast_busy_num;
      TextView fastBusyNumText = ViewBindings.findChildViewById(rootView, id);
      if (fastBusyNumText == null) {
        break missingId;
      }

      id = R.id.tv_fast_idle_num;
      TextView fastIdleNumText = ViewBindings.findChildViewById(rootView, id);
      if (fastIdleNumText == null) {
        break missingId;
      }

      id = R.id.tv_fastelectricpilenumber;
      TextView fastElectricPileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (fastElectricPileNumberText == null) {
        break missingId;
      }

      id = R.id.tv_fastfeen;
      TextView fastFeeText = ViewBindings.findChildViewById(rootView, id);
      if (fastFeeText == null) {
        break missingId;
      }

      id = R.id.tv_parkingfeen;
      TextView parkingFeeText = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeeText == null) {
        break missingId;
      }

      id = R.id.tv_powerstationname;
      TextView powerStationNameText = ViewBindings.findChildViewById(rootView, id);
      if (powerStationNameText == null) {
        break missingId;
      }

      id = R.id.tv_ratedpower;
      TextView ratedPowerText = ViewBindings.findChildViewById(rootView, id);
      if (ratedPowerText == null) {
        break missingId;
      }

      id = R.id.tv_ratedvoltage;
      TextView ratedVoltageText = ViewBindings.findChildViewById(rootView, id);
      if (ratedVoltageText == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView serviceCostText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostText == null) {
        break missingId;
      }

      id = R.id.tv_slow_busy_num;
      TextView slowBusyNumText = ViewBindings.findChildViewById(rootView, id);
      if (slowBusyNumText == null) {
        break missingId;
      }

      id = R.id.tv_slow_idle_num;
      TextView slowIdleNumText = ViewBindings.findChildViewById(rootView, id);
      if (slowIdleNumText == null) {
        break missingId;
      }

      id = R.id.tv_slowelectricpilenumber;
      TextView slowElectricPileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (slowElectricPileNumberText == null) {
        break missingId;
      }

      id = R.id.tv_slowfeen;
      TextView slowFeeText = ViewBindings.findChildViewById(rootView, id);
      if (slowFeeText == null) {
        break missingId;
      }

      id = R.id.voltage_place;
      TextView voltagePlace = ViewBindings.findChildViewById(rootView, id);
      if (voltagePlace == null) {
        break missingId;
      }

      // Every local is non-null here, since each was tested before control could reach this line;
      // rootView is cast again for the first argument.
      return new ActivityChargestationDetailBinding((RelativeLayout) rootView, btnClose, btnGoHere,
          cityAddress, cityPlace, electricPrice, labelDistance, parkingFeePlace, powerPlace,
          rootLayout, serviceCostPlace, timePlace, businessTimeText, cityText, cityAddressText,
          distanceText, fastBusyNumText, fastIdleNumText, fastElectricPileNumberText, fastFeeText,
          parkingFeeText, powerStationNameText, ratedPowerText, ratedVoltageText, serviceCostText,
          slowBusyNumText, slowIdleNumText, slowElectricPileNumberText, slowFeeText, voltagePlace);
    }
    // id still holds the value set before the failed test, so the name is that of the first absent
    // view: if every lookup before tv_city succeeds and tv_city is missing, id is R.id.tv_city and
    // the message ends with its full name in the form package:id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
