/*
 * Frame that treats its first child as a scan line and, while scanning is on, slides it repeatedly
 * from one of its own heights above its laid-out position down to that position; the child is
 * looked up after the first layout.
 */
package com.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HLViewfinderView extends FrameLayout {
    private TranslateAnimation scanAnimation;
    private View scanLine;

    public HLViewfinderView(@NonNull Context context) {
        this(context, null);
    }

    public HLViewfinderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HLViewfinderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Offsets are fractions of the scan line's own height, so a 4px-tall line starts 4px above
        // its place and ends on it.
        scanAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0);
        scanAnimation.setDuration(2000);
        scanAnimation.setStartOffset(500);
        scanAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each pass lasts 2000 ms, eased at both ends, and repeats until cleared.
        scanAnimation.setRepeatCount(Animation.INFINITE);
        // The scan line is the first child, available once the layout has been inflated.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener keeps scanLine fixed to whatever child 0 was at the first
                // layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scanLine = getChildAt(0);
            }
        });
    }

    public void startScanning() {
        // Before that first layout scanLine is still null, so this call does nothing.
        if (scanLine != null) {
            scanLine.startAnimation(scanAnimation);
            scanLine.setVisibility(View.VISIBLE);
        }
    }

    public void stopScanning() {
        if (scanLine != null) {
            scanLine.clearAnimation();
            // GONE also stops the line taking space in the layout.
            scanLine.setVisibility(View.GONE);
        }
    }
}
