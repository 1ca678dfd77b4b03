/*
 * Fills each list row from a ShopGoodsEntry with the first goods photo, the goods name and a
 * monthly guide-price line, and routes taps on the row to a registered listener. The photo is
 * center-cropped and given rounded corners. bindItem does all the view work for one row.
 * setOnItemClickListener stores the listener, and each row's click handler reads it at tap time,
 * so a listener set after binding still receives taps and a tap with none set does nothing.
 */
package com.lanrovex.mobile.belbeza.module.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.draleno.module.rpc.response.huilianapi.ShopGoodsEntry;

import java.util.ArrayList;

public class HotCarAdapter extends BaseAdapter<ShopGoodsEntry> {

    public Context adapterContext;
    public OnItemClickListener onItemClickListener;

    public HotCarAdapter(Context context, ArrayList<ShopGoodsEntry> datas, int layoutId) {
        super(context, datas, layoutId);
        adapterContext = context;
    }

    /**
     * Static accessor for the given adapter's listener; it returns null until
     * setOnItemClickListener has stored one.
     */
    public static OnItemClickListener getOnItemClickListener(HotCarAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ShopGoodsEntry goods, int position) {
        ImageView ivPic = (ImageView) holder.findView(R.id.iv_pic);
        TextView tvType = (TextView) holder.findView(R.id.tv_type);
        TextView tvPrice = (TextView) holder.findView(R.id.tv_price);
        // Only the first photo is shown; with no photos any pending load is cleared and the view
        // is emptied.
        if (goods.getGoodsPhotos() != null && goods.getGoodsPhotos().size() > 0) {
            // CenterCrop runs before RoundedCorners(8), so the 8-pixel corners are cut on the
            // already cropped bitmap.
            Glide.with(adapterContext).load(goods.getGoodsPhotos().get(0).getDataImg()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                    new CenterCrop(), new RoundedCorners(8)))).into(ivPic);
        } else {
            Glide.with(adapterContext).clear(ivPic);
            ivPic.setImageDrawable(null);
        }
        tvType.setText(TextFormatUtil.orDash(goods.getSellGoodsName()));
        // The guide price goes through TextFormatUtil.orDash and is then placed between the fixed
        // currency prefix and the per-month suffix.
        tvPrice.setText("指导价：￥" + TextFormatUtil.orDash(goods.getTerminalGuidePrice()) + "/月起");
        // A fresh handler is attached on every bind, so a recycled row reports the entry it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goods);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShopGoodsEntry goods);
    }
}
