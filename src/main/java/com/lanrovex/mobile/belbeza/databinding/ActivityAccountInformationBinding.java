/*
 * Holds the three text views of the activity_account_information layout, found under the root
 * LinearLayout by bind after inflate builds the tree. bind throws a NullPointerException naming
 * the first of tv_date, tv_name and tv_telephone it cannot find.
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

public final class ActivityAccountInformationBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTelephone;

    /**
     * Fields are assigned straight from the arguments; callers other than bind must pass the
     * matching views themselves.
     */
    public ActivityAccountInformationBinding( @NonNull LinearLayout rootView,
    @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTelephone )
    {
        this.root = rootView;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTelephone = tvTelephone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ActivityAccountInformationBinding inflate(
    @NonNull LayoutInflater inflater )
    {
        // Delegates with no parent and no attaching.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ActivityAccountInformationBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent )
    {
        // parent is used only for layout params here; the view is added to it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate( R.layout.activity_account_information, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ActivityAccountInformationBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The lookup order is tv_date, tv_name, tv_telephone; with only tv_telephone absent,
            // id holds R.id.tv_telephone when the block is left.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById( rootView, id );
            if ( tvDate == null )
            {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById( rootView, id );
            if ( tvName == null )
            {
                break missingId;
            }

            id = R.id.tv_telephone;
            TextView tvTelephone = ViewBindings.findChildViewById( rootView, id );
            if ( tvTelephone == null )
            {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ActivityAccountInformationBinding( (LinearLayout) rootView, tvDate,
                    tvName, tvTelephone );
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: "
        .concat( missingId ) );
    }
}
