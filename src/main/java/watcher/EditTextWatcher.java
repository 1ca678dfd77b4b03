package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.draleno.module.loginmodule.R;

import config.AppConfig;

/**
 * Watches one field of a login form: the action button is enabled only while both inputs are
 * valid and the clear button shows while the field has text. A field tagged under
 * R.id.key_edit_format_344 with AppConfig.EDIT_FORMAT_344 keeps plain digits (spaces dropped):
 * the screens send its text as the phone number.
 */
public class EditTextWatcher implements TextWatcher {

    public final EditText target;
    public final EditText first;
    public final EditText second;
    public final View actionView;
    public final View clearView;
    public final Callback callback;
    public boolean formatting;

    public EditTextWatcher(EditText target, EditText first, EditText second, View actionView, View clearView) {
        this(target, first, second, actionView, clearView, null);
    }

    public EditTextWatcher(EditText target, EditText first, EditText second, View actionView, View clearView,
                           Callback callback) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.actionView = actionView;
        this.clearView = clearView;
        this.callback = callback;
        if (clearView != null) {
            clearView.setOnClickListener(v -> target.setText(""));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        if (AppConfig.EDIT_FORMAT_344.equals(target.getTag(R.id.key_edit_format_344))) {
            formatPhone(s);
        }
        if (clearView != null) {
            clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (actionView != null) {
            actionView.setEnabled(isValid(first) && isValid(second));
        }
        if (callback != null) {
            if (s.length() == 0) {
                callback.onClear();
                callback.onEmpty();
            }
            callback.afterTextChanged(s);
        }
    }

    /**
     * Drops the spaces of a pasted "138 1234 5678".
     */
    public void formatPhone(Editable s) {
        String formatted = s.toString().replace(" ", "");
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }

    public boolean isValid(EditText editText) {
        return isInputValid(editText);
    }

    public boolean isInputValid(EditText editText) {
        return editText != null && editText.getText().length() > 0;
    }

    /**
     * Told after each change of the watched field; onClear and onEmpty when it became empty.
     */
    public interface Callback {

        default void onClear() {
        }

        default void onEmpty() {
        }

        void afterTextChanged(Editable editable);
    }

    public interface TextChangeListener {

        void onTextCleared();

        void afterTextChanged(Editable editable);
    }
}
