package com.lanrovex.mobile.belbeza.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.DisplayUtil;
import com.draleno.module.common.MessageUtil;
import com.draleno.module.common.SpUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.Constants;
import app.database.AddressDao;
import app.database.HistoryAddress;
import app.database.HistoryAddressDao;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the single grid on screen; each show*Grid call adds a new GridView here, so callers
     * that change level clear it first.
     */
    private LinearLayout contentLayout;
    private TextView provinceTextView;
    private TextView cityTextView;
    private TextView locationTextView;
    /**
     * Stays -1 until a grid is first shown; after that it is 0, 1 or 2 for the province, city or
     * district grid, set at the end of showProvinceGrid, showCityGrid and showDistrictGrid.
     */
    int currentLevel = -1;
    /**
     * Each list is the live data of its adapter, so it must be filled, including any prepended "全"
     * or "0" entry, before the matching show*Grid call.
     */
    List<Address> provinces = null;
    List<Address> cities = null;
    List<Address> districts = null;
    /**
     * These track the user's path; showCityGrid and showDistrictGrid read selectedProvince and
     * selectedCity to build the returned string and the saved history record.
     */
    private Address selectedProvince;
    private Address selectedCity;
    private Address selectedDistrict;
    /**
     * Replaced by config.address_type when history is enabled, and saved as dispatch_address_type
     * on each history record.
     */
    String sourceId = "-1";
    /**
     * Read from shared preferences under "operatorid", defaulting to "", and used both to query
     * history and to tag new records.
     */
    private String operatorId;
    private HistoryAddressDao historyDao;
    /**
     * Newest-first as used here: index 0 drives the starting grid, and slot N of the history row
     * maps to index N-1.
     */
    List<HistoryAddress> historyRecords;
    /**
     * Doubled for vertical grid spacing, so the value 8 gives 16 px between rows; the horizontal
     * spacing is a fixed 8.
     */
    int gridSpacing = 8;
    /**
     * An ARGB colour applied as the background of a tapped district cell just before the screen
     * finishes.
     */
    int selectedTextColor = 0xFFFF6230;
    /**
     * Both adapters set one of these two drawables on every cell they render, so a recycled cell
     * never keeps an old highlight.
     */
    int normalItemBackground = R.drawable.bg_gridview_select_item;
    int selectedItemBackground = R.drawable.shape_orange_btn;
    int selectedItemSelector = R.drawable.selector_orange_label;
    GridView provinceGrid;
    GridView cityGrid;
    GridView districtGrid;
    /**
     * Read once in onCreate from the "address_cfg" extra; if it is absent, onCreate throws before
     * any view work.
     */
    AddressConfig config;
    private LinearLayout historyLayout;
    private LinearLayout locationLayout;
    /**
     * Provides the province, city and county lists; each call here is treated as returning a fresh
     * mutable list, since the code adds to and clears those lists.
     */
    private AddressDao addressProvider;

    /**
     * Sets up the first screen from config. With history on and isHaveAddressGoto set, the newest
     * record chooses the grid: it opens at district level if both county and countyCode are set,
     * at city level if only city and cityCode are set, and otherwise at province level. Each of
     * these paths returns early. Every other path falls through to an unselected province grid at
     * the end.
     */
    private void loadAddressData() {
        if (config == null)
            return;

        // 定位配置
        if (config.isShowLocationAddres) {
            // The label text comes from MessageUtil under Constants.LOCATION_ADDRESS and has no
            // click listener here.
            locationLayout.setVisibility(View.VISIBLE);
            locationTextView.setText(MessageUtil.getMessage(Constants.LOCATION_ADDRESS));
        } else {
            locationLayout.setVisibility(View.GONE);
        }

        // 历史记录配置
        if (config.isShowHistroyAddress) {
            historyLayout.setVisibility(View.VISIBLE);
            // The DAO is created only when history is enabled, so the save calls in the click
            // handlers are reached only under the same flag.
            historyDao = new HistoryAddressDao(this);
            if (historyRecords != null) {
                historyRecords.clear();
            }
            operatorId = SpUtil.getString("operatorid", "");
            sourceId = config.address_type;
            // Records are filtered by operator, address type and config.tag, so separate uses of
            // this screen keep separate histories.
            historyRecords = historyDao.queryHistoryAddresses(operatorId, sourceId, config.tag);

            TextView tv1 = (TextView) findViewById(R.id.histroy_ads01);
            TextView tv2 = (TextView) findViewById(R.id.histroy_ads02);
            TextView tv3 = (TextView) findViewById(R.id.histroy_ads03);
            TextView tv4 = (TextView) findViewById(R.id.histroy_ads04);
            TextView tv5 = (TextView) findViewById(R.id.histroy_ads05);
            TextView tv6 = (TextView) findViewById(R.id.histroy_ads06);
            tv1.setOnClickListener(this);
            tv2.setOnClickListener(this);
            tv3.setOnClickListener(this);
            tv4.setOnClickListener(this);
            tv5.setOnClickListener(this);
            tv6.setOnClickListener(this);
            // Six fixed slots; the loop below writes label i from record i, so it relies on the
            // query returning no more than six records.
            List<TextView> textViews = new ArrayList<>();
            textViews.add(tv1);
            textViews.add(tv2);
            textViews.add(tv3);
            textViews.add(tv4);
            textViews.add(tv5);
            textViews.add(tv6);
            if (historyRecords != null && !historyRecords.isEmpty()) {
                for (int i = 0; i < historyRecords.size(); i++) {
                    HistoryAddress record = historyRecords.get(i);
                    // For record city "B", county "C" the label is "B-C"; with an empty county and
                    // province "A" it becomes "A-B-" followed by the county value.
                    if (!TextUtils.isEmpty(record.county)) {
                        textViews.get(i).setText("" + record.city + "-" + record.county);
                    } else {
                        textViews.get(i).setText("" + record.province + "-" + record.city + "-" + record.county);
                    }
                }
                // With 4 records, slots 4 and 5 become INVISIBLE, so they keep their space in the
                // row and the visible ones do not shift.
                for (int i = historyRecords.size(); i < textViews.size(); i++) {
                    textViews.get(i).setVisibility(View.INVISIBLE);
                }
                HistoryAddress lastRecord = historyRecords.get(0);
                if (config.isHaveAddressGoto) {
                    //详细地址模式传入的是省份或者城市，需要进行判断选择
                    if (!TextUtils.isEmpty(lastRecord.city) && !TextUtils.isEmpty(lastRecord.cityCode)) {
                        // Both labels show the saved names at once, because the province and city
                        // grids are not loaded on this path.
                        provinceTextView.setText(lastRecord.province);
                        cityTextView.setText(lastRecord.city);
                        if (!TextUtils.isEmpty(lastRecord.county) && !TextUtils.isEmpty(lastRecord.countyCode)) {
                            // Only the county list is loaded here; provinces and cities stay
                            // unloaded until the user taps a label at level 2 and onClick loads
                            // them.
                            if (districts != null) districts.clear();
                            districts = addressProvider.getCounties(lastRecord.cityCode);
                            // The three selections are rebuilt from the saved codes so the
                            // district click handler can build the result and save history without
                            // the user tapping a province or city. The province's parent code is
                            // "0".
                            selectedDistrict = new Address(lastRecord.countyCode, lastRecord.county, lastRecord.cityCode);
                            selectedProvince = new Address(lastRecord.provinceCode, lastRecord.province, "0");
                            selectedCity = new Address(lastRecord.cityCode, lastRecord.city, lastRecord.provinceCode);
                            if (config.isItemShowFullCity) {
                                // The added entry reuses the city's code and stays at position 0;
                                // showDistrictGrid's click handler reads position 0 as choosing
                                // the whole city.
                                districts.add(0, new Address(selectedCity.addressCode, "全" + selectedCity.addressName, selectedCity.addressBelongCode));
                            }
                            // Highlights the saved county by code. Its list position does not
                            // matter, because the adapter matches on addressCode.
                            showDistrictGrid(historyRecords.get(0).countyCode);
                            return;
                        } else {
                            //城市
                            selectedProvince = new Address(lastRecord.provinceCode, lastRecord.province, "0");
                            selectedCity = new Address(lastRecord.cityCode, lastRecord.city, lastRecord.provinceCode);
                            // Cities are loaded for the saved province so that the saved city can
                            // be highlighted. Selecting it returns at once without needing a
                            // district.
                            cities = addressProvider.getCities(selectedProvince.addressCode);
                            if (config.isItemShowFullProvince) {
                                cities.add(0, new Address(selectedProvince.addressCode, "全" + selectedProvince.addressName, selectedProvince.addressBelongCode));
                            }
                            showCityGrid(historyRecords.get(0).cityCode);
                            return;
                        }
                    } else {
                        //省份
                        provinceTextView.setText(lastRecord.province);
                        // The city label goes back to its placeholder because the newest record
                        // has no usable city here.
                        cityTextView.setText("选择城市");
                        selectedProvince = new Address(lastRecord.provinceCode, lastRecord.province, "0");
                        if (provinces != null) provinces.clear();
                        provinces = addressProvider.getProvinces();
                        if (config.isItemShowCountry) {
                            // The code "0" entry goes at index 0, which is where
                            // showProvinceGrid's click handler looks for it.
                            provinces.add(0, new Address("0", "全国", ""));
                        }
                        showProvinceGrid(historyRecords.get(0).provinceCode);
                        return;
                    }
                } else {
                    //不是详细地址模式传入都是省份，直接显示省份，准备选择城市
                    resetTextViews();
                    // The history row stays visible, but the grid starts at province level with
                    // nothing highlighted, through the final showProvinceGrid("").
                    provinces = addressProvider.getProvinces();
                    if (config.isItemShowCountry) {
                        provinces.add(0, new Address("0", "全国", ""));
                    }
                }
            } else {
                // With no records, all six slots are hidden and only the row's container remains
                // visible.
                for (TextView tv : textViews) {
                    tv.setVisibility(View.INVISIBLE);
                }
                resetTextViews();
                provinces = addressProvider.getProvinces();
                if (config.isItemShowCountry) {
                    provinces.add(0, new Address("0", "全国", ""));
                }
            }
        } else {
            // History is off, so the row is removed from layout and the DAO stays null.
            resetTextViews();
            historyLayout.setVisibility(View.GONE);
            provinces = addressProvider.getProvinces();
            if (config.isItemShowCountry) {
                provinces.add(0, new Address("0", "全国", ""));
            }
        }

        // Reached only by the paths that did not return early; an empty code means no province
        // cell is highlighted.
        showProvinceGrid("");

    }

    /**
     * Must run after setContentView, since every lookup here resolves against the activity_address
     * layout; the two labels are the step-back controls handled in onClick.
     */
    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.content_ll);
        provinceTextView = (TextView) findViewById(R.id.address_province_tv);
        cityTextView = (TextView) findViewById(R.id.address_city_tv);
        historyLayout = (LinearLayout) findViewById(R.id.address_history_ll);
        locationLayout = (LinearLayout) findViewById(R.id.location_address_ll);
        locationTextView = (TextView) findViewById(R.id.location_address_tv);
        provinceTextView.setOnClickListener(this);
        cityTextView.setOnClickListener(this);
    }

    /**
     * Puts both labels back to their placeholder text; it is called before a fresh pick starts and
     * before a new province name is shown.
     */
    private void resetTextViews() {
        provinceTextView.setText("选择省份");
        cityTextView.setText("选择城市");
    }

    /**
     * The config goes in as the "address_cfg" extra that onCreate reads back with
     * getSerializableExtra. The pick comes back to the caller's onActivityResult under this
     * requestCode.
     */
    public static void launch(Activity activity, AddressConfig config, int requestCode) {
        Intent intent = new Intent(activity, SelectAccountAddressActivity.class);
        intent.putExtra("address_cfg", config);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Used after a province tap and for the city-label tap at level 0. It clears the grid area,
     * reloads cities for the given province and opens the city grid at level 1.
     */
    private void loadCities(final Address province) {

        // The province grid must be removed first, because showCityGrid only adds its grid to the
        // container.
        contentLayout.removeAllViews();
        contentLayout.invalidate();

        if (cities != null)
            cities.clear();
        cities = addressProvider.getCities(province.addressCode);
        // The added entry takes selectedProvince's code and name, not the argument's, so callers
        // set selectedProvince to the same province before calling.
        if (config.isItemShowFullProvince) {
            cities.add(0, new Address(selectedProvince.addressCode, "全" + selectedProvince.addressName, selectedProvince.addressBelongCode));
        }
        // If a city was picked earlier, it is highlighted again when the grid reopens; otherwise
        // nothing is highlighted.
        showCityGrid(selectedCity != null ? selectedCity.addressCode : "");

    }

    /**
     * Builds the city grid over the cities list. A tap on a city finishes at once with
     * "province-city", so the district level is never reached from this grid and no history record
     * is saved for it.
     */
    private void showCityGrid(String slectCode) {
        cityGrid = new GridView(this);
        cityGrid.setNumColumns(4);
        cityGrid.setHorizontalSpacing(8);
        cityGrid.setVerticalSpacing(gridSpacing * 2);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A transparent selector keeps the GridView's own press highlight off; cells show only the
        // backgrounds set by the adapter.
        cityGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        CityAdapter cityAdapter = new CityAdapter();
        cityGrid.setAdapter(cityAdapter);
        //若有历史记录，则选中上一次的选择
        if (!TextUtils.isEmpty(slectCode)) {
            cityAdapter.setSelectedCode(slectCode);
        }
        cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the whole-province entry only when isItemShowFullProvince added
                // it; otherwise position 0 is a real city.
                if (config.isItemShowFullProvince && position == 0) {
                    cityTextView.setText("全" + selectedProvince.addressName);
                    //表示选择了所有城市
                    final String value = selectedProvince.addressName + "-" + "-";
                    // For province "A", the whole-province value is "A--", with empty city and
                    // county parts, so the caller always gets three dash-separated fields.
                    Intent intent;
                    // With history on, the result is sent only if saveAddress returns more than 0;
                    // otherwise the screen stays open on the city grid.
                    if (config.isShowHistroyAddress) {
                        HistoryAddress saveRecord = new HistoryAddress();
                        if (selectedProvince == null)
                            return;
                        saveRecord.province = selectedProvince.addressName;
                        saveRecord.provinceCode = selectedProvince.addressCode;
                        saveRecord.city = "";
                        saveRecord.cityCode = "";
                        saveRecord.operator_user_id = operatorId;
                        saveRecord.dispatch_address_type = sourceId;
                        saveRecord.county = "";
                        saveRecord.countyCode = "";
                        // Timestamps are stored as decimal strings of epoch milliseconds.
                        saveRecord.time_stamp = System.currentTimeMillis() + "";
                        saveRecord.ext_data1 = config.tag;
                        long effect = historyDao.saveAddress(saveRecord);
                        if (effect > 0) {
                            intent = new Intent();
                            intent.putExtra("value", value);
                            setResult(1, intent);
                            finish();
                        }
                    } else {
                        intent = new Intent();
                        intent.putExtra("value", value);
                        setResult(1, intent);
                        finish();
                    }
                    return;
                }
                cityTextView.setText(cities.get(position).addressName);
                selectedCity = cities.get(position);
                // For province "A" and city "B" this gives "A-B", which has only two fields,
                // unlike the district and history results.
                String address_ads = selectedProvince.addressName + "-" + selectedCity.addressName;
                Intent intent = new Intent();
                intent.putExtra("value", address_ads);
                setResult(1, intent);
                finish();
            }
        });
        // The grid fills the container; currentLevel is set only after it is attached, which is
        // the state onClick checks.
        contentLayout.addView(cityGrid, param);
        currentLevel = 1;
    }

    /**
     * Renders the cities list. Only the first cell rendered whose code equals slectedCode is
     * highlighted, and firstHighLight then blocks any further highlight for the life of this
     * adapter.
     */
    class CityAdapter extends BaseAdapter {
        private String slectedCode;//要选中的
        /**
         * Because this flag is cleared after the first highlight, a highlighted cell that scrolls
         * off and is re-rendered comes back with the normal background.
         */
        private boolean firstHighLight = true;

        public void setSelectedCode(String slectedCode) {
            this.slectedCode = slectedCode;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int i) {
            return cities.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(SelectAccountAddressActivity.this, R.layout.address_grid_item, null);
            }
            TextView tv = (TextView) view.findViewById(R.id.city_name_tv);
            // The cell width is a quarter of the screen width less 50 dp, and the height is 40 dp.
            // For example, 1080 px at density 3 gives (1080 − 150) / 4 = 232 px wide and 120 px
            // tall.
            tv.setLayoutParams(new LinearLayout.LayoutParams((int) ((DisplayUtil.screenWidth(SelectAccountAddressActivity.this) - DisplayUtil.density(SelectAccountAddressActivity.this) * 50.0F) / 4.0F), (int) (DisplayUtil.density(SelectAccountAddressActivity.this) * 40.0F)));
            tv.setPadding(0, 0, 0, 0);
            tv.setText(cities.get(i).addressName);
            if (cities.get(i).addressCode.equals(slectedCode) && firstHighLight) {
                tv.setBackgroundResource(selectedItemBackground);
                firstHighLight = false;
            } else {
                tv.setBackgroundResource(normalItemBackground);
            }
            return view;
        }
    }

    /**
     * Builds the district grid over the districts list, highlighting slectCode if it is given. A
     * tap returns "province-city-county", or "province-city-" for the whole-city entry, and saves
     * history first when it is enabled.
     */
    private void showDistrictGrid(String slectCode) {
        districtGrid = new GridView(this);
        districtGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        districtGrid.setNumColumns(4);
        districtGrid.setHorizontalSpacing(8);
        districtGrid.setVerticalSpacing(gridSpacing * 2);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        DistrictAdapter districtAdapter = new DistrictAdapter();
        districtGrid.setAdapter(districtAdapter);
        //若有历史记录，则选中上一次的选择
        if (!TextUtils.isEmpty(slectCode)) {
            districtAdapter.setSelectedCode(slectCode);
        }
        districtGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String address_ads;
                Intent intent;
                // A tap counts as a real county unless isItemShowFullCity is set and the tap is at
                // position 0, the whole-city entry.
                if (!config.isItemShowFullCity || position > 0) {
                    // The tapped cell is coloured straight away, before any save; if the save
                    // returns 0 or less, the screen stays open with that colour.
                    view.findViewById(R.id.city_name_tv).setBackgroundColor(selectedTextColor);
                    Address item = districts.get(position);
                    selectedDistrict = item;
                    if (config.isShowHistroyAddress) {
                        HistoryAddress saveRecord = new HistoryAddress();
                        if (selectedProvince == null)
                            return;
                        saveRecord.province = selectedProvince.addressName;
                        saveRecord.provinceCode = selectedProvince.addressCode;
                        if (selectedCity == null)
                            return;
                        saveRecord.city = selectedCity.addressName;
                        saveRecord.cityCode = selectedCity.addressCode;
                        saveRecord.county = item.addressName;
                        saveRecord.countyCode = item.addressCode;
                        saveRecord.operator_user_id = operatorId;
                        saveRecord.dispatch_address_type = sourceId;
                        saveRecord.time_stamp = System.currentTimeMillis() + "";
                        saveRecord.ext_data1 = config.tag;
                        // For province "A", city "B" and county "C" this gives "A-B-C"; it is
                        // built from the record so that the returned string matches what was
                        // saved.
                        address_ads = saveRecord.province + "-" + saveRecord.city + "-" + saveRecord.county;
                        long effect = historyDao.saveAddress(saveRecord);
                        //返回最后点中的最近地址
                        if (effect > 0) {
                            intent = new Intent();
                        } else {
                            return;
                        }
                    } else {
                        // Without history, selectedProvince and selectedCity are read directly and
                        // must already be set, either by the grid taps or by loadAddressData's
                        // history path.
                        address_ads = selectedProvince.addressName + "-" + selectedCity.addressName + "-" + selectedDistrict.addressName;
                        intent = new Intent();
                    }
                } else {
                    //表示选择了城市所有区域
                    if (config.isShowHistroyAddress) {
                        HistoryAddress saveRecord = new HistoryAddress();
                        if (selectedProvince == null)
                            return;
                        saveRecord.province = selectedProvince.addressName;
                        saveRecord.provinceCode = selectedProvince.addressCode;
                        if (selectedCity == null)
                            return;
                        saveRecord.city = selectedCity.addressName;
                        saveRecord.cityCode = selectedCity.addressCode;
                        saveRecord.county = "";
                        saveRecord.countyCode = "";
                        saveRecord.operator_user_id = operatorId;
                        saveRecord.dispatch_address_type = sourceId;
                        saveRecord.time_stamp = System.currentTimeMillis() + "";
                        saveRecord.ext_data1 = config.tag;
                        // For province "A" and city "B" this gives "A-B-": the county field is
                        // empty but the trailing dash keeps three fields.
                        address_ads = saveRecord.province + "-" + saveRecord.city + "-";
                        long effect = historyDao.saveAddress(saveRecord);
                        //返回最后点中的最近地址
                        if (effect > 0) {
                            intent = new Intent();
                        } else {
                            return;
                        }
                    } else {
                        address_ads = selectedProvince.addressName + "-" + selectedCity.addressName + "-";
                        intent = new Intent();
                    }
                }
                // Every branch that reaches this line has assigned both intent and address_ads;
                // the branches that cannot (a failed save or a missing selection) return above.
                intent.putExtra("value", address_ads);
                setResult(1, intent);
                finish();
            }
        });
        contentLayout.addView(districtGrid, param);
        // Level 2 tells onClick that both the province and city labels should lead back to their
        // grids.
        currentLevel = 2;
    }

    /**
     * Renders the districts list. It has the same first-match-only highlight rule as CityAdapter,
     * so a recycled cell loses its highlight after scrolling.
     */
    class DistrictAdapter extends BaseAdapter {
        private boolean firstHighlight = true;
        private String selectedCode;

        public void setSelectedCode(String selectedCode) {
            this.selectedCode = selectedCode;
        }

        @Override
        public int getCount() {
            return districts.size();
        }

        @Override
        public Object getItem(int i) {
            return districts.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(SelectAccountAddressActivity.this, R.layout.address_grid_item, null);
            }
            TextView tv = (TextView) view.findViewById(R.id.city_name_tv);
            tv.setLayoutParams(new LinearLayout.LayoutParams((int) ((DisplayUtil.screenWidth(SelectAccountAddressActivity.this) - DisplayUtil.density(SelectAccountAddressActivity.this) * 50.0F) / 4.0F), (int) (DisplayUtil.density(SelectAccountAddressActivity.this) * 40.0F)));
            tv.setPadding(0, 0, 0, 0);
            tv.setText(districts.get(i).addressName);
            // The whole-city entry uses the city's code, so a saved county code never matches it
            // and cannot highlight it by mistake.
            if (districts.get(i).addressCode.equals(selectedCode) && firstHighlight) {
                tv.setBackgroundResource(selectedItemBackground);
                tv.invalidate();
                firstHighlight = false;
            } else {
                tv.setBackgroundResource(normalItemBackground);
            }
            return view;
        }
    }

    /**
     * Builds the province grid. Tapping the code "0" entry finishes at once, while any other
     * province sets selectedProvince and moves on to the city grid.
     */
    private void showProvinceGrid(String slectCode) {
        provinceGrid = new GridView(this);
        provinceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        provinceGrid.setNumColumns(4);
        provinceGrid.setHorizontalSpacing(8);
        provinceGrid.setVerticalSpacing(gridSpacing * 2);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ProvinceAdapter provinceAdapter = new ProvinceAdapter();
        provinceGrid.setAdapter(provinceAdapter);
        //若有历史记录，则选中上一次的选择
        if (!TextUtils.isEmpty(slectCode)) {
            provinceAdapter.setSelectedCode(slectCode);
            // The adapter was already set above, so it is told to redraw once the selected code is
            // in place.
            provinceAdapter.notifyDataSetChanged();
        }
        provinceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String provinceName = provinces.get(i).addressName;
                // Index 0 is the special entry only when isItemShowCountry prepended it; otherwise
                // it is a real province.
                if (i == 0 && config.isItemShowCountry) {
                    //选择全国
                    if (selectedProvince == null) {
                        // This is set only if nothing was chosen before; the returned value is the
                        // fixed "全国--" whatever selectedProvince holds.
                        selectedProvince = new Address("0", "全国", "");
                    }
                    provinceTextView.setText("全国");
                    Intent intent = new Intent();
                    intent.putExtra("value", "全国--");
                    setResult(1, intent);
                    finish();
                } else {
                    // Both labels are reset first, so the city label goes back to its placeholder
                    // before the new province name is shown.
                    resetTextViews();
                    provinceTextView.setText(provinceName);
                    selectedProvince = provinces.get(i);
                    // selectedProvince must be assigned before this call, because loadCities
                    // builds the whole-province entry from that field.
                    loadCities(provinces.get(i));
                }
            }
        });
        contentLayout.addView(provinceGrid, param);

        // Set last, after the grid is attached; onClick's label handling relies on this value.
        currentLevel = 0;
    }

    @Override
    public void onClick(View view) {
        // Province-label taps: at levels 1 and 2 they reload the provinces and go back to that
        // grid; at level 0 they clear the whole selection.
        if (view.getId() == R.id.address_province_tv) {
            switch (currentLevel) {
                // Levels 1 and 2 run the same steps. If selectedProvince is null, the container is
                // emptied and no grid is added, so the content area stays blank.
                case 1: {
                    contentLayout.removeAllViews();
                    contentLayout.invalidate();

                    if (provinces != null)
                        provinces.clear();
                    provinces = addressProvider.getProvinces();
                    if (config.isItemShowCountry) {
                        provinces.add(0, new Address("0", "全国", ""));
                    }
                    // The province picked earlier is highlighted again through its code.
                    if (selectedProvince != null) {
                        showProvinceGrid(selectedProvince.addressCode);
                    }
                    break;
                }
                case 2: {
                    contentLayout.removeAllViews();
                    contentLayout.invalidate();

                    if (provinces != null)
                        provinces.clear();
                    provinces = addressProvider.getProvinces();
                    if (config.isItemShowCountry) {
                        provinces.add(0, new Address("0", "全国", ""));
                    }
                    if (selectedProvince != null) {
                        showProvinceGrid(selectedProvince.addressCode);
                    }
                    break;
                }
                // At level 0 the grid is rebuilt unhighlighted and all three selections are
                // dropped, so the next city-label tap asks for a province first.
                case 0: {
                    resetTextViews();
                    contentLayout.removeAllViews();
                    contentLayout.invalidate();
                    showProvinceGrid("");
                    selectedProvince = null;
                    selectedCity = null;
                    selectedDistrict = null;
                    break;
                }
            }
        }

        // City-label taps move forward from level 0 or back from level 2. At level 1 the city grid
        // is already open, so the tap only shows a prompt when no city has been picked yet.
        if (view.getId() == R.id.address_city_tv) {
            switch (currentLevel) {
                case 0:
                    // Both a missing province and a province named "全国" block the city step, so
                    // the code "0" entry never opens a city grid.
                    if (selectedProvince == null || selectedProvince.addressName.equals("全国")) {
                        Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
                    } else if (selectedCity != null && selectedDistrict != null) {
                        contentLayout.removeAllViews();
                        contentLayout.invalidate();

                        if (cities != null)
                            cities.clear();
                        cities = addressProvider.getCities(selectedProvince.addressCode);
                        if (config.isItemShowFullProvince) {
                            cities.add(0, new Address(selectedProvince.addressCode, "全" + selectedProvince.addressName, selectedProvince.addressBelongCode));
                        }
                        showCityGrid(selectedCity.addressCode);
                    } else {
                        loadCities(selectedProvince);
                    }
                    break;
                case 1:
                    if (selectedCity == null) {
                        Toast.makeText(this, "请选择城市!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    // This reloads the cities of the current province and highlights the chosen
                    // city, leaving the district level.
                    if (selectedCity != null && selectedProvince != null) {
                        contentLayout.removeAllViews();
                        contentLayout.invalidate();

                        if (cities != null)
                            cities.clear();
                        cities = addressProvider.getCities(selectedProvince.addressCode);
                        if (config.isItemShowFullProvince) {
                            cities.add(0, new Address(selectedProvince.addressCode, "全" + selectedProvince.addressName, selectedProvince.addressBelongCode));
                        }
                        showCityGrid(selectedCity.addressCode);
                    }
                    break;
            }
        }
        // Slots 1 to 6 map to record indices 0 to 5. Each slot is saved again through the DAO and
        // then returned as "province-city-county", whichever label format the slot shows.
        if (view.getId() == R.id.histroy_ads01) {
            // The save result is ignored here, so a history tap finishes even if the save does not
            // succeed.
            historyDao.saveAddress(historyRecords.get(0));
            HistoryAddress lastRecord = historyRecords.get(0);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            // For record "A", "B", "" the value is "A-B-", the same three-field form the district
            // grid returns.
            final String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
        if (view.getId() == R.id.histroy_ads02) {
            historyDao.saveAddress(historyRecords.get(1));
            HistoryAddress lastRecord = historyRecords.get(1);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            final String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
        if (view.getId() == R.id.histroy_ads03) {
            historyDao.saveAddress(historyRecords.get(2));
            HistoryAddress lastRecord = historyRecords.get(2);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            final String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
        if (view.getId() == R.id.histroy_ads04) {
            historyDao.saveAddress(historyRecords.get(3));
            HistoryAddress lastRecord = historyRecords.get(3);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            final String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
        if (view.getId() == R.id.histroy_ads05) {
            historyDao.saveAddress(historyRecords.get(4));
            HistoryAddress lastRecord = historyRecords.get(4);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
        if (view.getId() == R.id.histroy_ads06) {
            historyDao.saveAddress(historyRecords.get(5));
            HistoryAddress lastRecord = historyRecords.get(5);
            String province_ads = lastRecord.province;
            String city_ads = lastRecord.city;
            String district_ads = lastRecord.county;
            final String value = province_ads + "-" + city_ads + "-" + district_ads;
            Intent intent = new Intent();
            intent.putExtra("value", value);
            setResult(1, intent);
            finish();
        }
    }

    /**
     * Renders the provinces list and highlights every cell whose code equals selectedCode each
     * time it is drawn, so the highlight survives scrolling, unlike the city and district
     * adapters.
     */
    class ProvinceAdapter extends BaseAdapter {
        private boolean firstHighLight = true;
        private String selectedCode;

        public void setSelectedCode(String selectedCode) {
            this.selectedCode = selectedCode;
        }

        @Override
        public int getCount() {
            return provinces.size();
        }

        @Override
        public Object getItem(int i) {
            return provinces.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(SelectAccountAddressActivity.this, R.layout.address_grid_item, null);
            }
            TextView tv = (TextView) view.findViewById(R.id.city_name_tv);
            tv.setLayoutParams(new LinearLayout.LayoutParams((int) ((DisplayUtil.screenWidth(SelectAccountAddressActivity.this) - DisplayUtil.density(SelectAccountAddressActivity.this) * 50.0F) / 4.0F), (int) (DisplayUtil.density(SelectAccountAddressActivity.this) * 40.0F)));
            tv.setPadding(0, 0, 0, 0);
            tv.setText(provinces.get(i).addressName);
            if (provinces.get(i).addressCode.equals(selectedCode)) {
                tv.setBackgroundResource(selectedItemBackground);
                tv.invalidate();
                firstHighLight = false;
            } else {
                tv.setBackgroundResource(normalItemBackground);
            }
            return view;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitle("选择地址");
        // The key must match the one launch uses; when the extra is missing, the exception below
        // stops the screen before any view or DAO work.
        config = (AddressConfig) getIntent().getSerializableExtra("address_cfg");
        if (config == null) {
            throw new RuntimeException("初始化失败");
        }
        // The DAO must exist before loadAddressData, which loads provinces, cities or counties on
        // every path that gets past the null-config check.
        addressProvider = new AddressDao(this);
        initViews();
        loadAddressData();
    }
}
