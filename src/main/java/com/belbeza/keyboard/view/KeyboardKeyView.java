/*
 * Renders one keyboard key as a centered text view that can be rebound to different Key models
 * when views are reused. bindKey stores the model and picks background and text colors by key
 * type. onDraw then adds a centered delete icon for delete keys, or, while a general key is
 * pressed, the popup drawn above the view. onTouchEvent maintains the pressed flag only when
 * feedback is enabled, and setText mirrors the label into the popup.
 */
package com.belbeza.keyboard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.keyboard.R;
import com.belbeza.keyboard.engine.KeyType;
import model.Key;

/**
 * 键盘每个Key对应的View
 * 允许通过 bindKey() 进行 View 的复用
 */
public final class KeyboardKeyView extends AppCompatTextView {
    /**
     * Null until the first bindKey; while it is null, onDraw draws nothing beyond the text view
     * itself.
     */
    @Nullable
    public Key key;
    public final KeyPopup popup;
    /**
     * True from ACTION_DOWN until the pointer leaves the bounds, lifts or is cancelled. onDraw
     * uses it to decide whether to show the popup.
     */
    public boolean pressed = false;
    public boolean feedbackEnabled;
    /**
     * Read only in bindKey, so a tint set through setOkTintColor appears only after the next
     * bindKey.
     */
    public ColorStateList okTintColor;
    /**
     * Loaded lazily on the first drawDeleteIcon call and kept for later draws.
     */
    public Drawable deleteIcon;

    public KeyboardKeyView(Context context) {
        this(context, null);
    }

    public KeyboardKeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        popup = new KeyPopup(context);
        okTintColor = ContextCompat.getColorStateList(getContext(), R.color.pwk_keyboard_key_ok_tint_color);
    }

    /**
     * key must not be null, because its type is read at once. pressed is cleared so a recycled
     * view does not carry a popup over from its previous key.
     */
    public void bindKey(Key key) {
        this.key = key;
        pressed = false;
        if (key.type == KeyType.FUNC_OK) {
            // The OK key tints the general background with okTintColor rather than using a
            // separate drawable.
            Drawable original = ContextCompat.getDrawable(getContext(), R.drawable.pwk_keyboard_key_general_bg);
            setBackgroundDrawable(DrawableTinter.tint(original, okTintColor));
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.pwk_keyboard_key_ok_text));
        } else {
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.pwk_keyboard_key_text));
            setBackgroundResource(R.drawable.pwk_keyboard_key_general_bg);
        }
    }

    /**
     * Bounds are fixed at the icon's intrinsic size at the origin, and the canvas is translated to
     * center it. Example: a 100 by 60 key with a 40 by 24 icon translates to (30, 18). save and
     * restore keep that translation from affecting later drawing.
     */
    public final void drawDeleteIcon(Canvas canvas) {
        if (deleteIcon == null) {
            deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.pwk_key_delete);
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        canvas.save();
        int left = (getWidth() - deleteIcon.getIntrinsicWidth()) / 2;
        int top = (getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        canvas.translate(left, top);
        deleteIcon.draw(canvas);
        canvas.restore();
    }

    @Nullable
    public Key getKey() {
        return key;
    }

    public void showPopup(int y) {
        popup.show(y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (key == null) {
            return;
        }
        if (key.type == KeyType.FUNC_DELETE) {
            drawDeleteIcon(canvas);
        } else if (key.type == KeyType.GENERAL && pressed) {
            canvas.save();
            // The popup is centered horizontally and shifted up by its full height, so it is drawn
            // above the key's top edge.
            int left = (getWidth() - popup.getIntrinsicWidth()) / 2;
            int top = -popup.getIntrinsicHeight();
            canvas.translate(left, top);
            popup.draw(canvas);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With feedback off or the view disabled, the pressed flag is left untouched and the event
        // goes straight to the superclass.
        if (feedbackEnabled && isEnabled()) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pressed = true;
            } else if (action == MotionEvent.ACTION_MOVE) {
                int index = event.getActionIndex();
                float x = event.getX(index);
                float y = event.getY(index);
                // Leaving the bounds, for example x of -3 or greater than the width, clears
                // pressed and redraws to hide the popup. Moving back inside does not set it again.
                if (pressed && (x < 0 || x > getWidth() || y < 0 || y > getHeight())) {
                    pressed = false;
                    invalidate();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pressed = false;
                invalidate();
            }
            // 按下时重绘，以便绘制popup
            if (pressed) {
                invalidate();
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // 父类构造时会调用setText，此时popup尚未创建
        if (popup != null) {
            // String.valueOf turns a null text into the string "null".
            popup.setText(String.valueOf(text));
        }
    }

    public void setOkTintColor(ColorStateList okTintColor) {
        this.okTintColor = okTintColor;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }
}
