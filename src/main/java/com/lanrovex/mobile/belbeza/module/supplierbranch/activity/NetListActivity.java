/*
 * Lists service branches in two tabs, maintenance (service type "1") and annual inspection ("5"),
 * each a BranchListFragment paged by ViewPager2. The starting city and coordinates come from
 * intent extras, else saved preferences, else a fixed 北京 fallback, and are given to both fragments
 * on creation. Picking another city in CitySelectActivity sets the city name at once and starts an
 * AMap geocode whose callback stores new coordinates and pushes them to both fragments. onCreate
 * calls initView before setupListeners because the listeners attach to views and the
 * NetListAdapter created in initView.
 */
package com.lanrovex.mobile.belbeza.module.supplierbranch.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.module.supplierbranch.BranchListFragment;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.NetListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetListActivity extends BaseActivity {
    public ImageView backButton;
    public TextView searchButton;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public LinearLayout cityLayout;
    public TextView cityText;
    public BranchListFragment maintainFragment;
    public BranchListFragment annualFragment;
    public CommonFragmentAdapter fragmentAdapter;
    public GeocodeSearch geocodeSearch;
    /**
     * In this class the NetListAdapter is only created and given the station click listener in
     * setupListeners.
     */
    public NetListAdapter navigator;
    public String latitude;
    public String longitude;
    public static final int REQUEST_CODE_CITY = 112;

    /**
     * The order must match the fragments added in initView: position 0 is the maintenance fragment
     * and 1 the annual one.
     */
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("维保网点", "年审网点"));

    public String city;
    public String serviceType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_list_activity_layout);
        initView();
        setupListeners();
    }


    private void setupListeners() {
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NetListActivity.this, CitySelectActivity.class);
                intent.putExtra("from", "select_branch");
                startActivityForResult(intent, REQUEST_CODE_CITY);
            }
        });

        // Navigation hands the coordinates and shop name to MapNavigator with the ll_net_list
        // view. An item tap opens the branch detail with the activity's current coordinates, which
        // change after a city is picked.
        navigator.setClickListener(new NetListAdapter.StationClickListener() {
            @Override
            public void onNavigate(String latitude, String longitude, String shopName) {
                MapNavigator.showMapNavigation(NetListActivity.this, latitude, longitude, shopName, findViewById(R.id.ll_net_list));
            }

            @Override
            public void onItemClick(NetListEntry bean) {
                startActivity(SupplierBranchDetailActivity.createIntent(NetListActivity.this, longitude, latitude, bean.getSupplierBranchCode()));
            }
        });

        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Only result code 1000 is handled, and only the first geocoded address is
                    // used; on any other code the coordinates stay as they were. Both fragments
                    // get the same values so the two tabs show the same location.
                    if (1000 == i) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        LatLonPoint point = geocodeAddress.getLatLonPoint();
                        double latitudee = point.getLatitude();
                        double longitudee = point.getLongitude();

                        latitude = String.valueOf(latitudee);
                        longitude = String.valueOf(longitudee);
                        maintainFragment.updateLocation(longitude, latitude, city);
                        annualFragment.updateLocation(longitude, latitude, city);

                    }
                }
            });
        } catch (Exception e) {
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current location; right after a city pick, before the geocode
                // returns, this is the new city with the old coordinates.
                NetListSearchActivity.launcher.launch(NetListActivity.this, latitude, longitude, city);
            }
        });
    }

    private void initView() {
        backButton = findViewById(R.id.img_back);
        searchButton = findViewById(R.id.tv_search_station);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        backButton.setOnClickListener(this::onBackClick);

        // Coordinates from the intent are kept only when a city extra is present; otherwise city,
        // latitude and longitude are replaced together so they come from one source.
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        city = getIntent().getStringExtra("city");

        cityLayout = findViewById(R.id.ll_station_map_city);
        cityText = findViewById(R.id.tv_city);
        if (!TextUtils.isEmpty(city)) {
            cityText.setText(city);
        } else {
            if (!TextUtils.isEmpty(SharedPrefUtil.getString("cityName", ""))) {
                city = SharedPrefUtil.getString("cityName", "");
                latitude = SharedPrefUtil.getString("latitude", "");
                longitude = SharedPrefUtil.getString("longitude", "");
            } else {
                city = "北京";
                latitude = "39.916527";
                longitude = "116.397128";
            }
            cityText.setText(city);
        }

        // Longitude is passed before latitude here, the same order used for updateLocation.
        maintainFragment = BranchListFragment.factory.create(city, longitude, latitude, "1");
        annualFragment = BranchListFragment.factory.create(city, longitude, latitude, "5");
        fragmentAdapter = new CommonFragmentAdapter(this);
        fragmentAdapter.addFragment(maintainFragment);
        fragmentAdapter.addFragment(annualFragment);
        viewPager.setAdapter(fragmentAdapter);
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();

        navigator = new NetListAdapter(this);


        // 传入服务类型（1-维保，5-年审）
        Uri uri = this.getIntent().getData();
        // The data URI's servicetype parameter is checked first, and the uriServiceType extra is
        // read only when it is missing or empty; values other than "1" or "5" leave serviceType
        // null.
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("servicetype"))) {
            String serviceType = uri.getQueryParameter("servicetype");
            if ("1".equals(serviceType)) {
                this.serviceType = "1";
            } else if ("5".equals(serviceType)) {
                this.serviceType = "5";
            }
        } else if (!TextUtils.isEmpty(this.getIntent().getStringExtra("uriServiceType"))) {
            if ("1".equals(this.getIntent().getStringExtra("uriServiceType"))) {
                this.serviceType = "1";
            } else if ("5".equals(this.getIntent().getStringExtra("uriServiceType"))) {
                this.serviceType = "5";
            }
        }
        if ("5".equals(this.serviceType)) {
            viewPager.setCurrentItem(1, false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CitySelectActivity reports a chosen city with result code 2. The city label changes
        // immediately, while the coordinates follow asynchronously through onGeocodeSearched, with
        // cityCode limiting the geocode query.
        if (resultCode == 2 && requestCode == REQUEST_CODE_CITY) {
            city = data.getStringExtra("cityName");
            cityText.setText(city);
            GeocodeQuery query = new GeocodeQuery(city, data.getStringExtra("cityCode"));
            if (geocodeSearch != null) {
                geocodeSearch.getFromLocationNameAsyn(query);
            }
        }
    }

    /**
     * Back only finishes the activity; no result is set for the caller.
     */
    private void onBackClick(View view) {
        finish();
    }

}
