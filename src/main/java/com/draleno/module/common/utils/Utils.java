package com.draleno.module.common.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.ValidateCodeUtils;
import com.draleno.module.common.base.BaseApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * General helpers: string/list checks, money sums, URL query parsing, QR images, saving a view as
 * a picture to the gallery.
 */
public class Utils {

    /**
     * True for a string that is neither null nor blank.
     */
    public static boolean validateString(String str) {
        return ValidateCodeUtils.validateString(str);
    }

    /**
     * True when the string is not blank and matches the whole regular expression.
     */
    public static boolean validateString(String str, String regex) {
        return validateString(str) && Pattern.matches(regex, str);
    }

    public static boolean validList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Length where a Chinese (non-ASCII) character counts 2 and any other 1.
     */
    public static int judgeTextLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) > 0x7f ? 2 : 1;
        }
        return length;
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email.trim());
    }

    /**
     * Exact decimal sum of two amounts.
     */
    public static double sum(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Amount with two decimals, e.g. 31.5 gives "31.50".
     */
    public static String parseMoneyValue(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The query parameters of a URL (also those after a '#'), name to raw value.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        for (String pair : url.substring(start + 1).split("[&?#]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (!pair.isEmpty()) {
                params.put(pair, "");
            }
        }
        return params;
    }

    /**
     * The value of one query parameter of the URL, "" when absent.
     */
    public static String getValueByName(String url, String name) {
        String value = URLRequest(url).get(name);
        return value == null ? "" : value;
    }

    /**
     * A black-on-white QR code of the text at the given pixel size; null when it cannot be
     * encoded.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Draws a view (also one never attached to a window: it is measured and laid out first at its
     * own size) into a bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG into the gallery (Pictures) and tells the user how it went.
     */
    public static void saveFile(Bitmap bitmap, Activity activity) {
        if (bitmap == null) {
            return;
        }
        boolean saved = false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures");
            }
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = activity.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                }
            }
        } catch (Exception e) {
            saved = false;
        }
        ToastCompat.show(activity, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT);
    }

    /**
     * True on Huawei HarmonyOS (its build class reports the OS brand "harmony").
     */
    public static boolean isHarmonyOS() {
        try {
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            Object brand = clazz.getMethod("getOsBrand").invoke(clazz);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getversionName(Context context) {
        return AppHelper.getVersionName(context);
    }

    public static Context getAppContext() {
        return BaseApplication.getInstance().getApplicationContext();
    }
}
