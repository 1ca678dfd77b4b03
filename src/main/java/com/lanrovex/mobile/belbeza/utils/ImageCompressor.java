/*
 * Shrinks an image file to screen size and writes it as a temporary JPEG in the app cache
 * directory. BitmapUtils decodes the source with a ScreenCompressArgs built from sampleSize and
 * scale, and the bitmap is written at quality 100. The caller gets the new file, or null when
 * decoding or writing fails.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.graphics.Bitmap;

import com.draleno.module.common.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    public int sampleSize = 1;
    public float scale = 2.0F;
    /**
     * Read once when the object is built, from the application context.
     */
    public File cacheDir = Utils.getAppContext().getCacheDir();

    public File compressImage(File file){
        Bitmap bitmap = BitmapUtils.compressFile(file.getAbsolutePath(), new ScreenCompressArgs(sampleSize, scale));

        File fileTwo = null;
        boolean isWriteSuccess = isCacheWritable();
        if (isWriteSuccess){
            FileOutputStream out = null;
            try {
                // The name is "bmpcache" plus a generated number plus "doe", which keeps each call
                // in its own file.
                fileTwo = File.createTempFile("bmpcache", "doe", cacheDir);
                out = new FileOutputStream(fileTwo);
                // A failed decode still created the temp file, so it is deleted and the method
                // returns null.
                if (bitmap == null){
                    fileTwo.delete();
                    fileTwo = null;
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (IOException e) {
                fileTwo = null;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {

                    }
                }
            }
        }

        return fileTwo;
    }

    /**
     * Always returns true, so compressImage always tries to write.
     */
    public final boolean isCacheWritable() {
        return true;
    }


}
