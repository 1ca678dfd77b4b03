/*
 * Binds the itemlist_purchase_record layout: a LinearLayout root, an arrow image view and five
 * text views for orderNumber, payAmount, refundedAmount, time and useTypeName. Both inflate and
 * bind end in one constructor call, made only after every child has been found by id, so a binding
 * they return never holds null fields.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_purchase_record.
 */
public final class ItemlistPurchaseRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView payAmount;
    @NonNull
    public final TextView refundedAmount;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView useTypeName;

    /**
     * The arrow image comes first and the five text views follow in lookup order. A direct caller
     * must pass children of this layout itself, as nothing is checked here.
     */
    public ItemlistPurchaseRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvPayAmount,
            @NonNull TextView tvRefundedAmount, @NonNull TextView tvTime,
            @NonNull TextView tvUseTypeName) {
        root = rootView;
        arrow = imgArrow;
        orderNumber = tvOrderNumber;
        payAmount = tvPayAmount;
        refundedAmount = tvRefundedAmount;
        time = tvTime;
        useTypeName = tvUseTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params, so the layout_ attributes on the
        // layout's root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as the item root; attaching here would hand
        // bind the parent instead.
        View root = inflater.inflate(R.layout.itemlist_purchase_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in order: img_arrow, tv_order_number, tv_pay_amount, tv_refunded_amount,
     * tv_time, tv_use_type_name. The first null stops the rest.
     */
    @NonNull
    public static ItemlistPurchaseRecordBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.img_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView payAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payAmount == null) {
                break missingId;
            }

            id = R.id.tv_refunded_amount;
            TextView refundedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (refundedAmount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_use_type_name;
            TextView useTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (useTypeName == null) {
                break missingId;
            }

            // All six children exist at this point. The root cast throws ClassCastException if the
            // root view is not a LinearLayout.
            return new ItemlistPurchaseRecordBinding((LinearLayout) rootView, arrow, orderNumber,
                    payAmount, refundedAmount, time, useTypeName);
        }
        // If tv_refunded_amount is the first child not found, id still holds
        // R.id.tv_refunded_amount, and getResourceName turns it into the name shown in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
