/*
 * Header view for pull-to-refresh. It inflates a layout holding a text label, shows one of three
 * prompt texts for the pull, release and refreshing states, and is moved by changing its top
 * margin. setState changes the text only when the state actually changes, and getTopMargin returns
 * the last value passed to setTopMargin.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

public class ScrollViewHead extends RelativeLayout {

    public TextView refreshText;

    public final int headerHeight = 180;

    public int topMargin = 0;

    // 状态（下拉刷新是下拉状态，当情况为释放的时候变成释放刷新，当正在刷新中是拼命刷新中）
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;

    public int state = STATE_PULL;// 默认是下拉刷新

    public ScrollViewHead(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation is skipped in the layout editor preview, so refreshText stays null there.
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public ScrollViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public ScrollViewHead(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public void initView(Context context) {
        LayoutInflater mungeInflater = LayoutInflater.from(context);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and can be found through the returned view.
        View mungeView = mungeInflater.inflate(R.layout.scroll_head_layout, this, true);
        refreshText = (TextView) mungeView.findViewById(R.id.pull_to_refresh_text);
    }

    /**
     * 设置header view距顶部的距离
     */
    public void setTopMargin(int topMargin) {
        // The cast requires the parent to be a LinearLayout. setLayoutParams is called again so
        // that the new margin triggers a relayout.
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) this.getLayoutParams();

        lParams.topMargin = topMargin;
        this.topMargin = topMargin;
        this.setLayoutParams(lParams);
    }

    public int getTopMargin() {
        return topMargin;
    }

    /**
     * 转换不同状态的显示
     */
    public void setState(int state) {
        // A call with the current state returns early. A value outside the three constants leaves
        // the text unchanged but is still stored.
        if (this.state == state)
            return;

        switch (state) {
            case STATE_PULL:
                refreshText.setText("轻轻一拉，刷新精彩");
                break;
            case STATE_RELEASE:
                refreshText.setText("该放手了，我要刷新了");
                break;
            case STATE_REFRESHING:
                refreshText.setText("拼命刷新中...");
                break;
        }

        this.state = state;
    }

}
