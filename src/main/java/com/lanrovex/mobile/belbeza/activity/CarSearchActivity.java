/*
 * Shows a plate-number search screen that lists the user's cars and returns the one tapped to the
 * calling activity. onCreate builds the views, fires an unfiltered search, then wires the search
 * box and list, and the results arrive through an asynchronous callback. The cars list is shared
 * between the callback, which refills it, and CarSearchAdapter, which was built on it. Tapping a
 * row ends the activity with result code 22 and the plate in the "carPlateNumber" extra.
 */
package com.lanrovex.mobile.belbeza.activity;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarSearchEntry;

import api.RpcManager;

import app.adapter.CarSearchAdapter;
import app.toast.ToastUtils;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CarSearchActivity extends BaseActivity implements View.OnClickListener {
    //搜索车牌号取消按钮
    public TextView cancelButton;
    public RelativeLayout powerStationLayout;
    public ImageView chargingStationImage;
    //搜索车牌号EdiText
    public EditText searchEditText;
    public ImageView clearImage;
    //搜索结果
    public LinearLayout resultsLayout;
    public ListView resultList;
    public CarSearchAdapter adapter;
    //无结果显示
    public TextView noResultsText;
    //存放车牌号的List
    public List<CarSearchEntry> cars = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car);
        // initView starts a search before setupSearchInput creates the adapter; onResponse uses
        // that adapter, so this order relies on the enqueued call delivering its response after
        // onCreate has returned.
        initView();
        setupSearchInput();
        setupListeners();
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(this);
        clearImage.setOnClickListener(this);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the plate from the adapter row at the tapped position, so it always
                // matches the list currently shown.
                String carPlateNumber = adapter.getItem(position).getCarplatenumber();
                Intent intent = new Intent();
                intent.putExtra("carPlateNumber", carPlateNumber);
                setResult(22, intent);
                finish();
            }
        });
    }

    private void initView() {
        cancelButton = (TextView) findViewById(R.id.tvCancel);
        powerStationLayout = (RelativeLayout) findViewById(R.id.rlSearchPowerStation);
        chargingStationImage = (ImageView) findViewById(R.id.imgSearchChargingStation);
        searchEditText = (EditText) findViewById(R.id.etSearchCar);
        clearImage = (ImageView) findViewById(R.id.imgClear);
        resultsLayout = (LinearLayout) findViewById(R.id.laySearchResults);
        resultList = (ListView) findViewById(R.id.listView);
        noResultsText = (TextView) findViewById(R.id.tvNoResults);
        //默认搜索
        searchCars(null);
    }

    /**
     * Sends the token cached by CacheHelper, the optional condition and the fixed arguments "2", 0
     * and 10, then handles the reply on the enqueued callback.
     */
    public void searchCars(String condition) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<CarSearchEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CarSearchEntry>>>(
                this
        ) {

            @Override
            public void onResponse(@NonNull LanrovexApiBase<List<CarSearchEntry>> response) {
                super.onResponse(response);
                if (!response.isError()) {
                    resultsLayout.setVisibility(View.VISIBLE);
                    noResultsText.setVisibility(View.GONE);
                    // Old results are always dropped, so an empty reply leaves an empty list with
                    // the no-results text instead of stale rows.
                    if (cars != null && cars.size() > 0) {
                        cars.clear();
                    }
                    List<CarSearchEntry> data = response.getData();
                    if (data != null && data.size() > 0) {
                        cars.addAll(data);
                        noResultsText.setVisibility(View.GONE);
                    } else {
                        noResultsText.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.showToast(response.getMessage());
                }

            }

            @Override
            public void onError(Call<LanrovexApiBase<List<CarSearchEntry>>> call, boolean isFirst) {
                super.onError(call, isFirst);
                // Only the failure path dismisses the loading dialog here.
                dismissLoading();
            }
        };
        RpcManager.getApi(BelbeZaApi.class).selectCarRentalByCondition(CacheHelper.getCachedResult()
                .getApp_stoken(), condition, "2", 0, 10).enqueue(callback);
    }

    public final void setupSearchInput() {
        clearImage.setBackgroundResource(R.drawable.delete_login_edit_icon_svg);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query; other actions return false and keep
                // the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = searchEditText.getText().toString().trim();
                    // Whitespace-only input is trimmed to empty, so it is rejected with a toast
                    // and the action is consumed by returning true.
                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtils.showToast("搜索车牌号不能为空");
                        return true;
                    }
                    showLoadingDialog();
                    searchCars(searchContent);
                    return false;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new ClearIconWatcher(searchEditText, clearImage));
        // The 500 ms delay gives the layout time to settle before the box takes focus and the soft
        // keyboard opens; any failure is swallowed, and the user can still tap the box.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchEditText.setFocusable(true);
                    searchEditText.setFocusableInTouchMode(true);
                    searchEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEditText, 0);
                } catch (Exception e) {
                }
            }
        }, 500);
        adapter = new CarSearchAdapter(this, cars);
        resultList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClear:
                // Emptying the text fires afterTextChanged in ClearIconWatcher, which hides the
                // clear icon again.
                searchEditText.setText("");
                break;
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    /**
     * Keeps the clear icon in step with the text box: it tracks the current length and registers
     * itself as the box's focus listener in its constructor.
     */
    public class ClearIconWatcher implements TextWatcher,
            View.OnFocusChangeListener, TextView.OnEditorActionListener {

        public View clearIcon;
        public int lastLength;

        public ClearIconWatcher(EditText edittext, View clearIcon) {
            super();
            this.clearIcon = clearIcon;
            edittext.setOnFocusChangeListener(this);
            // Seeds the length so that a focus change before any typing already sees the real text
            // length.
            lastLength = edittext.getText().length();
        }

        @Override
        public void afterTextChanged(Editable s) {
            lastLength = s.length();
            // Text edits alone decide visibility here and do not check focus, while onFocusChange
            // also requires focus.
            clearIcon.setVisibility(lastLength > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Example: with "AB" typed, the icon shows while focused and hides on blur; with empty
            // text it stays hidden either way.
            clearIcon.setVisibility((lastLength > 0 && hasFocus) ? View.VISIBLE
                    : View.GONE);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }

    }
}
