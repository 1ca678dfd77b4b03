/*
 * Binds the activity_cashier layout, a RelativeLayout root with a list and three text views, into
 * typed fields. The inflate overloads build the tree and hand it to bind. bind finds each child in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCashierBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvConfirm;

    public ActivityCashierBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
                                  @NonNull TextView tvAccountName, @NonNull TextView tvAmount,
                                  @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.listView = listView;
        this.tvAccountName = tvAccountName;
        this.tvAmount = tvAmount;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root cast happens only after all four lookups succeed. A missing child is therefore
     * reported before a wrong root type, which raises ClassCastException instead.
     */
    @NonNull
    public static ActivityCashierBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            return new ActivityCashierBinding((RelativeLayout) rootView,listView,tvAccountName,tvAmount,tvConfirm);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater generates no LayoutParams for the root, so the
        // layout_width and layout_height set on the layout's root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the view is attached by addView instead.
        // Passing true would make inflate return the parent, and bind would then work on the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_cashier, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
