/*
 * Shows receivable bills, each with a selection box, a status badge, amounts, plate, due date,
 * bill period and an overdue marker. Whether a bill may be selected is stored on the entry itself
 * through setVisibily. setReturnBills sets it for the whole list, and getView recomputes it each
 * time a row is bound, so the flag holds whatever the last bind decided. A tap on the box only
 * reports the row position to OnBillSelectListener; the checked flag is read from the entry and
 * never written here.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.ArrayList;
import java.util.List;

public class ReturnBillAdapter extends BaseAdapter {

    /**
     * Starts as an empty list but can be set to null through setReturnBills; getCount, getItem,
     * getReturnBills and clear check for null.
     */
    public List<ReturnBillEntry> returnBills = new ArrayList<ReturnBillEntry>();
    public Context context;
    public OnBillSelectListener listener;

    public ReturnBillAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return returnBills == null ? 0 : returnBills.size();
    }

    @Override
    public ReturnBillEntry getItem(int position) {
        // Out-of-range positions, including any position on an empty list, return null instead of
        // throwing.
        if (position < 0 || position > (getCount() - 1)) {
            return null;
        }
        return returnBills.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ReturnBillViewHolder holder = null;

        if (convertView == null) {
            holder = new ReturnBillViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_return_bill, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_bill_select);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_bill_type);
            holder.withholdView = (TextView) convertView.findViewById(R.id.tv_with_hold);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            holder.unreceivedView = (TextView) convertView.findViewById(R.id.tv_not_received_amount);
            holder.plateView = (TextView) convertView.findViewById(R.id.tv_car_plate);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_bill_money);
            holder.periodView = (TextView) convertView.findViewById(R.id.tv_bill_period);
            holder.deadlineView = (TextView) convertView.findViewById(R.id.tv_repayment_deadline);
            holder.overdueView = (TextView) convertView.findViewById(R.id.img_due);
            holder.selectLayout = convertView.findViewById(R.id.llayout_select);
            convertView.setTag(holder);
        } else {
            holder = (ReturnBillViewHolder) convertView.getTag();
        }

        ReturnBillEntry entry = getItem(position);
        // 如果已回款金额等于应收金额则没有选择框并且不可选择; a tenant's status "20" bill stays
        // unselectable as setReturnBills made it.
        if (entry.getReceivableBillAmount().equals(entry.getReceivedAmount())
                || SessionUtils.isTenantAccount() && "20".equals(entry.getStatus())) {
            holder.checkBox.setVisibility(View.GONE);
            // The flag must be cleared here because the check state below is shown only when the
            // flag is true.
            entry.setVisibily(false);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            entry.setVisibily(true);
        }
        // 记录账单选择框状态
        boolean isChecked = entry.isChecked();
        boolean isVisibily = entry.isVisibily();
        // A bill that is checked but not selectable shows an unchecked box, so a recycled box
        // never keeps a stale tick.
        if (isChecked && isVisibily) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // 状态：0-未还款，1-已还款，2-已关闭
        String status = entry.getStatus();
        holder.moneyView.setText(NumberFormatUtil.formatTwoDecimals(entry.getReceivableBillAmount()));
        // Any status other than "0", "1" or "2" clears the status view's text and background.
        if ("0".equals(status)) {
            holder.statusView.setTextColor(Color.parseColor("#E88A3B"));
            holder.statusView.setBackgroundResource(R.drawable.shape_orange_4dp_corner);
            holder.statusView.setText("未还款");
        } else if ("1".equals(status)) {
            holder.statusView.setTextColor(Color.parseColor("#009F90"));
            holder.statusView.setBackgroundResource(R.drawable.shape_green_4dp_corner);
            holder.statusView.setText("已还款");
        } else if ("2".equals(status)) {
            holder.statusView.setTextColor(Color.parseColor("#009F90"));
            holder.statusView.setBackgroundResource(R.drawable.shape_green_4dp_corner);
            holder.statusView.setText("已关闭");
        } else {
            holder.statusView.setBackgroundResource(0);
            holder.statusView.setText("");
        }

        holder.plateView.setText(entry.getCarPlateNumber());

        // The null check comes first because comparing with 1 unboxes the flag, which throws on
        // null.
        if (entry.getWithholdFlag() != null
                && 1 == (entry.getWithholdFlag())) {
            holder.withholdView.setVisibility(View.VISIBLE);
        } else {
            holder.withholdView.setVisibility(View.GONE);
        }
        holder.unreceivedView.setText(NumberFormatUtil.formatTwoDecimals(entry.getNotReceivedAmount()));
        holder.deadlineView.setText(FormatUtils2.truncateToDate(entry.getPayEndDate()));
        holder.typeView.setText(entry.getReceivablesTypeName());
        // The period reads start 至 end, with each date first passed through truncateToDate.
        holder.periodView.setText(TextFormatUtil.orDash(FormatUtils2.truncateToDate(entry.getBillStartDate())) + "至" + TextFormatUtil.orDash(FormatUtils2.truncateToDate(entry.getBillEndDate())));
        // 逾期状态：1为逾期
        if ("1".equals(entry.getOverdueStatus())) {
            holder.overdueView.setVisibility(View.VISIBLE);
        } else {
            holder.overdueView.setVisibility(View.GONE);
        }

        // Sends the position this row was bound with.
        holder.checkBox.setOnClickListener((v) -> onCheckChanged(position, v));

        return convertView;
    }

    public List<ReturnBillEntry> getReturnBills() {
        // On a null list, each call returns a new empty list, so changes made to it are not kept.
        return returnBills != null ? returnBills : new ArrayList<ReturnBillEntry>();
    }

    public void setReturnBills(List<ReturnBillEntry> returnBills) {
        this.returnBills = returnBills;
        // Tenant accounts decide by status alone, and status "20" is not selectable; other
        // accounts compare getBillAmount with getReceivableBillAmount. getView overrides this with
        // its own rule whenever a row is bound.
        if (returnBills != null && returnBills.size() > 0) {
            for (int i = 0; i < returnBills.size(); i++) {
                if (SessionUtils.isTenantAccount()) {
                    if ("20".equals(returnBills.get(i).getStatus())) {
                        returnBills.get(i).setVisibily(false);
                    } else {
                        returnBills.get(i).setVisibily(true);
                    }
                } else {
                    if (returnBills.get(i).getBillAmount().equals(returnBills.get(i).getReceivableBillAmount())) {
                        returnBills.get(i).setVisibily(false);
                    } else {
                        returnBills.get(i).setVisibily(true);
                    }
                }
            }
        }
    }

    public void addBills(List<ReturnBillEntry> entries) {
        // Appended bills get no selectability pass here; their flag is set when getView binds
        // them.
        returnBills.addAll(entries);
    }

    public void clear() {
        // Empties the current list in place, so a list passed to setReturnBills is emptied for its
        // caller too.
        if (this.returnBills != null) {
            returnBills.clear();
        }
    }

    public final void onCheckChanged(int position, View view) {
        if (listener != null) {
            // Only the position is reported; the adapter itself leaves the bill's checked flag
            // unchanged.
            listener.onBillSelected(position);
        }
    }

    public void setOnSelectedListener(OnBillSelectListener listener) {
        this.listener = listener;
    }

    public class ReturnBillViewHolder {
        public LinearLayout selectLayout;
        public CheckBox checkBox;
        public TextView typeView;
        public TextView statusView;
        public TextView withholdView;
        public TextView unreceivedView;
        public TextView plateView;
        public TextView moneyView;
        public TextView deadlineView;
        public TextView periodView;
        public TextView overdueView;
    }

    public interface OnBillSelectListener {
        void onBillSelected(int position);
    }
}
