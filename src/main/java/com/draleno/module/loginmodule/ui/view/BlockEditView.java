/*
 * Shows a fixed-length code input as a row of blockCount TextView boxes drawn with divider lines,
 * with one EditText laid over the whole grid that receives the typing. Each typed character is
 * moved out of the EditText into valueBuffer and shown in the next box, then the EditText is
 * emptied; delete key releases remove the last character. When the buffer reaches blockCount
 * characters, the BlockEditCallback gets the whole value. Child order is relied on throughout:
 * indexes 0 to blockCount-1 are the boxes and the EditText comes last.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draleno.module.loginmodule.R;

public class BlockEditView extends RelativeLayout {

    public int blockWidth;
    public int blockHeight;
    public int blockCount;
    public int dividerColor;
    public int dividerWidth;
    public float textSize;
    public int textColor;
    public String inputType;

    public EditText inputEdit;
    public Paint dividerPaint;

    /**
     * Message code for the delayed focus request that requestInputFocus posts.
     */
    public final int focusMsgCode = 1;
    /**
     * Set once initBlocks has added all children; onMeasure runs the base measure only while it is
     * false.
     */
    public boolean initialized;

    /**
     * Called without a null check when the buffer fills, so it must be set before blockCount
     * characters arrive.
     */
    public BlockEditCallback callback;

    /**
     * Receives the complete value once blockCount characters have been typed or set.
     */
    public interface BlockEditCallback {

        void onInputComplete(String result);
    }

    public BlockEditView(Context context) {
        this(context, null);
    }

    public BlockEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults are 100 px blocks, 4 blocks, 1 px dividers of colour 0, a text size of 13 times
        // the display density in pixels, and text colour 0xFF333333.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.BlockEditView);
        blockWidth = ta.getDimensionPixelSize(R.styleable.BlockEditView_block_width, 100);
        blockHeight = ta.getDimensionPixelSize(R.styleable.BlockEditView_block_height, 100);

        blockCount = ta.getInteger(R.styleable.BlockEditView_block_count, 4);
        dividerColor = ta.getColor(R.styleable.BlockEditView_divider_color, 0);
        dividerWidth = ta.getDimensionPixelSize(R.styleable.BlockEditView_divider_width, 1);

        textSize = ta.getDimension(R.styleable.BlockEditView_edit_text_size, 13
                * getResources().getDisplayMetrics().density);
        textColor = ta.getColor(R.styleable.BlockEditView_edit_text_color,
                0xFF333333);
        inputType = ta.getString(R.styleable.BlockEditView_edit_input_type);

        ta.recycle();

        // initPaint goes on to build the children through initBlocks, so all attribute fields must
        // be read first.
        initPaint();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Requests focus and shows the soft keyboard for the EditText.
            if (msg.what == focusMsgCode) {
                inputEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) inputEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputEdit, 0);
            }
        }
    };

    public final void initPaint() {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerWidth);

        initBlocks();
    }

    public final void initBlocks() {
        float density = getResources().getDisplayMetrics().density;

        // Boxes are added first so that getChildAt(i) below blockCount returns box i. setTextSize
        // takes scaled units, so the pixel size is divided by density: 39 px at density 3 gives
        // 13.
        for (int i = 0; i < blockCount; i++) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(textSize / density);
            tv.setTextColor(textColor);
            tv.setGravity(Gravity.CENTER);
            addView(tv);
        }

        // Added last, the EditText is laid over every box by onLayout, so it gets the taps and key
        // events.
        inputEdit = (EditText) LayoutInflater.from(getContext()).inflate(
                R.layout.view_block_edit, null, false);
        inputEdit.addTextChangedListener(textWatcher);
        inputEdit.setOnKeyListener(keyListener);
        applyInputType(inputEdit, inputType);
        addView(inputEdit);

        initialized = true;
    }

    public final void applyInputType(EditText editText, String inputType) {
        new StringBuilder().append("editInputType ").append(inputType);
    }

    public EditText getEditText() {
        return inputEdit;
    }

    /**
     * Empties the EditText, every box and the buffer; if a box is missing it returns early and
     * leaves the buffer as it was.
     */
    public void clearText() {
        inputEdit.setText("");
        for (int i = 0; i < blockCount; i++) {
            TextView child = (TextView) getChildAt(i);
            if (child == null) {
                return;
            }
            child.setText("");
        }
        if (valueBuffer.length() > 0) {
            valueBuffer.delete(0, valueBuffer.length());
        }
    }

    /**
     * start edit input, bring up soft keyboard and request input focus.
     */
    public void requestInputFocus() {
        handler.sendEmptyMessageDelayed(focusMsgCode, 100);
    }

    public void setBlockEditCallback(BlockEditCallback callback) {
        this.callback = callback;
    }

    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips empty text, which includes the change caused by the s.delete below.
            if (s.length() <= 0) {
                return;
            }
            // Characters past blockCount are dropped. A paste is appended one character at a time,
            // so each block gets its own character.
            for (int i = 0; i < s.length() && valueBuffer.length() < blockCount; i++) {
                valueBuffer.append(s.charAt(i));
                setLastTextValue(valueBuffer.toString());
            }
            // Empties the EditText so each later keystroke arrives as a short new change; this
            // re-enters afterTextChanged with empty text.
            s.delete(0, s.length());
        }
    };

    public OnKeyListener keyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-up of delete is handled, so one press removes one character; returning
            // true consumes that event.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                deleteLastChar();
                return true;
            }
            return false;
        }
    };

    /**
     * Holds the entered characters in order; its length is the index of the next box to fill.
     */
    public StringBuilder valueBuffer = new StringBuilder();

    /**
     * values must not be null. One box is filled per character, and the callback fires when values
     * has at least blockCount characters: "1234" with 4 blocks completes at once.
     */
    public void setValues(String values) {
        clearText();
        valueBuffer.append(values);
        for (int position = 0; position < values.length(); position++) {
            TextView child = (TextView) getChildAt(position);
            if (child != null) {
                child.setText(String.valueOf(values.charAt(position)));
            }
        }
        if (values.length() >= blockCount) {
            callback.onInputComplete(values);
        }
    }

    /**
     * Shows the last character of values in the box at index length-1, so "123" puts "3" in the
     * third box, and fires the callback once the length reaches blockCount.
     */
    public void setLastTextValue(String values) {
        TextView child = (TextView) getChildAt(values.length() - 1);
        new StringBuilder().append("setTextValue value").append(".length() ").append(values.length())
                .append(", value ").append(values);
        if (child == null) {
            return;
        }
        child.setText(values.substring(values.length() - 1, values.length()));
        if (values.length() >= blockCount) {
            callback.onInputComplete(values);
        }
    }

    public void deleteLastChar() {
        // Trims any overflow beyond blockCount, so the last visible block is the one deleted.
        if (valueBuffer.length() > blockCount) {
            valueBuffer.delete(blockCount, valueBuffer.length());
        }

        // With an empty buffer the index is -1, getChildAt returns null and nothing changes.
        int deletePosition = valueBuffer.length() - 1;
        TextView child = (TextView) getChildAt(deletePosition);
        if (child == null) {
            return;
        }
        child.setText("");
        valueBuffer.delete(valueBuffer.length() - 1, valueBuffer.length());
    }

    /**
     * Measures to an exact size. Example: 4 blocks 100 px wide with 1 px dividers give 4*100 + 1*5
     * = 405 px wide and 100 + 2 = 102 px tall, plus any padding.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!initialized) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // Each box is measured to exactly blockWidth by blockHeight.
        for (int i = 0; i < blockCount; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(blockWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(blockHeight, MeasureSpec.EXACTLY));
        }
        // The EditText covers the full grid: in width, blockCount blocks and one divider more than
        // there are blocks; in height, one block plus a divider above and below.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                blockWidth * blockCount + dividerWidth * (blockCount + 1),
                MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                blockHeight + dividerWidth * 2,
                MeasureSpec.EXACTLY);
        inputEdit.measure(childWidthMeasureSpec,
                childHeightMeasureSpec);

        // The grid size plus padding, because onLayout offsets the children by the padding.
        setMeasuredDimension(
                MeasureSpec.getSize(childWidthMeasureSpec) + getPaddingLeft() + getPaddingRight(),
                MeasureSpec.getSize(childHeightMeasureSpec) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The base layout runs first, and the positions set below then override it.
        super.onLayout(changed, l, t, r, b);
        int edgeLeft, edgeTop;
        int childLeft, childTop;
        // Boxes start one divider in from the padding and step by blockWidth + dividerWidth: with
        // 100 px blocks, 1 px dividers and no padding they start at 1, 102, 203 and 304.
        edgeLeft = getPaddingLeft() + dividerWidth;
        edgeTop = getPaddingTop() + dividerWidth;
        childTop = edgeTop;
        for (int i = 0; i < blockCount; i++) {
            View child = getChildAt(i);
            childLeft = edgeLeft;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            edgeLeft += blockWidth + dividerWidth;
        }
        // The EditText is placed at the padding corner and spans the whole grid, dividers
        // included.
        inputEdit.layout(getPaddingLeft(),
                getPaddingTop(),
                getPaddingLeft() + inputEdit.getMeasuredWidth(),
                getPaddingTop() + inputEdit.getMeasuredHeight());
    }

    /**
     * Drawing after super puts the lines over the children. Each box gets top and bottom lines
     * extended one divider to the right and a left line, and only the last box also gets a right
     * line.
     */
    @Override public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        for (int i = 0; i < blockCount; i++) {
            final View child = getChildAt(i);
            new StringBuilder().append(i).append(": ").append(child.getLeft())
                    .append(", ").append(child.getTop()).append(", ").append(child.getRight()).
                    append(", ").append(child.getBottom()).append(", dividerWidth ").append(dividerWidth)
                    .append(", width ").append(getMeasuredWidth())
                    .append(", height ").append(getMeasuredHeight());
            // 3 dividers
            canvas.drawLine(child.getLeft(), child.getTop(),
                    child.getRight() + dividerWidth,
                    child.getTop(), dividerPaint);
            canvas.drawLine(child.getLeft(), child.getBottom(),
                    child.getRight() + dividerWidth, child.getBottom(),
                    dividerPaint);
            canvas.drawLine(child.getLeft(), child.getTop(),
                    child.getLeft(), child.getBottom(), dividerPaint);
            if (i == blockCount - 1) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(),
                        dividerPaint);
            }
        }
    }
}
