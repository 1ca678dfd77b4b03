package com.draleno.module.common.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose content its builder sets (see DialogHelper.Builder).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
