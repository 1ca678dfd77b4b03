/*
 * Button whose background is a RoundButtonDrawable built from the button's own attributes and
 * default style. The fill and stroke setters, and setBackgroundColor, pass straight through to
 * that drawable.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lanrovex.mobile.belbeza.R;

import app.address.RoundButtonDrawable;

public class RoundButton extends AppCompatButton {

    public RoundButtonDrawable backgroundDrawable;

    public RoundButton(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // Uses R.attr.ButtonStyle as the default style attribute for both the button and its
        // drawable, so both read the same theme style.
        super(context, attrs, R.attr.ButtonStyle);
        init(context, attrs, R.attr.ButtonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        backgroundDrawable = RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr);

        // The padding is saved before setBackground because setting a background can apply the
        // drawable's own padding; re-applying the saved values keeps the padding from XML or the
        // style.
        int[] originPadding = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};
        setBackground(backgroundDrawable);
        setPadding(originPadding[0], originPadding[1], originPadding[2], originPadding[3]);
    }

    public void setBgData(@Nullable ColorStateList colors) {
        backgroundDrawable.setBgData(colors);
    }

    public void setStrokeColors(ColorStateList colors) {
        this.backgroundDrawable.setStrokeColors(colors);
    }

    public void setStroke(int width, @Nullable ColorStateList colors) {
        this.backgroundDrawable.setStrokeData(width, colors);
    }

    public int getStrokeWidth() {
        return this.backgroundDrawable.getStrokeWidth();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden so that a plain colour updates the drawable's fill instead of replacing the
        // rounded background.
        backgroundDrawable.setBgData(ColorStateList.valueOf(color));
    }

}
