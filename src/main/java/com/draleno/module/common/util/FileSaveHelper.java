package com.draleno.module.common.util;

import android.content.Context;

import com.draleno.module.common.image.ImageLoaderUtil;

/**
 * Saves a picture from a URL to the gallery under the given name.
 */
public class FileSaveHelper {

    private static final FileSaveHelper INSTANCE = new FileSaveHelper();

    public static FileSaveHelper getInstance() {
        return INSTANCE;
    }

    public void saveFile(Context context, String url, String name) {
        ImageLoaderUtil.getInstance().saveImg(context, url, name);
    }
}
