/*
 * Wraps the itemlist_paymethod layout, whose root is a LinearLayout, and keeps its check box,
 * image and name text view in final fields. Instances come from inflate, which builds the view
 * tree and passes it to bind, or from bind on a tree inflated elsewhere. bind finds the three
 * children by id in a fixed order and throws on the first one it cannot find.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Use the {@link #inflate} or {@link #bind} static methods. Ancestor:
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_paymethod.
 */
public final class ItemlistPaymethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    public ItemlistPaymethodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull ImageView img, @NonNull TextView tvName) {
        root = rootView;
        selectBox = cbSelect;
        image = img;
        name = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it below.
     */
    @NonNull
    public static ItemlistPaymethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params and the item
        // root is returned; attaching here would return parent instead, which bind cannot use.
        View root = inflater.inflate(R.layout.itemlist_paymethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemlistPaymethodBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.cb_select;
            CheckBox selectBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectBox == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemlistPaymethodBinding((LinearLayout) rootView, selectBox, image, name);
        }
        // Reached only through a break. For example, if cb_select and img are found but tv_name is
        // absent, id holds R.id.tv_name and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
