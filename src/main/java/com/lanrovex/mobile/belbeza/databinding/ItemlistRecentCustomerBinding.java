/*
 * Binds the itemlist_recent_customer layout, whose LinearLayout root holds a CircleImage head view
 * and text views for customerName, memoName and telephone. inflate produces the tree and delegates
 * to bind. bind finds each child by id and either builds the binding or throws, naming the first
 * id it could not find.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

/**
 * Use the {@link #inflate} or {@link #bind} static methods. Ancestor:
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_recent_customer.
 */
public final class ItemlistRecentCustomerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as CircleImage, so bind casts the view it finds to that class.
     */
    @NonNull
    public final CircleImage head;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView memoName;
    @NonNull
    public final TextView telephone;

    /**
     * Assigns the four views with no checks; bind is the path that verifies them.
     */
    public ItemlistRecentCustomerBinding(@NonNull LinearLayout rootView, @NonNull CircleImage imgHead,
            @NonNull TextView tvCustomerName, @NonNull TextView tvMemoName,
            @NonNull TextView tvTelephone) {
        root = rootView;
        head = imgHead;
        customerName = tvCustomerName;
        memoName = tvMemoName;
        telephone = tvTelephone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistRecentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistRecentCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attaching is done by addView below, so the returned
        // view stays the item root for bind.
        View root = inflater.inflate(R.layout.itemlist_recent_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds img_head, then tv_customer_name, tv_memo_name and tv_telephone. This order fixes which
     * id the error names when more than one is absent.
     */
    @NonNull
    public static ItemlistRecentCustomerBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.img_head;
            // If img_head exists but is not a CircleImage, this fails with ClassCastException
            // rather than the missing-view error.
            CircleImage head = (CircleImage) ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.tv_memo_name;
            TextView memoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoName == null) {
                break missingId;
            }

            id = R.id.tv_telephone;
            TextView telephone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (telephone == null) {
                break missingId;
            }

            return new ItemlistRecentCustomerBinding((LinearLayout) rootView, head, customerName,
                    memoName, telephone);
        }
        // With img_head present and tv_customer_name absent, the block breaks at the second lookup
        // and the message names tv_customer_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
