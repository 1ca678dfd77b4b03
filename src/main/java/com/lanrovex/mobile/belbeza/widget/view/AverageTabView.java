/*
 * Lays out one vertical cell per TabItem in a horizontal row, each holding a title and a short
 * underline, and keeps three parallel lists (items, titles, indicators) indexed by tab position.
 * setDataListItem rebuilds everything and leaves no tab selected. selectTab then recolours all
 * titles, shows one underline and updates each TabItem's selected flag. setCurrentItemTitle
 * renames whichever tab selectTab last chose.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;

import java.util.ArrayList;
import java.util.List;

import app.address.TabItem;

/**
 * Tabs sharing the width equally; the selected one is drawn in the theme colour with a line under
 * its title.
 */
public class AverageTabView extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int position, TabItem tab);
    }

    private final List<TabItem> items = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<View> indicators = new ArrayList<>();
    /**
     * -1 means no tab is selected; it is reset on every rebuild.
     */
    private int currentIndex = -1;
    private OnTabSelectListener onSelectListener;

    public AverageTabView(Context context) {
        this(context, null);
    }

    public AverageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectListener(OnTabSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setDataListItem(List<TabItem> list) {
        removeAllViews();
        items.clear();
        titles.clear();
        indicators.clear();
        // Until selectTab is called after a rebuild, every underline stays visible and
        // setCurrentItemTitle does nothing.
        currentIndex = -1;
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so that each click handler selects its own tab.
            final int position = i;
            TabItem item = list.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(0, (int) (10 * density), 0, (int) (6 * density));
            View indicator = new View(getContext());
            indicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_color));
            tab.addView(title);
            tab.addView(indicator, new LayoutParams((int) (24 * density), (int) (2 * density)));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, true);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row, e.g. three tabs on
            // a 360 px row get 120 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // The caller's TabItem objects are stored themselves, so selectTab and
            // setCurrentItemTitle change them too.
            items.add(item);
            titles.add(title);
            indicators.add(indicator);
        }
    }

    /**
     * Selects a tab; the listener hears of it only when notify is true.
     */
    public void selectTab(int position, boolean notify) {
        // Out-of-range positions, including any position when there are no tabs, are ignored
        // without notifying.
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentIndex = position;
        int selectedColor = ContextCompat.getColor(getContext(), R.color.theme_color);
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == position;
            items.get(i).setSelected(selected);
            titles.get(i).setTextColor(selected ? selectedColor : Color.parseColor("#333333"));
            // INVISIBLE rather than GONE keeps the underline's space, so titles do not shift when
            // the selection moves.
            indicators.get(i).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        if (notify && onSelectListener != null) {
            onSelectListener.onTabSelected(position, items.get(position));
        }
    }

    /**
     * Changes the title of the selected tab.
     */
    public void setCurrentItemTitle(String title) {
        if (currentIndex < 0) {
            return;
        }
        // Both the TabItem and its TextView are updated so that the model and the screen agree.
        items.get(currentIndex).setTitle(title);
        titles.get(currentIndex).setText(title);
    }
}
