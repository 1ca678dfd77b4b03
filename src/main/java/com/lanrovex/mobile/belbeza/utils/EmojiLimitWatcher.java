/*
 * A TextWatcher for one EditText that undoes any insertion containing emoji-range characters and
 * caps the text at maxLength. beforeTextChanged takes a snapshot of the text. onTextChanged first
 * calls revertEmojiInput, which may restore that snapshot through setText. Then it counts the
 * characters, updates the optional countView label and trims the text when it is too long. The
 * reverting flag connects the calls: it is set before the restoring setText, makes the nested
 * beforeTextChanged skip its snapshot, and is cleared by the nested revertEmojiInput call.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.draleno.module.common.utils.ActivityUtils;

import java.util.regex.Pattern;

public class EmojiLimitWatcher implements TextWatcher {

    public  int maxLength = 0;
    public  int unusedCount = 0;
    public  EditText editText = null;
    /**
     * Used only for the first label in the four-argument constructor; later counts use the real
     * text.
     */
    public  int initialLength = 0;
    public TextView countView = null;
    public int selectionBeforeChange;
    /**
     * The text as it was just before the current edit, which a revert puts back.
     */
    public String textBeforeChange;
    // 是否重置了EditText的内容
    public boolean reverting;

    /**
     * Matches characters in the two listed surrogate-pair ranges and in the U+2600–U+27FF block.
     * It is only applied to the newly inserted characters.
     */
    public final String emojiRegex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
    public Pattern emojiPattern = Pattern.compile(emojiRegex);


    public EmojiLimitWatcher() {
        super();
    }

    public EmojiLimitWatcher(int maxLength, EditText editText,
                             TextView countView) {
        super();
        this.maxLength = maxLength;
        this.editText = editText;
        if (countView != null) {
            this.countView = countView;
        }
    }

    public EmojiLimitWatcher(int maxLength, EditText editText,
                             TextView countView, int initialLength) {
        super();
        this.maxLength = maxLength;
        this.editText = editText;
        this.initialLength = initialLength;
        if (countView != null) {
            this.countView = countView;
            // Example: maxLength 100 and initialLength 20 show "最多可输入80字".
            countView.setText("最多可输入" + (maxLength - initialLength) + "字");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Prevent infinite loop when replacing text
        if (reverting) {
            return;
        }
        selectionBeforeChange = editText.getSelectionEnd();
        textBeforeChange = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before counting, so a rejected emoji insertion is already undone when the length is
        // checked.
        this.revertEmojiInput(s, count, textBeforeChange, editText, start);
        Editable editable = editText.getText();
        int len = countChars(editable.toString());
        if (countView != null) {
            countView.setText("最多可输入" + (maxLength - len) + "字");
        }
        // Example: maxLength 10 and a paste that brings the count to 12 keep the first 10 code
        // points. The cursor is then clamped to the new end. The nested setText call counts 10 or
        // fewer, so it does not trim again.
        if (len > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            // Intercept a long string of max length
            String newStr = str.substring(0, str.offsetByCodePoints(0, maxLength));
            editText.setText(newStr);
            editable = editText.getText();
            // New string length
            int newLen = editable.length();
            if (selEndIndex > newLen) {
                // Often cursor pointer behind the string
                selEndIndex = editable.length();
            }
            // Restore the cursor position
            Selection.setSelection(editable, selEndIndex);
            ActivityUtils.showTip("已达字数上限！", false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    /**
     * 计算字数，非 Latin-1 字符按一个字计
     */
    public  int countChars(String strParameter) {
        // Each match becomes one "*", so BMP characters still count as one each. A surrogate pair
        // (one code point) also shrinks to a single "*". Example: "abc中" counts 4, while a
        // two-unit emoji counts 1.
        String str = strParameter;
        String chinese = "[^\\x00-\\xff]";

        str = str.replaceAll(chinese, "*");
        return str.length();
    }

    public void revertEmojiInput(CharSequence s, int count, String changeInput, EditText editText, int selectIndex) {
        // This is the nested call caused by the restoring setText: it clears the flag, puts the
        // cursor at the end and does not check again.
        if (reverting) {
            reverting = false;
            Selection.setSelection(editText.getText(), editText.getText().length());
            return;
        }
        // Pure deletions insert nothing, so there is nothing to check.
        if (count < 1) {
            return;
        }

        // 如果输入了新的字符
        if ((s.length() - changeInput.length()) >= count) {
            // The inserted chars start at selectIndex, the change start reported by the callback.
            CharSequence changeChars = s.subSequence(selectIndex, selectIndex + count);

            //如果新的字符中有Emoji
            if (emojiPattern.matcher(changeChars.toString()).find()) {
                // This must be set before setText, because setText calls the watchers again right
                // away.
                reverting = true;
                editText.setText(changeInput);
                editText.invalidate();
                ActivityUtils.showTip("不支持表情等特殊符号输入！", false);
            }
        }
    }
}
