/*
 * Returns a connection to the city database, first copying the city.db asset into the app's
 * databases directory when no copy exists there yet. After the copy, openDatabase calls itself; it
 * now finds the file and opens it. On an IO error the partial file is deleted and null is
 * returned, so the next call tries the copy again.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库初始化
 */
public class CityDatabaseLoader {
    public SQLiteDatabase database;
    public String        databasePath, databaseDir;

    public SQLiteDatabase openDatabase(Context context) {
        String packageName = AppHelper.getPackageName(context);
        // Falls back to a fixed package name when the helper yields an empty one, so a path is
        // always built.
        if (TextUtils.isEmpty(packageName)) packageName = "com.lanrovex.mobile.belbeza";
        databasePath = "data/data" + File.separator + packageName + File.separator + "databases" + "/city.db";
        databaseDir = "data/data" + File.separator + packageName + File.separator + "databases";
        File database_file = new File(databasePath);
        if (database_file.exists()) return SQLiteDatabase.openOrCreateDatabase(database_file, null);
        File databases = new File(databaseDir);
        if (!databases.exists()) databases.mkdirs();

        InputStream        is = null;
        FileOutputStream   fos = null;
        try {
            // 从 assets 复制城市数据库
            is = context.getAssets().open("city.db");
            fos = new FileOutputStream(database_file);
            byte[]             buffer = new byte[1024];
            int                count = 0;
            // Copies in 1024-byte chunks until read reports the end of the stream.
            while ((count = is.read(buffer)) > 0)
            {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
            return openDatabase(context);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            FileHelper.close(fos);
            FileHelper.close(is);
            // Deleting the partly written file matters, because otherwise the exists check above
            // would open a truncated database on the next call.
            database_file.delete();
            return null;
        }
    }
}
