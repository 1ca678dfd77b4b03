/*
 * Draws its text through its own StaticLayout, centered horizontally across the view width, in
 * place of TextView's own drawing. onSizeChanged builds the layout once the width is known, and
 * onDraw rebuilds it when the text, color or size has changed.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CenterTextView extends TextView {

    public StaticLayout textLayout;
    public TextPaint textPaint;

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * textLayout is built from the text, size and color present at this call; onDraw rebuilds it
     * when any of them has changed since.
     */
    public final void buildLayout() {
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());

        textLayout = new StaticLayout(
                getText(),
                textPaint,
                getWidth(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text check compares references, so it notices a newly set CharSequence object;
        // textLayout must already have been built by onSizeChanged, since it is drawn regardless.
        if (textLayout != null && (textLayout.getText() != getText()
                || textPaint.getColor() != getCurrentTextColor()
                || textPaint.getTextSize() != getTextSize())) {
            buildLayout();
        }
        // super.onDraw is not called, so only this layout is painted.
        textLayout.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildLayout();
    }

}
