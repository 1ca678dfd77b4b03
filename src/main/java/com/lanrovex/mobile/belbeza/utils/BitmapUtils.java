/*
 * Shrinks, rotates, saves and decodes Android bitmaps. A compression request is described by an
 * AbsBitmapCompressArgs subclass: its mode picks a scaling rule, its value parameterises that
 * rule, and getTargetSize supplies the target size used by the width, height and icon modes. The
 * file and byte-array entry points first decode with an inSampleSize chosen by
 * calcSampleSizeForSize, which keeps the decoded bitmap near MAX_BITMAP_BYTES. scaleBitmap then
 * applies the exact factor from computeScaleForMode and recycles the source. Orientation
 * correction and JPEG saving are separate helpers.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.draleno.module.common.utils.FileHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class BitmapUtils {

    public static final String TAG = "BitmapUtils";

    /**
     * 计算某个宽高的图片所占用的字节数
     */
    public static int calculateBitmapBytes(int width, int height) {
        // Assumes four bytes per pixel, so a 100x50 image counts as 20000 bytes.
        return width * height * 4;
    }

    public static class ImageSize {

        public ImageSize(int w, int h) {
            this.width = w;
            this.height = h;
        }

        public int width;
        public int height;
    }

    /**
     * bitmap压缩参数抽象类
     */
    public abstract static class AbsBitmapCompressArgs {

        /**
         * Each constant's value equals the matching MODE_ int flag, so the enum and the int
         * constants map onto each other through findEnum and the enum constructors.
         */
        public enum CompressMode {
            NO_COMPRESS(0),// 无压缩
            MAX_MEMORY(1),// 达到最大内存
            MAX_LENGTH(2),// 最大边长
            MATCH_SCREEN_WIDTH(4),// 匹配屏幕宽度
            MATCH_SCREEN_HEIGHT(8),// 匹配屏幕高度
            ICON_LARGE(16),// 大图
            ICON_MIDDLE(32),// 中图
            ICON_SMALL(64),// 小图
            ICON_TINY(128);// 很小的图
            public int value;

            CompressMode(int value) {
                this.value = value;
            }

            /**
             * Scans the enum's declared fields by reflection and returns the first constant whose
             * value matches, or null when none does, for example for 6 (MODE_ICON_COMBINED).
             */
            public static CompressMode findEnum(int value) {
                Field[] fields = CompressMode.class
                        .getDeclaredFields();
                try {
                    for (Field field : fields) {
                        if (field.isEnumConstant()) {
                            Object enumConst = field.get(null);
                            if (enumConst instanceof CompressMode) {
                                CompressMode enumEntity = (CompressMode) enumConst;
                                if (enumEntity.value == value) {
                                    return enumEntity;
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
                return null;
            }
        }

        /**
         * mode selects the rule in computeScaleForMode. value is that rule's parameter: the amount
         * passed to CapacityUnit.MB.toByte for MODE_MAX_MEMORY, or the longest allowed side in
         * pixels for MODE_MAX_LENGTH. It is -1 when only a mode is given.
         */
        public int mode;
        public float value;

        public static final int MODE_UNSET = -1;

        // mode 和 value 共同作用的
        public static final int MODE_NO_COMPRESS = 0x00000000;// 无压缩
        public static final int MODE_MAX_MEMORY = 0x00000001;// 达到最大内存
        public static final int MODE_MAX_LENGTH = 0x00000002;// 最大边长
        public static final int MODE_MATCH_WIDTH = 0x00000004;// 以宽度为基准
        public static final int MODE_MATCH_HEIGHT = 0x00000008;// 以高度为基准
        public static final int MODE_ICON_LARGE = 0x00000010;// 大图
        public static final int MODE_ICON_MIDDLE = 0x00000020;// 中图
        public static final int MODE_ICON_SMALL = 0x00000040;// 小图
        public static final int MODE_ICON_TINY = 0x00000080;// 很小的图
        /**
         * These aliases share values with the flags above: MODE_LENGTH_BASE equals
         * MODE_MAX_LENGTH, MODE_WIDTH_BASE equals MODE_MATCH_WIDTH and MODE_HEIGHT_BASE equals
         * MODE_MATCH_HEIGHT, so switch cases written with either name match the same mode.
         */
        public static final int MODE_LENGTH_BASE = 0x00000002;//以边长为基准

        public static final int MODE_WIDTH_BASE = 0x00000004;/* 以宽度为基准 */

        /**
         * 6 is the sum of the length and width flags; computeScaleForMode has no case for it, so
         * it falls to the default and yields a scale of 1.
         */
        public static final int MODE_ICON_COMBINED = 0x00000006;
        public static final int MODE_HEIGHT_BASE = 0x00000008;/* 以高度为基准 */

        public AbsBitmapCompressArgs(int mode) {
            // A mode-only request stores value -1; only the mode is validated, and a negative mode
            // throws.
            this.value = -1;
            this.mode = mode;
            if (mode < 0) {
                throw new IllegalArgumentException("输入参数非法");
            }
        }

        public AbsBitmapCompressArgs(CompressMode mode) {
            this(mode.value);
        }

        public AbsBitmapCompressArgs(int mode, float value) {
            this.mode = mode;
            this.value = value;
            // Both mode and value must be non-negative, otherwise IllegalArgumentException is
            // thrown.
            if (mode < 0 || value < 0) {
                throw new IllegalArgumentException("输入参数非法");
            }
        }

        public AbsBitmapCompressArgs(CompressMode mode, float value) {
            this(mode.value, value);
        }

        public static int modeOf(AbsBitmapCompressArgs args) {
            return args.mode;
        }

        public static float valueOf(AbsBitmapCompressArgs args) {
            return args.value;
        }

        public float getValue() {
            return value;
        }

        public int getMode() {
            return mode;
        }

        /**
         * 对比两种模式那种更优秀，如果相等则取数值更优秀的一个
         */
        public boolean isStrongerThan(AbsBitmapCompressArgs mAnotherArgs) {
            // When both modes are equal and the other value is smaller, this request counts as
            // stronger at once. Otherwise both requests are evaluated on a 100x100 reference image
            // and the larger scale wins. Example: MODE_MAX_LENGTH 80 against 50 returns true
            // directly, while 50 against 80 compares scales 0.5 and 0.8 and returns false. A null
            // argument returns false.
            if (mAnotherArgs != null) {
                if (mAnotherArgs.mode == this.mode
                        && mAnotherArgs.value < this.value) {
                    return true;
                }
                float thisScale = computeScaleForMode(this.mode, this.value, 100,
                        100);
                float paramScale = computeScaleForMode(mAnotherArgs.mode,
                        mAnotherArgs.value, 100, 100);
                return thisScale > paramScale;
            }
            return false;
        }

        /**
         * 计算缩放因子
         *
         * @param compressLength 压缩边长
         * @param length         共同边
         * @param side1          变长1
         * @param side2          变长2
         */
        public float computeScale(int compressLength, boolean length,
                                  int side1, int side2) {
            // length chooses which side compressLength is matched against: true divides by side1
            // and false by side2, so 500 against a 2000-wide side gives 0.25.
            float scale = (float) compressLength / (float) (length ? side1
                    : side2);
            // When enlarging, the other side is projected at the new scale and the result is
            // checked against MAX_BITMAP_BYTES through MODE_MAX_MEMORY. If the limit would be
            // exceeded, the scale is reduced by limitScale but never below 1, so this path never
            // shrinks the image.
            if (scale > 1) {
                // 放大的话特殊处理一下避免内存过大
                float anotherSide = scale * (float) (length ? side2 : side1);
                float limitScale = computeScaleForMode(MODE_MAX_MEMORY,
                        CapacityUnit.BYTE.toMB(MAX_BITMAP_BYTES),
                        compressLength, (int) (anotherSide));
                if (limitScale < 1) {
                    float trueScale = limitScale * scale;
                    if (trueScale < 1) {

                        trueScale = 1;
                    }
                    scale = trueScale;
                }
            }
            return scale;
        }

        /**
         * 压缩参数转换
         *
         * @param mode    模式
         * @param value   值
         * @param width   当前图片宽度
         * @param height  当前图片高度
         * @return 缩放因子
         */
        public float computeScaleForMode(int mode, float value, int width,
                                         int height) {
            // A scale of 1 means no change, below 1 shrinks and above 1 enlarges, though
            // scaleBitmap only applies factors between 0 and 1.
            float scale = 1;
            switch (mode) {
                case MODE_LENGTH_BASE:// 达到最大边长
                    // The longest side is capped at value. For 2000x1000 with value 500 the cap is
                    // applied to the width, giving 0.25; with value 3000 the side already fits and
                    // the scale is 1.
                    int _d = Math.max(width, height);
                    scale = computeScale((_d > value) ? (int) value : _d,
                            _d == width, width, height);
                    break;
                case MODE_MATCH_WIDTH:// 达到宽
                    // Scales so the width matches getTargetSize().width, which gives a factor
                    // above 1 when the image is narrower than the target.
                    scale = computeScale(getTargetSize().width,
                            true, width, height);
                    break;
                case MODE_MATCH_HEIGHT:// 达到高
                    scale = computeScale(getTargetSize().height,
                            false, width, height);
                    break;

                case MODE_MAX_MEMORY:// 达到最大内存
                    long bytes = calculateBitmapBytes(width, height);
                    // Pixel count shrinks with the square of the scale, so the factor is the
                    // inverse square root of the byte ratio: an image four times over the limit
                    // gets 0.5.
                    long limitBytes = CapacityUnit.MB.toByte(value);
                    if (bytes > limitBytes) {
                        scale = (float) (1.00 / (Math.sqrt((double) bytes
                                / (double) limitBytes)));
                    }
                    break;

                case MODE_ICON_LARGE:// 大图
                    // Icon modes take a fraction of the target's shorter side (half, quarter,
                    // sixth and eighth from large to tiny) and match it against the image side in
                    // the same direction. ic[1] is 0 when the width is the shorter side, which
                    // selects the image width. For a 1080x1920 target, ICON_LARGE matches the
                    // image width to 540.
                    int[] ic = computeMinSide();
                    scale = computeScale(ic[0] / 2, ic[1] == 0, width,
                            height);
                    break;
                case MODE_ICON_MIDDLE:// 中图
                    ic = computeMinSide();
                    scale = computeScale(ic[0] / 4, ic[1] == 0, width,
                            height);
                    break;
                case MODE_ICON_SMALL:// 小图
                    ic = computeMinSide();
                    scale = computeScale(ic[0] / 6, ic[1] == 0, width,
                            height);
                    break;

                case MODE_ICON_TINY:// 很小的图
                    ic = computeMinSide();
                    scale = computeScale(ic[0] / 8, ic[1] == 0, width,
                            height);
                    break;
                case MODE_NO_COMPRESS:
                default:
                    break;
            }
            return scale;
        }

        // 返回目标尺寸的短边长度，以及短边是否为高（1 为高，0 为宽）
        public final int[] computeMinSide() {
            // A square target reports the width as the short side, because side becomes 1 only
            // when the minimum differs from the width.
            ImageSize size = getTargetSize();
            int min = Math.min(size.width, size.height);
            int side = 0;
            if (min != size.width) {
                side = 1;
            }
            return new int[]{min, side};
        }

        public abstract ImageSize getTargetSize();

        public String toString() {
            // findEnum returns null for mode values without an enum constant, and that null is
            // printed as text.
            return "压缩模式为:" + CompressMode.findEnum(mode) + " 值为:" + value;
        }

        @Override
        public boolean equals(Object mObject) {
            // Two requests are equal when both mode and value match; the fallback to super.equals
            // is reached only for null or objects of other types.
            if (mObject != null && mObject instanceof AbsBitmapCompressArgs) {
                AbsBitmapCompressArgs mArgs = (AbsBitmapCompressArgs) mObject;
                return mArgs.mode == this.mode && mArgs.value == this.value;
            }
            return super.equals(mObject);
        }
    }

    /**
     * A single memory cap used both to choose decode sample sizes and to limit enlargement in
     * computeScale.
     */
    public static final long MAX_BITMAP_BYTES = CacheSizeConstants.MIN_CACHE_SIZE;

    /**
     * 压缩入口
     */
    public static Bitmap compressBitmap(Bitmap bit, AbsBitmapCompressArgs mAbsBitmapCompressArgs) {
        Bitmap mBitmap = null;
        // MODE_NO_COMPRESS returns the same bitmap instance; every other mode goes through
        // scaleBitmap, which may recycle the input.
        switch (mAbsBitmapCompressArgs.getMode()) {
            case AbsBitmapCompressArgs.MODE_NO_COMPRESS:
                mBitmap = bit;
                break;
            default:
                mBitmap = scaleBitmap(bit, mAbsBitmapCompressArgs);
        }
        return mBitmap;
    }

    /**
     * 压缩入口
     */
    public static Bitmap compressFile(String bitPath, AbsBitmapCompressArgs mAbsBitmapCompressArgs) {
        Bitmap mBitmap = null;
        switch (mAbsBitmapCompressArgs.getMode()) {
            case AbsBitmapCompressArgs.MODE_NO_COMPRESS:
                mBitmap = BitmapFactory.decodeFile(bitPath);
                break;
            default:
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image dimensions, so the sample size can be chosen
                // before any pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(bitPath, options);
                int de = calcSampleSizeForSize(options.outWidth,
                        options.outHeight);
                // A sample size of 1 leaves inSampleSize unset. -1 means the bounds pass found no
                // valid size, so null is returned without a full decode.
                if (de > 1) {
                    options.inSampleSize = de;
                } else if (de < 0) {
                    return null;
                }
                options.inJustDecodeBounds = false;
                mBitmap = BitmapFactory.decodeFile(bitPath, options);
                // Sampling only reduces by powers of two, so scaleBitmap then applies the exact
                // factor for the requested mode.
                mBitmap = scaleBitmap(mBitmap, mAbsBitmapCompressArgs);
                break;
        }
        return mBitmap;
    }

    /**
     * 压缩入口
     */
    public static Bitmap compressByteArray(byte[] bit, AbsBitmapCompressArgs mAbsBitmapCompressArgs) {
        Bitmap mBitmap = null;
        switch (mAbsBitmapCompressArgs.getMode()) {
            case AbsBitmapCompressArgs.MODE_NO_COMPRESS:
                mBitmap = BitmapFactory.decodeByteArray(bit, 0,
                        bit.length);
                break;
            default:
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bit, 0, bit.length, options);
                int de = calcSampleSizeForSize(options.outWidth,
                        options.outHeight);
                if (de > 1) {
                    options.inSampleSize = de;
                } else if (de < 0) {
                    return null;
                }
                options.inJustDecodeBounds = false;
                mBitmap = BitmapFactory.decodeByteArray(bit, 0, bit.length,
                        options);
                mBitmap = scaleBitmap(mBitmap, mAbsBitmapCompressArgs);
                break;
        }
        return mBitmap;
    }

    /**
     * 计算因子
     */
    public static int calcSampleSize(float scale) {
        int result = 1;
        // Maps the linear shrink ratio to a power-of-two sample size: up to 3 gives 2, up to 5
        // gives 4, up to 10 gives 8 and anything larger gives 16. A ratio of 1 or less keeps 1.
        if (scale > 1) {
            // 如果缩放因子大于1说明压缩的图片内存占用是原多少倍
            if (scale > 1 && scale <= 3) {
                result = 2;
            } else if (scale > 3 && scale <= 5) {
                result = 4;
            } else if (scale > 5 && scale <= 10) {
                result = 8;
            } else {
                result = 16;
            }
        }
        return result;
    }

    /**
     * 计算出一个合适的数值
     */
    public static int calcSampleSizeForSize(int swidth, int sheight) {
        // Returns -1 when either dimension is not positive and 1 when the image fits in
        // MAX_BITMAP_BYTES. Otherwise the sample size comes from the square root of the byte
        // ratio: an image 4 times the cap has ratio 2 and gets sample size 2.
        if (swidth > 0 && sheight > 0) {
            long sourcememory = calculateBitmapBytes(swidth, sheight);
            if (sourcememory > MAX_BITMAP_BYTES) {
                float sc = sourcememory / (float) MAX_BITMAP_BYTES;
                sc = (float) Math.sqrt(sc);
                return calcSampleSize(sc);
            }
            return 1;
        }
        return -1;
    }

    public static void print(Object object) {
        System.out.println(object.toString());
    }

    /**
     * bitmap旋转
     */
    public static Bitmap rotateBitmap(int cameraId, int rotation,
                                      Bitmap bitmap) {
        //postRotate 可以旋转图片
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        //cameraId 为 1 时水平镜像
        if (cameraId == 1) {
            matrix.postScale(-1f, 1f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存为jpg
     */
    public static boolean saveBitmap(Bitmap b, String path) {

        boolean result = false;
        FileOutputStream fout = null;
        try {
            // Missing parent directories are created before the stream is opened; if an exception
            // is thrown, it is printed and the method returns false.
            File targetFile = new File(path);
            File file = targetFile.getParentFile();
            if (!file.exists()) {
                file.mkdirs();
            }
            fout = new FileOutputStream(targetFile);
            // compress
            result = b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileHelper.close(fout);
        }
        return false;
    }

    /**
     * 压缩
     */
    public static Bitmap scaleBitmap(Bitmap orbitmap,
                                     AbsBitmapCompressArgs mAbsBitmapCompressArgs) {
        if (orbitmap != null && !orbitmap.isRecycled()) {
            float scale = mAbsBitmapCompressArgs.computeScaleForMode(
                    AbsBitmapCompressArgs.modeOf(mAbsBitmapCompressArgs),
                    AbsBitmapCompressArgs.valueOf(mAbsBitmapCompressArgs),
                    orbitmap.getWidth(), orbitmap.getHeight());
            Bitmap b;
            // Only a shrink strictly between 0 and 1 is applied, and the source is then recycled,
            // so callers must stop using it. A factor of 1 or more returns the input unchanged, so
            // nothing here enlarges. A null or already recycled input gives null.
            if (scale < 1 && scale > 0) {
                final Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                b = Bitmap.createBitmap(orbitmap, 0, 0,
                        orbitmap.getWidth(), orbitmap.getHeight(), matrix,
                        true);
                orbitmap.recycle();
                return b;
            }
        } else {
            return null;
        }
        return orbitmap;
    }

    /**
     * bitmap 图像矫正
     */
    public static Bitmap correctOrientation(int cameraId, Bitmap origin) {
        // 竖图不处理
        if (origin.getWidth() >= origin.getHeight()) {
            //检索有关特定相机的信息
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The camera's orientation in degrees becomes the rotation angle, and rotateBitmap
            // adds a mirror flip when cameraId is 1.
            Camera.getCameraInfo(cameraId, info);
            origin = rotateBitmap(cameraId, info.orientation, origin);
        }
        return origin;
    }

    /** Decodes a Base64 image (a "data:image/...;base64," prefix allowed); null if it isn't one. */
    public static Bitmap decodeBitmap(String base64) {
        try {
            // When there is no comma, indexOf gives -1, so the whole string is decoded. Invalid
            // Base64 throws IllegalArgumentException, which becomes null.
            byte[] bytes = android.util.Base64.decode(base64.substring(base64.indexOf(',') + 1), android.util.Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
