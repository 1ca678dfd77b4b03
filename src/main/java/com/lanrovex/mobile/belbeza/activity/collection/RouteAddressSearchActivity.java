/*
 * Searches places by keyword within one city and returns the chosen place to NewRouteActivity. The
 * city and the whichAddress tag arrive as intent extras. Each text change or search-key press
 * starts a new asynchronous AMap POI search for the first page of ten results, and onPoiSearched
 * refills the shared poiItems list behind PoiAdapter. Tapping a row copies the place into
 * selectedAddress, posts a SelectLocationEvent carrying the title, city, tag and coordinates, and
 * finishes.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;

import app.adapter.PoiAdapter;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import events.SelectLocationEvent;

public class RouteAddressSearchActivity extends BaseActivity implements View.OnClickListener,
        PoiSearch.OnPoiSearchListener{
    //城市
    public String city = "北京市";
    public InputMethodManager inputMethodManager;
    public ImageView backImage;//返回按钮
    public EditText searchEdit; //搜索框
    public ListView poiListView;//poi信息列表
    public ImageView clearImage;//清除搜索框中的按钮
    public List<PoiItem> poiItems;//poi信息
    /**
     * searchPoi always resets this to 0, so only the first page is ever requested.
     */
    public int pageNum = 0;
    public PoiSearch.Query query;//poi查询条件
    public PoiSearch poiSearch;
    public PoiResult poiResult;//poi返回的结果
    public PoiAdapter poiAdapter;
    /**
     * One instance is reused across taps, and each tap overwrites its fields.
     */
    public AddressEntity selectedAddress = new AddressEntity();
    public String adName;
    public String whichAddress;//是从当前位置点进来的(current)还是从目的地点进来的(destination)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                this.finish();
                break;
            case R.id.imgClear:
                searchEdit.setText("");
                break;
            // Posts adName, which is set only by a list pick, together with the current city.
            // whichAddress and coordinates are not set on this event, so NewRouteActivity treats
            // it as a destination.
            case R.id.tv_location:
                SelectLocationEvent event = new SelectLocationEvent();
                event.setAddress(adName);
                event.setCity(city);
                EventBus.getDefault().post(event);
                this.finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_address_search);
        // The AMap privacy flags are set in onCreate, so they are in place before searchPoi
        // constructs any PoiSearch.
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        // initView must run first, because initListeners attaches listeners to the views it looks
        // up.
        initView();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initListeners(){
        city = getIntent().getStringExtra("city");
        whichAddress = getIntent().getStringExtra("whichAddress");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //键盘上的搜索按钮
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other actions return false so
                // default handling runs. An empty box starts no search.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(),0);
                    String cs = searchEdit.getText().toString();
                    if(!TextUtils.isEmpty(cs)){
                        searchPoi(cs);
                    }
                    return true;
                }
                return false;
            }
        });
        //根据搜索框内容切换搜索结果
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text triggers a new search, so typing fires one request
                // per change. Emptying the box hides the clear button but keeps the last results
                // listed.
                clearImage.setVisibility(editable.length()>0 ?View.VISIBLE : View.GONE);
                String cs = searchEdit.getText().toString();
                if(!TextUtils.isEmpty(cs)){
                    searchPoi(cs);
                }
            }
        });
        initPoiAdapter();
    }

    /**
     * 地理位置点击列表
     */
    private void initPoiAdapter(){
        poiItems = new ArrayList<>();
        // The adapter wraps the same poiItems list that onPoiSearched clears and refills, so that
        // list is only ever mutated, never replaced.
        poiAdapter = new PoiAdapter(this,poiItems,null);
        poiListView.setAdapter(poiAdapter);

        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores a tap whose index lies beyond the current list.
                if(poiItems != null && i < poiItems.size()){
                    PoiItem poiItem = poiItems.get(i);
                    // A place without a coordinate point cannot be routed to, so the tap is ignored.
                    if (poiItem.getLatLonPoint() == null) {
                        return;
                    }
                    searchEdit.setSelection(searchEdit.getText().length());
                    try {
                        selectedAddress.setAddress(poiItem.getAdName());
                        String selectProvince = poiItem.getProvinceName();
                        String selectCity = poiItem.getCityName();
                        String selectRegion = poiItem.getBusinessArea();
                        selectedAddress.setProvince(selectProvince);
                        selectedAddress.setCity(selectCity);
                        selectedAddress.setRegion(selectRegion);
                        // Coordinates are copied from the POI's point (a POI without one was
                        // ignored above).
                        if (poiItem.getLatLonPoint() != null) {
                            selectedAddress.setLongitude(poiItem.getLatLonPoint().getLongitude());
                            selectedAddress.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        }
                        selectedAddress.setName(poiItem.getTitle());
                        adName = poiItem.getAdName();


                        // The event reports the POI title as the address and the POI's own city,
                        // so a pick can change NewRouteActivity's city. whichAddress echoes the
                        // tag this screen was opened with.
                        SelectLocationEvent event = new SelectLocationEvent();
                        event.setAddress(poiItem.getTitle());
                        event.setCity(poiItem.getCityName());
                        event.setWhichAddress(whichAddress);//current起始地址还是destination终点
                        event.setLatLng(new LatLng(selectedAddress.getLatitude(),selectedAddress.getLongitude()));//获取经纬度
                        EventBus.getDefault().post(event);
                        RouteAddressSearchActivity.this.finish();
                    }catch(Exception e){
                        e.getStackTrace();
                    }
                }
            }
        });
    }
    /**
     * 关键词搜索
     */
    private void searchPoi(String cs){
        // The trimmed name is written back to city, so later searches and the tv_location event
        // also use it.
        if(!TextUtils.isEmpty(city) && city.contains("市")){
            city = city.replace("市","");
        }
        pageNum = 0;
        // The empty type string applies no category filter, and setCityLimit(true) keeps results
        // inside city. Each call builds a new query and a new PoiSearch whose callback is this
        // activity.
        query = new PoiSearch.Query(cs, "", city);
        query.setPageSize(10);
        query.setPageNum(pageNum);
        query.setCityLimit(true);
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }catch (AMapException e){
            e.printStackTrace();
        }
    }


    private void initView() {
        backImage =(ImageView) findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.edtSearch);

        poiListView = (ListView) findViewById(R.id.lvPoiList);

        clearImage = (ImageView) findViewById(R.id.imgClear);
        clearImage.setOnClickListener(this);

        locationText = (TextView) findViewById(R.id.tv_location);
        locationText.setOnClickListener(this);

        // Focus and the soft keyboard are requested after a 200 ms delay, and any exception there
        // is ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, 0);
                } catch (Exception e) {

                }
            }
        }, 200L);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is handled, as success. Any other code leaves the list unchanged
        // and shows nothing.
        if(i == 1000){
            if( poiResult != null && poiResult.getQuery() != null){
                if(!poiResult.getQuery().equals(query)){
                    return;
                }
                this.poiResult = poiResult;
                List<PoiItem> poiItemList = poiResult.getPois();
                this.poiResult.getSearchSuggestionCitys();
                // The list is cleared before adding, so each search replaces the previous results.
                // An empty result also empties the list and shows a toast. The list view is only
                // ever made visible here, never hidden.
                poiItems.clear();
                if(poiItemList != null && poiItemList.size() > 0){
                    poiItems.addAll(poiItemList);
                    poiListView.setVisibility(View.VISIBLE);
                }else {
                    ToastUtils.showToast("暂无结果,换个词试试吧~");
                }
                poiAdapter.notifyDataSetChanged();
            }else {
                ToastUtils.showToast("暂无数据");
            }
        }
    }

    /**
     * Single-POI lookups are never started here, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    /**
     * Assigned in initView like the other views, even though it is declared at the end of the
     * class.
     */
    public TextView locationText;
}
