/*
 * Feeds a list with transaction rows. Callers append to or clear the shared items list, and
 * getView inflates one row layout per new view, caching its text views in a ViewHolder kept as the
 * view's tag. Each row shows the user type name, a trimmed creation time and the amount to two
 * decimals, signed and coloured by direction. Adding or clearing does not notify the list, so
 * callers call notifyDataSetChanged afterwards.
 */
package app.growth;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends BaseAdapter {
    public List<TransactionDetailEntry> items = new ArrayList<>();

    /**
     * The list must be non-null; its entries go after any existing ones.
     */
    public void addItems(List<TransactionDetailEntry> list) {
        items.addAll(list);
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public TransactionDetailEntry getItem(int position) {

        // Positions outside 0..getCount()-1, such as -1 or getCount(), give null instead of
        // throwing, and bind skips null items.
        if(position>=0 && position<= getCount()-1)
            return items.get(position);
        return null;
    }

    public List<TransactionDetailEntry> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.itemlist_growth_value, parent, false);
            // The holder is created only on first inflation; recycled views reuse it through the
            // tag.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        TransactionDetailEntry item = getItem(position);
        holder.bind(item);
        return convertView;
    }

    public class ViewHolder {
        public View root;
        public TextView nameView;
        public TextView dateView;
        public TextView valueView;

        public ViewHolder(View root) {
            this.root = root;
            this.nameView = (TextView) root.findViewById(com.example.keyboard.R.id.tv_name);
            this.dateView = (TextView) root.findViewById(R.id.tv_date);
            this.valueView = (TextView) root.findViewById(R.id.tv_value);
        }

        public void bind(TransactionDetailEntry item) {

            if (item!=null) {
                // Drops the first five and the last three characters, so a value shaped like
                // yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm; the string needs at least eight
                // characters.
                dateView.setText(item.getGmtCreate().substring(5,item.getGmtCreate().length()-3));
                valueView.setText(NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                // "IN" adds a plus sign and "OUT" a minus sign, and any other value shows the bare
                // amount; every branch also sets the colour, so a recycled row never keeps the
                // previous row's colour.
                if("IN".equals(item.getTransfarDirect())){
                    valueView.setText("+"+NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                    valueView.setTextColor(Color.parseColor("#009F90"));
                }else if("OUT".equals(item.getTransfarDirect())){
                    valueView.setText("-"+NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                    valueView.setTextColor(Color.parseColor("#333333"));
                }else {
                    valueView.setText(NumberFormatUtil.formatTwoDecimals(item.getTransactionAmount()));
                    valueView.setTextColor(Color.parseColor("#333333"));
                }
                nameView.setText(item.getUserTypeName());
            }
        }
    }
}
