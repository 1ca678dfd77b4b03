/*
 * Shows charging bill history rows with time, total paid, energy in 度, electricity and service
 * fees, stay fee, and optional gift-deduction and consumption-payment lines. The entry list starts
 * empty; addEntries grows it and setEntries swaps it, and getCount accepts a null list. getView
 * reuses rows through a tag-held ViewHolder and writes every field on each bind. When a value is
 * missing, it puts fallback text in the field or hides the view, so recycled rows do not keep old
 * data.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.BillOrderHistoryEntry;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter {
    public List<BillOrderHistoryEntry> entries;
    public Context context;
    public boolean needStatus;

    public OrderHistoryAdapter(Context context, boolean isNeedStatus) {
        entries = new ArrayList<>();
        this.context = context;
        needStatus = isNeedStatus;
    }

    public List<BillOrderHistoryEntry> getEntries() {
        return entries;
    }

    public void addEntries(List<BillOrderHistoryEntry> entriesParam) {
        entries.addAll(entriesParam);
    }

    /**
     * Accepts null, which getCount reports as zero rows; addEntries and getItem still need a real
     * list.
     */
    public void setEntries(List<BillOrderHistoryEntry> entries) {
        this.entries = entries;
    }

    @Override
    public int getCount() {
        // The null check covers a list set to null through setEntries.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public BillOrderHistoryEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bill_list_history_item_layout, null);
            holder.amount = (TextView) convertView
                    .findViewById(R.id.wtv_bill_item_amounts);//支付总计
            holder.time = (TextView) convertView
                    .findViewById(R.id.tv_bill_item_time);
            holder.degree = (TextView) convertView
                    .findViewById(R.id.tv_bill_item_ele_degree);//度数
            holder.electricCost = (TextView) convertView
                    .findViewById(R.id.tv_bill_item_ele_cost);//电费
            holder.serviceCost = (TextView) convertView
                    .findViewById(R.id.tv_bill_item_service_cost);//服务费
            holder.stayFee = (TextView) convertView
                    .findViewById(R.id.tv_stay_fee);//停留费用
            holder.giftAmount = (TextView) convertView
                    .findViewById(R.id.tv_gift_amount);//赠送抵扣

            holder.consumeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rlayout_consume_amount);//消费支付
            holder.consumeAmount = (TextView) convertView
                    .findViewById(R.id.tv_consume_amount);//消费支付费用

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BillOrderHistoryEntry entry = getItem(position);
        String amountString = entry.getPayment();
        String timeString = entry.getGmtCreate();
        String elefee = entry.getElectricityFeeTotal();
        String servicefee = entry.getServiceFeeTotal();
        String kwhfee = entry.getChargeKwh();

        // When the time is missing the TextView is reset to the no-data text, so a recycled row
        // does not keep the previous entry's time.
        if (Utils.validateString(timeString)) {
            // For a value shaped "yyyy-MM-dd HH:mm:ss", dropping the first 5 and last 3 characters
            // leaves "MM-dd HH:mm"; the code relies on that full shape.
            timeString = timeString.substring(5, timeString.length() - 3);
            holder.time.setText(timeString);
        } else {
            holder.time.setText("暂无数据");
        }
        if (Utils.validateString(amountString)) {
            // The total goes through formatTwoDecimals and gets no unit suffix, unlike the fee
            // fields below.
            holder.amount.setText(FormatUtils2.formatTwoDecimals(amountString));
        } else {
            holder.amount.setText("暂无数据");
        }
        // Energy and fee strings are shown as received with 度 or 元 appended, without reformatting.
        if (Utils.validateString(kwhfee)) {
            holder.degree.setText(kwhfee + "度");
        } else {
            holder.degree.setText("暂无数据");
        }
        if (Utils.validateString(elefee)) {
            holder.electricCost.setText(elefee + "元");
        } else {
            holder.electricCost.setText("暂无数据");
        }
        if (Utils.validateString(servicefee)) {
            holder.serviceCost.setText(servicefee + "元");
        } else {
            holder.serviceCost.setText("暂无数据");
        }
        // A missing stay fee shows "0.00元" rather than the no-data text; a present value goes
        // through formatTwoDecimals.
        if (!TextUtils.isEmpty(entry.getTotalStayMoney())) {
            holder.stayFee.setText(FormatUtils2.formatTwoDecimals(entry.getTotalStayMoney()) + "元");
        } else {
            holder.stayFee.setText("0.00元");
        }

        // The gift line is hidden rather than blanked when its value is empty, so a recycled row
        // does not show the old deduction.
        if (!TextUtils.isEmpty(entry.getGiftAmount())) {
            holder.giftAmount.setText("（含赠送抵扣：" + FormatUtils2.formatTwoDecimals(entry.getGiftAmount()) + "元）");
            holder.giftAmount.setVisibility(View.VISIBLE);
        } else {
            holder.giftAmount.setVisibility(View.GONE);
        }

        // The whole consumption row, label included, is hidden when there is no consume amount.
        if (!TextUtils.isEmpty(entry.getConsumeAmount())) {
            holder.consumeLayout.setVisibility(View.VISIBLE);
            holder.consumeAmount.setText(FormatUtils2.formatTwoDecimals(entry.getConsumeAmount()) + "元");
        } else {
            holder.consumeLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * One instance per inflated row, stored as that row's tag.
     */
    public static class ViewHolder {
        public TextView amount;
        public TextView time;
        public TextView degree;//度数
        public TextView electricCost;
        public TextView serviceCost;
        public TextView stayFee;
        public TextView giftAmount;

        public RelativeLayout consumeLayout;
        public TextView consumeAmount;
    }
}
