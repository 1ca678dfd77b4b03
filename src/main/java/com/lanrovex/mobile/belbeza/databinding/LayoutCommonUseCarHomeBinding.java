/*
 * Binds the common-use car home card, a LinearLayout root whose twenty-five child views are found
 * by id: images, labels, text views, nested containers and a divider. The inflate overloads build
 * the tree from the layout resource and hand its root to bind, which looks up each child in a
 * fixed order and stops at the first one absent with a NullPointerException naming it. The root
 * itself is stored twice, as rootView and as commonCarInfoLayout, so those two fields refer to the
 * same LinearLayout.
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

import com.lanrovex.mobile.belbeza.R;
import com.zaaach.transformerslayout.TransformersLayout;

public final class LayoutCommonUseCarHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baoxianText;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final ImageView commonUseCarImage;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout commonCarInfoLayout;

  @NonNull
  public final TransformersLayout carInfoFunctionLayout;

  @NonNull
  public final TextView carPlateNumberText;

  @NonNull
  public final LinearLayout carLabelLayout;

  @NonNull
  public final TextView carTypeNameText;

  @NonNull
  public final TextView curUnpaidAmountText;

  /**
   * Found under the id line and kept as a plain View, so callers get no type-specific methods on
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dailyMileText;

  @NonNull
  public final LinearLayout huanchedaojishiLayout;

  @NonNull
  public final LinearLayout belbezaCarLayout;

  @NonNull
  public final ImageView paidMoreImage;

  @NonNull
  public final TextView nextMaintenanceMilesText;

  @NonNull
  public final TextView overdueText;

  @NonNull
  public final TextView returnLimitText;

  @NonNull
  public final LinearLayout nextMaintenanceMilesLayout;

  @NonNull
  public final TextView rentStatusText;

  /**
   * A RelativeLayout, unlike the other containers, which are LinearLayouts or the
   * TransformersLayout.
   */
  @NonNull
  public final RelativeLayout paidLayout;

  @NonNull
  public final TextView totalMileageText;

  @NonNull
  public final TextView weizhangText;

  @NonNull
  public final TextView nianshenText;

  @NonNull
  public final TextView kmLabel;

  @NonNull
  public final TextView nextMaintenanceMilesLabel;

  @NonNull
  public final TextView returnLabel;

  /**
   * After rootView, parameters follow the order of the lookups in bind rather than the field
   * declarations; with sixteen TextView parameters of one type, a swapped argument at the call in
   * bind would still compile but wire one text view into another's field.
   */
  public LayoutCommonUseCarHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonUseCarImage, @NonNull ImageView paidMoreImage,
      @NonNull TextView kmLabel, @NonNull TextView nextMaintenanceMilesLabel,
      @NonNull TextView returnLabel, @NonNull TransformersLayout carInfoFunctionLayout,
      @NonNull LinearLayout carLabelLayout, @NonNull LinearLayout commonCarInfoLayout,
      @NonNull LinearLayout huanchedaojishiLayout, @NonNull LinearLayout belbezaCarLayout,
      @NonNull LinearLayout nextMaintenanceMilesLayout, @NonNull RelativeLayout paidLayout,
      @NonNull View divider, @NonNull TextView baoxianText, @NonNull TextView batteryText,
      @NonNull TextView carPlateNumberText, @NonNull TextView carTypeNameText,
      @NonNull TextView curUnpaidAmountText, @NonNull TextView dailyMileText,
      @NonNull TextView nextMaintenanceMilesText, @NonNull TextView nianshenText,
      @NonNull TextView overdueText, @NonNull TextView rentStatusText,
      @NonNull TextView returnLimitText, @NonNull TextView totalMileageText,
      @NonNull TextView weizhangText) {
    // Each field is assigned from the parameter of the same name, so the mismatch between
    // parameter and field order has no effect once construction is done.
    this.rootView = rootView;
    this.baoxianText = baoxianText;
    this.batteryText = batteryText;
    this.commonUseCarImage = commonUseCarImage;
    this.commonCarInfoLayout = commonCarInfoLayout;
    this.carInfoFunctionLayout = carInfoFunctionLayout;
    this.carPlateNumberText = carPlateNumberText;
    this.carLabelLayout = carLabelLayout;
    this.carTypeNameText = carTypeNameText;
    this.curUnpaidAmountText = curUnpaidAmountText;
    this.divider = divider;
    this.dailyMileText = dailyMileText;
    this.huanchedaojishiLayout = huanchedaojishiLayout;
    this.belbezaCarLayout = belbezaCarLayout;
    this.paidMoreImage = paidMoreImage;
    this.nextMaintenanceMilesText = nextMaintenanceMilesText;
    this.overdueText = overdueText;
    this.returnLimitText = returnLimitText;
    this.nextMaintenanceMilesLayout = nextMaintenanceMilesLayout;
    this.rentStatusText = rentStatusText;
    this.paidLayout = paidLayout;
    this.totalMileageText = totalMileageText;
    this.weizhangText = weizhangText;
    this.nianshenText = nianshenText;
    this.kmLabel = kmLabel;
    this.nextMaintenanceMilesLabel = nextMaintenanceMilesLabel;
    this.returnLabel = returnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that commonCarInfoLayout holds.
    return rootView;
  }

  @NonNull
  public static LayoutCommonUseCarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonUseCarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only supplies layout parameters; the addView call then
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_use_car_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added to the parent, so a missing child leaves the view
    // attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutCommonUseCarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left either by a return with every view in hand or by a break with id
    // set, so code after it runs only on failure.
    missingId: {
      // Each id is assigned before its lookup so the break leaves it naming the view that was
      // missing; with twenty-five lookups, a failure at tv_weizhang means the other twenty-four
      // were all found.
      id = R.id.img_common_use_car;
      ImageView commonUseCarImage = ViewBindings.findChildViewById(rootView, id);
      if (commonUseCarImage == null) {
        break missingId;
      }

      id = R.id.img_paid_more;
      ImageView paidMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (paidMoreImage == null) {
        break missingId;
      }

      id = R.id.label_km;
      TextView kmLabel = ViewBindings.findChildViewById(rootView, id);
      if (kmLabel == null) {
        break missingId;
      }

      id = R.id.label_nextMaintenanceMiles;
      TextView nextMaintenanceMilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextMaintenanceMilesLabel == null) {
        break missingId;
      }

      id = R.id.labelReturn;
      TextView returnLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnLabel == null) {
        break missingId;
      }

      id = R.id.layout_car_info_function;
      // The generic lookup returns whatever view carries this id and the assignment casts it to
      // TransformersLayout, so a different class declared at that id throws ClassCastException
      // rather than reaching the missing-id message.
      TransformersLayout carInfoFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoFunctionLayout == null) {
        break missingId;
      }

      id = R.id.layout_car_label;
      LinearLayout carLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLabelLayout == null) {
        break missingId;
      }

      // The root doubles as commonCarInfoLayout without a lookup, so this step cannot fail and
      // leaves id unchanged; the cast throws ClassCastException if the layout's top element is not
      // a LinearLayout.
      LinearLayout commonCarInfoLayout = (LinearLayout) rootView;
      id = R.id.layout_huanchedaojishi;
      LinearLayout huanchedaojishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (huanchedaojishiLayout == null) {
        break missingId;
      }

      id = R.id.layout_belbeza_car;
      LinearLayout belbezaCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (belbezaCarLayout == null) {
        break missingId;
      }

      id = R.id.layout_nextMaintenanceMiles;
      LinearLayout nextMaintenanceMilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMaintenanceMilesLayout == null) {
        break missingId;
      }

      id = R.id.layout_paid;
      RelativeLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_baoxian;
      TextView baoxianText = ViewBindings.findChildViewById(rootView, id);
      if (baoxianText == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView carPlateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumberText == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView carTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_curUnpaidAmount;
      TextView curUnpaidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (curUnpaidAmountText == null) {
        break missingId;
      }

      id = R.id.tv_daily_mile;
      TextView dailyMileText = ViewBindings.findChildViewById(rootView, id);
      if (dailyMileText == null) {
        break missingId;
      }

      id = R.id.tv_nextMaintenanceMiles;
      TextView nextMaintenanceMilesText = ViewBindings.findChildViewById(rootView, id);
      if (nextMaintenanceMilesText == null) {
        break missingId;
      }

      id = R.id.tv_nianshen;
      TextView nianshenText = ViewBindings.findChildViewById(rootView, id);
      if (nianshenText == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView overdueText = ViewBindings.findChildViewById(rootView, id);
      if (overdueText == null) {
        break missingId;
      }

      id = R.id.tv_rent_status;
      TextView rentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rentStatusText == null) {
        break missingId;
      }

      id = R.id.tv_return_limit;
      TextView returnLimitText = ViewBindings.findChildViewById(rootView, id);
      if (returnLimitText == null) {
        break missingId;
      }

      id = R.id.tv_totalMileage;
      TextView totalMileageText = ViewBindings.findChildViewById(rootView, id);
      if (totalMileageText == null) {
        break missingId;
      }

      id = R.id.tv_weizhang;
      TextView weizhangText = ViewBindings.findChildViewById(rootView, id);
      if (weizhangText == null) {
        break missingId;
      }

      // Arguments are positional and must stay aligned with the constructor's parameter order; the
      // first fills rootView and the ninth fills commonCarInfoLayout, both with the root.
      return new LayoutCommonUseCarHomeBinding(commonCarInfoLayout, commonUseCarImage,
          paidMoreImage, kmLabel, nextMaintenanceMilesLabel, returnLabel, carInfoFunctionLayout,
          carLabelLayout, commonCarInfoLayout, huanchedaojishiLayout, belbezaCarLayout,
          nextMaintenanceMilesLayout, paidLayout, divider, baoxianText, batteryText,
          carPlateNumberText, carTypeNameText, curUnpaidAmountText, dailyMileText,
          nextMaintenanceMilesText, nianshenText, overdueText, rentStatusText, returnLimitText,
          totalMileageText, weizhangText);
    }
    // For a missing tv_overdue, for instance, id is R.id.tv_overdue here and getResourceName turns
    // it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
