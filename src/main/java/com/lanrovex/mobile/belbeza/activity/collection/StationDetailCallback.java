/*
 * Fills the route screen's station detail panel from a station detail reply, or shows a toast when
 * data is missing or the network fails. On success it shows the panel, hides the filter bar and
 * writes the name, price, connector counts, distance, parking-fee line, a price-type badge and a
 * tag row. It then wires the panel to OpenDetailClickListener and the navigation row to
 * NavigateClickListener. Every view and helper comes from RouteDetailActivity's static accessors
 * through the static import, and the operator and station ids kept here are what the open-detail
 * listener passes on.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import static com.lanrovex.mobile.belbeza.activity.collection.RouteDetailActivity.*;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

public class StationDetailCallback extends ApiCallback<LanrovexApiBase<GetStationDetailById>> {

    /**
     * routeActivity owns the views being filled, the ids are kept for OpenDetailClickListener, and
     * the plain Activity goes to the superclass constructor.
     */
    public final RouteDetailActivity routeActivity;
    public final String operatorId;
    public final String stationId;

    public StationDetailCallback(RouteDetailActivity routeActivity, Activity activity, String operatorId, String stationId) {
        super(activity);
        this.routeActivity = routeActivity;
        this.operatorId = operatorId;
        this.stationId = stationId;
    }

    @Override
    public void onFinish(Call<LanrovexApiBase<GetStationDetailById>> call, boolean isNetworkError) {
        super.onFinish(call, isNetworkError);
        // A network error only shows a toast; the panel keeps whatever it showed before.
        if (isNetworkError) {
            ToastUtils.showToast("网络错误");
        }
    }

    @Override
    public void onSuccess(@NonNull LanrovexApiBase<GetStationDetailById> lanrovexApiBase) {
        super.onSuccess(lanrovexApiBase);
        GetStationDetailById data = lanrovexApiBase.getData();
        if (data != null) {
            getStationDetailLayout(routeActivity).setVisibility(View.VISIBLE);
            getScreenLayout(routeActivity).setVisibility(View.GONE);
            getStationNameView(routeActivity).setText(data.getStationName());
            // Energy and service prices are summed through Utils.sum, missing ones as 0, and shown
            // with two decimals, so 0.8 and 0.4 give 1.20; this text is replaced further down by
            // the formatted charge price.
            String s = data.getElecPrice();
            String s1 = data.getServicePrice();
            double cnP = 0;
            double slP = 0;
            if (!TextUtils.isEmpty(s)) {
                cnP = Double.parseDouble(s);
            }
            if (!TextUtils.isEmpty(s1)) {
                slP = Double.parseDouble(s1);
            }
            double sum = Utils.sum(cnP, slP);
            DecimalFormat df = new DecimalFormat("0.00");
            getCostView(routeActivity).setText(df.format(sum));
            // A null or non-numeric fast-connector count counts as 0.
            int fastCount = 0;
            try {
                fastCount = Integer.valueOf(data.getHighSpeedConnectorCount());
            } catch (NumberFormatException ignored) {
            }
            // The raw counts are shown even when empty or null; only fastCount decides the
            // charge-type label.
            getFastView(routeActivity).setText(data.getHighSpeedConnectorCount() + "快充");
            getSlowView(routeActivity).setText(data.getLowSpeedConnectorCount() + "慢充");
            //站点距离
            if (!TextUtils.isEmpty(data.getDistance())) {
                double dis = Double.parseDouble(data.getDistance());
                if (dis >= 1000) {
                    String getDistance = "" + dis / 1000;
                    getDistanceView(routeActivity).setText(FormatUtils2.formatOneDecimal(getDistance) + "公里");
                } else {
                    getDistanceView(routeActivity).setText(FormatUtils2.formatOneDecimal(data.getDistance()) + "米");
                }
            } else {
                getDistanceView(routeActivity).setText("暂无数据");
            }
            // The fee line pairs the parking fee, or -- when it is empty, with 快充 if any fast
            // connector exists and 慢充 otherwise.
            String chargeType;
            if (fastCount > 0) {
                chargeType = "快充";
            } else {
                chargeType = "慢充";
            }
            if (TextUtils.isEmpty(data.getParkFee())) {
                getParkFeeView(routeActivity).setText("-- | " + chargeType);
            } else {
                getParkFeeView(routeActivity).setText(data.getParkFee() + " | " + chargeType);
            }
            // Price type 5 gets the exclusive-offer badge, 1, 3 and 4 the limited-time badge, both
            // 48 dp wide, and 9 and 10 the 38 dp VIP badge; every other type hides the badge.
            if ("1".equals(data.getChargePriceType()) || "3".equals(data.getChargePriceType())
                    || "5".equals(data.getChargePriceType()) || "4".equals(data.getChargePriceType())
                    || "9".equals(data.getChargePriceType()) || "10".equals(data.getChargePriceType())) {//活动电价 9 10 为vip价
                getOnSaleView(routeActivity).setVisibility(View.VISIBLE);
                if ("5".equals(data.getChargePriceType())) {
                    getOnSaleView(routeActivity).setText("专属优惠");
                    getOnSaleView(routeActivity).setTextColor(routeActivity.getResources().getColor(R.color.white));
                    getOnSaleView(routeActivity).setBackgroundResource(R.drawable.shape_red_corner_4);
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, routeActivity.getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams params = getOnSaleView(routeActivity).getLayoutParams();
                    params.width = width;
                    getOnSaleView(routeActivity).setLayoutParams(params);
                } else if ("1".equals(data.getChargePriceType()) || "3".equals(data.getChargePriceType()) || "4".equals(data.getChargePriceType())) {
                    getOnSaleView(routeActivity).setText("限时活动");
                    getOnSaleView(routeActivity).setTextColor(routeActivity.getResources().getColor(R.color.white));
                    getOnSaleView(routeActivity).setBackgroundResource(R.drawable.shape_red_corner_4);
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, routeActivity.getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams params = getOnSaleView(routeActivity).getLayoutParams();
                    params.width = width;
                    getOnSaleView(routeActivity).setLayoutParams(params);
                } else if ("9".equals(data.getChargePriceType()) || "10".equals(data.getChargePriceType())) {
                    getOnSaleView(routeActivity).setText("VIP价");
                    getOnSaleView(routeActivity).setTextColor(routeActivity.getResources().getColor(R.color.color_FFE1B3));
                    getOnSaleView(routeActivity).setBackgroundResource(R.drawable.shape_black_corner);

                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, routeActivity.getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams params = getOnSaleView(routeActivity).getLayoutParams();
                    params.width = width;
                    getOnSaleView(routeActivity).setLayoutParams(params);
                }
            } else {
                getOnSaleView(routeActivity).setVisibility(View.GONE);
            }
            // The cost shows the charge price with four decimals and the original price per kWh in
            // brackets; the original price is visible only for the same types that get a badge.
            DecimalFormat format = new DecimalFormat("0.0000");
            getCostView(routeActivity).setText(format.format(data.getHlChargePrice()));
            getOriginalPriceView(routeActivity).setText("(" + "原价" + new DecimalFormat("0.0000").format(data.getChargeOriginalPrice()) + "元/度)");
            if (("1".equals(data.getChargePriceType()) || "3".equals(data.getChargePriceType()) || "4".equals(data.getChargePriceType()) || "5".equals(data.getChargePriceType()))
                || "9".equals(data.getChargePriceType()) || "10".equals(data.getChargePriceType())) {
                getOriginalPriceView(routeActivity).setVisibility(View.VISIBLE);
            } else {
                getOriginalPriceView(routeActivity).setVisibility(View.GONE);
            }
            // The last two characters of the cost text get an absolute 35 px size, so 1.2345 shows
            // its 45 at that size.
            SpannableStringBuilder ssb = new SpannableStringBuilder(getCostView(routeActivity).getText().toString());
            ssb.setSpan(new AbsoluteSizeSpan(35), getCostView(routeActivity).length() - 2, getCostView(routeActivity).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getCostView(routeActivity).setText(ssb);

            // A discount strictly between 0 and 10 turns the cost #FE3824; any other value keeps
            // it #333333.
            if (data.getDiscount() > 0.0 && data.getDiscount() < 10.0) {
                getCostView(routeActivity).setTextColor(Color.parseColor("#FE3824"));
            } else {
                getCostView(routeActivity).setTextColor(Color.parseColor("#333333"));
            }
            // The company price row is visible only when a company price type is present, though
            // its text is set either way.
            if (!TextUtils.isEmpty(data.getCompanyChargePriceType())) {
                getBusinessPriceLayout(routeActivity).setVisibility(View.VISIBLE);
            } else {
                getBusinessPriceLayout(routeActivity).setVisibility(View.GONE);
            }
            getBusinessPriceView(routeActivity).setText(data.getHlCompanyPrice() + "");
            // Location 0 or 1 maps to 地面 or 地库, parking codes 2, 1 and 0 map to their labels, and
            // a stay fee of 0 adds 免占位费; an unknown non-empty location or parking code adds an
            // empty tag.
            List<String> stationSpNames = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getStationLocation())) {
                stationSpNames.add("0".equals(data.getStationLocation()) ? "地面" : "1".equals(data.getStationLocation()) ? "地库" : "");
            }
            if (!TextUtils.isEmpty(data.getParkingFeeConcessions())) {
                stationSpNames.add("2".equals(data.getParkingFeeConcessions()) ? "限时免费停车" : "1".equals(data.getParkingFeeConcessions()) ? "停车免费" : "0".equals(data.getParkingFeeConcessions()) ? "停车收费" : "");
            }
            if (!TextUtils.isEmpty(data.getStayFee())) {
                if ("0".equals(data.getStayFee())) {
                    stationSpNames.add("免占位费");
                }
            }
            fillPunchMarksOf(routeActivity, stationSpNames, getPunchMarkLayout(routeActivity));
            // Both listeners are set again on each successful load, so they carry the latest
            // station's ids and data.
            getStationDetailLayout(routeActivity).setOnClickListener(new OpenDetailClickListener(this));
            getNavigationLayout(routeActivity).setOnClickListener(new NavigateClickListener(this, data));
        } else {
            ToastUtils.showToast("暂无数据");
        }
    }
}
