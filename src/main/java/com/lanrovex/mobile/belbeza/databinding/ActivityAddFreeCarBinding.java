/*
 * Binds the activity_add_free_car layout, whose LinearLayout root holds a confirm button and an
 * InputView. inflate builds the layout and bind resolves both children by id, throwing a
 * NullPointerException that names whichever one is missing first.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.belbeza.keyboard.view.InputView;

public final class ActivityAddFreeCarBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnConfirm;

    /**
     * The view with id input_view must be this imported InputView type for the lookup in bind to
     * succeed.
     */
    @NonNull
    public final InputView inputView;

    public ActivityAddFreeCarBinding( @NonNull LinearLayout rootView,
    @NonNull Button btnConfirm, @NonNull InputView inputView )
    {
        this.root = rootView;
        this.btnConfirm = btnConfirm;
        this.inputView = inputView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static ActivityAddFreeCarBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ActivityAddFreeCarBinding inflate( @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent )
    {
        // Inflated detached, then attached below only when attachToParent is true; parent must not
        // be null in that case.
        View root = inflater.inflate( R.layout.activity_add_free_car, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ActivityAddFreeCarBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // btn_confirm is checked before input_view, so if both are absent the message names
            // btn_confirm.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById( rootView, id );
            if ( btnConfirm == null )
            {
                break missingId;
            }

            id = R.id.input_view;
            InputView inputView = ViewBindings.findChildViewById( rootView, id );
            if ( inputView == null )
            {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout.
            return new ActivityAddFreeCarBinding( (LinearLayout) rootView, btnConfirm, inputView );
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: "
        .concat( missingId ) );
    }
}
