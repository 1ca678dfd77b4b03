/*
 * An abstract Dialog that uses the BaseDialog style by default. On first creation it makes itself
 * non-cancelable, inflates the subclass layout at the full display size, and then calls initView.
 * Subclasses supply the layout through getContentViewResId and bind its views in initView, after
 * the content is set so findViewById can find them.
 */
package com.draleno.module.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this runs on first show, a setCancelable(true) made before show is overwritten.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View customView = LayoutInflater.from(getContext()).inflate(getContentViewResId(), null);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        setContentView(customView, new ViewGroup.LayoutParams(screenWidth, screenHeight));
        initView();
    }

    public abstract int getContentViewResId();

    public abstract void initView();
}
