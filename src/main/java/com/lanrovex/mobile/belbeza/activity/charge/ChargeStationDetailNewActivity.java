/*
 * Shows one charging station's details. newIntent packs the operator, station and user coordinates
 * into extras, and onCreate binds the views and reads those extras back. Every onResume then
 * requests the station detail from BelbeZaNewApi. A successful reply is stored, shown in the
 * header, tags, favorite toggle and photo strip, and used once to build the three-tab pager.
 * Clicks lead to map navigation, the code scanner or the add/cancel favorite calls, whose success
 * callbacks update the shared collectState so the next click sends the opposite request. Guests
 * who tap scan or favorite are sent to login instead.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PreCodeScanActivity;
import com.lanrovex.mobile.belbeza.adapter.StationPagerAdapter;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.util.EventTracker;
import com.lanrovex.mobile.belbeza.util.MapNavigator;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.lanrovex.mobile.belbeza.util.DateFormatter;
import com.lanrovex.mobile.belbeza.util.GuestChecker;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.StationDetail;
import com.draleno.module.rpc.response.ehuodiapi.StationPhoto;
import com.draleno.photoview.ViewPictureActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draleno.module.common.utils.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChargeStationDetailNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys shared by newIntent and readIntentExtras; both sides must use the same constants
     * or the fields read back as null.
     */
    public static final String OPERATOR_ID = "operatorid";
    public static final String STATION_ID = "stationid";
    public static final String LONGITUDE = "Longitude";
    public static final String LATITUDE = "Latitude";
    private TextView stationName, addressText, distanceText;
    private LinearLayout scanLayout, goHereLayout, unavailableLayout, photoLayout, tagLayout, collectLayout;
    private TextView unavailableText;
    private HorizontalScrollView photoScrollView;
    private TextView partnerNameText, locationText, parkingFeeText, stayFeeText, collectText;
    private ImageView collectImage;
    /**
     * Request parameters taken from the launching intent; longitude and latitude are the caller's
     * position sent with the detail request, not the station's.
     */
    private String operatorId, stationId, longitude, latitude;
    /**
     * Station coordinates used for navigation; they stay null until a detail request succeeds.
     */
    private String destinationLatitude, destinationLongitude;
    /**
     * Last successfully loaded detail, or null before one arrives; onClick ignores favorite taps
     * while it is null.
     */
    private StationDetail stationDetail;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Titles and pages for the pager, filled only by the first setupTabs call; a non-empty
     * fragments list is what stops later calls from rebuilding them.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Favorite flag where 1 means favorited. It is set from the server detail and changed by the
     * add/cancel success callbacks, and onClick reads it to choose which request to send.
     */
    private int collectState = 0;

    /**
     * Builds the launch intent; any argument may be null, which simply becomes a null field after
     * readIntentExtras.
     */
    public static Intent newIntent(Activity activity, String operatorId, String stationId, String longitude, String latitude) {
        Intent intent = new Intent(activity, ChargeStationDetailNewActivity.class);
        intent.putExtra(OPERATOR_ID, operatorId);
        intent.putExtra(STATION_ID, stationId);
        intent.putExtra(LONGITUDE, longitude);
        intent.putExtra(LATITUDE, latitude);
        return intent;
    }

    /**
     * Views must be bound before the first response arrives, and the extras must be read before
     * onResume runs; this order guarantees both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_station_detail_new);
        initView();
        readIntentExtras();
    }

    /**
     * Reloads on every resume, so returning from another screen (for example after logging in)
     * refreshes the favorite state and the station status.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadStationDetail(operatorId, stationId, longitude, latitude);
    }

    private void initView() {
        setTitle("电站详情");
        stationName = (TextView) findViewById(R.id.tv_charge_station_name);
        addressText = (TextView) findViewById(R.id.tv_charge_station_address);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        scanLayout = (LinearLayout) findViewById(R.id.rl_scan);
        goHereLayout = (LinearLayout) findViewById(R.id.btn_go_here);
        collectLayout = (LinearLayout) findViewById(R.id.llayout_collect);
        collectImage = (ImageView) findViewById(R.id.img_collect);
        collectText = (TextView) findViewById(R.id.tv_collect);
        collectLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        goHereLayout.setOnClickListener(this);
        findViewById(R.id.iv_navigation).setOnClickListener(this);
        unavailableLayout = (LinearLayout) findViewById(R.id.llayout_unavailable);
        unavailableText = (TextView) findViewById(R.id.tv_copy_write);
        photoScrollView = findViewById(R.id.scrollview_photo);
        photoLayout = findViewById(R.id.llayout_photo);
        tagLayout = findViewById(R.id.llayout_tag);
        partnerNameText = findViewById(R.id.tv_partner_name);
        locationText = findViewById(R.id.tv_stationLocation);
        parkingFeeText = findViewById(R.id.tv_parkingFeeConcessions);
        stayFeeText = findViewById(R.id.tv_stayFee);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    /**
     * Sends the detail request; the reply is handled asynchronously in the callback, so no view is
     * updated until then.
     */
    private void loadStationDetail(String operatorId, String stationId, String longitude, String latitude) {
        ApiCallback<ApiResponse<StationDetail>> apiCallback = new ApiCallback<ApiResponse<StationDetail>>(this) {
            @Override
            public void onFinish(Call<ApiResponse<StationDetail>> call, boolean byManual) {
                super.onFinish(call, byManual);

            }

            @Override
            public void onSuccess(@NonNull ApiResponse<StationDetail> response) {
                super.onSuccess(response);
                // An error reply or missing data still builds the tabs, passing null content so
                // the pager is never left empty.
                if (!response.isError() && response.getData() != null) {
                    stationDetail = response.getData();
                    bindStationDetail(response.getData());
                    // The destination coordinates come from the reply, not from the intent, so
                    // navigation works only after a successful load.
                    destinationLatitude = response.getData().getStationLat();
                    destinationLongitude = response.getData().getStationLng();
                } else {
                    setupTabs(null);
                }

            }
        };
        String authToken;
        // Guests send a null token, so the request still runs and returns public data.
        if (GuestChecker.isLoggedIn()) {
            authToken = UserSession.getInstance().getToken();
        } else {
            authToken = null;
        }
        RpcClient.create(BelbeZaNewApi.class).getstationdetailbyid(longitude, latitude, authToken, operatorId, stationId).enqueue(apiCallback);
    }

    /**
     * Fills the screen from one detail object. Everything runs inside a catch-all, so an exception
     * partway through leaves the views set so far and skips the rest, including the photo strip.
     */
    private void bindStationDetail(StationDetail content) {
        try {
            // Tabs are set up first so the pager exists even if a later step throws; after the
            // first call this does nothing.
            setupTabs(content);
            DecimalFormat df;
            df = new DecimalFormat("#0.0000");
            if (content != null) {
                // Any status other than "50" shows the unavailable banner
                if ("50".equals(content.getStationStatus())) {
                    unavailableLayout.setVisibility(View.GONE);
                } else {
                    unavailableLayout.setVisibility(View.VISIBLE);
                    // Statuses other than 1, 5 and 6 get a general text.
                    if ("1".equals(content.getStationStatus())) {
                        unavailableText.setText("电站建设中,不可用");
                    } else if ("5".equals(content.getStationStatus())) {
                        unavailableText.setText("电站已关闭,不可用");
                    } else if ("6".equals(content.getStationStatus())) {
                        unavailableText.setText("电站维护中,不可用");
                    } else {
                        unavailableText.setText("电站不可用");
                    }
                }
                FormatUtils.setText(stationName, content.getStationName());
                FormatUtils.setText(addressText, content.getAddress());
                String distance = content.getDistance();
                // The distance is converted only when StringUtils.isNumeric accepts it. It is read
                // as meters: "1500" becomes 1.5, so "1.5" goes to DateFormatter.format and gets
                // the kilometer suffix, while "800" is passed through unchanged with the meter
                // suffix.
                if (StringUtils.isNumeric(distance)) {
                    double distanceDouble = Double.parseDouble(distance);
                    if (distanceDouble >= 1000) {
                        distanceDouble = distanceDouble / 1000.0;
                        distanceText.setText(DateFormatter.format(distanceDouble + "") + "公里");
                    } else {
                        distanceText.setText(DateFormatter.format(distance) + "米");
                    }
                } else {
                    distanceText.setText("暂无数据");
                }

                partnerNameText.setText(content.getPartnerName());
                // Location codes 0 and 1 pick the label text; any other value, including null,
                // hides the label.
                if ("0".equals(content.getStationLocation())) {
                    locationText.setText("地面");
                } else if ("1".equals(content.getStationLocation())) {
                    locationText.setText("地库");
                } else {
                    locationText.setVisibility(View.GONE);
                }
                if ("1".equals(content.getParkingFeeConcessions())) {
                    parkingFeeText.setVisibility(View.VISIBLE);
                } else {
                    parkingFeeText.setVisibility(View.GONE);
                }
                // The stay-fee label is shown only when the code is "0", while the parking label
                // needs "1".
                if ("0".equals(content.getStayFee())) {
                    stayFeeText.setVisibility(View.VISIBLE);
                } else {
                    stayFeeText.setVisibility(View.GONE);
                }
                // The tag row is hidden only when all four source fields are empty. Nothing here
                // makes it visible again.
                if (TextUtils.isEmpty(content.getPartnerName()) && TextUtils.isEmpty(content.getStationLocation()) && TextUtils.isEmpty(content.getParkingFeeConcessions()) && TextUtils.isEmpty(content.getStayFee())) {
                    tagLayout.setVisibility(View.GONE);
                }

                // The server value replaces any local toggle on each reload, so the icon always
                // matches the last fetched detail.
                collectState = content.getIsFavorite();
                if (1 == collectState) {
                    collectImage.setBackgroundResource(R.drawable.ic_collect_green);
                    collectText.setText("已收藏");
                    collectText.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    collectImage.setBackgroundResource(R.drawable.ic_collect_black);
                    collectText.setText("收藏");
                    collectText.setTextColor(getResources().getColor(R.color.color_333333));
                }

            }

            // The pictures field holds a JSON array of URL strings, which Gson parses into a
            // List<String> through the TypeToken.
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> photoUrls = gson.fromJson(content.getPictures(), type);
            List<StationPhoto> stationPhotos = new ArrayList<>();
            for (int i = 0; null != photoUrls && i < photoUrls.size(); i++) {
                StationPhoto stationPhoto = new StationPhoto();
                stationPhoto.setUrl(photoUrls.get(i));
                stationPhotos.add(stationPhoto);
            }

            // The parsed URL list drives the photo strip.
            showPhotos(photoUrls, photoLayout);
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Rebuilds the horizontal photo strip from scratch. The layout is cleared first so that
     * repeated onResume loads do not stack duplicate thumbnails. A null or empty list hides the
     * scroll view.
     */
    private void showPhotos(List<String> photoUrls, LinearLayout layout) {
        if (photoUrls != null && photoUrls.size() > 0) {
            photoScrollView.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            for (int i = 0;i < photoUrls.size();i++) {
                // The loop index is copied to a final local so each click listener keeps its own
                // position.
                final int index = i;
                ImageView stationPhoto = new ImageView(this);
                // Each thumbnail is 120×90 dp, and 8 dp of right padding acts as the gap between
                // images.
                stationPhoto.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 120), DensityUtils.dp2px(this, 90)));
                stationPhoto.setPadding(0, 0, DensityUtils.dp2px(this, 8), 0);
                Glide.with(this).load(photoUrls.get(i))
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                        .into(stationPhoto);
                stationPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChargeStationDetailNewActivity.this, ViewPictureActivity.class);
                        // The viewer gets the whole URL list plus the tapped index, so it can open
                        // on that picture and page through the rest.
                        intent.putExtra("pictureUrl", (Serializable)photoUrls);
                        intent.putExtra("position", index);
                        startActivity(intent);
                    }
                });
                layout.addView(stationPhoto);
            }
        } else {
            photoScrollView.setVisibility(View.GONE);
            layout.removeAllViews();
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Both the navigation icon and the go-here button start map navigation with the stored
     * destination, using the root view as the anchor MapNavigator receives.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_navigation
                || view.getId() == R.id.btn_go_here) {
            MapNavigator.navigate(this,destinationLatitude,destinationLongitude, findViewById(R.id.root_view));
        } else if (view.getId() == R.id.rl_scan) {
            // Guests are sent to login instead of the scanner.
            if (GuestChecker.isLoggedIn()) {
                startActivity(PreCodeScanActivity.createIntent(this,""));
            } else {
                GuestChecker.toLogin(this);
            }
        }  else if (view.getId() == R.id.llayout_collect) {
            if (GuestChecker.isLoggedIn()) {
                EventTracker.getInstance().onEvent("Charging_PowerStationDetails_PowerStationCollect_Ck");
                // Favorite taps before the first successful load are ignored, because the operator
                // and station ids are taken from the loaded detail rather than from the intent.
                if (stationDetail != null) {
                    int isFavos = collectState;
                    String operatorId = stationDetail.getOperatorId();
                    // The current collectState decides the request: 1 sends a cancel, any other
                    // value sends an add.
                    if (1 == isFavos) {
                        cancelFavorite(operatorId, stationDetail.getStationId());
                    } else {
                        addFavorite(operatorId, stationDetail.getStationId());
                    }
                }
            } else {
                GuestChecker.toLogin(this);
            }
        }
    }

    /**
     * Removes the station from favorites. Only a non-error reply resets the icon, text, color and
     * collectState to the unfavorited look. The server message is shown as a toast in every case,
     * including errors.
     */
    private void cancelFavorite(String operatorId, String stationId) {
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean byManual) {
                super.onFinish(call, byManual);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    collectImage.setBackgroundResource(R.drawable.ic_collect_black);
                    collectText.setText("收藏");
                    collectText.setTextColor(getResources().getColor(R.color.color_333333));
                    collectState = 0;
                }
                ToastUtils.show(response.getMessage());
            }
        };
        // No login check is made here, because onClick only calls this method for logged-in users.
        String token = UserSession.getInstance().getToken();
        RpcClient.create(BelbeZaNewApi.class).cannelFavoritePowerStation(token, operatorId, stationId).enqueue(apiCallback);
    }

    /**
     * Mirror of cancelFavorite. A non-error reply switches to the green icon and theme color and
     * sets collectState to 1, and the server message is always shown.
     */
    private void addFavorite(String operatorId, String stationId) {
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean byManual) {
                super.onFinish(call, byManual);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    collectImage.setBackgroundResource(R.drawable.ic_collect_green);
                    collectText.setText("已收藏");
                    collectText.setTextColor(getResources().getColor(R.color.theme_color));
                    collectState = 1;
                }
                ToastUtils.show(response.getMessage());
            }
        };
        String token = UserSession.getInstance().getToken();
        RpcClient.create(BelbeZaNewApi.class).favoritePowerStation(token, operatorId, stationId).enqueue(apiCallback);
    }

    /**
     * Runs in onCreate after initView; missing extras leave the matching fields null, and they are
     * sent to the server as null.
     */
    private void readIntentExtras() {
        operatorId = getIntent().getStringExtra(OPERATOR_ID);
        stationId = getIntent().getStringExtra(STATION_ID);
        longitude = getIntent().getStringExtra(LONGITUDE);
        latitude = getIntent().getStringExtra(LATITUDE);
    }

    /**
     * Builds the info, fast-charge and slow-charge pages only once per activity instance. Later
     * calls leave the titles and fragments unchanged, so the charger counts in the tab titles
     * reflect only the first response.
     */
    private void setupTabs(StationDetail content) {
        if (fragments == null || fragments.size() == 0) {
            String quickCharges,slowCharges;
            // With null content, as after a failed load, the titles carry no count values and the
            // info page is created with null.
            quickCharges = content != null ? content.getFastChargeCount() : "";
            slowCharges = content != null ? content.getSlowChargeCount() : "";
            tabTitles.clear();
            tabTitles.add("电站详情");
            tabTitles.add("快充(" + quickCharges + ")");
            tabTitles.add("慢充(" + slowCharges + ")");
            fragments.add(StationInfoFragment.newInstance(content));
            // The charger pages get the ids from the intent, not from the reply, so they can load
            // even when the detail request fails.
            fragments.add(FastChargeFragment.newInstance(operatorId,stationId));
            fragments.add(SlowChargeFragment.newInstance(operatorId,stationId));

            StationPagerAdapter stationPagerAdapter = new StationPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            viewPager.setAdapter(stationPagerAdapter);
            // The mediator links the tab strip to the pager and labels each tab from tabTitles by
            // position. The titles list must therefore be filled before this point and match the
            // fragment order.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {

                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabTitles.get(position));
                }
            });
            mediator.attach();
        }
    }

    /**
     * Returns the last successfully loaded detail, or null if no load has succeeded yet.
     */
    public StationDetail getStationDetail() {
        return stationDetail;
    }
}
