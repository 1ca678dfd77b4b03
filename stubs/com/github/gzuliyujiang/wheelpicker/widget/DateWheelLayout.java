// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): year, month and day wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private CharSequence yearLabel = "";
    private CharSequence monthLabel = "";
    private CharSequence dayLabel = "";
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        yearWheel.setMinValue(year);
        yearWheel.setMaxValue(year + 10);
        yearWheel.setValue(year);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(today.get(Calendar.MONTH) + 1);
        dayWheel.setMinValue(1);
        updateDays();
        dayWheel.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener linkage = (picker, oldVal, newVal) -> {
            updateDays();
            if (resetWhenLinkage) {
                dayWheel.setValue(1);
            }
        };
        yearWheel.setOnValueChangedListener(linkage);
        monthWheel.setOnValueChangedListener(linkage);
        applyLabels();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void applyLabels() {
        yearWheel.setFormatter(value -> value + yearLabel.toString());
        monthWheel.setFormatter(value -> value + monthLabel.toString());
        dayWheel.setFormatter(value -> value + dayLabel.toString());
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        this.yearLabel = year == null ? "" : year;
        this.monthLabel = month == null ? "" : month;
        this.dayLabel = day == null ? "" : day;
        applyLabels();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
