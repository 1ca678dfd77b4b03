/*
 * A popup for choosing a role that inflates its layout, wires two role tiles and a confirm button,
 * and keeps the current choice in selectedRole. Tapping a tile stores its role code and repaints
 * both tiles through updateRoleBackground, so the highlight always follows selectedRole. Confirm
 * turns the stored code into a role type string and hands it to the callback's two-argument
 * onConfirm, whose default methods pass it down a chain of hooks. The callback is optional, and
 * with none set, confirm does nothing.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draleno.module.loginmodule.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

/**
 * 邀请码弹框View
 */
public class InvitationCodePopupView extends BasePopupView {
    /**
     * Role codes kept in selectedRole; updateRoleBackground highlights a tile only for
     * ROLE_PARTNER or ROLE_LARGE_ENTERPRISE, so ROLE_RISK or ROLE_LAWYER leave both tiles
     * unselected.
     */
    private static final int ROLE_PARTNER = 4;
    private static final int ROLE_LARGE_ENTERPRISE = 3;
    private static final int ROLE_RISK = 1;
    private static final int ROLE_LAWYER = 2;

    /**
     * May stay null; confirmClick and cancelClick check it before every call.
     */
    public InvitationCodePopupView.InvitationCodeCallback invitationCallback;

    public View mainView;
    public View maskView;
    public View actionConfirmView;
    public TextView smallText1;
    public TextView smallText2;
    public TextView largeText1;
    public TextView largeText2;
    public LinearLayout smallEnterpriseLayout;
    public ImageView smallEnterpriseImage;
    public LinearLayout largeEnterpriseLayout;
    public ImageView largeEnterpriseImage;
    public ImageView checkIcon;
    /**
     * Starts as the partner role, so the small tile is highlighted at creation and a confirm with
     * no tap yields "personal".
     */
    public int selectedRole = ROLE_PARTNER;


    public InvitationCodePopupView(Context context) {
        this(context, null);
    }

    public InvitationCodePopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvitationCodePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's children part of this view, which
        // initView's findViewById lookups depend on, so initView must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_invitation_code_popup_view, this, true);
        initView();
    }

    private void initView() {
        smallText1 = (TextView) findViewById(R.id.small_text1);
        smallText2 = (TextView) findViewById(R.id.small_text2);
        largeText1 = (TextView) findViewById(R.id.large_text1);
        largeText2 = (TextView) findViewById(R.id.large_text2);
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);
        // Setting a click listener, even a null one, makes the panel clickable, so taps on it are
        // consumed there instead of reaching the views beneath.
        mainView.setOnClickListener(null);
        actionConfirmView = findViewById(R.id.action_confirm);
        // The listener fields are set by field initializers, which run before this constructor
        // body, so they are already non-null here.
        actionConfirmView.setOnClickListener(confirmClick);
        smallEnterpriseLayout = (LinearLayout) findViewById(R.id.small_enterprise_layout);
        smallEnterpriseImage = (ImageView) findViewById(R.id.small_enterprise_image);

        largeEnterpriseLayout = (LinearLayout) findViewById(R.id.large_enterprise_layout);
        largeEnterpriseImage = (ImageView) findViewById(R.id.large_enterprise_image);

        smallEnterpriseLayout.setOnClickListener(smallEnterpriseClick);
        largeEnterpriseLayout.setOnClickListener(largeEnterpriseClick);

        // During construction selectedRole still holds its initial ROLE_PARTNER, so this paints
        // the starting highlight.
        if (selectedRole == ROLE_PARTNER) {
            updateRoleBackground(selectedRole);
        }
    }

    /**
     * Each tile gets the selected or unselected drawable on every call; for example role 3 leaves
     * the small tile unselected and the large one selected, and role 1 leaves both unselected.
     */
    public final void updateRoleBackground(int role) {
        smallEnterpriseLayout.setBackgroundResource(role == ROLE_PARTNER
                ? R.drawable.bg_role_selected
                : R.drawable.bg_role_unselected);
        largeEnterpriseLayout.setBackgroundResource(role == ROLE_LARGE_ENTERPRISE
                ? R.drawable.bg_role_selected
                : R.drawable.bg_role_unselected);
    }

    @Override
    public int getAnimationDirection() {
        return 0;
    }

    public InvitationCodePopupView.InvitationCodeCallback getInvitationCallback() {
        return invitationCallback;
    }

    @Override
    public View getMainView() {
        return mainView;
    }

    @Override
    public View getMaskView() {
        return maskView;
    }

    @Override
    public int getPopViewId() {
        return R.id.login_err_tips_popup_view_id;
    }

    @Override
    public void render(Object obj) {
    }

    public void setInvitationCallback(InvitationCodeCallback invitationCallback) {
        this.invitationCallback = invitationCallback;
    }

    //小企业身份点击事件
    public View.OnClickListener smallEnterpriseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Store the role first, since updateRoleBackground and confirmClick both read it.
            selectedRole = ROLE_PARTNER;
            updateRoleBackground(selectedRole);
        }
    };


    //大企业身份点击事件
    public View.OnClickListener largeEnterpriseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedRole = ROLE_LARGE_ENTERPRISE;
            updateRoleBackground(selectedRole);
        }
    };


    public View.OnClickListener roleTwoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedRole = ROLE_LAWYER;
            updateRoleBackground(selectedRole);
        }
    };


    public View.OnClickListener roleOneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedRole = ROLE_RISK;
            updateRoleBackground(selectedRole);
        }
    };

    //确定按钮点击事件
    public View.OnClickListener confirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (invitationCallback != null) {
                // Only the partner code maps to "personal": selectedRole 4 gives "personal", while
                // 3, 1 or 2 all give "company". It is passed as roleType, with null as roleValue.
                String userId = (ROLE_PARTNER == selectedRole)
                        ? "personal"
                        : "company";
                invitationCallback.onConfirm(userId, null);
            }
        }
    };

    //取消按钮点击事件
    public View.OnClickListener cancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (invitationCallback != null) {
                invitationCallback.onCancel();
            }
        }
    };


    /**
     * Confirm runs onConfirm() and then onInvitationSubmit (by default onInvitationConfirmed)
     * with the two values; implement the ones needed.
     */
    public interface InvitationCodeCallback {
        /**
         * An implementation that overrides this two-argument method replaces the whole chain, so
         * onConfirm() and the submit hooks then run only if it calls them itself.
         */
        default void onConfirm(String roleType, String roleValue) {
            onConfirm();
            onInvitationSubmit(roleType, roleValue);
        }

        default void onConfirm() {
        }

        /**
         * Overriding this method instead keeps the no-argument onConfirm() call but stops
         * onInvitationConfirmed unless the override calls it.
         */
        default void onInvitationSubmit(String roleType, String roleValue) {
            onInvitationConfirmed(roleType, roleValue);
        }

        default void onInvitationConfirmed(String roleType, String roleValue) {
        }

        default void onServiceClick() {
        }

        default void onCancel() {
        }
    }
}
