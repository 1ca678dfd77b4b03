/*
 * Puts the bundled font on the text view in all three constructors, after the superclass has read
 * the XML attributes, so this font replaces any typeface given in the layout.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lanrovex.mobile.belbeza.R;

/**
 * A TextView drawn in the app's Oswald font (res/font/oswald), used for figures.
 */
public class WaldTextView extends AppCompatTextView {

    public WaldTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public WaldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public WaldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // In the layout editor preview, font loading is skipped and the default typeface is shown.
        if (isInEditMode()) {
            return;
        }
        try {
            // ResourcesCompat.getFont loads synchronously and may return null or throw. In both
            // cases the view keeps its current typeface.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.oswald);
            if (typeface != null) {
                setTypeface(typeface);
            }
        } catch (Exception e) {
            // The font cannot be loaded: the text keeps the default typeface.
        }
    }
}
