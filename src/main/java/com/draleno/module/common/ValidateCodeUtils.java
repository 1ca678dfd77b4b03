/*
 * Two helpers: a blank-string test and decoding a Base64 string into a Bitmap.
 */
package com.draleno.module.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * @desc 工具类
 */
public class ValidateCodeUtils {

    /**
     * @desc 验证字符串非空,不能为null,也不能为""
     */
    public static boolean validateString(String str) {
        // Trims first, so "  " is rejected as well as null and empty.
        return str != null && str.trim().length() != 0;
    }


    public static Bitmap string2Bitmap(String sImage){
        byte[] decodedString;
        Bitmap bitmap = null;
        // Any exception, such as bad Base64, returns null; decodeByteArray also returns null for
        // bytes that are not an image.
        try {
            decodedString = Base64.decode(sImage, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

}
