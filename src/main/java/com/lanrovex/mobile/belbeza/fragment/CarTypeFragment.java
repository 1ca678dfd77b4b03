/*
 * Shows one vehicle category on the home screen: a banner of that category's cars and a single
 * nearby-store card. The category name arrives in the arguments bundle set by newInstance.
 * onAttach uses it to pick the matching car list held by the host HomeActivity, and initViews
 * feeds that list to the banner. Location comes from two sources: saved preferences read in
 * initViews, and the activity-scoped SharedLocationViewModel observed in onViewCreated. Each
 * source sets latitude and longitude and calls loadNearbyStores, so the store request can be
 * issued more than once.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.NearbyStoreListActivity;
import com.lanrovex.mobile.belbeza.adapter.CarTypeImgAdapter;
import com.lanrovex.mobile.belbeza.module.home.data.HomeLocation;
import com.lanrovex.mobile.belbeza.module.home.data.SharedLocationViewModel;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarTypeEntry;
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.NearbyStoreAdapter;

import api.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * <p>
 * Description  首页-车辆
 */
public class CarTypeFragment extends BaseFragment {

    public ImageView carImage;
    public BannerViewPager<CarTypeEntry> bannerView;
    public ScrollView scrollView;
    public LinearLayout storeLayout;

    //门店列表
    public ListView storeList;
    public NearbyStoreAdapter storeAdapter;

    public String latitude;
    public String longitude;

    public CarTypeImgAdapter carImgAdapter;
    public List<CarTypeEntry> carTypes = new ArrayList<>();
    public String carTypeName;

    public SharedLocationViewModel locationViewModel;

