/*
 * Binds a layout whose root is itself the only view exposed: bind casts the root to LinearLayout
 * and stores it under two fields. Without child lookups, this class cannot fail with a missing id.
 * bind fails only on a null root or a root of another type, and the inflate overloads end in bind.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutInvalidBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout llayoutBottom;

    public LayoutInvalidBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llayoutBottom) {
        this.rootView = rootView;
        this.llayoutBottom = llayoutBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvalidBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvalidBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_invalid_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInvalidBottomBinding bind(@NonNull View rootView) {
        // Checks only for null, with the message rootView. Without this check the first use of
        // rootView would throw without that message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup happens: the root itself fills this field, and a non-LinearLayout root throws
        // ClassCastException here.
        LinearLayout llayoutBottom = (LinearLayout) rootView;

        // Both constructor arguments are the same view, so changes made through either field
        // affect that single view.
        return new LayoutInvalidBottomBinding((LinearLayout) rootView, llayoutBottom);
    }
}
