/*
 * Deletes the regular files in one directory whose last-modified time is older than a given age.
 * Each call starts a new background thread, so callers do not wait on disk I/O.
 */
package com.midario;

import android.text.TextUtils;

import java.io.File;

public class LogFileCleaner {
    public static void cleanExpiredFiles(String dirPath, long maxRetainMillis) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File logDir = new File(dirPath);
        if (logDir.exists()) {
            // The lock only covers starting the thread; separate calls can still clean the same
            // directory at the same time.
            synchronized (LogFileCleaner.class) {
                new Thread(new CleanTask(logDir, maxRetainMillis)).start();
            }
        }

    }

    public static class CleanTask implements Runnable {
        public File file;
        public long maxAgeMillis;

        public CleanTask(File dir, long maxRetainMillis) {
            this.file = dir;
            this.maxAgeMillis = maxRetainMillis;
        }

        @Override
        public void run() {
            if (file != null && file.exists()) {
                File[] fileList = file.listFiles();
                if (fileList == null || fileList.length == 0) {
                    return;
                }
                try {
                    long now = System.currentTimeMillis();
                    for (File child : fileList) {
                        // Only direct children that are regular files are checked; subdirectories
                        // are neither entered nor deleted.
                        if (child.exists() && child.isFile()) {
                            long lastModify = child.lastModified();
                            // Example: with a 14-day limit, a file modified 15 days ago is
                            // deleted. lastModified returns 0 when it cannot be read, which makes
                            // such a file look very old.
                            if (now - lastModify > maxAgeMillis) {
                                // A failed delete is ignored, and an exception ends the loop
                                // without cleaning the remaining files.
                                child.delete();
                            }
                        }
                    }

                } catch (Exception e) {


                }
            }

        }
    }
}
