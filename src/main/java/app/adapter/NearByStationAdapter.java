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

/**
 * List adapter for nearby charging stations; each row shows connector counts, distance, parking
 * fee, price tags and a navigate button reported through the listener.
 */
public class NearByStationAdapter extends BaseAdapter {
    public Context context;
    public List<NearByStationEntity> stations = new ArrayList<>();
    public DecimalFormat priceFormat;
    public NearByStationAdapter.OnStationNavigateListener listener;

    public void setListener(OnStationNavigateListener listener) {
        this.listener = listener;
    }

    public NearByStationAdapter(Context ctx) {
        this.context = ctx;

        // Keeps four decimal places, e.g. 1.5 formats as "1.5000"; getView builds its own "0.0000"
        // formats instead of using this field.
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

    public void setStations(List<NearByStationEntity> stations) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here;
        // null is allowed because getCount treats it as empty.
        this.stations = stations;
    }

    @Override
    public int getCount() {
        // Null-safe count; getItem would still throw if called while the list is null.
        return stations == null ? 0 : stations.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        View view = null;
        // Rows are recycled: every view touched below must be set on every path, or a reused row
        // keeps the previous station's state.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.first_page_list_item_layout, null);
            // The name view is looked up with an id from a different R class than the other views.
            holder.a = view.findViewById(com.example.keyboard.R.id.tv_name);
            holder.b = view.findViewById(R.id.tv_des);
            holder.c = view.findViewById(R.id.tv_cost);
            holder.d = view.findViewById(R.id.tv_on_sale);
            holder.e = view.findViewById(R.id.tv_original_price);
            holder.f = view.findViewById(R.id.tv_distance);
            holder.l = view.findViewById(R.id.rl_navigation);
            holder.g = view.findViewById(R.id.tv_fast);
            holder.h = view.findViewById(R.id.tv_slow);
            holder.i = view.findViewById(R.id.tv_unit);
            holder.j = view.findViewById(R.id.iv_navigation);
            holder.k = view.findViewById(R.id.tv_unavailable);
            holder.m = view.findViewById(R.id.layout_park);//停车费
            holder.n = view.findViewById(R.id.lineFastSlow);
            holder.o = view.findViewById(R.id.layout_fast_slow);//快慢充的整体布局

            holder.p = view.findViewById(R.id.layout_business_price);//商务价整体布局
            holder.q = view.findViewById(R.id.tv_business_price);//商务价

            holder.r = view.findViewById(R.id.layout_vip_price);//会员价布局
            holder.s = view.findViewById(R.id.tv_vip_price);//会员价

            holder.t = view.findViewById(R.id.tv_limit_use);//限时使用

            holder.u = view.findViewById(R.id.img_business_price);//商务价书签
            holder.v = view.findViewById(R.id.label_yuan_unit);//商务价单位
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }
        final NearByStationEntity station = getItem(position);
        final String stationLat = station.getStationLat();
        final String stationLng = station.getStationLng();
        holder.a.setText(station.getStationName());
        holder.g.setText(station.getHighSpeedConnectorCount() + "快充");
        holder.h.setText(station.getLowSpeedConnectorCount() + "慢充");

