/*
 * Fills each merchant row from a ShopListEntry: a cover image taken from the JSON in shopVoucher,
 * a verified badge, the name and address, a distance in metres or kilometres, and a flow of
 * car-type tags. Only the enter-shop button reports taps, through notifyItemClick to the listener
 * stored by setOnItemClickListener. The badge, distance and tags are set in every branch, so a
 * recycled row does not keep another merchant's values for them.
 */
package com.lanrovex.mobile.belbeza.module.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;
import com.draleno.module.rpc.response.huilianapi.ShopListEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belbeza.baseview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceMerchantsAdapter extends BaseAdapter<ShopListEntry> {

    public Context adapterContext;
    public OnItemClickListener onItemClickListener;

    public ServiceMerchantsAdapter(Context context, ArrayList<ShopListEntry> datas, int layoutId) {
        super(context, datas, layoutId);
        adapterContext = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ShopListEntry data, int position) {
        ImageView imageView = (ImageView) holder.findView(R.id.imageView);
        ImageView imgIsAuthentication = (ImageView) holder.findView(R.id.img_isAuthentication);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        TextView tvAddress = (TextView) holder.findView(R.id.tv_address);
        TextView tvDistance = (TextView) holder.findView(R.id.tv_distance);
        FlowLayout flowLayout = (FlowLayout) holder.findView(R.id.flowLayout);
        TextView tvEnterShop = (TextView) holder.findView(R.id.tv_enter_shop);

        // Clearing first cancels any load still running for the recycled view, so a late result
        // for an earlier row cannot land here.
        Glide.with(adapterContext).clear(imageView);
        // TextUtils.isEmpty is true for both null and "", and either case shows the default
        // merchant drawable as the background.
        if (TextUtils.isEmpty(data.getShopVoucher())) {
            imageView.setBackgroundResource(R.drawable.ic_merchants_default);
        } else {
            // Any parse failure is swallowed and leaves the image cleared, so malformed JSON
            // shows neither the default nor a picture.
            try {
                Gson gson = new Gson();
                // shopVoucher must be a JSON array; getAsJsonArray throws for an object or
                // primitive, and the catch below absorbs it.
                JsonArray jsonArray = new JsonParser().parse(data.getShopVoucher()).getAsJsonArray();
                List<String> images = new ArrayList<>();
                for (JsonElement jsonElement : jsonArray) {
                    CarAttachEntry entity = gson.fromJson(jsonElement, CarAttachEntry.class);
                    // Only dataImg of each element is collected; the first one becomes the cover.
                    images.add(entity.getDataImg());
                }
                // An empty array loads nothing, so the image stays cleared.
                if (images.size() > 0) {
                    Glide.with(adapterContext).load(images.get(0)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4))).into(imageView);
                }
            } catch (Exception e) {
            }
        }

        // The badge appears only for the exact string "1"; null, "0" or any other value hides it.
        if ("1".equals(data.getIsAuthentication())) {
            imgIsAuthentication.setVisibility(View.VISIBLE);
        } else {
            imgIsAuthentication.setVisibility(View.GONE);
        }
        tvName.setText(data.getShopName());
        tvAddress.setText(data.getShopAddress());
        String stringDistance = data.getDistance();
        // Utils.validateString is the only check before parseDouble, which throws
        // NumberFormatException for text it cannot read as a number.
        if (Utils.validateString(stringDistance)) {
            double distance = Double.parseDouble(stringDistance);
            // Values of 1000 or more are divided by 1000 and shown as kilometres; smaller ones are
            // shown as metres from the original string. For example, "2500" becomes the string
            // "2.5" before formatOneDecimal, while "850" is passed on as "850".
            if (distance >= 1000) {
                tvDistance.setText("距您" + FormatUtils2.formatOneDecimal("" + distance / 1000) + "公里");
            } else {
                tvDistance.setText("距您" + FormatUtils2.formatOneDecimal(stringDistance) + "米");
            }
        } else {
            tvDistance.setText("暂无数据");
        }
        // Each car type string becomes one tag entity whose type, type name and label all hold
        // that same string; a null or empty list hides the flow layout.
        if (data.getCarTypeList() != null && data.getCarTypeList().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            List<ReviewDetailEntity> entities = new ArrayList<>();
            for (String carType : data.getCarTypeList()) {
                ReviewDetailEntity payTypeModel = new ReviewDetailEntity();
                payTypeModel.setLabelType(carType);
                payTypeModel.setLabelTypeName(carType);
                payTypeModel.setLabelName(carType);
                entities.add(payTypeModel);
            }
            flowLayout.setVerticalMargin(30);
            flowLayout.setTextColor(R.color.theme_color);
            flowLayout.setHorizontalMargin(10);
            flowLayout.setTextList(entities);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        // Only the enter-shop button is wired; a tap elsewhere on the row does not reach the
        // listener.
        tvEnterShop.setOnClickListener(v -> notifyItemClick(data, v));
    }

    public final void notifyItemClick(ShopListEntry shopListEntry, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(shopListEntry);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShopListEntry entry);
    }
}
