/*
 * GradientDrawable for rounded buttons, built from RoundButton style attributes. It covers the
 * fill and stroke colour lists, the stroke width, and either one radius or four corner radii. An
 * option sets the radius to half the shorter side whenever the bounds change. The stroke colour is
 * picked again for each drawable state.
 */
package app.address;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;

public class RoundButtonDrawable extends GradientDrawable {
    /**
     * When true, onBoundsChange replaces any set radius with half the shorter side.
     */
    public boolean radiusAdjustBounds = true;
    public ColorStateList solidColor;
    public ColorStateList strokeColor;
    public int strokeWidth = 0;

    public static RoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by raw index, so these numbers must follow the RoundButton styleable
        // order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0);
        ColorStateList solidColor = a.getColorStateList(0);
        ColorStateList strokeColor = a.getColorStateList(1);
        int strokeWidth = a.getDimensionPixelSize(2, 0);
        boolean radiusAdjustBounds = a.getBoolean(3, false);
        int radius = a.getDimensionPixelSize(4, 0);
        int radiusTopStart = a.getDimensionPixelSize(7, 0);
        int radiusTopEnd = a.getDimensionPixelSize(8, 0);
        int radiusBottomStart = a.getDimensionPixelSize(5, 0);
        int radiusBottomEnd = a.getDimensionPixelSize(6, 0);
        a.recycle();

        RoundButtonDrawable d = new RoundButtonDrawable();
        d.setBgData(solidColor);
        d.setStrokeData(strokeWidth, strokeColor);
        // Any non-zero corner takes priority over the single radius and turns bound adjusting off,
        // so onBoundsChange never overrides per-corner shapes.
        if (radiusTopStart > 0 || radiusTopEnd > 0 || radiusBottomStart > 0 || radiusBottomEnd > 0) {
            float[] radiusArr = new float[8];
            // GradientDrawable takes x/y radius pairs clockwise from top-left, so start maps to
            // left and end maps to right, with bottom-end placed before bottom-start.
            radiusArr[0] = radiusArr[1] = radiusTopStart;
            radiusArr[2] = radiusArr[3] = radiusTopEnd;
            radiusArr[4] = radiusArr[5] = radiusBottomEnd;
            radiusArr[6] = radiusArr[7] = radiusBottomStart;
            d.setCornerRadii(radiusArr);
            radiusAdjustBounds = false;
        } else {
            d.setCornerRadius(radius);
            // Adjusting stays on only when there is no fixed radius: with adjust true, radius 0
            // keeps it on and radius 8 turns it off.
            radiusAdjustBounds = radiusAdjustBounds && (radius <= 0);
        }
        d.setRadiusAdjustBounds(radiusAdjustBounds);
        return d;
    }

    public RoundButtonDrawable() {
        super();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setBgData(@Nullable ColorStateList solidColor) {
        super.setColor(solidColor);
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setStrokeColors(@Nullable ColorStateList strokeColor) {
        this.setStrokeData(strokeWidth, strokeColor);
    }

    /**
     * The width is stored so that setStrokeColors and state changes apply the stroke again at the
     * same width.
     */
    public void setStrokeData(int strokeWidth, @Nullable ColorStateList strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        super.setStroke(strokeWidth, strokeColor);
    }

    @Override
    public boolean isStateful() {
        return (solidColor != null && solidColor.isStateful()) ||
                (strokeColor != null && strokeColor.isStateful()) ||
                super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer halving of the shorter side: bounds of 200x61 give a radius of 30.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean superState = super.onStateChange(state);
        boolean refreshColor = false;
        if (solidColor != null) {
            final int color = solidColor.getColorForState(state, 0);
            setColor(color);
            refreshColor = true;
        }
        // On each state change, the stroke colour for that state is looked up, with 0 when the
        // list has no match, and applied again at the stored width.
        if (strokeColor != null) {
            final int color = strokeColor.getColorForState(state, 0);
            setStroke(strokeWidth, color);
            refreshColor = true;
        }
        return superState || refreshColor;
    }
}
