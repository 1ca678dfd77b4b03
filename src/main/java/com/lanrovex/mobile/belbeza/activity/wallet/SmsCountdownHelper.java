package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

/**
 * Main-thread handler kept by Setmobilepaymentpassword for its code button and voice-code row;
 * the screen drops its pending messages when it is destroyed.
 */
public class SmsCountdownHelper extends Handler {

    private final Button codeButton;
    private final View voiceCodeView;

    public SmsCountdownHelper(Button codeButton, View voiceCodeView) {
        super(Looper.getMainLooper());
        this.codeButton = codeButton;
        this.voiceCodeView = voiceCodeView;
    }
}
