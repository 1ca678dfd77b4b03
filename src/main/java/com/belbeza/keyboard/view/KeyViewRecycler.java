/*
 * Keeps a keyboard's rows and key views in step with the wanted counts, reusing key views instead
 * of allocating new ones. Rows are added and removed only at index 0 of the KeyboardView. Every
 * key taken out of a row, by removeRow or removeKeys, is pushed onto recycledKeys, and obtainKey
 * pops from that stack before it creates a new key.
 */
package com.belbeza.keyboard.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Stack;

public final class KeyViewRecycler {
    /**
     * LIFO pool of detached key views, so the most recently recycled key is handed out first.
     */
    public final Stack<KeyboardKeyView> recycledKeys;

    public KeyViewRecycler() {
        recycledKeys = new Stack<>();
    }

    /**
     * Each new row fills the width and wraps its height. It goes in at index 0, so it becomes the
     * first child and pushes the existing rows down.
     */
    public final void addRow(KeyboardView keyboardView) {
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        KeyboardRow row = new KeyboardRow(keyboardView.getContext());
        row.setLayoutParams(rowLayoutParams);
        keyboardView.addView(row, 0);
    }

    /**
     * Only freshly created keys receive clickListener and the zero-width, full-height layout
     * params. A key popped from the pool is returned as it was recycled, keeping the listener and
     * params it already had.
     */
    public final KeyboardKeyView obtainKey(Context context, View.OnClickListener clickListener) {
        if (recycledKeys.empty()) {
            KeyboardKeyView keyButton = new KeyboardKeyView(context);
            keyButton.setOnClickListener(clickListener);
            LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            keyButton.setLayoutParams(keyLayoutParams);
            return keyButton;
        } else {
            return recycledKeys.pop();
        }
    }

    public final void recycleKey(KeyboardKeyView keyButton) {
        recycledKeys.push(keyButton);
    }

    /**
     * Example: with 4 rows and rowCount 2, two rows are removed from index 0; with 2 rows and
     * rowCount 4, two rows are inserted at index 0. Equal counts change nothing.
     */
    public void setRowCount(KeyboardView keyboardView, int rowCount) {
        int oldRowCount = keyboardView.getChildCount();
        if (oldRowCount > rowCount) {
            for (int i = 0, n = oldRowCount - rowCount; i < n; i++) {
                removeRow(keyboardView, 0);
            }
        } else if (oldRowCount < rowCount) {
            for (int i = oldRowCount; i < rowCount; i++) {
                addRow(keyboardView);
            }
        }
    }

    /**
     * Growing appends keys to the end of the row, and shrinking drops the keys from index keyCount
     * onward. Example: 7 keys and keyCount 5 removes indices 5 and 6.
     */
    public void setKeyCount(KeyboardRow row, int keyCount, View.OnClickListener clickListener) {
        int oldKeyCount = row.getChildCount();
        if (oldKeyCount < keyCount) {
            for (int i = oldKeyCount; i < keyCount; i++) {
                KeyboardKeyView keyButton = obtainKey(row.getContext(), clickListener);
                row.addView(keyButton);
            }
        } else if (oldKeyCount > keyCount) {
            removeKeys(row, keyCount, oldKeyCount);
        }
    }

    public final void removeRow(KeyboardView keyboardView, int rowIndex) {
        KeyboardRow row = (KeyboardRow) keyboardView.getChildAt(rowIndex);
        // n is read once before the loop because each removeViewAt(0) shifts the rest left and
        // lowers getChildCount(). Always taking child 0 empties the row.
        for (int i = 0, n = row.getChildCount(); i < n; i++) {
            KeyboardKeyView keyButton = (KeyboardKeyView) row.getChildAt(0);
            recycleKey(keyButton);
            row.removeViewAt(0);
        }
        keyboardView.removeView(row);
    }

    public final void removeKeys(KeyboardRow row, int startIndex, int endIndex) {
        // startIndex stays fixed because each removal shifts the later keys down into it. The loop
        // runs endIndex - startIndex times, so 5 to 7 removes two keys at index 5.
        for (int i = startIndex; i < endIndex; i++) {
            KeyboardKeyView keyButton = (KeyboardKeyView) row.getChildAt(startIndex);
            row.removeViewAt(startIndex);
            recycleKey(keyButton);
        }
    }
}
