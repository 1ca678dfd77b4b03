/*
 * Builds a white title bar in code: a left group with a back image and a hidden close image, a
 * centred single-line title, and on the right a text and an image stacked at the same edge. The
 * constructor wires the click handlers once, and they forward to whichever left or right listener
 * is stored at click time, so listeners can be set or replaced later and a click with no listener
 * does nothing. setRightText and setRightImg each hide the other right view when they show their
 * own. Height is forced to 48dp unless the layout sets an exact height.
 */
package com.draleno.module.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The bar over every titled screen: a back image on the left (with an optional close image beside
 * it), the title in the middle, and a text or an image on the right. Clicking the left image or
 * the right text/image calls the matching listener.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Called with the clicked view when the left image is clicked.
     */
    public interface OnTitleBarLeftClickedListener {
        void onLeftClicked(View v);
    }

    public interface OnLeftClickListener extends OnTitleBarLeftClickedListener {
    }

    /**
     * Called with the clicked view when the right text or image is clicked. Implement one of
     * onRightClicked, onTitleBarRightClicked or onClick.
     */
    public interface OnTitleBarRightClickedListener {
        /**
         * The bar calls only onRightClicked. By default that passes on to onTitleBarRightClicked,
         * which passes on to onClick, which does nothing. So overriding any one of the three
         * receives the click, and overriding an earlier one skips the later ones.
         */
        default void onRightClicked(View v) {
            onTitleBarRightClicked(v);
        }

        default void onTitleBarRightClicked(View v) {
            onClick(v);
        }

        /**
         * This is empty, so a listener that overrides none of the three ignores clicks.
         */
        default void onClick(View v) {
        }
    }

    public interface TitleBarRightClickListener extends OnTitleBarRightClickedListener {
    }

    private final TextView titleView;
    private final ImageView leftImageView;
    private final ImageView closeImageView;
    private final TextView rightTextView;
    private final ImageView rightImageView;

    /**
     * These are read when a click happens, not when the handlers are installed; null turns the
     * click into a no-op.
     */
    private OnTitleBarLeftClickedListener leftListener;
    private OnTitleBarRightClickedListener rightListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // This gives 12dp of horizontal padding, rounded to the nearest pixel by dp: at density
        // 1.33125, 12 × 1.33125 = 15.975, and adding 0.5 then truncating gives 16.
        int pad = dp(12);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftImageView = new ImageView(context);
        leftImageView.setPadding(pad, 0, pad, 0);
        leftImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        left.addView(leftImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        closeImageView = new ImageView(context);
        closeImageView.setPadding(0, 0, pad, 0);
        // The close image stays GONE with a platform drawable. The bar never shows it or gives it
        // a click handler, so only code using getCloseImageView can.
        closeImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeImageView.setVisibility(GONE);
        left.addView(closeImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(left, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // This caps the title at half the screen width, e.g. 540px on a 1080px-wide screen, so a
        // long title ends in an ellipsis rather than running under the side views.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setPadding(pad, 0, pad, 0);
        rightTextView.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The text and the image share the parent's right edge and would overlap; the image is
        // added later, so it would draw on top if both were visible.
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView, rightTextParams);

        rightImageView = new ImageView(context);
        rightImageView.setPadding(pad, 0, pad, 0);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImageView.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImageView, rightImageParams);

        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onLeftClicked(v);
                }
            }
        });
        // One handler serves both right views, so either one delivers onRightClicked with the view
        // actually clicked.
        OnClickListener right = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onRightClicked(v);
                }
            }
        };
        rightTextView.setOnClickListener(right);
        rightImageView.setOnClickListener(right);
    }

    /** A bar 48dp high unless its layout fixes the height: wrapped, a centred child would stretch it over the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the layout is kept, while AT_MOST or UNSPECIFIED become exactly
        // 48dp, e.g. 144px at density 3.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * colorType 1: color is a colour resource id; otherwise it is the colour value itself.
     */
    private int resolveColor(int color, int colorType) {
        // With colorType 1 the value is looked up as a colour resource for this context; any other
        // type uses it directly as an ARGB int, e.g. 0xFFFF0000 for red.
        return colorType == 1 ? ContextCompat.getColor(getContext(), color) : color;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftImg(int resId) {
        leftImageView.setImageResource(resId);
    }

    /**
     * Shows the text on the right (in place of the right image); an empty text hides it.
     */
    public void setRightText(String text) {
        // Null or empty text hides the text view but does not bring back the right image; only
        // non-empty text hides the image.
        rightTextView.setText(text);
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            rightImageView.setVisibility(GONE);
        }
    }

    public void setRightTextColor(int color, int colorType) {
        rightTextView.setTextColor(resolveColor(color, colorType));
    }

    public void setRightTextSize(float sp) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Shows the image on the right (in place of the right text).
     */
    public void setRightImg(int resId) {
        // This always shows the image and hides the text, even if text was set; a later
        // setRightText with non-empty text swaps them back.
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        rightTextView.setVisibility(GONE);
    }

    public void setTitleBarColor(int color, int colorType) {
        setBackgroundColor(resolveColor(color, colorType));
    }

    public void setOnTitleBarLeftClickedListener(OnTitleBarLeftClickedListener listener) {
        // This replaces any earlier listener. The bar has no default back action, so null leaves
        // the back image inert.
        leftListener = listener;
    }

    public void setOnTitleBarRightClickedListener(OnTitleBarRightClickedListener listener) {
        rightListener = listener;
    }

    /**
     * Wraps a plain view click listener so the bar's onRightClicked call reaches its onClick with
     * the clicked view, and null clears the right listener. A bare null literal is ambiguous
     * between the two overloads, so it needs a cast.
     */
    public void setOnTitleBarRightClickedListener(final OnClickListener listener) {
        rightListener = listener == null ? null : new OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View v) {
                listener.onClick(v);
            }
        };
    }

    /**
     * These getters expose the child views for direct changes, which bypass the setters'
     * visibility swapping.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getCloseImageView() {
        return closeImageView;
    }
}
