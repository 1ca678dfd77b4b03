package com.lanrovex.mobile.belbeza.wallet;

import android.app.Activity;
import android.widget.TextView;
import org.robolectric.Robolectric;

/** Test helpers of the wallet tests. */
final class Screens {
    private Screens() {
    }

    /** A plain activity to build the callers' intents with. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
