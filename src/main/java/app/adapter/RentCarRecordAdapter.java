/*
 * Shows rental car records in a list, one row per RentCarRecordEntry, with the plate, car type,
 * rental date range with a day count, and status. Rows reuse a view holder kept in the view tag,
 * and the caller manages the record list through setRecords and appendRecords.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.enums.RentCarStatusEnum;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RentCarRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by reference in setRecords and appended to in appendRecords; getCount treats a null
     * list as empty.
     */
    private List<RentCarRecordEntry> records = new ArrayList<>();

    public RentCarRecordAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns whole days between two "yyyy-MM-dd HH:mm:ss" timestamps, parsed in the device's
     * default time zone. The millisecond difference is divided by 86,400,000 and truncated. So a
     * start at 10:00:00 and an end at 09:00:00 three days later (71 hours) gives 2. Any parse
     * failure, including a null string, leaves the result at 0, and an end before the start gives
     * a negative count.
     */
    private long calculateDays(String startDate, String endDate){
        // A new formatter is made on each call because SimpleDateFormat keeps parse state and is
        // not safe to share across threads.
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date e;
        long diff =0;
        try {
            e = d.parse(endDate);
            Date s = d.parse(startDate);
            diff = e.getTime()-s.getTime();
            diff = diff/(1000*60*60*24);//算出天数
        } catch (Exception ex) {
        }
        return diff;
    }


    public List<RentCarRecordEntry> getRecords() {
        return records;
    }

    public void appendRecords(List<RentCarRecordEntry> records) {
        this.records.addAll(records);
    }

    public void setRecords(List<RentCarRecordEntry> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public RentCarRecordEntry getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RentCarRecordViewHolder recordViewHolder;
        View convertView = view;
        if (convertView == null) {
            recordViewHolder = new RentCarRecordViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_rent_car_record, null);
            recordViewHolder.plateText = (TextView) convertView.findViewById(R.id.tv_car_plate);
            recordViewHolder.typeText = (TextView) convertView.findViewById(R.id.tv_car_type);
            recordViewHolder.dateRangeText = (TextView) convertView.findViewById(R.id.tv_date_range);
            recordViewHolder.statusText = (TextView) convertView.findViewById(cj.mobile.R.id.tv_status);
            convertView.setTag(recordViewHolder);
        } else {
            recordViewHolder = (RentCarRecordViewHolder) convertView.getTag();
        }

        final RentCarRecordEntry record = getItem(i);
        recordViewHolder.plateText.setText(record.getCarplateNumber());
        recordViewHolder.typeText.setText(record.getCarTypeName());
        String startDate = record.getRentStartDate();
        String endDate = record.getRentEndDate();
        long days = calculateDays(startDate, endDate);
        // The row text is the two dates cut by truncateToDate and joined by 至, followed by the day
        // count in parentheses.
        recordViewHolder.dateRangeText.setText(FormatUtils2.truncateToDate(startDate) + "至" +
                FormatUtils2.truncateToDate(endDate) + "(共" + (days)+ "天)");
        // Objects.requireNonNull throws a NullPointerException when getByCode finds no enum value
        // for the status code. Status "4" is drawn in #999999 and every other status in #009F90.
        recordViewHolder.statusText.setText(Objects.requireNonNull(RentCarStatusEnum.getByCode(record.getStatus())).name);
        if ("4".equals(record.getStatus())) {
            recordViewHolder.statusText.setTextColor(Color.parseColor("#999999"));
        } else {
            recordViewHolder.statusText.setTextColor(Color.parseColor("#009F90"));
        }
        return convertView;
    }

    private static class RentCarRecordViewHolder {
        TextView plateText;
        TextView typeText;
        TextView dateRangeText;
        TextView statusText;

    }

}
