/*
 * Shows a mixed list of coupon code headers and coupon cards built from CouponSelection items,
 * letting the user expand a card's rules and pick a usable coupon. getItemViewType picks the row
 * kind from each item's isSelected flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class to bindTitle or bindCoupon. Selected, expanded
 * and unusable states are read from each CouponEntry on every bind, so they survive view
 * recycling. The adapter keeps the caller's list reference, so changes to that list need a notify
 * call to appear.
 */
package com.lanrovex.mobile.belbeza.module.coupons.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.charge.model.CouponSelection;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;

import java.util.List;

public class SelectCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_TITLE rows use layout_coupon_title with TitleViewHolder, and TYPE_ITEM rows use
     * itemlist_coupon with CouponViewHolder.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public Context context;
    public List<CouponSelection> items;
    /**
     * Only one listener is held, and setting another replaces it.
     */
    public OnCouponClickListener itemClickListener;

    public SelectCouponAdapter(Context context, List<CouponSelection> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnCouponClickListener {
        void onCouponClick(CouponEntry coupon, int position);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
        }
    }


    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView userTypeText;
        public TextView amountText;
        public TextView unitLabel;
        public TextView couponTypeText;
        public TextView activityTypeText;
        public TextView efficientDateText;
        public TextView limitText;
        public ImageView selectedImage;
        public LinearLayout unuseLayout;
        public TextView unuseReasonText;
        public LinearLayout parentLayout;
        public TextView useText;
        public TextView giveText;
        public TextView ruleInfoText;
        public ImageView expandImage;
        public TextView detailText;
        /**
         * Captured in the constructor before any bind changes the badge, so it keeps the
         * background from the inflated layout. Rows whose user type has no colour of their own can
         * be restored to it.
         */
        private final Drawable userTypeBackground;

        public CouponViewHolder(View itemView) {
            super(itemView);
            userTypeText = itemView.findViewById(R.id.tv_userType);
            amountText = itemView.findViewById(R.id.tv_amount);
            unitLabel = itemView.findViewById(R.id.label);
            couponTypeText = itemView.findViewById(R.id.tv_type);
            activityTypeText = itemView.findViewById(R.id.tv_activity_type);
            efficientDateText = itemView.findViewById(R.id.tv_efficient_date);
            limitText = itemView.findViewById(R.id.tv_limit);
            selectedImage = itemView.findViewById(R.id.img_selected);
            unuseLayout = itemView.findViewById(R.id.llayout_unuse);
            unuseReasonText = itemView.findViewById(R.id.tv_unuse_reason);
            parentLayout = itemView.findViewById(R.id.parentView);
            useText = itemView.findViewById(R.id.tv_use);
            giveText = itemView.findViewById(R.id.tv_give);
            ruleInfoText = itemView.findViewById(R.id.tv_rule_info);
            expandImage = itemView.findViewById(R.id.ivExpand);
            detailText = itemView.findViewById(R.id.tv_detail);
            userTypeBackground = userTypeText.getBackground();
        }
    }

    public void bindTitle(TitleViewHolder titleViewHolder, int position) {
        // Title rows show the item's coupon code in the number text.
        CouponSelection item = items.get(position);
        titleViewHolder.numberText.setText(item.getCouponCode());
    }

    public void bindCoupon(CouponViewHolder couponViewHolder, final int position) {
        // Coupon rows take the CouponEntry wrapped by the item, and views are reset on each bind
        // because holders are reused across positions. The use and give labels are hidden on every
        // bind.
        final CouponEntry coupon = items.get(position).getCoupon();
        couponViewHolder.useText.setVisibility(View.GONE);
        couponViewHolder.giveText.setVisibility(View.GONE);
        //优惠券使用端
        if ("CHARGE".equals(coupon.getUserType())) {
            couponViewHolder.userTypeText.setText("充电");
        } else if ("SERVER".equals(coupon.getUserType())) {
            couponViewHolder.userTypeText.setText("服务");
        } else if ("RENTAL".equals(coupon.getUserType())) {
            couponViewHolder.userTypeText.setText("租车");
        } else if ("MEMBER".equals(coupon.getUserType())) {
            couponViewHolder.userTypeText.setText("会员");
        } else {
            couponViewHolder.userTypeText.setText("--");
        }
        //优惠券类型 满减 折扣 无门槛
        if ("DISCOUNT".equals(coupon.getCouponsType())) {
            couponViewHolder.amountText.setText(coupon.getDiscount());
            couponViewHolder.unitLabel.setText("折");
        } else {
            couponViewHolder.unitLabel.setText("元");
            // Amounts ending in ".00" are trimmed, so "20.00" shows as "20" while "20.50" is shown
            // unchanged. A DISCOUNT coupon instead shows its discount value with the 折 unit.
            if (!TextUtils.isEmpty(coupon.getAmount()) && coupon.getAmount().endsWith(".00")) {
                couponViewHolder.amountText.setText(coupon.getAmount().replace(".00", ""));
            } else {
                couponViewHolder.amountText.setText(coupon.getAmount());
            }
        }
        //优惠券名称
        couponViewHolder.couponTypeText.setText(coupon.getCouponsTypeName());
        //优惠券活动类型
        couponViewHolder.activityTypeText.setText(coupon.getCouponsManagementName());
        //优惠券有效期
        if (!TextUtils.isEmpty(coupon.getEfficientStartDate())) {
            // With a start date, the label reads start, then 至, then the end date. Without a start
            // date, only the end date is shown, followed by 到期. In both cases the end date goes
            // through TextFormatUtil.orDash.
            couponViewHolder.efficientDateText.setText(coupon.getEfficientStartDate() + "至" + TextFormatUtil.orDash(coupon.getEfficientEndDate()));
        } else {
            couponViewHolder.efficientDateText.setText(TextFormatUtil.orDash(coupon.getEfficientEndDate()) + "到期");
        }
        //优惠券使用条件
        if ("FULL".equals(coupon.getCouponsType())) {
            // The condition text depends on the coupon type: FULL shows the reward threshold,
            // DISCOUNT adds the maximum reduction, and NO has no threshold.
            couponViewHolder.limitText.setText("满" + coupon.getRewardLimit() + "可用");
        } else if ("NO".equals(coupon.getCouponsType())) {
            // For rental coupons without a threshold, the minimum rental period in months and the
            // car type are appended when present. This gives four combinations, down to the bare
            // 无门槛 text.
            if ("RENTAL".equals(coupon.getUserType())) {
                if (!TextUtils.isEmpty(coupon.getRentalPeriodMin()) && !TextUtils.isEmpty(coupon.getCarType())) {
                    couponViewHolder.limitText.setText("无门槛，租期须≥" + coupon.getRentalPeriodMin() + "个月," + "限" + coupon.getCarType() + "使用");
                } else if (!TextUtils.isEmpty(coupon.getRentalPeriodMin()) && TextUtils.isEmpty(coupon.getCarType())) {
                    couponViewHolder.limitText.setText("无门槛，租期须≥" + coupon.getRentalPeriodMin() + "个月");
                } else if (TextUtils.isEmpty(coupon.getRentalPeriodMin()) && !TextUtils.isEmpty(coupon.getCarType())) {
                    couponViewHolder.limitText.setText("无门槛，限" + coupon.getCarType() + "使用");
                } else {
                    couponViewHolder.limitText.setText("无门槛");
                }
            } else {
                couponViewHolder.limitText.setText("无门槛");
            }
        } else if ("DISCOUNT".equals(coupon.getCouponsType())) {
            couponViewHolder.limitText.setText("满" + coupon.getRewardLimit() + "可用，最多减" + coupon.getDiscountLimit() + "元");
        }
        //优惠券详情
        couponViewHolder.ruleInfoText.setText(coupon.getRuleInfo() != null ? coupon.getRuleInfo() : "暂无内容");
        // Unusable coupons get a grey badge, show their reason and grey out their text. They never
        // show the selected mark, whatever isSelected returns.
        if (coupon.isUnUse()) {
            couponViewHolder.userTypeText.setBackgroundResource(R.drawable.shape_gray_2dp_corner);
            couponViewHolder.unuseReasonText.setText(coupon.getUnUseMsg());
            couponViewHolder.unuseLayout.setVisibility(View.VISIBLE);
            couponViewHolder.activityTypeText.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
            couponViewHolder.efficientDateText.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
            couponViewHolder.limitText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            couponViewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            couponViewHolder.unitLabel.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            couponViewHolder.detailText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            couponViewHolder.selectedImage.setVisibility(View.GONE);
        } else {
            // CHARGE, SERVER and RENTAL set their own badge background here; other user types get
            // the badge background the row was inflated with.
            if ("CHARGE".equals(coupon.getUserType())) {
                couponViewHolder.userTypeText.setBackgroundResource(R.drawable.shape_green_2dp_corner);
            } else if ("SERVER".equals(coupon.getUserType())) {
                couponViewHolder.userTypeText.setBackgroundResource(R.drawable.shape_blue_2dp_corner);
            } else if ("RENTAL".equals(coupon.getUserType())) {
                couponViewHolder.userTypeText.setBackgroundResource(R.drawable.shape_orange_2dp_corner);
            } else {
                couponViewHolder.userTypeText.setBackground(couponViewHolder.userTypeBackground);
            }
            couponViewHolder.unuseLayout.setVisibility(View.GONE);
            // Colours are set back explicitly because a recycled holder may last have shown an
            // unusable coupon in grey.
            couponViewHolder.activityTypeText.setTextColor(context.getResources().getColor(R.color.color_333333));
            couponViewHolder.efficientDateText.setTextColor(context.getResources().getColor(R.color.color_666666));
            couponViewHolder.limitText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            couponViewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            couponViewHolder.unitLabel.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            couponViewHolder.detailText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            if (coupon.isSelected()) {
                couponViewHolder.selectedImage.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.selectedImage.setVisibility(View.GONE);
            }
        }
        //优惠券展开状态
        if (coupon.isShowDetail()) {
            couponViewHolder.ruleInfoText.setVisibility(View.VISIBLE);
            couponViewHolder.expandImage.setBackgroundResource(R.drawable.icon_up_arraw_white);
        } else {
            couponViewHolder.ruleInfoText.setVisibility(View.GONE);
            couponViewHolder.expandImage.setBackgroundResource(R.drawable.icon_down_arraw_white);
        }
        couponViewHolder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the model, and notifyDataSetChanged then rebinds all
                // rows, which redraws this card with its rules shown or hidden.
                if (coupon.isShowDetail()) {
                    coupon.setShowDetail(false);
                } else {
                    coupon.setShowDetail(true);
                }
                notifyDataSetChanged();
            }
        });
        couponViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    //无法使用的优惠券不允许点击
                    if (!coupon.isUnUse()) {
                        // position is the value captured when the row was bound. Taps on unusable
                        // coupons, or taps with no listener set, do nothing.
                        itemClickListener.onCouponClick(coupon, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        CouponSelection item = items.get(position);
        // A CouponSelection whose isSelected is true is treated as a title row rather than a
        // coupon card.
        if (item.isSelected()) {
            return TYPE_TITLE;
        }
        return TYPE_ITEM;
    }

    public void setOnItemClickListener(OnCouponClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_coupon_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.itemlist_coupon, parent, false);
            return new CouponViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the holder class created for the view type, so a TYPE_ITEM position
        // must hold an item whose getCoupon returns a coupon.
        if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, position);
        } else {
            bindCoupon((CouponViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the caller's list as held, with no extra header or footer rows.
        return items.size();
    }

}
