package com.draleno.module.common.base;

import android.app.Application;

import java.io.File;

/**
 * Base of the app's Application: keeps the one instance for code without a Context, the storage
 * roots, and lets the app decide what happens when the server rejects the session token.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Root of the app's own files: the external files directory when there is one, else the
     * internal files directory. Set in onCreate.
     */
    public static String rootPath;

    /**
     * Where the app keeps stored files (photos, downloads); the same root as rootPath.
     */
    public static String storagePath;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        rootPath = dir.getAbsolutePath();
        storagePath = rootPath;
    }

    /**
     * Called when a request comes back with an invalid or expired token; the app sends the user
     * to log in again.
     */
    public abstract void onTokenInvalid();
}
