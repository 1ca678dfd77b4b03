/*
 * Stores app settings and objects in three SharedPreferences files. LoginInfo holds
 * Java-serialized objects kept as uppercase hex text, realNameAuth holds booleans and strings, and
 * VariableData holds ints and Gson-encoded maps. A value must be read back through the method
 * group that wrote it, because each group opens only its own file. The class also keeps static
 * mutable fields for location, screen size and city that any caller can read or overwrite.
 */
package com.draleno.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.draleno.module.common.SharedPrefAction;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CacheUtil {
	
	public static final String CONFIG_FLAG = "config_flag";//用户在界面上 设置的配置标记
	public static final String RECOMMEND_NET_SWITCH = "recommend_net_switch";//推荐消息中心 是否关闭
	public static final String STORE_SWITCH = "store_switch";//门店接洽 是否关闭
	public static final String CHANNEL_DOWNLOAD = "channel_download";//ApplicationInfo  渠道下载地址
	public static final String BIG_CUSTOMER_FLAG = "big_customer_flag";//大客户标识
	public static final String CUSTOMER_TAG = "customer_tag";//用户标签
	public static final String SELECT_CITY = "select_city"; //点击车主服务卡片 进入选择的城市
	public static final String SELECT_CITY_CODE = "select_city_code"; //点击车主服务卡片 进入选择的城市编码
	/**
	 * putInt and getInt touch the preferences only while this shared instance is non-null.
	 */
	public static SharedPrefAction Obj = new SharedPrefAction();
	public static final String MY_MESSAGE_UNREAD = "my_message_unread";//我的 我的消息 是否有未阅读消息
	//首页出入库可切换是否有提示第一次使用的提示存在
	public static final String NOT_GUIDE = "not_guide";
	//app 是否是首次进入
	public static final String NOT_FIRST_IN = "not_first_in";

	public static final String FIRST_CAMERA = "first_camera";


	// 首次打开APP 是否去请求过相机权限
	public static final String FIRST_PERMISSION = "first_permission";
	// 上一次结算时输入的车牌号码
	public static final String LAST_CARPLATENUMBER = "last_carplatenumber";
	// 结算方式
	public static final String SETTLE_METHOD= "settle_method";
	// 手动输入的收件人
	public static final String ETC_RECEIVE_NAME = "etc_receive_name";
	// 手动输入的收件地址
	public static final String ETC_RECEIVE_ADDRESS = "etc_receive_address";
	// 手动输入的收件电话
	public static final String ETC_RECEIVE_PHONE = "etc_receive_phone";
	// 手动输入的收件地区
	public static final String ETC_REGION = "etc_region";
	// 手动输入的收件省
	public static final String ETC_PROVINCE = "etc_province";
	// 手动输入的收件市
	public static final String ETC_CITY = "etc_city";
	// 真实姓名正则
	public static final String REGEX_REAL_NAME = "REGEX_REAL_NAME";
	public static final String REGEX_ID_CARD_NO = "REGEX_ID_CARD_NO";

	// 隐私协议版本信息
	public static final String PRIVACY_AGREEMENT_VERSION = "privacy_agreement";

	// 用户协议版本信息
	public static final String USER_AGREEMENT_VERSION = "user_agreement";
	public static final String VariableData = "VariableData";

	public static final String REGEX_COMPANY_NAME = "REGEX_COMPANY_NAME";

	public static final String REGEX_DUTY_PARAGRAPH = "REGEX_DUTY_PARAGRAPH";


	/**
	 * Static and mutable, so these values are shared process-wide and stay empty until some caller
	 * assigns them.
	 */
	public static String latitude = "",longitude = "",region = "";//经度和纬度
	/**
	 * Both stay null until assigned.
	 */
	public static String SCREEN_WIDTH;
	public static String SCREEN_HEIGHT;
	public static String LOCAL_CITY="",NOW_CITY= "now_city",NOW_PROVINCE ="now_province",NOW_AREA="now_area";

	public static String Hlatitude = "", Hlongitude = "";
	public static double distance;

	//flutter信道
	public static final String FLUTTER_CHANNEL_KEY= "lvsehuilian.flutter.dev/HLFlutterCallNative";


	/**
	 * 清空数据
	 *
	 * @return void 返回类型
	 */
	public static void cleaData(Context context, String key) {
		// Removes the key only from LoginInfo, the file saveObject writes, so values stored
		// through putString or putBoolean are untouched; commit writes synchronously.
		SharedPreferences shared = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = shared.edit();
		edit.remove(key);
		edit.commit();
	}

	/**
	 * 将对象存放在缓存中
	 *
	 * @param mContext
	 * @param key      对象关键字
	 * @param obj      对象
	 * @return void 返回类型
	 */
	public static void saveObject(Context mContext, String key, Object obj) {
		// obj and everything it references must be Serializable. Otherwise the IOException is
		// swallowed and any earlier value for the key stays in place.
		try {
			SharedPreferences shared = mContext.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = shared.edit();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream os = new ObjectOutputStream(baos);
			os.writeObject(obj);
			// Hex text lets the binary stream fit a string preference; readObject reverses it with
			// StringToBytes.
			String ObjectHex = bytesToHexString(baos.toByteArray());
			edit.putString(key, ObjectHex);
			edit.commit();
		} catch (IOException e) {
		}
	}

	public static String bytesToHexString(byte[] src) {
		if (src == null) {
			return null;
		}
		if (src.length == 0) {
			return "";
		}
		StringBuffer stringBuffer = new StringBuffer(src.length);
		for (int i = 0; i < src.length; i++) {
			// Masking with 0xFF turns the signed byte into 0..255, and a one-digit result gets a
			// leading 0, so each byte gives exactly two characters: -1 becomes FF and 10 becomes
			// 0A.
			String hex = Integer.toHexString(src[i] & 0xFF);
			if (hex.length() < 2) {
				stringBuffer.append(0);
			}
			stringBuffer.append(hex.toUpperCase());
		}
		return stringBuffer.toString();
	}

	public static byte[] StringToBytes(String src) {
		// A null src throws NullPointerException here. Case is ignored and surrounding whitespace
		// is dropped, but an odd length or any non-hex character gives null.
		String newStr = src.toUpperCase().trim();

		if (newStr.length() % 2 != 0) {
			return null;
		}

		byte byteStr[] = new byte[newStr.length() / 2];
		for (int i = 0; i < newStr.length(); i++) {
			if (i % 2 == 0) {
				byteStr[i / 2] = 0;
				if (newStr.charAt(i) >= '0' && newStr.charAt(i) <= '9') {
					// Compound assignment wraps in byte range, which restores negative bytes: for
					// FF the high digit adds 240, stored as -16, and the low digit adds 15, giving
					// -1.
					byteStr[i / 2] += 16 * (newStr.charAt(i) - '0');
				} else if (newStr.charAt(i) >= 'A' && newStr.charAt(i) <= 'F') {
					byteStr[i / 2] += 16 * (newStr.charAt(i) - 'A' + 10);
				} else {
					return null;
				}
			} else {
				if (newStr.charAt(i) >= '0' && newStr.charAt(i) <= '9') {
					byteStr[i / 2] += (newStr.charAt(i) - '0');
				} else if (newStr.charAt(i) >= 'A' && newStr.charAt(i) <= 'F') {
					byteStr[i / 2] += (newStr.charAt(i) - 'A' + 10);
				} else {
					return null;
				}
			}
		}

		return byteStr;
	}

	/**
	 * 获取缓存中的对象
	 *
	 * @param mContext
	 * @param key
	 * @return
	 * @return Object 返回类型
	 */
	public static Object readObject(Context mContext, String key) {
		if (mContext == null) {
			return null;
		}

		try {
			SharedPreferences shared = mContext.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			// A missing key and an empty stored string both give null. An IOException or
			// ClassNotFoundException during deserialization is swallowed and also gives null.
			if (shared.contains(key)) {
				String ObjectHex = shared.getString(key, "");
				if (TextUtils.isEmpty(ObjectHex)) {
					return null;
				} else {
					byte[] objectByte = StringToBytes(ObjectHex);
					ByteArrayInputStream bais = new ByteArrayInputStream(objectByte);
					ObjectInputStream is;
					is = new ObjectInputStream(bais);
					// The stored object's class must still be loadable and compatible with its
					// serialized form; otherwise deserialization fails and the method returns
					// null.
					return is.readObject();
				}

			}
		} catch (IOException e) {

		} catch (ClassNotFoundException e) {

		}
		return null;

	}

	public static void putBoolean(Context context, String key, boolean value) {
		if (context == null) {
			return;
		}

		// Booleans and strings share the realNameAuth file, separate from LoginInfo and
		// VariableData, so the same key name in different files never collides.
		SharedPreferences sharedPreferences = context.getSharedPreferences("realNameAuth", Context.MODE_PRIVATE);
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putBoolean(key, value);
			edit.commit();
		}
	}

	/**
	 * 将HashMap<String,V> 存至SharedPreference中
	 */
	public static <K, V> boolean putHashMapData(Context context, String key, Map<K, V> datas) {
		String strJson;
		boolean flag = false;
		SharedPreferences sp = context.getSharedPreferences(VariableData, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		try {
			Gson gson = new Gson();
			strJson = gson.toJson(datas);
			editor.putString(key, strJson);
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// apply writes in the background, so true means only that the JSON was put in the editor,
		// not that it reached disk. A Gson failure returns false and applies an unchanged editor.
		editor.apply();
		return flag;
	}

	/**
	 * 获取SharedPreference保存的Map
	 */
	public static <V> HashMap<String, V> getHashMapData(Context context, String key, Class<V> clazz) {
		HashMap<String, V> map = null;
		SharedPreferences sp = context.getSharedPreferences(VariableData, Context.MODE_PRIVATE);
		String strJson = sp.getString(key, "");
		map = new HashMap<>();
		if (TextUtils.isEmpty(strJson)) {
			return map;
		}
		JsonParser jsonParser = new JsonParser();
		Gson gson = new Gson();
		// The stored text must be a JSON object whose values are all JSON arrays, because each
		// value is cast to JsonArray before Gson converts it to clazz; a non-array value throws
		// ClassCastException instead of giving a partial map.
		JsonObject jsonObject = jsonParser.parse(strJson).getAsJsonObject();
		Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
		for (Map.Entry<String, JsonElement> m : entrySet) {
			JsonArray elem = (JsonArray) m.getValue();
			V value = gson.fromJson(elem, clazz);
			String strkey = m.getKey();
			map.put(strkey, value);
		}
		return map;
	}

	public static void putInt(Context context, String key, int value) {
		if (context == null) {
			return;
		}
		// Ints go to VariableData, the same file as the putHashMapData maps, and are committed
		// synchronously.
		SharedPreferences sharedPreferences = context.getSharedPreferences(VariableData, Context.MODE_PRIVATE);
		if (Obj != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putInt(key, value);
			edit.commit();
		}
	}
	public static int getInt(Context context, String key, int defaultValue) {
		if (context == null) {
			return defaultValue;
		}
		SharedPreferences sharedPreferences = context.getSharedPreferences(VariableData, Context.MODE_PRIVATE);
		// When Obj is null the result is 0, not defaultValue.
		if (Obj != null) {
			return sharedPreferences.getInt(key, defaultValue);
		} else {
			return 0;
		}
	}

	public static void putString(Context context, String key, String value) {
		if (context == null) {
			return;
		}
		SharedPreferences sharedPreferences = context.getSharedPreferences("realNameAuth", Context.MODE_PRIVATE);
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putString(key, value);
			edit.commit();
		}
	}

	public static boolean getBoolean(Context context, String key) {
		return getBoolean(context, key, false);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		if (context == null) {
			return defaultValue;
		}

		SharedPreferences sharedPreferences = context.getSharedPreferences("realNameAuth", Context.MODE_PRIVATE);
		if (sharedPreferences != null) {
			return sharedPreferences.getBoolean(key, defaultValue);
		}

		return defaultValue;
	}


	public static String getString(Context context, String key) {
		if (context == null) {
			return "";
		}

		// A null context and a missing key both give an empty string, so callers cannot tell them
		// apart from a stored empty value.
		SharedPreferences sharedPreferences = context.getSharedPreferences("realNameAuth", Context.MODE_PRIVATE);
		if (sharedPreferences != null) {
			return sharedPreferences.getString(key, "");
		}

		return "";
	}
}
