/*
 * Binds each goods entry to a list row, showing its name in one text view and its price followed
 * by a fixed unit suffix in the other.
 */
package com.lanrovex.mobile.belbeza.module.methanol.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.draleno.module.rpc.response.huilianapi.GoodsDetailEntry;

import java.util.ArrayList;

public class GoodsItemAdapter extends BaseAdapter<GoodsDetailEntry> {

    public GoodsItemAdapter(Context context, ArrayList<GoodsDetailEntry> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailEntry data, int position) {
        TextView tvGoodsName = ((TextView) holder.findView(R.id.tv_goods_name));
        TextView tvGoodsPrice = ((TextView) holder.findView(R.id.tv_goods_price));

        tvGoodsName.setText(data.getGoodName());
        // The suffix is attached by string concatenation, so if getGoodPrice returns null the row
        // shows the word null instead of failing.
        tvGoodsPrice.setText(data.getGoodPrice()+"元/升起");
    }
}
