/*
 * EditText that adds a length limit and a character filter from its own XML attributes. The
 * constructor reads maxLength and enableEmoji, collects the matching InputFilters in
 * inputFilterList, and setInputFilters appends them after whatever filters the base class already
 * set.
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import com.draleno.module.transferview.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TFEditText extends EditText {

    /**
     * Field initializers run after super() returns, so this list and inputFilter exist by the time
     * the constructor body uses them.
     */
    private List<InputFilter> inputFilterList = new ArrayList<>();

    public TFEditText(Context context) {
        this(context, null);
    }

    public TFEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TFEditText);
        // -1 marks the attribute as absent; any other value adds a LengthFilter, and 0 would
        // reject every character.
        int maxLength = typedArray.getInteger(R.styleable.TFEditText_maxLength, -1);
        boolean enableEmoji = typedArray.getBoolean(R.styleable.TFEditText_enableEmoji, false);
        new StringBuilder().append("maxLength ").append(maxLength).append(", enableEmoji ").append(enableEmoji);
        if (maxLength != -1) {
            inputFilterList.add(new InputFilter.LengthFilter(maxLength));
        }
        if (!enableEmoji) {
            inputFilterList.add(inputFilter);
        }
        setInputFilters();
        typedArray.recycle();
    }

    private void setInputFilters() {
        if (inputFilterList.size() == 0) {
            return;
        }
        InputFilter[] existingFilters = getFilters();
        // Example: one existing filter plus two collected ones gives an array of three, with the
        // new ones at indices 1 and 2.
        InputFilter[] inputFilters = new InputFilter[existingFilters.length + inputFilterList.size()];
        System.arraycopy(existingFilters, 0, inputFilters, 0, existingFilters.length);
        for (int i = 0; i < inputFilterList.size(); i++) {
            inputFilters[existingFilters.length + i] = inputFilterList.get(i);
        }
        // This keeps any filters set earlier by XML attributes and appends the ones added here.
        setFilters(inputFilters);
    }

    InputFilter inputFilter = new InputFilter() {

        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The whole source is searched, not only the start..end range; a match anywhere
            // rejects the entire insertion.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(getContext(),"不支持表情等特殊符号输入！", Toast.LENGTH_SHORT).show();
                // Returning an empty string drops the inserted text; returning null keeps it
                // unchanged, as the InputFilter contract defines.
                return "";
            }
            return null;
        }

    };
}
