/*
 * Binds the activity_charge_card layout, a FrameLayout root with balance, detail, transfer and
 * warning sections, into fourteen final fields including the root. bind runs thirteen child
 * lookups in declaration order and stops at the first absent one, turning its id into a resource
 * name for a NullPointerException. Only when all of them resolve does it cast the root and build
 * the holder. The two inflate overloads differ only in whether a parent is given and the result is
 * attached to it.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityChargeCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout flCharge;

    @NonNull
    public final RelativeLayout flDetail;

    @NonNull
    public final LinearLayout layoutWarning;

    /**
     * Declared as plain View, so bind accepts any view type under line_transfer, and only View
     * methods are reachable through this field.
     */
    @NonNull
    public final View lineTransfer;

    @NonNull
    public final RelativeLayout rlayoutBalance;

    @NonNull
    public final RelativeLayout rlayoutBuyRecord;

    @NonNull
    public final RelativeLayout rlayoutTransfer;

    @NonNull
    public final TextView tvAccountAmount;

    /**
     * The generic lookup result is cast to WaldTextView on assignment, so bind throws
     * ClassCastException if the view under tv_balance is of another class.
     */
    @NonNull
    public final WaldTextView tvBalance;

    @NonNull
    public final TextView tvFreezeAmount;

    @NonNull
    public final TextView tvGiftAmount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWarning;

    public ActivityChargeCardBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout flCharge,
                                     @NonNull RelativeLayout flDetail, @NonNull LinearLayout layoutWarning,
                                     @NonNull View lineTransfer, @NonNull RelativeLayout rlayoutBalance,
                                     @NonNull RelativeLayout rlayoutBuyRecord,
                                     @NonNull RelativeLayout rlayoutTransfer,
                                     @NonNull TextView tvAccountAmount,
                                     @NonNull WaldTextView tvBalance, @NonNull TextView tvFreezeAmount,
                                     @NonNull TextView tvGiftAmount, @NonNull TextView tvStatus,
                                     @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.flCharge = flCharge;
        this.flDetail = flDetail;
        this.layoutWarning = layoutWarning;
        this.lineTransfer = lineTransfer;
        this.rlayoutBalance = rlayoutBalance;
        this.rlayoutBuyRecord = rlayoutBuyRecord;
        this.rlayoutTransfer = rlayoutTransfer;
        this.tvAccountAmount = tvAccountAmount;
        this.tvBalance = tvBalance;
        this.tvFreezeAmount = tvFreezeAmount;
        this.tvGiftAmount = tvGiftAmount;
        this.tvStatus = tvStatus;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order decides which id is reported when several are missing. If both fl_detail and
     * tv_warning are absent, only fl_detail is named, because the block exits on the first miss.
     */
    @NonNull
    public static ActivityChargeCardBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.fl_charge;
            RelativeLayout flCharge = ViewBindings.findChildViewById(rootView, id);
            if (flCharge == null) {
                break missingId;
            }
            id = R.id.fl_detail;
            RelativeLayout flDetail = ViewBindings.findChildViewById(rootView, id);
            if (flDetail == null) {
                break missingId;
            }
            id = R.id.layout_warning;
            LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
            if (layoutWarning == null) {
                break missingId;
            }
            id = R.id.line_transfer;
            // With a View target, this lookup only tests that the view is present, never its type.
            View lineTransfer = ViewBindings.findChildViewById(rootView, id);
            if (lineTransfer == null) {
                break missingId;
            }
            id = R.id.rlayout_balance;
            RelativeLayout rlayoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutBalance == null) {
                break missingId;
            }
            id = R.id.rlayout_buy_record;
            RelativeLayout rlayoutBuyRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutBuyRecord == null) {
                break missingId;
            }
            id = R.id.rlayout_transfer;
            RelativeLayout rlayoutTransfer = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutTransfer == null) {
                break missingId;
            }
            id = R.id.tv_account_amount;
            TextView tvAccountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAmount == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            WaldTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tv_freeze_amount;
            TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreezeAmount == null) {
                break missingId;
            }
            id = R.id.tv_gift_amount;
            TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftAmount == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }
            // The FrameLayout cast is the last step, so a root of another type surfaces as
            // ClassCastException only after all thirteen children were found.
            return new ActivityChargeCardBinding((FrameLayout) rootView,flCharge,flDetail,layoutWarning,lineTransfer,rlayoutBalance,rlayoutBuyRecord,rlayoutTransfer,tvAccountAmount,tvBalance,tvFreezeAmount,tvGiftAmount,tvStatus,tvWarning);
        }
        // getResourceName gives the package:type/entry form, so the message shows the full
        // resource name rather than the numeric id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no LayoutParams from the inflater,
        // so its layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater. Inflating with attach true
        // would return the parent, and bind would then cast the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_charge_card, parent, false);
        if (attachToParent) {
            // A true flag with a null parent ends in NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
