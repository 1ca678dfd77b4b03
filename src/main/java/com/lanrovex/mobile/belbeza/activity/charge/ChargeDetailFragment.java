/*
 * Shows one charging station's prices, connector counts and fees. The station detail is taken from
 * the hosting ChargeStationDetailActivity when the fragment attaches. onCreateView inflates the
 * layout, and initViews binds the widget fields and wires two click handlers. onResume then calls
 * refresh, which hands off to refreshStationInfo to fill those widgets from the shared
 * stationDetail field. refreshStationInfo writes to the bound widgets, so it depends on the
 * lifecycle order of attach, create view, then resume. The price-type code in the detail picks the
 * promotion tag's text and colours, and decides whether the original price is shown.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;

import app.toast.ToastUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ChargeDetailFragment extends Fragment {
    /**
     * Set in onAttach from the host activity; refreshStationInfo does nothing while it is null.
     */
    public GetStationDetailById stationDetail;
    public TextView costText;
    public TextView serviceCostText;
    public LinearLayout fastLayout;
    public TextView fastNumText;
    public LinearLayout slowLayout;
    public TextView slowNumText;
    public TextView onSaleText;
    public TextView voltageText;
    public TextView powersText;
    public TextView businessHoursText;
    public TextView parkFeeText;
    public TextView stayFeeText;
    public TextView businessCostText;
    public TextView businessServiceCostText;
    public RelativeLayout businessPriceLayout;
    public TextView businessOnSaleText;
    public TextView priceDetailText;
    public DrawLineTextView originalPriceText;
    public RelativeLayout vipPriceLayout;
    public TextView vipPriceText;
    public TextView openText;
    /**
     * Base address of the VIP web page; the open handler appends the cached session token to it as
     * the app_stoken query parameter.
     */
    public String platformUrl = "https://www.platform.example/h5/#/PlatformVIP";
    public TextView yuanUnitText;
    public TextView limitUseText;

    /**
     * Stores the detail in the arguments bundle under the key "GetStationDetailById";
     * putSerializable requires the response type to implement Serializable.
     */
    public static ChargeDetailFragment newInstance(@NonNull GetStationDetailById stationDetailById) {
        ChargeDetailFragment chargeDetailFragment = new ChargeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GetStationDetailById", stationDetailById);
        chargeDetailFragment.setArguments(bundle);
        return chargeDetailFragment;
    }

    @SuppressLint("SetTextI18n")
    private void refreshStationInfo() {
        // The whole refresh is skipped when no detail is available, so the widgets keep whatever
        // they showed before.
        if (stationDetail != null) {
            // Both patterns print at least one integer digit and exactly four decimals, so 1.2
            // becomes "1.2000" with either format.
            DecimalFormat nav00_format = new DecimalFormat("0.0000");
            DecimalFormat nav00_format2 = new DecimalFormat("#0.0000");

            String highQuantity = stationDetail.getHighSpeedConnectorCount();
            String lowQuantity = stationDetail.getLowSpeedConnectorCount();
            // Shown as idle count over total count; the connector status and its fast and slow
            // parts must be non-null, or this throws.
            fastNumText.setText(stationDetail.getConnectorstatus().getFast().getIdle() + "空闲/共" + highQuantity + "桩");
            slowNumText.setText(stationDetail.getConnectorstatus().getSlow().getIdle() + "空闲/共" + lowQuantity + "桩");
            // Hides the fast-connector row unless the total parses to more than zero: "0" or an
            // empty string gives GONE, "4" gives VISIBLE, and a non-numeric string throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(highQuantity) && Integer.valueOf(highQuantity) > 0) {
                fastLayout.setVisibility(View.VISIBLE);
            } else {
                fastLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(lowQuantity) && Integer.valueOf(lowQuantity) > 0) {
                slowLayout.setVisibility(View.VISIBLE);
            } else {
                slowLayout.setVisibility(View.GONE);
            }
            costText.setText(new DecimalFormat("0.0000").format(stationDetail.getHlChargePrice()));
            // 末两位数字单独设置字号
            SpannableStringBuilder builder = new SpannableStringBuilder(costText.getText().toString());
            AbsoluteSizeSpan costSpan = new AbsoluteSizeSpan(40);
            // With the four-decimal format, the span covers the last two decimals. For "1.2500",
            // the length is 6, so the span runs from 4 to 6 over "00". AbsoluteSizeSpan(40)
            // without the dip flag means 40 pixels.
            int start = costText.length() - 2;
            int end = costText.length();
            builder.setSpan(costSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            costText.setText(builder);

            // VIP price types 9 and 10 get their own price colour; every other type uses red.
            if ("9".equals(stationDetail.getChargePriceType()) || "10".equals(stationDetail.getChargePriceType())) {
                costText.setTextColor(getResources().getColor(R.color.color_A46A48));
            } else {
                costText.setTextColor(getResources().getColor(R.color.red_fe3824));
            }

            serviceCostText.setText(nav00_format2.format(stationDetail.getHlChargeServicePrice()));

            //活动标签 1、3、4 限时活动；5 专属优惠；9、10 VIP价
            if (("1".equals(stationDetail.getChargePriceType())) || "3".equals(stationDetail.getChargePriceType()) ||
                    "4".equals(stationDetail.getChargePriceType()) || "5".equals(stationDetail.getChargePriceType())
                    || "9".equals(stationDetail.getChargePriceType()) || "10".equals(stationDetail.getChargePriceType())) {
                onSaleText.setVisibility(View.VISIBLE);
                // The tag width is set in dp and converted to pixels through the display metrics,
                // so 48dp becomes 144px on a density-3 screen.
                if ("5".equals(stationDetail.getChargePriceType())) {
                    onSaleText.setText("专属优惠");
                    onSaleText.setTextColor(getResources().getColor(R.color.white));
                    onSaleText.setBackgroundResource(R.drawable.shape_red_corner_4);
                    int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams lp = onSaleText.getLayoutParams();
                    lp.width = newWidth;
                    onSaleText.setLayoutParams(lp);
                } else if ("1".equals(stationDetail.getChargePriceType()) || "3".equals(stationDetail.getChargePriceType())
                        || "4".equals(stationDetail.getChargePriceType())) {
                    onSaleText.setText("限时活动");
                    onSaleText.setTextColor(getResources().getColor(R.color.white));
                    onSaleText.setBackgroundResource(R.drawable.shape_red_corner_4);
                    int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams lp = onSaleText.getLayoutParams();
                    lp.width = newWidth;
                    onSaleText.setLayoutParams(lp);
                } else if ("9".equals(stationDetail.getChargePriceType()) || "10".equals(stationDetail.getChargePriceType())) {
                    onSaleText.setText("VIP价");
                    onSaleText.setTextColor(getResources().getColor(R.color.color_FFE1B3));
                    onSaleText.setBackgroundResource(R.drawable.shape_black_corner);
                    // The VIP tag uses a shorter label and a dark background, so it is narrowed to
                    // 38dp.
                    int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams lp = onSaleText.getLayoutParams();
                    lp.width = newWidth;
                    onSaleText.setLayoutParams(lp);
                }
            } else {
                // Price types outside the six listed codes, including a null type, show no tag.
                onSaleText.setVisibility(View.GONE);
            }

            //显示原价
            if (("1".equals(stationDetail.getChargePriceType())) || "3".equals(stationDetail.getChargePriceType()) ||
                    "4".equals(stationDetail.getChargePriceType()) || "5".equals(stationDetail.getChargePriceType())
                    || "9".equals(stationDetail.getChargePriceType()) || "10".equals(stationDetail.getChargePriceType())) {
                // Uses the same six codes as the tag, so the struck-through original price appears
                // exactly when a tag does.
                originalPriceText.setVisibility(View.VISIBLE);
            } else {
                originalPriceText.setVisibility(View.GONE);
            }
            // The text is set even while the view is hidden, and the raw original price is
            // concatenated without the four-decimal formatting.
            originalPriceText.setText("(原价" + stationDetail.getChargeOriginalPrice() + "元/度)");


            //企业用户特殊价
            if (TextUtils.isEmpty(stationDetail.getCompanyChargePriceType())) {
                businessPriceLayout.setVisibility(View.GONE);
            } else {
                businessPriceLayout.setVisibility(View.VISIBLE);
                businessCostText.setText(new DecimalFormat("#0.0000").format(stationDetail.getHlCompanyPrice()));
                SpannableStringBuilder builder1 = new SpannableStringBuilder(businessCostText.getText().toString());
                AbsoluteSizeSpan costSpan1 = new AbsoluteSizeSpan(40);
                // Same treatment as the main price: the last two characters of the four-decimal
                // company price get the 40px size.
                int start1 = businessCostText.length() - 2;
                int end1 = businessCostText.length();
                builder1.setSpan(costSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                businessCostText.setText(builder1);
                businessServiceCostText.setText(nav00_format2.format(stationDetail.getHlCompanyServicePrice()));
                //有限制时，颜色变化
                if (!TextUtils.isEmpty(stationDetail.getIsCompanyChargeLimit()) && "1".equals(stationDetail.getIsCompanyChargeLimit())) {
                    businessOnSaleText.setBackgroundResource(R.drawable.shape_gray_corner_ccc);
                    businessCostText.setTextColor(getResources().getColor(R.color.color_999999));
                    yuanUnitText.setTextColor(getResources().getColor(R.color.color_999999));
                    limitUseText.setVisibility(View.VISIBLE);
                } else {
                    businessOnSaleText.setBackgroundResource(R.drawable.shape_green_corner_4);
                    businessCostText.setTextColor(getResources().getColor(R.color.theme_color));
                    yuanUnitText.setTextColor(getResources().getColor(R.color.color_333333));
                    limitUseText.setVisibility(View.GONE);
                }
            }

            //vip价格
            if (stationDetail.getMemberPrice() != null) {
                vipPriceLayout.setVisibility(View.VISIBLE);
                vipPriceText.setText(nav00_format.format(stationDetail.getMemberPrice()));
            } else {
                vipPriceLayout.setVisibility(View.GONE);
            }

            String voltage = stationDetail.getVoltageUpperLimits();
            if (Utils.validateString(voltage)) {
                String[] split = voltage.split(",");
                String voltageUpperLimits = split[0];
            }
            String powers = stationDetail.getPowers();
            if (Utils.validateString(powers)) {
                String[] split1 = powers.split(",");
                String powers1 = split1[0];
            }
            // Voltage and power strings are shown as received, with the V and kw units appended.
            voltageText.setText("电压：" + stationDetail.getVoltageUpperLimits() + "V");
            powersText.setText("功率：" + stationDetail.getPowers() + "kw");
            // Business hours, parking fee and occupancy fee each fall back to a "no data" text
            // when empty, so stale values never remain.
            if (!TextUtils.isEmpty(stationDetail.getBusineHours())) {
                businessHoursText.setText("营业时间：" + stationDetail.getBusineHours());
            } else {
                businessHoursText.setText("营业时间：暂无数据");
            }

            if (!TextUtils.isEmpty(stationDetail.getParkFee())) {
                parkFeeText.setText("停车费：" + stationDetail.getParkFee());
            } else {
                parkFeeText.setText("停车费：暂无数据");
            }

            if (!TextUtils.isEmpty(stationDetail.getStayFeeExplain())) {
                stayFeeText.setText("占位费：" + stationDetail.getStayFeeExplain());
            } else {
                stayFeeText.setText("占位费：暂无数据");
            }
        }
    }

    /**
     * Binds every widget field used by refreshStationInfo, so it must run before any refresh;
     * onCreateView calls it right after inflating.
     */
    private void initViews(View view) {
        costText = view.findViewById(R.id.tv_cost);
        onSaleText = view.findViewById(R.id.tv_on_sale);
        serviceCostText = view.findViewById(R.id.tv_service_cost);
        fastNumText = view.findViewById(R.id.tv_fast_num);
        fastLayout = view.findViewById(R.id.layout_fast);
        slowNumText = view.findViewById(R.id.tv_slow_num);
        slowLayout = view.findViewById(R.id.layout_slow);
        voltageText = view.findViewById(R.id.tv_voltage);
        powersText = view.findViewById(R.id.tv_powers);
        businessCostText = view.findViewById(R.id.tv_cost_business);
        businessOnSaleText = view.findViewById(R.id.tv_on_sale_business);
        businessServiceCostText = view.findViewById(R.id.tv_service_cost_business);
        businessPriceLayout = view.findViewById(R.id.rlayout_business_price);
        businessHoursText = view.findViewById(R.id.tv_busineHours);
        parkFeeText = view.findViewById(R.id.tv_parkFee);
        stayFeeText = view.findViewById(R.id.tv_stayFeeExplain);
        priceDetailText = view.findViewById(R.id.tv_price_detail);
        originalPriceText = view.findViewById(R.id.tv_original_price);
        vipPriceLayout = view.findViewById(R.id.layout_vip_price);
        vipPriceText = view.findViewById(R.id.tv_vip_price);
        openText = view.findViewById(R.id.tv_open);
        yuanUnitText = view.findViewById(R.id.label_yuan_unit);
        limitUseText = view.findViewById(R.id.tv_limit_use);

        priceDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PriceDetailActivity with the policy list under "policyInfoList". The cast
                // to Serializable throws if the list implementation is not serializable. Without a
                // detail or a list, a "no data" toast is shown.
                if (stationDetail != null && stationDetail.getPolicyInfoList() != null) {
                    Intent intent = new Intent(getActivity(), PriceDetailActivity.class);
                    intent.putExtra("policyInfoList", (Serializable) stationDetail.getPolicyInfoList());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("暂无数据");
                }
            }
        });
        openText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user opens the VIP page in a web view with the token from the cached
                // result; otherwise the login flow starts instead.
                if (SessionUtils.isLoggedIn()) {
                    WebLinks.openWebView(getActivity(), "", platformUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
                } else {
                    SessionUtils.startLogin(getActivity());
                }
            }
        });
    }

    /**
     * Public wrapper around refreshStationInfo; onResume calls it.
     */
    public void refresh() {
        refreshStationInfo();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host must be a ChargeStationDetailActivity, or this cast throws ClassCastException;
        // the detail is read once here, at attach time.
        stationDetail = ((ChargeStationDetailActivity) activity).getStationDetail();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout_ attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_charge_detail, null);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the widgets from the current detail every time the fragment resumes.
        refresh();
    }

}
