/*
 * Binds one invoice qualification row. Type and title codes are mapped to a combined label, a
 * default badge and an auto-charge marker are shown, and two clicks are wired. Tapping the row
 * hands the entry to the registered OnItemClickListener. Tapping the edit icon starts
 * AddQualificationActivity with the entry's qualification code, which needs the context to be an
 * Activity.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.AddQualificationActivity;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;

import java.util.ArrayList;

public class InvoiceQualityListAdapter extends BaseAdapter<VATDetailEntity> {

    public OnItemClickListener onItemClickListener;
    public Context context;

    public InvoiceQualityListAdapter(Context context, ArrayList<VATDetailEntity> dataList, int layoutId){
        super(context,dataList,layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final VATDetailEntity vatDetailEntity, int i) {
        TextView InvoivceTypeTV = holder.findView(R.id.tv_invoice_type);
        TextView defaultTV = holder.findView(R.id.tv_default);
        TextView automationTV = holder.findView(R.id.tv_automation);
        TextView invoivceTitleTV = holder.findView(R.id.tv_invoice_title);
        TextView dutyParagraphTV = holder.findView(R.id.tv_dutyParagraph);
        ImageView editImg = holder.findView(R.id.img_modify);
        String invoiceTypeTitle = "";
        String titleType = "";
        // "SPECIAL" gives special invoice and "GENERAL" gives ordinary invoice; any other value
        // leaves the prefix empty.
        if ("SPECIAL".equals(vatDetailEntity.getInvoiceType())) {
            invoiceTypeTitle = "专用发票";
        } else if ("GENERAL".equals(vatDetailEntity.getInvoiceType())){
            invoiceTypeTitle = "普通发票";
        }
        // "1" is a personal title: the ID number text is set but kept hidden. "2" is a company
        // title and shows the tax number. Other values leave the suffix empty and the duty view as
        // it was.
        if ("1".equals(vatDetailEntity.getTitleType())) {
            titleType = "-个人";
            dutyParagraphTV.setText("身份证号："+vatDetailEntity.getDutyParagraph());
            dutyParagraphTV.setVisibility(View.GONE);
        } else if ("2".equals(vatDetailEntity.getTitleType())){
            titleType = "-单位";
            dutyParagraphTV.setText("税号："+vatDetailEntity.getDutyParagraph());
            dutyParagraphTV.setVisibility(View.VISIBLE);
        }
        // Example: invoice type "SPECIAL" with title type "2" shows 专用发票-单位.
        InvoivceTypeTV.setText( invoiceTypeTitle + titleType);
        // Only a flag of exactly 1 shows the default badge.
        if (1 == vatDetailEntity.getDefaultFlag()) {
            defaultTV.setVisibility(View.VISIBLE);
        } else {
            defaultTV.setVisibility(View.GONE);
        }
        // The marker shows if any status key equals "CHARGE". Earlier non-matching keys hide it,
        // but the first match shows it and stops the loop. A null or empty list hides it.
        if (null != vatDetailEntity.getAutoStatusList() && vatDetailEntity.getAutoStatusList().size()>0){
            for (int j=0;j< vatDetailEntity.getAutoStatusList().size();j++){
                String key =  vatDetailEntity.getAutoStatusList().get(j).getKey();
                if ("CHARGE".equals(key) ){
                    automationTV.setVisibility(View.VISIBLE);
                    break;
                }else {
                    automationTV.setVisibility(View.GONE);
                }
            }
        }else{
            automationTV.setVisibility(View.GONE);
        }

        invoivceTitleTV.setText(vatDetailEntity.getInvoiceTitle());
        // The lambda captures this row's entry, so each rebind replaces the previous target.
        holder.setItemClickListener(view -> notifyItemClick(vatDetailEntity, view));
        editImg.setOnClickListener(new View.OnClickListener() {  //编辑
            @Override
            public void onClick(View view) {
                openAddQualification(vatDetailEntity,view);
            }
        });

    }

    public final void notifyItemClick(VATDetailEntity vatDetailEntity, View view) {
        // With no listener registered, the row tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(vatDetailEntity);
        }
    }
    public final void openAddQualification(VATDetailEntity vatDetailEntity, View view) {
        // Throws ClassCastException if the adapter was built with a non-Activity context.
        context.startActivity(AddQualificationActivity.createIntent((Activity) context, vatDetailEntity.getInvoiceQualityCode()));
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(VATDetailEntity vatDetailEntity);
    }
}
