/*
 * Builds eight equal-width text fields in a row and marks one as selected with a green border
 * instead of grey. The mark moves when a field is tapped, on focusFirstField, or after
 * updateNumber fills the fields, which moves it to the first empty field. Every change of
 * selectedIndex repaints the borders of all fields.
 */
package com.belbeza.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车牌号输入框：8 个字符格（第 8 格为新能源位），一次选中一格；点击某格即选中它。
 */
public class InputView extends LinearLayout {

    public static final int FIELD_COUNT = 8;

    public final TextView[] fields = new TextView[FIELD_COUNT];
    /**
     * -1 means no field is selected, so every border starts grey.
     */
    public int selectedIndex = -1;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELD_COUNT; i++) {
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            field.setTextColor(Color.parseColor("#333333"));
            // Width 0 with weight 1 splits the row evenly among the eight fields; each field is 44
            // dp high with 2 dp margins on both sides.
            LayoutParams params = new LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            // Copied into a final local so that each click listener keeps its own field's index.
            final int index = i;
            field.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectField(index);
                }
            });
            fields[i] = field;
            addView(field, params);
        }
        refreshFieldBackgrounds();
    }

    /** Shows the plate number one character per field; a longer number is cut at 8 characters. */
    public void updateNumber(String number) {
        // A null number shows as all fields empty; a 7-character number leaves the eighth field
        // blank, and refreshFocus then selects it.
        String text = number == null ? "" : number;
        for (int i = 0; i < FIELD_COUNT; i++) {
            fields[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        refreshFocus();
    }

    /** Selects the first empty field, or the last one when all are filled. */
    public void refreshFocus() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            if (fields[i].getText().length() == 0) {
                selectField(i);
                return;
            }
        }
        selectField(FIELD_COUNT - 1);
    }

    public void focusFirstField() {
        selectField(0);
    }

    private void selectField(int index) {
        selectedIndex = index;
        refreshFieldBackgrounds();
    }

    /**
     * Makes a new 1 dp-stroked rounded background for each field on every call rather than
     * changing the existing ones.
     */
    private void refreshFieldBackgrounds() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELD_COUNT; i++) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(4 * density);
            background.setColor(Color.WHITE);
            background.setStroke((int) density, Color.parseColor(i == selectedIndex ? "#13B78A" : "#DDDDDD"));
            fields[i].setBackground(background);
        }
    }
}
