/*
 * Lets the user search either map addresses or charging stations from one text box, switching
 * between the two with a drop-down type menu. Launch data (coordinates, city and city code)
 * arrives through the extras that start sets, and initListeners reads it. Typing or pressing the
 * search key sends the text, by searchType, either to an asynchronous AMap POI query whose results
 * come back through onPoiSearched, or to a station RPC whose callback fills the station list.
 * Tapping a POI opens a station search around that place, and tapping a station opens its detail
 * screen. EventBus events can also open a detail screen or rerun the current search.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationSearchActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import app.adapter.PoiAdapter;
import app.adapter.StationListAdapter;

import api.RpcManager;

import app.model.StationEnableEvent;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import menu.DropDownMenu;
import app.popup.MenuItem;

import event.BusEvent;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 高德地图搜索
 */
public class SearchMappointActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Assigned in initListeners and used only to hide the keyboard when the search key is pressed.
     */
    private InputMethodManager inputMethodManager;
    private EditText searchEdit;
    private ListView poiListView;
    private EmptyView emptyView;

    private PoiAdapter poiAdapter;
    /**
     * The same list instance is handed to PoiAdapter in initAdapters, so onPoiSearched clears and
     * refills it in place before notifying the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<PoiItem> poiItems;

    private ListView stationListView;
    /**
     * A buffer that each successful station response clears and refills before its contents are
     * copied into stationAdapter.
     */
    private List<StationListEntry> stations = new ArrayList<>();
    private StationListAdapter stationAdapter;

    //搜索类型
    private String searchType = "地址";
    //默认城市
    private String city = "北京市";

    private PoiResult poiResult; // poi数据
    /**
     * Both the query and the PoiSearch are rebuilt on every searchPoi call rather than reused.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    private ImageView imgClear;
    private DropDownMenu dropDownMenu;

    /**
     * One instance is reused for every POI tap, and each tap overwrites its fields before it is
     * passed to ChargeStationSearchActivity.
     */
    private AddressEntity addressEntity = new AddressEntity();
    private ImageView backImage;
    private LinearLayout typeLayout;
    private TextView typeText;
    private ImageView typeImage;
    /**
     * The coordinates and city code stay as strings from the launch extras and are forwarded
     * unchanged to the station RPC, the station search screen and the detail screen.
     */
    private String currentLat;
    private String currentLon;
    private String cityCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mappoint);
        //设置可以显示地图
        ServiceSettings.updatePrivacyShow(SearchMappointActivity.this, true, true);
        //设置地图合规协议已经同意
        ServiceSettings.updatePrivacyAgree(SearchMappointActivity.this, true);
        // Order matters here: initView looks up the views that initListeners and initAdapters
        // dereference, so running them the other way round would throw a NullPointerException.
        initView();

        initListeners();
        // Registers the two @Subscribe handlers below; this is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity
        // once it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void initListeners() {
        // getStringExtra returns null for a missing key, so city replaces the default "北京市" even
        // when no city was supplied.
        currentLat = getIntent().getStringExtra("currentLat");
        currentLon = getIntent().getStringExtra("currentLon");
        city = getIntent().getStringExtra("city");
        cityCode = getIntent().getStringExtra("cityCode");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; it returns true even for empty text, so
                // the key press is swallowed without running a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理搜索点击事件
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    String key = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        if ("地址".equals(searchType)) {
                            // The old results are cleared first so they disappear while the
                            // asynchronous request is pending.
                            poiAdapter.clearPois();
                            poiAdapter.notifyDataSetChanged();
                            searchPoi(key);

                        } else if ("电站".equals(searchType)) {
                            stationAdapter.clearStations();
                            stationAdapter.notifyDataSetChanged();
                            searchStations(key);
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {

            // Runs after every edit, so each keystroke starts a new search for the current type;
            // an empty box clears both lists instead.
            public void afterTextChanged(Editable s) {


                // The clear icon is shown only while there is text to clear.
                if (s.length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
                String key = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    if ("地址".equals(searchType)) {
                        searchPoi(key);
                    } else if ("电站".equals(searchType)) {
                        searchStations(key);
                    }
                } else {
                    stationAdapter.clearStations();
                    stationAdapter.notifyDataSetChanged();
                    poiAdapter.clearPois();
                    poiAdapter.notifyDataSetChanged();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The adapters are created last; the listeners above only touch them on later user input,
        // by which point they exist.
        initAdapters();

    }

    /**
     * The extra keys set here must match the ones read in initListeners.
     */
    public static void start(Context context, String currentLat, String currentLon, String city, String cityCode) {
        Intent intent = new Intent(context, SearchMappointActivity.class);
        intent.putExtra("currentLat", currentLat);
        intent.putExtra("currentLon", currentLon);
        intent.putExtra("city", city);
        intent.putExtra("cityCode", cityCode);
        context.startActivity(intent);
    }

    private void initView() {
        backImage = (ImageView)findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        typeLayout = (LinearLayout)findViewById(R.id.llayout_type);
        typeLayout.setOnClickListener(this);
        typeText = (TextView)findViewById(R.id.tv_type);
        typeImage = (ImageView)findViewById(R.id.img_type);
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        poiListView = (ListView) findViewById(R.id.lvPoiList);
        stationListView = (ListView) findViewById(R.id.lvStationList);
        imgClear = (ImageView) findViewById(R.id.imgClear);
        imgClear.setOnClickListener(this);
        emptyView = findViewById(R.id.empty_view);

        // The focus and keyboard request is posted to run 200 ms later, after onCreate has
        // returned; any exception is swallowed, which leaves the field unfocused.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, 0);
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    /**
     * 构建菜单项列表
     */
    private List<MenuItem> buildMenuItems() {
        List<MenuItem> items = new ArrayList<>();

        // The labels carry surrounding spaces; the menu click handler trims them before comparing
        // with "地址" and "电站", so renaming them means updating both places.
        items.add(new MenuItem(1, " 地址 "));
        items.add(new MenuItem(2, " 电站 "));

        return items;
    }

    /**
     * 搜索充电站
     */
    public void searchStations(final String keywords) {

        // Failures go only to the base ApiCallback handling; nothing on this screen changes.
        ApiCallback<LanrovexApiBase<List<StationListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean needLogin) {
                super.onFailure(call, needLogin);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<StationListEntry>> response) {
                super.onSuccess(response);
                try {
                    // For example, a response with 3 entries clears stations, adds the 3 entries,
                    // then resets the adapter and appends them; an empty or null list hides the
                    // station list and shows emptyView instead.
                    if (!response.isError()) {
                        stationListView.setVisibility(View.VISIBLE);
                        if (stations != null && stations.size() > 0) {
                            stations.clear();
                        }
                        List<StationListEntry> data = response.getData();
                        if (data != null && data.size() > 0) {
                            stations.addAll(data);
                            emptyView.setVisibility(View.GONE);
                            stationAdapter.clearStations();
                            stationAdapter.appendStations(stations);
                        } else {
                            stationListView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        stationAdapter.notifyDataSetChanged();
                    } else {
                        // The error toast appears only when the server supplied a non-empty
                        // message.
                        if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                } catch (Exception e) {

                }
            }
        };

        // The session token is sent only when logged in, otherwise null; keywords goes in its own
        // position among the many unused null filters.
        RpcManager.getApi(BelbeZaNewApi.class).queryCityStation(SessionUtils.isLoggedIn() ? CacheHelper.getCachedResult().getApp_stoken() : null,
                currentLat, currentLon, cityCode, "0", "10", null, null, null,
                null, null, null, null, null, keywords,null, null,null,null).enqueue(callback);

    }

    private void initAdapters() {

        //搜索地址列表
        poiItems = new ArrayList<>();
        // The adapter holds a reference to poiItems, which is why onPoiSearched only mutates that
        // list.
        poiAdapter = new PoiAdapter(this, poiItems,"SearchMappointActivity");
        poiListView.setAdapter(poiAdapter);
        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The bounds check skips taps on rows whose position is beyond the list, for
                // example after it has been cleared.
                if (poiItems != null && position < poiItems.size()) {

                    PoiItem poiItem = poiItems.get(position);

                    // Moves the cursor to the end of the current text.
                    searchEdit.setSelection(searchEdit.getText().length());
                    try {

                        addressEntity.setAddress(poiItem.getSnippet());
                        String province = poiItem.getProvinceName();//省份
                        String city = poiItem.getCityName();//城市
                        String district = poiItem.getAdName();//区
                        addressEntity.setProvince(province);
                        addressEntity.setCity(city);
                        addressEntity.setRegion(district);

                        // If the tapped POI has no coordinate point, the longitude and latitude
                        // from an earlier tap stay in addressEntity.
                        if (poiItem.getLatLonPoint() != null) {
                            addressEntity.setLongitude(poiItem.getLatLonPoint().getLongitude());
                            addressEntity.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        }
                        addressEntity.setName(poiItem.getTitle());

                        ChargeStationSearchActivity.launch(SearchMappointActivity.this, addressEntity, currentLat, currentLon,cityCode);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }
        });


        //电站列表
        stationAdapter = new StationListAdapter(this);
        stationListView.setAdapter(stationAdapter);
        // The detail screen receives longitude before latitude, the same order onDetailChangeEvent
        // uses.
        stationAdapter.setClickListener(new StationListAdapter.StationClickListener() {
            @Override
            public void onItemClick (StationListEntry data){
                //查看电站详情
                startActivity(ChargeStationDetailActivity.createIntent(SearchMappointActivity.this, data.getOperatorID(), data.getStationID(), currentLon,currentLat));
            }
        });


    }


    /**
     * searchPoi resets this to 0 on every call and nothing advances it, so only the first page is
     * ever requested.
     */
    private int pageNum = 0;

    /**
     * 开始进行poi搜索
     */
    private void searchPoi(final String key) {
        // Each call builds a city-limited query for page 0 with up to 10 items, using the city
        // from the launch extras.
        pageNum = 0;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(key, "", city);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        // 设置查第一页
        query.setPageNum(pageNum);
        //设置搜索边界
        query.setCityLimit(true);
        try {
            // Results arrive asynchronously in onPoiSearched on this activity; an AMapException
            // from construction is only printed and no search runs.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }


    private void showTypeMenu(View anchor) {
        // A new menu is built each time it is opened, so listeners and items are attached fresh
        // each time.
        dropDownMenu = new DropDownMenu(SearchMappointActivity.this);
        //设置菜单背景
        dropDownMenu.setMenuBackgroundColor(Color.parseColor("#00ffffff"));
        dropDownMenu.setMenuBackground(R.drawable.bg_drop_pop_menu_white_shape);
        dropDownMenu.setOutsideTouchable(true);

        // 设置菜单项点击监听器
        dropDownMenu.setOnMenuItemClickListener(new DropDownMenu.MenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> adapterView, View parent, int position, long id, MenuItem item) {

                // Switching type changes which list is visible, clears the other list and updates
                // the hint, but does not rerun the search for text already typed.
                if ("电站".equals(item.getText().trim())) {
                    stationListView.setVisibility(View.VISIBLE);
                    poiListView.setVisibility(View.GONE);
                    searchType = "电站";
                    poiAdapter.clearPois();
                    poiAdapter.notifyDataSetChanged();
                    searchEdit.setHint("搜索电站名称");
                } else if ("地址".equals(item.getText().trim())) {
                    stationListView.setVisibility(View.GONE);
                    poiListView.setVisibility(View.VISIBLE);
                    searchType = "地址";
                    stationAdapter.clearStations();
                    stationAdapter.notifyDataSetChanged();
                    searchEdit.setHint("搜索电站地址");
                }
                // The header shows the trimmed label, and the icon goes back to the one the
                // dismiss listener also restores.
                typeText.setText(item.getText().trim());
                typeImage.setImageResource(R.drawable.tf_tab_more);
            }
        });

        dropDownMenu.setMenuItems(buildMenuItems());

        // Restores the icon that onClick changed when the menu was opened, even if no item was
        // picked.
        dropDownMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeImage.setImageResource(R.drawable.tf_tab_more);
            }
        });

        // 显示菜单
        dropDownMenu.show(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.llayout_type:
                typeImage.setImageResource(R.drawable.tf_tab_more_top);
                showTypeMenu(typeText);
                break;
            case R.id.imgClear:
                // Setting empty text also fires afterTextChanged, which hides the clear icon.
                searchEdit.setText("");
                stationAdapter.clearStations();
                stationAdapter.notifyDataSetChanged();
                poiAdapter.clearPois();
                poiAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Results are handled only when rCode is 1000; any other code leaves the list and views
        // unchanged.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (!"地址".equals(searchType) || !poiResult.getQuery().equals(query)) {
                    return;
                }
                this.poiResult = poiResult;
                List<PoiItem> poiItems = poiResult.getPois();// 取得搜索到的poiitem
                List<SuggestionCity> suggestionCities = poiResult
                        .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                // The shared list is cleared in place so that PoiAdapter sees the new results
                // after notifyDataSetChanged.
                this.poiItems.clear();
                if (poiItems != null && poiItems.size() > 0) {
                    this.poiItems.addAll(poiItems);
                    poiListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    // When there are no POIs, the list is swapped for emptyView along with a
                    // prompt to try another word.
                    ToastUtils.showToast("暂无结果,换个词试试吧~");
                    poiListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

                poiAdapter.notifyDataSetChanged();


            } else {
                // Shown when the callback succeeded but carried no result or query.
                ToastUtils.showToast("暂无数据");
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 触发详情页面对接
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailChangeEvent(BusEvent bean) {


        // Other event types are ignored; for "detailChangeEvent", getData is expected to hold a
        // StationListEntry, since it is cast directly.
        if ("detailChangeEvent".equals(bean.getType())) {

            //跳转到充电站详情
            StationListEntry data = (StationListEntry) bean.getData();
            startActivity(ChargeStationDetailActivity.createIntent(SearchMappointActivity.this, data.getOperatorID(), data.getStationID(), currentLon,currentLat));

        }
    }

    /**
     * 响应电站开启事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEnableEvent(StationEnableEvent bean) {
        // Events delivered during teardown are skipped, because the views and adapters below would
        // be used after destruction.
        if (!isDestroyed()) {

            //发送请求重新刷新
            //获取搜索列表
            //搜索
            String key = searchEdit.getText().toString();
            // Reruns the current search by type exactly as afterTextChanged does, so the results
            // reflect the changed station state.
            if (!TextUtils.isEmpty(key)) {
                if ("地址".equals(searchType)) {
                    searchPoi(key);
                } else if ("电站".equals(searchType)) {
                    searchStations(key);
                }
            } else {
                stationAdapter.clearStations();
                stationAdapter.notifyDataSetChanged();
                poiAdapter.clearPois();
                poiAdapter.notifyDataSetChanged();
            }
        }
    }
}
