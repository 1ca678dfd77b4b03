/*
 * Shows the detail page of one station, identified by a code passed in the launching intent.
 * onCreate binds the views first, then reads the stored current coordinates and the code, and
 * fires one asynchronous detail request. Only a successful response fills the page through
 * bindEntry and stores the station's name, position and phone in fields. The navigation icon, the
 * go-here row and the phone row read those fields when tapped. bindEntry turns flags into tag
 * chips, formats the distance, shows one photo cut from a stored address, lists goods through an
 * adapter and formats opening hours from JSON.
 */
package com.lanrovex.mobile.belbeza.module.methanol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.methanol.adapter.GoodsItemAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;
import com.draleno.photoview.ViewPictureActivity;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class MethanolDetailActivity extends BaseActivity {

    /**
     * Current position sent with the detail request, read from shared preferences as strings.
     */
    public String currentLatitude, currentLongitude;
    /**
     * Station position and contact details. They stay null until a successful detail response sets
     * them through the static setters, and the click handlers read them.
     */
    public String latitude, longitude;
    public String stationName, contactPhone;
    public String stationCode;
    public static final String STATION_CODE_EXTRA = "stationCode";
    public static final String LATITUDE_EXTRA = "latitude";
    public static final String LONGITUDE_EXTRA = "longitude";

    public TextView stationNameText;
    public HorizontalScrollView photoScrollView;
    public LinearLayout punchMarkLayout;
    public TextView addressText;
    public ImageView navigationIcon;
    public TextView distanceText;
    public LinearLayout photoLayout;
    public LinearLayout priceLayout;
    public RecyclerView goodsRecycler;
    public TextView refuelCarText;
    public TextView callBackText;
    public TextView timeText;
    public LinearLayout goHereLayout;
    public LinearLayout telephoneLayout;

    /**
     * Puts only the station code extra, which loadLocationArgs reads back.
     */
    public static void start(Context context, String stationCode
    ) {
        Intent intent = new Intent(context, MethanolDetailActivity.class);
        intent.putExtra(STATION_CODE_EXTRA, stationCode);
        context.startActivity(intent);
    }

    /**
     * These static helpers write fields of the given activity; the detail request's callback calls
     * them with the response data.
     */
    public static void setStationName(MethanolDetailActivity activity, String s) {
        activity.stationName = s;
    }

    public static void setContactPhone(MethanolDetailActivity activity, String s) {
        activity.contactPhone = s;
    }

    public static void setLatitude(MethanolDetailActivity activity, String s) {
        activity.latitude = s;
    }

    public static void setLongitude(MethanolDetailActivity activity, String s) {
        activity.longitude = s;
    }

    /**
     * Forwards to bindEntry, so the response's fields reach the views.
     */
    public static void showEntry(MethanolDetailActivity activity, MethanolEntry entry) {
        activity.bindEntry(entry);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methanol_detail);
        // Views must be found before the request starts, because its callback writes into them
        // through bindEntry.
        initView();
        loadLocationArgs();
    }

    private void initView() {
        setTitle("详情");
        stationNameText = findViewById(R.id.tv_station_name);
        punchMarkLayout = findViewById(R.id.layout_punch_mark);
        addressText = findViewById(R.id.tv_station_address);
        navigationIcon = findViewById(R.id.iv_navigation);
        distanceText = findViewById(R.id.tv_distance);
        photoScrollView = findViewById(R.id.scrollview_photo);
        photoLayout = findViewById(R.id.layout_photo);
        priceLayout = findViewById(R.id.layout_price);
        goodsRecycler = findViewById(R.id.recyclerView);
        refuelCarText = findViewById(R.id.tv_refluel_car);
        callBackText = findViewById(R.id.tv_callBack);
        timeText = findViewById(R.id.tv_time);
        goHereLayout = findViewById(R.id.layout_go_here);
        telephoneLayout = findViewById(R.id.layout_telephone);

        navigationIcon.setOnClickListener(this::onNavigateClick);
        goHereLayout.setOnClickListener(this::onGoHereClick);
        telephoneLayout.setOnClickListener(this::onTelephoneClick);

    }

    private void loadLocationArgs() {
        // When nothing is stored, the fixed default coordinates are sent instead.
        currentLatitude = SharedPrefUtil.getString("latitude", "39.916527");
        currentLongitude = SharedPrefUtil.getString("longitude", "116.397128");
        stationCode = getIntent().getStringExtra(STATION_CODE_EXTRA);
        // The request reads currentLatitude, currentLongitude and stationCode, so it runs only
        // after all three are set.
        requestStationDetail();
    }

    /**
     * Both navigation handlers pass the same station fields and the root view to MapNavigator.
     */
    private void onNavigateClick(View view) {
        MapNavigator.showMapNavigation(this, latitude, longitude, stationName, findViewById(R.id.parentView));
    }

    private void onGoHereClick(View view) {
        MapNavigator.showMapNavigation(this, latitude, longitude, stationName, findViewById(R.id.parentView));
    }

    private void onTelephoneClick(View view) {
        CallDialHelp.call(this, contactPhone);
    }


    private void showPhotos(List<String> photoUrls, LinearLayout layAttachement) {
        // A null or empty list hides the scroller and clears old thumbnails.
        if (photoUrls == null || photoUrls.size() <= 0) {
            photoScrollView.setVisibility(View.GONE);
            layAttachement.removeAllViews();
            return;
        }
        photoScrollView.setVisibility(View.VISIBLE);
        layAttachement.removeAllViews();
        // Each URL becomes a 120 by 90 dp thumbnail with an 8 dp right gap, loaded with centre
        // crop and 4 px rounded corners, and it falls back to an error drawable if loading fails.
        for (int i = 0; i < photoUrls.size(); i++) {
            ImageView imageAttachement = new ImageView(this);
            // The loop index is copied into a final local so the click listener can open the
            // viewer at this photo.
            final int index = i;
            imageAttachement.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 120), ScreenUtils.dip2px(this, 90)));
            imageAttachement.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
            Glide.with(this).load(photoUrls.get(i)).error(R.drawable.bg_empty_illegal_hotspot)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4))
                    ).into(imageAttachement);
            imageAttachement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MethanolDetailActivity.this, ViewPictureActivity.class);
                    // The whole list is passed, cast to Serializable, together with the tapped
                    // position.
                    intent.putExtra("pictureUrl", (Serializable) photoUrls);
                    intent.putExtra("position", index);
                    startActivity(intent);
                }
            });
            layAttachement.addView(imageAttachement);
        }
    }

    private void showPunchMarks(List<String> punchMarkDetailBeans, LinearLayout layoutPunchMark) {
        // Same clearing as showPhotos: an empty or null list removes old chips and hides the row.
        if (punchMarkDetailBeans == null || punchMarkDetailBeans.size() <= 0) {
            layoutPunchMark.removeAllViews();
            layoutPunchMark.setVisibility(View.GONE);
            return;
        }
        layoutPunchMark.setVisibility(View.VISIBLE);
        // Views are removed before adding so rebinding does not stack chips from an earlier
        // response.
        layoutPunchMark.removeAllViews();
        for (int i = 0; i < punchMarkDetailBeans.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextSize(12);
            textView.setText(punchMarkDetailBeans.get(i));
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            textView.setBackgroundResource(R.drawable.bg_tagview);
            // Tag text is centered within its background.
            textView.setGravity(Gravity.CENTER);
            // Chips get 8 dp side padding, 2 dp top and 3 dp bottom padding, and an 8 dp gap after
            // each.
            textView.setPadding(ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 2), ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 3));
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dip2px(this, 8), 0);
            textView.setLayoutParams(layoutParams);
            layoutPunchMark.addView(textView);
        }
    }

    // Decodes the URL and cuts it off just before its "Expires=" parameter.
    public final String extractPhotoUrl(String url) {
        // Any decoding failure is caught and printed, and the method then returns null.
        try {
            String decodedPart = URLDecoder.decode(url, "UTF-8");
            // The cut starts at the fixed photo-host prefix, so anything before it in the decoded
            // text is dropped. If the prefix or Expires= is missing, the method returns null.
            int startIndex = decodedPart.indexOf("https://station-photos.example");
            if (startIndex != -1) {
                int endIndex = decodedPart.indexOf("Expires=", startIndex);
                if (endIndex != -1) {
                    // endIndex minus one also drops the separator before Expires=, so a decoded
                    // ...photo.jpg?Expires=123 yields ...photo.jpg.
                    return decodedPart.substring(startIndex, endIndex - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Joins the first time range of each weekday key "1" to "7".
    public final String formatOpeningHours(String openingHoursJson) {
        // Returns "--" for empty input, on a parse error, and when no weekday key holds a range.
        String result = "--";
        try {
            if (TextUtils.isEmpty(openingHoursJson)) {
                return "--";
            }

            JSONObject hoursObj = new JSONObject(openingHoursJson);
            StringBuilder sb = new StringBuilder();

            // Only keys "1" through "7" are read, in that order, and any later ranges of a day are
            // ignored.
            for (int i = 1; i <= 7; i++) {
                String day = String.valueOf(i);

                if (hoursObj.has(day)) {
                    JSONArray ranges = hoursObj.getJSONArray(day);
                    if (ranges != null && ranges.length() > 0) {
                        // Example: {"1":["08:00-20:00","21:00-22:00"],"3":["09:00-18:00"]} gives
                        // "08:00-20:00, 09:00-18:00".
                        String firstRange = ranges.getString(0);
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(firstRange);
                    }
                }
            }

            if (sb.length() > 0) {
                result = sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public final void requestStationDetail() {
        // The callback is bound to this activity; onFinish only delegates to the base class.
        ApiCallback<LanrovexApiBase<MethanolEntry>> apiCallback = new ApiCallback<LanrovexApiBase<MethanolEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<MethanolEntry>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<MethanolEntry> result) {
                super.onSuccess(result);
                // An error flag or missing data shows the server message and leaves the page and
                // the stored fields untouched.
                if (result.isError() || result.getData() == null) {
                    ToastUtils.showToast(result.getMessage());
                    return;
                }
                // The page is bound first. Then the name, position and phone used by the click
                // handlers are stored, with latitude and longitude turned into strings by
                // concatenation.
                showEntry(MethanolDetailActivity.this, result.getData());
                setStationName(MethanolDetailActivity.this, result.getData().getStationName());
                setLatitude(MethanolDetailActivity.this, result.getData().getLatitude() + "");
                setLongitude(MethanolDetailActivity.this, result.getData().getLongitude() + "");
                setContactPhone(MethanolDetailActivity.this, result.getData().getContactPhone());
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The token comes from the cached session result. The call is queued asynchronously, so
        // onCreate returns before any data arrives.
        api.getOilStationInfoByCode(currentLongitude, currentLatitude, token, stationCode).enqueue(apiCallback);
    }

    @SuppressLint("SetTextI18n")
    public final void bindEntry(MethanolEntry entry) {
        stationNameText.setText(entry.getStationName());
        List<String> tabList = new ArrayList<>();
        // Each flag is checked for null before comparing with 1, so a missing flag adds no chip.
        // The additive flag adds one of two chips whenever it is present.
        if (entry.getIsInsured() != null && 1 == entry.getIsInsured()) {
            tabList.add("远程车辆专享价");
        }
        if (entry.getIsOnlineInvoiced() != null && 1 == entry.getIsOnlineInvoiced()) {
            tabList.add("线上开票");
        }
        if (entry.getIsNeedAdditive() != null) {
            if (1 == entry.getIsNeedAdditive()) {
                tabList.add("需要添加剂");
            } else tabList.add("不需要添加剂");
        }
        showPunchMarks(tabList, punchMarkLayout);
        addressText.setText(entry.getAddress());
        String distance = entry.getDistance();
        if (Utils.validateString(distance)) {
            // Distance is in metres. For example, 1530 becomes 1.53 and is shown with a kilometre
            // suffix, while 850 is formatted as is with a metre suffix.
            double dis = Double.parseDouble(distance);
            if (dis >= 1000) {
                distanceText.setText(FormatUtils2.formatOneDecimal(String.valueOf(dis / 1000)) + "公里");
            } else {
                distanceText.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else distanceText.setText("暂无数据");

        // Only one photo is shown, cut from the stored address by extractPhotoUrl.
        if (!TextUtils.isEmpty(entry.getStationPhoto())) {
            photoScrollView.setVisibility(View.VISIBLE);
            List<String> photos = new ArrayList<>();
            photos.add(extractPhotoUrl(entry.getStationPhoto()));
            showPhotos(photos, photoLayout);
        } else photoScrollView.setVisibility(View.GONE);

        if (entry.getGoodsDetailList() != null && entry.getGoodsDetailList().size() > 0) {
            priceLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each bind, replacing any earlier
            // ones.
            goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
            GoodsItemAdapter goodsIteAdapter = new GoodsItemAdapter(this, (ArrayList) entry.getGoodsDetailList(), R.layout.itemlist_goods);
            goodsRecycler.setAdapter(goodsIteAdapter);
        } else priceLayout.setVisibility(View.GONE);

        refuelCarText.setText("可加注车辆：" + TextFormatUtil.orDash(entry.getSupportSeriesName()));
        // callBack values 0, 1 and 2 each choose a fixed answer label; null or any other value
        // shows a dash.
        if (entry.getCallBack() != null && entry.getCallBack() == 0) {
            callBackText.setText("是否需要电联：" + "需要");
        } else if (entry.getCallBack() != null &&  1 == entry.getCallBack()) {
            callBackText.setText("是否需要电联：" + "不需要");
        } else if (entry.getCallBack() != null && 2 == entry.getCallBack()) {
            callBackText.setText("是否需要电联：" + "节假日提前沟通");
        } else callBackText.setText("是否需要电联：" + "--");

        timeText.setText("营业时间：" + formatOpeningHours(entry.getOpeningHours()));
    }
}
