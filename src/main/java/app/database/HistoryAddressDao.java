/*
 * Stores and reads a user's recently used region selections (province, city and county, each with
 * its code) in tb_history_address through TrajectoryDbAdapter. Each public method first calls
 * dbAdapter.open() and runs its SQL through the adapter's synchronized helpers. It ends with
 * closeDatabase(), so a connection lives only for one call. saveAddress keeps one row per user,
 * dispatch type, set of region codes and data1 value, refreshing its time stamp on reuse.
 * queryHistoryAddresses returns the newest six of those rows.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史地址操作 dao
 */
public class HistoryAddressDao {
    public static final String TAG = "HistoryAddressDao";
    public SQLiteDatabase database;
    /**
     * Its constructor already opens a connection, and its database field is what closeDatabase
     * falls back to.
     */
    public TrajectoryDbAdapter dbAdapter;

    public HistoryAddressDao(Context context) {
        dbAdapter = new TrajectoryDbAdapter(context);
    }

    /**
     * Afterwards the adapter's own database field still points at the closed connection, so every
     * method must call dbAdapter.open() before using the adapter again; getReadableDatabase then
     * reopens it.
     */
    public final void closeDatabase() {
        if (database == null) {
            database = dbAdapter.database;
        }
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /*
     *查询历史地址数据
     */
    public List<HistoryAddress> queryHistoryAddresses(String token, String dispatch_address_type, String tag) {
        // open() assigns dbAdapter.database, which closeDatabase() takes into this class's own
        // database field when that is unset, so the adapter's connection is closed by it.
        dbAdapter.open();
        List<HistoryAddress> list = new ArrayList<HistoryAddress>();
        Cursor cursor = null;
        try {
            // All three values are bound as strings and must be non-null, since Android rejects
            // null bind arguments.
            String[] selectionArgs = {token, dispatch_address_type, tag};
            //只显示6条
            cursor = dbAdapter.rawQuery("SELECT * FROM tb_history_address where user_id=? and dispatch_address_type=? and data1= ? ORDER BY time_stamp desc limit 6", selectionArgs);
            while (cursor.moveToNext()) {
                HistoryAddress address = new HistoryAddress();
                address.setProvince(cursor.getString(cursor.getColumnIndex("history_province")));
                address.setProvinceCode(cursor.getString(cursor.getColumnIndex("history_province_code")));
                address.setCity(cursor.getString(cursor.getColumnIndex("history_city")));
                address.setCityCode(cursor.getString(cursor.getColumnIndex("history_city_code")));
                address.setCounty(cursor.getString(cursor.getColumnIndex("history_county")));
                address.setCountyCode(cursor.getString(cursor.getColumnIndex("history_county_code")));
                address.setDispatch_address_type(cursor.getString(cursor.getColumnIndex("dispatch_address_type")));
                address.setOperator_user_id(cursor.getString(cursor.getColumnIndex("user_id")));
                address.setTime_stamp(cursor.getString(cursor.getColumnIndex("time_stamp")));
                address.setExt_data1(cursor.getString(cursor.getColumnIndex("data1")));
                list.add(address);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }

    //保存历史的地址
    public long saveAddress(HistoryAddress hads) {
        dbAdapter.open();
        // Stays 1 when an existing row is updated; otherwise it becomes the row id returned by
        // insert, or -1 if the insert fails.
        long code = 1;
        Cursor cursor = null;
        try {
            String[] whereValues = {hads.getOperator_user_id(), hads.getDispatch_address_type(), hads.getProvinceCode(), hads.getCityCode(), hads.getCountyCode(), hads.getExt_data1()};
            // Matches on all six fields, so the same region chosen for another user, dispatch type
            // or data1 value gets its own row.
            cursor = dbAdapter.rawQuery("SELECT * FROM tb_history_address WHERE user_id=? and dispatch_address_type=? and history_province_code= ? and history_city_code= ? and  history_county_code =? and data1= ?", whereValues);
            if (cursor.moveToNext()) {
                //update
                String[] args = {"" + System.currentTimeMillis(), hads.getOperator_user_id(), hads.getDispatch_address_type(), hads.getProvinceCode(), hads.getCityCode(), hads.getCountyCode(), hads.getExt_data1()};
                dbAdapter.execUpdate("update tb_history_address  set time_stamp = ? where user_id=? and dispatch_address_type=? and history_province_code= ? and history_city_code=? and  history_county_code=? and data1=?", args);
            } else {
                ContentValues values = new ContentValues();
                values.put("history_province", hads.getProvince());
                values.put("history_province_code", hads.getProvinceCode());
                values.put("history_city", hads.getCity());
                values.put("history_city_code", hads.getCityCode());
                values.put("history_county", hads.getCounty());
                values.put("history_county_code", hads.getCountyCode());
                values.put("user_id", hads.getOperator_user_id());
                values.put("dispatch_address_type", hads.getDispatch_address_type());
                // New rows take the time stamp supplied by hads, so callers must set it for the
                // row to sort correctly.
                values.put("time_stamp", hads.getTime_stamp());
                values.put("data1", hads.getExt_data1());
                code = dbAdapter.insert("tb_history_address", null, values);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return code;
    }

    public void logAddress(HistoryAddress hads) {
        dbAdapter.open();
        StringBuilder sb = new StringBuilder();
        sb
                .append(System.currentTimeMillis())
                .append("");

        String p = hads.getOperator_user_id();
    }

}
