/*
 * Paints a white rounded bubble, 48 by 56 dp with a soft shadow, and centres the key text in it in
 * black at 24 dp. Callers set the text and the vertical offset with setText and show, then call
 * draw; the bubble's left edge sits at the canvas's x = 0, so the canvas must already be moved to
 * the right place.
 */
package com.belbeza.keyboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 按键按下时在按键上方绘制的放大气泡，显示按键文字
 */
final class KeyPopup {

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text = "";
    private int offsetY;

    KeyPopup(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setShadowLayer(2 * density, 0, density, 0x33000000);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
    }

    void setText(String text) {
        // null is stored as an empty string, so draw never receives null text.
        this.text = text == null ? "" : text;
    }

    /** Vertical offset (px) of the bubble from its drawing origin. */
    void show(int y) {
        this.offsetY = y;
    }

    int getIntrinsicWidth() {
        return (int) (48 * density);
    }

    int getIntrinsicHeight() {
        return (int) (56 * density);
    }

    void draw(Canvas canvas) {
        RectF bubble = new RectF(0, offsetY, getIntrinsicWidth(), offsetY + getIntrinsicHeight());
        canvas.drawRoundRect(bubble, 6 * density, 6 * density, bubblePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent puts the baseline below
        // centreY by half the glyph height, which centres the text vertically.
        float baseline = bubble.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bubble.centerX(), baseline, textPaint);
    }
}