    /**
     * Stores the category name under the "carTypeName" key, and onAttach reads it back with
     * getArguments(). A fragment created any other way has null arguments and fails there.
     */
    public static CarTypeFragment newInstance(String carTypeName){
        CarTypeFragment carTypeFragment = new CarTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carTypeName",carTypeName);
        carTypeFragment.setArguments(bundle);
        return carTypeFragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The name selects one of four lists owned by HomeActivity, and the field takes that list
        // by reference. A name matching none leaves carTypes as the empty list it started with. A
        // matching name requires the host to be a HomeActivity, otherwise the cast throws.
        carTypeName = getArguments().getString("carTypeName");
        if ("超级VAN".equals(carTypeName)){
            carTypes = ((HomeActivity)activity).superVanCars;
        }else if ("VAN".equals(carTypeName)){
            carTypes = ((HomeActivity)activity).vanCars;
        }
        else if ("轻卡".equals(carTypeName)){
            carTypes = ((HomeActivity)activity).lightCardCars;
        }
        else if ("小微卡".equals(carTypeName)){
            carTypes = ((HomeActivity)activity).miniCardCars;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the activity, so this fragment reads the same location object
        // the host publishes. Observing with the view lifecycle owner stops delivery once this
        // fragment's view is destroyed.
        locationViewModel = new ViewModelProvider(requireActivity()).get(SharedLocationViewModel.class);
        locationViewModel.getLocation().observe(getViewLifecycleOwner(), new Observer<HomeLocation>() {
            @Override
            public void onChanged(HomeLocation homeLocation) {
                // A null location falls back to fixed coordinates with a city code and name, so
                // stores still load when no location has been published.
                if(homeLocation!= null){
                    updateLocation(homeLocation);
                }
                else {
                    HomeLocation defaultLocation = new HomeLocation("39.916527", "116.397128", "110100", "北京");
                    updateLocation(defaultLocation);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_type;
    }

    @Override
    public void initViews() {
        carImage = (ImageView) findViewById(R.id.img_car);
        storeLayout = (LinearLayout) findViewById(R.id.layout_store);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        bannerView = (BannerViewPager<CarTypeEntry>) findViewById(R.id.banner_view);
        storeList = (ListView) findViewById(R.id.lv_store);
        carImgAdapter = new CarTypeImgAdapter(getContext());
        // The banner is bound to the fragment lifecycle and built with create() before any data is
        // given. Data is pushed only when the category list is non-null and non-empty; otherwise
        // the banner stays empty.
        bannerView.setLifecycleRegistry(getLifecycle())
                .setAdapter(carImgAdapter).setIndicatorSliderColor(ScreenUtils.getColor(getContext(),R.color.color_2a2a2a),ScreenUtils.getColor(getContext(),R.color.white))
                .create();
        if (carTypes!=null && carTypes.size()>0){
            bannerView.refreshData(carTypes);
        }

        //给scrollview添加一个滑动监听
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        //附近门店布局点击
        storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nearStoreListIntent = new Intent(getActivity(), NearbyStoreListActivity.class);
                startActivity(nearStoreListIntent);
            }
        });

        // A non-empty saved city code is taken to mean saved coordinates exist; without it fixed
        // default coordinates are used. The ViewModel observer may replace these values afterwards
        // and trigger another store load.
        String cityCode = SharedPrefUtil.getString("cityCode", "");
        if (!TextUtils.isEmpty(cityCode)) {
            latitude = SharedPrefUtil.getString("latitude", "");
            longitude = SharedPrefUtil.getString("longitude", "");
        } else {// 当定位不成功，默认地址为北京
            latitude = "39.916527";
            longitude = "116.397128";
        }
        loadNearbyStores();
    }

    private void updateLocation(HomeLocation homeLocation) {
        // Ignores locations that arrive while the fragment is not attached, because
        // loadNearbyStores needs the activity for its callback and the views for the result.
        if (!this.isAdded() || this.isDetached()) {
            return;
        }
        latitude = homeLocation.getLatitude();
        longitude = homeLocation.getLongitude();
        loadNearbyStores();
    }

    /**
     * 加载附近门店信息
     */
    public final void loadNearbyStores() {
        // The callback is bound to the current activity. onComplete only defers to the base class
        // and adds nothing.
        ApiCallback<LanrovexApiBase<NearbyStoreEntry>> callback = new ApiCallback<LanrovexApiBase<NearbyStoreEntry>>(getActivity()) {
            @Override
            public void onComplete(Call<LanrovexApiBase<NearbyStoreEntry>> call, boolean isCancel) {
                super.onComplete(call, isCancel);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<NearbyStoreEntry> result) {
                super.onSuccess(result);
                // The endpoint returns one store entry, so it is wrapped in a one-element list. A
                // new adapter replaces the previous one on each success. An error flag or missing
                // data hides the whole store section.
                if (!result.isError() && result.getData()!=null) {
                    storeLayout.setVisibility(View.VISIBLE);
                    NearbyStoreEntry storeEntry = result.getData();
                    List<NearbyStoreEntry> storeEntries = new ArrayList<>();
                    storeEntries.add(storeEntry);
                    storeAdapter = new NearbyStoreAdapter(getActivity());
                    storeAdapter.setStores(storeEntries);
                    storeList.setAdapter(storeAdapter);
                    // Sizes the list to its single row so the row shows in full inside the outer
                    // ScrollView.
                    setListViewHeight(storeList,1);
                    // A tap on a store opens map navigation with the store name and the
                    // coordinates the adapter passes back, anchored on the list view.
                    storeAdapter.setClickListener((storeName, userLat, userLng) -> {
                        MapNavigator.showMapNavigation(getActivity(), storeName, userLat, userLng, storeList);
                    });
                } else {
                    storeLayout.setVisibility(View.GONE);
                }
            }

        };

        // The session token is sent only when logged in and is null otherwise. Longitude is passed
        // before latitude, and the last argument is null.
        String stoken = LoginChecker.isLoggedIn() ? CacheHelper.getCachedResult().getApp_stoken() : null;
        BelbeZaNewApi huLianApi = ApiFactory.getApi(BelbeZaNewApi.class);
        huLianApi.selectDealerDetail(stoken, longitude, latitude, null).enqueue(callback);
    }

    /**
     * 动态设置listview的高
     */
    public static void setListViewHeight(ListView listView, int type) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = null;
        if(1 == type){
            listAdapter = listView.getAdapter();
        }
        else {
            listAdapter = listView.getAdapter();
        }
        // With no adapter there is nothing to measure, so the height stays as it was.
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is inflated fresh and measured with measure(0, 0), an unspecified spec. This
        // gives the row's natural height, not one limited by the list.
        for (int i = 0,len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The height is the rows plus the gaps between them. For example, 3 rows of 120 px with a
        // 2 px divider give 360 + 2 × 2 = 364 px. The single row used by loadNearbyStores adds no
        // divider.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

}
