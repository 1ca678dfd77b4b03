/*
 * Replaces TextView's drawing with its own line wrapping: onDraw splits the text into lines that
 * fit the view width and draws each line from the left edge. splitLines is a greedy breaker that
 * extends a run one character at a time, measuring it with the Paint, and cuts just before the
 * character that overflows.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyTextView extends TextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param paint  文字的paint
     * @param width  文本展示宽度
     */
    public final String[] splitLines(String text, Paint paint, float width) {
        String[] lines;
        int len = text.length();

        float textWidth = paint.measureText(text);
        // When the whole text fits, one line is returned.
        if (textWidth <= width) return new String[]{text};

        // Estimated number of lines
        int nowLen = (int) Math.ceil(textWidth / width);
        // The capacity is only an estimate; the list grows as needed.
        List<String> result = new ArrayList<>(nowLen);
        // Line start index, text end index
        int start = 0, end = 1;
        while (start < len) {
            // When the run becomes too wide, the run without the character that overflowed is
            // stored, so each line fits within width.
            if (paint.measureText(text, start, end) > width) {
                // When a single character is wider than the width, it is taken alone so start
                // still advances. For example, with 4px characters, width 10 and "abcde", the
                // result is "ab", "cd", "e".
                int cut = end - 1 > start ? end - 1 : end;
                result.add((String) text.subSequence(start, cut));
                start = cut;
            }

            if (end == len) {
                result.add((String) text.subSequence(start, end));
                break;
            }

            end += 1;
        }

        lines = result.toArray(new String[0]);
        return lines;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float fontHeight = fontMetrics.descent - fontMetrics.ascent;  //单行文字高度
        // The first baseline sits one font height down. Each following line adds the height plus
        // the font's leading.
        float pointY = fontHeight;

        // Wraps 5px short of the view width. The split is recomputed on every draw, and the line
        // below prints it to standard output.
        String[] lines = splitLines(getText().toString(), paint, getWidth() - 5);
        System.out.printf("line indexs: %s\n", Arrays.toString(lines));  //切割成一行行的文字
        for (String line : lines) {
            canvas.drawText(line, 0, pointY, paint);
            pointY += fontHeight + fontMetrics.leading;  //换行
        }
    }
}
