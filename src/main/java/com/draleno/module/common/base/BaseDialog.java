package com.draleno.module.common.base;

import android.app.Dialog;
import android.content.Context;

import com.draleno.module.common.R;

/**
 * A plain frameless dialog whose content and window BaseFragmentDialog.Builder sets.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
    }
}
