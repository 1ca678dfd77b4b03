/*
 * Lists charging stations, showing on each row the name, tags, fast and slow connector counts,
 * distance, parking fee, price badges and availability. Stations sit in one list that addStations
 * fills and clearStations empties. getView binds one station into a row, reusing rows through a
 * StationViewHolder kept in the row tag. Because rows are recycled, each display rule sets every
 * visibility, text and colour that it may have changed for an earlier station. Clicks, long
 * presses and the navigation area call the StationClickListener, which is read from the field at
 * tap time, so it can be set or replaced after binding.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends BaseAdapter{
    /**
     * Starts empty and is changed only in place, by addStations and clearStations.
     */
    public List<StationListEntry> stations = new ArrayList<>();
    public Context context;
    /**
     * May stay null; every click handler checks it before calling and does nothing when it is
     * null.
     */
    public StationClickListener listener;

    public StationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the list view, so callers must call notifyDataSetChanged before
     * the new rows are drawn.
     */
    public void addStations(List<StationListEntry> stationListEntry) {
        stations.addAll(stationListEntry);
    }

    public void clearStations() {
        if (stations != null) {
            stations.clear();
        }
    }

    public void setListener(StationClickListener stationClickListener) {
        this.listener = stationClickListener;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationViewHolder holder;
        View view;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params but leaves attaching it to the list view.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station, parent, false);
            holder = new StationViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (StationViewHolder) view.getTag();
        }

        StationListEntry station = stations.get(position);

        holder.nameView.setText(station.getStationName());

        // Tag texts are collected in a fixed order (location, parking fee, then stay fee) and
        // handed to showPunchMarks.
        List<String> punchMark = new ArrayList<>();

        // Location code 0 gives a ground-level tag and 1 an underground-garage tag. Any other
        // non-empty code adds an empty string, which still counts as an entry.
        if (!TextUtils.isEmpty(station.getStationLocation())) {
            String stationLocationTag;
            if ("0".equals(station.getStationLocation())) {
                stationLocationTag = "地面";
            } else if ("1".equals(station.getStationLocation())) {
                stationLocationTag = "地库";
            } else {
                stationLocationTag = "";
            }
            punchMark.add(stationLocationTag);
        }
        // Parking code 2 means free parking for a limited time, 1 means free parking and 0 means
        // paid parking; other non-empty codes add an empty string, as above.
        if (!TextUtils.isEmpty(station.getParkingFeeConcessions())) {
            String parkingFeeConcessionTag;
            if ("2".equals(station.getParkingFeeConcessions())) {
                parkingFeeConcessionTag = "限时免费停车";
            } else if ("1".equals(station.getParkingFeeConcessions())) {
                parkingFeeConcessionTag = "停车免费";
            } else if ("0".equals(station.getParkingFeeConcessions())) {
                parkingFeeConcessionTag = "停车收费";
            } else {
                parkingFeeConcessionTag = "";
            }
            punchMark.add(parkingFeeConcessionTag);
        }
        // Only a stay fee of exactly "0" adds the no-occupancy-fee tag; any other value adds
        // nothing.
        if (!TextUtils.isEmpty(station.getStayFee())) {
            if ("0".equals(station.getStayFee())) {
                punchMark.add("免占位费");
            }
        }
        showPunchMarks(punchMark, holder.punchMarkLayout);

        // Made visible first so that a row recycled from a station with no connectors shows the
        // layout again; the last branch below hides it.
        holder.fastSlowLayout.setVisibility(View.VISIBLE);

        // For example, 2 fast and 0 slow connectors show only the fast text, 2 and 3 show both
        // with the divider line, and 0 and 0 fall to the final branch, which hides the whole
        // layout. Negative counts are treated like zero.
        if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() <= 0) {
            //只有快充
            holder.fastView.setVisibility(View.VISIBLE);
            holder.fastSlowLine.setVisibility(View.GONE);
            holder.slowView.setVisibility(View.GONE);
        } else if (station.getHighSpeedConnectorCount() <= 0 && station.getLowSpeedConnectorCount() > 0) {
            //只有慢充
            holder.fastView.setVisibility(View.GONE);
            holder.fastSlowLine.setVisibility(View.GONE);
            holder.slowView.setVisibility(View.VISIBLE);
        } else if (station.getHighSpeedConnectorCount() > 0 && station.getLowSpeedConnectorCount() > 0) {
            //快慢充都有
            holder.fastView.setVisibility(View.VISIBLE);
            holder.fastSlowLine.setVisibility(View.VISIBLE);
            holder.slowView.setVisibility(View.VISIBLE);
        } else {
            holder.fastSlowLayout.setVisibility(View.GONE);
        }

        // Both texts are set whatever their visibility; a count of 2 becomes "2" followed by the
        // fast-charge label.
        holder.fastView.setText(String.format("%s快充", station.getHighSpeedConnectorCount()));
        holder.slowView.setText(String.format("%s慢充", station.getLowSpeedConnectorCount()));

        // The distance is in metres. "2500" becomes 2500 / 1000 = 2.5, then the string "2.5",
        // formatted to one decimal with a kilometre unit, while "800" keeps its metre unit. A
        // string that fails validation shows the no-data text.
        String distance = station.getDistance();
        if (Utils.validateString(distance)) {
            double value = Double.parseDouble(distance);
            if (value >= 1000) {
                holder.distanceView.setText(FormatUtils2.formatOneDecimal(value / 1000 + "") + "公里");
            } else {
                holder.distanceView.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            holder.distanceView.setText("暂无数据");
        }

        // An empty parking-fee text hides the parking layout; otherwise the text goes into
        // desView.
        if (TextUtils.isEmpty(station.getParkFee())) {
            holder.parkLayout.setVisibility(View.GONE);
        } else {
            holder.parkLayout.setVisibility(View.VISIBLE);
            holder.desView.setText(station.getParkFee());
        }

        // Price types 1, 3, 4, 5, 9 and 10 get a badge. Type 5 gets an exclusive-offer tag and 1,
        // 3 and 4 a limited-time tag, both in white on the sale background; 9 and 10 get a VIP tag
        // in color_FFE1B3 on the VIP background.
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) || "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType()) || "9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
            holder.onSaleView.setVisibility(View.VISIBLE);
            if ("5".equals(station.getChargePriceType())) {
                holder.onSaleView.setText("专属优惠");
                holder.onSaleView.setTextColor(context.getResources().getColor(R.color.white));
                holder.onSaleView.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) || "4".equals(station.getChargePriceType())) {
                holder.onSaleView.setText("限时活动");
                holder.onSaleView.setTextColor(context.getResources().getColor(R.color.white));
                holder.onSaleView.setBackgroundResource(R.drawable.bg_on_sale);
            } else if ("9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
                holder.onSaleView.setText("VIP价");
                holder.onSaleView.setTextColor(context.getResources().getColor(R.color.color_FFE1B3));
                holder.onSaleView.setBackgroundResource(R.drawable.bg_vip_tag);
            }
        } else {
            holder.onSaleView.setVisibility(View.GONE);
        }

        // Four fixed decimals: a price of 1.2 shows as "1.2000", so the span below always covers
        // the last two of these decimals.
        DecimalFormat df = new DecimalFormat("0.0000");

        // String concatenation turns the coordinates into text for the navigation callback, and
        // they are captured once per bind.
        final String lat = station.getStationLat() + "";
        final String lng = station.getStationLng() + "";

        holder.costView.setText(df.format(station.getHlChargePrice()));
        holder.originalPriceView.setText("(原价" + df.format(station.getChargeOriginalPrice()) + "元/度)");
        // The crossed-out original price is shown only for the same six price types that get a
        // badge.
        if ("1".equals(station.getChargePriceType()) || "3".equals(station.getChargePriceType()) || "4".equals(station.getChargePriceType()) || "5".equals(station.getChargePriceType()) || "9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
            holder.originalPriceView.setVisibility(View.VISIBLE);
        } else {
            holder.originalPriceView.setVisibility(View.GONE);
        }
        // Size the last two digits of the price differently
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(holder.costView.getText().toString());
        // The lengths are read from the text set just above, so "1.2000" gets the 35-pixel size on
        // its final "00".
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(35), holder.costView.length() - 2, holder.costView.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.costView.setText(spannableStringBuilder);
        if (station.getDiscount() > 0 && station.getDiscount() < 10) {
            holder.costView.setTextColor(Color.parseColor("#FE3824"));
        } else {
            holder.costView.setTextColor(Color.parseColor("#333333"));
        }

        // A new listener is set on every bind, replacing the one from the station this row showed
        // before; it passes this station's coordinates and name.
        holder.navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavigate(lat, lng, station.getStationName());
                }
            }
        });

        // A non-empty company price type shows the business price. An isCompanyChargeLimit of "1"
        // switches it to the limited look: grey text, the limited background and icon, and the
        // limit-use label. Any other value restores the theme colours and hides the label.
        if (!TextUtils.isEmpty(station.getCompanyChargePriceType())) {
            holder.businessPriceLayout.setVisibility(View.VISIBLE);
            holder.businessPriceView.setText(df.format(station.getHlCompanyPrice()));
            if (!TextUtils.isEmpty(station.getIsCompanyChargeLimit()) && "1".equals(station.getIsCompanyChargeLimit())) {
                holder.businessPriceLayout.setBackgroundResource(R.drawable.bg_business_price_limit);
                holder.businessPriceIcon.setBackgroundResource(R.drawable.ic_business_price_limit);
                holder.businessPriceView.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.yuanUnitView.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
                holder.limitUseView.setVisibility(View.VISIBLE);
            } else {
                holder.businessPriceLayout.setBackgroundResource(R.drawable.bg_business_price);
                holder.businessPriceIcon.setBackgroundResource(R.drawable.ic_business_price);
                holder.businessPriceView.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.yuanUnitView.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.limitUseView.setVisibility(View.GONE);
            }
        } else {
            holder.businessPriceLayout.setVisibility(View.GONE);
        }

        // A null member price hides the VIP price row; otherwise the price uses the same
        // four-decimal format.
        if (station.getMemberPrice() != null) {
            holder.vipPriceLayout.setVisibility(View.VISIBLE);
            holder.vipPriceView.setText(df.format(station.getMemberPrice()));
        } else {
            holder.vipPriceLayout.setVisibility(View.GONE);
        }

        // Clicks and long presses both send the operator id and station id as the entry holds
        // them.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStationClick(station.getOperatorID(), station.getStationID());
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onStationLongClick(station.getOperatorID(), station.getStationID());
                }
                // Returning true consumes the long press, so the click handler does not also fire
                // on release.
                return true;
            }
        });

        // Only status "50" is treated as available. Any other status greys the row. Statuses 1, 5
        // and 6 get their own text, while other unavailable statuses get a general text.
        if (!"50".equals(station.getStationStatus())) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.fastView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.costView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.unitView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.distanceView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.navigationIcon.setBackgroundResource(R.drawable.ic_navigation_unavailable);
            holder.unavailableView.setVisibility(View.VISIBLE);
            if ("1".equals(station.getStationStatus())) {
                holder.unavailableView.setText("电站建设中,不可用");
            } else if ("5".equals(station.getStationStatus())) {
                holder.unavailableView.setText("电站已关闭,不可用");
            } else if ("6".equals(station.getStationStatus())) {
                holder.unavailableView.setText("电站维护中,不可用");
            } else {
                holder.unavailableView.setText("电站不可用");
            }
        } else {
            // Available stations get their normal colours back. The price is color_DFA961 for
            // price types 9 and 10 and red for every other type, and the unavailable label is
            // hidden.
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.fastView.setTextColor(context.getResources().getColor(R.color.theme_color));
            if ("9".equals(station.getChargePriceType()) || "10".equals(station.getChargePriceType())) {
                holder.costView.setTextColor(context.getResources().getColor(R.color.color_DFA961));
            } else {
                holder.costView.setTextColor(context.getResources().getColor(R.color.red_fe3824));
            }
            holder.unitView.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.distanceView.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.navigationIcon.setBackgroundResource(R.drawable.ic_navigation);
            holder.unavailableView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Rebuilds the tag row from scratch on each call, first removing the old children, since a
     * recycled row still holds the previous station's tags. Each tag becomes a new 12sp grey
     * TextView, and every tag but the last gets a "  |  " separator, so ["A", "B"] gives "A  |  "
     * then "B". A null or empty list clears and hides the row.
     */
    @SuppressLint("SetTextI18n")
    public final void showPunchMarks(List<String> tagList, LinearLayout tagsLayout) {
        if (tagList != null && tagList.size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            tagsLayout.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(context);
                if (i == tagList.size() - 1) {
                    textView.setText(tagList.get(i));
                } else {
                    textView.setText(tagList.get(i) + "  |  ");
                }
                textView.setTextSize(12);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                tagsLayout.addView(textView);
            }
        } else {
            tagsLayout.removeAllViews();
            tagsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once, when a row is inflated, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public static class StationViewHolder {
        public TextView nameView, desView, onSaleView, costView, unitView, fastView, slowView, distanceView, unavailableView, limitUseView, yuanUnitView;
        public ImageView navigationIcon, businessPriceIcon;
        public View fastSlowLine;
        public LinearLayout fastSlowLayout, punchMarkLayout, parkLayout, businessPriceLayout, vipPriceLayout;
        public RelativeLayout navigationLayout;
        public DrawLineTextView originalPriceView;
        public TextView businessPriceView;
        public TextView vipPriceView;

        public StationViewHolder(View view) {
            nameView = view.findViewById(R.id.tv_name);
            desView = view.findViewById(R.id.tv_des);
            onSaleView = view.findViewById(R.id.tv_on_sale);
            costView = view.findViewById(R.id.tv_cost);
            originalPriceView = view.findViewById(R.id.tv_original_price);
            distanceView = view.findViewById(R.id.tv_distance);
            navigationLayout = view.findViewById(R.id.rl_navigation);
            fastView = view.findViewById(R.id.tv_fast);
            slowView = view.findViewById(R.id.tv_slow);
            unitView = view.findViewById(R.id.tv_unit);
            navigationIcon = view.findViewById(R.id.iv_navigation);
            unavailableView = view.findViewById(R.id.tv_unavailable);
            fastSlowLine = view.findViewById(R.id.lineFastSlow);
            fastSlowLayout = view.findViewById(R.id.layout_fast_slow);
            punchMarkLayout = view.findViewById(R.id.layout_punch_mark);
            businessPriceLayout = view.findViewById(R.id.layout_business_price);
            businessPriceView = view.findViewById(R.id.tv_business_price);
            parkLayout = view.findViewById(R.id.layout_park);
            vipPriceLayout = view.findViewById(R.id.layout_vip_price);
            vipPriceView = view.findViewById(R.id.tv_vip_price);
            limitUseView = view.findViewById(R.id.tv_limit_use);
            businessPriceIcon = view.findViewById(R.id.img_business_price);
            yuanUnitView = view.findViewById(R.id.label_yuan_unit);
        }
    }

    /**
     * Callbacks fired from a row, with the ids, coordinates and name passed through as the station
     * entry holds them.
     */
    public interface StationClickListener {
        void onStationClick(String operatorId, String stationId);

        void onStationLongClick(String operatorId, String stationId);

        void onNavigate(String lat, String lng, String stationName);
    }
}
