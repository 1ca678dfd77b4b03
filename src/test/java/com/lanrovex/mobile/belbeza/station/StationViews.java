package com.lanrovex.mobile.belbeza.station;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding a view on screen by what it shows. */
final class StationViews {
    private StationViews() {
    }

    /** The first view under {@code v} that is, or holds, a TextView showing {@code text}, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows {@code text}: the nearest view, from it up, that handles clicks. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
    }
}
