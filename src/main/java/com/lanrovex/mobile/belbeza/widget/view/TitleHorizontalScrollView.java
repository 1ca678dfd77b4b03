/*
 * Builds one vertical pair of centred texts for each DateSelectEntry, with the weekday at 15sp
 * over the date at 12sp, inside a single horizontal LinearLayout that scrolls sideways. setData
 * rebuilds the whole row and picks the first selection by matching weekday text. select recolours
 * every item: the chosen one gets the theme colour and the rest get dark grey. A tap recolours
 * first and then reports the position.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draleno.module.rpc.response.ehuodiapi.DateSelectEntry;
import com.lanrovex.mobile.belbeza.R;

import java.util.List;

/**
 * A horizontal row of day titles (weekday over date); one is selected at a time and a tap selects
 * it and reports its position.
 */
public class TitleHorizontalScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The only direct child of the scroll view, since a HorizontalScrollView hosts one child.
     * Every item is added to it.
     */
    private final LinearLayout container;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted item, or -1 when none is highlighted.
     */
    private int selected = -1;

    public TitleHorizontalScrollView(Context context) {
        this(context, null);
    }

    public TitleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows the days and selects the first whose weekday title equals selectedTitle.
     */
    public void setData(List<DateSelectEntry> entries, String selectedTitle) {
        container.removeAllViews();
        // Reset so that an index from earlier data is not reused. With null entries, the row stays
        // empty.
        selected = -1;
        if (entries == null) {
            return;
        }
        int padding = dp(12);
        for (int i = 0; i < entries.size(); i++) {
            DateSelectEntry entry = entries.get(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, dp(6), padding, dp(6));
            item.addView(newText(entry.getWeekDescribe(), 15));
            item.addView(newText(entry.getDateDescribe(), 12));
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(item);
            // Only the first matching title counts. With no match, or a null selectedTitle,
            // selected stays -1.
            if (selected < 0 && selectedTitle != null && selectedTitle.equals(entry.getWeekDescribe())) {
                selected = i;
            }
        }
        // select(-1) paints every item grey, so no item is highlighted.
        select(selected);
    }

    private TextView newText(String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * Any position outside the children, -1 included, leaves every item grey.
     */
    private void select(int position) {
        selected = position;
        int selectedColor = ContextCompat.getColor(getContext(), R.color.theme_color);
        for (int i = 0; i < container.getChildCount(); i++) {
            // The casts rely on each child being an item built by setData that holds only
            // TextViews.
            LinearLayout item = (LinearLayout) container.getChildAt(i);
            int color = i == position ? selectedColor : Color.parseColor("#333333");
            for (int j = 0; j < item.getChildCount(); j++) {
                ((TextView) item.getChildAt(j)).setTextColor(color);
            }
        }
    }

    private int dp(int value) {
        // The result is truncated: 12 dp at density 2.75 gives 33 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
