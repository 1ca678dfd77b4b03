/*
 * Base for dialogs whose subclass supplies a layout id and a bindViews step. onCreate makes the
 * dialog non-cancelable by back press or outside tap, inflates the layout and sizes it to the full
 * display width and height in pixels. It calls bindViews only after setContentView, so views in
 * the layout can be looked up there.
 */
package com.belbeza.baseview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        // Uses R.style.BaseDialog as the default theme.
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        DisplayMetrics display = getContext().getResources().getDisplayMetrics();

        // Set content view
        setContentView(view,
                new ViewGroup.LayoutParams(display.widthPixels, display.heightPixels));

        bindViews();
    }
}