        // Reset to visible first because the last branch hides it and a recycled row may arrive
        // hidden.
        holder.o.setVisibility(View.VISIBLE);
        // Shows only the types present; the divider appears only when there are both fast and slow
        // connectors, and the whole block hides when both counts are zero or less.
        if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() <= 0) {
            holder.g.setVisibility(View.VISIBLE);
            holder.n.setVisibility(View.GONE);
            holder.h.setVisibility(View.GONE);
        } else if (station.getHighSpeedConnectorCount() <= 0 && station.getLowSpeedConnectorCount() > 0) {
            holder.g.setVisibility(View.GONE);
            holder.n.setVisibility(View.GONE);
            holder.h.setVisibility(View.VISIBLE);
        } else if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() > 0) {
            holder.g.setVisibility(View.VISIBLE);
            holder.n.setVisibility(View.VISIBLE);
            holder.h.setVisibility(View.VISIBLE);
        } else {
            holder.o.setVisibility(View.GONE);
        }

        String distance = station.getDistance();
        // A non-empty distance that is not numeric makes parseDouble throw and breaks the row.
        if (Utils.validateString(distance)) {
            double distanceD = Double.parseDouble(distance);
            // Distances in metres; 1000 or more become kilometres, e.g. "2350" becomes 2.35 before
            // one-decimal formatting and the "公里" suffix.
            if (distanceD >= 1000) {
                holder.f.setText(FormatUtils2.formatOneDecimal(distanceD / 1000 + "") + "公里");
            } else {
                holder.f.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            holder.f.setText("暂无数据");
        }

        if (TextUtils.isEmpty(station.getParkFee())) {
            holder.m.setVisibility(View.GONE);
        } else {
            holder.m.setVisibility(View.VISIBLE);
            holder.b.setText(station.getParkFee());
        }


        // Price types 1, 3, 4, 5, 9 and 10 get a tag; the same set decides below whether the
        // original price is shown.
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) ||
                "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType())|| "9".equals(station.getChargePriceType())|| "10".equals(station.getChargePriceType())) {

            holder.d.setVisibility(View.VISIBLE);

            if ("5".equals(station.getChargePriceType())) {
                holder.d.setText("专属优惠");
                holder.d.setTextColor(context.getResources().getColor(cj.mobile.R.color.white));
                holder.d.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) || "4".equals(station.getChargePriceType())) {
                holder.d.setText("限时活动");
                holder.d.setTextColor(context.getResources().getColor(cj.mobile.R.color.white));
                holder.d.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
                holder.d.setText("VIP价");
                holder.d.setTextColor(context.getResources().getColor(R.color.color_FFE1B3));
                holder.d.setBackgroundResource(R.drawable.bg_vip_tag);
            }
        } else {
            holder.d.setVisibility(View.GONE);
        }

        // The price is written with four decimals before the span is added, so its last two
        // characters are always digits, e.g. "1.2345" enlarges "45".
        holder.c.setText(new DecimalFormat("0.0000").format(station.getHlChargePrice()));

        holder.e.setText("(原价" + new DecimalFormat("0.0000").format(station.getChargeOriginalPrice()) + "元/度)");
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) ||
                "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType()) || "9".equals(station.getChargePriceType())|| "10".equals(station.getChargePriceType())) {
            holder.e.setVisibility(View.VISIBLE);
        } else {
            holder.e.setVisibility(View.GONE);
        }
        SpannableStringBuilder builderUnit = new SpannableStringBuilder(holder.c.getText().toString());
        AbsoluteSizeSpan unitSize = new AbsoluteSizeSpan(35);//价格末两位设置大小
        // Positions come from the text just set; the string is at least six characters, so the
        // start is never negative.
        builderUnit.setSpan(unitSize, holder.c.length() - 2, holder.c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.c.setText(builderUnit);

        // A non-empty business price type shows the business price; "1" in the limit flag greys it
        // out and shows the time-limited label.
        if ( !TextUtils.isEmpty(station.getCompanyChargePriceType())) {
            holder.p.setVisibility(View.VISIBLE);
            holder.q.setText(new DecimalFormat("0.0000").format(station.getHlCompanyPrice()));

            if(!TextUtils.isEmpty(station.getIsCompanyChargeLimit())&&"1".equals(station.getIsCompanyChargeLimit())){
                holder.p.setBackgroundResource(R.drawable.bg_business_price_limit);
                holder.u.setBackgroundResource(R.drawable.ic_business_price_limit);
                holder.q.setTextColor(context.getResources().getColor(R.color.grey_cccccc));

                holder.v.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.t.setVisibility(View.VISIBLE);

            }else {
                holder.p.setBackgroundResource(R.drawable.bg_business_price);
                holder.u.setBackgroundResource(R.drawable.ic_business_price);
                // The theme colour comes from another module's R class, as in the name lookup.
                holder.q.setTextColor(context.getResources().getColor(com.example.keyboard.R.color.theme_color));
                holder.v.setTextColor(context.getResources().getColor(com.example.keyboard.R.color.theme_color));
                holder.t.setVisibility(View.GONE);
            }
        }else {
            holder.p.setVisibility(View.GONE);
        }

        // The member price row appears only when the value is non-null.
        if (station.getMemberPrice() != null) {
            holder.r.setVisibility(View.VISIBLE);
            holder.s.setText(new DecimalFormat("0.0000").format(station.getMemberPrice()));
        }else
            holder.r.setVisibility(View.GONE);

        // VIP types 9 and 10 use a brown price colour; all other types use red.
        if(!"9".equals(station.getChargePriceType())&&!"10".equals(station.getChargePriceType()))
            holder.c.setTextColor(context.getResources().getColor(R.color.red_fe3824));
        else{
            holder.c.setTextColor(context.getResources().getColor(R.color.color_A46A48));
        }

        // A new listener is set on each bind so a recycled row navigates to the current station,
        // not an earlier one.
        holder.l.setOnClickListener(new View.OnClickListener() {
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
     * Caches the row's views so recycled rows skip findViewById; fields i, j and k are looked up
     * but not used in getView.
     */
    public static class ViewHolder {
        public TextView a;//电站名称或地址
        public TextView b;//电站描述
        public TextView c;//电价
        public TextView d;//是否在优惠阶段
        public DrawLineTextView e;//电价原价
        public TextView f;//电站距离
        public TextView g;//快充
        public TextView h;//慢充

        public TextView i;//电价单位
        public ImageView j;//导航按钮

        public TextView k;//电站不可用状态
        public RelativeLayout l;//导航布局
        public LinearLayout m;//停车费布局
        public View n;
        public LinearLayout o;//快充慢充标签布局

        public LinearLayout p;//商务价布局
        public TextView q;//商务价


        public TextView t;//限时使用
        public ImageView u;//商务价图标

        public LinearLayout r;//会员价布局
        public TextView s;//会员价
        public TextView v;//商务价，元/度



    }

    /**
     * Receives latitude and longitude as the raw strings from the station entity.
     */
    public interface OnStationNavigateListener {
        void navigate(String lat, String lng, String name);
    }
}
