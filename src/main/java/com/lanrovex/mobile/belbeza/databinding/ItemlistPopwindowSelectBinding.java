/*
 * Holds the itemlist_popwindow_select layout's LinearLayout root and its amount, notEnough and
 * type text views. Both inflate paths end in bind, the only place the views are found and checked
 * before the constructor runs.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Use the {@link #inflate} or {@link #bind} static methods. Ancestor:
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_popwindow_select.
 */
public final class ItemlistPopwindowSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView notEnough;
    @NonNull
    public final TextView type;

    /**
     * Takes the views in the order bind passes them. A caller that builds one directly must supply
     * the matching children itself, since no lookup or null check happens here.
     */
    public ItemlistPopwindowSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvNotEnough, @NonNull TextView tvType) {
        root = rootView;
        amount = tvAmount;
        notEnough = tvNotEnough;
        type = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistPopwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistPopwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params only. Attaching through inflate would return the
        // parent rather than this item's root, which bind expects.
        View root = inflater.inflate(R.layout.itemlist_popwindow_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemlistPopwindowSelectBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        // The labeled block lets every failed lookup leave with one break to the shared throw
        // below, while success returns from inside the block.
        missingId: {
            id = R.id.tvAmount;
            TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvNotEnough;
            TextView notEnough = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notEnough == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new ItemlistPopwindowSelectBinding((LinearLayout) rootView, amount, notEnough, type);
        }
        // If tvAmount and tvNotEnough are found but tvType is absent, id is R.id.tvType here, so
        // the NullPointerException message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
