/*
 * Wraps the activity_add_car layout: a confirm button, a text input with a clear icon, two
 * LinearLayout sections and a ListView, all under a LinearLayout root. inflate creates the tree
 * and defers to bind, which finds the six views by id in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityAddCarBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edtAddCar;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final LinearLayout llayoutConfirm;

    @NonNull
    public final LinearLayout llayoutNoData;

    /**
     * The view with id slv_car_list must be a ListView or a subclass, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final ListView slvCarList;

    /**
     * Stores the given views without checks; bind is the path that guarantees none is null.
     */
    public ActivityAddCarBinding( @NonNull LinearLayout rootView, @NonNull Button btnConfirm,
    @NonNull EditText edtAddCar, @NonNull ImageView imgClear, @NonNull LinearLayout llayoutConfirm,
    @NonNull LinearLayout llayoutNoData, @NonNull ListView slvCarList )
    {
        this.root = rootView;
        this.btnConfirm = btnConfirm;
        this.edtAddCar = edtAddCar;
        this.imgClear = imgClear;
        this.llayoutConfirm = llayoutConfirm;
        this.llayoutNoData = llayoutNoData;
        this.slvCarList = slvCarList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ActivityAddCarBinding inflate( @NonNull LayoutInflater inflater )
    {
        // Inflates with no parent and leaves the view detached.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ActivityAddCarBinding inflate( @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent )
    {
        // attachToRoot is always false so that the layout's own root is returned rather than
        // parent; attaching is done separately below.
        View root = inflater.inflate( R.layout.activity_add_car, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ActivityAddCarBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById( rootView, id );
            if ( btnConfirm == null )
            {
                break missingId;
            }

            // These ids must match the layout's ids exactly, including case; a mismatch ends in
            // the missing-view exception.
            id = R.id.edt_addCar;
            EditText edtAddCar = ViewBindings.findChildViewById( rootView, id );
            if ( edtAddCar == null )
            {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = ViewBindings.findChildViewById( rootView, id );
            if ( imgClear == null )
            {
                break missingId;
            }

            id = R.id.llayout_confirm;
            LinearLayout llayoutConfirm = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutConfirm == null )
            {
                break missingId;
            }

            id = R.id.llayout_no_data;
            LinearLayout llayoutNoData = ViewBindings.findChildViewById( rootView, id );
            if ( llayoutNoData == null )
            {
                break missingId;
            }

            id = R.id.slv_car_list;
            ListView slvCarList = ViewBindings.findChildViewById( rootView, id );
            if ( slvCarList == null )
            {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must be a LinearLayout
            // for the cast.
            return new ActivityAddCarBinding( (LinearLayout) rootView, btnConfirm, edtAddCar,
                    imgClear, llayoutConfirm, llayoutNoData, slvCarList );
        }
        // Example: if btn_confirm and edt_addCar exist but imgClear does not, id is R.id.imgClear
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: "
        .concat( missingId ) );
    }
}
