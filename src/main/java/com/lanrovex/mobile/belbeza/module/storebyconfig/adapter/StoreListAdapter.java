/*
 * Binds each store row. The first usable storefront and qualification images are read from
 * JSON-array strings and loaded with Glide. Name and address fall back to a dash, and the raw
 * distance string is shown in km or m. Comma-separated business and reception labels become tag
 * views in a FlexboxLayout, unless fromPage names the search list page, which shows the business
 * type name text instead. Row taps are forwarded by shop code to the ShopClickListener set through
 * setListener, which may be absent.
 */
package com.lanrovex.mobile.belbeza.module.storebyconfig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.StoreEntry;
import com.draleno.module.rpc.response.huilianapi.TagEntry;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 门店列表适配器
 */
public class StoreListAdapter extends BaseAdapter<StoreEntry> {
    // from：从哪个页面进入查看门店
    public String fromPage;

    /**
     * fromPage is only compared against "StoreSearchListActivity" while binding; any other value,
     * including null, gives the tag layout.
     */
    public StoreListAdapter(Context context, ArrayList<StoreEntry> datas, int layoutId, String fromPage) {
        super(context, datas, layoutId);
        this.fromPage = fromPage;
    }

    @Override
    public void bindItem(BaseViewHolder holder, StoreEntry bean, int position) {
        // Views are looked up on every bind, and rows are recycled, so each branch below sets its
        // view's state explicitly rather than relying on a fresh view.
        ImageView imgStore = (ImageView) holder.findView(R.id.img_store);
        ImageView imgQualification = (ImageView) holder.findView(R.id.img_qualification);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        TextView tvAddress = (TextView) holder.findView(R.id.tv_address);
        TextView tvDistance = (TextView) holder.findView(R.id.tv_distance);
        FlexboxLayout flexBox = (FlexboxLayout) holder.findView(R.id.flexbox);
        TextView labelBusinessTypeNameTv = (TextView) holder.findView(R.id.tv_labelBusinessTypeName);


        // 门店图片
        if (!TextUtils.isEmpty(bean.getStorefrontImage())) {
            // storefrontImage holds a JSON array of objects read as CarAttachEntry, and only the
            // first entry with a non-null dataImg is shown, e.g.
            // [{"dataImg":null},{"dataImg":"u2"}] loads u2. A string that is not a JSON array
            // makes getAsJsonArray throw; that is caught below and the placeholder colour is
            // shown.
            try {
                List<String> carDataImgList = dataImgs(bean.getStorefrontImage());

                if (!carDataImgList.isEmpty()) {
                    // CenterCrop runs before RoundedCorners, so the 4dp corners are cut on the
                    // already cropped bitmap that fills the view.
                    RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(
                            new CenterCrop(),
                            new RoundedCorners(DensityUtils.dp2px(context, 4))));

                    Glide.with(context).load(carDataImgList.get(0)).apply(requestOptions).into(imgStore);
                } else {
                    // The solid background colour is set in every failure path so a recycled row
                    // does not keep another store's photo.
                    imgStore.setImageResource(R.color.bg_color);
                }
            } catch (Exception e) {
                Log.e("StoreListAdapter", "Unexpected error", e);
                imgStore.setImageResource(R.color.bg_color);
            }
        } else {
            imgStore.setImageResource(R.color.bg_color);
        }


        // 资质图
        if (!TextUtils.isEmpty(bean.getQualificationLabelImageList())) {
            // Same parsing as the storefront image but without the crop and corner transform; the
            // first usable dataImg is loaded as is.
            try {
                List<String> carDataImgList = dataImgs(bean.getQualificationLabelImageList());

                if (!carDataImgList.isEmpty()) {
                    Glide.with(context).load(carDataImgList.get(0)).into(imgQualification);
                } else {
                    imgQualification.setImageResource(R.color.bg_color);
                }
            } catch (Exception e) {
                Log.e("StoreListAdapter", "Unexpected error", e);
                imgQualification.setImageResource(R.color.bg_color);
            }
        } else {
            imgQualification.setImageDrawable(null);
        }

        // 门店名称
        tvName.setText(TextFormatUtil.orDash(bean.getShopName()));

        // 地址
        tvAddress.setText(TextFormatUtil.orDash(bean.getShopAddress()));


        // 距离展示
        if (Utils.validateString(bean.getShopDistance())) {
            // shopDistance is a numeric string in metres. From 1000 up it is divided into
            // kilometres, e.g. "2345" gives 2.345, so formatOneDecimal("2.345") fills distance_km,
            // while "850" is passed to formatOneDecimal unchanged for distance_m.
            double distance = Double.parseDouble(bean.getShopDistance());
            if (distance >= 1000) {
                String distanceStr = FormatUtils2.formatOneDecimal(String.valueOf(distance / 1000));
                tvDistance.setText(context.getString(R.string.distance_km, distanceStr));
            } else {
                String distanceStr = FormatUtils2.formatOneDecimal(String.valueOf(bean.getShopDistance()));
                tvDistance.setText(context.getString(R.string.distance_m, distanceStr));
            }
        } else {
            tvDistance.setText("--");
        }

