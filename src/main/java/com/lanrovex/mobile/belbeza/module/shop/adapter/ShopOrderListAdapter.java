/*
 * Fills each order row from a ShopOrderEntry and decides, from the order status string and the
 * after-sales fields, which labels, amounts and action buttons appear. bindItem works top to
 * bottom: plate number and status badge, the first image parsed from goodsMainImage, and the
 * first-period amount. It then sets each button's visibility, and last the visibility of the
 * bottom bar, which depends on the buttons just set. Taps on the row and on the cancel, pay,
 * after-sale and after-sale-detail buttons each call their own method of the OnOrderActionListener
 * stored by setOnOrderActionListener. Taps are ignored while no listener is set.
 */
package com.lanrovex.mobile.belbeza.module.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderListAdapter extends BaseAdapter<ShopOrderEntry> {

    /**
     * Receiver of all five row and button callbacks; null until setOnOrderActionListener is
     * called.
     */
    public OnOrderActionListener onOrderActionListener;

    public ShopOrderListAdapter(Context context, ArrayList<ShopOrderEntry> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Static accessor returning the given adapter's action listener, or null when none is set.
     */
    public static OnOrderActionListener getOnOrderActionListener(ShopOrderListAdapter adapter) {
        return adapter.onOrderActionListener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ShopOrderEntry data, int position) {
        // 订单信息区域
        TextView tvOrderType = (TextView) holder.findView(R.id.tv_order_type);
        TextView tvCarPlateNumber = (TextView) holder.findView(R.id.tv_car_plate_number);
        TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
        // 商品信息区域
        ImageView img = (ImageView) holder.findView(R.id.img);
        TextView tvGoodsName = (TextView) holder.findView(R.id.tv_goods_name);
        TextView tvFirstPeriodAmount = (TextView) holder.findView(R.id.tv_first_period_amount);
        // 底部操作区域
        View line = holder.findView(R.id.line);
        LinearLayout layoutBottom = (LinearLayout) holder.findView(R.id.layout_bottom);
        TextView tvCancel = (TextView) holder.findView(R.id.tv_cancel);
        TextView tvPay = (TextView) holder.findView(R.id.tv_pay);
        TextView tvAfterSale = (TextView) holder.findView(R.id.tv_after_sale);
        TextView tvAfterSaleContent = (TextView) holder.findView(R.id.tv_after_sale_content);
        TextView tvAfterSaleDetail = (TextView) holder.findView(R.id.tv_after_sale_detail);

        // 车牌号
        tvCarPlateNumber.setText(TextFormatUtil.orDash(data.getCarPlateNumber()));

        // 订单状态
        String status = data.getOrderStatus();
        tvStatus.setText(data.getOrderStatusName());
        // Status "0" or "2" gives a red badge, "1" the theme colour, and anything else, including
        // "3" and null, grey; the badge text comes from orderStatusName.
        if ("0".equals(status) || "2".equals(status)) {
            // 状态0或2
            tvStatus.setBackgroundResource(R.drawable.shape_red_4dp_corner);
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_fe3824));
        } else if ("1".equals(status)) {
            // 状态1
            tvStatus.setBackgroundResource(R.drawable.shape_green_4dp_corner);
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
        } else {
            // 其他状态
            tvStatus.setBackgroundResource(R.drawable.shape_grey_4dp_corner);
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }

        // 加载商品图片（从 goodsMainImage JSON 字段解析）
        Glide.with(context).clear(img);
        // The clear above cancels an earlier load for this recycled view; a null or empty
        // goodsMainImage then leaves it empty.
        if (!TextUtils.isEmpty(data.getGoodsMainImage())) {
            try {
                Gson gson = new Gson();
                // Null entries or entries without dataImg are skipped, so the first valid URL is
                // shown; errors are logged and the image is left empty.
                JsonArray jsonArray = JsonParser.parseString(data.getGoodsMainImage()).getAsJsonArray();
                List<String> imageUrls = new ArrayList<>();
                for (JsonElement jsonElement : jsonArray) {
                    CarAttachEntry entity = gson.fromJson(jsonElement, CarAttachEntry.class);
                    if (entity != null && entity.getDataImg() != null) {
                        imageUrls.add(entity.getDataImg());
                    }
                }
                if (!imageUrls.isEmpty()) {
                    // Only the first collected URL is shown, center-cropped and then given 4-pixel
                    // rounded corners.
                    Glide.with(context)
                            .load(imageUrls.get(0))
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCorners(4))))
                            .into(img);
                }
            } catch (Exception e) {
                // Any parse or mapping error, such as a non-array value, is logged under the
                // ImageLoad tag, and the image stays cleared.
                Log.e("ImageLoad", "Error parsing images", e);
            }
        }

        // 商品名称
        tvGoodsName.setText(data.getSellGoodsName());

        // 状态为0、1、3时显示首期款信息
        if ("0".equals(status) || "1".equals(status) || "3".equals(status)) {
            tvFirstPeriodAmount.setVisibility(View.VISIBLE);
            // Status "0" shows the amount as payable in red; "1" and "3" show it as paid in grey.
            // With firstActualAmount 500, status "0" reads "应付首期款:￥500".
            if ("0".equals(status)) {
                tvFirstPeriodAmount.setText("应付首期款:￥" + data.getFirstActualAmount());
                tvFirstPeriodAmount.setTextColor(ContextCompat.getColor(context, R.color.red_fe3824));
            } else if ("1".equals(status) || "3".equals(status)) {
                tvFirstPeriodAmount.setText("实付首期款:￥" + data.getFirstActualAmount());
                tvFirstPeriodAmount.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }
        } else {
            // Other statuses, such as "2", hide the amount line.
            tvFirstPeriodAmount.setVisibility(View.GONE);
        }

        // 底部操作区域（根据订单状态动态显示）
        // 状态不为0、1、2，且无售后单号但售后状态非空且不为2时，隐藏整个layout_bottom
        boolean shouldHideBottom = !"0".equals(status) && !"2".equals(status) && !"1".equals(status) && TextUtils.isEmpty(data.getAfterSalesOrderCode()) && !TextUtils.isEmpty(data.getAfterSalesOrderStatus()) && !"2".equals(data.getAfterSalesOrderStatus());
        
        // This result holds only until the check after the buttons, which sets line and
        // layoutBottom again from the button visibilities. Example: status "3", no after-sales
        // code and after-sales status "0" make shouldHideBottom true.
        if (shouldHideBottom) {
            line.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        
        // 只有状态0显示支付按钮
        if ("0".equals(status)) {
            tvPay.setVisibility(View.VISIBLE);
        } else {
            tvPay.setVisibility(View.GONE);
        }

        // 只有状态0或2显示取消订单按钮
        if ("0".equals(status) || "2".equals(status)) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        // 状态1且售后状态为空时显示售后按钮
        if ("1".equals(status) && TextUtils.isEmpty(data.getAfterSalesOrderStatus())) {
            // An after-sales status that is already set hides the button, even for status "1".
            tvAfterSale.setVisibility(View.VISIBLE);
        } else {
            tvAfterSale.setVisibility(View.GONE);
        }

        // 售后订单号非空时显示售后详情和售后状态标签
        if (!TextUtils.isEmpty(data.getAfterSalesOrderCode())) {
            // The content label is shown whenever there is an after-sales code, and its text
            // follows the after-sales status: "0" refund in progress, "1" refund succeeded with
            // refundAmount, "2" closed. A refundAmount of 120 with status "1" reads "退款成功:￥120".
            tvAfterSaleDetail.setVisibility(View.VISIBLE);
            tvAfterSaleContent.setVisibility(View.VISIBLE);
            String afterSaleStatus = data.getAfterSalesOrderStatus();
            if ("0".equals(afterSaleStatus)) {
                tvAfterSaleContent.setText("退款中");
            } else if ("1".equals(afterSaleStatus)) {
                tvAfterSaleContent.setText("退款成功:￥" + data.getRefundAmount());
            } else if ("2".equals(afterSaleStatus)) {
                tvAfterSaleContent.setText("已关闭，请查看原因");
            }
        } else {
            // 售后订单号为空时隐藏售后详情和售后状态标签
            tvAfterSaleDetail.setVisibility(View.GONE);
            tvAfterSaleContent.setVisibility(View.GONE);
        }

        // 检查是否所有按钮都隐藏，如果是则隐藏底部操作区域
        if (tvAfterSale.getVisibility() != View.VISIBLE && 
            tvAfterSaleDetail.getVisibility() != View.VISIBLE && 
            tvPay.getVisibility() != View.VISIBLE && 
            tvCancel.getVisibility() != View.VISIBLE) {
            // Reached, for example, for status "3" with no after-sales code, or for status "1"
            // whose after-sales status is set while the code is empty. The after-sales content
            // label is not part of this check.
            line.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderActionListener != null) {
                    onOrderActionListener.onItemClick(data);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderActionListener != null) {
                    onOrderActionListener.onCancelClick(data);
                }
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderActionListener != null) {
                    onOrderActionListener.onPayClick(data);
                }
            }
        });

        tvAfterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderActionListener != null) {
                    onOrderActionListener.onAfterSaleClick(data);
                }
            }
        });

        tvAfterSaleDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderActionListener != null) {
                    onOrderActionListener.onAfterSaleDetailClick(data);
                }
            }
        });
    }

    public void setOnOrderActionListener(OnOrderActionListener onClickListener) {
        this.onOrderActionListener = onClickListener;
    }

    /**
     * One callback per tap target; each receives the row's entry as it was bound.
     */
    public interface OnOrderActionListener {
        void onItemClick(ShopOrderEntry entry);

        void onCancelClick(ShopOrderEntry entry);

        void onPayClick(ShopOrderEntry entry);

        void onAfterSaleClick(ShopOrderEntry entry);

        void onAfterSaleDetailClick(ShopOrderEntry entry);
    }
}
