/*
 * Draws a camera viewfinder overlay: a centered rectangle whose height follows a fixed 54 to 85.6
 * ratio to its width, translucent black outside it, short colored marks at its four corners and a
 * text band just above it. The constructor sizes everything from the display, onSizeChanged
 * recomputes it from the view's measured size, and onDraw paints from those shared fields. The
 * getters expose the rectangle edges and view size to callers.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.draleno.module.transferview.ui.utils.DensityUtil;

/**
 * 相机取景遮罩：中间矩形框外为半透明阴影，四角绘制拐角线
 */
public class CameraTopRectView extends View {
    public static final int DEFAULT_MARGIN = 66;
    public static final int CORNER_STROKE_WIDTH = 10;              // 拐角线条宽度
    public static final String EMPTY_TEXT = "";                     // 空文本

    public static final int TEXT_OFFSET = 50;
    public static final int MARGIN_LEFT_DP = 32;
    public static final int MARGIN_RIGHT_DP = 32;
    public int statusBarHeight;
    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public Paint cornerPaint;
    public Paint textPaint;
    public int cornerLength;                                       // 边框拐角长度
    public int screenWidth;                                        // 屏幕宽度
    public int viewWidth;                                          // 当前view宽度
    public int viewHeight;                                         // 当前view高度
    public int rectWidth;                                          // 矩形的宽度
    public int rectHeight;                                         // 矩形的高度
    public int displayHeight;                                      // 屏幕高度

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity or this cast throws ClassCastException; it is used to
        // reach the window manager and for the dp conversion.
        Activity activity = (Activity) context;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        displayHeight = windowManager.getDefaultDisplay().getHeight();
        // The view starts sized from the whole display; onSizeChanged replaces this with its
        // measured size once it is laid out.
        viewHeight = displayHeight;
        viewWidth = screenWidth;
        // Example: a 1080 px wide display with dp2px returning 192 gives rectWidth 888, rectHeight
        // (int)(888*54/85.6) = 560 and rectLeft 96; with a 2340 px height, rectTop is (2340-560)/2
        // = 890.
        rectWidth = viewWidth - DensityUtil.dp2px(activity, 64.0f);
        rectHeight = (int) (rectWidth * 54 / 85.6);
        rectTop = (viewHeight - rectHeight) / 2;
        rectLeft = (viewWidth - rectWidth) / 2;
        rectBottom = rectTop + rectHeight;
        rectRight = rectLeft + rectWidth;
        // Each corner mark is two 48 px lines running from the corner along both edges, stroked 10
        // px wide with round caps.
        cornerLength = 48;
        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.parseColor("#009F90"));
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeWidth(CORNER_STROKE_WIDTH);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);
        cornerPaint.setAlpha(255);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35);
        // The text band is a 70 px strip that ends 10 px above the rectangle's top edge;
        // onSizeChanged and onDraw rebuild it with the same offsets.
        frameRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        // 计算文本的最适合的baseline
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int innerHeight = frameRect.bottom - frameRect.top;
        // FontMetricsInt.top is negative and bottom is positive, so this places the baseline so
        // that the span from top to bottom is centered within the band's height.
        textBaseline = frameRect.top + ((innerHeight - fontMetricsInt.bottom) + fontMetricsInt.top) / 2
                - fontMetricsInt.top;
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int oldRectTop = rectTop;
        // Adding the width change instead of recomputing keeps the side margins fixed: going from
        // 1080 to 1000 px turns an 888 px rectangle into 808, still 96 px from each side.
        rectWidth += w - viewWidth;
        viewWidth = w;
        viewHeight = h;
        rectHeight = (int) (rectWidth * 54 / 85.6);
        rectTop = (viewHeight - rectHeight) / 2;
        rectLeft = (viewWidth - rectWidth) / 2;
        rectBottom = rectTop + rectHeight;
        rectRight = rectLeft + rectWidth;
        frameRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        // The text band moves by exactly as much as rectTop, so shifting the baseline by the same
        // delta keeps it centered without measuring the font again.
        textBaseline += rectTop - oldRectTop;
    }


    /**
     * Before the first onSizeChanged these values come from the display size; afterwards they come
     * from the view's own size, in view pixels.
     */
    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public Rect frameRect;
    public int textBaseline;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(frameRect, textPaint);
        //划阴影部分
        int colorBg = 0xA0000000;
        textPaint.setColor(colorBg);
        // The four bands below, above, left and right of the rectangle together cover the whole
        // view except the rectangle itself, which stays unshaded.
        frameRect = new Rect(0, viewHeight / 2 + rectHeight / 2, viewWidth, viewHeight);
        canvas.drawRect(frameRect, textPaint);
        frameRect = new Rect(0, 0, viewWidth, viewHeight / 2 - rectHeight / 2);
        canvas.drawRect(frameRect, textPaint);
        frameRect = new Rect(0, viewHeight / 2 - rectHeight / 2, (viewWidth - rectWidth) / 2, viewHeight / 2 + rectHeight / 2);
        canvas.drawRect(frameRect, textPaint);
        frameRect = new Rect(viewWidth - (viewWidth - rectWidth) / 2, viewHeight / 2 - rectHeight / 2, viewWidth, viewHeight / 2 + rectHeight / 2);
        canvas.drawRect(frameRect, textPaint);

        // frameRect served as scratch for the shadows, so it is set back to the text band here;
        // this gives the text its horizontal center and leaves the band in place for the next
        // draw.
        frameRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(EMPTY_TEXT, frameRect.centerX(), textBaseline, textPaint);

        //上左横线
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, cornerPaint);
        //上右横线
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, cornerPaint);
        //上左竖线
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, cornerPaint);
        //上右竖线
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, cornerPaint);
        //左下横线
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, cornerPaint);
        //右下横线
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, cornerPaint);
        //左下竖线
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, cornerPaint);
        //右下竖线
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, cornerPaint);
    }

}
