/*
 * A popup that runs a slide captcha, with a block code input alongside it, and reports the user's
 * answer through VerifyCallback. The host calls setCallback and then showCaptcha or render.
 * initImage decodes the background, waits for swipeCaptchaView to get a size if needed, and
 * loadImage has Glide scale it to that size before setting the slider piece. Dragging the SeekBar
 * moves the piece and records lastProgress; releasing it calls checkSwipe, and a finished swipe
 * sends an answer derived from lastProgress. messageMode is stored on every show and is echoed
 * back with each onVerify and onRefresh.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login.CodedLabel;

import com.bumptech.glide.Glide;
import com.draleno.module.common.ApplicationManager;
import com.draleno.module.loginmodule.R;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

import com.lanrovex.mobile.belbeza.utils.BitmapUtils;

/**
 * 摸索验证码View
 *
 */

public class PhotoVerifyPopupView extends BasePopupView {
    public BlockEditView blockEditView;
    public ImageView photoImageView;
    public ImageView closeImageView;
    public ImageView refreshImageView;
    public RelativeLayout parentView;
    public View maskView;
    public View mainView;
    /**
     * Scene code set by showCaptcha or render and passed back unchanged in every callback, so the
     * host can tell which flow an answer or refresh belongs to.
     */
    public int messageMode;
    public VerifyCallback callback;
    public RxSwipeCaptcha swipeCaptchaView;
    public LinearLayout failureLayout;
    public LinearLayout successLayout;
    public SeekBar dragBar;
    public TextView tipsText;
    /**
     * Latest SeekBar progress, kept so onSwipeFinished can build the answer from where the drag
     * stopped.
     */
    public int lastProgress;

