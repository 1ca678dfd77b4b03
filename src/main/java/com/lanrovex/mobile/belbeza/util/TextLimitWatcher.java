package com.lanrovex.mobile.belbeza.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an input at most maxLength characters (cutting off what goes beyond) and, when a count
 * view is given, shows "length/maxLength" in it.
 */
public class TextLimitWatcher implements TextWatcher {

    private final int maxLength;
    private final EditText editText;
    private final TextView countView;

    public TextLimitWatcher(int maxLength, EditText editText, TextView countView) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
        }
        if (countView != null) {
            countView.setText(s.length() + "/" + maxLength);
        }
    }
}