        // 业务标签 & 接标标签都不展示的时候,flexbox隐藏
        // 业务标签
        boolean hasBusinessLabel = !TextUtils.isEmpty(bean.getBusinessLabel());
        // This visibility is provisional: it is set to GONE below when every label trims to empty
        // or when fromPage is the search page.
        boolean hasReceptionLabel = !TextUtils.isEmpty(bean.getReceptionLabel());
        flexBox.setVisibility(hasBusinessLabel || hasReceptionLabel ? View.VISIBLE : View.GONE);
        labelBusinessTypeNameTv.setVisibility(View.GONE);


        // 展示标签
        // 业务标签,接标标签都为空,不展示
        List<TagEntry> tagEntries;
        if (flexBox.getVisibility() == View.VISIBLE) {
            tagEntries = new ArrayList<>();
            if (hasBusinessLabel) {
                // Labels are split on commas, trimmed, and empty pieces are dropped, so "a, b,,c"
                // yields tags a, b, c; reception labels are appended after business labels in the
                // same list.
                Arrays.stream(bean.getBusinessLabel().split(","))
                        .map(String::trim)
                        .filter(label -> !label.isEmpty())
                        .forEach(label -> tagEntries.add(new TagEntry(label, "businessLabel")));
            }

            if (hasReceptionLabel) {
                Arrays.stream(bean.getReceptionLabel().split(","))
                        .map(String::trim)
                        .filter(label -> !label.isEmpty())
                        .forEach(label -> tagEntries.add(new TagEntry(label, "businessLabel")));
            }

            if (!tagEntries.isEmpty()) {
                // On the search list page the tags are hidden and the business type name is shown
                // instead, with each comma widened to "  |  ", e.g. "x,y" reads "x  |  y".
                if ("StoreSearchListActivity".equals(fromPage)) {
                    flexBox.setVisibility(View.GONE);

                    // 业务小类名称
                    labelBusinessTypeNameTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getLabelBusinessTypeName())) {
                        if (bean.getLabelBusinessTypeName().contains(",")) {
                            labelBusinessTypeNameTv.setText(bean.getLabelBusinessTypeName().replace(",", "  |  "));
                        } else {
                            labelBusinessTypeNameTv.setText(bean.getLabelBusinessTypeName());
                        }
                    } else {
                        labelBusinessTypeNameTv.setText("");
                    }
                } else {
                    // On every other page the tags are drawn and the type name view is hidden.
                    addTags(tagEntries, flexBox);
                    labelBusinessTypeNameTv.setVisibility(View.GONE);
                }
            } else {
                flexBox.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind so the click uses this row's current bean; the
        // listener field is read at click time, so setListener may be called after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(StoreListAdapter.this) != null) {
                    getListener(StoreListAdapter.this).onShopClick(bean.getShopCode());
                }
            }
        });
    }

    /**
     * The non-null dataImg values of a JSON array of CarAttachEntry objects, in order. A string
     * that is not a JSON array throws; a malformed element is logged and skipped rather than
     * aborting the whole list.
     */
    private static List<String> dataImgs(String json) {
        Gson gson = new Gson();
        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
        List<String> carDataImgList = new ArrayList<>(jsonArray.size());
        for (JsonElement element : jsonArray) {
            try {
                CarAttachEntry attach = gson.fromJson(element, CarAttachEntry.class);
                if (attach != null && attach.getDataImg() != null) {
                    carDataImgList.add(attach.getDataImg());
                }
            } catch (JsonSyntaxException e) {
                Log.w("StoreListAdapter", "Invalid car attach entry: " + element, e);
            }
        }
        return carDataImgList;
    }

    /**
     * Rebuilds the tag views from scratch. removeAllViews runs first so recycled rows do not pile
     * up tags. Each TextView gets 4dp horizontal, 2dp top and 3dp bottom padding, plus an 8dp
     * right and 4dp bottom margin that spaces the tags as the flexbox wraps. A null or empty list
     * clears and hides the layout.
     */
    public final void addTags(List<TagEntry> markList, FlexboxLayout layoutPunchMark) {
        if (markList != null && markList.size() > 0) {
            layoutPunchMark.setVisibility(View.VISIBLE);
            layoutPunchMark.removeAllViews();
            for (int i = 0; i < markList.size(); i++) {
                TextView tvTag = new TextView(context);
                tvTag.setTextSize(10);
                tvTag.setText(markList.get(i).getName());
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                tvTag.setBackgroundResource(R.drawable.bg_tag_2_corner);
                tvTag.setGravity(4);
                tvTag.setPadding(ScreenUtils.dip2px(context, 4), ScreenUtils.dip2px(context, 2), ScreenUtils.dip2px(context, 4), ScreenUtils.dip2px(context, 3));

                int marginBottom = ScreenUtils.dip2px(context, 4);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, ScreenUtils.dip2px(context, 8), marginBottom);
                tvTag.setLayoutParams(params);
                layoutPunchMark.addView(tvTag);
            }
        } else {
            layoutPunchMark.removeAllViews();
            layoutPunchMark.setVisibility(View.GONE);
        }
    }


    /**
     * Null until setListener is called; row clicks are ignored while it is null.
     */
    public ShopClickListener listener;

    public void setListener(ShopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor used by the row click handler; it reads the field directly, so the adapter
     * passed must not be null.
     */
    public static ShopClickListener getListener(StoreListAdapter adapter) {
        return adapter.listener;
    }

    public interface ShopClickListener {
        void onShopClick(String shopCode);
    }
}
