/*
 * Shows one service branch's details, looked up by branch code and the caller's coordinates, and
 * lets the user call it, navigate to it, book an appointment and toggle it as a favorite. Startup
 * binds the views, reads the intent extras and sends a detail request; the success callback hands
 * the result to showDetail, which fills every widget and stores the entry and contact phone. The
 * click handler reads that stored state, so navigation, calling and the appointment type only work
 * as intended once the detail has arrived. Favorite requests change the shared collectState only
 * after the server reports success.
 */
package com.lanrovex.mobile.belbeza.module.supplierbranch.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualAppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.draleno.module.rpc.response.huilianapi.TagEntry;
import com.draleno.photoview.ViewPictureActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.view.text.TagTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import ui.tags.FlexTagAdapter;

import app.toast.ToastUtils;

/**
 * 服务网点详情
 */
public class SupplierBranchDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound once in initView; the request callbacks write to these, so they must be set before any
     * request is sent.
     */
    public TextView tvAddress, tvCollect, tvDistance, tvAppointName;
    public TagTextView tagName;
    public FlexboxLayout flexboxTags;
    public DetailItemView detailServeTime, detailServeRange, detailCarType, detailTag;
    public HorizontalScrollView scrollPhoto;
    public LinearLayout layPhoto, layBottom;
    public ImageView imgCollect;

    public static final String EXTRA_LONGITUDE = "Longitude";
    public static final String EXTRA_LATITUDE = "Latitude";
    public static final String EXTRA_SUPPLIER_BRANCH_CODE = "supplierBranchCode";

    /**
     * Stays null until a detail response succeeds; the navigation clicks check it and show a
     * no-data toast while it is null.
     */
    public NetListEntry netListEntry;
    /**
     * Passed through unchanged to the detail request, so it is null when the launching intent left
     * the extra out.
     */
    public String longitude;
    public String latitude;
    public String supplierBranchCode;
    //服务网点联系电话
    public String contactPhone;
    //是否收藏    1-收藏    0-非收藏
    public int collectState = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Views are bound before the extras are read, because reading the extras also starts the
     * detail request whose callback fills those views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_branch_detail);

        initView();
        readIntentExtras();
    }

    private void initView() {
        setTitle("服务网点详情");
        tagName = findViewById(R.id.tv_service_net_station_name);
        flexboxTags = findViewById(R.id.flexbox);
        tvAddress = findViewById(R.id.tv_station_address);
        tvDistance = findViewById(R.id.tv_distance);
        scrollPhoto = findViewById(R.id.scrollview_photo);
        layPhoto = findViewById(R.id.llayout_photo);
        detailServeTime = findViewById(R.id.tv_time);
        detailServeRange = findViewById(R.id.tv_serveRange);
        imgCollect = findViewById(R.id.img_collect);
        tvCollect = findViewById(R.id.tv_collect);
        layBottom = findViewById(R.id.llayout_bottom);
        tvAppointName = findViewById(R.id.tv_appoint_name);
        detailCarType = findViewById(R.id.tv_service_car_type);
        detailTag = findViewById(R.id.tv_tag);
        findViewById(R.id.layout_telephone).setOnClickListener(this);
        findViewById(R.id.layout_navigation).setOnClickListener(this);
        findViewById(R.id.llayout_collect).setOnClickListener(this);
        findViewById(R.id.btn_go_here).setOnClickListener(this);
        findViewById(R.id.layout_appointment).setOnClickListener(this);
    }

    /**
     * Each extra is null when absent; nothing here checks them before they are sent in the
     * request.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        longitude = intent.getStringExtra(EXTRA_LONGITUDE);
        latitude = intent.getStringExtra(EXTRA_LATITUDE);
        supplierBranchCode = intent.getStringExtra(EXTRA_SUPPLIER_BRANCH_CODE);
        //获取服务网点详情
        loadDetail();
    }

    /**
     * Builds the launch intent under the same extra keys that readIntentExtras reads back, so
     * callers never need the key strings.
     */
    public static Intent createIntent(Context context, String longitude, String latitude, String supplierBranchCode) {
        Intent intent = new Intent(context, SupplierBranchDetailActivity.class);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_SUPPLIER_BRANCH_CODE, supplierBranchCode);
        return intent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_telephone) {// 拨打电话
            // contactPhone is filled only by showDetail, so a tap before the detail loads passes
            // null to the dial helper.
            CallDialHelp.call(this, contactPhone);
        } else if (v.getId() == R.id.layout_navigation) {//导航
            if (netListEntry != null) {
                // Uses the coordinates and address returned by the server, not the longitude and
                // latitude this screen was launched with.
                MapNavigator.showMapNavigation(this, netListEntry.getLatitude(), netListEntry.getLongitude(), netListEntry.getAddress(), findViewById(R.id.parentView));
            } else {
                ToastUtils.showToast("暂无数据");
            }
        } else if (v.getId() == R.id.btn_go_here) {//去这里
            if (netListEntry != null) {
                MapNavigator.showMapNavigation(this, netListEntry.getLatitude(), netListEntry.getLongitude(), netListEntry.getAddress(), findViewById(R.id.parentView));
            } else {
                ToastUtils.showToast("暂无数据");
            }
        } else if (v.getId() == R.id.layout_appointment) {//预约
            // Logged-out users are sent to login instead; once they come back, the tap has to be
            // repeated.
            if (SessionUtils.isLoggedIn()) {
                // The booking type comes from the label text: showDetail sets it to the
                // annual-review wording only for supplier type "5", so every other branch, and any
                // tap before the detail arrives, opens the maintenance booking.
                if ("预约年审".equals(tvAppointName.getText().toString())) {
                    AnnualAppointmentActivity.Companion.start(this, supplierBranchCode, "SupplierBranchDetailActivity");
                } else {
                    //维保预约
                    Intent appointmentIntent = new Intent(this, AppointmentActivity.class);
                    appointmentIntent.putExtra("supplierBranchCode", supplierBranchCode);
                    appointmentIntent.putExtra("fromActivity", "SupplierBranchDetailActivity");
                    startActivity(appointmentIntent);
                }
            } else {
                SessionUtils.startLogin(this);
            }
        } else if (v.getId() == R.id.llayout_collect) {//收藏
            if (SessionUtils.isLoggedIn()) {
                // collectState 1 means already a favorite, so the tap removes it; any other value
                // adds it.
                if (1 == collectState) {
                    removeFavorite();
                } else {
                    addFavorite();
                }
            } else {
                SessionUtils.startLogin(this);
            }
        }
    }

    /**
     * 添加收藏
     */
    public final void addFavorite() {
        // The success branch mirrors the favorited styling in showDetail; the icon, label, colour
        // and collectState change only when the response carries no error flag, so a failed call
        // leaves the toggle as it was.
        ApiCallback<LanrovexApiBase<String>> addCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onError(Call<LanrovexApiBase<String>> call, boolean isConnectException) {
                super.onError(call, isConnectException);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> addFavoriteEntryLanrovexApi) {
                super.onSuccess(addFavoriteEntryLanrovexApi);
                if (!addFavoriteEntryLanrovexApi.isError()) {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_green);
                    tvCollect.setText("已收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.theme_color));
                    collectState = 1;
                    ToastUtils.showToast(addFavoriteEntryLanrovexApi.getMessage());
                } else {
                    ToastUtils.showToast(addFavoriteEntryLanrovexApi.getMessage());
                }
            }
        };

        // Assumes a cached login result exists; the click handler calls this only after the
        // logged-in check.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The "supplier_branch" argument marks the favorite as a branch; removeFavorite sends the
        // same value for the same code.
        RpcManager.getApi(BelbeZaNewApi.class)
                .addUserFavorites(token, supplierBranchCode, "supplier_branch")
                .enqueue(addCallback);
    }

    /**
     * 删除收藏
     */
    public final void removeFavorite() {
        // Undoes addFavorite: on success it restores the not-favorited icon, label and colour and
        // sets collectState to 0; the server message is shown either way.
        ApiCallback<LanrovexApiBase<String>> removeCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onError(Call<LanrovexApiBase<String>> call, boolean isConnectException) {
                super.onError(call, isConnectException);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> removeFavoriteEntryLanrovexApi) {
                super.onSuccess(removeFavoriteEntryLanrovexApi);
                if (!removeFavoriteEntryLanrovexApi.isError()) {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_black);
                    tvCollect.setText("收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.color_333333));
                    collectState = 0;
                    ToastUtils.showToast(removeFavoriteEntryLanrovexApi.getMessage());
                } else {
                    ToastUtils.showToast(removeFavoriteEntryLanrovexApi.getMessage());
                }
            }
        };

        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class)
                .delUserFavorites(token, supplierBranchCode, "supplier_branch")
                .enqueue(removeCallback);
    }

    /**
     * 获取服务网点详情
     */
    public final void loadDetail() {
        // A response without the error flag but with null data is treated like an error: its
        // message is shown and the bottom action bar is hidden.
        ApiCallback<LanrovexApiBase<NetListEntry>> callback = new ApiCallback<LanrovexApiBase<NetListEntry>>(this) {
            @Override
            public void onError(Call<LanrovexApiBase<NetListEntry>> call, boolean isConnectException) {
                super.onError(call, isConnectException);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<NetListEntry> netListEntryLanrovexApiBase) {
                super.onSuccess(netListEntryLanrovexApiBase);
                if (!netListEntryLanrovexApiBase.isError() && netListEntryLanrovexApiBase.getData() != null) {
                    //处理服务网点信息
                    showDetail(netListEntryLanrovexApiBase.getData());
                } else {
                    ToastUtils.showToast(netListEntryLanrovexApiBase.getMessage());
                    layBottom.setVisibility(View.GONE);
                }
            }
        };

        // Logged-out users still get the detail; the token stays null and the cached login result
        // is never read.
        String token = null;
        if (SessionUtils.isLoggedIn()) {
            token = CacheHelper.getCachedResult().getApp_stoken();
        }

        // "GCJ02" names the coordinate system of the longitude and latitude sent with the request.
        RpcManager.getApi(BelbeZaNewApi.class)
                .getSupplierBranchDetail(token, longitude, latitude, supplierBranchCode, "GCJ02")
                .enqueue(callback);

    }

    /**
     * 显示服务网点详情
     */
    public final void showDetail(NetListEntry netListEntry) {
        // An offline branch (status 0) only triggers a toast; the rest of the detail is still
        // shown and the actions stay active.
        if (netListEntry.getStatus() == 0) {
            ToastUtils.showToast("该网点已下线");
        }
        // Saved for the navigation clicks, which read the server's coordinates and address from
        // this field.
        this.netListEntry = netListEntry;
        tagName.setTagLocation(1);
        tagName.setText(TextFormatUtil.formatText(netListEntry.getBranchName()));
        tagName.setTextSpace(8);
        // The name view gets a one-item tag list holding the qualification type, shown as an icon.
        List<String> tagList = new ArrayList<>();
        tagList.add(netListEntry.getQualificationType());
        tagName.setTextTag(new FlexTagAdapter<String>(this, tagList) {
            @NonNull
            @Override
            public View getView(int position) {
                // Picks the icon by the parameter's qualification text; any other value, null
                // included, falls back to the first icon.
                View tagIcon = new View(getContext());
                if ("慧联认证".equals(netListEntry.getQualificationType())) {
                    tagIcon.setBackgroundResource(R.drawable.ic_branch_qualify_type_1);
                } else if ("远程授权".equals(netListEntry.getQualificationType())) {
                    tagIcon.setBackgroundResource(R.drawable.ic_branch_qualify_type_2);
                } else if ("合作站点".equals(netListEntry.getQualificationType())) {
                    tagIcon.setBackgroundResource(R.drawable.ic_branch_qualify_type_3);
                } else if ("签约站点".equals(netListEntry.getQualificationType())) {
                    tagIcon.setBackgroundResource(R.drawable.ic_branch_qualify_type_4);
                } else {
                    tagIcon.setBackgroundResource(R.drawable.ic_branch_qualify_type_1);
                }
                return tagIcon;
            }
        });

        //维保、年审标识
        if ("5".equals(netListEntry.getSupplierType())) {
            detailTag.setContentText("年审");
        } else if ("1".equals(netListEntry.getSupplierType())) {
            detailTag.setContentText("维保");
        }
        //更新服务网点位置
        TextFormatUtil.setTextSimple(tvAddress, netListEntry.getAddress());
        //服务网点联系电话
        contactPhone = netListEntry.getContactPhone();
        // Distance is taken as metres. Example: "1534" is 1534, at least 1000, so the string
        // "1.534" goes to formatOneDecimal and the kilometre unit is added; "850" is formatted as
        // it is and gets the metre unit. Values that fail validateString show "--".
        String distance = netListEntry.getDistance();
        if (Utils.validateString(distance)) {
            double meter = Double.parseDouble(distance);
            if (meter >= 1000) {
                tvDistance.setText(FormatUtils2.formatOneDecimal(meter / 1000 + "") + "公里");
            } else {
                tvDistance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else
            tvDistance.setText("--");


        //维保能力和动态评级都在这个控件中显示
        List<TagEntry> tagEntryList = new ArrayList<>();//最终集合
        List<TagEntry> serviceCapabilityList = new ArrayList<>();//维保能力标签集合
        List<TagEntry> dynamicList = new ArrayList<>();//动态评级标签集合

        // Labels come as a comma-separated string; each piece is trimmed. String.split drops
        // trailing empty pieces, but an inner empty piece such as in "A,,B" still becomes a tag
        // with empty text.
        if (!TextUtils.isEmpty(netListEntry.getServiceCapabilityLabel())) {
            String[] split = netListEntry.getServiceCapabilityLabel().split(",");
            for (String service : split) {
                serviceCapabilityList.add(new TagEntry(service.trim(), "serviceCapabilityLabel"));
            }
        }
        //最多添加4个维保能力标签
        if (serviceCapabilityList.size() > 4) {
            for (int j = 0; j < 4; j++) {
                tagEntryList.add(serviceCapabilityList.get(j));
            }
        } else {
            tagEntryList.addAll(serviceCapabilityList);
        }
        if (!TextUtils.isEmpty(netListEntry.getDynamicRatingLabel())) {
            String[] split = netListEntry.getDynamicRatingLabel().split(",");
            for (String dynamicRating : split) {
                dynamicList.add(new TagEntry(dynamicRating.trim(), "dynamicRatingLabel"));
            }
        }
        //最多添加4个动态评级标签
        if (dynamicList.size() > 4) {
            for (int k = 0; k < 4; k++) {
                tagEntryList.add(dynamicList.get(k));
            }
        } else {
            tagEntryList.addAll(dynamicList);
        }
        showTags(tagEntryList, flexboxTags);


        // The detail images arrive as a JSON array string; each element is read as a
        // CarAttachEntry and only its image URL is kept, in array order.
        try {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(netListEntry.getDetailImg()).getAsJsonArray();
            List<String> photosUrl = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                CarAttachEntry carAttachEntry = gson.fromJson(jsonElement, CarAttachEntry.class);
                photosUrl.add(carAttachEntry.getDataImg());
            }
            showPhotos(photosUrl, layPhoto);
        } catch (Exception e) {
        }
        detailServeTime.setContentText(netListEntry.getServeTime());
        //维保服务范围
        detailServeRange.setContentText(netListEntry.getServeRange());
        //维保车辆类型
        detailCarType.setContentText(netListEntry.getServeCarType());
        // Seeds the favorite toggle from the server; this styling must match what addFavorite and
        // removeFavorite apply, since the toggle later relies on collectState alone.
        collectState = netListEntry.getFavorites();
        if (1 == collectState) {
            imgCollect.setBackgroundResource(R.drawable.ic_collect_green);
            tvCollect.setText("已收藏");
            tvCollect.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            imgCollect.setBackgroundResource(R.drawable.ic_collect_black);
            tvCollect.setText("收藏");
            tvCollect.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // The label is only ever switched to annual review, never back, which is what the
        // appointment click checks.
        if ("5".equals(this.netListEntry.getSupplierType())) {
            tvAppointName.setText("预约年审");
        }
    }

    /**
     * Rebuilds the strip from scratch: old thumbnails are removed first, so loading again does not
     * duplicate images, and an empty or null list hides the scroll view.
     */
    private void showPhotos(final List<String> photoUrls, LinearLayout layAttachement) {
        if (photoUrls != null && photoUrls.size() > 0) {
            scrollPhoto.setVisibility(View.VISIBLE);
            layAttachement.removeAllViews();
            for (int i = 0; i < photoUrls.size(); i++) {
                // Copied into a final local so each click listener keeps its own position rather
                // than the loop's last value.
                final int index = i;
                ImageView image = new ImageView(this);
                // Each thumbnail is 120 by 90 dp; the 8 dp right padding makes the gap between
                // images, and Glide centre-crops and rounds the corners by 4.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 120), ScreenUtils.dip2px(this, 90));
                image.setLayoutParams(params);
                image.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
                Glide.with(this).load(photoUrls.get(i)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4))).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SupplierBranchDetailActivity.this, ViewPictureActivity.class);
                        // The viewer gets the whole URL list plus the tapped index, so it can open
                        // on that image and page through the rest.
                        intent.putExtra("pictureUrl", (Serializable) photoUrls);
                        intent.putExtra("position", index);
                        startActivity(intent);
                    }
                });
                layAttachement.addView(image);
            }
        } else {
            scrollPhoto.setVisibility(View.GONE);
            layAttachement.removeAllViews();
        }

    }

    /**
     * Visibility is switched on the flexboxTags field while the tag views go into the passed
     * layout; the only caller passes flexboxTags, so both are the same view.
     */
    public final void showTags(List<com.draleno.module.rpc.response.huilianapi.TagEntry> carTypeList, FlexboxLayout layoutCarType) {
        if (carTypeList != null && carTypeList.size() > 0) {
            flexboxTags.setVisibility(View.VISIBLE);
            layoutCarType.removeAllViews();
            for (int i = 0; i < carTypeList.size(); i++) {
                TextView tagView = new TextView(this);
                tagView.setTextSize(10);
                tagView.setText(carTypeList.get(i).getName());
                // Rating tags get the grey style; every other type, capability tags included, gets
                // the orange style.
                if ("dynamicRatingLabel".equals(carTypeList.get(i).getType())) {
                    tagView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                    tagView.setBackgroundResource(R.drawable.bg_tagview);
                } else {
                    tagView.setTextColor(ContextCompat.getColor(this, R.color.color_C67700));
                    tagView.setBackgroundResource(R.drawable.bg_tagview_orange);
                }
                tagView.setGravity(Gravity.CENTER);

                int vPadding = ScreenUtils.dip2px(this, 2);
                int hPadding = ScreenUtils.dip2px(this, 8);

                // The bottom padding is 3 dp against 2 dp at the top, so the tag text sits in a
                // slightly uneven box.
                tagView.setPadding(hPadding, vPadding, hPadding, ScreenUtils.dip2px(this, 3));
                int vMargin = ScreenUtils.dip2px(this, 4);
                int hMargin = 0;
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tag gets an 8 dp right margin and a 4 dp bottom margin, which spaces tags
                // across and down as the flexbox wraps them.
                layoutParams.setMargins(hMargin, 0, ScreenUtils.dip2px(this, 8), vMargin);
                tagView.setLayoutParams(layoutParams);
                layoutCarType.addView(tagView);
            }
        } else {
            // With no tags the row is hidden and emptied, so tags from an earlier load do not
            // remain on screen.
            flexboxTags.setVisibility(View.GONE);
            layoutCarType.removeAllViews();
        }
    }
}
