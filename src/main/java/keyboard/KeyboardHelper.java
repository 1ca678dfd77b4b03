/*
 * Builds a plate-number keyboard as rows of TextView keys inside a KeyboardView laid over the
 * bottom of the activity's content, and keeps the typed plate in Controller.number. A key press
 * goes through Controller, which updates the InputView, rebuilds the keys with render and then
 * tells the KeyboardListeners. Engine's setters also rebuild the keys. attach must run before show
 * or render do anything, since both do nothing while keyboardView is null. Controller methods
 * still work before it and only change the plate and notify listeners.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbeza.keyboard.view.InputView;
import com.belbeza.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plate-number keyboard shown at the bottom of an activity for an InputView: province
 * abbreviations for the first character, letters and digits after it, a delete key and an OK
 * key. Touching the InputView shows it again after it was dismissed.
 */
public class KeyboardHelper {

    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    public static final String DIGITS = "1234567890";
    public static final String LETTERS = "QWERTYUPASDFGHJKLZXCVBNM";
    public static final String SUFFIXES = "港澳学警挂";
    /**
     * Listeners see a plate of this many characters or more as complete.
     */
    public static final int COMPLETE_LENGTH = 7;
    /**
     * Keys per row. DIGITS + LETTERS gives 34 keys, laid out as rows of 10, 10, 10 and 4.
     */
    public static final int COLUMNS = 10;

    public final Activity activity;
    public final Controller controller = new Controller();
    public final Engine engine = new Engine();
    public KeyboardView keyboardView;
    public InputView inputView;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public Controller getController() {
        return controller;
    }

    public Engine getKeyboardEngine() {
        return engine;
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        keyboardView = new KeyboardView(activity);
        keyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // Added to the activity's content view with bottom gravity, so it lies over the screen's
        // lower edge instead of taking part in the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(keyboardView, params);
        // Returns false so the touched field still gets its own touch handling; the keyboard is
        // only reopened on ACTION_DOWN.
        View.OnTouchListener showOnTouch = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                show();
            }
            return false;
        };
        for (TextView field : inputView.fields) {
            field.setOnTouchListener(showOnTouch);
        }
        render();
    }

    /**
     * Rebuilds the keys before showing, so they match the current plate length and Engine flags.
     */
    public void show() {
        if (keyboardView != null) {
            render();
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides with GONE and keeps the plate as it is; touching any InputView field shows the
     * keyboard again.
     */
    public void dismiss(Activity activity) {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    /** Rebuilds the keys for the character about to be typed. */
    public void render() {
        if (keyboardView == null) {
            return;
        }
        keyboardView.removeAllViews();
        List<String> keys = new ArrayList<>();
        // Length 0 gives PROVINCES and lengths 1 to 5 give digits and letters. At length 6 or more
        // SUFFIXES are added, so after six characters the keys for the seventh include them.
        String source = controller.number.length() == 0 ? PROVINCES
                : controller.number.length() >= COMPLETE_LENGTH - 1 ? DIGITS + LETTERS + SUFFIXES : DIGITS + LETTERS;
        for (int i = 0; i < source.length(); i++) {
            keys.add(String.valueOf(source.charAt(i)));
        }
        // row starts null, but index 0 always opens a row, so addKey never gets null; a new row
        // starts every COLUMNS keys.
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % COLUMNS == 0) {
                row = addRow();
            }
            // Each key sends its own label, read back from the clicked view.
            addKey(row, keys.get(i), v -> controller.input(((TextView) v).getText().toString()));
        }
        // Function keys always sit on a last row of their own; the OK key is left out while
        // hideOkKey is set.
        LinearLayout functions = addRow();
        addKey(functions, "删除", v -> controller.delete());
        if (!engine.hideOkKey) {
            addKey(functions, "确定", v -> controller.complete());
        }
    }

    public LinearLayout addRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Row height is 44 dp turned into pixels, e.g. 132 px at density 3.
        keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * activity.getResources().getDisplayMetrics().density)));
        return row;
    }

    public void addKey(LinearLayout row, String text, View.OnClickListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView key = new TextView(activity);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(16);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(Color.WHITE);
        // A key takes the Engine's enabled flag only when it is built, so Engine.setEnabled has to
        // re-render for a change to show.
        key.setEnabled(engine.enabled);
        key.setOnClickListener(listener);
        // Zero width with weight 1 shares a row equally among its keys, so a short last row gets
        // wider keys.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins((int) (2 * density), (int) (3 * density), (int) (2 * density), (int) (3 * density));
        row.addView(key, params);
    }

    /** Which keys the keyboard offers. */
    public class Engine {
        /**
         * Both flags are read only by render; their setters rebuild the keys so a change appears
         * at once.
         */
        public boolean hideOkKey;
        public boolean enabled = true;

        public void setHideOkKey(boolean hide) {
            hideOkKey = hide;
            render();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            render();
        }
    }

    /** The plate typed so far and who is told about it. */
    public class Controller {
        /**
         * The typed plate. render shares it and picks the next key set from its length.
         */
        public final StringBuilder number = new StringBuilder();
        public final List<KeyboardListener> listeners = new ArrayList<>();

        /** Starts from the given plate (null for none), showing the keyboard when show is true. */
        public void updateNumber(String plate, boolean show) {
            // Replaces the whole plate and cuts it to InputView.FIELD_COUNT characters. Unlike
            // input and delete, this does not notify listeners.
            number.setLength(0);
            if (plate != null) {
                number.append(plate, 0, Math.min(plate.length(), InputView.FIELD_COUNT));
            }
            if (inputView != null) {
                inputView.updateNumber(number.toString());
            }
            // Both branches rebuild the keys for the new length; only show also makes the keyboard
            // visible.
            if (show) {
                show();
            } else {
                render();
            }
        }

        public void configure(String plate, boolean show) {
            updateNumber(plate, show);
        }

        public void addInputListener(KeyboardListener listener) {
            listeners.add(listener);
        }

        public void addOnInputChangedListener(PlateInputListener listener) {
            addInputListener(listener);
        }

        public void input(String character) {
            // Characters past InputView.FIELD_COUNT are dropped and nobody is notified.
            if (number.length() >= InputView.FIELD_COUNT) {
                return;
            }
            number.append(character);
            changed();
        }

        public void delete() {
            // On an empty plate, delete does nothing and notifies nobody.
            if (number.length() > 0) {
                number.setLength(number.length() - 1);
                changed();
            }
        }

        public void complete() {
            String plate = number.toString();
            // Iterates over a copy, so a listener can add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(plate, plate.length() >= COMPLETE_LENGTH);
            }
        }

        /**
         * The InputView and the key set are brought up to date before listeners run, so a listener
         * that reads the view sees the new plate.
         */
        public void changed() {
            if (inputView != null) {
                inputView.updateNumber(number.toString());
            }
            render();
            String plate = number.toString();
            // complete is true at 7 characters or more; a 6-character plate is reported with
            // false.
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(plate, plate.length() >= COMPLETE_LENGTH);
            }
        }
    }
}
