/*
 * A plain FrameLayout subclass with only the context constructor, giving splash content its own
 * view type.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class SplashContainer extends FrameLayout {
    public SplashContainer(@NonNull Context context) {
        super(context);
    }
}
