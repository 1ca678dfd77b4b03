/*
 * Looks up region records in the bundled tb_address table, where each row's address_belong_code
 * holds its parent's address_code and provinces use '0' as their parent. Every query method opens
 * a connection through CityDatabaseLoader and stores it in the shared database field. It then
 * reads rows into Address objects and closes the cursor and the connection in finally, so callers
 * never manage the connection. Lists come back sorted by address_code, and a single lookup returns
 * null when nothing matches.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrovex.mobile.belbeza.activity.wallet.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址查询
 */
public class AddressDao {
    /**
     * Supplies the connection for each query; openDatabase copies the bundled file on first use
     * and returns null if that copy fails.
     */
    public CityDatabaseLoader loader;
    public SQLiteDatabase     database;
    public Context            context;

    public AddressDao(Context context) {
        this.loader = new CityDatabaseLoader();
        this.context = context;
    }

    /**
     * 关闭数据库
     */
    public final void closeDatabase() {
        // The null check makes repeated calls harmless, since each query method calls this in its
        // finally block.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * 通过地区的code获取地区名称
     * @param code code
     * @return 地区名称
     */
    public Address findAddressByCode(String code) {
        // If the loader returns null, rawQuery below throws NullPointerException, which the catch
        // swallows, so the method returns null just as for an unknown code.
        database = loader.openDatabase(context);
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[]{code};
            cursor = database.rawQuery("SELECT * FROM tb_address WHERE address_code= ?", selectionArgs);
            // Only the first matching row is used; any later rows with the same code are ignored.
            if (cursor.moveToNext()) {
                Address result=new Address();
                result.addressName = cursor.getString(cursor.getColumnIndex("address_name"));
                result.addressCode = cursor.getString(cursor.getColumnIndex("address_code"));
                result.addressBelongCode = cursor.getString(cursor.getColumnIndex("address_belong_code"));
                return result;
            }
        } catch (NullPointerException e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return null;
    }

    /**
     * 通过省的code获取全部市的值
     *
     * @param provinceCode 省的code
     */
    public List<Address> getCities(String provinceCode) {
        database = loader.openDatabase(context);
        List<Address> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[]{provinceCode};
            // This method has no catch, so a null connection from the loader reaches the caller as
            // NullPointerException once the finally block has run.
            cursor = database.rawQuery("SELECT * FROM tb_address WHERE address_belong_code= ? ORDER BY address_code ASC", selectionArgs);
            while (cursor.moveToNext()) {
                Address result = new Address();
                result.addressName = cursor.getString(cursor.getColumnIndex("address_name"));
                result.addressCode = cursor.getString(cursor.getColumnIndex("address_code"));
                // The parent code is taken from the argument rather than read from the row, since
                // the WHERE clause guarantees they match.
                result.addressBelongCode = provinceCode;
                list.add(result);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }

    /**
     * 通过市的code获取全部县/区的值
     *
     * @param cityCode 市的code
     */
    public List<Address> getCounties(String cityCode) {
        database = loader.openDatabase(context);
        List<Address> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[]{cityCode};
            // This is the same query as getCities; only the parent code passed differs, so a
            // province code yields its cities and a city code its counties.
            cursor = database.rawQuery("SELECT * FROM tb_address WHERE address_belong_code= ?  ORDER BY address_code ASC", selectionArgs);
            while (cursor.moveToNext()) {
                Address result = new Address();
                result.addressName = cursor.getString(cursor.getColumnIndex("address_name"));
                result.addressCode = cursor.getString(cursor.getColumnIndex("address_code"));
                result.addressBelongCode = cityCode;
                list.add(result);
            }
        } catch (NullPointerException e) {
            // A NullPointerException ends the loop early, and the list gathered so far, possibly
            // empty, is still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }

    /**
     * 获得全国所有省的信息
     *
     */
    public List<Address> getProvinces() {
        database = loader.openDatabase(context);
        List<Address> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM tb_address WHERE address_belong_code='0' ORDER BY address_code ASC", null);
            while (cursor.moveToNext()) {
                // Skips the top-level row named "全国" so only provinces are listed; a row whose
                // name is null throws here, and the catch returns the rows collected before it.
                if (!cursor.getString(cursor.getColumnIndex("address_name")).equals("全国")) {
                    Address result = new Address();
                    result.addressName = cursor.getString(cursor.getColumnIndex("address_name"));
                    result.addressCode = cursor.getString(cursor.getColumnIndex("address_code"));
                    result.addressBelongCode = "0";
                    list.add(result);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }
}
