package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanrovex.mobile.belbeza.R;

/**
 * One step (1 to 3) of the first-use guide (new_guide_layout) shown as a popup under an anchor;
 * a tap anywhere closes it.
 */
public class GuideView extends PopupWindow {

    public GuideView(Context context, int step) {
        super(LayoutInflater.from(context).inflate(R.layout.new_guide_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.rl_first_step).setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.rl_second_step).setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.rl_third_step).setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        content.setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(true);
    }

    /**
     * Shows the step below the anchor, moved by the given offsets (pixels).
     */
    public void show(View anchor, int xOffset, int yOffset) {
        anchor.post(() -> showAsDropDown(anchor, xOffset, yOffset));
    }

    /**
     * Shows the step below the anchor, moved down by yOffsetDp dp and right by xOffsetDp dp.
     */
    public void showGuide(View anchor, int yOffsetDp, float xOffsetDp) {
        float density = anchor.getResources().getDisplayMetrics().density;
        show(anchor, (int) (xOffsetDp * density), (int) (yOffsetDp * density));
    }
}
