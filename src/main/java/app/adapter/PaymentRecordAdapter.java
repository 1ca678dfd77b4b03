/*
 * Shows either repayment or payment history rows, chosen by the title passed to the constructor.
 * Each row shows the pay amount; repayment mode adds repayment date, pay type, payer and a
 * deduction line, while payment mode shows pay date and whether the payment was made by another
 * party. The list is null until setPayments, so nothing is shown before then.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;

import java.util.List;

public class PaymentRecordAdapter extends BaseAdapter {

    public Context context;
    public String title;//还款记录or付款记录
    /**
     * Null until setPayments is called; getCount reports zero rows while it is null.
     */
    public List<PaymentRecordEntry> payments;


    public PaymentRecordAdapter(Context mContext, String mTitle) {
        context = mContext;
        title = mTitle;
    }

    @Override
    public int getCount() {
        return payments == null ? 0 : payments.size();
    }

    @Override
    public PaymentRecordEntry getItem(int i) {
        return payments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_payment_history, null);
            holder.dateView = convertView.findViewById(R.id.tv_date);
            holder.sourceView = convertView.findViewById(R.id.tv_pay_source);
            holder.moneyView = convertView.findViewById(R.id.tv_money);
            holder.payerView = convertView.findViewById(R.id.tv_payer);
            holder.deductionView = convertView.findViewById(R.id.tv_incentive_deduction);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaymentRecordEntry entry = getItem(i);

        holder.moneyView.setText(entry.getPayAmount());
        // A title matching neither string leaves the date, source, payer and deduction views as
        // created or as last bound on a recycled row.
        if ("还款记录".equals(title)) {
            holder.dateView.setText(entry.getRepaymentDate());
            holder.sourceView.setText(entry.getPayType());
            // The deduction line appears only for a non-empty amount greater than zero; for
            // example a value of 0 hides it and 2.5 shows it.
            if (!TextUtils.isEmpty(entry.getGiftAmount()) && Double.parseDouble(entry.getGiftAmount()) > 0) {
                holder.deductionView.setText("激励金抵扣：" + entry.getGiftAmount() + "元");
                holder.deductionView.setVisibility(View.VISIBLE);
            } else {
                holder.deductionView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(entry.getPayMan())) {
                holder.payerView.setText(entry.getPayMan());
            } else {
                holder.payerView.setText("");
            }
        } else if ("付款记录".equals(title)) {
            holder.dateView.setText(entry.getPayDate());
            holder.deductionView.setVisibility(View.GONE);
            // Only a flag of 1 selects the 代付 label; any other value selects 自付.
            if (1 == entry.getPayForAnother()) {
                holder.sourceView.setText("代付");
            } else {
                holder.sourceView.setText("自付");
            }
            holder.payerView.setText("");
        }
        return convertView;
    }

    public void setPayments(List<PaymentRecordEntry> mList) {
        payments = mList;
    }

    public void addPayments(List<PaymentRecordEntry> mList) {
        // Appends to the list installed by setPayments, so setPayments must come first.
        payments.addAll(mList);
    }

    public static class ViewHolder {
        public TextView dateView, sourceView, moneyView, payerView, deductionView;
    }
}
