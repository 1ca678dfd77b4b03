/*
 * Keeps its own copy of the AnnualReviewEntry list, filled by setReviews and extended by
 * addReviews, and binds each entry into an itemlist_annual_record row. Row taps hand the entry to
 * the AnnualReviewClickListener set through setClickListener. Neither list method refreshes the
 * view, so changes show only once notifyDataSetChanged is called.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 年审记录列表: one row per annual review with its plate, date, place and status; a tap on a row
 * goes to the click listener.
 */
public class AnnualReviewAdapter extends BaseAdapter {

    public Context context;
    public List<AnnualReviewEntry> reviews = new ArrayList<>();
    public AnnualReviewClickListener clickListener;

    public AnnualReviewAdapter(Context context) {
        this.context = context;
    }

    public void setReviews(List<AnnualReviewEntry> list) {
        // Copying keeps later changes to the caller's list out of the rows; null becomes an empty
        // list.
        reviews = list == null ? new ArrayList<AnnualReviewEntry>() : new ArrayList<>(list);
    }

    /**
     * Appends to the adapter's own copy; a null page is ignored.
     */
    public void addReviews(List<AnnualReviewEntry> list) {
        if (list != null) {
            reviews.addAll(list);
        }
    }

    public void setClickListener(AnnualReviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public AnnualReviewEntry getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused; every field, the click listener included, is set
        // again on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_annual_record, parent, false);
        }
        final AnnualReviewEntry entry = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(entry.getCarPlateNumber());
        DetailItemView dateView = convertView.findViewById(R.id.tv_annual_date);
        dateView.setTitleText("年审时间");
        dateView.setContentText(entry.getAuditDate());
        DetailItemView placeView = convertView.findViewById(R.id.tv_annual_place);
        placeView.setTitleText("年审地点");
        placeView.setContentText(entry.getAuditAddress());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(statusText(entry.getAuditStatus()));
        // A new listener per bind captures this row's entry, so a recycled row reports the entry
        // it now shows, not the one before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(entry);
                }
            }
        });
        return convertView;
    }

    /** The texts AnnualDetailActivity shows for the same status codes. */
    private String statusText(String status) {
        // Codes 0, 1, 4 and 5 have texts; any other code, or null, leaves the status blank.
        if ("0".equals(status)) {
            return "待年审";
        } else if ("1".equals(status)) {
            return "已完成";
        } else if ("4".equals(status)) {
            return "审核中";
        } else if ("5".equals(status)) {
            return "审核退回";
        }
        return "";
    }

    public interface AnnualReviewClickListener {
        void onItemClick(AnnualReviewEntry entry);
    }
}
