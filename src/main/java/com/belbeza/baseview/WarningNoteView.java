/*
 * A horizontal note view that inflates a fixed layout holding an icon and a text into itself, then
 * fills them from XML attributes: icon drawable, text, text color and background drawable. The
 * three-argument constructor must call initView before setTip, because the setters write into the
 * child views that initView looks up.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/***
 * 温馨提醒
 */
public class WarningNoteView extends LinearLayout {

    public ImageView tipImage;
    public TextView  tipText;

    public WarningNoteView(Context context) {
        this(context, null);
    }

    public WarningNoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningNoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarningNoteView);
        Drawable tipImgBg = ta.getDrawable(R.styleable.WarningNoteView_tipImgBackground);
        String tipText = ta.getString(R.styleable.WarningNoteView_tipText);
        // -1 is used when the attribute is absent.
        int color = ta.getColor(R.styleable.WarningNoteView_tipTextColor, -1);
        Drawable tipBackgroundColor = ta.getDrawable(R.styleable.WarningNoteView_tipBackgroundColor);
        // All values are read before recycling, since the TypedArray must not be used afterwards.
        ta.recycle();
        setTip(tipImgBg, tipText, color);
        // With no background attribute the drawable is null, which clears the background.
        setBackground(tipBackgroundColor);
    }

    public final void initView() {
        LayoutInflater.from(getContext())
                      .inflate(R.layout.layout_warning_note_view, this, true);

        tipImage = findViewById(R.id.img_note);
        tipText = findViewById(R.id.tv_note);
    }

    public void setNoteText(String note, int color) {
        tipText.setText(note);
        tipText.setTextColor(color);
        // Only null hides the text; an empty string keeps it visible with no content.
        tipText.setVisibility(note == null ? GONE : VISIBLE);
    }

    public void setTip(Drawable imgId, String tipTxt, int textColor) {
        setTipDrawable(imgId);
        setNoteText(tipTxt, textColor);
    }

    public void setContentColor(int color) {
        tipText.setTextColor(color);
    }

    public void setTipDrawable(Drawable imgId) {
        tipImage.setImageDrawable(imgId);
    }
}
