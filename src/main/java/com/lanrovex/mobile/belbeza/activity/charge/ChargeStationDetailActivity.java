/*
 * Shows one charging station's details. onCreate binds the views, reads the operator id, station
 * id and the caller's coordinates from the launch Intent, and then requests the station detail.
 * When that request succeeds, its callback stores the response in stationDetail and renders the
 * name, address, rating, distance, tags, photos, favorite state, tabs and any company-limit
 * dialog. The tabs are a details page plus fast- and slow-charge lists when their counts are
 * positive; they are built once and shown through a ViewPager2 linked to the TabLayout. Every
 * click goes through onClick. Several handlers read stationDetail, stationLat, stationLng and
 * navStationName, which stay null until the detail request has succeeded.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.FragmentAdapter;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.huilianapi.CompanyLimitEntity;
import com.draleno.module.rpc.response.huilianapi.ConnectorInfo;
import com.draleno.photoview.ViewPictureActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belbeza.baseview.DialogHelper;

import app.model.StationEnableEvent;
import app.toast.ToastUtils;

import api.RpcManager;

import events.EventCenter;

import popup.ImageSourcePopup;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 电站详情（新版）
 */
public class ChargeStationDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * readIntentExtras copies these identifiers and caller coordinates from the launch Intent.
     * They are sent unchanged to the detail request, and the two ids are also passed to the
     * connector tabs and to the connector count request.
     */
    public String operatorId;
    public String stationId;
    public String longitude;
    public String latitude;

    public TextView tvStationName;
    public TextView tvStationAddress;
    public TextView tvDistance;
    /**
     * layUnavailable and tvCopyWrite together form the warning banner, and only
     * updateUnavailableBanner changes its visibility or text.
     */
    public LinearLayout layScan, layGoHere, layUnavailable;
    public TextView tvCopyWrite;
    public HorizontalScrollView scrollPhoto;
    public LinearLayout layPhoto;
    public LinearLayout layStar;
    public TextView tvStarLevel;
    public TextView tvReviewCount;
    public LinearLayout  layPunchMark;
    /**
     * These are the favorite toggle views. renderStationDetail, addFavorite and cancelFavorite
     * each set their icon, text and colour so that they match favoriteState.
     */
    public LinearLayout layCollect;
    public ImageView imgCollect;
    public TextView tvCollect;
    public LinearLayout layNearDate;
    public TextView tvNearDate;
    public TextView tvGuide;

    // TabLayout 相关
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * tabTitles and tabFragments are parallel lists: the title at index i labels the fragment at
     * index i. The mediator in showStationTabs looks up titles by ViewPager2 position, so both
     * lists must be filled in the same order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    /** Intent Key*/
    public static final String OPERATOR_ID_KEY = "operatorid";
    public static final String STATION_ID_KEY = "stationid";
    public static final String LONGITUDE_KEY = "Longitude";
    public static final String LATITUDE_KEY = "Latitude";

    /**
     * Holds the raw status string from the last rendered detail response, and
     * updateUnavailableBanner branches on it. It stays null until a detail response has been
     * rendered.
     */
    public String stationStatus;
    /**
     * Guide text shown in a dialog when tvGuide is tapped. renderStationDetail hides tvGuide when
     * this text is empty.
     */
    public String siteGuide;
    /**
     * stationName is copied to the clipboard on long press, and navStationName is passed to map
     * navigation. Both come from the same detail field but are set at different points of the
     * success callback.
     */
    public String stationName;
    public String navStationName;
    /**
     * Holds the last successful detail response, or null before any request has succeeded.
     * onClick, openScanner and the favorite handler check it for null before use.
     */
    public GetStationDetailById stationDetail;
    /**
     * A value of 1 means the station is in the user's favorites; any other value means it is not.
     * onClick reads it to choose between addFavorite and cancelFavorite.
     */
    public int favoriteState = 0;

    /**
     * A permission-explanation popup shown over root_view while the camera permission request is
     * pending. openScanner reuses it across taps when it is already an ImageSourcePopup.
     */
    public PopupWindow popup = null;

    public int state = 0;

    /**
     * Station coordinates from the detail response, passed to map navigation. Both stay null until
     * the detail request has succeeded.
     */
    public String stationLat, stationLng;

    /**
     * 启动电站详情页面
     * @param activity 调用页面
     * @param operatorId 运营商Id
     * @param stationId 电站Id
     */
    public static Intent createIntent(Activity activity,
                                         String operatorId,
                                         String stationId,
                                         @Nullable String longitude,
                                         @Nullable String latitude) {
        // longitude and latitude may be null. They are stored as-is, read back by readIntentExtras
        // and forwarded unchanged to getstationdetailbyid, alongside the two ids.
        Intent intent = new Intent(activity, ChargeStationDetailActivity.class);
        intent.putExtra(OPERATOR_ID_KEY, operatorId);
        intent.putExtra(STATION_ID_KEY, stationId);
        intent.putExtra(LONGITUDE_KEY, longitude);
        intent.putExtra(LATITUDE_KEY, latitude);

        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. Views must be bound before any callback renders into them, and the
        // Intent extras must be read before loadStationDetail uses operatorId, stationId and the
        // coordinates.
        setContentView(R.layout.activity_charge_station_detail_new);
        initView();
        readIntentExtras();
        loadStationDetail(operatorId, stationId, longitude, latitude);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        setTitle("电站详情");
        tvStationName = findViewById(R.id.tv_charge_station_name);
        tvStationAddress = findViewById(R.id.tv_charge_station_address);
        layStar = findViewById(R.id.layout_star);
        layStar.setOnClickListener(this);

        tvStarLevel = findViewById(R.id.tv_star_level);
        tvReviewCount = findViewById(R.id.tv_review_count);
        tvDistance = findViewById(R.id.tv_distance);
        layNearDate = findViewById(R.id.layout_near_date);
        tvNearDate = findViewById(R.id.tv_near_date);
        layScan = findViewById(R.id.rl_scan);
        layGoHere = findViewById(R.id.btn_go_here);
        layCollect = findViewById(R.id.llayout_collect);
        imgCollect = findViewById(R.id.img_collect);
        tvCollect = findViewById(R.id.tv_collect);
        tvGuide = findViewById(R.id.tv_guide);
        tvGuide.setOnClickListener(this);

        layCollect.setOnClickListener(this);
        layScan.setOnClickListener(this);
        layGoHere.setOnClickListener(this);
        findViewById(R.id.iv_navigation).setOnClickListener(this);
        // Long press copies the station name to the clipboard. It does nothing until a rendered
        // detail has set stationName, and it returns false, so the long click is not reported as
        // consumed.
        tvStationName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null && !TextUtils.isEmpty(stationName)) {
                    ClipData clipData = ClipData.newPlainText(stationName, stationName);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showToast("复制电站名称成功");
                }

                return false;
            }
        });

        layUnavailable = findViewById(R.id.llayout_unavailable);
        tvCopyWrite = findViewById(R.id.tv_copy_write);

        scrollPhoto = findViewById(R.id.scrollview_photo);
        layPhoto = findViewById(R.id.llayout_photo);



        layPunchMark = findViewById(R.id.layout_punch_mark);

        // tabLayout and viewPager are only linked later, the first time showStationTabs builds the
        // tabs.
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    /**
     * 根据电站状态和枪口数量展示不可用提示
     */
    public final void updateUnavailableBanner(int unavailableTerminalCount) {
        // An empty status and status "50" are handled alike: the banner shows only when
        // unavailableTerminalCount is positive. For example, a count of 2 shows the partial-outage
        // text and a count of 0 hides the banner. Any other status shows the banner whatever the
        // count, with its own text for "1", "5" and "6"; other statuses get a general text.
        if (TextUtils.isEmpty(stationStatus)) {
            if (unavailableTerminalCount > 0) {
                layUnavailable.setVisibility(View.VISIBLE);
                tvCopyWrite.setText("该场站有部分电桩停用/故障，请在电桩列表中查看对应枪口状态。");
            } else {
                layUnavailable.setVisibility(View.GONE);
            }
        } else {
            if ("50".equals(stationStatus)) {
                if (unavailableTerminalCount > 0) {
                    layUnavailable.setVisibility(View.VISIBLE);
                    tvCopyWrite.setText("该场站有部分电桩停用/故障，请在电桩列表中查看对应枪口状态。");
                } else {
                    layUnavailable.setVisibility(View.GONE);
                }
            } else {
                layUnavailable.setVisibility(View.VISIBLE);
                if ("1".equals(stationStatus)) {
                    tvCopyWrite.setText("电站建设中,不可用");
                } else if ("5".equals(stationStatus)) {
                    tvCopyWrite.setText("电站已关闭,不可用");
                } else if ("6".equals(stationStatus)) {
                    tvCopyWrite.setText("电站维护中,不可用");
                } else {
                    tvCopyWrite.setText("电站不可用");
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void renderStationDetail(GetStationDetailById stationDetail) {
        // The tabs are built before the field rendering below, so they already exist when the
        // remaining views are filled in.
        try {
            // 展示电站Tab
            showStationTabs(stationDetail);

            DecimalFormat df = new DecimalFormat("#0.0000");

            if (null != stationDetail) {
                // stationStatus must be assigned before updateUnavailableBanner reads it. The
                // count of 0 passed here means that, at this point, the banner only appears for
                // statuses other than empty or "50".
                stationStatus = stationDetail.getStationStatus();
                updateUnavailableBanner(0);

                stationName = stationDetail.getStationName();
                TextFormatUtil.setTextSimple(tvStationName, stationName);

                TextFormatUtil.setTextSimple(tvStationAddress, stationDetail.getAddress());

                // The rating row is hidden only when the star level is null and the review count
                // is empty; if either is present, the row stays visible.
                if (stationDetail.getStarLevel() == null && TextUtils.isEmpty(stationDetail.getReviewCount())) {
                    layStar.setVisibility(View.GONE);
                } else {
                    layStar.setVisibility(View.VISIBLE);
                }
                tvStarLevel.setText(stationDetail.getStarLevel() + "");
                tvReviewCount.setText(stationDetail.getReviewCount() + "条评论");

                // The distance arrives as a string in metres and is checked with
                // Utils.validateString. From 1000 upward it is divided by 1000 and shown in
                // kilometres: "1523" becomes 1.523, goes through FormatUtils2.formatOneDecimal and
                // gets the 公里 unit. "850" is formatted as it is and gets 米.
                String distance = stationDetail.getDistance();
                if (Utils.validateString(distance)) {
                    double distanceDouble = Double.parseDouble(distance);
                    if (distanceDouble >= 1000) {
                        tvDistance.setText(FormatUtils2.formatOneDecimal(distanceDouble / 1000.0 + "") + "公里");
                    } else {
                        tvDistance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
                    }
                } else {
                    tvDistance.setText("暂无数据");
                }

                siteGuide = stationDetail.getSiteGuide();
                if (!TextUtils.isEmpty(siteGuide)) {
                    tvGuide.setVisibility(View.VISIBLE);
                } else {
                    tvGuide.setVisibility(View.GONE);
                }

                // The tags are collected in the order of the checks below: operator name,
                // location, parking fee rule, then the stay-fee waiver. showPunchMarks lays them
                // out left to right in that order.
                List<String> lablelList = new ArrayList<>();
                if (!TextUtils.isEmpty(stationDetail.getOperatorName())) {
                    lablelList.add(stationDetail.getOperatorName());
                }

                if (!TextUtils.isEmpty(stationDetail.getStationLocation())) {
                    String lable = "";
                    // Location code "0" maps to the ground tag and "1" to the underground-garage
                    // tag.
                    if ("0".equals(stationDetail.getStationLocation())) {
                        lable = "地面";
                    } else if ("1".equals(stationDetail.getStationLocation())) {
                        lable = "地库";
                    }
                    lablelList.add(lable);
                }
                if (!TextUtils.isEmpty(stationDetail.getParkingFeeConcessions())) {
                    String lable = "";
                    //是否减免停车费，0-收费，1-不收费;2-限时免费
                    if ("2".equals(stationDetail.getParkingFeeConcessions())) {
                        lable = "限时免费停车";
                    }else if ("1".equals(stationDetail.getParkingFeeConcessions())) {
                        lable = "停车免费";
                    } else if ("0".equals(stationDetail.getParkingFeeConcessions())) {
                        lable = "停车收费";
                    }

                    lablelList.add(lable);
                }

                // Only a stay fee of exactly "0" adds the waiver tag; any other value adds
                // nothing.
                if (!TextUtils.isEmpty(stationDetail.getStayFee())) {
                    if ("0".equals(stationDetail.getStayFee())) {
                        lablelList.add("免占位费");
                    }
                }
                showPunchMarks(lablelList, layPunchMark);

                // The nearest-charge row is only ever made visible here. When the info is empty,
                // the row keeps whatever visibility the layout gave it.
                if (!TextUtils.isEmpty(stationDetail.getNearestChargeInfo())){
                    layNearDate.setVisibility(View.VISIBLE);
                    tvNearDate.setText(stationDetail.getNearestChargeInfo());
                }
                // favoriteState is overwritten from the response on every render, so it follows
                // the server value until a later local toggle changes it.
                favoriteState = stationDetail.getIsFavorite();
                if (1 == favoriteState) {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_green);
                    tvCollect.setText("已收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_black);
                    tvCollect.setText("收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            // 电站描述图片
            Gson gson = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> photoUrls = gson.fromJson(stationDetail.getPictures(), listType);
            List<CarAttachEntry> carAttachEntries = new ArrayList<>();
            for (int i = 0; null != photoUrls && i < photoUrls.size(); i++) {
                CarAttachEntry attach = new CarAttachEntry();
                attach.setDataImg(photoUrls.get(i));
                carAttachEntries.add(attach);
            }
            showPhotos(photoUrls, layPhoto);

            // The limit dialog appears only when the flag is "1" and a companyLimit JSON string is
            // present. That string is parsed into CompanyLimitEntity, and each non-empty part of
            // it adds one clause to the message.
            if (!TextUtils.isEmpty(stationDetail.getIsCompanyChargeLimit())) {
                // 企业车队限时限价规则：1-启用
                if ("1".equals(stationDetail.getIsCompanyChargeLimit())
                        && !TextUtils.isEmpty(stationDetail.getCompanyLimit())) {
                    Gson limitGson = new Gson();
                    CompanyLimitEntity companyLimitEntity =
                            limitGson.fromJson(stationDetail.getCompanyLimit(), CompanyLimitEntity.class);
                    if (null != companyLimitEntity) {
                        String operatorLimit = "";
                        if (!TextUtils.isEmpty(companyLimitEntity.getOperatorLimit())) {
                            operatorLimit = companyLimitEntity.getOperatorLimit();
                        }
                        String priceLimit = "";
                        if (!TextUtils.isEmpty(companyLimitEntity.getPriceLimit())) {
                            priceLimit = companyLimitEntity.getPriceLimit();
                        }
                        String timeLimit = "";
                        if (!TextUtils.isEmpty(companyLimitEntity.getTimeLimit())) {
                            timeLimit = companyLimitEntity.getTimeLimit();
                        }

                        // Each highlighted value records its start offset before it is appended,
                        // so the colour span covers only that value; SPAN_EXCLUSIVE_EXCLUSIVE
                        // keeps the fixed text appended afterwards uncoloured. For example, with
                        // operator X, price 1.2 and time 08:00-18:00 the message reads
                        // 请在X桩企公司，充电单价小于1.2元/度时，08:00-18:00时段范围内充电, with X, 1.2 and 08:00-18:00 in
                        // colour.
                        SpannableStringBuilder spannable = new SpannableStringBuilder();
                        @ColorInt
                        int mColor = Color.parseColor("#009f90");
                        if (!TextUtils.isEmpty(operatorLimit)) {
                            spannable.append("请在");
                            int operatorStart = spannable.length();
                            spannable.append(operatorLimit);
                            // 改变文本颜色
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mColor);
                            spannable.setSpan(colorSpan, operatorStart, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.append("桩企公司，");
                        }

                        if (!TextUtils.isEmpty(priceLimit)) {
                            spannable.append("充电单价小于");
                            int priceStart = spannable.length();
                            spannable.append(priceLimit);
                            // 改变文本颜色
                            ForegroundColorSpan uniformPriceColorSpan = new ForegroundColorSpan(mColor);
                            spannable.setSpan(uniformPriceColorSpan, priceStart, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.append("元/度时，");
                        }

                        if (!TextUtils.isEmpty(timeLimit)) {
                            int timeStart = spannable.length();
                            spannable.append(timeLimit);
                            // 改变文本颜色
                            ForegroundColorSpan timeColorSpan = new ForegroundColorSpan(mColor);
                            spannable.setSpan(timeColorSpan, timeStart, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.append("时段范围内");
                        }

                        // The trailing 充电 is always appended, so if all three parts are empty the
                        // message is just that word.
                        spannable.append("充电");

                        new DialogHelper.DialogHelperBuilder(ChargeStationDetailActivity.this)
                                .setTitle("该电站不符合企业车队限时限价规则，仅可使用个人电卡充电")
                                .setMessage(spannable)
                                .enableHideNegative()
                                .setPositiveText("知道了")
                                .buildAndShow();
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * 展示电站Tab
     */
    public final void showStationTabs(GetStationDetailById stationDetail) {
        // Tabs are built only while tabFragments is empty. Later calls therefore do not add
        // duplicate fragments or attach a second mediator, for example a null call after a failed
        // request followed by a render.
        if (null == tabFragments || tabFragments.size() == 0) {
            // Both counts default to "0", so a null detail produces only the details tab.
            String highSpeedConnectorCount = "0";
            String lowSpeedConnectorCount = "0";
            if (null != stationDetail) {
                highSpeedConnectorCount = stationDetail.getHighSpeedConnectorCount();
                lowSpeedConnectorCount = stationDetail.getLowSpeedConnectorCount();
            }
            tabTitles.clear();
            tabTitles.add("电站详情");
            // The details tab is always first and receives the detail object, which may be null.
            tabFragments.add(ChargeDetailFragment.newInstance(stationDetail));

            // The counts are strings parsed with Integer.parseInt. For example, high "4" and low
            // "0" give the titles 电站详情 and 快充(4), backed by two fragments.
            if (!TextUtils.isEmpty(highSpeedConnectorCount) && Integer.parseInt(highSpeedConnectorCount) > 0) {
                tabTitles.add("快充(" + highSpeedConnectorCount + ")");
                tabFragments.add(FastChargeFragment.newInstance(operatorId, stationId));
            }

            if (!TextUtils.isEmpty(lowSpeedConnectorCount) && Integer.parseInt(lowSpeedConnectorCount) > 0) {
                tabTitles.add("慢充(" + lowSpeedConnectorCount + ")");
                tabFragments.add(SlowChargeFragment.newInstance(operatorId, stationId));
            }

            // The adapter is given the same tabFragments list, so its page indices line up with
            // tabTitles.
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), tabFragments);
            viewPager.setAdapter(fragmentAdapter);

            // attach() comes after setAdapter because the mediator creates one tab per adapter
            // page and labels each one from tabTitles by position.
            new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // 设置 Tab 标题
                    tab.setText(tabTitles.get(position));
                }
            }).attach();

            // 添加 TabLayout 的选中监听器
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // Selection is shown by rebuilding the tab text as a SpannableString, with a bold
                // or normal StyleSpan covering the whole trimmed text.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // 获取Tab上的文本并加粗
                    if (null != tab && null != tab.getText()) {
                        String tabText = tab.getText().toString().trim();
                        SpannableString spannableString = new SpannableString(tabText);
                        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                                tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tab.setText(spannableString);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // 获取Tab上的文本并取消加粗
                    if (null != tab && null != tab.getText()) {
                        String tabText = tab.getText().toString().trim();
                        SpannableString spannableString1 = new SpannableString(tabText);
                        spannableString1.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0,
                                tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tab.setText(spannableString1);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * 展示场景打点
     *
     * @param markList         打点数据
     * @param layoutPunchMark
     */
    @SuppressLint("SetTextI18n")
    public final void showPunchMarks(List<String> markList, LinearLayout layoutPunchMark) {
        // The container is cleared before the tags are added, so a second render does not stack
        // them. A null or empty list clears the container and hides it.
        if (markList != null && markList.size() > 0) {
            layoutPunchMark.setVisibility(View.VISIBLE);
            layoutPunchMark.removeAllViews();
            for (int i = 0; i < markList.size(); i++) {
                // Each tag is a 12sp TextView with the tag background and 8dp side padding, plus
                // an 8dp right margin that separates it from the next tag.
                TextView textView = new TextView(ChargeStationDetailActivity.this);
                textView.setTextSize(12);
                textView.setText(markList.get(i));
                textView.setTextColor(ContextCompat.getColor(ChargeStationDetailActivity.this, R.color.color_666666));
                textView.setBackgroundResource(R.drawable.bg_tagview);
                textView.setGravity(Gravity.AXIS_PULL_AFTER);
                textView.setPadding(ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 2), ScreenUtils.dip2px(this, 8), ScreenUtils.dip2px(this, 3));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, ScreenUtils.dip2px(this, 8), 0);
                textView.setLayoutParams(params);
                layoutPunchMark.addView(textView);
            }
        } else {
            layoutPunchMark.removeAllViews();
            layoutPunchMark.setVisibility(View.GONE);
        }
    }

    /**
     * 展示电站图片
     */
    private void showPhotos(List<String> photoUrls, LinearLayout layPhoto) {
        // Each photo becomes a 120x90dp thumbnail loaded by Glide with a center crop and 4px
        // rounded corners. A null or empty list hides the whole scroll row.
        if (null != photoUrls && photoUrls.size() > 0) {
            scrollPhoto.setVisibility(View.VISIBLE);
            layPhoto.removeAllViews();
            for (int i = 0; i < photoUrls.size(); i++) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ScreenUtils.dip2px(this, 120),
                        ScreenUtils.dip2px(this, 90));
                imageView.setLayoutParams(params);
                imageView.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
                Glide.with(this).load(photoUrls.get(i))
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(4))
                        ).into(imageView);
                // index is a per-iteration copy of i that the click listener captures, so each
                // thumbnail opens the viewer at its own position.
                int index = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ChargeStationDetailActivity.this, ViewPictureActivity.class);
                        // The URL list is passed as a Serializable extra, so the viewer receives
                        // every URL along with the starting index.
                        intent.putExtra("pictureUrl", (Serializable) photoUrls);
                        intent.putExtra("position", index);
                        startActivity(intent);
                    }
                });
                layPhoto.addView(imageView);
            }
        } else {
            scrollPhoto.setVisibility(View.GONE);
            layPhoto.removeAllViews();
        }
    }

    private void readIntentExtras() {
        // Any missing extra reads back as null, and those nulls are passed on to the detail
        // request.
        operatorId = getIntent().getStringExtra(OPERATOR_ID_KEY);
        stationId = getIntent().getStringExtra(STATION_ID_KEY);
        longitude = getIntent().getStringExtra(LONGITUDE_KEY);
        latitude = getIntent().getStringExtra(LATITUDE_KEY);
    }


    private void openScanner() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(ChargeStationDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            // An existing popup of a different type is dismissed and replaced, while an existing
            // ImageSourcePopup is reused.
            if (null == popup || !(popup instanceof ImageSourcePopup)) {
                if (null != popup) {
                    popup.dismiss();
                }
                popup = new ImageSourcePopup(this, "photo");
            }
            popup.showAtLocation((View) findViewById(R.id.root_view), Gravity.NO_GRAVITY, 0, 0);

            XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (null != popup) {
                        popup.dismiss();
                    }

                    // The operator id is passed to the scanner only once the detail has loaded;
                    // otherwise the scanner opens without that extra.
                    if (null != getStationDetail()) {
                        Intent intent = new Intent(ChargeStationDetailActivity.this, QRCodeScanActivity.class);
                        intent.putExtra("OperatorID", getStationDetail().getOperatorID());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ChargeStationDetailActivity.this, QRCodeScanActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // never is true when the user has refused permanently. In that case the app
                    // permission settings page is opened in addition to the toast.
                    if (never) {
                        ToastUtils.showToast("被拒绝授权，请手动授予相机权限");
                        XXPermissions.startPermissionActivity(ChargeStationDetailActivity.this, permissions);
                    } else {
                        ToastUtils.showToast("获取相机权限失败");
                    }
                    // Both denial paths dismiss the loading indicator and the popup, so no overlay
                    // stays on screen.
                    dismissLoading();
                    if (null != popup) {
                        popup.dismiss();
                    }
                }
            });
        } else {
            if (getStationDetail() != null) {
                Intent intent = new Intent(ChargeStationDetailActivity.this, QRCodeScanActivity.class);
                intent.putExtra("OperatorID", getStationDetail().getOperatorID());
                startActivity(intent);
            } else {
                Intent intent = new Intent(ChargeStationDetailActivity.this, QRCodeScanActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 取消收藏
     */
    public final void cancelFavorite(String operationID, String stationID) {
        // On a non-error result the collect views switch to the unfavorited look and favoriteState
        // becomes 0. The server message is shown as a toast in both cases.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                super.onSuccess(result);
                if (!result.isError()) {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_black);
                    tvCollect.setText("收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.color_333333));
                    favoriteState = 0;
                    ToastUtils.showToast(result.getMessage());
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }

            @Override
            public void onError(Call<LanrovexApiBase<String>> call,boolean canceled) {
                super.onError(call, canceled);
            }
        };
        // The stoken is read from the cached login result; onClick calls this method only when a
        // session exists.
        String stoken = CacheHelper.getCachedResult().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class)
                .cannelFavoritePowerStation(stoken, operationID, stationID)
                .enqueue(callback);

    }

    /**
     * 收藏
     */
    public final void addFavorite(String operationID, String stationID) {
        // Mirrors cancelFavorite: a successful result shows the green icon, the 已收藏 text and the
        // theme colour, and sets favoriteState to 1.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                super.onSuccess(result);
                if (!result.isError()) {
                    imgCollect.setBackgroundResource(R.drawable.ic_collect_green);
                    tvCollect.setText("已收藏");
                    tvCollect.setTextColor(getResources().getColor(R.color.theme_color));
                    favoriteState = 1;
                    ToastUtils.showToast(result.getMessage());
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }

            @Override
            public void onError(Call<LanrovexApiBase<String>> call,boolean canceled) {
                super.onError(call, canceled);
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class)
                .favoritePowerStation(stoken, operationID, stationID)
                .enqueue(callback);
    }

    /**
     * 查询指定状态的枪口数量
     */
    public final void loadConnectorInfo(String operatorId, String stationId) {

        // The returned count feeds updateUnavailableBanner. An error flag, null data or a null
        // count all pass 0, which hides the banner unless the status is something other than empty
        // or "50".
        ApiCallback<LanrovexApiBase<ConnectorInfo>> callback = new ApiCallback<LanrovexApiBase<ConnectorInfo>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<ConnectorInfo> result) {
                super.onSuccess(result);
                if (!result.isError() && null != result.getData()) {
                    int unavailableTerminalCount = 0;
                    if (null != result.getData().getConnectorInfoCount()) {
                        unavailableTerminalCount = result.getData().getConnectorInfoCount();
                    }
                    updateUnavailableBanner(unavailableTerminalCount);
                } else {
                    updateUnavailableBanner(0);
                }
            }

            @Override
            public void onError(Call<LanrovexApiBase<ConnectorInfo>> call,boolean canceled) {
                super.onError(call, canceled);
            }
        };

        // When no user is logged in, the request is sent with a null stoken.
        String stoken = null;
        if(SessionUtils.isLoggedIn()) {
            stoken = CacheHelper.getCachedResult().getApp_stoken();
        }

        RpcManager.getApi(BelbeZaNewApi.class)
                .getConnectorInfoCountByCondition(stoken, operatorId, stationId,"0,255")
                .enqueue(callback);
    }

    /**
     * Returns the last successful detail, or null before any detail request has succeeded.
     */
    public GetStationDetailById getStationDetail() {
        return stationDetail;
    }

    /**
     * 电站详情
     */
    public final void loadStationDetail(String operatorId, String stationId, String longitude, String latitude) {

        // On success the detail is stored before renderStationDetail runs, so getStationDetail and
        // the click handlers can see it. The navigation name and coordinates are copied
        // afterwards.
        ApiCallback<LanrovexApiBase<GetStationDetailById>> callback = new ApiCallback<LanrovexApiBase<GetStationDetailById>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<GetStationDetailById> result) {
                super.onSuccess(result);
                if (!result.isError() && null != result.getData()) {
                    stationDetail = result.getData();
                    renderStationDetail(result.getData());

                    navStationName = getStationDetail().getStationName();
                    stationLat = result.getData().getStationLat();
                    stationLng = result.getData().getStationLng();
                    loadConnectorInfo(operatorId, stationId);
                } else if ("HCH001000000001".equals(result.getCode())){
                    new AlertDialog.Builder(ChargeStationDetailActivity.this)
                            .title("该电站目前不在允许的充电范围内")
                            .message("建议您选择其他可用电站进行充电哦")
                            .singleButton()
                            .negative("返回")
                            .positiveClick((text, dialog) -> onNotAvailableConfirm(text, dialog))
                            .show();

                }else {
                    // 展示电站Tab
                    showStationTabs(null);
                }
            }

            @Override
            public void onError(Call<LanrovexApiBase<GetStationDetailById>> call,boolean canceled) {
                super.onError(call, canceled);
                // A failed call, including a cancelled one, triggers the connector count request,
                // which can still update the unavailable banner.
                loadConnectorInfo(operatorId, stationId);
            }

            // Handler for the not-allowed dialog's button: it posts the event first and then
            // finishes this activity.
            public final void onNotAvailableConfirm(String text, AlertDialog dialog){
                EventCenter.getDefault().post(new StationEnableEvent());
                finish();
            }
        };

        String stoken = null;
        if(SessionUtils.isLoggedIn()) {
            stoken = CacheHelper.getCachedResult().getApp_stoken();
        }

        // The coordinates come first in the call, followed by the possibly null stoken and then
        // the two ids.
        RpcManager.getApi(BelbeZaNewApi.class)
                .getstationdetailbyid(longitude, latitude, stoken, operatorId, stationId)
                .enqueue(callback);
    }

    private static void onGuideConfirm(String text, AlertDialog dialog) {
    }

    @Override
    public void onClick(View v) {
        // The rating row opens the evaluation screen with the station code, or with an empty code
        // before the detail has loaded.
        if (v.getId() == R.id.layout_star) {
            StationEvalutionActivity.Companion.start(this, null != stationDetail ? stationDetail.getStationCode() : "");
        }else if (v.getId() == R.id.tv_guide) {
            new AlertDialog.Builder(ChargeStationDetailActivity.this)
                    .singleButton()
                    .message(siteGuide)
                    .positive("我知道了")
                    .positiveClick((text,dialog) -> { onGuideConfirm(text, dialog);})
                    .show();
        } else if (v.getId() == R.id.iv_navigation) {
            // The navigation icon and the go-here button call the same navigator with the station
            // coordinates and name, all of which are null until the detail has loaded.
            MapNavigator.showMapNavigation(ChargeStationDetailActivity.this, stationLat, stationLng, navStationName,findViewById(R.id.root_view));
        } else if (v.getId() == R.id.btn_go_here) {
            MapNavigator.showMapNavigation(ChargeStationDetailActivity.this, stationLat, stationLng, navStationName,findViewById(R.id.root_view));
        } else if (v.getId() == R.id.rl_scan) {
            // Scanning and favoriting both require a session; without one, the login screen opens
            // instead.
            if (SessionUtils.isLoggedIn()) {
                openScanner();
            } else {
                SessionUtils.startLogin(this);
            }
        } else if (v.getId() == R.id.llayout_collect) {
            if (SessionUtils.isLoggedIn()) {
                // The tap is tracked before the detail check, so it is recorded even when nothing
                // is toggled. The direction of the toggle comes from favoriteState.
                TrackUtils.getInstance().trackEvent("Charging_PowerStationDetails_PowerStationCollect_Ck");
                if (null != stationDetail) {
                    if (1 == favoriteState) {
                        cancelFavorite(stationDetail.getOperatorID(), stationDetail.getStationID());
                    } else {
                        addFavorite(stationDetail.getOperatorID(), stationDetail.getStationID());
                    }
                }
            } else {
                SessionUtils.startLogin(this);
            }
        }
    }
}
