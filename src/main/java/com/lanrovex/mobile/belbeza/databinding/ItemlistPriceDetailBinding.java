/*
 * Binds the itemlist_price_detail layout, a LinearLayout holding six text views: current,
 * elecPrice, lowest, servicePrice, timePeriod and totalPrice. inflate creates the tree and calls
 * bind. bind must find all six children by id before it builds the binding, and any absent child
 * ends in an exception that names it.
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
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_price_detail.
 */
public final class ItemlistPriceDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView current;
    @NonNull
    public final TextView elecPrice;
    @NonNull
    public final TextView lowest;
    @NonNull
    public final TextView servicePrice;
    @NonNull
    public final TextView timePeriod;
    @NonNull
    public final TextView totalPrice;

    /**
     * The six text views follow the root in the order bind finds them. Swapping two arguments of
     * the same type would still compile but bind fields to the wrong views.
     */
    public ItemlistPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrent,
            @NonNull TextView tvElecPrice, @NonNull TextView tvLowest,
            @NonNull TextView tvServicePrice, @NonNull TextView tvTimePeriod,
            @NonNull TextView tvTotalPrice) {
        root = rootView;
        current = tvCurrent;
        elecPrice = tvElecPrice;
        lowest = tvLowest;
        servicePrice = tvServicePrice;
        timePeriod = tvTimePeriod;
        totalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemlist_price_detail, parent, false);
        // If attachToParent is true and parent is null, this fails with a NullPointerException, so
        // a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run tv_current, tv_elec_price, tv_lowest, tv_service_price, tv_time_period,
     * tv_total_price. findChildViewById searches beneath rootView's children, so the root itself
     * never matches an id.
     */
    @NonNull
    public static ItemlistPriceDetailBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.tv_current;
            TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.tv_elec_price;
            TextView elecPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elecPrice == null) {
                break missingId;
            }

            id = R.id.tv_lowest;
            TextView lowest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lowest == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            TextView servicePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.tv_time_period;
            TextView timePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timePeriod == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The root cast fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemlistPriceDetailBinding((LinearLayout) rootView, current, elecPrice,
                    lowest, servicePrice, timePeriod, totalPrice);
        }
        // For example, with the first four found and tv_time_period absent, the sixth lookup never
        // runs. The message names tv_time_period, not tv_total_price, even if that one is missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
