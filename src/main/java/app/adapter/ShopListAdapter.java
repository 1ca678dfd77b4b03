/*
 * Lists service shops, binding each ShopListEntry to a recycled row with its first voucher image,
 * certification icon, name, address, formatted distance, order flag, car-type tags and an
 * enter-shop button. Taps on that button reach the registered OnShopClickListener through
 * onEntryClick. Data arrives through setShops or addShops. Neither refreshes the view, so callers
 * call notifyDataSetChanged afterwards.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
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

public class ShopListAdapter extends BaseAdapter {
    /**
     * Starts empty. setShops swaps in the caller's list by reference, and addShops appends to
     * whatever list is current, so after setShops it appends into the caller's list.
     */
    public List<ShopListEntry> shopList = new ArrayList<>();

    public Context context;
    public OnShopClickListener clickListener;

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ShopListAdapter(Context context) {
        this.context = context;
    }

    public void addShops(List<ShopListEntry> shops) {
        shopList.addAll(shops);
    }

    public void setShops(List<ShopListEntry> shops) {
        this.shopList = shops;
    }

    public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
        this.clickListener = onShopClickListener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are inflated once and their views cached in a ViewHolder tag, so recycled rows skip
        // the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_service_merchants, null);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView);
            holder.authenticatedIcon = (ImageView) convertView.findViewById(R.id.img_isAuthentication);
            holder.nameText = (TextView) convertView.findViewById(com.example.keyboard.R.id.tv_name);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
            holder.distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
            holder.tagLayout = (FlowLayout) convertView.findViewById(R.id.flowLayout);
            holder.enterShopText = (TextView) convertView.findViewById(R.id.tv_enter_shop);
            holder.orderFlagText = (TextView) convertView.findViewById(R.id.tv_order_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ShopListEntry queryServiceFeeEntry = shopList.get(position);
        // Clearing first cancels any pending load from the row's previous shop, so a recycled row
        // doesn't keep the old image.
        Glide.with(context).clear(holder.image);
        if (TextUtils.isEmpty(queryServiceFeeEntry.getShopVoucher())) {
            holder.image.setBackgroundResource(R.drawable.ic_merchants_default);
        } else {
            // Any parse or load failure is swallowed, leaving the image cleared.
            try {
                Gson gson = new Gson();
                // getShopVoucher holds a JSON array of attachment objects; each is mapped to
                // CarAttachEntry and only its image URL is kept, and just the first URL is shown.
                JsonArray asJsonArray = new JsonParser().parse(queryServiceFeeEntry.getShopVoucher()).getAsJsonArray();
                List<String> voucherList = new ArrayList<>();
                for (JsonElement jsonElement : asJsonArray) {
                    CarAttachEntry carAttachEntry = gson.fromJson(jsonElement, CarAttachEntry.class);
                    voucherList.add(carAttachEntry.getDataImg());
                }
                // An empty array loads nothing, so the row keeps the cleared image.
                if (voucherList.size() > 0) {
                    // Centre-cropped, then rounded with a 4-pixel corner radius.
                    Glide.with(context).load(voucherList.get(0)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4))).into(holder.image);
                }
            } catch (Exception e) {
            }
        }
        // Only the exact string "1" counts as certified; null or any other value hides the icon.
        if("1".equals(queryServiceFeeEntry.getIsAuthentication())) {
            holder.authenticatedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.authenticatedIcon.setVisibility(View.GONE);
        }
        holder.nameText.setText(queryServiceFeeEntry.getShopName());
        holder.addressText.setText(queryServiceFeeEntry.getShopAddress());
        String s = queryServiceFeeEntry.getDistance();
        // Distances are in metres. "2350" is at least 1000, so 2350 / 1000 = 2.35 is passed as
        // "2.35" with the kilometre suffix, while "850" is formatted as given with the metre
        // suffix.
        if (Utils.validateString(s)) {
            double distance = Double.parseDouble(s);
            if (distance >= 1000) {
                holder.distanceText.setText("距您" + FormatUtils2.formatOneDecimal(distance / 1000 + "") + "公里");
            } else {
                holder.distanceText.setText("距您" + FormatUtils2.formatOneDecimal(s) + "米");
            }
        } else {
            // When validateString rejects the value, a no-data label is shown instead.
            holder.distanceText.setText("暂无数据");
        }

        if(!TextUtils.isEmpty(queryServiceFeeEntry.getOrderFlag()) && "1".equals(queryServiceFeeEntry.getOrderFlag())) {
            holder.orderFlagText.setVisibility(View.VISIBLE);
        } else {
            holder.orderFlagText.setVisibility(View.GONE);
        }

        // Tags are set only when the list is non-empty; otherwise the layout is cleared.
        if(queryServiceFeeEntry.getCarTypeList() != null && queryServiceFeeEntry.getCarTypeList().size() > 0) {
            List<ReviewDetailEntity> _tagList = new ArrayList<>();
            // Each car type becomes a label entity carrying the same string as type, type name and
            // label name.
            for(String tag : queryServiceFeeEntry.getCarTypeList()) {
                ReviewDetailEntity entity = new ReviewDetailEntity();
                entity.setLabelType(tag);
                entity.setLabelTypeName(tag);
                entity.setLabelName(tag);
                _tagList.add(entity);
            }
            // Spacing and colour are reapplied on every bind before the list is set.
            holder.tagLayout.setVerticalMargin(30);
            holder.tagLayout.setTextColor(com.example.keyboard.R.color.theme_color);
            holder.tagLayout.setHorizontalMargin(10);
            holder.tagLayout.setTextList(_tagList);
        } else {
            holder.tagLayout.removeAllViews();
        }
        // The lambda captures this row's entry, so a tap reports the shop bound now, not the one
        // the row first showed.
        holder.enterShopText.setOnClickListener(view -> onEntryClick(queryServiceFeeEntry, view));
        return convertView;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    public final void onEntryClick(ShopListEntry queryServiceFeeEntry, View view) {
        if(clickListener != null) {
            clickListener.onShopClick(queryServiceFeeEntry);
        }
    }

    /**
     * Receives the entry whose enter-shop button was tapped.
     */
    public interface OnShopClickListener {
        void onShopClick(ShopListEntry queryServiceFeeEntry);
    }

    /**
     * Holds the views found once per inflated row; getView stores it as the row's tag.
     */
    public static class ViewHolder {
        public ImageView image;
        public ImageView authenticatedIcon;
        public TextView nameText;
        public TextView addressText;
        public TextView distanceText;
        public TextView orderFlagText;
        public FlowLayout tagLayout;
        public TextView enterShopText;
    }
}
