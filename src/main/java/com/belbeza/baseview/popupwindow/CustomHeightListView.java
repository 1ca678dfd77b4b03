/*
 * A ListView whose height is capped at 80% of the screen height minus 200 px, with the screen size
 * read through the Activity held in activityContext. If that context is not an Activity or the
 * lookup throws, the stack trace is printed and the parent's height spec is passed on unchanged.
 */
package com.belbeza.baseview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ListView;

public class CustomHeightListView extends ListView {
    /**
     * Set from the constructor context; the setter can replace it with the hosting activity.
     */
    public Context activityContext = null;

    public final void setActivityContext(Context activityContext) {
        this.activityContext = activityContext;
    }

    public CustomHeightListView(Context context) {
        this(context, null);
    }

    public CustomHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        //style will be applied here
        super(context, attrs, defStyleAttr);
        setActivityContext(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            Display display = ((Activity) activityContext).getWindowManager()
                    .getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            double screenHeight = displayMetrics.heightPixels
                    * 0.8; // 屏幕高度的80%
            // Example: on a 2000 px tall screen the cap is 1600 - 200 = 1400, and AT_MOST lets a
            // shorter list wrap to its content.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (screenHeight - 200), MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
