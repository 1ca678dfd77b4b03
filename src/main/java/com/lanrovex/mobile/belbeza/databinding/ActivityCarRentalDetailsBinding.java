/*
 * Gives typed access to the views of the car rental details layout. Both `inflate` overloads build
 * the view tree from `R.layout.activity_car_rental_details` and hand its root to `bind`. `bind`
 * looks up every required child by id in a fixed order and throws as soon as one is absent, so the
 * constructor only receives views that were found. The fields are final and set once, so an
 * instance keeps pointing at the same views for its whole life, and `getRoot` returns the top of
 * that tree.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.order.WrapContentListView;

public final class ActivityCarRentalDetailsBinding implements ViewBinding {
  /**
   * The view passed to `bind`, cast to `RelativeLayout`; `getRoot` returns it, and every other
   * field lies beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView labelCash;

  @NonNull
  public final LinearLayout llayoutQita;

  @NonNull
  public final LinearLayout llayoutQuankuan;

  @NonNull
  public final LinearLayout llayoutServiceContent;

  @NonNull
  public final LinearLayout llayoutServiceValue;

  @NonNull
  public final LinearLayout llayoutShoufukuan;

  @NonNull
  public final RelativeLayout llayoutWeikuan;

  @NonNull
  public final RelativeLayout llayoutWeiyuejin;

  @NonNull
  public final RelativeLayout llayoutYajin;

  /**
   * Declared as the project's own `WrapContentListView`, so the view carrying `lv_record` in the
   * layout must be that class or a subclass. Otherwise the assignment in `bind` fails with a
   * `ClassCastException` instead of the missing-view error.
   */
  @NonNull
  public final WrapContentListView lvRecord;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAccountPeriod;

  @NonNull
  public final TextView tvBasicService;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCashDeposit;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvDailyRental;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvOperateService;

  @NonNull
  public final TextView tvPaymentPeriod;

  @NonNull
  public final TextView tvQita;

  @NonNull
  public final TextView tvQuankuan;

  @NonNull
  public final TextView tvRentalTime;

  @NonNull
  public final TextView tvRepaymentDate;

  @NonNull
  public final TextView tvReturnPeriod;

  @NonNull
  public final TextView tvReturnRent;

  @NonNull
  public final TextView tvSettleMethod;

  @NonNull
  public final TextView tvShoufukuan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVaservice;

  @NonNull
  public final TextView tvWeikuan;

  @NonNull
  public final TextView tvWeiyuejin;

  @NonNull
  public final TextView tvYajin;

  public ActivityCarRentalDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull FrameLayout flBottom, @NonNull ImageView imgCar, @NonNull TextView labelCash,
      @NonNull LinearLayout llayoutQita, @NonNull LinearLayout llayoutQuankuan,
      @NonNull LinearLayout llayoutServiceContent, @NonNull LinearLayout llayoutServiceValue,
      @NonNull LinearLayout llayoutShoufukuan, @NonNull RelativeLayout llayoutWeikuan,
      @NonNull RelativeLayout llayoutWeiyuejin, @NonNull RelativeLayout llayoutYajin,
      @NonNull WrapContentListView lvRecord, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvAccountPeriod, @NonNull TextView tvBasicService,
      @NonNull TextView tvCarPlate, @NonNull TextView tvCarType, @NonNull TextView tvCashDeposit,
      @NonNull TextView tvContractNumber, @NonNull TextView tvDailyRental,
      @NonNull TextView tvMonthRent, @NonNull TextView tvOperateService,
      @NonNull TextView tvPaymentPeriod, @NonNull TextView tvQita, @NonNull TextView tvQuankuan,
      @NonNull TextView tvRentalTime, @NonNull TextView tvRepaymentDate,
      @NonNull TextView tvReturnPeriod, @NonNull TextView tvReturnRent,
      @NonNull TextView tvSettleMethod, @NonNull TextView tvShoufukuan, @NonNull TextView tvStatus,
      @NonNull TextView tvVaservice, @NonNull TextView tvWeikuan, @NonNull TextView tvWeiyuejin,
      @NonNull TextView tvYajin) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.flBottom = flBottom;
    this.imgCar = imgCar;
    this.labelCash = labelCash;
    this.llayoutQita = llayoutQita;
    this.llayoutQuankuan = llayoutQuankuan;
    this.llayoutServiceContent = llayoutServiceContent;
    this.llayoutServiceValue = llayoutServiceValue;
    this.llayoutShoufukuan = llayoutShoufukuan;
    this.llayoutWeikuan = llayoutWeikuan;
    this.llayoutWeiyuejin = llayoutWeiyuejin;
    this.llayoutYajin = llayoutYajin;
    this.lvRecord = lvRecord;
    this.scrollview = scrollview;
    this.tvAccountPeriod = tvAccountPeriod;
    this.tvBasicService = tvBasicService;
    this.tvCarPlate = tvCarPlate;
    this.tvCarType = tvCarType;
    this.tvCashDeposit = tvCashDeposit;
    this.tvContractNumber = tvContractNumber;
    this.tvDailyRental = tvDailyRental;
    this.tvMonthRent = tvMonthRent;
    this.tvOperateService = tvOperateService;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvQita = tvQita;
    this.tvQuankuan = tvQuankuan;
    this.tvRentalTime = tvRentalTime;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvReturnPeriod = tvReturnPeriod;
    this.tvReturnRent = tvReturnRent;
    this.tvSettleMethod = tvSettleMethod;
    this.tvShoufukuan = tvShoufukuan;
    this.tvStatus = tvStatus;
    this.tvVaservice = tvVaservice;
    this.tvWeikuan = tvWeikuan;
    this.tvWeiyuejin = tvWeiyuejin;
    this.tvYajin = tvYajin;
  }

  /**
   * Fulfils `ViewBinding` by returning the root stored at construction, typed as `RelativeLayout`
   * rather than plain `View`.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so `layout_` attributes on the root element that
   * need a parent are not turned into layout params.
   */
  @NonNull
  public static ActivityCarRentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always left
    // off here. With attach on, `LayoutInflater.inflate` would return the parent instead of the
    // inflated root, and `bind` needs the root.
    View root = inflater.inflate(R.layout.activity_car_rental_details, parent, false);
    // Attaching requires a non-null `parent`; with `attachToParent` true and `parent` null,
    // `addView` is called on null and throws before `bind` runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, whether it came from `inflate` or elsewhere. It performs one
   * `findChildViewById` per field, in declaration order, so the first absent id in that order is
   * the one reported. Each found view is assigned to its declared type, which checks that view's
   * class as well as its presence.
   */
  @NonNull
  public static ActivityCarRentalDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block has two exits. A full set of lookups returns from inside it; any `break`
    // falls through to the throw below, with `id` still holding the id that was being looked up.
    missingId: {
      // `id` is reassigned before each lookup so that, on a `break`, it names exactly the view
      // that was not found.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.label_cash;
      TextView labelCash = ViewBindings.findChildViewById(rootView, id);
      if (labelCash == null) {
        break missingId;
      }

      id = R.id.llayout_qita;
      LinearLayout llayoutQita = ViewBindings.findChildViewById(rootView, id);
      if (llayoutQita == null) {
        break missingId;
      }

      id = R.id.llayout_quankuan;
      LinearLayout llayoutQuankuan = ViewBindings.findChildViewById(rootView, id);
      if (llayoutQuankuan == null) {
        break missingId;
      }

      id = R.id.llayout_service_content;
      LinearLayout llayoutServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llayoutServiceContent == null) {
        break missingId;
      }

      id = R.id.llayout_service_value;
      LinearLayout llayoutServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (llayoutServiceValue == null) {
        break missingId;
      }

      id = R.id.llayout_shoufukuan;
      LinearLayout llayoutShoufukuan = ViewBindings.findChildViewById(rootView, id);
      if (llayoutShoufukuan == null) {
        break missingId;
      }

      id = R.id.llayout_weikuan;
      RelativeLayout llayoutWeikuan = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWeikuan == null) {
        break missingId;
      }

      id = R.id.llayout_weiyuejin;
      RelativeLayout llayoutWeiyuejin = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWeiyuejin == null) {
        break missingId;
      }

      id = R.id.llayout_yajin;
      RelativeLayout llayoutYajin = ViewBindings.findChildViewById(rootView, id);
      if (llayoutYajin == null) {
        break missingId;
      }

      // A lookup that finds a view of the wrong class does not `break` here; the cast to
      // `WrapContentListView` throws instead, skipping the named error below.
      id = R.id.lv_record;
      WrapContentListView lvRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_account_period;
      TextView tvAccountPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPeriod == null) {
        break missingId;
      }

      id = R.id.tv_basic_service;
      TextView tvBasicService = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicService == null) {
        break missingId;
      }

      // Example: if only `tv_car_plate` is absent, the sixteen lookups above succeed, `id` is left
      // as `R.id.tv_car_plate`, the block is exited, and the lookups after this one never run.
      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit;
      TextView tvCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_contract_number;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_daily_rental;
      TextView tvDailyRental = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRental == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView tvMonthRent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRent == null) {
        break missingId;
      }

      id = R.id.tv_operate_service;
      TextView tvOperateService = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateService == null) {
        break missingId;
      }

      id = R.id.tv_payment_period;
      TextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = ViewBindings.findChildViewById(rootView, id);
      if (tvQita == null) {
        break missingId;
      }

      id = R.id.tv_quankuan;
      TextView tvQuankuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuankuan == null) {
        break missingId;
      }

      id = R.id.tv_rental_time;
      TextView tvRentalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTime == null) {
        break missingId;
      }

      id = R.id.tv_repayment_date;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_return_period;
      TextView tvReturnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPeriod == null) {
        break missingId;
      }

      id = R.id.tv_return_rent;
      TextView tvReturnRent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRent == null) {
        break missingId;
      }

      id = R.id.tv_settle_method;
      TextView tvSettleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_shoufukuan;
      TextView tvShoufukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShoufukuan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vaservice;
      TextView tvVaservice = ViewBindings.findChildViewById(rootView, id);
      if (tvVaservice == null) {
        break missingId;
      }

      id = R.id.tv_weikuan;
      TextView tvWeikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeikuan == null) {
        break missingId;
      }

      id = R.id.tv_weiyuejin;
      TextView tvWeiyuejin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiyuejin == null) {
        break missingId;
      }

      // This is the last lookup. The binding is created only after all 37 child views are found,
      // so a partly matching layout never yields an instance.
      id = R.id.tv_yajin;
      TextView tvYajin = ViewBindings.findChildViewById(rootView, id);
      if (tvYajin == null) {
        break missingId;
      }

      // The cast of `rootView` happens only after every child is found. A root that is not a
      // `RelativeLayout` therefore fails here with a `ClassCastException`, not with the
      // missing-view message.
      return new ActivityCarRentalDetailsBinding((RelativeLayout) rootView, btnCommit, flBottom,
          imgCar, labelCash, llayoutQita, llayoutQuankuan, llayoutServiceContent,
          llayoutServiceValue, llayoutShoufukuan, llayoutWeikuan, llayoutWeiyuejin,
          llayoutYajin, lvRecord, scrollview, tvAccountPeriod, tvBasicService, tvCarPlate,
          tvCarType, tvCashDeposit, tvContractNumber, tvDailyRental, tvMonthRent,
          tvOperateService, tvPaymentPeriod, tvQita, tvQuankuan, tvRentalTime, tvRepaymentDate,
          tvReturnPeriod, tvReturnRent, tvSettleMethod, tvShoufukuan, tvStatus, tvVaservice,
          tvWeikuan, tvWeiyuejin, tvYajin);
    }
    // `getResourceName` turns the numeric id into its `package:type/entry` name. The message then
    // reads, for example, "Missing required view with ID: <app package>:id/tv_car_plate".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block is exited on the first failed
    // lookup. Fixing one missing id may reveal the next one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
