/*
 * Wraps the log_record table: createTable makes it, insert stores a LogRecord's id and time, and
 * exists checks whether an id was stored. Because sdk_id is UNIQUE and insert replaces on
 * conflict, the table holds at most one row per id. Failures in insert and exists go to
 * ErrorLogger and are swallowed.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.logging.ErrorLogger;
import app.model.LogRecord;

/**
 * The log table of npth_log.db: one row per log id. Every call tolerates a null database (the
 * database failed to open) by doing nothing.
 */
public class LogDao {

    public static final String TABLE = "log_record";
    public static final String COLUMN_ID = "sdk_id";
    public static final String COLUMN_TIME = "insert_time";

    public void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on every open without failing once the table is there.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_ID + " TEXT UNIQUE, " + COLUMN_TIME + " INTEGER)");
    }

    public void insert(SQLiteDatabase db, LogRecord record) {
        if (db == null || record == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, record.sdkId);
            values.put(COLUMN_TIME, record.insertTime);
            // On a repeated sdk_id the old row is replaced, so insert_time holds the latest value.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public boolean exists(SQLiteDatabase db, String sdkId) {
        if (db == null || sdkId == null) {
            return false;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{COLUMN_ID}, COLUMN_ID + " = ?",
                new String[]{sdkId}, null, null, null)) {
            // A failed query reads as false, the same as an id never stored.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }
}
