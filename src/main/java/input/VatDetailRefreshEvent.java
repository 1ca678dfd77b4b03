package input;

import android.widget.EditText;

/**
 * Keeps emoji out of a text field: when the characters just typed contain one, the field gets
 * back its text and cursor from before the edit.
 */
public class VatDetailRefreshEvent {

    public void filterInput(CharSequence text, int count, String previousText, EditText field, int previousSelection) {
        if (count < 1 || text.length() < count) {
            return;
        }
        int end = field.getSelectionEnd();
        int start = Math.max(0, end - count);
        if (end > text.length() || !containsEmoji(text.subSequence(start, end))) {
            return;
        }
        field.setText(previousText);
        field.setSelection(Math.min(Math.max(previousSelection, 0), field.getText().length()));
    }

    public static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int type = Character.getType(c);
            if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }
}
