package com.lanrovex.mobile.belbeza.util;

import android.view.View;

import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;

/**
 * The shared empty/error layout of ListEmptyHandler under the names the older list screens use.
 */
public class ErrorLayoutHelper extends ListEmptyHandler {

    /**
     * The states as the screens name them; the same values as ErrorType.
     */
    public static final class ErrorState {
        public static final ErrorType HIDE_LAYOUT = ErrorType.HIDE_LAYOUT;
        public static final ErrorType NETWORK_ERROR = ErrorType.NETWORK_ERROR;
    }

    public ErrorLayoutHelper(View contentView) {
        super(contentView);
    }

    public void show(ErrorType errorType) {
        showError(errorType);
    }

    public void showState(ErrorType errorType) {
        showError(errorType);
    }

    public void setType(ErrorType errorType) {
        showError(errorType);
    }

    public void setErrorType(ErrorType errorType) {
        showError(errorType);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        setRetryClickListener(listener);
    }
}
