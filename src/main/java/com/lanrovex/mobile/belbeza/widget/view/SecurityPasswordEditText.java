/*
 * Six-digit code entry. A hidden EditText takes the keystrokes; each typed character is moved into
 * passwordBuilder and the EditText is emptied again, so the field never holds the code. Six dot
 * images mirror how many digits are stored: updateDots shows them, and deleteLastDigit or
 * clearPassword hides them. When the sixth digit arrives, the completion listener receives the
 * whole string and the soft keyboard is hidden. The context given to each constructor must be an
 * Activity, because it is cast to one and used to reach the input method service.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrovex.mobile.belbeza.R;

/**
 * 支付安全键盘
 */
public class SecurityPasswordEditText extends LinearLayout {
    public View rootView;
    public StringBuilder passwordBuilder;
    public EditText editText;
    public ImageView firstDotImage;
    public ImageView secondDotImage;
    public ImageView thirdDotImage;
    public ImageView fourthDotImage;
    public ImageView fifthDotImage;
    public ImageView sixthDotImage;
    public ImageView[] dotImages;
    public Activity activity;
    public LayoutInflater inflater;
    public OnCompleteListener completeListener;

    public interface OnCompleteListener {
        void onComplete(String str);
    }

    public SecurityPasswordEditText(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        passwordBuilder = new StringBuilder();
        // This cast throws ClassCastException if the view is created with a context that is not an
        // Activity.
        activity = (Activity) context;
        initView();
    }

    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        passwordBuilder = new StringBuilder();
        activity = (Activity) context;
        initView();
    }

    @SuppressLint("NewApi")
    public SecurityPasswordEditText(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        passwordBuilder = new StringBuilder();
        activity = (Activity) context;
        initView();
    }

    /**
     * 清除密码
     */
    public void clearPassword() {
        // The buffer is cleared whatever its length. All dots are hidden
        // regardless.
        if (passwordBuilder != null) {
            passwordBuilder.delete(0, passwordBuilder.length());
        }

        for (ImageView dot : dotImages) {
            dot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 删除上一位输入的密码
     */
    public final void deleteLastDigit() {
        // Example: with "123" stored, a length of 3 removes the "3" and hides dotImages[2]; when
        // nothing is stored it returns before touching the array.
        int length = passwordBuilder.toString().length();

        if (length == 0) {
            return;
        }

        if (length > 0 && length <= 6) {
            passwordBuilder.delete(length - 1, length);
        }

        dotImages[length - 1].setVisibility(INVISIBLE);
    }

    /**
     * 初始化过程
     */
    public final void initView() {
        // Inflates without a parent and then adds the root with explicit MATCH_PARENT/WRAP_CONTENT
        // params, because an inflate without a parent ignores the root's own layout params.
        rootView = inflater.inflate(R.layout.pwd_widget, null);
        editText = (EditText) rootView.findViewById(R.id.pwd_edit);
        firstDotImage = (ImageView) rootView.findViewById(R.id.pwd_one_img);
        secondDotImage = (ImageView) rootView.findViewById(R.id.pwd_two_img);
        fourthDotImage = (ImageView) rootView.findViewById(R.id.pwd_four_img);
        fifthDotImage = (ImageView) rootView.findViewById(R.id.pwd_five_img);
        sixthDotImage = (ImageView) rootView.findViewById(R.id.pwd_six_img);
        thirdDotImage = (ImageView) rootView.findViewById(R.id.pwd_three_img);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // textWatcher and keyListener are instance field initializers, which run right after the
        // super constructor call and before initView, so they are already set here.
        editText.addTextChangedListener(textWatcher);
        editText.setOnKeyListener(keyListener);
        // This array order, not the lookup order above, maps the digit count to a dot: index n - 1
        // is the dot for the nth digit.
        dotImages = new ImageView[] {firstDotImage, secondDotImage,
                thirdDotImage, fourthDotImage, fifthDotImage, sixthDotImage};
        addView(rootView, mParams);
    }

    /**
     * 监听文本状态
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returning on empty text also stops the s.delete below from repeating, since that
            // delete fires afterTextChanged again with an empty Editable.
            if (s.toString().length() == 0) {

                return;
            }

            // Input beyond six digits is dropped. Each character is appended on its own, so a
            // multi-character paste shows every dot and never pushes the length past six.
            for (int i = 0; i < s.length() && passwordBuilder.length() < 6; i++) {
                // Example: pasting "12345678" with nothing stored appends 1 to 6, shows all six
                // dots, fires completion on the sixth and drops 7 and 8.
                passwordBuilder.append(s.charAt(i));
                onDigitChanged(SecurityPasswordEditText.this);
            }

            // Emptying the field means each later change contains only the newly typed characters.
            s.delete(0, s.length());
        }
    };

    /**
     * 监听按键键盘事件
     */
    public OnKeyListener keyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the release of DEL is handled and consumed; the press and all other keys return
            // false and reach the EditText as usual.
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_UP) {
                onBackspace(SecurityPasswordEditText.this);
                return true;
            }
            return false;
        }
    };

    /**
     * 按下某个数字键
     *
     * @param keyboard the password keyboard object
     */
    public static void onDigitChanged(SecurityPasswordEditText keyboard) {
        keyboard.updateDots();
    }

    /**
     * 按下删除键
     *
     * @param keyboard the password keyboard object
     */
    public static void onBackspace(SecurityPasswordEditText keyboard) {
        keyboard.deleteLastDigit();
    }

    /**
     * 更新输入状态
     */
    public final void updateDots() {
        String str = passwordBuilder.toString();
        int length = str.length();

        if (length <= 6) {
            // This runs right after each append, so length is at least 1, and the newest digit's
            // dot at index length - 1 is shown.
            dotImages[length - 1].setVisibility(View.VISIBLE);
        }

        if (length == 6) {
            // The listener runs before the keyboard is hidden; hiding uses the EditText's window
            // token through the Activity's InputMethodManager.
            if (completeListener != null) {
                completeListener.onComplete(str);
            }
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 获取EditText对象
     */
    public EditText getSecurityEdit() {
        return editText;
    }

    /**
     * 获得String 数字
     */
    public String getstr() {
        // Returns the digits stored so far, which may be fewer than six.
        return passwordBuilder.toString();
    }

    public void setSecurityEditCompleListener(OnCompleteListener mListener) {
        completeListener = mListener;
    }
}
