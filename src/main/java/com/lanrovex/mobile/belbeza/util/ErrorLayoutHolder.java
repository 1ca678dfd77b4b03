package com.lanrovex.mobile.belbeza.util;

import android.view.View;

import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;

/**
 * The shared empty/error layout of ListEmptyHandler under the names two older list screens use.
 */
public class ErrorLayoutHolder extends ListEmptyHandler {

    public static final class State {
        public static final ErrorType HIDE_LAYOUT = ErrorType.HIDE_LAYOUT;
        public static final ErrorType NETWORK_ERROR = ErrorType.NETWORK_ERROR;
    }

    public ErrorLayoutHolder(View contentView) {
        super(contentView);
    }

    public void show(ErrorType errorType) {
        showError(errorType);
    }
}