    public OnClickListener closeClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            PhotoVerifyPopupView.this.close();
        }
    };
    public OnClickListener refreshClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Until setCallback has been called, refresh taps do nothing.
            if (callback != null) {
                callback.onRefresh(messageMode);
            }
        }
    };

    /**
     * onVerify carries the typed block code or the computed swipe value as a string; onRefresh
     * asks the host to fetch new images for the given mode.
     */
    public interface VerifyCallback {
        void onVerify(int messageMode, String code);

        void onRefresh(int messageMode);
    }

    public PhotoVerifyPopupView(Context context) {
        this(context, null);
    }

    public PhotoVerifyPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoVerifyPopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated and attached before initView, because every findViewById
        // there looks in this inflated tree.
        LayoutInflater.from(context).inflate(R.layout.view_photo_verify_popup_view, this, true);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        parentView = (RelativeLayout) findViewById(R.id.parentView);
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);
        // Registering even a null listener makes the panel clickable, so taps on it are consumed
        // there and do not reach the views behind it.
        mainView.setOnClickListener(null);
        tipsText = findViewById(R.id.tv_tips);
        blockEditView = (BlockEditView) findViewById(R.id.photo_verify_blockEditView);
        photoImageView = (ImageView) findViewById(R.id.photo_verify_view);
        // The captcha photo, the photo_verify_refresh view and img_refresh all share one listener,
        // so any of them asks the host for a new captcha.
        photoImageView.setOnClickListener(refreshClickListener);
        findViewById(R.id.photo_verify_refresh).setOnClickListener(refreshClickListener);
        closeImageView = (ImageView) findViewById(R.id.img_close);
        closeImageView.setOnClickListener(closeClickListener);
        refreshImageView = (ImageView) findViewById(R.id.img_refresh);
        refreshImageView.setOnClickListener(refreshClickListener);
        findViewById(R.id.btn_login_back).setOnClickListener(closeClickListener);
        blockEditView.setBlockEditCallback(new BlockEditView.BlockEditCallback() {
            @Override
            public void onInputComplete(String code) {
                if (callback != null) {
                    callback.onVerify(messageMode, code);
                }
            }
        });
        // An empty listener makes the root clickable, so touches that miss the panel are swallowed
        // and do not reach whatever lies beneath the popup.
        parentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件
            }
        });
        successLayout =  findViewById(R.id.llayout_success);
        failureLayout = findViewById(R.id.llayout_failure);
        dragBar = findViewById(R.id.dragBar);
        swipeCaptchaView = findViewById(R.id.swipeCaptchaView);
        swipeCaptchaView.setOnSwipeListener(new RxSwipeCaptcha.OnSwipeListener() {
            @Override
            public void onSwipeFinished(RxSwipeCaptcha rxSwipeCaptcha, float swipeRate) {
                // The bar stays locked after a finished swipe until showCaptcha or render enables
                // it again, so one drag yields one answer.
                dragBar.setEnabled(false);
                if (callback != null) {
                    // The answer is progress divided by the captcha's rate, truncated to int. For
                    // example, lastProgress 120 with swipeRate 0.4 gives 300, which is sent as
                    // "300".
                    int value = (int) (lastProgress / swipeRate);
                    callback.onVerify(messageMode, value + "");
                }
            }

            @Override
            public void onSwipeFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                // On a failed swipe the captcha is reset and the bar goes back to 0, which fires
                // onProgressChanged again and shows the tip text.
                rxSwipeCaptcha.resetCaptcha();
                dragBar.setProgress(0);
            }
        });
        dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change moves the captcha piece and is recorded. The tip is shown
                // only while the bar sits exactly at 0.
                swipeCaptchaView.setCurrentSwipeValue(progress);
                lastProgress = progress;
                if (progress == 0) {
                    tipsText.setVisibility(VISIBLE);
                } else {
                    tipsText.setVisibility(GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is read from the captcha at the start of every drag rather
                // than once at setup, so the bar's range matches the captcha's current maximum.
                dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar asks the captcha to judge the swipe at its current value.
                swipeCaptchaView.checkSwipe();
            }
        });
    }

    @Override
    public void afterFinishIn() {
        super.afterFinishIn();
    }

    @Override
    public int getPopViewId() {
        return R.id.login_photo_verify_popup_view_id;
    }

    @Override
    public int getAnimationDirection() {
        return 0;
    }

    @Override
    public View getMainView() {
        return mainView;
    }

    @Override
    public View getMaskView() {
        return maskView;
    }

    public int getMessageMode() {
        return messageMode;
    }

    /**
     * The success and failure layouts are toggled as a pair, so at most one of them is visible.
     */
    public void showSuccess(){
        successLayout.setVisibility(VISIBLE);
        failureLayout.setVisibility(GONE);
    }

    /**
     * Shows the captcha as being reloaded: result hidden, slider back at 0 and locked until the new
     * images come in (showCaptcha or render unlock it).
     */
    public void startRefresh() {
        // Clears both results and locks the slider before new images arrive.
        successLayout.setVisibility(GONE);
        failureLayout.setVisibility(GONE);
        dragBar.setProgress(0);
        dragBar.setEnabled(false);
        swipeCaptchaView.resetCaptcha();
    }

    public void showFailure() {
        successLayout.setVisibility(GONE);
        failureLayout.setVisibility(VISIBLE);
    }

    public void resetBlockEdit(){
        blockEditView.clearText();
    }

    /**
     * If either string is empty, the method returns silently and the old images stay. Image
     * loading is deferred until the captcha view has a non-zero size.
     */
    public final void initImage(String patternImage, String blockImg) {
        // 空检查
        if (TextUtils.isEmpty(blockImg) || TextUtils.isEmpty(patternImage)) {
            return;
        }

        // 解码背景Bitmap
        Bitmap backgroundBitmap = BitmapUtils.decodeBitmap(patternImage);
        // A background that cannot be decoded is logged, and the slider image is never set.
        if (backgroundBitmap == null) {
            Log.e("initImageDrawable", "Bitmap is null");
            return;
        }

        // 检查 rxSwipeCaptcha 的尺寸是否有效
        if (swipeCaptchaView.getWidth() > 0 && swipeCaptchaView.getHeight() > 0) {
            // 加载图片到 rxSwipeCaptcha
            loadImage(backgroundBitmap, blockImg);
        } else {
            // 如果尺寸无效，等待布局完成后再加载图片
            swipeCaptchaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 确保只执行一次
                    swipeCaptchaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // 检查 rxSwipeCaptcha 的尺寸是否有效
                    if (swipeCaptchaView.getWidth() > 0 && swipeCaptchaView.getHeight() > 0) {
                        // 加载图片到 rxSwipeCaptcha
                        loadImage(backgroundBitmap, blockImg);
                    } else {
                        Log.e("initImageDrawable", "rxSwipeCaptcha size is still 0, image loading failed");
                    }
                }
            });
        }
    }

    /**
     * Glide is given the application context, so the request is not bound to an activity's
     * lifecycle. override scales the bitmap to the view's current pixel size.
     */
    public final void loadImage(Bitmap backgroundBitmap, String blockImg) {
        // 获取控件的目标宽高
        int width = swipeCaptchaView.getWidth();
        int height = swipeCaptchaView.getHeight();

        // 检查目标尺寸是否有效
        if (width <= 0 || height <= 0) {
            Log.e("loadImage", "Target size is invalid, skipping image load");
            return;
        }

        // 使用 Glide 异步加载图片
        Glide.with(ApplicationManager.getApplicationContext())
                .load(backgroundBitmap)
                .override(width, height) // 设置目标尺寸，减少内存占用
                .into(new com.bumptech.glide.request.target.CustomViewTarget<RxSwipeCaptcha, Drawable>(swipeCaptchaView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // 图片加载完成后，设置到 rxSwipeCaptcha
                        swipeCaptchaView.setImageDrawable(resource);
                        // 设置滑块图片
                        swipeCaptchaView.setSlideImage(blockImg);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the slider image is not set either. The error is only logged.
                        Log.e("loadImage", "Image load failed");
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {
                        // 资源被清除时的回调（可选）
                    }
                });
    }

    /**
     * Does the same as tapping a refresh control, so host code can trigger a reload in the same
     * way.
     */
    public void requestRefresh() {
        if (callback != null) {
            callback.onRefresh(messageMode);
        }
    }

    public void setCallback(VerifyCallback callback) {
        this.callback = callback;
    }

    /**
     * 摸索验证
     *
     * @param mode               验证码使用的场景
     * @param slideImageResponse 滑块图片数据
     */
    public void showCaptcha(int mode, SlideImageEntry slideImageResponse) {
        // Resets the result views and slider and re-enables the bar that onSwipeFinished or
        // startRefresh locked. A null entry skips image loading and keeps the previous images.
        messageMode = mode;
        dragBar.setEnabled(true);
        successLayout.setVisibility(GONE);
        failureLayout.setVisibility(GONE);
        dragBar.setProgress(0);
        // SeekBar.setProgress does not notify the listener when the value is already 0, so the
        // captcha piece is reset directly as well.
        swipeCaptchaView.setCurrentSwipeValue(0);

        if (slideImageResponse != null) {
            initImage(slideImageResponse.getBackgroundImage(), slideImageResponse.getSlideImage());
        }
    }

    @Override
    public void render(Object data) {
        // The block input is cleared for any data. Only CodedLabel data goes on: its code becomes
        // messageMode, its name is used as the background image and its label as the slider image.
        blockEditView.clearText();
        if (data instanceof CodedLabel) {
            CodedLabel labelInfo = (CodedLabel) data;
            messageMode = labelInfo.getCode();
            dragBar.setEnabled(true);
            successLayout.setVisibility(GONE);
            failureLayout.setVisibility(GONE);
            dragBar.setProgress(0);
            initImage(labelInfo.getName(), labelInfo.getLabel());
        }
    }
}
