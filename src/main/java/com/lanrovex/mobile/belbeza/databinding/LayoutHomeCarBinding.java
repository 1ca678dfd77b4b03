/*
 * Binds the home screen car card layout by inflating it or accepting an existing tree, then
 * finding 16 required children by id and storing them in public final fields. Both inflate
 * overloads end in bind, so every instance they make passes the same ordered lookups. Lookups stop
 * at the first child that is absent, and a NullPointerException names its id. The root must be a
 * LinearLayout, or the final cast in bind throws.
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
 * Keeps only references that the constructor assigns once. It adds no listeners and holds no other
 * state.
 */
public final class LayoutHomeCarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgCar;

    @NonNull
    public final ImageView imgOverdue;

    @NonNull
    public final TextView labelNextRenewal;

    @NonNull
    public final TextView labelReturn;

    /**
     * A LinearLayout nested under the root and separate from rootView; bind finds it by id like
     * the text and image children.
     */
    @NonNull
    public final LinearLayout rlayoutCar;

    @NonNull
    public final TextView tvAllCar;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvCarPlateNumber;

    @NonNull
    public final TextView tvCarTypeName;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvInsuranceLimit;

    @NonNull
    public final TextView tvMileage;

    @NonNull
    public final TextView tvReturnLimit;

    @NonNull
    public final TextView tvViolation;

    /**
     * Stores the arguments without checks. Only bind guarantees they were all found, so a direct
     * caller must pass non-null views.
     */
    public LayoutHomeCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
            @NonNull ImageView imgOverdue, @NonNull TextView labelNextRenewal,
            @NonNull TextView labelReturn, @NonNull LinearLayout rlayoutCar,
            @NonNull TextView tvAllCar, @NonNull TextView tvBattery,
            @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
            @NonNull TextView tvInsuranceLimit, @NonNull TextView tvMileage,
            @NonNull TextView tvReturnLimit, @NonNull TextView tvViolation) {
        this.rootView = rootView;
        this.imgCar = imgCar;
        this.imgOverdue = imgOverdue;
        this.labelNextRenewal = labelNextRenewal;
        this.labelReturn = labelReturn;
        this.rlayoutCar = rlayoutCar;
        this.tvAllCar = tvAllCar;
        this.tvBattery = tvBattery;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCarTypeName = tvCarTypeName;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvInsuranceLimit = tvInsuranceLimit;
        this.tvMileage = tvMileage;
        this.tvReturnLimit = tvReturnLimit;
        this.tvViolation = tvViolation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root, the same object on every call.
        return rootView;
    }

    @NonNull
    public static LayoutHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the layout's root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. false keeps it from attaching and
        // returning parent, because bind needs the new root.
        View root = inflater.inflate(R.layout.layout_home_car, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // Runs after attaching, so a failed lookup leaves the new root already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutHomeCarBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id that failed survives the break.
        int id;
        // Every step assigns id before looking up the view and breaks here on null. The order
        // below decides which id is reported when several children are missing.
        missingId: {
            id = R.id.img_car;
            // Searches below rootView and yields null when nothing has this id. The result takes
            // the local variable's type, so a non-ImageView under this id throws
            // ClassCastException instead of reaching the null check.
            ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
            if (imgCar == null) {
                break missingId;
            }

            id = R.id.img_overdue;
            ImageView imgOverdue = ViewBindings.findChildViewById(rootView, id);
            if (imgOverdue == null) {
                break missingId;
            }

            // The id names labelNextRenewal and labelReturn are camel case, unlike the underscore
            // ids around them, and the layout must keep them exactly as written.
            id = R.id.labelNextRenewal;
            TextView labelNextRenewal = ViewBindings.findChildViewById(rootView, id);
            if (labelNextRenewal == null) {
                break missingId;
            }

            id = R.id.labelReturn;
            TextView labelReturn = ViewBindings.findChildViewById(rootView, id);
            if (labelReturn == null) {
                break missingId;
            }

            id = R.id.rlayout_car;
            // A nested view under this id that is not a LinearLayout fails the cast rather than
            // the null check.
            LinearLayout rlayoutCar = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutCar == null) {
                break missingId;
            }

            id = R.id.tv_all_car;
            TextView tvAllCar = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCar == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_car_plate_number;
            TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarPlateNumber == null) {
                break missingId;
            }

            id = R.id.tv_car_type_name;
            TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTypeName == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_insurance_limit;
            TextView tvInsuranceLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceLimit == null) {
                break missingId;
            }

            id = R.id.tv_mileage;
            TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvMileage == null) {
                break missingId;
            }

            id = R.id.tv_return_limit;
            TextView tvReturnLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLimit == null) {
                break missingId;
            }

            id = R.id.tv_violation;
            TextView tvViolation = ViewBindings.findChildViewById(rootView, id);
            if (tvViolation == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new LayoutHomeCarBinding((LinearLayout) rootView, imgCar, imgOverdue,
                    labelNextRenewal, labelReturn, rlayoutCar, tvAllCar, tvBattery, tvCarPlateNumber,
                    tvCarTypeName, tvContent1, tvContent2, tvContent3, tvInsuranceLimit, tvMileage,
                    tvReturnLimit, tvViolation);
        }
        // Resolves the failing id to its full resource name. getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException, so any caller handling a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
