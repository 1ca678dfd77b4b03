/*
 * Binds the itemlist_recommend_carrier layout: a LinearLayout root holding a navigation image, a
 * label, a line view, a telephone LinearLayout, a navigation RelativeLayout, and text views for
 * customerName, distance and type. inflate builds the tree and passes it to bind. bind checks all
 * eight children by id before building the binding, and otherwise throws, naming the first absent
 * one.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Use the {@link #inflate} or {@link #bind} static methods. Ancestor:
 * androidx.viewbinding.ViewBinding. Layout: R.layout.itemlist_recommend_carrier.
 */
public final class ItemlistRecommendCarrierBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView navigation;
    @NonNull
    public final TextView label;
    /**
     * Kept as a plain View, so the layout may use any view class for line without a cast failing
     * in bind.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout telephoneLayout;
    @NonNull
    public final RelativeLayout navigationLayout;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView type;

    public ItemlistRecommendCarrierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigation,
            @NonNull TextView label, @NonNull View line, @NonNull LinearLayout llTelephone,
            @NonNull RelativeLayout rlNavigation, @NonNull TextView tvCustomerName,
            @NonNull TextView tvDistance, @NonNull TextView tvType) {
        root = rootView;
        navigation = ivNavigation;
        // The parameters label and line share the field names, so this. is needed. Without it the
        // assignments would target the parameters and leave the final fields unset, which does not
        // compile.
        this.label = label;
        this.line = line;
        telephoneLayout = llTelephone;
        navigationLayout = rlNavigation;
        customerName = tvCustomerName;
        distance = tvDistance;
        type = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemlistRecommendCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemlistRecommendCarrierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemlist_recommend_carrier, parent, false);
        if (attachToParent) {
            // Adds the item root to parent after inflation; parent must be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups run from iv_navigation through tv_type in field order. findChildViewById looks
     * only beneath rootView, and the first null skips the rest.
     */
    @NonNull
    public static ItemlistRecommendCarrierBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.iv_navigation;
            ImageView navigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast here, unlike the other lookups, because the field type is View.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_telephone;
            LinearLayout telephoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (telephoneLayout == null) {
                break missingId;
            }

            id = R.id.rl_navigation;
            // Throws ClassCastException if rl_navigation names a view that is not a
            // RelativeLayout; ll_telephone above does the same for LinearLayout.
            RelativeLayout navigationLayout = (RelativeLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.tv_customerName;
            TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // All eight children were found. rootView itself must be a LinearLayout, or this cast
            // throws.
            return new ItemlistRecommendCarrierBinding((LinearLayout) rootView, navigation, label, line,
                    telephoneLayout, navigationLayout, customerName, distance, type);
        }
        // If iv_navigation and label exist but line does not, id is R.id.line, and the message
        // names it even when later ids such as tv_type are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
