/*
 * Lets the user pick a service branch for a supplier type. It finds the device's city, or falls
 * back to a fixed city and code. It then requests branch lists for that city and its coordinates,
 * and returns the chosen branch as a RefreshSupplierEvent before closing. Two selection states are
 * shared across the handlers: lastSelected marks the previous branch sent by the server and shown
 * in the header, and selectedSupplier holds a pick from the list; choosing one clears the other.
 * Changing the city geocodes its name to new coordinates, and the list reloads from offset zero
 * only after that lookup succeeds.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.SelectBranchEntry;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.SelectBranchAdapter;

import app.model.RefreshSupplierEvent;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class SelectBranchActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Page size sent with every branch request.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Request code for the city picker; onActivityResult acts only on this code together with
     * result code 2.
     */
    public static final int REQUEST_CITY = 1;

    public SuperManListView supplierListView;
    public SelectBranchAdapter supplierAdapter;

    public RelativeLayout selectLayout;
    public ImageView selectImage;

    /**
     * Offset sent with each request. Zero means the first page, which replaces the adapter
     * contents and refreshes the last-selection header.
     */
    public int pageOffset = 0;
    /**
     * Holds the server's last-selected branch list; only its first entry is shown and used.
     */
    public List<SupplierEntry> supplierList = new ArrayList<>();

    private AMapLocationClient mLocationClient;

    public LinearLayout lastSelectionLayout;
    public TextView tvBranchName, tvCarType, tvDistance;
    public TextView cityTextView;
    public SupplierEntry lastSupplier;
    /**
     * Branch code passed in by the caller. It pre-checks a matching branch, either in the header
     * or in the list.
     */
    public String supplierBranchCode;
    /**
     * Kept as strings and null until location or geocoding fills them; they are sent to the server
     * unchanged.
     */
    public String latitude, longitude;
    public String cityName;
    public int supplierType;
    /**
     * Taken from the location adcode or from the city picker; it feeds the geocode query but is
     * not sent with the branch request.
     */
    public String cityCode;

    /**
     * Branch picked from the list; set to null whenever the header's last selection is chosen.
     */
    public SupplierEntry selectedSupplier;

    public GeocodeSearch geocodeSearch;

    public View noLocationView;
    public View errorLayout;

    /**
     * True when the header branch is the chosen one; confirm then posts lastSupplier instead of
     * selectedSupplier.
     */
    public boolean lastSelected = false;
    /**
     * Receives the single fix requested by createLocationOption and always ends by loading
     * branches.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null city is treated as a failed fix and gets the same fallback city and code as
            // the no-permission path.
            if (aMapLocation.getCity() != null) {
                latitude = "" + aMapLocation.getLatitude();
                longitude = "" + aMapLocation.getLongitude();
                cityName = aMapLocation.getCity();
                // Strips the 市 suffix, so 杭州市 is shown and sent as 杭州.
                if (cityName.contains("市")) {
                    cityName = cityName.replace("市", "");
                }
                // Replaces the last two digits of the adcode with 00, so 330106 becomes 330100;
                // codes of two characters or fewer stay unchanged.
                cityCode = aMapLocation.getAdCode();
                if (!TextUtils.isEmpty(cityCode) && cityCode.length() > 2) {
                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }
                cityTextView.setText(cityName);

                loadSupplierBranches();
            } else {
                cityName = "北京";
                cityTextView.setText(cityName);

                cityCode = "110100";
                loadSupplierBranches();
            }

        }
    };

    /**
     * Builds a one-shot, high-accuracy request that also asks for address fields, which the
     * listener needs for getCity and getAdCode.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位。true：单次定位，false：持续定位
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        return option;
    }

    /**
     * Reads the caller's extras, with supplierType defaulting to 1. It then starts location, or,
     * without fine-location permission, loads branches for the fallback city at once.
     */
    private void initLocation() {
        supplierBranchCode = getIntent().getStringExtra("supplierBranchCode");
        supplierType = getIntent().getIntExtra("supplierType", 1);
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            AMapLocationClientOption option = createLocationOption();
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(locationListener);
            if (AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mLocationClient.startLocation();
            } else {
                //北京
                cityName = "北京";
                cityTextView.setText(cityName);
                cityCode = "110100";
                loadSupplierBranches();
            }
            // Geocoder used by onActivityResult when the user switches city; its answers arrive in
            // onGeocodeSearched.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the header from the first entry of supplierList. It is called only after that list has
     * been filled with a non-empty server list.
     */
    private void showLastSelection() {
        lastSelectionLayout.setVisibility(View.VISIBLE);
        lastSupplier = supplierList.get(0);

        // If the caller's branch code matches the last branch, the header becomes the selection
        // and every list check is cleared.
        if (!TextUtils.isEmpty(supplierBranchCode) && supplierBranchCode.equals(lastSupplier.getSupplierBranchCode())) {
            lastSelected = true;
            selectImage.setBackgroundResource(R.drawable.ic_single_select);
            supplierAdapter.uncheckAll();
            selectedSupplier = null;
        }

        final SupplierEntry supplierEntry = supplierList.get(0);
        tvBranchName.setText(supplierEntry.getBranchName());
        tvCarType.setText(supplierEntry.getServeCarType());
        String distance = supplierEntry.getDistance();
        // Distance is in metres. 1500 becomes 1.5 and is formatted with the 公里 suffix, while 800
        // is formatted as given with 米. An invalid string shows --.
        if (Utils.validateString(distance)) {
            Double distanceValue = Double.parseDouble(distance);
            if (distanceValue >= 1000) {//大于等于1000米则显示公里数  默认是米
                distanceValue = distanceValue / 1000;
                tvDistance.setText(FormatUtils2.formatOneDecimal("" + distanceValue) + "公里");
            } else {
                tvDistance.setText(FormatUtils2.formatOneDecimal(distance) + "米");
            }
        } else {
            tvDistance.setText("--");
        }


    }

    /**
     * Starts the screen with the branch code to pre-select and the supplier type sent with each
     * request.
     */
    public static void launch(Context context, String supplierBranchCode, int supplierType) {
        Intent intent = new Intent(context, SelectBranchActivity.class);
        intent.putExtra("supplierBranchCode", supplierBranchCode);
        intent.putExtra("supplierType", supplierType);
        context.startActivity(intent);
    }

    /**
     * Binds the header, city and list views, and wires refresh, load-more and row callbacks to
     * loadSupplierBranches and the selection state.
     */
    private void initView() {
        setTitle("服务网点");

        lastSelectionLayout = findViewById(R.id.llayout_last_selection);
        selectLayout = findViewById(R.id.rlayout_select);
        selectImage = findViewById(R.id.img_select);
        selectLayout.setOnClickListener(this);
        findViewById(R.id.ll_distance).setOnClickListener(this);
        findViewById(R.id.ll_telephone).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.rlayout_city).setOnClickListener(this);

        tvBranchName = findViewById(R.id.tv_item_station_name);
        tvCarType = findViewById(R.id.tv_car_type);
        tvDistance = findViewById(R.id.tv_distance);

        cityTextView = findViewById(R.id.tv_city);

        supplierListView = (SuperManListView) findViewById(R.id.slv_supplier);
        noLocationView = findViewById(R.id.rl_no_location);
        errorLayout = findViewById(R.id.error_layout);

        LoadingFootView loadingFootView = new LoadingFootView(this);
        supplierListView.addLoadingFooterView(loadingFootView);
        // Pull-to-refresh empties the adapter and restarts at offset zero, which also redraws the
        // header.
        supplierListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                supplierAdapter.clear();
                pageOffset = 0;
                loadSupplierBranches();
            }
        });
        // Load-more moves the offset past the rows already loaded and appends the next response to
        // the adapter.
        supplierListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageOffset = supplierAdapter.getCount();
                loadSupplierBranches();
            }
        });

        supplierAdapter = new SelectBranchAdapter(this);
        supplierListView.setAdapter(supplierAdapter);

        supplierAdapter.setListener(new SelectBranchAdapter.BranchClickListener() {
            @Override
            public void onNavigate(String latitude, String longitude, String branchName) {
                MapNavigator.showMapNavigation(SelectBranchActivity.this,
                        latitude,
                        longitude,
                        branchName,
                        findViewById(R.id.parentView));
            }

            @Override
            public void onCall(String phone) {
                CallDialHelp.call(SelectBranchActivity.this, phone);
            }

            @Override
            public void onSelect(SupplierEntry supplierEntry) {
                lastSelected = false;
                selectImage.setBackgroundResource(R.drawable.ic_single_unselect);
                if (supplierEntry != null) {
                    selectedSupplier = supplierEntry;
                    if (supplierEntry.isChecked()) {
                        supplierEntry.setChecked(false);
                    } else {
                        supplierEntry.setChecked(true);
                    }
                    // Then re-marks every adapter row: rows with the picked branch code are
                    // checked and all others are cleared.
                    for (int i = 0; i < supplierAdapter.getCount(); i++) {
                        if (supplierEntry.getSupplierBranchCode()
                                .equals(supplierAdapter.getSuppliers().get(i).getSupplierBranchCode())) {
                            supplierAdapter.getSuppliers().get(i).setChecked(true);
                        } else {
                            supplierAdapter.getSuppliers().get(i).setChecked(false);
                        }
                    }
                    supplierAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests branches for the current cityName, coordinates, supplierType and pageOffset, with
     * GCJ02 as the coordinate type. The callback reads pageOffset when the reply arrives, so the
     * offset has to stay unchanged while a request is in flight.
     */
    public void loadSupplierBranches() {
        ApiCallback callback = new ApiCallback<LanrovexApiBase<SelectBranchEntry>>(this) {
            @Override
            public void onError(Call<LanrovexApiBase<SelectBranchEntry>> call, boolean noConnection) {
                // On failure only the refresh indicator stops; the views keep their previous
                // state.
                super.onError(call, noConnection);
                supplierListView.onRefreshComplete();
            }

            @Override
            public void onSuccess(LanrovexApiBase<SelectBranchEntry> response) {
                supplierListView.onRefreshComplete();
                if (!response.isError() && response.getData() != null) {
                    //只在加载第一页时候显示上次的选择
                    if (pageOffset == 0) {
                        // An empty or missing last-branch list hides the header.
                        if (response.getData().getLastSupplierBranchList() != null
                                && response.getData().getLastSupplierBranchList().size() > 0) {
                            supplierList.clear();
                            supplierList.addAll(response.getData().getLastSupplierBranchList());
                            showLastSelection();
                        } else {
                            lastSelectionLayout.setVisibility(View.GONE);
                        }
                    }
                    List<SupplierEntry> suppliers = response.getData().getSupplierBranchList();
                    if (suppliers != null && suppliers.size() > 0) {
                        // Only the first page replaces the adapter contents; later pages append.
                        if (pageOffset == 0) {
                            supplierAdapter.clear();
                        }
                        for (int i = 0; i < suppliers.size(); i++) {
                            // Pre-checks the caller's branch in the list unless the header already
                            // holds it. Each match overwrites selectedSupplier, so the last match
                            // wins.
                            if (!lastSelected && !TextUtils.isEmpty(supplierBranchCode) && supplierBranchCode.equals(suppliers.get(i).getSupplierBranchCode())) {
                                suppliers.get(i).setChecked(true);
                                selectedSupplier = suppliers.get(i);
                            }
                        }
                        supplierAdapter.addSuppliers(suppliers);
                        supplierAdapter.notifyDataSetChanged();

                        int count = supplierAdapter.getCount();
                        // Reached only if the adapter is still empty after adding a non-empty
                        // page; shows the empty view.
                        if (count == 0) {
                            noLocationView.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            supplierListView.setVisibility(View.GONE);
                            supplierListView.setState(PullToRefreshView.DATA_EMPTY);
                        } else {
                            // The response's pageCount is compared with the rows loaded so far:
                            // with pageCount 25 and 25 rows, load-more ends, while 24 rows keep it
                            // enabled. A non-numeric pageCount makes parseInt throw.
                            if (count >= Integer.parseInt(response.getPageCount())) {
                                supplierListView.onNoMoreData();
                            } else {
                                supplierListView.setLoadMoreEnable(true);
                            }
                            supplierListView.setVisibility(View.VISIBLE);
                            noLocationView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.GONE);
                        }
                    } else if (pageOffset > 0) {
                        // An empty later page ends load-more and keeps the loaded rows.
                        supplierListView.onNoMoreData();
                    } else {
                        // An empty first page shows the empty view.
                        supplierListView.setVisibility(View.GONE);
                        noLocationView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A server error or missing data switches to the error layout.
                    supplierListView.setVisibility(View.GONE);
                    noLocationView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        RpcManager
                .getApi(BelbeZaNewApi.class)
                .selectLastSupplierBranchList(
                        CacheHelper.getCachedResult().getApp_stoken(),
                        cityName,
                        latitude,
                        longitude,
                        "GCJ02",
                        supplierType,
                        pageOffset,
                        PAGE_SIZE
                )
                .enqueue(callback);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates the label and code immediately. The new name and code are geocoded, and the
        // reload waits for onGeocodeSearched to supply coordinates.
        if (resultCode == 2 && requestCode == REQUEST_CITY) {
            cityName = data.getStringExtra("cityName");
            cityTextView.setText(cityName);
            cityCode = data.getStringExtra("cityCode");
            GeocodeQuery query = new GeocodeQuery(cityName, cityCode);
            geocodeSearch.getFromLocationNameAsyn(query);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the city picker, tagged with where it was opened from.
            case R.id.rlayout_city://切换城市
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("from", "select_branch");
                startActivityForResult(intent, REQUEST_CITY);
                break;
            // Choosing the header clears every list check and selectedSupplier.
            case R.id.rlayout_select://点击选择上次的站点
                lastSelected = true;
                selectImage.setBackgroundResource(R.drawable.ic_single_select);
                supplierAdapter.uncheckAll();
                selectedSupplier = null;
                break;
            case R.id.ll_distance://导航
                // Navigation and calling from the header do nothing until a last branch has been
                // loaded.
                if (lastSupplier != null) {
                    MapNavigator.showMapNavigation(this,
                            lastSupplier.getLatitude() + "",
                            lastSupplier.getLongitude() + "",
                            lastSupplier.getBranchName(),
                            findViewById(R.id.parentView));
                }
                break;
            case R.id.ll_telephone://拨打电话
                if (lastSupplier != null) {
                    CallDialHelp.call(this, lastSupplier.getContactPhone());
                }
                break;
            case R.id.tv_confirm:
                // Confirm needs either the header or a list row to be chosen; otherwise it shows a
                // toast and stays open.
                if (!(lastSelected) && selectedSupplier == null) {
                    ToastUtils.showToast("请选择供应商");
                } else {
                    // The event carries lastSupplier when the header is chosen, otherwise the list
                    // pick. It is passed to EventBus.getDefault().post, and then the screen closes.
                    if (lastSelected) {
                        RefreshSupplierEvent event = new RefreshSupplierEvent();
                        event.setSupplier(lastSupplier);
                        EventBus.getDefault().post(event);
                    } else {
                        if (selectedSupplier != null) {
                            RefreshSupplierEvent event = new RefreshSupplierEvent();
                            event.setSupplier(selectedSupplier);
                            EventBus.getDefault().post(event);
                        }
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_branch);
        initView();
        // Runs after initView, because both the location result and its fallback write to the city
        // label and fill the adapter created there.
        initLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Reverse geocoding is not used here.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Acts only on result code 1000 with at least one address. The first address supplies the
        // coordinates, and the list reloads from offset zero. Otherwise the city label has changed
        // but the coordinates and the list stay as they were.
        if (1000 == i) {
            if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                supplierAdapter.clear();
                pageOffset = 0;
                loadSupplierBranches();
            }
        }
    }
}
