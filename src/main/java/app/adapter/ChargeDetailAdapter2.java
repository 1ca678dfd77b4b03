/*
 * Renders charging order records, one row per ChargeDetailEntry, showing amount, order number,
 * station, energy, plate, creation time and optional sub-account, OCR and evaluate markers.
 * Records are appended by addRecords or replaced by setRecords, and neither calls
 * notifyDataSetChanged. fromActivity, given at construction, suppresses the sub-account tag for
 * one screen. The evaluate area calls the listener set by setListener with the row's order number.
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
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电记录列表
 */
public class ChargeDetailAdapter2 extends BaseAdapter {
    public String type;
    public Context context;
    /**
     * Name of the screen the adapter is used from; getView compares it by string equality.
     */
    public String fromActivity;
    public OnOrderClickListener listener;

    public List<ChargeDetailEntry> records = new ArrayList<>();

    /**
     * records starts as an empty list, so a fresh adapter shows no rows until data is supplied.
     */
    public ChargeDetailAdapter2(Context mContext, String fromActivity) {
        context = mContext;
        this.fromActivity = fromActivity;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public ChargeDetailEntry getItem(int position) {
        return records.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.charging_record_item_layout, null);
            holder.subAccountView = convertView.findViewById(R.id.tv_sub_account);
            holder.moneyView = convertView.findViewById(R.id.tv_record_money);
            holder.numView = convertView.findViewById(R.id.tv_record_num);
            holder.timeView = convertView.findViewById(R.id.tv_record_time);
            holder.nameView = convertView.findViewById(R.id.tv_record_name);
            holder.degreeView = convertView.findViewById(R.id.tv_record_degree);
            holder.lineView = convertView.findViewById(R.id.line);
            holder.evaluateLayout = convertView.findViewById(R.id.rlayout_evalute);
            holder.plateView = convertView.findViewById(R.id.tv_car_plate_number);
            holder.ocrView = convertView.findViewById(R.id.tv_ocr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeDetailEntry item = getItem(position);
        // 企业认证且上级账户为当前账户时显示子账号标签，从余额分配列表进入时不显示
        if (!"BalanceAllocationListActivity".equals(fromActivity) && "COMPANY".equals(item.getVerifyType())) {
            if (
                    TextUtils.isEmpty(CacheHelper.getCachedPartyInfo().getPartyid())
                            || !CacheHelper.getCachedPartyInfo().getPartyid().equals(item.getParentPartyId())
            ) {
                holder.subAccountView.setVisibility(View.GONE);
            } else {
                holder.subAccountView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.subAccountView.setVisibility(View.GONE);
        }

        // A missing or invalid payment shows a fixed zero amount rather than leaving the recycled
        // row's old value.
        if (Utils.validateString(item.getRealPayment())) {
            holder.moneyView.setText(NumberFormatUtil.formatTwoDecimals(item.getRealPayment()) + "元");
        } else {
            holder.moneyView.setText("0.00元");
        }

        String orderText = "订单号-" + item.getOrderNumber();
        String chargeKwh = item.getChargeKwh();
        String powerName = item.getPowerstationname();
        holder.plateView.setText(TextFormatUtil.orDash(item.getCarPlateNumber()));
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw; null and any value other than 1 hide the OCR marker.
        if (item.getIsOcrMatch() != null && item.getIsOcrMatch() == 1) {
            holder.ocrView.setVisibility(View.VISIBLE);
        } else {
            holder.ocrView.setVisibility(View.GONE);
        }
        // Station name and energy fall back to the placeholder text so a recycled row never shows
        // another order's values.
        if (Utils.validateString(powerName)) {
            holder.nameView.setText(powerName);
        } else {
            holder.nameView.setText("暂无数据");
        }

        if (Utils.validateString(chargeKwh)) {
            holder.degreeView.setText(FormatUtils2.formatTwoDecimals(chargeKwh) + "度");
        } else {
            holder.degreeView.setText("暂无数据");
        }

        holder.numView.setText(orderText);
        // Strips the first 5 and last 3 characters as in the transaction list; a short or null
        // value shows "暂无数据" so a recycled row is not left with the old time.
        try {
            // For a 19-character value this keeps indices 5 through 15, eleven characters in all.
            String substring = item.getGmtCreate().substring(5, item.getGmtCreate().length() - 3);
            holder.timeView.setText(substring);
        } catch (Exception e) {
            holder.timeView.setText("暂无数据");
        }

        // The evaluate area and its divider show only when review is flagged as 1 and the order
        // state is one of the two listed states; every other case hides both.
        if (1 == item.getIsReview()) {
            if ("订单失败".equals(item.getOrderState()) || "支付成功".equals(item.getOrderState())) {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.evaluateLayout.setVisibility(View.VISIBLE);
            } else {
                holder.lineView.setVisibility(View.GONE);
                holder.evaluateLayout.setVisibility(View.GONE);
            }
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.evaluateLayout.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, replacing the one captured for the row's
        // previous item, and the listener field is read at click time, so setListener may be
        // called after rows are already shown.
        holder.evaluateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onOrderClick(item.getOrderNumber());
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        public TextView plateView, ocrView, subAccountView, moneyView, numView, timeView, nameView, degreeView;
        public View lineView;
        public RelativeLayout evaluateLayout;
    }


    public List<ChargeDetailEntry> getRecords() {
        return records;
    }

    public void addRecords(List<ChargeDetailEntry> mList) {
        // Appends to the current list; if setRecords has installed a caller's list, that list
        // itself is modified.
        records.addAll(mList);
    }

    public void setRecords(List<ChargeDetailEntry> mList) {
        // Stores the caller's list itself, not a copy; passing null makes getCount report zero
        // rows.
        records = mList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setListener(OnOrderClickListener onButtonClicked) {
        listener = onButtonClicked;
    }

    public interface OnOrderClickListener {
        void onOrderClick(String orderNumber);
    }

}
