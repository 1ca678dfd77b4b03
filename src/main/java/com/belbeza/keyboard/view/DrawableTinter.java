/*
 * Mutates the drawable, wraps it with DrawableCompat and sets the tint list on the wrapper; the
 * tint is on the returned drawable, so that is the one to display.
 */
package com.belbeza.keyboard.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 给 Drawable 着色，不影响共享同一资源的其它 Drawable
 */
final class DrawableTinter {

    static Drawable tint(Drawable drawable, ColorStateList tintColor) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tintColor);
        return wrapped;
    }
}
