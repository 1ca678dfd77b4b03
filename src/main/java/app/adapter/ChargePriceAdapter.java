/*
 * Shows charging price periods, one row per policy entry, with electricity, total and service
 * prices and a time range. A row's start comes from its own start time and its end from the next
 * entry's start time, so ranges only read correctly when entries are in start order. The last row
 * always ends at 23:59. The row whose range holds the current clock time is selected and shows the
 * current mark, and entries flagged lowest show the lowest mark. Any exception while a row is
 * filled is swallowed.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.draleno.module.rpc.response.ehuodiapi.ChargePolicyInfosEntry;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChargePriceAdapter extends BaseAdapter {

    private Context context;
    private List<ChargePolicyInfosEntry> entries;

    public ChargePriceAdapter(Context context,List<ChargePolicyInfosEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public ChargePolicyInfosEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceDetailHolder priceDetailHolder = null;
        if (convertView == null) {
            priceDetailHolder = new PriceDetailHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_price_detail, null);
            priceDetailHolder.timePeriod = (TextView) convertView.findViewById(R.id.tv_time_period);
            priceDetailHolder.totalPrice = (TextView) convertView.findViewById(R.id.tv_total_price);
            priceDetailHolder.elecPrice = (TextView) convertView.findViewById(R.id.tv_elec_price);
            priceDetailHolder.servicePrice = (TextView) convertView.findViewById(R.id.tv_service_price);
            priceDetailHolder.currentMark = (TextView) convertView.findViewById(R.id.tv_current);
            priceDetailHolder.lowestMark = (TextView) convertView.findViewById(R.id.tv_lowest);
            convertView.setTag(priceDetailHolder);
        } else {
            priceDetailHolder = (PriceDetailHolder) convertView.getTag();
        }
        // Clearing every field first means a recycled view never keeps another row's values when
        // the try block throws partway through.
        priceDetailHolder.timePeriod.setText("");
        priceDetailHolder.totalPrice.setText("");
        priceDetailHolder.elecPrice.setText("");
        priceDetailHolder.servicePrice.setText("");
        priceDetailHolder.currentMark.setVisibility(View.GONE);
        priceDetailHolder.lowestMark.setVisibility(View.GONE);
        convertView.setSelected(false);
        try {
        final ChargePolicyInfosEntry chargePolicyInfosEntry = getItem(position);
        // Four fixed decimals, e.g. 1.2 becomes "1.2000" and 0.85 becomes "0.8500".
        DecimalFormat df = new DecimalFormat("#0.0000");
        priceDetailHolder.elecPrice.setText(df.format(chargePolicyInfosEntry.getHlElecPrice()));
        priceDetailHolder.totalPrice.setText(df.format(chargePolicyInfosEntry.getHlPrice()));
        priceDetailHolder.servicePrice.setText(df.format(chargePolicyInfosEntry.getHlServicePrice()));

        // Defaults used when a start time is missing or too short, and as the end of the last row.
        String start = "00:00";
        String end = "23:59";

        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // Only strings longer than four characters are converted, and only their first four digits
        // are read as HHmm, e.g. "083000" becomes "08:30".
        if(!TextUtils.isEmpty(chargePolicyInfosEntry.getStartTime())&&chargePolicyInfosEntry.getStartTime().length()>4){
            start = chargePolicyInfosEntry.getStartTime().substring(0,2)+":"+chargePolicyInfosEntry.getStartTime().substring(2,4);
        }

        // A single entry covers the whole day from its start.
        if(entries.size()==1){
            priceDetailHolder.timePeriod.setText(start+"~23:59");
        }
        else {
            // For every row but the last, the end is the next entry's start in the same HHmm form,
            // e.g. next start "120000" gives "08:30~12:00". If the next start is too short, end
            // stays "23:59".
            if(position<entries.size()-1&&entries.size()>1){
                if(!TextUtils.isEmpty(chargePolicyInfosEntry.getStartTime())){
                    if(entries.get(position+1).getStartTime().length()>4){
                        end =  entries.get(position+1).getStartTime().substring(0,2)+":"+entries.get(position+1).getStartTime().substring(2,4);
                    }
                }
                priceDetailHolder.timePeriod.setText(start+"~"+end);
            }else {
                priceDetailHolder.timePeriod.setText(start+"~23:59");
            }
        }

        // The current time is formatted to HH:mm and parsed back, so it carries the same date base
        // as the parsed start and end and only the time of day is compared.
        Date date = new Date();
        Date dateNow = dateFormat.parse(dateFormat.format(date));
        Date dateStart = dateFormat.parse(start);
        Date dateEnd = dateFormat.parse(end);
       // The range test itself is done by DateUtils.isBetween.
       if(DateUtils.isBetween(dateNow,dateStart,dateEnd)){
            convertView.setSelected(true);
           priceDetailHolder.currentMark.setVisibility(View.VISIBLE);
       }else {
           convertView.setSelected(false);
           priceDetailHolder.currentMark.setVisibility(View.GONE);
       }
        // Both branches set visibility, so a recycled view does not keep a stale lowest mark.
        if(chargePolicyInfosEntry.isLowest()){
            priceDetailHolder.lowestMark.setVisibility(View.VISIBLE);
        }else {
            priceDetailHolder.lowestMark.setVisibility(View.GONE);
        }

        }catch (Exception e){
            // a malformed entry leaves the rest of the row blank
        }
        return convertView;
    }

    private static class PriceDetailHolder {
        TextView lowestMark;
        TextView currentMark;
        TextView timePeriod;
        TextView totalPrice;
        TextView elecPrice;
        TextView servicePrice;
    }
}
