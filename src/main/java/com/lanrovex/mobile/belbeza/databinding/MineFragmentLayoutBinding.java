/*
 * Wraps an inflated mine_fragment_layout view tree in an object that holds a typed, final
 * reference to its LinearLayout root and to each child view the class requires. The static inflate
 * methods inflate the layout and hand the root to bind. bind looks up every child by id and stops
 * at the first one that is absent, reporting its resource name in a NullPointerException;
 * otherwise it passes all views to the constructor. An instance keeps no state beyond these
 * fields, which are set once, so callers read views through it after inflate or bind has returned.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.belbeza.baseview.ObservableScrollView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. An instance comes from inflate or bind here, or from calling the public constructor
 * directly with views already found.
 */
public final class MineFragmentLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts its argument to LinearLayout before storing it here, so
   * the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * ciHead and circleImage are both CircleImage views but are found under different ids, ci_head
   * and circleImage, so one cannot stand in for the other.
   */
  @NonNull
  public final CircleImage ciHead;

  @NonNull
  public final CircleImage circleImage;

  @NonNull
  public final ImageView imgEquity;

  @NonNull
  public final ImageView imgIntegral;

  @NonNull
  public final ImageView imgIntegralArrow;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivChargeBindCity;

  @NonNull
  public final ImageView ivCurentBusiness;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView labelIntegral;

  @NonNull
  public final LinearLayout layoutShopOrder;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The four line* fields are declared as plain View, so only View methods such as setVisibility
   * are reachable without a cast.
   */
  @NonNull
  public final View lineBusiness;

  @NonNull
  public final View lineCoupon;

  @NonNull
  public final View lineIncentive;

  @NonNull
  public final View lineIntegral;

  /**
   * Despite the shared rl prefix, rlBindCity, rlLogin and rlNoLogin are RelativeLayout, while
   * rlChargeRecorder, rlCoupon, rlEleCharge, rlIncentive, rlRentCar and rlWalletMine are
   * LinearLayout. Code that sets layout-specific parameters must follow the declared type, not the
   * name.
   */
  @NonNull
  public final RelativeLayout rlBindCity;

  @NonNull
  public final LinearLayout rlChargeRecorder;

  @NonNull
  public final LinearLayout rlCoupon;

  @NonNull
  public final LinearLayout rlEleCharge;

  @NonNull
  public final LinearLayout rlIncentive;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlNoLogin;

  @NonNull
  public final LinearLayout rlRentCar;

  @NonNull
  public final LinearLayout rlWalletMine;

  /**
   * rlayoutEquity, rlayoutIntegral and rlayoutSelectBusiness are RelativeLayout, but rlayoutTitle
   * below is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlayoutEquity;

  @NonNull
  public final RelativeLayout rlayoutIntegral;

  @NonNull
  public final RelativeLayout rlayoutSelectBusiness;

  @NonNull
  public final LinearLayout rlayoutTitle;

  /**
   * Typed as ObservableScrollView, so the element with id scrollView in the layout must be of that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * tvCoupon, tvEleChargeMoney, tvEleWallet, tvIncentive and tvIntergralTotal use WaldTextView,
   * while every other tv field is a plain TextView. Changing the element class in the layout
   * without changing these types makes bind throw ClassCastException.
   */
  @NonNull
  public final WaldTextView tvCoupon;

  @NonNull
  public final TextView tvCurrentBusiness;

  @NonNull
  public final WaldTextView tvEleChargeMoney;

  @NonNull
  public final WaldTextView tvEleWallet;

  @NonNull
  public final TextView tvEquityMemberContent;

  @NonNull
  public final TextView tvEquityMemberName;

  @NonNull
  public final WaldTextView tvIncentive;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final WaldTextView tvIntergralTotal;

  @NonNull
  public final TextView tvMineBindCity;

  @NonNull
  public final TextView tvMineLogin;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPowerstationname;

  @NonNull
  public final TextView tvRealnameCertification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYuan2;

  @NonNull
  public final TextView tvYuan4;

  public MineFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImage ciHead,
      @NonNull CircleImage circleImage, @NonNull ImageView imgEquity, @NonNull ImageView imgIntegral,
      @NonNull ImageView imgIntegralArrow, @NonNull ImageView imgLevel,
      @NonNull ImageView imgMessage, @NonNull ImageView imgSetting,
      @NonNull ImageView ivChargeBindCity, @NonNull ImageView ivCurentBusiness,
      @NonNull ImageView ivMore, @NonNull TextView labelIntegral,
      @NonNull LinearLayout layoutShopOrder, @NonNull LinearLayout layoutTop,
      @NonNull View lineBusiness, @NonNull View lineCoupon, @NonNull View lineIncentive,
      @NonNull View lineIntegral, @NonNull RelativeLayout rlBindCity,
      @NonNull LinearLayout rlChargeRecorder, @NonNull LinearLayout rlCoupon,
      @NonNull LinearLayout rlEleCharge, @NonNull LinearLayout rlIncentive,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlNoLogin,
      @NonNull LinearLayout rlRentCar, @NonNull LinearLayout rlWalletMine,
      @NonNull RelativeLayout rlayoutEquity, @NonNull RelativeLayout rlayoutIntegral,
      @NonNull RelativeLayout rlayoutSelectBusiness, @NonNull LinearLayout rlayoutTitle,
      @NonNull ObservableScrollView scrollView, @NonNull WaldTextView tvCoupon,
      @NonNull TextView tvCurrentBusiness, @NonNull WaldTextView tvEleChargeMoney,
      @NonNull WaldTextView tvEleWallet, @NonNull TextView tvEquityMemberContent,
      @NonNull TextView tvEquityMemberName, @NonNull WaldTextView tvIncentive,
      @NonNull TextView tvIntegral, @NonNull WaldTextView tvIntergralTotal,
      @NonNull TextView tvMineBindCity, @NonNull TextView tvMineLogin, @NonNull TextView tvNewsNum,
      @NonNull TextView tvOpen, @NonNull TextView tvPowerstationname,
      @NonNull TextView tvRealnameCertification, @NonNull TextView tvTitle, @NonNull TextView tvYuan,
      @NonNull TextView tvYuan2, @NonNull TextView tvYuan4) {
    // Assignment order follows the parameter list and does not affect behaviour. Each field is
    // written exactly once, here, because all are final.
    this.rootView = rootView;
    this.ciHead = ciHead;
    this.circleImage = circleImage;
    this.imgEquity = imgEquity;
    this.imgIntegral = imgIntegral;
    this.imgIntegralArrow = imgIntegralArrow;
    this.imgLevel = imgLevel;
    this.imgMessage = imgMessage;
    this.imgSetting = imgSetting;
    this.ivChargeBindCity = ivChargeBindCity;
    this.ivCurentBusiness = ivCurentBusiness;
    this.ivMore = ivMore;
    this.labelIntegral = labelIntegral;
    this.layoutShopOrder = layoutShopOrder;
    this.layoutTop = layoutTop;
    this.lineBusiness = lineBusiness;
    this.lineCoupon = lineCoupon;
    this.lineIncentive = lineIncentive;
    this.lineIntegral = lineIntegral;
    this.rlBindCity = rlBindCity;
    this.rlChargeRecorder = rlChargeRecorder;
    this.rlCoupon = rlCoupon;
    this.rlEleCharge = rlEleCharge;
    this.rlIncentive = rlIncentive;
    this.rlLogin = rlLogin;
    this.rlNoLogin = rlNoLogin;
    this.rlRentCar = rlRentCar;
    this.rlWalletMine = rlWalletMine;
    this.rlayoutEquity = rlayoutEquity;
    this.rlayoutIntegral = rlayoutIntegral;
    this.rlayoutSelectBusiness = rlayoutSelectBusiness;
    this.rlayoutTitle = rlayoutTitle;
    this.scrollView = scrollView;
    this.tvCoupon = tvCoupon;
    this.tvCurrentBusiness = tvCurrentBusiness;
    this.tvEleChargeMoney = tvEleChargeMoney;
    this.tvEleWallet = tvEleWallet;
    this.tvEquityMemberContent = tvEquityMemberContent;
    this.tvEquityMemberName = tvEquityMemberName;
    this.tvIncentive = tvIncentive;
    this.tvIntegral = tvIntegral;
    this.tvIntergralTotal = tvIntergralTotal;
    this.tvMineBindCity = tvMineBindCity;
    this.tvMineLogin = tvMineLogin;
    this.tvNewsNum = tvNewsNum;
    this.tvOpen = tvOpen;
    this.tvPowerstationname = tvPowerstationname;
    this.tvRealnameCertification = tvRealnameCertification;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
    this.tvYuan2 = tvYuan2;
    this.tvYuan4 = tvYuan4;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower type LinearLayout, so
   * callers get the root without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent the inflater has no container
   * against which to build layout params from the root's layout_ attributes, so whoever later adds
   * the root to a container decides its layout params.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, using parent only to resolve layout params, optionally adds the root to
   * parent, then binds. Passing attachToParent as true with a null parent ends in a
   * NullPointerException at addView.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asked to attach. When attaching,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new tree. addView with no index
    // places it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view after attachToParent was true, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Binds an existing view tree without inflating, so it also accepts a root inflated elsewhere.
   * Each lookup searches rootView's descendants but not rootView itself, once per required id. A
   * binding is returned only when every lookup succeeds.
   */
  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id so that the error can name it.
    int id;
    // The labelled block lets every failed lookup jump to the same error path below with one
    // break, leaving id set to the id just tried. Reaching the end of the block always returns, so
    // the code after it runs only on failure.
    missingId: {
      // id must be reassigned before each lookup because it is the only record of which view was
      // missing. If the assignment were skipped, a failed lookup would report the previous id
      // instead.
      id = R.id.ci_head;
      // findChildViewById is generic, so the found view is cast to the declared variable type on
      // assignment. A view with the right id but a different class throws ClassCastException
      // rather than taking the missing-id path.
      CircleImage ciHead = ViewBindings.findChildViewById(rootView, id);
      if (ciHead == null) {
        break missingId;
      }

      id = R.id.circleImage;
      CircleImage circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.img_equity;
      ImageView imgEquity = ViewBindings.findChildViewById(rootView, id);
      if (imgEquity == null) {
        break missingId;
      }

      id = R.id.img_integral;
      ImageView imgIntegral = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegral == null) {
        break missingId;
      }

      id = R.id.img_integral_arrow;
      ImageView imgIntegralArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgIntegralArrow == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_charge_bind_city;
      ImageView ivChargeBindCity = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeBindCity == null) {
        break missingId;
      }

      id = R.id.iv_curent_business;
      ImageView ivCurentBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivCurentBusiness == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.label_integral;
      TextView labelIntegral = ViewBindings.findChildViewById(rootView, id);
      if (labelIntegral == null) {
        break missingId;
      }

      id = R.id.layout_shop_order;
      LinearLayout layoutShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrder == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // line_business and the three following line ids are looked up as plain View, so an element
      // of any view class satisfies them.
      id = R.id.line_business;
      View lineBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lineBusiness == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.line_incentive;
      View lineIncentive = ViewBindings.findChildViewById(rootView, id);
      if (lineIncentive == null) {
        break missingId;
      }

      id = R.id.line_integral;
      View lineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (lineIntegral == null) {
        break missingId;
      }

      id = R.id.rl_bind_city;
      RelativeLayout rlBindCity = ViewBindings.findChildViewById(rootView, id);
      if (rlBindCity == null) {
        break missingId;
      }

      id = R.id.rl_charge_recorder;
      LinearLayout rlChargeRecorder = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeRecorder == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      LinearLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_ele_charge;
      LinearLayout rlEleCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlEleCharge == null) {
        break missingId;
      }

      id = R.id.rl_incentive;
      LinearLayout rlIncentive = ViewBindings.findChildViewById(rootView, id);
      if (rlIncentive == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_no_login;
      RelativeLayout rlNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLogin == null) {
        break missingId;
      }

      id = R.id.rl_rent_car;
      LinearLayout rlRentCar = ViewBindings.findChildViewById(rootView, id);
      if (rlRentCar == null) {
        break missingId;
      }

      id = R.id.rl_wallet_mine;
      LinearLayout rlWalletMine = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletMine == null) {
        break missingId;
      }

      id = R.id.rlayout_equity;
      RelativeLayout rlayoutEquity = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutEquity == null) {
        break missingId;
      }

      id = R.id.rlayout_integral;
      RelativeLayout rlayoutIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutIntegral == null) {
        break missingId;
      }

      id = R.id.rlayout_select_business;
      RelativeLayout rlayoutSelectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutSelectBusiness == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      LinearLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      // Lookups follow field order, and that order decides which id is reported when several are
      // missing. For example, with both scrollView and tv_title absent, the break at scrollView
      // happens first and only its name appears in the message.
      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      WaldTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_current_business;
      TextView tvCurrentBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBusiness == null) {
        break missingId;
      }

      id = R.id.tv_ele_charge_money;
      WaldTextView tvEleChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEleChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_ele_wallet;
      WaldTextView tvEleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvEleWallet == null) {
        break missingId;
      }

      id = R.id.tv_equity_member_content;
      TextView tvEquityMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityMemberContent == null) {
        break missingId;
      }

      id = R.id.tv_equity_member_name;
      TextView tvEquityMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityMemberName == null) {
        break missingId;
      }

      id = R.id.tv_incentive;
      WaldTextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_intergral_total;
      WaldTextView tvIntergralTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntergralTotal == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_city;
      TextView tvMineBindCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBindCity == null) {
        break missingId;
      }

      id = R.id.tv_mine_login;
      TextView tvMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLogin == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_powerstationname;
      TextView tvPowerstationname = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerstationname == null) {
        break missingId;
      }

      id = R.id.tv_realname_certification;
      TextView tvRealnameCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameCertification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_yuan2;
      TextView tvYuan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan2 == null) {
        break missingId;
      }

      // Last lookup. If tv_yuan4 is missing, every earlier view was found, yet none of them is
      // kept because the binding is never built.
      id = R.id.tv_yuan4;
      TextView tvYuan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan4 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all child lookups pass. A tree with every id
      // present but a different root class therefore fails here with ClassCastException instead of
      // the missing-view message.
      return new MineFragmentLayoutBinding((LinearLayout) rootView, ciHead, circleImage, imgEquity,
          imgIntegral, imgIntegralArrow, imgLevel, imgMessage, imgSetting, ivChargeBindCity,
          ivCurentBusiness, ivMore, labelIntegral, layoutShopOrder, layoutTop, lineBusiness,
          lineCoupon, lineIncentive, lineIntegral, rlBindCity, rlChargeRecorder, rlCoupon,
          rlEleCharge, rlIncentive, rlLogin, rlNoLogin, rlRentCar, rlWalletMine, rlayoutEquity,
          rlayoutIntegral, rlayoutSelectBusiness, rlayoutTitle, scrollView, tvCoupon,
          tvCurrentBusiness, tvEleChargeMoney, tvEleWallet, tvEquityMemberContent,
          tvEquityMemberName, tvIncentive, tvIntegral, tvIntergralTotal, tvMineBindCity, tvMineLogin,
          tvNewsNum, tvOpen, tvPowerstationname, tvRealnameCertification, tvTitle, tvYuan, tvYuan2,
          tvYuan4);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in id/tv_open. If the id is unknown to these resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a message ending in id/ci_head means
    // no element with that id exists anywhere below the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
