/*
 * Searches for places by keyword with the AMap POI search, limited to the city given by the
 * launching intent, shows up to ten matches, and posts the picked match as an AddressEntity
 * through EventDispatcher before closing. start() packs addressFlag, city and cityCode as extras,
 * and initListeners reads them back and wires both the keyboard search action and the text watcher
 * into doSearch. doSearch replaces the shared query field, and onPoiSearched keeps a result only
 * when its query equals that field, so answers to older keystrokes are dropped. The adapter, the
 * click handler and onPoiSearched all work on the same poiItems list instance.
 */
package com.lanrovex.mobile.belbeza.activity.illegal;

import android.content.Context;
import android.content.Intent;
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

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.AddressEntity;

import app.adapter.PoiAdapter;

import app.toast.ToastUtils;

import events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出搜索列表
 */
public class SearchByAddressActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    private String addressFlag;
    /**
     * Default city; initListeners overwrites it with the "city" extra, which is null when the
     * launching intent did not supply one.
     */
    private String city = "北京市";
    private String cityCode;
    private ImageView backButton;
    private EditText searchEdit;
    private ImageView clearButton;
    private InputMethodManager inputMethodManager;
    private PoiAdapter poiAdapter;
    /**
     * Backing list handed to poiAdapter; onPoiSearched clears and refills this same instance, so
     * the adapter only needs notifyDataSetChanged.
     */
    private List<PoiItem> poiItems;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;// poi搜索类
    /**
     * Most recent query; onPoiSearched compares each result's query with it to discard late
     * replies to earlier searches.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private ListView resultList;
    /**
     * A single entity is filled on item click, posted once, and then the activity finishes.
     */
    private AddressEntity addressEntity = new AddressEntity();
    /**
     * doSearch resets this to 0 and nothing else changes it, so only the first page is ever
     * requested.
     */
    private int pageNum = 0;//结果数据的页数,默认从0开始

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_address);
        // The privacy flags are set before initListeners makes searching possible, so they are in
        // place before any PoiSearch is built in doSearch.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // initView must run first, because initListeners attaches listeners to views found there
        // and initAdapter uses resultList.
        initView();
        initListeners();
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        resultList = (ListView) findViewById(R.id.lvPoiList);
        clearButton = (ImageView) findViewById(R.id.imgClear);
        clearButton.setOnClickListener(this);
        // Focus and the soft keyboard are requested 200 ms later instead of during onCreate; any
        // exception is swallowed, and the keyboard then simply stays hidden.
        new Handler().postDelayed(new Runnable() {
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

        }, 200);
    }

    private void initListeners() {
        // Extras written by start(); each one is null if the caller left it out.
        addressFlag = getIntent().getStringExtra("addressFlag");
        city = getIntent().getStringExtra("city");
        cityCode = getIntent().getStringExtra("cityCode");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(
                            searchEdit.getWindowToken(), 0);
                    String keyword = searchEdit.getText()
                            .toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Old matches are cleared before the asynchronous search so they are not
                        // shown while it runs; an empty keyword only hides the keyboard.
                        poiAdapter.clearItems();
                        poiAdapter.notifyDataSetChanged();
                        doSearch(keyword);
                    }

                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when onClick clears the text, so the empty branch below clears
                // the list again.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                String newText = searchEdit.getText().toString();
                // Every non-empty edit starts a new search, e.g. typing three characters sends
                // three queries; only the one matching the latest query field is shown.
                if (!TextUtils.isEmpty(newText)) {
                    doSearch(newText);
                } else {
                    poiAdapter.clearItems();
                    poiAdapter.notifyDataSetChanged();
                }
            }
        });
        // The listeners above use poiAdapter, which exists from here on, before any user input can
        // reach them.
        initAdapter();
    }

    private void initAdapter() {
        poiItems = new ArrayList<>();
        poiAdapter = new PoiAdapter(this, poiItems,"SearchByAddressActivity");
        resultList.setAdapter(poiAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips clicks at a position the current list no longer holds.
                if (null != poiItems && position < poiItems.size()) {
                    PoiItem poiItem = poiItems.get(position);
                    searchEdit.setSelection(searchEdit.getText().length());
                    try {
                        // The address field gets the POI's snippet (its address), and the region
                        // gets its adName (the district).
                        addressEntity.setAddress(poiItem.getSnippet());
                        String province = poiItem.getProvinceName();
                        String city = poiItem.getCityName();
                        String countyName = poiItem.getAdName();
                        addressEntity.setProvince(province);
                        addressEntity.setCity(city);
                        addressEntity.setRegion(countyName);
                        // Coordinates are copied only when the POI has a point; otherwise the
                        // entity keeps its previous latitude and longitude.
                        if (poiItem.getLatLonPoint() != null) {
                            addressEntity.setLongitude(poiItem.getLatLonPoint().getLongitude());
                            addressEntity.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        }
                        addressEntity.setName(poiItem.getTitle());
                        addressEntity.setAddressFlag(addressFlag);
                        // The selection goes back through the event bus with the caller's
                        // addressFlag unchanged, and the screen closes; if any step throws, the
                        // activity stays open.
                        EventDispatcher.getInstance().post(addressEntity);
                        finish();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearch(String keyword) {
        // Each new keyword starts over from page 0.
        pageNum = 0;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索城市
        query = new PoiSearch.Query(keyword, "", city);
        //每页最多返回多少条poiitem
        query.setPageSize(10);
        //设置查询页码
        query.setPageNum(pageNum);
        //限定在当前城市内搜索
        query.setCityLimit(true);
        try {
            // If the constructor throws AMapException, the error is only printed and no callback
            // follows, so the list keeps its current contents.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for callers; the three values come back in initListeners.
     */
    public static void start(Context context, String addressFlag, String city, String cityCode) {
        Intent intent = new Intent(context, SearchByAddressActivity.class);
        intent.putExtra("addressFlag", addressFlag);
        intent.putExtra("city", city);
        intent.putExtra("cityCode", cityCode);
        context.startActivity(intent);
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // Failure codes are ignored without a message, and the list stays as it was.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result == null || result.getQuery() == null) {
                ToastUtils.showToast("暂无数据");
                return;
            }
            // Drops replies to older searches: typing "a" then "ab" sends two queries, and if the
            // "a" reply arrives last its query no longer equals the query field, so it is ignored.
            if (result.getQuery().equals(query)) {// 是否是同一条
                poiResult = result;
                // This local list shadows the poiItems field; the field is the one the adapter
                // shows.
                List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                List<SuggestionCity> suggestionCities = poiResult
                        .getSearchSuggestionCitys();
                // The field is cleared before being filled, so each accepted result replaces the
                // old matches instead of adding to them.
                this.poiItems.clear();
                if (poiItems != null && poiItems.size() > 0) {
                    this.poiItems.addAll(poiItems);
                    resultList.setVisibility(View.VISIBLE);
                } else {
                    // With no matches the list stays empty, and a toast asks the user to try
                    // another word.
                    ToastUtils.showToast("暂无结果,换个词试试吧~");
                }
                poiAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgClear:
                // Clearing the text also fires the text watcher, which hides the clear button.
                searchEdit.setText("");
                poiAdapter.clearItems();
                poiAdapter.notifyDataSetChanged();
                break;
        }
    }
}
