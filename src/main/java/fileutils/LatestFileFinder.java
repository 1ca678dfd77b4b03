package fileutils;

import java.io.File;

/**
 * The most recently modified file of a directory.
 */
public class LatestFileFinder {

    /** Null when the directory is missing or holds no file. */
    public static File findLatestFile(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        File latest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (latest == null || file.lastModified() > latest.lastModified())) {
                    latest = file;
                }
            }
        }
        return latest;
    }
}
