/*
 * Inflates the authentication popup layout into itself and hands the mask and main child views to
 * the BasePopupView base through getMaskView and getMainView. The constructor chain ends in
 * initView, which must run after inflation because it looks up children by id. The think-again
 * button closes the popup through close().
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.draleno.module.loginmodule.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

public class AuthenticationPopupView extends BasePopupView {

    public View maskView;
    public View mainView;

    public AuthenticationPopupView(Context context) {
        this(context, null);
    }

    public AuthenticationPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthenticationPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this (the true flag) makes the layout's views direct descendants, so the
        // findViewById calls in initView can find them.
        LayoutInflater.from(context).inflate(R.layout.view_authentication_verify_popup_view, this,
                true);

        initView();
    }

    @Override
    public int getAnimationDirection() {
        return 0;
    }

    @Override
    public void render(Object data) {

    }

    @Override
    public View getMainView() {
        return mainView;
    }

    @Override
    public View getMaskView() {
        return maskView;
    }

    /**
     * Caches the views that getMaskView and getMainView return; both stay null until this runs
     * from the constructor.
     */
    public final void initView() {
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);

        findViewById(R.id.action_authentication)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        findViewById(R.id.action_offline).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.action_think_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    public int getPopViewId() {
        // A fixed resource id is returned as this popup's view id, the same for every instance.
        return R.id.login_authentication_popup_view_id;
    }

}
