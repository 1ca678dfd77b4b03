/*
 * Renders an invoicing list where each BillListHolder becomes either a summary card for its last
 * bill or a regular bill row, depending on whether getLastBill returns non-null. Both binders read
 * amounts from the entity. They then pull waiver, stay, charged-kWh, not-invoiced and invoice-free
 * amounts from the entity's JSON extra detail through parseExtraValue, which returns a positive
 * numeric string or 0.00. A fee with a positive waiver is shown as the entity's total plus the
 * waiver, and each optional row appears only when its amount is positive. Only regular rows react
 * to taps: the invoice button goes to the registered listener, and the order count opens the order
 * list.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.charge.model.BillListHolder;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryOrderListActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class DrawBillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor. clearItems empties this same list object, so the
     * caller's list is emptied too.
     */
    public List<BillListHolder> items;
    public Context context;
    /**
     * View types returned by getItemViewType: TYPE_TOP for holders with a last bill, TYPE_BILL
     * otherwise.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_BILL = 1;
    public String flag;
    /**
     * Null until setListener is called, and while null, invoice taps are only tracked and not
     * forwarded.
     */
    public OnInvoiceClickListener listener;

    public DrawBillListAdapter(Context context, List<BillListHolder> items,String flag) {
        this.context = context;
        this.items = items;
        this.flag = flag;
    }

    /**
     * Empties the shared list in place, so the list passed to the constructor must be mutable or
     * clear() throws.
     */
    public void clearItems() {
        notifyDataSetChanged();
        items.clear();
    }

    /**
     * Returns the value of the last entry in the extraDetail array whose key equals key and whose
     * value parses to a number above zero, or 0.00 otherwise. A missing key or an empty, zero,
     * negative or non-numeric value leaves the default. A malformed or non-array document is
     * logged and yields 0.00. For example, entries totalStayMoney 3.5 then totalStayMoney 0 give
     * 3.5, because the zero is skipped. The result is therefore never empty and always parses as a
     * double.
     */
    public final String parseExtraValue(String key, String extraDetail) {
        String waiverValue = "0.00";
        try {
            Gson gson = new Gson();
            JsonParser parse = new JsonParser();
            JsonArray jsonArray = parse.parse(extraDetail).getAsJsonArray();
            List<ExtraDetail> list = new ArrayList<>();
            for (JsonElement json : jsonArray) {
                ExtraDetail table = gson.fromJson(json, ExtraDetail.class);
                list.add(table);
            }
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // A value that is not numeric is logged and skipped; later entries are still
                    // read.
                    try {
                        // isEmpty is checked before parsing, so an empty value is skipped without
                        // an exception. A null entry key fails equals and is skipped too.
                        if (key.equals(list.get(i).getKey())
                                && !TextUtils.isEmpty(list.get(i).getValue())
                                && Double.parseDouble(list.get(i).getValue()) > 0) {

                            waiverValue = list.get(i).getValue();
                        }
                    } catch (NumberFormatException e) {
                        Log.w("DrawBillListAdapter", "Non-numeric extra detail value for " + key, e);
                    }
                }
            }
        } catch (Exception e) {
            Log.w("DrawBillListAdapter", "Malformed extra detail for " + key, e);
        }
        return waiverValue;
    }

    /**
     * Views of the summary card, inflated from layout_draw_bill_top. Unlike regular rows, it has
     * the toast and parentView.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView month;
        public TextView amount;
        public TextView supplement;
        public TextView degrees;
        public TextView electricFees;
        public TextView serviceFees;
        public RelativeLayout stayLayout;
        public TextView totalStay;
        // 未开票金额
        public RelativeLayout notInvoiceLayout;
        public TextView nonInvoicedAmount;

        // 免发票金额
        public RelativeLayout freeTicketLayout;
        public TextView freeTicketAmount;
        public TextView orderNumber;


        public TextView toast;
        public TextView drawBill;
        public LinearLayout parentView;

        public TopViewHolder(View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.tv_month);
            amount = itemView.findViewById(R.id.tv_amount);
            supplement = itemView.findViewById(R.id.tv_supplement);
            degrees = itemView.findViewById(R.id.tv_degrees);
            electricFees = itemView.findViewById(R.id.tv_electric_fees);
            serviceFees = itemView.findViewById(R.id.tv_service_fees);
            stayLayout = itemView.findViewById(R.id.rlayout_stay);
            totalStay = itemView.findViewById(R.id.tv_total_stay);

            orderNumber = itemView.findViewById(R.id.tv_order_number);
            toast = itemView.findViewById(R.id.tv_toast);
            drawBill = itemView.findViewById(R.id.tv_draw_bill);
            notInvoiceLayout = itemView.findViewById(R.id.rlayout_not_invoice);
            nonInvoicedAmount = itemView.findViewById(R.id.tv_non_invoiced_amount);
            freeTicketLayout = itemView.findViewById(R.id.rlayout_free_ticket);
            freeTicketAmount = itemView.findViewById(R.id.tv_free_ticket_amount);
            parentView = itemView.findViewById(R.id.parentView);
        }
    }

    /**
     * Views of a regular bill row, inflated from itemlist_draw_bill, including the invoice button
     * and the tappable order count.
     */
    public static class BillViewHolder extends RecyclerView.ViewHolder {

        public TextView month;
        public TextView amount;
        public TextView supplement;
        public TextView degrees;
        public TextView electricFees;
        public TextView serviceFees;
        public RelativeLayout stayLayout;
        public TextView totalStay;

        // 未开票金额
        public RelativeLayout notInvoiceLayout;
        public TextView nonInvoicedAmount;

        // 免发票金额
        public RelativeLayout freeTicketLayout;
        public TextView freeTicketAmount;
        public TextView orderNumber;
        public TextView drawBill;

        public BillViewHolder(View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.tv_month);
            amount = itemView.findViewById(R.id.tv_amount);
            supplement = itemView.findViewById(R.id.tv_supplement);
            degrees = itemView.findViewById(R.id.tv_degrees);
            electricFees = itemView.findViewById(R.id.tv_electric_fees);
            serviceFees = itemView.findViewById(R.id.tv_service_fees);
            stayLayout = itemView.findViewById(R.id.rlayout_stay);
            totalStay = itemView.findViewById(R.id.tv_total_stay);

            notInvoiceLayout = itemView.findViewById(R.id.rlayout_not_invoice);
            nonInvoicedAmount = itemView.findViewById(R.id.tv_non_invoiced_amount);
            freeTicketLayout = itemView.findViewById(R.id.rlayout_free_ticket);
            freeTicketAmount = itemView.findViewById(R.id.tv_free_ticket_amount);
            orderNumber = itemView.findViewById(R.id.tv_order_number);
            drawBill = itemView.findViewById(R.id.tv_draw_bill);

        }
    }

    /**
     * Binds the summary card from the holder's last bill with the same waiver rules as
     * bindBillItem. It reads the entity through getInvoiceamount, getChargekwhtotal and
     * getOrdercount, shows the toast, hides the invoice button and attaches no click listeners.
     * When the last bill is null, the whole card is hidden.
     */
    public void bindTopItem(TopViewHolder holder, int position) {

        BillListEntity bill = items.get(position).getLastBill();
        if (bill != null) {
            holder.month.setText(bill.getInvoiceMonth() + "月");
            holder.amount.setText(FormatUtils2.formatTwoDecimals(bill.getInvoiceamount()) + "元");
            if ("1".equals(bill.getIsSupplemented())) {
                holder.supplement.setVisibility(View.VISIBLE);
            } else {
                holder.supplement.setVisibility(View.GONE);
            }
            // This kWh text is replaced below by the extra-detail chargekwhtotal value, which is
            // the one that shows. The same holds for the two fee texts set next.
            holder.degrees.setText(FormatUtils2.formatTwoDecimals(bill.getChargekwhtotal()) + "度");
            holder.electricFees.setText(FormatUtils2.formatTwoDecimals(bill.getElectricityFeeTotal()) + "元");
            holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(bill.getServiceFeeTotal()) + "元");
            // Each of these calls parses the whole extra-detail array again, seven times per bind.
            String elecWaiverMoney = parseExtraValue("waiverInvoiceElecFee", bill.getExtraDetail());
            String serviceFeeWaiverMoney = parseExtraValue("waiverInvoiceServiceFee", bill.getExtraDetail());
            String stayWaiverMoney = parseExtraValue("waiverInvoiceStayFee", bill.getExtraDetail());
            String totalStay = parseExtraValue("totalStayMoney", bill.getExtraDetail());
            String degrees = parseExtraValue("chargekwhtotal", bill.getExtraDetail());
            String notInvoiceAmount = parseExtraValue("notInvoiceAmount", bill.getExtraDetail());
            String freeTicketAmount = parseExtraValue("waiverInvoiceAmount", bill.getExtraDetail());
            holder.degrees.setText(FormatUtils2.formatTwoDecimals(degrees) + "度");
            holder.nonInvoicedAmount.setText(FormatUtils2.formatTwoDecimals(notInvoiceAmount) + "元");
            holder.freeTicketAmount.setText(FormatUtils2.formatTwoDecimals(freeTicketAmount) + "元");

            // parseExtraValue only returns 0.00 or a positive number, so these tests mean a
            // positive waiver, and parseDouble on its result cannot fail. The stay total adds the
            // waiver back: totalStay 3.5 with waiver 1.5 gives 3.5 + 1.5, the string 5.0, which is
            // then formatted.
            if (!TextUtils.isEmpty(stayWaiverMoney) && Double.parseDouble(stayWaiverMoney) > 0) {
                holder.totalStay.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(totalStay) + Double.parseDouble(stayWaiverMoney) + "") + "元");
            } else {
                holder.totalStay.setText(FormatUtils2.formatTwoDecimals(totalStay) + "元");
            }
            if (!TextUtils.isEmpty(elecWaiverMoney) && Double.parseDouble(elecWaiverMoney) > 0) {
                holder.electricFees.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(bill.getElectricityFeeTotal()) + Double.parseDouble(elecWaiverMoney) + "") + "元");
            } else {
                holder.electricFees.setText(FormatUtils2.formatTwoDecimals(bill.getElectricityFeeTotal()) + "元");
            }

            if (!TextUtils.isEmpty(serviceFeeWaiverMoney) && Double.parseDouble(serviceFeeWaiverMoney) > 0) {
                holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(bill.getServiceFeeTotal()) + Double.parseDouble(serviceFeeWaiverMoney) + "") + "元");
            } else {
                holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(bill.getServiceFeeTotal()) + "元");
            }

            if(!TextUtils.isEmpty(notInvoiceAmount) && Double.parseDouble(notInvoiceAmount) > 0){
                holder.notInvoiceLayout.setVisibility(View.VISIBLE);
            } else {
                holder.notInvoiceLayout.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(freeTicketAmount)&&Double.parseDouble(freeTicketAmount) > 0){
                holder.freeTicketLayout.setVisibility(View.VISIBLE);
            }else {
                holder.freeTicketLayout.setVisibility(View.GONE);
            }

            // The stay row is hidden only when both the stay total and its waiver are zero, that
            // is, when neither key had a positive value.
            if (Double.parseDouble(totalStay) == 0 && Double.parseDouble(stayWaiverMoney) == 0) {
                holder.stayLayout.setVisibility(View.GONE);
            } else {
                holder.stayLayout.setVisibility(View.VISIBLE);
            }
            // A null or empty order count is shown as 0笔 instead of a bare suffix.
            if (TextUtils.isEmpty(bill.getOrdercount())){
                holder.orderNumber.setText("0笔");
            } else {
                holder.orderNumber.setText(bill.getOrdercount() + "笔");
            }
            // The card always shows its toast and hides its invoice button. parentView is set
            // visible again because a card hidden earlier may be recycled for one with a bill.
            holder.toast.setVisibility(View.VISIBLE);
            holder.drawBill.setVisibility(View.GONE);
            holder.parentView.setVisibility(View.VISIBLE);
        } else {
            holder.parentView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a regular row from the holder's bill: month, amount, supplement badge, fees with
     * waivers added back, kWh, the optional not-invoiced and invoice-free rows, the stay row, the
     * order count and the two click listeners.
     */
    public void bindBillItem(BillViewHolder holder, int position) {

        // The entity comes from getBill() on the holder; a null result throws on the next line.
        BillListEntity entity = items.get(position).getBill();
        holder.month.setText(entity.getInvoiceMonth() + "月");
        holder.amount.setText(FormatUtils2.formatTwoDecimals(entity.getInvoiceAmount()) + "元");
        if ("1".equals(entity.getIsSupplemented())) {
            holder.supplement.setVisibility(View.VISIBLE);
        } else {
            holder.supplement.setVisibility(View.GONE);
        }
        // These fee texts are provisional, because the waiver checks below always overwrite both.
        holder.electricFees.setText(FormatUtils2.formatTwoDecimals(entity.getElectricityFeeTotal()) + "元");
        holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(entity.getServiceFeeTotal()) + "元");

        // 电费减免
        String elecWaiverMoney = parseExtraValue("waiverInvoiceElecFee", entity.getExtraDetail());
        // 服务费减免
        String serviceFeeWaiverMoney = parseExtraValue("waiverInvoiceServiceFee", entity.getExtraDetail());
        // 滞留费减免
        String stayWaiverMoney = parseExtraValue("waiverInvoiceStayFee", entity.getExtraDetail());
        // 滞留费总额
        String totalStay = parseExtraValue("totalStayMoney", entity.getExtraDetail());
        // 充电度数
        String degrees = parseExtraValue("chargekwhtotal",entity.getExtraDetail());
        //未开票金额
        String notInvoiceAmount = parseExtraValue("notInvoiceAmount", entity.getExtraDetail());
        //免发票金额
        String freeTicketAmount = parseExtraValue("waiverInvoiceAmount", entity.getExtraDetail());
        holder.degrees.setText(FormatUtils2.formatTwoDecimals(degrees) + "度");
        holder.nonInvoicedAmount.setText(FormatUtils2.formatTwoDecimals(notInvoiceAmount) + "元");
        holder.freeTicketAmount.setText(FormatUtils2.formatTwoDecimals(freeTicketAmount) + "元");

        if (!TextUtils.isEmpty(stayWaiverMoney) && Double.parseDouble(stayWaiverMoney) > 0) {
            holder.totalStay.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(totalStay) + Double.parseDouble(stayWaiverMoney) + "") + "元");
        } else {
            holder.totalStay.setText(FormatUtils2.formatTwoDecimals(totalStay) + "元");
        }
        // A positive electricity waiver is added to the entity's total before formatting: 10.00
        // plus a waiver of 2.50 yields the string 12.5, shown through formatTwoDecimals with 元.
        // The service fee follows the same rule. On this branch the entity's own total must be
        // numeric, since parseDouble reads it.
        if (!TextUtils.isEmpty(elecWaiverMoney) && Double.parseDouble(elecWaiverMoney) > 0) {
            holder.electricFees.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(entity.getElectricityFeeTotal()) + Double.parseDouble(elecWaiverMoney) + "") + "元");
        } else {
            holder.electricFees.setText(FormatUtils2.formatTwoDecimals(entity.getElectricityFeeTotal()) + "元");
        }

        if (!TextUtils.isEmpty(serviceFeeWaiverMoney) && Double.parseDouble(serviceFeeWaiverMoney) > 0) {
            holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(Double.parseDouble(entity.getServiceFeeTotal()) + Double.parseDouble(serviceFeeWaiverMoney) + "") + "元");
        } else {
            holder.serviceFees.setText(FormatUtils2.formatTwoDecimals(entity.getServiceFeeTotal()) + "元");
        }

        // Each optional row is shown only for a positive amount, and since the default is 0.00, a
        // missing key hides the row.
        if (!TextUtils.isEmpty(notInvoiceAmount)&&Double.parseDouble(notInvoiceAmount) > 0) {
            holder.notInvoiceLayout.setVisibility(View.VISIBLE);
        } else {
            holder.notInvoiceLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(freeTicketAmount)&&Double.parseDouble(freeTicketAmount) > 0){
            holder.freeTicketLayout.setVisibility(View.VISIBLE);
        } else {
            holder.freeTicketLayout.setVisibility(View.GONE);
        }

        if (Double.parseDouble(totalStay) == 0 && Double.parseDouble(stayWaiverMoney) == 0) {
            holder.stayLayout.setVisibility(View.GONE);
        } else {
            holder.stayLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(entity.getOrderCount())){
            holder.orderNumber.setText("0笔");
        } else{
            holder.orderNumber.setText(entity.getOrderCount() + "笔");
        }

        // The listener captures this bind's entity, so a tap reports the bill currently shown. The
        // tracking event fires even when no listener is set.
        holder.drawBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackUtils.getInstance().trackEvent("Charging_ChargingOrder_ToInvoice_Ck");
                if (listener != null) {
                    listener.onInvoiceClick(entity);
                }
            }
        });
        // Opens the order list for this bill, keyed by its invoice application code.
        holder.orderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, BillHistoryOrderListActivity.class);
                intent.putExtra("invoiceApplyCode", entity.getInvoiceApplyCode());
                context.startActivity(intent);
            }
        });

    }


    /**
     * A holder with a last bill gets the summary layout even if it also carries a bill. The view
     * type decides which holder class onBindViewHolder receives.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getLastBill() != null) {
            return TYPE_TOP;
        }
        return TYPE_BILL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which onCreateViewHolder ties to the view type, so a
        // TYPE_TOP position always reaches bindTopItem.
        if (holder instanceof TopViewHolder) {
            bindTopItem((TopViewHolder) holder, position);
        } else {
            bindBillItem((BillViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates against parent without attaching, so the layout's own parameters apply and
        // RecyclerView adds the view itself.
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_draw_bill_top, parent, false);
            return new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_draw_bill, parent, false);
            return new BillViewHolder(view);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces any earlier listener, and passing null stops invoice taps from being forwarded.
     */
    public void setListener(OnInvoiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnInvoiceClickListener {
        void onInvoiceClick(BillListEntity billInfo);
    }
}
