/*
 * Binds a single-row item layout with one required text child, so callers can set that text
 * without a lookup of their own. Both inflate overloads call bind, which finds the child by id,
 * checks it for null and casts the root to LinearLayout. If the child is missing, a
 * NullPointerException names its resource; if the root is another type, a ClassCastException
 * follows.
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

public final class LayoutMaintainItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItemName;

    public LayoutMaintainItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        // Set once; bind passes a view it has already found.
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaintainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaintainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done below so that bind receives the
        // item root itself.
        View root = inflater.inflate(R.layout.layout_maintain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaintainItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_name;
            // Yields null if no view under rootView has this id. A view of another class under
            // this id fails the TextView cast instead.
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // Throws ClassCastException if the item's root is not a LinearLayout.
            return new LayoutMaintainItemBinding((LinearLayout) rootView, tvItemName);
        }
        // id can only be tv_item_name here, the sole lookup. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
