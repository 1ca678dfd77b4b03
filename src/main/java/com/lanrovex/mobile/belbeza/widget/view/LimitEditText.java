/*
 * Wraps an EditText and a counter label inflated from edittext_wordlimit. The two-argument
 * constructor reads a maximum length and hint, caps input with a LengthFilter, and attaches a
 * TextWatcher. On each edit the watcher records the prior text and cursor, passes them to
 * wordCounter, updates the "len/max" label and its color, and then forwards the new text to the
 * static remarkListener.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.utils.ActivityUtils;

import input.VatDetailRefreshEvent;

/**
 * An input box with a live "count/max" label. The one-argument constructor goes through the
 * two-argument one, which inflates the layout; the three-argument one leaves inputField null.
 */
public class LimitEditText extends LinearLayout {
    public EditText inputField;
    public TextView countView;
    public int maxLength;
    public String text;
    public String hint;
    public String previousText;
    public int selectionEnd;

    public interface OnRemarkListener {
        public void onTextChange(String s);
    }

    /**
     * Static, so one listener is shared by every LimitEditText, and the most recent setOnGetRemark
     * call replaces it for all of them.
     */
    public static OnRemarkListener remarkListener;

    public static OnRemarkListener getRemarkListener() {
        return remarkListener;
    }

    public static void setOnGetRemark(OnRemarkListener onGetRemarks) {
        remarkListener = onGetRemarks;
    }

    public LimitEditText(Context context) {
        this(context, null);
    }

    public LimitEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.edittext_wordlimit, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        // With no maxLength attribute this is 0, which makes the LengthFilter below accept no
        // characters.
        maxLength = typedArray.getInteger(3, 0);
        hint = typedArray.getString(1);
        typedArray.recycle();
        inputField = (EditText) findViewById(R.id.wordlimit_edit);
        countView = (TextView) findViewById(R.id.wordlimit_text);
        inputField.setHint(hint);
        countView.setText("0/" + maxLength);
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captures the cursor and pre-edit text so filterInput in onTextChanged can
                // compare against the state before this change.
                selectionEnd = inputField.getSelectionEnd();
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordCounter.filterInput(s, count, previousText, inputField, selectionEnd);
                // Counted with countChars and not the raw length. The label turns red only when
                // the count equals maxLength exactly.
                int len = countChars(inputField.getText().toString());
                countView.setText(len + "/" + maxLength);
                if (len == maxLength) {
                    countView.setTextColor(Color.rgb(0xEE, 0x3f, 0x39));
                } else {
                    countView.setTextColor(Color.rgb(0xbc, 0xbc, 0xbc));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    ActivityUtils.showTip("请填写" + maxLength + "字以内", false);
                }
                if (s.length() > 0) {
                    countView.setVisibility(VISIBLE);
                    if (s.length() == maxLength) {
                        countView.setTextColor(Color.parseColor("#9BA0AA"));
                    } else {
                        countView.setTextColor(Color.parseColor("#9BA0AA"));
                    }
                } else {
                    countView.setVisibility(VISIBLE);
                }

                // Runs after the label update on every edit, including text set through
                // setEditText.
                if (getRemarkListener() != null) getRemarkListener().onTextChange(s.toString());

            }
        });
    }

    public LimitEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getEditText() {
        return inputField.getText().toString();
    }

    public View getInputView() {
        return inputField;
    }

    /**
     * Field initializers run before any constructor body, so this is set before the watcher added
     * in the two-argument constructor can use it.
     */
    public VatDetailRefreshEvent wordCounter = new VatDetailRefreshEvent();

    /**
     * @return 返回值为string型的字符数
     */
    public int countChars(String text) {
        // Each character outside 0x00–0xff becomes one '*', so each counts as one. For example,
        // "ab中" becomes "ab*" and the result is 3.
        String tmp = text.replaceAll("[^\\x00-\\xff]", "*");
        return tmp.length();
    }

    /**
     * @param editText 获取EditText的值，调用setText()方法
     */
    public void setEditText(String editText) {
        text = editText;
        // Triggers the TextWatcher, so the counter and remarkListener update as they do for typed
        // input.
        inputField.setText(editText);
    }

    /**
     * @param editHint 只保存hint，不会更新inputField
     */
    public void setEdithint(String editHint) {
        hint = editHint;
    }

    /**
     * @param etMaxlength 设置输入文本的最大长度
     */
    public void setMaxlength(int etMaxlength) {
        // Only the field changes. The LengthFilter and label text set in the constructor keep the
        // old value.
        maxLength = etMaxlength;
    }


}
