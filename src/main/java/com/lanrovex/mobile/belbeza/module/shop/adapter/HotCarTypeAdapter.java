/*
 * Fills each row from a ShopGoodsEntry with the first goods photo, the goods name and a
 * per-month-per-unit price, and reports row taps to a listener. bindItem sets the views and a
 * click handler that calls notifyItemClick. notifyItemClick forwards the entry only when
 * setOnItemClickListener has stored a listener.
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
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.ShopGoodsEntry;

import java.util.ArrayList;

public class HotCarTypeAdapter extends BaseAdapter<ShopGoodsEntry> {

    public Context adapterContext;
    public OnItemClickListener onItemClickListener;

    public HotCarTypeAdapter(Context context, ArrayList<ShopGoodsEntry> datas, int layoutId) {
        super(context, datas, layoutId);
        adapterContext = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ShopGoodsEntry data, int position) {
        ImageView imgCar = (ImageView) holder.findView(R.id.img_car);
        TextView tvCarType = (TextView) holder.findView(R.id.tv_car_type);
        TextView tvPrice = (TextView) holder.findView(R.id.tv_price);
        // Without photos the recycled image view is cleared of its previous picture.
        if (data.getGoodsPhotos() != null && data.getGoodsPhotos().size() > 0) {
            // The 4-pixel rounded corners are applied after CenterCrop, on the cropped bitmap.
            Glide.with(adapterContext).load(data.getGoodsPhotos().get(0).getDataImg())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4))))
                    .into(imgCar);
        } else {
            Glide.with(adapterContext).clear(imgCar);
            imgCar.setImageDrawable(null);
        }
        tvCarType.setText(data.getSellGoodsName());
        // Name and price are used as given, with no fallback text; a price of 1999 renders as
        // "1999/月/台".
        tvPrice.setText(data.getTerminalGuidePrice() + "/月/台");
        // The handler is rebound on every bind, so a recycled row's tap carries the entry it
        // currently shows.
        holder.itemView.setOnClickListener(v -> notifyItemClick(data, v));
    }

    /**
     * Declared final, so subclasses keep this dispatch; a tap before any listener is set is
     * dropped.
     */
    public final void notifyItemClick(ShopGoodsEntry goods, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(goods);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShopGoodsEntry goods);
    }
}
