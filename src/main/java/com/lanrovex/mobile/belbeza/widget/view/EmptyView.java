/*
 * Builds an empty-state panel from an inflated layout with an image, a message and a button. The
 * constructor fills these from styled attributes, and each later setter hides its part when passed
 * null. Visibility of the whole panel is separate: show and reset toggle it.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;

/**
 * 空白页，显示图片，文字，和按钮
 */
public class EmptyView extends LinearLayout {

    public ImageView titleImage;
    public TextView contentText;
    public TextView buttonView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化
        initViews();

        // initViews has already found the child views, which every setter below dereferences.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);

        // Index 1 gives the image, 2 the message and 0 the button text.
        Drawable img = a.getDrawable(1);
        String s1 = a.getString(2);
        String s2 = a.getString(0);
        a.recycle();
        // No listener is passed, so a button named in XML appears but does nothing until setButton
        // supplies one.
        setContentWithButton(img, s1, s2, null);
    }

    /**
     * Hides the panel and clears all three parts; show() reveals it again.
     */
    public void reset() {
        setVisibility(GONE);
        setTitleDrawable(null);
        setContentText(null);
        setButton(null, null);
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this, true);
        titleImage = (ImageView) findViewById(R.id.empty_view_image);
        contentText = (TextView) findViewById(R.id.empty_view_content);
        buttonView = (TextView) findViewById(R.id.empty_view_button);
    }

    public void setButton(String buttonText, View.OnClickListener listener) {
        buttonView.setText(buttonText);
        // Only null hides the button; an empty string leaves it visible with no text.
        buttonView.setVisibility(buttonText == null ? GONE : VISIBLE);
        buttonView.setOnClickListener(listener);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setTitleAndContent(Drawable recourseId, String titleText) {
        setTitleDrawable(recourseId);
        setContentText(titleText);
        setButton(null, null);
    }

    public void setContentWithButton(Drawable recourseId, String titleText, String buttonText, View.OnClickListener onClickListener) {
        setTitleDrawable(recourseId);
        setContentText(titleText);
        setButton(buttonText, onClickListener);
    }

    public void setEmptyInfo(Drawable recourseId, String titleText, String buttonText, View.OnClickListener onClickListener) {
        setContentWithButton(recourseId, titleText, buttonText, onClickListener);
    }

    public void setContentColor(int color) {
        contentText.setTextColor(color);
    }

    public void setContentText(String titleText) {
        contentText.setText(titleText);
        // Null hides the message; an empty string keeps it visible but blank.
        contentText.setVisibility(titleText == null ? GONE : VISIBLE);
    }

    public void setTitleDrawable(Drawable resourceId) {
        titleImage.setImageDrawable(resourceId);
        titleImage.setVisibility(resourceId == null ? GONE : VISIBLE);
    }

    public void setEmptyContent(Drawable drawable, String text) {
        setTitleAndContent(drawable, text);
    }
}
