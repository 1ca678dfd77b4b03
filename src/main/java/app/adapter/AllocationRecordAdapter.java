/*
 * Shows a list of allocation records in an Android list view. Records are held in one list that
 * callers fill with addRecords or addData and empty with clearRecords or clear. getView binds the
 * record at a position into a row, reusing rows through a view holder stored as the row's tag so
 * each row's text views are looked up only once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.AllocationRecordEntry;

import java.util.ArrayList;
import java.util.List;

public class AllocationRecordAdapter extends BaseAdapter{
    public List<AllocationRecordEntry> records = new ArrayList<>();
    public Context context;

    public AllocationRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the list view, so callers must call notifyDataSetChanged before
     * the new rows are drawn.
     */
    public void addRecords(List<AllocationRecordEntry> list) {
        records.addAll(list);
    }

    public void clearRecords() {
        if (records != null) {
            records.clear();
        }
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public AllocationRecordEntry getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AllocationViewHolder holder = null;
        View view;
        // A null convertView means no row is free for reuse, so one is inflated and its views are
        // looked up once; a reused row gets its holder back from the tag instead.
        if (convertView == null) {
            holder = new AllocationViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_allocation_record, null);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.amountView = (TextView) view.findViewById(R.id.tv_amount);
            holder.accountView = (TextView) view.findViewById(R.id.tv_account_number);
            holder.memoView = (TextView) view.findViewById(R.id.tv_memo);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AllocationViewHolder) convertView.getTag();
        }

        AllocationRecordEntry entry = getItem(position);
        // Drops the first five and the last three characters, so a 19-character date keeps
        // characters 5 through 15. A null date, or one shorter than 8 characters, makes this line
        // throw.
        holder.timeView.setText(entry.getTransactionDate().substring(5, entry.getTransactionDate().length() - 3));
        // The amount goes through the two-decimal formatter, then the yuan sign is appended.
        holder.amountView.setText(FormatUtils2.formatTwoDecimals(entry.getTransactionAmount()) + "元");
        holder.accountView.setText(TextFormatUtil.orDash(entry.getTransfarNumber()));
        holder.memoView.setText(TextFormatUtil.orDash(entry.getMemo()));

        return view;
    }

    public static class AllocationViewHolder {
        public TextView timeView, amountView, accountView, memoView;
    }

    public void clear() {
        clearRecords();
    }

    public void addData(List<AllocationRecordEntry> list) {
        addRecords(list);
    }
}
