/*
 * Binds the activity_about layout to typed fields: inflate creates the view tree and bind looks up
 * its seven required child views by id, storing them with the root in a new instance. A missing
 * view makes bind throw a NullPointerException naming the absent id, so a layout edit that drops
 * or renames one of these ids fails at bind time.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityAboutBinding implements ViewBinding
{
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAgreement;

    @NonNull
    public final RelativeLayout rlCheckUpdate;

    @NonNull
    public final RelativeLayout rlCustomerAgreement;

    @NonNull
    public final RelativeLayout rlVersionInfo;

    @NonNull
    public final TextView tvIcp;

    @NonNull
    public final TextView tvVersion;

    /**
     * Takes views already resolved by bind; nothing here checks them for null.
     */
    public ActivityAboutBinding( @NonNull LinearLayout rootView, @NonNull RelativeLayout rlAbout,
    @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlCheckUpdate,
    @NonNull RelativeLayout rlCustomerAgreement, @NonNull RelativeLayout rlVersionInfo,
    @NonNull TextView tvIcp, @NonNull TextView tvVersion )
    {
        this.root = rootView;
        this.rlAbout = rlAbout;
        this.rlAgreement = rlAgreement;
        this.rlCheckUpdate = rlCheckUpdate;
        this.rlCustomerAgreement = rlCustomerAgreement;
        this.rlVersionInfo = rlVersionInfo;
        this.tvIcp = tvIcp;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ActivityAboutBinding inflate( @NonNull LayoutInflater inflater )
    {
        // No parent is given, so the layout's root layout params are not resolved against a
        // container and the view is not attached anywhere.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ActivityAboutBinding inflate( @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent )
    {
        // With attachToRoot false, parent only supplies layout params and attaching stays under
        // this method's control; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate( R.layout.activity_about, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ActivityAboutBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Views are looked up in a fixed order; if both rl_about and rl_agreement were
            // missing, the exception would name rl_about because the search stops at the first
            // gap.
            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById( rootView, id );
            if ( rlAbout == null )
            {
                break missingId;
            }

            id = R.id.rl_agreement;
            RelativeLayout rlAgreement = ViewBindings.findChildViewById( rootView, id );
            if ( rlAgreement == null )
            {
                break missingId;
            }

            id = R.id.rl_check_update;
            RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById( rootView, id );
            if ( rlCheckUpdate == null )
            {
                break missingId;
            }

            id = R.id.rl_customer_agreement;
            RelativeLayout rlCustomerAgreement = ViewBindings.findChildViewById( rootView, id );
            if ( rlCustomerAgreement == null )
            {
                break missingId;
            }

            id = R.id.rl_version_info;
            RelativeLayout rlVersionInfo = ViewBindings.findChildViewById( rootView, id );
            if ( rlVersionInfo == null )
            {
                break missingId;
            }

            id = R.id.tv_icp;
            TextView tvIcp = ViewBindings.findChildViewById( rootView, id );
            if ( tvIcp == null )
            {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById( rootView, id );
            if ( tvVersion == null )
            {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAboutBinding( (LinearLayout) rootView, rlAbout, rlAgreement,
                    rlCheckUpdate, rlCustomerAgreement, rlVersionInfo, tvIcp, tvVersion );
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // tv_version yields a message ending in id/tv_version.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: "
        .concat( missingId ) );
    }
}
