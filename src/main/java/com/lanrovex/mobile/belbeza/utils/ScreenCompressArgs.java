/*
 * Compression settings whose target size is the default display's width by height. If there is no
 * application context, it returns 1280 by 720 without caching it. The first size it measures is
 * kept for the life of the instance.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.view.WindowManager;

import com.draleno.module.common.ApplicationManager;

public class ScreenCompressArgs extends BitmapUtils.AbsBitmapCompressArgs {

    public BitmapUtils.ImageSize cachedSize;

    public ScreenCompressArgs(int sampleSize, float scale) {
        super(sampleSize, scale);
    }

    @Override
    public BitmapUtils.ImageSize getTargetSize() {
        Context context = ApplicationManager.getApplicationContext();
        if (context == null) {
            return new BitmapUtils.ImageSize(1280, 720);
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // After the first call the size never changes, even if the display does, for example after
        // a rotation.
        if (cachedSize == null) {
            cachedSize = new BitmapUtils.ImageSize(windowManager.getDefaultDisplay().getWidth(), windowManager.getDefaultDisplay().getHeight());
        }
        return cachedSize;
    }
}
