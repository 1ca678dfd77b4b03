/*
 * Shows a full-screen popup with three linked wheels for province, city and area. The wheels are
 * filled from a JSON asset that is parsed once into two name-keyed maps. The constructor loads and
 * parses that JSON, fills the province list, then loads cities and areas for the starting
 * selection, so each step needs the maps and lists set up by the one before. Turning the province
 * wheel reloads the city list and then the area list, while turning the city wheel reloads only
 * areas, and every wheel change writes the matching selected field. The sure button hands those
 * three fields to the registered listener before the popup closes.
 */
package app.address;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.weelview.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.wheel.OnWheelChangedListener;
import app.wheel.OnWheelScrollListener;
import wheeladapter.AbstractWheelTextAdapter;

public class AddressPickerPopup extends PopupWindow implements View.OnClickListener {

	//地址选择器，省，市，区
	private View outerLayout;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView areaWheel;

	private TextView sureButton;
	private TextView cancelButton;
	private Context context;

	private View contentLayout;

	/**
	 * Adapters are replaced by new instances whenever the list behind a lower wheel is reloaded,
	 * so these fields always point at the adapter currently set on each wheel.
	 */
	private ListWheelAdapter provinceAdapter;
	private ListWheelAdapter cityAdapter;
	private ListWheelAdapter areaAdapter;

	private JSONObject cityJson;
	private String[] provinceNames;
	/**
	 * cityMap maps a province name to its city names, and areaMap maps a city name to its area
	 * names; a city name met again in a later province overwrites the earlier area list, since
	 * areaMap is keyed by name alone.
	 */
	private Map<String, String[]> cityMap = new HashMap<String, String[]>();
	private Map<String, String[]> areaMap = new HashMap<String, String[]>();

	/**
	 * These are the lists the wheels show; the same list objects are cleared and refilled on each
	 * reload, and every adapter built over them holds the same reference.
	 */
	private ArrayList<String> provinces = new ArrayList<String>();
	private ArrayList<String> cities = new ArrayList<String>();
	private ArrayList<String> areas = new ArrayList<String>();

	/**
	 * These text sizes are handed to TextView.setTextSize, which takes scaled pixels: 18 for the
	 * item matching the selection and 16 for the rest.
	 */
	private int selectedTextSize = 18;
	private int normalTextSize = 16;
	//选择地址的结果
	private String selectedProvince;
	private String selectedCity;
	private String selectedArea;
	/**
	 * This stays null until setAddressListener is called; the sure button then skips the callback
	 * but still dismisses.
	 */
	private OnAddressSelectedListener addressListener;

	public static interface OnAddressSelectedListener {
		public void onAddressSelected(String province, String city, String area);
	}


	public AddressPickerPopup(final Context context, String selectedProvince,
							  String selectedCity, String selectedArea) {

		super(context);
		this.context = context;
		this.selectedProvince = selectedProvince;
		this.selectedCity = selectedCity;
		this.selectedArea = selectedArea;

		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.edit_changeaddress_pop_layout, null);
		this.provinceWheel = (WheelView) view.findViewById(R.id.wv_address_province);
		this.cityWheel = (WheelView) view.findViewById(R.id.wv_address_city);
		this.areaWheel = (WheelView) view.findViewById(R.id.wv_address_area);

		this.outerLayout = view.findViewById(R.id.ly_myinfo_changeaddress);
		this.contentLayout = view.findViewById(R.id.ly_myinfo_changeaddress_child);

		this.sureButton = (TextView) view.findViewById(R.id.btn_myinfo_sure);
		this.cancelButton = (TextView) view.findViewById(R.id.btn_myinfo_cancel);

		this.setContentView(view);
		// Matching the parent in both directions makes the popup cover the whole window, and
		// setFocusable lets it take key events such as Back.
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		// 0xb0000000 is ARGB with alpha 0xb0 (176 of 255, about 69 percent) and black colour, so
		// the screen behind shows through dimmed.
		ColorDrawable drawable = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(drawable);

