/*
 * Inflates a fixed layout into this popup and wires two views from it: a container that holds the
 * caller's content, and a mask that cancels the popup when clicked. A mask click runs the optional
 * CancelCallback first, then close() from BasePopupView. render ignores its data, so content only
 * arrives through either setContentView overload.
 */
package com.draleno.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draleno.module.common.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

public class PopupDialog extends BasePopupView {
    ViewGroup mainView;

    View maskView;

    CancelCallback cancelCallback;


    public PopupDialog(Context context) {
        this(context,null);
    }

    public PopupDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must happen before initView, because the ids it looks up only exist once the
        // layout is attached to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_content_popup_base_view, this, true);
        initView();
    }

    private void initView() {
        mainView = (ViewGroup) (findViewById(R.id.main_layout));
        maskView = findViewById(R.id.mask_view);
        findViewById(R.id.mask_view)
                .setOnClickListener(onMaskClick);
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

    public BasePopupView setContentView(View view) {
        // Each call appends to mainView without removing earlier content, and returns this so
        // calls can be chained.
        mainView.addView(view);
        return this;
    }

    public BasePopupView setContentView(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, mainView, true);
        return this;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Instance field initializers run as soon as the super constructor returns, so this listener
     * is already assigned when initView attaches it.
     */
    View.OnClickListener onMaskClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The callback is optional; with none set, a mask click just closes the popup.
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            close();
        }
    };

    public interface CancelCallback {
        void onCancel();
    }
}
