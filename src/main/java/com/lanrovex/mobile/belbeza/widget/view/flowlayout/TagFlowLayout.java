/*
 * Wraps each view from the adapter in a checkable TagView frame and adds those frames as the
 * layout's children, so each tag's drawables follow its frame's checked state. A tap unchecks
 * every frame, checks the tapped one and passes a one-element set with its position to the
 * listener, so taps leave at most one tag checked. Each call to setAdapter replaces all children.
 */
package com.lanrovex.mobile.belbeza.widget.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belbeza.baseview.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter, one of which can be checked at a time; a tap checks the
 * tag and reports the checked positions.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet, TagFlowLayout flowLayout);
    }

    /**
     * Kept only so that getAdapter can return it.
     */
    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        removeAllViews();
        // The adapter itself must not be null. An adapter with null data reports a count of 0 and
        // leaves the layout empty.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // Lets the tag draw the checked state of its TagView parent.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The tag's own size is copied onto the frame as MarginLayoutParams, which the flow
            // layout measures. The tag gets FrameLayout params of the same size so that it fills
            // the frame.
            if (tagParams != null) {
                tagView.setLayoutParams(new MarginLayoutParams(tagParams.width, tagParams.height));
                tag.setLayoutParams(new android.widget.FrameLayout.LayoutParams(tagParams.width, tagParams.height));
            } else {
                // A tag without params gives a frame that wraps its content.
                tagView.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            tagView.addView(tag);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking every frame before checking this one keeps a single tag checked.
                    clearChecked();
                    ((TagView) v).setChecked(true);
                    if (onSelectListener != null) {
                        // A fresh set on each tap, holding only this tag's position.
                        Set<Integer> selected = new HashSet<>();
                        selected.add(position);
                        onSelectListener.onSelected(selected, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void clearChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(false);
            }
        }
    }
}
