/*
 * Lays out one detail row in a RelativeLayout, with a grey title at the left and a content value
 * aligned to the right. init creates both TextViews in code from styled attributes, and the
 * setters later replace the title, the content text or the colour. Taps on the content text are
 * forwarded to an optional listener.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.ScreenUtils;

/**
 * 左侧显示标题、右侧显示内容的详情条目
 */
public class DetailItemView extends RelativeLayout {

    public String title;
    public String content;
    public int contentColor;

    public TextView contentView;
    public TextView titleView;

    public OnContentClickListener contentClickListener;

    public DetailItemView(Context context) {
        super(context);
        init(context, null);
    }

    public DetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setPadding(ScreenUtils.dip2px(context, 16), ScreenUtils.dip2px(context, 8),
                ScreenUtils.dip2px(context, 16), ScreenUtils.dip2px(context, 8));

        // Styleable indices 4, 2 and 1 are read as title, content and content colour, and indices
        // 3 and 0 as bold flags for the title and the content.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailItemView);
        title = a.getString(4);
        content = a.getString(2);
        contentColor = a.getColor(1, -1);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(context.getResources().getColor(R.color.color_666666));
        titleView.setTextSize(14);
        titleView.getPaint().setFakeBoldText(a.getBoolean(3, false));
        addView(titleView);

        contentView = new TextView(context);

        // Empty or null content shows "-" rather than leaving the right side blank.
        if (TextUtils.isEmpty(content)) {
            contentView.setText("-");
        } else {
            contentView.setText(content);
        }
        // -1 表示未设置内容颜色，使用默认颜色
        if (contentColor == -1) {
            contentView.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            contentView.setTextColor(contentColor);
        }
        contentView.setTextSize(14);
        // The click is routed through onContentClicked, so a listener set after init still takes
        // effect.
        contentView.setOnClickListener(this::onContentClicked);
        // Content is capped at 240dp and right-aligned, so long values wrap instead of running
        // into the title.
        contentView.setMaxWidth(ScreenUtils.dip2px(context, 240));
        contentView.setGravity(Gravity.RIGHT);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        contentView.setLayoutParams(layoutParams);

        contentView.getPaint().setFakeBoldText(a.getBoolean(0, false));

        addView(contentView);

        a.recycle();
    }

    /**
     * With no listener set, a tap does nothing.
     */
    public final void onContentClicked(View v) {
        if (contentClickListener != null) {
            contentClickListener.onClick();
        }
    }

    public String getContentText() {
        // Returns the displayed text, so after empty content this is "-", not an empty string.
        return contentView.getText().toString();
    }

    public void setContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
        // The value goes straight to the view, without the default-colour fallback used in init.
        contentView.setTextColor(contentColor);
    }

    public void setContentText(String content) {
        this.content = content;
        if (TextUtils.isEmpty(content)) {
            contentView.setText("-");
        } else {
            contentView.setText(content);
        }
    }

    public void setTitleText(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public interface OnContentClickListener {
        void onClick();
    }
}
