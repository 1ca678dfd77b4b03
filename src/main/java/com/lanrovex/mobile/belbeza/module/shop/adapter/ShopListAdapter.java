/*
 * Fills each row of a shop list from a ShopListEntry with a cover image parsed from the
 * shopVoucher JSON, the shop name and a certification label. It also highlights the row whose shop
 * code matches selectedShopCode. A tap anywhere on a row goes through notifyItemClick to the
 * listener stored by setOnItemClickListener. setSelectedShopCode only stores the code, so rows
 * show a new highlight only when they are next bound.
 */
package com.lanrovex.mobile.belbeza.module.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.ShopListEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseAdapter<ShopListEntry> {

    public OnItemClickListener onItemClickListener;
    /**
     * Code of the highlighted shop; null or empty highlights no row.
     */
    public String selectedShopCode;

    public ShopListAdapter(Context context, ArrayList<ShopListEntry> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(BaseViewHolder holder, ShopListEntry data, int position) {
        ImageView imgShop = (ImageView) holder.findView(R.id.img_shop);
        TextView tvShopName = (TextView) holder.findView(R.id.tv_shop_name);
        TextView tvCertification = (TextView) holder.findView(R.id.tv_certification);
        RelativeLayout rlayoutInfo = (RelativeLayout) holder.findView(R.id.rlayout_info);

        // 加载图片
        Glide.with(context).clear(imgShop);
        // The clear above cancels the view's earlier load; a null or empty voucher then shows the
        // default merchant drawable as the background.
        if (TextUtils.isEmpty(data.getShopVoucher())) {
            imgShop.setBackgroundResource(R.drawable.ic_merchants_default);
        } else {
            try {
                Gson gson = new Gson();
                // A voucher that is not a JSON array, or an element Gson cannot map, throws and is
                // swallowed by the empty catch, leaving the image cleared.
                JsonArray jsonArray = new JsonParser().parse(data.getShopVoucher()).getAsJsonArray();
                List<String> images = new ArrayList<>();
                for (JsonElement jsonElement : jsonArray) {
                    CarAttachEntry entity = gson.fromJson(jsonElement, CarAttachEntry.class);
                    images.add(entity.getDataImg());
                }
                if (images.size() > 0) {
                    // Only the first element's dataImg is loaded, center-cropped with 4-pixel
                    // rounded corners; context is the field inherited from BaseAdapter.
                    Glide.with(context).load(images.get(0)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4))).into(imgShop);
                }
            } catch (Exception e) {
            }
        }

        tvShopName.setText(data.getShopName());
        // The certification label shows only for the exact string "1".
        if ("1".equals(data.getIsAuthentication())) {
            tvCertification.setVisibility(View.VISIBLE);
        } else {
            tvCertification.setVisibility(View.GONE);
        }

        // 判断是否选中
        if (!TextUtils.isEmpty(selectedShopCode)) {
            // equals is called on the selected code, so a null shop code in the entry simply
            // counts as not selected.
            if (selectedShopCode.equals(data.getShopCode())) {
                rlayoutInfo.setBackgroundResource(R.drawable.bg_shop_selected);
            } else {
                rlayoutInfo.setBackgroundResource(R.drawable.dialog_bg_alert);
            }
        } else {
            rlayoutInfo.setBackgroundResource(R.drawable.dialog_bg_alert);
        }

        // The whole row is the tap target, and the handler is replaced on every bind so it carries
        // the current entry.
        holder.itemView.setOnClickListener(v -> notifyItemClick(data, v));
    }

    private void notifyItemClick(ShopListEntry entry, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(entry);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShopListEntry entry);
    }

    /**
     * Stores the code only; visible rows change their highlight only when they are bound again.
     */
    public void setSelectedShopCode(String selectedShopCode) {
        this.selectedShopCode = selectedShopCode;
    }
}
