/*
 * Runs a charging-station search screen. onCreate reads the "lat", "lon" and "city" extras, binds
 * the views, then wires the search box and the result list in that order. Pressing the keyboard's
 * search key or making any non-empty edit passes the text to searchStations. The list adapter and
 * the item-click handler share the stations list, and a tapped row opens the station detail screen
 * with that row's operator and station IDs plus the saved coordinates. Focus and the soft keyboard
 * are requested half a second after setup.
 */
package com.lanrovex.mobile.belbeza.activity;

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

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.FuzzyByCondition;

import app.adapter.StationSearchAdapter;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchChargingPileActivity extends BaseActivity implements View.OnClickListener {
    public static int    REQUEST_CODE = 333;

    public RelativeLayout    searchPowerStationLayout;
    public ImageView         searchIcon;
    public EditText          searchEditText;
    public ImageView         clearIcon;
    public LinearLayout      resultsLayout;
    public TextView          noResultsView;
    public ListView          resultListView;
    /**
     * Set from the "city", "lat" and "lon" intent extras in onCreate; each is null when its extra
     * is absent, and latitude and longitude are passed unchanged to the detail screen.
     */
    public String            city;
    public String            latitude;
    public String            longitude;
    public TextView          cancelButton;
    /**
     * The one list instance handed to the adapter, and the item-click handler indexes it by row
     * position, so its order must match what the list shows.
     */
    public List<FuzzyByCondition> stations = new ArrayList<>();
    public StationSearchAdapter adapter;
    public Call<LanrovexApiBase<List<FuzzyByCondition>>> call;


    /**
     * Must run after setContentView, because every later setup step uses these view fields and
     * findViewById cannot find them before the layout is set.
     */
    private void initView() {

        cancelButton = findViewById(R.id.tvCancel);
        searchPowerStationLayout = findViewById(R.id.rlSearchPowerStation);
        searchIcon = findViewById(R.id.imgSearchChargingStation);
        searchEditText = findViewById(R.id.etSearchChargingStation);
        clearIcon = findViewById(R.id.imgClear);
        resultsLayout = findViewById(R.id.laySearchResults);
        resultListView = findViewById(R.id.listView);
        noResultsView = findViewById(R.id.tvNoResults);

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
                // Only the search action is handled. Blank or whitespace-only input shows a toast
                // and returns true to consume the action. A real search shows the loading dialog
                // first and then returns false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("搜索电站名字不能为空");
                        return true;
                    }
                    showLoadingDialog();
                    // 执行搜索
                    searchStations(content);
                }
                return false;
            }
        });

        // The watcher also calls searchStations on every non-empty edit, so typing alone starts
        // searches without pressing the search key.
        searchEditText.addTextChangedListener(new StationClearIconWatcher(searchEditText, clearIcon));

        // Focus and the soft keyboard are requested 500 ms after setup instead of at once; any
        // exception is swallowed, so the only effect of a failure is that no keyboard appears.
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

        // The adapter holds the same stations instance, so filling that list in place and
        // notifying the adapter is enough to refresh the rows.
        adapter = new StationSearchAdapter(this, stations);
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
                // The row position is used directly as the index into stations, for example row 2
                // reads stations.get(2) for both IDs.
                String operatorID = stations.get(position).getOperatorID();
                String stationID = stations.get(position).getStationID();
                startActivity(ChargeStationDetailActivity.createIntent(SearchChargingPileActivity.this, operatorID, stationID, longitude, latitude));
                // Slides the detail screen in from the bottom; 0 means this screen gets no exit
                // animation.
                overridePendingTransition(R.anim.push_bottom_in, 0);
            }
        });
    }

    public void searchStations(String content) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_charging_pile);
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        // The extras are read before setupListeners because the click handler forwards latitude
        // and longitude; setupSearch relies on the views that initView binds.
        city = getIntent().getStringExtra("city");
        initView();
        setupSearch();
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
    }

    /**
     * 搜索监听类
     */
    public class StationClearIconWatcher implements TextWatcher {
        /**
         * Starts at the field's length when the watcher is built and is refreshed in
         * afterTextChanged.
         */
        public int      textLength;
        public View     clearIconView;

        public StationClearIconWatcher(EditText editText, View clearIconView) {
            this.clearIconView = clearIconView;
            this.textLength = editText.getText().length();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while there is text. Clearing the field hides the icon and
            // starts no search, because empty text is skipped.
            textLength = s.length();
            clearIconView.setVisibility(textLength > 0 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(s.toString())) searchStations(s.toString());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes the screen. Clear sets empty text, which goes through the watcher and
        // hides the clear icon.
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.imgClear) {
            searchEditText.setText("");
        }
    }
}
