/*
 * Keeps one lazily created, process-wide SQLite handle and LogDao for log records. init must run
 * before insert or contains do anything, because both skip work while store is null. If opening
 * the database throws, the error is logged and store is still set, so later calls reach the DAO
 * with a null database.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.LogDao;
import app.logging.ErrorLogger;
import app.model.LogRecord;

public class CacheManager {
    public static volatile CacheManager instance;
    public SQLiteDatabase database;
    public LogDao store;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        try {
            database = new LogDbHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        store = new LogDao();
    }

    public synchronized void insert(LogRecord m) {
        if (store != null) {
            store.insert(database, m);
        }
    }

    public synchronized boolean contains(String sdkId) {
        if (store != null) {
            return store.exists(database, sdkId);
        }
        return false;
    }
}
