/*
 * Limits an EditText to maxLength code points, rejects inserted characters that match the emoji
 * pattern, and can show the remaining count in a label. beforeTextChanged snapshots the text and
 * cursor. onTextChanged then checks the newly inserted span against that snapshot, restores the
 * snapshot on a match, and counts and truncates. Restoring and truncating both call setText, which
 * re-enters the watcher, and emojiRejected marks that nested pass.
 */
package app.address;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.draleno.module.common.utils.ActivityUtils;

import java.util.regex.Pattern;

public class InputLimitWatcher implements TextWatcher {
    public int maxLength = 0;
    public int lastCount = 0;
    public EditText editText = null;
    public TextView countView = null;
    public int initialLength = 0;

    public int cursorPosBefore;
    public String textBefore;
    /**
     * Set while the pre-emoji text is being put back. The nested pass clears it and moves the
     * cursor to the end, and beforeTextChanged skips its snapshot, so the text to restore stays
     * the pre-emoji text.
     */
    public boolean emojiRejected;

    public void rejectEmoji(CharSequence s, int count, String temp, EditText editText, int start) {
        if (!emojiRejected) {
            if (count >= 1) {
                // Only pure insertions are checked; replacing 2 selected characters with 3 grows
                // the text by 1, which is less than count 3, so it returns.
                if (s.length() - temp.length() < count) {
                    return;
                }
                //获取输入字符
                CharSequence input = s.subSequence(start, start + count);
                if (emojiPattern.matcher(input.toString()).find()) {
                    emojiRejected = true;
                    editText.setText(temp);
                    editText.invalidate();
                    ActivityUtils.showTip("不支持表情等特殊符号输入！", false);
                }
            }
        } else {
            emojiRejected = false;
            Selection.setSelection(editText.getText(), editText.getText().length());
        }
    }

    public final String EMOJI_REGEX = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
    public Pattern emojiPattern = Pattern.compile(EMOJI_REGEX);


    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Each code point becomes one '*', so this returns the code-point count: "ab中" gives 3, and an
     * emoji stored as a surrogate pair gives 1, which matches the code-point cut used when
     * truncating.
     */
    public int countChars(String s) {
        // 把非单字节字符替换成*后再计算长度
        String tmp = s.replaceAll("[^\\x00-\\xff]", "*");
        return tmp.length();
    }

    /***
     * 该方法在字符变化之前调用
     */
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        if (!emojiRejected) {
            cursorPosBefore = editText.getSelectionEnd();
            textBefore = arg0.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
        rejectEmoji(text, arg3, textBefore, editText, cursorPosBefore);

        Editable editable = this.editText.getText();
        int len = countChars(editable.toString());
        if (countView != null) {
            // With maxLength 10 and 7 counted, this shows "最多可输入3字"; on overflow it briefly shows
            // a negative number until the truncating setText pass rewrites it.
            countView.setText("最多可输入" + (this.maxLength - len) + "字");
        }

        /** 超过最大字数后截断文本并重新设置光标位置 */
        if (len > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            int str_len = editable.length();
            //截取新字符串
            String full = editable.toString();
            // offsetByCodePoints keeps the first maxLength code points without splitting a
            // surrogate pair; with maxLength 5, "abcdefg" becomes "abcde".
            String newStr = full.substring(0, full.offsetByCodePoints(0, maxLength));
            editText.setText(newStr);
            editable = editText.getText();

            //新字符串的长度
            int new_len = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > new_len) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

            ActivityUtils.showTip("已达字数上限！", false);
        }
    }

    public InputLimitWatcher() {

    }

    public InputLimitWatcher(int maxLen, EditText edit_info, TextView font_num) {
        this.maxLength = maxLen;
        this.editText = edit_info;
        if (font_num != null) {
            this.countView = font_num;
        }
    }

    public InputLimitWatcher(int maxLen, EditText edit_info, TextView font_num, int txtlen) {
        this.maxLength = maxLen;
        this.editText = edit_info;
        this.initialLength = txtlen;
        if (font_num != null) {
            this.countView = font_num;
            // Shows the starting remainder from txtlen; for example, maxLength 50 and txtlen 12
            // give "最多可输入38字".
            this.countView.setText("最多可输入" + (this.maxLength - txtlen) + "字");
        }
    }

}