		// The content panel is registered so taps on it reach onClick and return early, which
		// keeps them from closing the popup.
		this.contentLayout.setOnClickListener(this);
		this.sureButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);

		// Order matters: parseCityJson reads the cityJson filled here, and fillProvinces reads the
		// provinceNames filled by parseCityJson.
		loadCityJson();
		parseCityJson();
		this.fillProvinces();

		// 找不到时 indexOf 系列方法会改写选中值，所以这里读取字段而不是参数
		provinceAdapter = new ListWheelAdapter(context, provinces,
				indexOfProvince(this.selectedProvince), selectedTextSize,
				normalTextSize);
		provinceWheel.setVisibleItems(5);
		provinceWheel.setViewAdapter(provinceAdapter);
		// This runs the search again on the field, which by now holds the rewritten name if the
		// first call did not find the original.
		provinceWheel.setCurrentItem(indexOfProvince(this.selectedProvince));

		// loadCities resets selectedCity to the first city when the given one is not in the list,
		// so the indexOfCity calls below find it at 0 rather than using the fixed fallback. For
		// example, a stale city passed in yields index 0. A province with no cityMap entry makes
		// loadCities use the fallback province's cities.
		loadCities(cityMap.get(this.selectedProvince));
		cityAdapter = new ListWheelAdapter(context, this.cities,
				this.indexOfCity(this.selectedCity), selectedTextSize,
				normalTextSize);
		cityWheel.setVisibleItems(5);

		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(this.indexOfCity(this.selectedCity));

		// The same pattern applies to areas: an unknown area becomes the first area of the list,
		// so indexOfArea returns 0 unless the list is empty.
		loadAreas(areaMap.get(this.selectedCity));
		areaAdapter = new ListWheelAdapter(context, this.areas,
				indexOfArea(this.selectedArea), selectedTextSize, normalTextSize);
		areaWheel.setVisibleItems(5);

		areaWheel.setViewAdapter(areaAdapter);
		areaWheel.setCurrentItem(this.indexOfArea(this.selectedArea));

		provinceWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue,
								  int newValue) {
				// This rebuilds the dependent wheels from the new province: cities first, then the
				// areas of that list's first city, with each new adapter and wheel starting at
				// index 0.
				String province = (String) provinceAdapter
						.getItemText(wheel.getCurrentItem());
				AddressPickerPopup.this.selectedProvince = province;
				highlightSelectedItem(province, provinceAdapter);
				String[] city = cityMap.get(province);
				loadCities(city);
				cityAdapter = new ListWheelAdapter(context,
						cities, 0, selectedTextSize,
						normalTextSize);
				cityWheel.setVisibleItems(5);
				cityWheel.setViewAdapter(cityAdapter);
				cityWheel.setCurrentItem(0);
				highlightSelectedItem("0", cityAdapter);
				// Reads the first city of the loaded list, which holds the fallback cities when
				// the province has no city array.
				String[] area = areaMap.get(cities.get(0));
				loadAreas(area);
				areaAdapter = new ListWheelAdapter(context, areas, 0,
						selectedTextSize, normalTextSize);
				areaWheel.setVisibleItems(5);
				areaWheel.setViewAdapter(areaAdapter);
				areaWheel.setCurrentItem(0);
				highlightSelectedItem("0", areaAdapter);
			}
		});
		provinceWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			// After scrolling stops, the highlight is applied again for the item that is now
			// current.
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String province = (String) provinceAdapter
						.getItemText(wheel.getCurrentItem());
				highlightSelectedItem(province, provinceAdapter);
			}
		});

		cityWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue,
								  int newValue) {
				// Only the area wheel depends on the city, so this rebuilds areas alone; loadAreas
				// falls back when areaMap has no entry for the city.
				String city = (String) cityAdapter.getItemText(wheel
						.getCurrentItem());
				AddressPickerPopup.this.selectedCity = city;
				//对文字进行高亮显示
				highlightSelectedItem(city, cityAdapter);
				String[] area = areaMap.get(city);
				loadAreas(area);
				areaAdapter = new ListWheelAdapter(context, areas, 0,
						selectedTextSize, normalTextSize);
				areaWheel.setVisibleItems(5);
				areaWheel.setViewAdapter(areaAdapter);
				areaWheel.setCurrentItem(0);
				//对文字进行高亮显示
				highlightSelectedItem("0", areaAdapter);
			}
		});
		cityWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String city = (String) cityAdapter.getItemText(wheel
						.getCurrentItem());
				highlightSelectedItem(city, cityAdapter);
			}
		});

		areaWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue,
								  int newValue) {
				String area = (String) areaAdapter.getItemText(wheel
						.getCurrentItem());
				AddressPickerPopup.this.selectedArea = area;
				highlightSelectedItem(area, areaAdapter);
			}
		});
		areaWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String area = (String) areaAdapter.getItemText(wheel
						.getCurrentItem());
				highlightSelectedItem(area, areaAdapter);
			}
		});

	}

	/**
	 * This walks the views that getItemViews returns, casting each to TextView, and enlarges the
	 * one whose text equals the given string; with no match, every view gets the normal size. The
	 * comparison is by text, so duplicate names in one list are all enlarged.
	 */
	public void highlightSelectedItem(String curriteItemText,
									  ListWheelAdapter adapter) {
		//获得选中的字体显示,对外展示的View
		ArrayList<View> arrayList = adapter.getItemViews();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {

			TextView curriteTextView = (TextView) arrayList.get(i);
			String currriteText = curriteTextView.getText().toString();
			if (curriteItemText.equals(currriteText)) {
				curriteTextView.setTextSize(selectedTextSize);
			} else {
				curriteTextView.setTextSize(normalTextSize);
			}
		}
	}

	/**
	 * 点击监听
	 */
	@Override
	public void onClick(View v) {
		// Sure reports the current three fields, cancel only falls through to dismiss, and a tap
		// on the content panel returns without dismissing; any other clicked view also dismisses.
		if (v == sureButton) {
			if (addressListener != null) {
				addressListener.onAddressSelected(selectedProvince,
						selectedCity, selectedArea);
			}
		} else if (v == cancelButton) {
		} else if (v == contentLayout) {
			return;
		}

		dismiss();
	}

	/**
	 * Shows a list of strings in a wheel. It keeps the caller's list by reference, so clearing and
	 * refilling that list changes what it reports.
	 */
	private class ListWheelAdapter
			extends AbstractWheelTextAdapter {

		// 列表项文字
		private ArrayList<String> items;

		public ListWheelAdapter(Context context, ArrayList<String> items,
								int current, int maxsize, int minsize) {

			// This hands the item layout, the caller's starting index and the two text sizes to
			// the base class; setItemTextResource names the TextView in that layout that receives
			// each item's text.
			super(context, R.layout.item_birth_year, 0, current, maxsize,
					minsize);
			this.items = items;
			setItemTextResource(R.id.tempValue);
		}

		/**
		 * 列表项数量
		 */
		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public CharSequence getItemText(int index) {
			// Concatenating with an empty string turns a null entry into the text null instead of
			// returning null.
			return "" + items.get(index);
		}

	}

	/**
	 * 设置地址选择监听对象
	 *
	 * @param addressClistener
	 */
	public void setAddressListener(OnAddressSelectedListener addressClistener) {
		this.addressListener = addressClistener;
	}

	/**
	 * Returns the position of the area in the loaded list; when it is missing it rewrites
	 * selectedArea to a fallback and returns a fixed index.
	 */
	public int indexOfArea(String area) {

		int index = 0;

		int length = this.areas.size();

		for (int i = 0; i < length; i++) {

			if (this.areas.get(i).equals(area)) {
				return index;
			}

			index++;
		}

		selectedArea = "萧山区";

		return 1;
	}

	/**
	 * Returns the position of the first equal city, since index always equals i. When none
	 * matches, it rewrites selectedCity to the fallback and returns 2, a fixed value not taken
	 * from the list.
	 */
	public int indexOfCity(String city) {

		int index = 0;

		int length = this.cities.size();

		for (int i = 0; i < length; i++) {

			if (this.cities.get(i).equals(city)) {
				return index;
			}

			index++;
		}
		selectedCity = "杭州市";

		return 2;
	}

	/**
	 * Returns the position of the first equal province. When none matches, it rewrites
	 * selectedProvince and returns 18, a fixed value not taken from the list; an empty provinces
	 * list always takes this path.
	 */
	public int indexOfProvince(String province) {

		int index = 0;

		int length = this.provinces.size();

		for (int i = 0; i < length; i++) {

			if (this.provinces.get(i).equals(province)) {
				return index;
			}

			index++;
		}

		selectedProvince = "浙江省";

		return 18;
	}

	/**
	 * Copies the given names into areas, or the fallback city's areas when given null. Afterwards,
	 * selectedArea is replaced by the first entry whenever it is not in the new list, so with a
	 * non-empty list the field always names a shown area.
	 */
	public void loadAreas(String[] area) {

		if (area != null) {

			areas.clear();

			int length = area.length;
			for (int i = 0; i < length; i++) {
				areas.add(area[i]);
			}
		} else {

			area = areaMap.get("杭州市");

			areas.clear();

			int length = area.length;

			for (int i = 0; i < length; i++) {
				areas.add(area[i]);
			}
		}
		// 当前选中项不在列表中时取第一项
		if (areas != null && areas.size() > 0) {
			if (!areas.contains(selectedArea)) {
				selectedArea = areas.get(0);
			}
		}
	}

	/**
	 * Mirrors loadAreas for cities: a null array selects the fallback province's cities, and
	 * selectedCity is moved to the first entry when the new list does not contain it.
	 */
	public void loadCities(String[] city) {
		if (city != null) {
			cities.clear();
			int length = city.length;

			for (int i = 0; i < length; i++) {
				cities.add(city[i]);
			}
		} else {
			city = cityMap.get("浙江省");
			cities.clear();
			int length = city.length;

			for (int i = 0; i < length; i++) {
				cities.add(city[i]);
			}
		}

		// 当前选中项不在列表中时取第一项
		if (cities != null && cities.size() > 0) {
			if (!cities.contains(selectedCity)) {
				selectedCity = cities.get(0);
			}
		}
	}


	//加载的城市的JSON文本
	private void loadCityJson() {

		// Reads the whole asset through the class loader of the context's class in 1024-byte
		// chunks. On an IO or JSON error, the trace is printed and cityJson is not assigned.
		try {

			StringBuffer sb = new StringBuffer();
			InputStream is = context.getClass().getClassLoader().getResourceAsStream("assets/citys.json");
			byte[] buf = new byte[1024];
			int len;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((len = is.read(buf)) != -1) {
				// The bytes are collected first and decoded once, so multi-byte UTF-8 characters
				// stay whole.
				bos.write(buf, 0, len);
			}
			sb.append(new String(bos.toByteArray(), "utf-8"));

			is.close();
			cityJson = new JSONObject(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	//解析城市的
	private void parseCityJson() {

		try {
			// The expected shape is as follows: citylist is an array of objects with a province
			// name p and an optional city array c of objects named by n, and each city has an
			// optional area array a of objects named by s.
			JSONArray citylist = cityJson.getJSONArray("citylist");
			provinceNames = new String[citylist.length()];
			//最外层数组的小粒度的内部省
			for (int i = 0; i < citylist.length(); i++) {

				JSONObject provinceObject = citylist.getJSONObject(i);

				String proviceName = provinceObject.getString("p");
				provinceNames[i] = proviceName;

				JSONArray cArray;
				try {
					cArray = provinceObject.getJSONArray("c");
				} catch (Exception e) {
					continue;
				}

				String[] cityNames = new String[cArray
						.length()];
				for (int j = 0; j < cArray.length(); j++) {

					JSONObject cobj = cArray.getJSONObject(j);
					String cityName = cobj.getString("n");
					cityNames[j] = cityName;

					JSONArray aArr;
					try {
						//部分城市没有区县列表
						aArr = cobj.getJSONArray("a");
					} catch (Exception e) {
						// Skipping here leaves the city name in cityNames but gives it no areaMap
						// entry.
						continue;
					}
					String[] areaNames = new String[aArr.length()];
					for (int k = 0; k < aArr.length(); k++) {

						JSONObject aobj = aArr.getJSONObject(k);
						areaNames[k] = aobj.getString("s");
					}

					areaMap.put(cityName, areaNames);
				}

				cityMap.put(proviceName, cityNames);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The parsed JSON is dropped once the maps are built; only the maps and provinceNames are
		// used afterwards.
		cityJson = null;
	}

	/**
	 * Appends to provinces without clearing it first, so each call adds every name again.
	 */
	public void fillProvinces() {
		int length = provinceNames.length;

		for (int i = 0; i < length; i++) {
			provinces.add(provinceNames[i]);
		}

	}

	/**
	 * Only non-null, non-empty values replace the fields. The wheels and adapters are not moved,
	 * so the new values are what the sure button reports until a wheel change overwrites them.
	 */
	public void setSelectedAddress(String selectedProvince,
								   String selectedCity, String selectedArea) {
		if (selectedProvince != null && selectedProvince.length() > 0) {
			this.selectedProvince = selectedProvince;
		}

		if (selectedCity != null && selectedCity.length() > 0) {
			this.selectedCity = selectedCity;
		}

		if (selectedArea != null && selectedArea.length() > 0) {
			this.selectedArea = selectedArea;
		}
	}

}
