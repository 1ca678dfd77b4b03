/*
 * Strokes are drawn in two layers. The live Path holds the stroke under the finger and is drawn on
 * top each frame, while each finished stroke is painted into an off-screen white bitmap that
 * onDraw copies first. onSizeChanged creates that bitmap, so it must run before strokes can be
 * kept; until then save throws IOException. clear repaints the bitmap white, and save writes the
 * same bitmap, optionally cropped to the inked area.
 */
package com.draleno.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A pad the user signs on with a finger: black strokes on white. It can be cleared, tells whether
 * anything was drawn, and saves the signature as a JPEG file.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Bitmap holding all finished strokes. It is null until the view first gets a nonzero size.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    private boolean touched;
    private String savePath;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size cannot back a bitmap, so the existing cache is kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);
        // Copies earlier strokes into the new bitmap at the top-left corner. A smaller view cuts
        // them off, and a larger one leaves white around them.
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke: the previous touch point becomes the control point, and the
                // curve ends halfway to the new point. For example, from (10,10) to (20,30) the
                // curve ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            // On lift, the stroke ends with a straight segment to the final point. It is then
            // painted into the bitmap and the live path is emptied, so the next stroke starts
            // fresh. A tap with no movement still counts as drawn.
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                touched = true;
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        invalidate();
        return true;
    }

    /**
     * Wipes the pad.
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(Color.WHITE);
        }
        touched = false;
        invalidate();
    }

    /**
     * True once the user has drawn something since the last clear.
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * Writes the signature to path as a JPEG. With clearBlank the white margins are cut off,
     * keeping blankPadding pixels around the strokes.
     */
    public void save(String path, boolean clearBlank, int blankPadding) throws IOException {
        if (cacheBitmap == null) {
            throw new IOException("nothing drawn");
        }
        Bitmap bitmap = clearBlank ? cropBlank(cacheBitmap, blankPadding) : cacheBitmap;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        savePath = path;
    }

    /**
     * The path of the last saved file, or null.
     */
    public String getSavePath() {
        return savePath;
    }

    private static Bitmap cropBlank(Bitmap bitmap, int padding) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // left and top start past the far edge, and right and bottom start at -1, so the first
        // non-white pixel sets all four. If right is still -1 after the scan, the bitmap is all
        // white and is returned uncropped.
        int left = w;
        int top = h;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != Color.WHITE) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // Padding is clamped to the bitmap. For example, ink spanning x 40 to 100 with padding 10
        // on a 300-wide bitmap gives left 30, right 110 and width 81.
        left = Math.max(0, left - padding);
        top = Math.max(0, top - padding);
        right = Math.min(w - 1, right + padding);
        bottom = Math.min(h - 1, bottom + padding);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
