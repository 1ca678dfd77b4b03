/*
 * Binds coupon entries to rows of a list view through a recycled ViewHolder. Each row gets a
 * user-type label, an amount with a 元 or 折 unit, validity dates, limit text and rule info. Mode
 * "1" draws usable coupons in color with use and give actions; any other mode greys the row out
 * and shows a status label. Tapping the detail text flips the entry's showDetail flag and calls
 * notifyDataSetChanged, so the list rebinds and getView shows or hides the rule info. The list is
 * filled through setCoupons, addCoupons and clearCoupons.
 */
package coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponGiftActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponsCanUseBranchListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponsCanUseStationListActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    public List<CouponEntry> coupons = new ArrayList<CouponEntry>();
    public Context context;
    /**
     * Compared only against "1"; every other value, null included, selects the grey style.
     */
    public String mode;


    public CouponAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Static accessor used by the click listeners in getView to reach the adapter's context.
     */
    public static Context getContext(CouponAdapter adapter) {
        return adapter.context;
    }

    public void clearCoupons() {
        // Clears the held list in place; after setCoupons this is the caller's own list object.
        coupons.clear();
        notifyDataSetChanged();
    }


    public List<CouponEntry> getCoupons() {
        return coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public CouponEntry getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids carry no identity.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_coupon, null);
            holder.userTypeView = (TextView) convertView.findViewById(R.id.tv_userType);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.unitView = (TextView) convertView.findViewById(R.id.label);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.activityTypeView = (TextView) convertView.findViewById(R.id.tv_activity_type);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_efficient_date);
            holder.limitView = (TextView) convertView.findViewById(R.id.tv_limit);
            holder.useView = (TextView) convertView.findViewById(R.id.tv_use);
            holder.detailView = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.expandView = (ImageView) convertView.findViewById(R.id.ivExpand);
            holder.ruleInfoView = (TextView) convertView.findViewById(R.id.tv_rule_info);
            // The status view is looked up with a cj.mobile.R id, unlike the rest of the row.
            holder.statusView = (TextView) convertView.findViewById(cj.mobile.R.id.tv_status);
            holder.giveView = (TextView) convertView.findViewById(R.id.tv_give);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CouponEntry couponEntry = getItem(position);
        // Unknown or null user types show "--"; equals is called on the literal, so a null type
        // does not throw.
        if ("CHARGE".equals(couponEntry.getUserType())) {
            holder.userTypeView.setText("充电");
        } else if ("SERVER".equals(couponEntry.getUserType())) {
            holder.userTypeView.setText("服务");
        } else if ("RENTAL".equals(couponEntry.getUserType())) {
            holder.userTypeView.setText("租车");
        } else if ("MEMBER".equals(couponEntry.getUserType())) {
            holder.userTypeView.setText("会员");
        } else {
            holder.userTypeView.setText("--");
        }
        holder.typeView.setText(couponEntry.getCouponsTypeName());
        holder.activityTypeView.setText(couponEntry.getCouponsManagementName());
        if (!TextUtils.isEmpty(couponEntry.getEfficientStartDate())) {
            // With a start date the text is the start date, 至, then the end date; otherwise it is
            // the end date followed by 到期. Either way the end date passes through
            // TextFormatUtil.orDash.
            holder.dateView.setText(couponEntry.getEfficientStartDate() + "至" + TextFormatUtil.orDash(couponEntry.getEfficientEndDate()));
        } else {
            holder.dateView.setText(TextFormatUtil.orDash(couponEntry.getEfficientEndDate()) + "到期");
        }

        if ("FULL".equals(couponEntry.getCouponsType())) {//满减券
            holder.limitView.setText("满" + couponEntry.getRewardLimit() + "可用");
        } else if ("NO".equals(couponEntry.getCouponsType())) {//无门槛券
            if ("RENTAL".equals(couponEntry.getUserType())) {
                // For rental coupons with no threshold, the text depends on which of minimum
                // rental period and car type are present: both, either one alone, or neither,
                // which gives the plain label.
                if (!TextUtils.isEmpty(couponEntry.getRentalPeriodMin()) && !TextUtils.isEmpty(couponEntry.getCarType())) {
                    holder.limitView.setText("无门槛，租期须≥" + couponEntry.getRentalPeriodMin() + "个月," + "限" + couponEntry.getCarType() + "使用");
                } else if (!TextUtils.isEmpty(couponEntry.getRentalPeriodMin()) && TextUtils.isEmpty(couponEntry.getCarType())) {
                    holder.limitView.setText("无门槛，租期须≥" + couponEntry.getRentalPeriodMin() + "个月");
                } else if (TextUtils.isEmpty(couponEntry.getRentalPeriodMin()) && !TextUtils.isEmpty(couponEntry.getCarType())) {
                    holder.limitView.setText("无门槛，限" + couponEntry.getCarType() + "使用");
                } else {
                    holder.limitView.setText("无门槛");
                }
            } else {
                holder.limitView.setText("无门槛");
            }
        } else if ("DISCOUNT".equals(couponEntry.getCouponsType())) {
            // Discount coupons state both the spend threshold from getRewardLimit and the cap from
            // getDiscountLimit.
            holder.limitView.setText("满" + couponEntry.getRewardLimit()
                    + "可用，最多减" + couponEntry.getDiscountLimit() + "元");
        }
        if ("DISCOUNT".equals(couponEntry.getCouponsType())) {
            // Discount coupons show the discount value with unit 折; every other type shows the
            // amount with unit 元.
            holder.amountView.setText(couponEntry.getDiscount());
            holder.unitView.setText("折");
        } else {
            holder.unitView.setText("元");
            // A trailing .00 is dropped: "20.00" shows as "20", while "12.50" stays as it is.
            if (!TextUtils.isEmpty(couponEntry.getAmount()) && couponEntry.getAmount().endsWith(".00")) {
                holder.amountView.setText(couponEntry.getAmount().replace(".00", ""));
            } else {
                holder.amountView.setText(couponEntry.getAmount());
            }
        }
        // A null rule text falls back to a fixed placeholder; an empty string is shown as it is.
        holder.ruleInfoView.setText(couponEntry.getRuleInfo() != null ? couponEntry.getRuleInfo() : "暂无内容");
        // Mode "1" styles the row as usable, with a colored badge for each user type and dark
        // text.
        if ("1".equals(mode)) {
            if ("CHARGE".equals(couponEntry.getUserType())) {
                holder.userTypeView.setBackgroundResource(R.drawable.shape_green_2dp_corner);
            } else if ("SERVER".equals(couponEntry.getUserType())) {
                holder.userTypeView.setBackgroundResource(R.drawable.shape_blue_2dp_corner);
            } else if ("RENTAL".equals(couponEntry.getUserType())) {
                holder.userTypeView.setBackgroundResource(R.drawable.shape_orange_2dp_corner);
            }
            holder.activityTypeView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.color_666666));

            // The use button appears when a business limit is set and is not "no"; a null limit
            // hides it.
            if (couponEntry.getUseBusinessLimit() != null && !"no".equals(couponEntry.getUseBusinessLimit())) {
                holder.useView.setVisibility(View.VISIBLE);
            } else {
                holder.useView.setVisibility(View.GONE);
            }
            // getCanGive is checked for null first, because the int comparison would unbox it and
            // throw on null.
            if (couponEntry.getCanGive() != null && 1 == couponEntry.getCanGive()) {
                holder.giveView.setVisibility(View.VISIBLE);
            } else {
                holder.giveView.setVisibility(View.GONE);
            }
            holder.statusView.setVisibility(View.GONE);

        } else {
            // Any other mode shows a grey badge and grey text, hides use and give, and shows the
            // status label.
            holder.userTypeView.setBackgroundResource(R.drawable.shape_gray_2dp_corner);
            holder.activityTypeView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.dateView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.limitView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.unitView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.detailView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.useView.setVisibility(View.GONE);
            holder.giveView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            // Status codes "0", "1", "2" and "3" each select a status label.
            if ("1".equals(couponEntry.getStatus())) {
                holder.statusView.setText("已使用");
            } else if ("2".equals(couponEntry.getStatus())) {
                holder.statusView.setText("已过期");
            } else if ("0".equals(couponEntry.getStatus())) {
                holder.statusView.setText("已发放");
            } else if ("3".equals(couponEntry.getStatus())) {
                holder.statusView.setText("已转赠");
            }

        }

        // The arrow and rule info follow the entry's own showDetail flag, so the expanded state
        // survives row recycling.
        if (couponEntry.isShowDetail()) {
            holder.ruleInfoView.setVisibility(View.VISIBLE);
            holder.expandView.setBackgroundResource(R.drawable.icon_up_arraw_white);
        } else {
            holder.ruleInfoView.setVisibility(View.GONE);
            holder.expandView.setBackgroundResource(R.drawable.icon_down_arraw_white);
        }

        // A new listener is set on every bind and captures this position's entry, so a recycled
        // row never acts on its old entry.
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponEntry.isShowDetail()) {
                    couponEntry.setShowDetail(false);
                } else {
                    couponEntry.setShowDetail(true);
                }
                notifyDataSetChanged();
            }
        });

        holder.useView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only charge coupons (station list) and server coupons (branch list) have a
                // target; other types ignore the tap.
                if ("CHARGE".equals(couponEntry.getUserType())) {
                    CouponsCanUseStationListActivity.start(getContext(CouponAdapter.this), couponEntry);
                } else if ("SERVER".equals(couponEntry.getUserType())) {
                    CouponsCanUseBranchListActivity.start(getContext(CouponAdapter.this), couponEntry);
                }
            }
        });
        // The give button calls openGift with the entry bound to this row.
        holder.giveView.setOnClickListener(v -> openGift(couponEntry, v));


        return convertView;
    }

    public final void openGift(CouponEntry entry, View view) {
        // Passes the coupon's management name and code to CouponGiftActivity.launch.
        CouponGiftActivity.launch(context, entry.getCouponsManagementName(), entry.getCouponsCode());
    }

    public void addCoupons(List<CouponEntry> coupons) {
        // Appends without notifyDataSetChanged; the caller must notify before the list redraws.
        this.coupons.addAll(coupons);
    }

    public void setCoupons(List<CouponEntry> coupons) {
        // Keeps the passed list itself, not a copy; later changes to it show on the next rebind,
        // and clearCoupons or addCoupons change it in place.
        this.coupons = coupons;
    }

    /**
     * Holds the row's views, found once for each inflated row, so rebinding skips findViewById.
     */
    public static class ViewHolder {
        public TextView userTypeView;
        public TextView amountView;
        public TextView unitView;
        public TextView typeView;
        public TextView activityTypeView;
        public TextView dateView;
        public TextView limitView;
        public TextView useView;
        public TextView detailView;
        public ImageView expandView;
        public TextView ruleInfoView;
        public TextView statusView;
        public TextView giveView;
    }
}
