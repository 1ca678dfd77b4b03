/*
 * Loading indicator that steps through the frames of an AnimationDrawable by hand with a Handler
 * loop instead of the drawable's own animation. start and stop flip isRunning and post a START or
 * STOP message; START selects the next frame and reposts itself every ANIMATION_DURATION ms, while
 * STOP hides the view and clears pending messages. Detaching pauses the loop and attaching resumes
 * it when isRunning is set.
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.draleno.module.transferview.R;
import com.draleno.module.transferview.ui.view.base.BaseDrawable;

public class SuperManProgressDrawable extends ImageView implements BaseDrawable {

    public static final String TAG = "SuperManDrawable";

    private AnimationDrawable animationDrawable;
    private boolean isRunning;
    /**
     * Index of the frame last selected; also returned by getProgress.
     */
    private int curFrame;
    private int totalFrameCount;
    private final int ANIMATION_START = 0;
    private final int ANIMATION_STOP = 1;
    /**
     * Delay between frames in ms; 50 ms gives 20 frames per second.
     */
    private final int ANIMATION_DURATION = 50;

    public SuperManProgressDrawable(Context context) {
        this(context, null);
    }

    public SuperManProgressDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperManProgressDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop that detaching removed; clearing first keeps a single START message in
        // the queue so frames don't advance twice as fast.
        if (isRunning) {
            handler.removeMessages(ANIMATION_START);
            handler.sendEmptyMessage(ANIMATION_START);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while off screen without touching isRunning, so reattaching resumes it.
        handler.removeMessages(ANIMATION_START);
        super.onDetachedFromWindow();
    }

    @Override
    public float getProgress() {
        return curFrame;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The frames are loaded only here, so the view has to be inflated from XML before start is
        // called.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_frame_super_man);
        totalFrameCount = animationDrawable.getNumberOfFrames();
        setImageDrawable(animationDrawable);
    }

    @Override
    public void setProgress(float f) {
        // The argument is ignored; any progress update just starts the loop.
        start();
    }

    @Override
    public void start() {
        new StringBuilder().append("start isRunning ").append(isRunning);
        if(!isRunning) {
            isRunning = true;
            setVisibility(VISIBLE);
            // A pending STOP is dropped so it cannot hide the view right after a restart.
            handler.removeMessages(ANIMATION_STOP);
            handler.removeMessages(ANIMATION_START);
            handler.sendEmptyMessage(ANIMATION_START);
        }
    }

    @Override
    public void stop() {
        if(isRunning) {
            new StringBuilder().append("stop isRunning ").append(isRunning);
            isRunning = false;
            handler.removeMessages(ANIMATION_STOP);
            handler.sendEmptyMessage(ANIMATION_STOP);
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that constructs the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ANIMATION_START:
                    setVisibility(VISIBLE);
                    // Wraps around: with 10 frames, frame 9 is followed by frame 0.
                    if (curFrame == totalFrameCount - 1) {
                        curFrame = 0;
                    } else {
                        curFrame++;
                    }
                    animationDrawable.selectDrawable(curFrame);
                    handler.removeMessages(ANIMATION_START);
                    handler.sendEmptyMessageDelayed(ANIMATION_START, ANIMATION_DURATION);
                    break;

                case ANIMATION_STOP:
                    setVisibility(GONE);
                    animationDrawable.selectDrawable(curFrame);
                    handler.removeMessages(ANIMATION_START);
                    handler.removeMessages(ANIMATION_STOP);
                    break;
            }
        }
    };
}
