/*
 * Binds a list of nearby charging stations to list rows. getView inflates a row or recycles one,
 * keeps its views in a ViewHolder through the view tag, then fills it from one
 * NearByStationEntity: name, fast/slow connector counts, distance, parking fee, price tags,
 * prices, and business and member prices. Rows are reused, so each visibility and colour is set on
 * both branches of its condition and nothing carries over from the previous station. setStations
 * supplies the list that getCount and getItem read. Tapping a row's navigation area passes that
 * station's latitude, longitude and name to the listener registered with setListener, if there is
 * one.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.NearByStationEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NearByStationAdapter extends BaseAdapter {
    public Context context;
    /**
     * Backing list. setStations replaces this reference rather than copying, so later changes to
     * the caller's list show up on the next getCount/getView.
     */
    public List<NearByStationEntity> stations = new ArrayList<>();
    public DecimalFormat priceFormat;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows were bound
     * still receives taps. While it is null, taps do nothing.
     */
    public NearByStationAdapter.OnStationNavigateListener listener;

    public void setListener(OnStationNavigateListener listener) {
        this.listener = listener;
    }

    /**
     * The context is used to inflate rows and to resolve colours in getView.
     */
    public NearByStationAdapter(Context ctx) {
        this.context = ctx;

        priceFormat = new DecimalFormat("#0.0000");
    }

    @Override
    public NearByStationEntity getItem(int i) {
        return stations.get(i);
    }


    /**
     * 格式化电压数据
     */
    public final String formatVoltages(String[] voltage) {
        StringBuffer sb = new StringBuffer();
        // A single entry returns early as e.g. "220V". Longer arrays append each value with "V"
        // and put ";" only between entries, so {"220","380"} gives "220V;380V" and an empty array
        // gives an empty string.
        if (voltage.length == 1) {
            return voltage[0] + "V";
        }
        for (int i = 0; i < voltage.length; i++) {
            if (i != voltage.length - 1) {
                sb.append(voltage[i]).append("V").append(";");
            } else {
                sb.append(voltage[i]).append("V");
            }
        }
        return sb.toString();
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must do that to redraw the list. A
     * null list is tolerated by getCount, which then reports zero rows.
     */
    public void setStations(List<NearByStationEntity> stations) {
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations == null ? 0 : stations.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        View view = null;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored as the tag. Otherwise the tag is reused, so every row handed back here must
        // have been created by this branch.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.first_page_list_item_layout, null);
            holder.tvName = view.findViewById(com.example.keyboard.R.id.tv_name);
            holder.tvDes = view.findViewById(R.id.tv_des);
            holder.tvCost = view.findViewById(R.id.tv_cost);
            holder.tvOnSale = view.findViewById(R.id.tv_on_sale);
            holder.tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            holder.tvDistance = view.findViewById(R.id.tv_distance);
            holder.rlNavigation = view.findViewById(R.id.rl_navigation);
            holder.tvFast = view.findViewById(R.id.tv_fast);
            holder.tvSlow = view.findViewById(R.id.tv_slow);
            holder.tvUnit = view.findViewById(R.id.tv_unit);
            holder.ivNavigation = view.findViewById(R.id.iv_navigation);
            holder.tvUnavailable = view.findViewById(R.id.tv_unavailable);
            holder.layoutPark = view.findViewById(R.id.layout_park);//停车费
            holder.lineFastSlow = view.findViewById(R.id.lineFastSlow);
            holder.layoutFastSlow = view.findViewById(R.id.layout_fast_slow);//快慢充的整体布局

            holder.layoutBusinessPrice = view.findViewById(R.id.layout_business_price);//商务价整体布局
            holder.tvBusinessPrice = view.findViewById(R.id.tv_business_price);//商务价

            holder.layoutVipPrice = view.findViewById(R.id.layout_vip_price);//会员价布局
            holder.tvVipPrice = view.findViewById(R.id.tv_vip_price);//会员价

            holder.tvLimitUse = view.findViewById(R.id.tv_limit_use);//限时使用

            holder.imgBusinessPrice = view.findViewById(R.id.img_business_price);//商务价书签
            holder.labelYuanUnit = view.findViewById(R.id.label_yuan_unit);//商务价单位
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }
        // station, stationLat and stationLng are final, so the click listener below captures this
        // position's values.
        final NearByStationEntity station = getItem(position);
        final String stationLat = station.getStationLat();
        final String stationLng = station.getStationLng();
        holder.tvName.setText(station.getStationName());
        holder.tvFast.setText(station.getHighSpeedConnectorCount() + "快充");
        holder.tvSlow.setText(station.getLowSpeedConnectorCount() + "慢充");

        // Reset to visible first, because a recycled row may have hidden it. The branches then
        // show fast only, slow only, or both with the divider, and they hide the whole block when
        // neither count is positive.
        holder.layoutFastSlow.setVisibility(View.VISIBLE);
        if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() <= 0) {
            holder.tvFast.setVisibility(View.VISIBLE);
            holder.lineFastSlow.setVisibility(View.GONE);
            holder.tvSlow.setVisibility(View.GONE);
        } else if (station.getHighSpeedConnectorCount() <= 0 && station.getLowSpeedConnectorCount() > 0) {
            holder.tvFast.setVisibility(View.GONE);
            holder.lineFastSlow.setVisibility(View.GONE);
            holder.tvSlow.setVisibility(View.VISIBLE);
        } else if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() > 0) {
            holder.tvFast.setVisibility(View.VISIBLE);
            holder.lineFastSlow.setVisibility(View.VISIBLE);
            holder.tvSlow.setVisibility(View.VISIBLE);
        } else {
            holder.layoutFastSlow.setVisibility(View.GONE);
        }

        String distance = station.getDistance();
        // Distance is treated as metres. Values of 1000 or more are divided by 1000 and shown in
        // kilometres: "2500" becomes "2.5" before formatOneDecimal and gets the 公里 suffix, while
        // "850" keeps the 米 suffix.
        if (Utils.validateString(distance)) {
            double distanceD = Double.parseDouble(distance);
            if (distanceD >= 1000) {
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal(distanceD / 1000 + "") + "公里");
            } else {
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            holder.tvDistance.setText("暂无数据");
        }

        // A null or empty parking fee hides the whole parking block.
        if (TextUtils.isEmpty(station.getParkFee())) {
            holder.layoutPark.setVisibility(View.GONE);
        } else {
            holder.layoutPark.setVisibility(View.VISIBLE);
            holder.tvDes.setText(station.getParkFee());
        }


        // Price types 1, 3, 4, 5, 9 and 10 get a tag. Type 5 shows 专属优惠 and types 1/3/4 show 限时活动,
        // both with white text on bg_on_sale. Types 9/10 show VIP价 on bg_vip_tag. Any other type
        // hides the tag.
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) ||
                "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType())|| "9".equals(station.getChargePriceType())|| "10".equals(station.getChargePriceType())) {

            holder.tvOnSale.setVisibility(View.VISIBLE);

            if ("5".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("专属优惠");
                holder.tvOnSale.setTextColor(context.getResources().getColor(cj.mobile.R.color.white));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) || "4".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("限时活动");
                holder.tvOnSale.setTextColor(context.getResources().getColor(cj.mobile.R.color.white));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("VIP价");
                holder.tvOnSale.setTextColor(context.getResources().getColor(R.color.color_FFE1B3));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_vip_tag);
            }
        } else {
            holder.tvOnSale.setVisibility(View.GONE);
        }

        // Prices always render with exactly four decimals, e.g. 1.2 becomes "1.2000".
        holder.tvCost.setText(new DecimalFormat("0.0000").format(station.getHlChargePrice()));

        holder.tvOriginalPrice.setText("(原价" + new DecimalFormat("0.0000").format(station.getChargeOriginalPrice()) + "元/度)");
        // The original price is shown only for the same six price types that get a tag.
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) ||
                "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType()) || "9".equals(station.getChargePriceType())|| "10".equals(station.getChargePriceType())) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
        }
        // Rereads the formatted price and applies a 35 px size span to its last two characters;
        // for "1.2345" the span covers "45". The four-decimal format keeps the text long enough
        // for the start index to be non-negative.
        SpannableStringBuilder builderUnit = new SpannableStringBuilder(holder.tvCost.getText().toString());
        AbsoluteSizeSpan unitSize = new AbsoluteSizeSpan(35);//价格末两位设置大小
        builderUnit.setSpan(unitSize, holder.tvCost.length() - 2, holder.tvCost.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCost.setText(builderUnit);

        // The business price appears whenever the company price type is non-empty. An
        // IsCompanyChargeLimit of "1" switches background, icon and text colours to the limit
        // style and shows the limit label. Any other value restores the normal style and hides
        // that label.
        if ( !TextUtils.isEmpty(station.getCompanyChargePriceType())) {
            holder.layoutBusinessPrice.setVisibility(View.VISIBLE);
            holder.tvBusinessPrice.setText(new DecimalFormat("0.0000").format(station.getHlCompanyPrice()));

            if(!TextUtils.isEmpty(station.getIsCompanyChargeLimit())&&"1".equals(station.getIsCompanyChargeLimit())){
                holder.layoutBusinessPrice.setBackgroundResource(R.drawable.bg_business_price_limit);
                holder.imgBusinessPrice.setBackgroundResource(R.drawable.ic_business_price_limit);
                holder.tvBusinessPrice.setTextColor(context.getResources().getColor(R.color.grey_cccccc));

                holder.labelYuanUnit.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.tvLimitUse.setVisibility(View.VISIBLE);

            }else {
                holder.layoutBusinessPrice.setBackgroundResource(R.drawable.bg_business_price);
                holder.imgBusinessPrice.setBackgroundResource(R.drawable.ic_business_price);
                holder.tvBusinessPrice.setTextColor(context.getResources().getColor(com.example.keyboard.R.color.theme_color));
                holder.labelYuanUnit.setTextColor(context.getResources().getColor(com.example.keyboard.R.color.theme_color));
                holder.tvLimitUse.setVisibility(View.GONE);
            }
        }else {
            holder.layoutBusinessPrice.setVisibility(View.GONE);
        }

        // The member price block depends only on whether the member price is non-null, not on the
        // price type.
        if (station.getMemberPrice() != null) {
            holder.layoutVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.setText(new DecimalFormat("0.0000").format(station.getMemberPrice()));
        }else
            holder.layoutVipPrice.setVisibility(View.GONE);

        // The main price uses color_A46A48 for types 9 and 10 (the VIP-tagged ones) and red_fe3824
        // otherwise. It is set on every bind, so a recycled row never keeps the previous colour.
        if(!"9".equals(station.getChargePriceType())&&!"10".equals(station.getChargePriceType()))
            holder.tvCost.setTextColor(context.getResources().getColor(R.color.red_fe3824));
        else{
            holder.tvCost.setTextColor(context.getResources().getColor(R.color.color_A46A48));
        }

        // A new listener is attached on each bind and replaces the one left from the row's
        // previous station.
        holder.rlNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.navigate(stationLat, stationLng, station.getStationName());
                }
            }
        });

        return view;

    }

    /**
     * Caches the row's views so recycled rows skip findViewById; fields tvUnit, ivNavigation and
     * tvUnavailable are looked up but not used in getView.
     */
    public static class ViewHolder {
        public TextView tvName;//电站名称或地址
        public TextView tvDes;//电站描述
        public TextView tvCost;//电价
        public TextView tvOnSale;//是否在优惠阶段
        public DrawLineTextView tvOriginalPrice;//电价原价
        public TextView tvDistance;//电站距离
        public TextView tvFast;//快充
        public TextView tvSlow;//慢充

        public TextView tvUnit;//电价单位
        public ImageView ivNavigation;//导航按钮

        public TextView tvUnavailable;//电站不可用状态
        public RelativeLayout rlNavigation;//导航布局
        public LinearLayout layoutPark;//停车费布局
        public View lineFastSlow;
        public LinearLayout layoutFastSlow;//快充慢充标签布局

        public LinearLayout layoutBusinessPrice;//商务价布局
        public TextView tvBusinessPrice;//商务价


        public TextView tvLimitUse;//限时使用
        public ImageView imgBusinessPrice;//商务价图标

        public LinearLayout layoutVipPrice;//会员价布局
        public TextView tvVipPrice;//会员价
        public TextView labelYuanUnit;//商务价，元/度



    }

    /**
     * Implemented by the host to start navigation. The coordinates are passed as the entity's
     * strings, unparsed.
     */
    public interface OnStationNavigateListener {
        void navigate(String lat, String lng, String name);
    }
}
