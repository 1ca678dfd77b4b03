/*
 * Exposes the eleven required child views of the activity_add_bound_vehicle layout (one image,
 * four containers, six text views) as final fields alongside its LinearLayout root. inflate builds
 * the layout and passes the result to bind. bind resolves each view by id in declaration order and
 * either returns a fully populated instance or throws a NullPointerException carrying the resource
 * name of the first id it could not find. No field is left null in an instance returned by bind.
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

public final class ActivityAddBoundVehicleBinding implements ViewBinding
{
    /**
     * The top-level view of the inflated layout, returned by getRoot; it is the same view that was
     * passed to bind.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgVehicleRegister;

    /**
     * The four LinearLayout fields are child containers inside root, separate from it even though
     * they share its type.
     */
    @NonNull
    public final LinearLayout llayoutAppeal;

    @NonNull
    public final LinearLayout llayoutCarInfo;

    @NonNull
    public final LinearLayout llayoutTakePicture;

    @NonNull
    public final LinearLayout llayoutUploadAgain;

    @NonNull
    public final TextView tvCarPlateNumber;

    @NonNull
    public final TextView tvCarTypeName;

    @NonNull
    public final TextView tvEngineNumber;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVin;

    /**
     * Parameter order matches the field order and the lookup order in bind; swapping two arguments
     * of the same type here would compile but assign the wrong views.
     */
    public ActivityAddBoundVehicleBinding( @NonNull LinearLayout rootView,
    @NonNull ImageView imgVehicleRegister, @NonNull LinearLayout llayoutAppeal,
    @NonNull LinearLayout llayoutCarInfo, @NonNull LinearLayout llayoutTakePicture,
    @NonNull LinearLayout llayoutUploadAgain, @NonNull TextView tvCarPlateNumber,
    @NonNull TextView tvCarTypeName, @NonNull TextView tvEngineNumber, @NonNull TextView tvNext,
    @NonNull TextView tvTip, @NonNull TextView tvVin )
    {
        this.root = rootView;
        this.imgVehicleRegister = imgVehicleRegister;
        this.llayoutAppeal = llayoutAppeal;
        this.llayoutCarInfo = llayoutCarInfo;
        this.llayoutTakePicture = llayoutTakePicture;
        this.llayoutUploadAgain = llayoutUploadAgain;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCarTypeName = tvCarTypeName;
        this.tvEngineNumber = tvEngineNumber;
        this.tvNext = tvNext;
        this.tvTip = tvTip;
        this.tvVin = tvVin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the returned root is detached.
     */
    @NonNull
    public static ActivityAddBoundVehicleBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ActivityAddBoundVehicleBinding inflate( @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent )
    {
        // The inflater never attaches the view itself; parent, if given, only supplies layout
        // params.
        View root = inflater.inflate( R.layout.activity_add_bound_vehicle, parent, false );
        if ( attachToParent )
        {
            // Reached only with attachToParent true; a null parent here throws
            // NullPointerException.
            parent.addView( root );
        }
        // bind runs after attaching, so if a view is missing the exception is thrown while the
        // root is already in parent.
        return bind( root );
    }

    @NonNull
    public static ActivityAddBoundVehicleBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step stores the id before looking it up; keeping id current is what lets the
            // code after the block report the right name.
            id = R.id.img_vehicle_register;
            ImageView imgVehicleRegister = ViewBindings.findChildViewById( rootView, id );
            if ( imgVehicleRegister == null )
            {
                break missingId;
            }

            id = R.id.llayout_appeal;
            LinearLayout llayoutAppeal = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutAppeal == null )
            {
                break missingId;
            }

            id = R.id.llayout_car_info;
            LinearLayout llayoutCarInfo = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutCarInfo == null )
            {
                break missingId;
            }

            id = R.id.llayout_take_picture;
            LinearLayout llayoutTakePicture = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutTakePicture == null )
            {
                break missingId;
            }

            id = R.id.llayout_upload_again;
            LinearLayout llayoutUploadAgain = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutUploadAgain == null )
            {
                break missingId;
            }

            id = R.id.tv_car_plate_number;
            TextView tvCarPlateNumber = ViewBindings.findChildViewById( rootView, id );
            if ( tvCarPlateNumber == null )
            {
                break missingId;
            }

            id = R.id.tv_car_type_name;
            TextView tvCarTypeName = ViewBindings.findChildViewById( rootView, id );
            if ( tvCarTypeName == null )
            {
                break missingId;
            }

            id = R.id.tv_engine_number;
            TextView tvEngineNumber = ViewBindings.findChildViewById( rootView, id );
            if ( tvEngineNumber == null )
            {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById( rootView, id );
            if ( tvNext == null )
            {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById( rootView, id );
            if ( tvTip == null )
            {
                break missingId;
            }

            // tv_vin is checked last; reaching the return means all eleven lookups succeeded.
            id = R.id.tv_vin;
            TextView tvVin = ViewBindings.findChildViewById( rootView, id );
            if ( tvVin == null )
            {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityAddBoundVehicleBinding( (LinearLayout) rootView,
                    imgVehicleRegister, llayoutAppeal, llayoutCarInfo, llayoutTakePicture,
                    llayoutUploadAgain, tvCarPlateNumber, tvCarTypeName, tvEngineNumber, tvNext,
                    tvTip, tvVin );
        }
        // Example: if the image and llayout_appeal exist but llayout_car_info does not, id is
        // R.id.llayout_car_info and the message ends with that name.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: "
        .concat( missingId ) );
    }
}
