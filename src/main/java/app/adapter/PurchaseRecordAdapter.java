/*
 * Shows purchase records with use type, paid amount, prepay number and creation time. A refund
 * line appears only when the refunded amount is a positive number. Data lives in an internal list
 * that addPurchases appends to and setPurchases replaces with the caller's own list. Neither
 * method redraws the view. Rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordAdapter extends BaseAdapter {

    /**
     * Starts empty, so the list shows no rows until data is added.
     */
    private List<PurchaseEntry> purchases = new ArrayList<>();
    private Context context;

    public PurchaseRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return purchases.size();
    }

    @Override
    public PurchaseEntry getItem(int position) {
        return purchases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PurchaseHolder holder = null;
        // The holder is created only for a freshly inflated view and reused through its tag
        // afterwards.
        if (convertView == null) {
            holder = new PurchaseHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_purchase_record, null);
            holder.useType = (TextView) convertView.findViewById(R.id.tv_use_type_name);
            holder.payAmount = (TextView) convertView.findViewById(R.id.tv_pay_amount);
            holder.orderNumber = (TextView) convertView.findViewById(R.id.tv_order_number);
            holder.createTime = (TextView) convertView.findViewById(cn.jy.ad.sdk.R.id.tv_time);
            holder.refundedAmount = (TextView)convertView.findViewById(R.id.tv_refunded_amount);

            convertView.setTag(holder);
        } else {
            holder = (PurchaseHolder) convertView.getTag();
        }

        PurchaseEntry purchase = purchases.get(position);
        holder.useType.setText(purchase.getUserTypeName());
        // The amount is concatenated as given with a yuan suffix, e.g. "12.5" becomes "12.5元".
        holder.payAmount.setText(purchase.getPayAmount()+"元");
        holder.orderNumber.setText(purchase.getPrePayNumber());
        holder.createTime.setText(purchase.getGmtCreate());
        // The null check comes before parsing; "0" or "0.00" hides the line, and "3.5" shows
        // "已退款：3.5元". A non-numeric string makes parseDouble throw NumberFormatException.
        // Visibility is set in both branches, so recycled rows never keep a stale refund line.
        if(purchase.getRefundedAmount()!=null&&Double.parseDouble(purchase.getRefundedAmount())>0){
            holder.refundedAmount.setText("已退款："+purchase.getRefundedAmount()+"元");
            holder.refundedAmount.setVisibility(View.VISIBLE);
        }else {
            holder.refundedAmount.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class PurchaseHolder {
        TextView useType;
        TextView payAmount;
        TextView orderNumber;
        TextView createTime;
        TextView refundedAmount;
    }

    public void addPurchases(List<PurchaseEntry> purchases){
        this.purchases.addAll(purchases);
    }

    public List<PurchaseEntry> getPurchases() {
        return purchases;
    }

    /**
     * Keeps the caller's list itself, so a later addPurchases also adds to that list.
     */
    public void setPurchases(List<PurchaseEntry> purchases) {
        this.purchases = purchases;
    }
}
