// Stand-in for TagTextView (com.view.text, not served): a text view that shows tag views beside its text.
package com.view.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.tags.FlexTagAdapter;

public class TagTextView extends AppCompatTextView {

    private int tagLocation;
    private int textSpace;
    private FlexTagAdapter<?> tagAdapter;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagLocation(int tagLocation) {
        this.tagLocation = tagLocation;
        requestLayout();
    }

    public int getTagLocation() {
        return tagLocation;
    }

    public void setTextSpace(int textSpace) {
        this.textSpace = textSpace;
        setCompoundDrawablePadding(textSpace);
    }

    public void setTagSpace(int tagSpace) {
        setTextSpace(tagSpace);
    }

    public void setTextTag(FlexTagAdapter<?> adapter) {
        this.tagAdapter = adapter;
        requestLayout();
    }

    public FlexTagAdapter<?> getTextTag() {
        return tagAdapter;
    }
}
