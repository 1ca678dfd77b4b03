/*
 * Lists transaction detail records, binding each row through its ViewHolder. The type string, set
 * by setType, switches bind between a charging layout with a fixed label and amount color, and a
 * general layout where the transfer direction adds a sign and color and a memo line appears when
 * present. Records only grow through addRecords and shrink through clearRecords, and the caller
 * redraws the list afterwards.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细
 */
public class ChargeRecordAdapter extends BaseAdapter{

    /**
     * Read by every bind, so changing it affects rows only after they are rebound.
     */
    public String type;

    public List<TransactionDetailEntry> records = new ArrayList<>();

    public ChargeRecordAdapter() {
    }

    public void addRecords(List<TransactionDetailEntry> mList) {
        records.addAll(mList);
    }

    public void clearRecords() {
        if (records != null) {
            records.clear();
        }
    }


    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public TransactionDetailEntry getItem(int position) {
        // Out-of-range positions return null instead of throwing, and bind treats null as nothing
        // to show.
        if (position >= 0 && position <= getCount() - 1) {
            return records.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are unique only within one snapshot of the list.
        return position;
    }

    public List<TransactionDetailEntry> getRecords() {
        return records;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row, which the list does itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_charge_record, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        TransactionDetailEntry record = getItem(position);
        holder.bind(record);
        return convertView;
    }

    public class ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView contentView;
        public TextView dateView;
        public TextView valueView;
        public TextView memoView;
        public RelativeLayout memoLayout;

        public ViewHolder(View item) {
            rootView = item;

            nameView = item.findViewById(R.id.tv_name);
            contentView = item.findViewById(R.id.tv_content);
            dateView = item.findViewById(R.id.tv_date);
            valueView = item.findViewById(R.id.tv_value);
            memoLayout = item.findViewById(R.id.rlayout_memo);
            memoView = item.findViewById(R.id.tv_memo);
        }

        public void bind(TransactionDetailEntry item) {
            if (null != item) {
                // For a 19-character timestamp this keeps indices 5 through 15, dropping the first
                // five and last three characters.
                String date = item.getGmtCreate().substring(5, item.getGmtCreate().length() - 3);
                dateView.setText(date);

                // 金额
                valueView.setText(NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));

                // Charging mode keeps the unsigned amount set above and gives it a fixed color and
                // label.
                if ("充电".equals(type)) {
                    valueView.setTextColor(Color.parseColor("#E85D3B"));
                    contentView.setText(item.getTransfarNumber());
                    nameView.setText("扫码充电");
                } else {
                    contentView.setText(item.getTransfarNumber());
                    String transfarDirect = item.getTransfarDirect();
                    // Example: direction IN puts a plus sign and OUT a minus before the formatted
                    // amount; any other value, including null, keeps the unsigned text. Each
                    // branch sets the color, so a recycled row never keeps the previous row's
                    // color.
                    if ("IN".equals(transfarDirect)) {
                        valueView.setText("+" + NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                        valueView.setTextColor(Color.parseColor("#009F90"));
                    } else if ("OUT".equals(transfarDirect)) {
                        valueView.setText("-" + NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                        valueView.setTextColor(Color.parseColor("#333333"));
                    } else {
                        valueView.setText(NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                        valueView.setTextColor(Color.parseColor("#333333"));
                    }
                    nameView.setText(item.getUserTypeName());

                    // The memo row is hidden when the memo is null or empty; its text is still set
                    // so the hidden view holds no older memo.
                    if (!TextUtils.isEmpty(item.getMemo())) {
                        memoLayout.setVisibility(View.VISIBLE);
                    } else {
                        memoLayout.setVisibility(View.GONE);
                    }

                    memoView.setText(item.getMemo());
                }
            }
        }
    }
}
