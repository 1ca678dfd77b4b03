/*
 * A popup that shows a single line of tip text and closes itself after a delay. The constructor
 * inflates the layout and looks up the mask, main and text views, which the base class gets
 * through the getters. Each render call sets the text and restarts the timer on a handler that
 * calls close when it fires.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.draleno.module.loginmodule.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

/**
 * @description: 弹窗提示
 */
public class TipsPopupView extends BasePopupView {
    public View maskView;
    public View mainView;
    public TextView tipsContent;

    /**
     * The delay in milliseconds, 2000 by default. It is read on each render, so changing it before
     * a render changes how long that tip stays up.
     */
    public int delayMillis = 2 * 1000;

    /**
     * Uses the looper of the thread that constructs the view. Message 0, posted by render, closes
     * the popup whatever its content.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            close();
        }
    };

    public TipsPopupView(Context context) {
        this(context, null);
    }

    public TipsPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_err_tips_popup_view, this, true);
        initView();
    }

    private void initView() {
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);
        tipsContent = findViewById(R.id.tips_content);
    }

    @Override
    public int getPopViewId() {
        return R.id.login_err_tips_popup_view_id;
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
    public int getAnimationDirection() {
        return 0;
    }

    @Override
    public void render(Object data) {
        // A null argument keeps the previous text on screen but still restarts the close timer.
        if (null != data) {
            tipsContent.setText(String.valueOf(data));
        }
        // An earlier pending message is cleared first, so each tip stays up for the full delay.
        dismissHandler.removeMessages(0);
        dismissHandler.sendEmptyMessageDelayed(0, delayMillis);
    }
}
