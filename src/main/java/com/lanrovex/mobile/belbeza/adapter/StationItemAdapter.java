/*
 * Binds a list of charging-station entries to RecyclerView rows built from the item_station
 * layout. onBindViewHolder turns each entry's codes, counts and prices into tags, distance text,
 * price labels and availability styling. Row clicks post the entry on the default EventBus, and
 * the navigation area opens MapNavigator. The adapter holds the caller's list itself, so
 * addStations and clearStations change that same list and then refresh every row. Because rows are
 * recycled, each visibility, colour and text that can differ between stations is set in both
 * branches of every bind.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import event.BusEvent;

public class StationItemAdapter extends RecyclerView.Adapter<StationItemAdapter.ViewHolder> {

    /**
     * Assigned directly from the constructor argument, not copied, so the caller and this adapter
     * share one list; getItemCount treats null as empty.
     */
    public List<StationListEntry> stations;
    public StationClickListener clickListener;
    /**
     * Key for the EventBus event posted on row click; when null or empty the key
     * "detailChangeEvent" is used instead.
     */
    public String from;
    public Context context;

    public StationItemAdapter(Context context, List<StationListEntry> stations, String from){
        this.context = context;
        this.stations = stations;
        this.from = from;
    }

    /**
     * Leaves from null, so row clicks from this adapter post with the "detailChangeEvent" key.
     */
    public StationItemAdapter(Context context, List<StationListEntry> stations){
        this.context = context;
        this.stations = stations;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addStations(List<StationListEntry> list){
        stations.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so a caller holding the list from getStations sees it
     * empty too.
     */
    public void clearStations() {
        stations.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so edits through it bypass the notify calls
     * above.
     */
    public List<StationListEntry> getStations() {
        return stations;
    }

    /**
     * Caches each row's child views once per holder so binding does not repeat findViewById on
     * every scroll.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;//站名
        public TextView tvDes;//描述
        public TextView tvCost;//费用
        public TextView tvOnSale;//优惠
        public DrawLineTextView tvOriginalPrice;//原价
        public TextView tvDistance;//距离
        public RelativeLayout layoutNavigation;//导航布局
        public TextView tvFast;//快充
        public TextView tvSlow;//慢充
        public TextView tvUnit;//单位
        public ImageView ivNavigation; //导航图片
        public TextView tvUnavailable;//不可用提示
        public LinearLayout layoutPark;//停车费的布局
        public LinearLayout layoutFastSlow;//快慢充的布局(存在快或者慢的任意一种就需显示)
        public View lineFastSlow; //快慢充分割线
        public TextView tvNearTag;
        public LinearLayout layoutPunchMark;//打卡标记
        public LinearLayout layoutVipPrice;//vip会员价
        public TextView tvVipPrice;
        public LinearLayout layoutBusinessPrice;//企业价格
        public TextView tvBusinessPrice;
        public TextView tvLimitUse;//不可使用标签
        public ImageView ivBusinessPrice;
        public TextView tvYuanUnit;
        public View viewDivider;

        /**
         * Each id must exist in item_station; tvOriginalPrice is looked up as a DrawLineTextView,
         * so that layout entry must be of that view type.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvCost = itemView.findViewById(R.id.tv_cost);
            tvOnSale = itemView.findViewById(R.id.tv_on_sale);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            layoutNavigation = itemView.findViewById(R.id.rl_navigation);
            tvFast = itemView.findViewById(R.id.tv_fast);
            tvSlow = itemView.findViewById(R.id.tv_slow);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            ivNavigation = itemView.findViewById(R.id.iv_navigation);
            tvUnavailable = itemView.findViewById(R.id.tv_unavailable);
            layoutPark = itemView.findViewById(R.id.layout_park);
            lineFastSlow = itemView.findViewById(R.id.lineFastSlow);
            layoutFastSlow = itemView.findViewById(R.id.layout_fast_slow);
            layoutPunchMark = itemView.findViewById(R.id.layout_punch_mark);
            layoutBusinessPrice = itemView.findViewById(R.id.layout_business_price);
            tvBusinessPrice = itemView.findViewById(R.id.tv_business_price);
            tvNearTag = itemView.findViewById(R.id.tv_near_tag);
            layoutVipPrice = itemView.findViewById(R.id.layout_vip_price);
            tvVipPrice = itemView.findViewById(R.id.tv_vip_price);
            tvLimitUse = itemView.findViewById(R.id.tv_limit_use);
            ivBusinessPrice = itemView.findViewById(R.id.img_business_price);
            tvYuanUnit = itemView.findViewById(R.id.label_yuan_unit);
            viewDivider = itemView.findViewById(R.id.line);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the root layout parameters from the item layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_station,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StationListEntry station = stations.get(position);
        // The station is stored as the row tag so the item click reads whatever station is
        // currently bound, which stays correct after the holder is recycled.
        holder.itemView.setTag(station);
        // Coordinates are turned into strings by concatenation for the navigation call; a null
        // boxed value would become the text "null".
        final String lat = ""+ station.getStationLat();
        final String lng = ""+ station.getStationLng();
        if (station.isNearest()) {
            holder.tvNearTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvNearTag.setVisibility(View.GONE);
        }
        //电站名称
        holder.tvName.setText(station.getStationName());
        //打卡标记
        List<String> punchMarkList = new ArrayList<>();
        // Location code "0" maps to 地面 and "1" to 地库; any other non-empty code adds an empty
        // string, which still takes a slot and a separator in the tag row.
        if (!TextUtils.isEmpty(station.getStationLocation())) {
            punchMarkList.add("0".equals(station.getStationLocation()) ? "地面" : "1".equals(station.getStationLocation()) ? "地库" : "");
        }
        if (!TextUtils.isEmpty(station.getParkingFeeConcessions())) {
            // Parking concession codes: "2" is time-limited free parking, "1" free parking, "0"
            // paid parking; other non-empty codes add an empty entry.
            punchMarkList.add("2".equals(station.getParkingFeeConcessions()) ? "限时免费停车" : "1".equals(station.getParkingFeeConcessions()) ? "停车免费" : "0".equals(station.getParkingFeeConcessions()) ? "停车收费" :"");
        }
        if (!TextUtils.isEmpty(station.getStayFee()) && "0".equals(station.getStayFee())) {
            punchMarkList.add("免占位费");
        }
        // The tags are rebuilt on every bind, so views left in the row by a previously bound
        // station are dropped.
        fillPunchMarks(punchMarkList, holder.layoutPunchMark);

        // Made visible first because only the final else below hides it; without this a recycled
        // row hidden for a zero-count station would stay hidden.
        holder.layoutFastSlow.setVisibility(View.VISIBLE);
        // Fast only hides the divider and slow label, slow only hides the fast label and divider,
        // both shows all three, and neither hides the whole block.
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
        //快充个数
        holder.tvFast.setText(station.getHighSpeedConnectorCount()+"快充");
        //慢充个数
        holder.tvSlow.setText(station.getLowSpeedConnectorCount()+"慢充");


        // Distance arrives as a string in metres; from 1000 up it is divided into kilometres, e.g.
        // "1530" becomes 1.53 before one-decimal formatting and the 公里 suffix.
        String strMi = station.getDistance();
        if (Utils.validateString(strMi)){
            double miDis = Double.parseDouble(strMi);
            if(miDis >= 1000){
                //公里
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal((miDis/1000)+"")+ "公里");
            }else{
                //米
                holder.tvDistance.setText(FormatUtils2.formatOneDecimal(strMi)+"米");
            }
        }else{
            holder.tvDistance.setText("暂无数据");
        }

        //停车费信息
        if (TextUtils.isEmpty(station.getParkFee())){
            holder.layoutPark.setVisibility(View.GONE);
        }else{
            holder.layoutPark.setVisibility(View.VISIBLE);
            holder.tvDes.setText(station.getParkFee());
        }
        //优惠
        if ("1".equals(station.getChargePriceType())
                || "3".equals(station.getChargePriceType())
                || "4".equals(station.getChargePriceType())
                || "5".equals(station.getChargePriceType())
                || "9".equals(station.getChargePriceType()) ||
                "10".equals(station.getChargePriceType())) {
            // Price types 1, 3, 4, 5, 9 and 10 show a tag: 5 is 专属优惠, 1, 3 and 4 are 限时活动, and 9
            // and 10 use the VIP style with its own colour and background.
            holder.tvOnSale.setVisibility(View.VISIBLE);
            if ("5".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("专属优惠");
                holder.tvOnSale.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("1".equals(station.getChargePriceType())
                    || "3".equals(station.getChargePriceType())
                    || "4".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("限时活动");
                holder.tvOnSale.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("9".equals(station.getChargePriceType())
                    || "10".equals(station.getChargePriceType())) {
                holder.tvOnSale.setText("VIP价");
                holder.tvOnSale.setTextColor(context.getResources().getColor(R.color.color_FFE1B3));
                holder.tvOnSale.setBackgroundResource(R.drawable.bg_vip_tag);
            }
        } else {
            holder.tvOnSale.setVisibility(View.GONE);
        }
        // Prices always show four decimals, e.g. 1.2 formats as "1.2000"; DecimalFormat rounds
        // half-even by default.
        DecimalFormat df = new DecimalFormat("0.0000");
        holder.tvCost.setText(df.format(station.getHlChargePrice()));
        // The original price text is always filled in, but the check below shows it only for the
        // same discounted price types that get a tag.
        holder.tvOriginalPrice.setText(String.format("(原价%s元/度)",df.format(station.getChargeOriginalPrice())));
        if ("1".equals(station.getChargePriceType())
                || "3".equals(station.getChargePriceType())
                || "4".equals(station.getChargePriceType())
                || "5".equals(station.getChargePriceType())
                || "9".equals(station.getChargePriceType()) ||
                "10".equals(station.getChargePriceType())) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
        }
        //设置末两位数字的字号
        SpannableStringBuilder builder=new SpannableStringBuilder(holder.tvCost.getText().toString());
        // The last two characters of the price are drawn at 35 pixels, e.g. the "00" in "1.2000";
        // the four-decimal pattern guarantees at least two characters, so the span start never
        // goes negative.
        builder.setSpan(new AbsoluteSizeSpan(35),holder.tvCost.getText().length() - 2,holder.tvCost.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCost.setText(builder);
        //企业价格
        if (!TextUtils.isEmpty(station.getCompanyChargePriceType())){
            // Any non-empty company price type shows the business price; an IsCompanyChargeLimit
            // of "1" switches it to the grey limited style with the 不可使用 label.
            holder.layoutBusinessPrice.setVisibility(View.VISIBLE);
            holder.tvBusinessPrice.setText(df.format(station.getHlCompanyPrice()));
            if (!TextUtils.isEmpty(station.getIsCompanyChargeLimit()) && "1".equals(station.getIsCompanyChargeLimit())) {
                //企业服务费不支持
                holder.layoutBusinessPrice.setBackgroundResource(R.drawable.bg_business_price_limit);
                holder.ivBusinessPrice.setBackgroundResource(R.drawable.ic_business_price_limit);
                holder.tvBusinessPrice.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.tvYuanUnit.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.tvLimitUse.setVisibility(View.VISIBLE);
            } else {
                //企业服务费支持
                holder.layoutBusinessPrice.setBackgroundResource(R.drawable.bg_business_price);
                holder.ivBusinessPrice.setBackgroundResource(R.drawable.ic_business_price);
                holder.tvBusinessPrice.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.tvYuanUnit.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.tvLimitUse.setVisibility(View.GONE);
            }
        } else {
            holder.layoutBusinessPrice.setVisibility(View.GONE);
        }
        //会员价
        if (station.getMemberPrice() != null) {
            holder.layoutVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.setText(df.format(station.getMemberPrice()));
        } else {
            holder.layoutVipPrice.setVisibility(View.GONE);
        }
        //最后一条隐藏分割线
        if (position == stations.size() - 1) {
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }

        holder.layoutNavigation.setOnClickListener(new View.OnClickListener() {//导航
            @Override
            public void onClick(View v) {
                // The stored Context is cast to Activity here, so the adapter must be built with
                // an Activity context or this click throws ClassCastException.
                MapNavigator.showMapNavigation((Activity) context, lat, lng, station.getStationName(), holder.itemView);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers tell apart events from different screens by the key, which comes
                // from the from field or falls back to the default key.
                BusEvent<StationListEntry> paramsEvent = new BusEvent<>();
                paramsEvent.setData( (StationListEntry)v.getTag());
                if(!TextUtils.isEmpty(from)){
                    paramsEvent.setKey(from);
                }else{
                    paramsEvent.setKey("detailChangeEvent");
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(paramsEvent);
            }
        });
        //电站状态 5=场站关闭;6=计划下线(维护中);1=建设中
        if(!"50".equals(station.getStationStatus())){
            //ui更改
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvFast.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvCost.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvDistance.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.ivNavigation.setBackgroundResource(R.drawable.ic_navigation_unavailable);

            // Any status other than "50" takes this branch: the row is greyed, and the notice
            // names codes 1, 5 and 6, with a generic text for any other code, including null.
            holder.tvUnavailable.setVisibility(View.VISIBLE);
            if("1".equals(station.getStationStatus())){//建设中
                holder.tvUnavailable.setText("电站建设中,不可用");
            }else if("5".equals(station.getStationStatus())){
                holder.tvUnavailable.setText("电站已关闭,不可用");
            }else if("6".equals(station.getStationStatus())){
                holder.tvUnavailable.setText("电站维护中,不可用");
            }else {
                holder.tvUnavailable.setText("电站不可用");
            }
        }else{
            // Status "50" restores every colour and icon the other branch changed, which a
            // recycled row needs; the cost colour follows the VIP types 9 and 10.
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvFast.setTextColor(context.getResources().getColor(R.color.theme_color));
            if("9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())){
                holder.tvCost.setTextColor(context.getResources().getColor(R.color.color_A46A48));
            }else {
                holder.tvCost.setTextColor(context.getResources().getColor(R.color.red_fe3824));
            }
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.tvDistance.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.ivNavigation.setBackgroundResource(R.drawable.ic_navigation);

            holder.tvUnavailable.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        if(stations == null){
            return 0;
        }else{
            return stations.size();
        }
    }

    public void setClickListener(StationClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface StationClickListener{
        void onNavigate(String latitude, String longitude, String stationName);
    }

    @SuppressLint("SetTextI18n")
    private void fillPunchMarks(List<String> punchMarkList, LinearLayout layoutPunchMark) {
        if (punchMarkList != null && punchMarkList.size() > 0) {
            layoutPunchMark.setVisibility(View.VISIBLE);
            layoutPunchMark.removeAllViews();
            for (int i = 0; i < punchMarkList.size(); i++) {
                TextView textView = new TextView(context);
                if (i == punchMarkList.size() - 1) {
                    textView.setText(punchMarkList.get(i));
                } else {
                    textView.setText(punchMarkList.get(i) + "  |  ");
                }
                textView.setTextSize(12f);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                layoutPunchMark.addView(textView);
            }
        } else {
            layoutPunchMark.removeAllViews();
            layoutPunchMark.setVisibility(View.GONE);
        }
    }
}
