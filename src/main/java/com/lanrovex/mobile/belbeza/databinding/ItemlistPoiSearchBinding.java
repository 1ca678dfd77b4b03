/*
 * Wraps the itemlist_poi_search layout, a LinearLayout root holding title, detail and near text
 * views, in a binding whose fields are fixed at construction. inflate builds the tree and hands it
 * to bind, which finds each child by id before it builds the object.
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
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_poi_search.
 */
public final class ItemlistPoiSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView near;
    @NonNull
    public final TextView title;

    public ItemlistPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail,
            @NonNull TextView tvNear, @NonNull TextView tvTitle) {
        root = rootView;
        detail = tvDetail;
        near = tvNear;
        title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemlist_poi_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only beneath rootView through ViewBindings.findChildViewById. Lookups run detail,
     * near, title, so when several are missing, the first in that order is the one reported.
     */
    @NonNull
    public static ItemlistPoiSearchBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.tvDetail;
            TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tv_near;
            TextView near = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (near == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout. Each
            // child cast above does the same if its id belongs to a view of another class.
            return new ItemlistPoiSearchBinding((LinearLayout) rootView, detail, near, title);
        }
        // For example, if tvDetail exists but tv_near does not, id is R.id.tv_near at the break
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
