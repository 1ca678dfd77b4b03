package com.lanrovex.mobile.belbeza.util;

import java.io.File;

/**
 * The photo compression of utils.ImageCompressor under the method name the older screens call.
 */
public class ImageCompressor extends com.lanrovex.mobile.belbeza.utils.ImageCompressor {

    public File compress(File file) {
        return compressImage(file);
    }
}
