/*
 * Owns the SQLite database "TrajectoryDba", which holds location points in the Trajectory table
 * and region history in tb_history_address. The nested DatabaseHelper creates both tables on first
 * open, and the constructor opens a connection at once. The synchronized methods run inserts,
 * deletes, updates and queries on the current database field, serializing callers that share one
 * adapter. open() can be called again to replace that field after the connection was closed
 * elsewhere.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class TrajectoryDbAdapter {

    public static final String TAG = "DBAdapter";

    /**
     * These values are read through the static getters when a DatabaseHelper is built, so changing
     * them affects only helpers created afterwards.
     */
    public static String DATABASE_NAME = "TrajectoryDba";
    /**
     * Raising this number makes the helper call onUpgrade on existing installs the next time a
     * connection is opened.
     */
    public static int DATABASE_VERSION = 19;

    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS Trajectory(gid INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "latitude TEXT ," + "longitude TEXT ,"
            + "realtime TEXT," +  "locType TEXT,"+
            "partyId  TEXT," + "useextendcode  TEXT " + ")";

    public static final String CREATE_HISTORY_TABLE_SQL = "CREATE TABLE IF NOT EXISTS tb_history_address(id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "history_province TEXT," + "history_province_code TEXT,"
            + "history_city TEXT," + "history_city_code TEXT,"
            + "history_county TEXT," + "history_county_code TEXT,"
            + "user_id TEXT," + "dispatch_address_type TEXT,"
            + "time_stamp TEXT," + "data1 TEXT" + ")";

    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public final Context context;

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }

    public static int getDatabaseVersion() {
        return DATABASE_VERSION;
    }

    public TrajectoryDbAdapter(Context ctx) {
        this.context = ctx;
        dbHelper = new DatabaseHelper(this.context);
        this.open();
    }

    public void close() {
        dbHelper.close();
    }

    public synchronized long insert(String tableName, String nullColumnHack, ContentValues initialValues) {
        return database.insert(tableName, nullColumnHack, initialValues);
    }

    public synchronized boolean deleteTrajectory(int rid) {
        String[] whereValues = {rid + ""};
        // True only when a row with that gid existed and was removed.
        return database.delete("Trajectory", "gid=?", whereValues) > 0;
    }

    public synchronized void execUpdate(String updatesql, String args[]) {
        database.execSQL(updatesql, args);
    }

    //查询轨迹的数量
    public synchronized int countTrajectories() {
        Cursor cursor = null;
        try {
            String rawSql = "SELECT count(*) FROM Trajectory ";
            cursor = database.rawQuery(rawSql, null);
            // count(*) always yields exactly one row, so the loop returns on its first pass; any
            // exception gives 0.
            while (cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            return 0;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    public TrajectoryDbAdapter open() throws SQLException {
        // SQLiteOpenHelper normally returns a writable connection here as well, which is why
        // insert and execUpdate work through it; the helper reuses its open connection until that
        // connection is closed.
        database = dbHelper.getReadableDatabase();
        return this;
    }

    public synchronized Cursor rawQuery(String sql, String[] agrs) {
        return database.rawQuery(sql, agrs);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, TrajectoryDbAdapter.getDatabaseName(), null, TrajectoryDbAdapter.getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is new, or when called from onUpgrade below; both
            // statements use IF NOT EXISTS.
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(CREATE_HISTORY_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion
                    + " to " + newVersion + ","
                    + "which will destroy all old data");
            // Upgrades discard the Trajectory table and recreate it empty, whatever the old
            // version was. Only Trajectory is dropped; onCreate also adds tb_history_address when
            // it is missing and keeps an existing one.
            db.execSQL("DROP TABLE IF EXISTS Trajectory");
            onCreate(db);
        }
    }
}
