package com.lanrovex.mobile.belbeza.util;

/**
 * The photo compression of ImageCompressor under the name the real-name screen uses.
 */
public class FileCompressor extends ImageCompressor {
}
