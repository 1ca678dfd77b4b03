/*
 * Binds the views of the activity_carrier_list layout into one immutable holder, so callers reach
 * them through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up six children in a fixed order, casts the root, and
 * fails with a NullPointerException naming the first absent id. The same root LinearLayout is
 * stored twice, in root and in rootView, and getRoot returns root.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityCarrierListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final ImageView imgErrorLayout;

    @NonNull
    public final EmptyView rlNoLocation;

    /**
     * Holds the same LinearLayout instance as root, because bind passes rootLayout for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SuperManListView slvCarrierList;

    @NonNull
    public final TextView tvErrorClick;

    @NonNull
    public final TextView tvErrorLayout;

    public ActivityCarrierListBinding(@NonNull LinearLayout root, @NonNull LinearLayout errorLayout,
                                      @NonNull ImageView imgErrorLayout, @NonNull EmptyView rlNoLocation,
                                      @NonNull LinearLayout rootView, @NonNull SuperManListView slvCarrierList,
                                      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.imgErrorLayout = imgErrorLayout;
        this.rlNoLocation = rlNoLocation;
        this.rootView = rootView;
        this.slvCarrierList = slvCarrierList;
        this.tvErrorClick = tvErrorClick;
        this.tvErrorLayout = tvErrorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Requires rootView to be this layout's top LinearLayout; children are searched beneath it.
     * Nothing is cached, so each call repeats all six lookups and returns a new holder.
     */
    @NonNull
    public static ActivityCarrierListBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.img_error_layout;
            ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgErrorLayout == null) {
                break missingId;
            }
            id = R.id.rl_no_location;
            EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlNoLocation == null) {
                break missingId;
            }
            // The cast sits between the third and fourth lookups, so a root of another type raises
            // ClassCastException only after error_layout, img_error_layout and rl_no_location were
            // all found.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.slv_carrier_list;
            SuperManListView slvCarrierList = ViewBindings.findChildViewById(rootView, id);
            if (slvCarrierList == null) {
                break missingId;
            }
            id = R.id.tv_error_click;
            TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorClick == null) {
                break missingId;
            }
            id = R.id.tv_error_layout;
            TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorLayout == null) {
                break missingId;
            }
            return new ActivityCarrierListBinding(rootLayout,errorLayout,imgErrorLayout,rlNoLocation,rootLayout,slvCarrierList,tvErrorClick,tvErrorLayout);
        }
        // Example: if error_layout and img_error_layout are found but rl_no_location is not, id
        // still holds R.id.rl_no_location, and the message ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCarrierListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarrierListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent only supplies LayoutParams
        // and bind gets the layout root; the view is added afterwards. A true flag with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_carrier_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
