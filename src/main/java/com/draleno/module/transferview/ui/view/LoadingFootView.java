/*
 * Builds a list footer in code: a centred row with a small spinner and grey text, which starts
 * hidden. The three state methods from the base type switch between loading (spinner plus 加载中...),
 * no more data (text only, 没有更多了) and hidden. Each showing state sets the footer's visibility
 * first, so the footer reappears after hide().
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draleno.module.transferview.ui.view.base.BaseFootView;

/**
 * List footer: a spinner with "加载中..." while the next page loads, "没有更多了" when the list has
 * no more pages, nothing when hidden.
 */
public class LoadingFootView extends BaseFootView {

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingFootView(Context context) {
        this(context, null);
    }

    public LoadingFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        // These sizes truncate rather than round, e.g. 12dp at density 2.625 is 31.5 and becomes
        // 31 pixels.
        int pad = (int) (12 * density);
        content.setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = (int) (8 * density);
        content.addView(progressBar, barParams);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        content.addView(textView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(content, params);
        // The footer starts hidden, so an unused footer takes no space until a caller asks for a
        // state.
        hide();
    }

    @Override
    public void showLoadingMore() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textView.setText("加载中...");
    }

    @Override
    public void showNoMoreData() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setText("没有更多了");
    }

    @Override
    public void hide() {
        // This leaves the spinner and text as they were; the next show call resets them.
        setVisibility(GONE);
    }
}
