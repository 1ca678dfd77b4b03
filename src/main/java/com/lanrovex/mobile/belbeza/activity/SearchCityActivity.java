/*
 * Runs a city search screen that reuses the station search layout. onCreate reads the "cityType"
 * and "from" extras, binds the views, sets up the search box, requests the full city list and
 * wires the clicks. Every non-empty edit and every search-key press calls searchCities, which
 * sends the input to queryAllCity and refills cityList in place, and cityList is the list the
 * adapter draws. Tapping a result removes "市" from the short name, saves the name and code in
 * ConfigManager, passes an ApiStringResponse to EventBus.getDefault().post, returns the city with
 * result code 22 and finishes.
 */
package com.lanrovex.mobile.belbeza.activity;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ConfigManager;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CityLevel;
import com.draleno.module.rpc.response.huilianapi.CityListEntity;

import app.adapter.CityListAdapter2;

import app.toast.ToastUtils;

import app.charge.model.ApiStringResponse;

import api.RpcManager;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchCityActivity extends BaseActivity implements View.OnClickListener {
    public static int REQUEST_CODE = 333;
    public RelativeLayout searchPowerStationLayout;
    public ImageView searchIcon;
    public EditText searchEditText;
    public ImageView clearIcon;
    public LinearLayout resultsLayout;
    public TextView noResultsView;
    public ListView resultListView;
    public TextView cancelButton;
    /**
     * The single list the adapter reads; searchCities clears and refills it rather than replacing
     * it, so the adapter always sees the current results.
     */
    public List<CityListEntity> cityList = new ArrayList<>();
    /**
     * Both are filled only by loadAllCities, with cityNames holding each entry's short name in the
     * same order as cities.
     */
    public List<String> cityNames;
    public List<CityListEntity> cities;
    public CityListAdapter2 adapter;
    public Call<LanrovexApiBase<List<CityLevel>>> call;
    private Call<LanrovexApiBase<List<CityListEntity>>> searchCall;
    private int searchSeq;
    public String cityType;
    /**
     * Taken from the "from" extra and sent back unchanged as the result data of the selection
     * event.
     */
    public String source;

    private void initView() {

        cancelButton = findViewById(R.id.tvCancel);
        searchPowerStationLayout = findViewById(R.id.rlSearchPowerStation);
        searchIcon = findViewById(R.id.imgSearchChargingStation);
        searchEditText = findViewById(R.id.etSearchChargingStation);
        clearIcon = findViewById(R.id.imgClear);
        resultsLayout = findViewById(R.id.laySearchResults);
        resultListView = findViewById(R.id.listView);
        noResultsView = findViewById(R.id.tvNoResults);
        // The layout and view IDs are the ones the station search uses, so only the hint marks
        // this as a city search.
        searchEditText.setHint("请输入城市名或者拼音查询");

    }

    /**
     * 设置搜索
     */
    private void setupSearch() {
        // 初始化删除图标
        clearIcon.setBackgroundResource(R.drawable.delete_login_edit_icon_svg);

        // 设置搜索框监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Blank input gets a toast and the action is
                // consumed with true. Otherwise the loading dialog is shown, which searchCities'
                // onFinish later dismisses.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("搜索城市名字不能为空");
                        return true;
                    }
                    showLoadingDialog();
                    // 执行搜索
                    searchCities(content);
                }
                return false;
            }
        });

        // The constructor also registers the watcher as the field's focus listener, so one object
        // drives the clear icon for both text and focus changes.
        searchEditText.addTextChangedListener(new CityClearIconWatcher(searchEditText, clearIcon));

        // Focus and the keyboard are requested 500 ms after setup; exceptions are ignored and only
        // leave the keyboard hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchEditText.setFocusable(true);
                    searchEditText.setFocusableInTouchMode(true);
                    searchEditText.requestFocus();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchEditText, 0);
                } catch (Exception e) {
                }
            }
        }, 500);

        adapter = new CityListAdapter2(this, cityList);
        resultListView.setAdapter(adapter);
    }


    private void setupListeners() {
        // 设置点击事件
        cancelButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        // 列表项点击事件
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from adapter.getItem, not straight from cityList.
                CityListEntity item = adapter.getItem(position);
                String shortName = item.getShortName();
                String cityCode = item.getCityCode();
                // Every "市" is removed, not only a trailing one: "杭州市" becomes "杭州". An empty or
                // null name skips the replace and is stored as it is.
                if (!TextUtils.isEmpty(shortName) && shortName.contains("市"))
                    shortName = shortName.replace("市", "");
                ConfigManager.getInstance().put("select_city", shortName);
                ConfigManager.getInstance().put("select_city_code", cityCode);
                // The response fields carry the selection: resultCode holds the city name,
                // resultMsg the city code and resultData the source screen. The object is then
                // passed to EventBus.getDefault().post.
                ApiStringResponse apiResponse = new ApiStringResponse();
                apiResponse.setResultCode(shortName);
                apiResponse.setResultMsg(cityCode);
                apiResponse.setResultData(source);
                EventBus.getDefault().post(apiResponse);
                Intent intent = new Intent();
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("cityName", shortName);
                intent.putExtra("parentShortName", item.getParentShortName());
                // The caller gets result code 22 with the cityCode, cityName and parentShortName
                // extras, so it must test for 22 and not for RESULT_OK.
                setResult(22, intent);
                finish();
            }
        });
    }

    /**
     * Sends queryAllCity with a null filter and keeps the answer in cities and cityNames; the
     * result list and the adapter are not changed here.
     */
    public final void loadAllCities() {
        ApiCallback<LanrovexApiBase<List<CityListEntity>>> apiCallback
                = new ApiCallback<LanrovexApiBase<List<CityListEntity>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<CityListEntity>>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CityListEntity>> response) {
                super.onSuccess(response);
                //存放第一级数据
                cities = response.getData();

                cityNames = new ArrayList();
                //重新请求的时候,需要清空
                if (cityNames.size() > 0) cityNames.clear();
                // Copies each short name in list order, so cityNames.get(i) is the name of
                // cities.get(i).
                if (cities != null && cities.size() >= 0) {
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getShortName());
                    }
                }
            }
        };
        Call<LanrovexApiBase<List<CityListEntity>>> listCall = RpcManager.getApi(BelbeZaNewApi.class).queryAllCity(null);
        listCall.enqueue(apiCallback);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_charging_pile);
        cityType = getIntent().getStringExtra("cityType");
        source = getIntent().getStringExtra("from");
        initView();
        setupSearch();
        // The request is asynchronous, so onCreate goes on to setupListeners before the full list
        // arrives.
        loadAllCities();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        if (searchCall != null) {
            searchCall.cancel();
        }
    }

    /**
     * 搜索监听类
     */
    public class CityClearIconWatcher implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {
        /**
         * textLength holds the length from the constructor or from the last afterTextChanged, and
         * the focus handler reads it because it receives no text itself.
         */
        public int textLength;
        public View clearIconView;

        public CityClearIconWatcher(EditText editText, View clearIconView) {
            this.clearIconView = clearIconView;
            editText.setOnFocusChangeListener(this);
            this.textLength = editText.getText().length();
        }

        /**
         * EditText获取焦点监听器
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The icon shows only when the field has text and focus. For example, with 3
            // characters and focus lost, the icon is hidden.
            clearIconView.setVisibility(textLength > 0 && hasFocus ? View.VISIBLE : View.GONE);
        }

        /**
         * EditText回车监听器
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Handles no action and returns false.
            return false;
        }

        /**
         * EditText文本改变监听器
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * EditText文本改变前监听器
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        /**
         * EditText文本改变后监听器
         */
        @Override
        public void afterTextChanged(Editable s) {
            textLength = s.length();
            clearIconView.setVisibility(textLength > 0 ? View.VISIBLE : View.GONE);
            // The icon follows the new length, and each non-empty edit sends a separate
            // searchCities request, one per keystroke.
            if (!TextUtils.isEmpty(s.toString())) searchCities(s.toString());
        }
    }

    /**
     * 按输入的城市名查询城市
     */
    public final void searchCities(String inputCity) {
        final int seq = ++searchSeq;
        ApiCallback<LanrovexApiBase<List<CityListEntity>>> apiCallback
                = new ApiCallback<LanrovexApiBase<List<CityListEntity>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<CityListEntity>>> call, boolean hasError) {
                super.onFinish(call, hasError);
                dismissLoading();
                if (hasError && !call.isCanceled()) {
                    ActivityUtils.showTip("网络错误", false);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CityListEntity>> response) {
                super.onSuccess(response);
                if (seq != searchSeq) return;
                try {
                    // On success the results area is shown and cityList is emptied before new data
                    // is added. If the query returns nothing, the list stays empty, the no-results
                    // view appears and the adapter notification blanks the rows.
                    if (!response.isError()) {
                        resultsLayout.setVisibility(View.VISIBLE);
                        noResultsView.setVisibility(View.GONE);

                        if (cityList != null && cityList.size() > 0) {
                            cityList.clear();
                        }

                        List<CityListEntity> data = response.getData();
                        if (data != null && data.size() > 0) {
                            cityList.addAll(data);
                            noResultsView.setVisibility(View.GONE);
                        } else {
                            noResultsView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.showToast(response.getMessage());
                    }
                } catch (Exception e) {

                }


            }
        };

        searchCall = RpcManager.getApi(BelbeZaNewApi.class).queryAllCity(inputCity);
        searchCall.enqueue(apiCallback);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel finishes without setting a result. Clear empties the field, and the watcher then
        // hides the icon without starting a search.
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.imgClear) {
            searchEditText.setText("");
        }
    }

}
