/*
 * Title bar widget that inflates a fixed layout into itself and styles it from XML attributes: a
 * back label, a centre title, a right-hand text or image, and a divider. The constructor reads
 * each attribute and hands it to a setter. Most setters treat -1, null or empty text as unset and
 * keep the layout's own value. A click on the back label goes to an OnBackPressedCallBack when one
 * is set, and otherwise to the hosting Activity's back handling. A click on the right text or the
 * right image goes to the same RightTextClickCallBack.
 */
package com.draleno.module.transferview.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draleno.module.transferview.R;
import com.draleno.module.transferview.ui.utils.DensityUtil;

public class TopTitleView extends RelativeLayout {
    private View containerView;
    private TextView titleView;
    private TextView rightTextView;
    private View dividerView;
    private TextView backButton;
    /**
     * Optional; while it is null, back clicks fall through to the Activity.
     */
    private OnBackPressedCallBack onBackPressedCallBack;
    private ImageView rightImageView;
    /**
     * Optional; while it is null, clicks on the right text and image do nothing.
     */
    private RightTextClickCallBack rightTextClick;

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTitleView);

        // Inflating with attachToRoot true adds the layout's views as children of this view, so
        // initView can find them; initView must therefore run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_top_title_bar, this, true);

        initView();

        setViewBackground(typedArray.getInteger(R.styleable.TopTitleView_background_color, -1));

        // The back label stays visible unless enableBack is set to false.
        disableBack(typedArray.getBoolean(R.styleable.TopTitleView_enableBack, true));
        // There is no unset check here: the attribute string, or null when it is absent, is always
        // written to the back label.
        setBackButtonName(typedArray.getString(R.styleable.TopTitleView_backButtonName));
        setBackButtonColor(typedArray.getInteger(R.styleable.TopTitleView_backButtonColor, -1));
        // getDimensionPixelSize converts dp or sp values to whole pixels and returns -1 when the
        // attribute is absent; the size setters apply that number as pixels.
        setBackButtonSize(typedArray.getDimensionPixelSize(R.styleable.TopTitleView_backButtonSize, -1));
        setBackButtonBackground(typedArray.getDrawable(R.styleable.TopTitleView_backButtonDrawable));

        setTitle(typedArray.getString(R.styleable.TopTitleView_titleName));
        // Like the other colour setters, an unset titleColor leaves the layout's colour in place.
        setTitleColor(typedArray.getInteger(R.styleable.TopTitleView_titleColor, -1));
        setTitleSize(typedArray.getDimensionPixelSize(R.styleable.TopTitleView_titleSize, -1));

        setRightText(typedArray.getString(R.styleable.TopTitleView_rightText));
        setRightTextColor(typedArray.getInteger(R.styleable.TopTitleView_rightTextColor, -1));
        setRightTextSize(typedArray.getDimensionPixelSize(R.styleable.TopTitleView_rightTextSize, -1));
        // getResourceId returns -1 when rightImg is absent, and setRightImage skips that value.
        setRightImage(typedArray.getResourceId(R.styleable.TopTitleView_rightImg, -1));
        setDividerColor(typedArray.getInteger(R.styleable.TopTitleView_divider_color, -1));
        // This runs after setRightImage, so when either rightDrawableLeft or rightDrawableRight is
        // given, the right image is hidden again even if rightImg was set, and the drawables are
        // drawn on the right text instead.
        setRightTextAndImg(typedArray.getDrawable(R.styleable.TopTitleView_rightDrawableLeft),
                typedArray.getDrawable(R.styleable.TopTitleView_rightDrawableRight),
                typedArray.getDimensionPixelSize(R.styleable.TopTitleView_rightDrawablePadding, 0));
        // Every attribute has been read by this point; the array must not be touched after
        // recycle.
        typedArray.recycle();
    }

    /**
     * The listener fields are already assigned when this runs, because instance field initializers
     * run right after the super constructor, before the rest of the constructor body.
     */
    private void initView() {
        containerView = findViewById(R.id.view_container);
        titleView = findViewById(R.id.view_title_text);
        rightTextView = findViewById(R.id.view_right_text);
        // The text and the image share one listener, so both report to the same callback.
        rightTextView.setOnClickListener(onRightTextClickListener);
        rightImageView = findViewById(R.id.view_right_img);
        rightImageView.setOnClickListener(onRightTextClickListener);
        dividerView = findViewById(R.id.title_view_divider);
        backButton = findViewById(R.id.view_title_back_text);
        backButton.setOnClickListener(onBackClickListener);
    }

    public void setOnBackPressedCallBack(OnBackPressedCallBack onBackPressedCallBack) {
        this.onBackPressedCallBack = onBackPressedCallBack;
    }

    private OnClickListener onBackClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A registered callback replaces the Activity's back handling entirely; it does not
            // run in addition to it.
            if (onBackPressedCallBack != null) {
                onBackPressedCallBack.onBackPressedTitle();
            } else {
                Context context = v.getContext();
                // Views inflated with a ContextWrapper are unwrapped until the Activity is found;
                // without one nothing happens.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        }
    };

    private OnClickListener onRightTextClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (rightTextClick != null) {
                rightTextClick.onBackPressedRight();
            }
        }
    };

    /**
     * size is in pixels and is applied to the text as a pixel size.
     */
    public void setRawTextSize(TextView textView, float size) {
        // getDimensionPixelSize has already scaled the attribute, so the size is passed as pixels;
        // passing it as sp would scale it a second time. For example, 16sp at a scale of 2 arrives
        // as 32 and is drawn at 32 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public interface OnBackPressedCallBack {
        void onBackPressedTitle();
    }

    public interface RightTextClickCallBack {
        void onBackPressedRight();
    }

    public void setOnRightTextClick(RightTextClickCallBack rightTextClick) {
        this.rightTextClick = rightTextClick;
    }

    /**
     * -1 is the absent marker from the constructor's getInteger call; only other values recolour
     * the container.
     */
    private void setViewBackground(int i) {
        if (-1 != i) {
            containerView.setBackgroundColor(i);
        }
    }

    private void setTitleColor(int color) {
        if (-1 != color) {
            titleView.setTextColor(color);
        }
    }

    /**
     * size arrives as an int pixel count widened to float, so the comparison with -1 is exact.
     */
    private void setTitleSize(float size) {
        if (-1 != size) {
            setRawTextSize(titleView, size);
        }
    }

    private void setRightTextColor(int color) {
        if (-1 != color) {
            rightTextView.setTextColor(color);
        }
    }

    private void setRightTextSize(float size) {
        if (-1 != size) {
            setRawTextSize(rightTextView, size);
        }
    }

    /**
     * Returns early when both drawables are null. Otherwise it hides the image view and draws the
     * drawables at their intrinsic sizes to the left and right of the right text, padding pixels
     * away from it. The right text's own visibility is not changed here, so setRightText is still
     * needed to show it.
     */
    private void setRightTextAndImg(Drawable left, Drawable right, int padding) {
        if (left == null && right == null) {
            return;
        }
        rightImageView.setVisibility(GONE);
        rightTextView.setCompoundDrawablePadding(padding);
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    private void setBackButtonName(String name) {
        backButton.setText(name);
    }

    private void setBackButtonColor(int color) {
        if (-1 != color) {
            backButton.setTextColor(color);
        }
    }

    private void setBackButtonSize(float size) {
        if (-1 != size) {
            setRawTextSize(backButton, size);
        }
    }

    /**
     * true shows the back label; false hides it as GONE, so it takes no space in the layout.
     * Callers can switch this after inflation.
     */
    public void disableBack(Boolean b) {
        backButton.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Null or empty text keeps the current title, so this method cannot clear it.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Non-empty text makes the right text visible. Null or empty text leaves both its text and its
     * visibility as they were, so this method never hides it.
     */
    public void setRightText(String right) {
        if (!TextUtils.isEmpty(right)) {
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(right);
        }
    }

    /**
     * Shows the image for a drawable resource id and skips -1.
     */
    public void setRightImage(int resId) {
        if (-1 != resId) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setImageResource(resId);
        }
    }

    private void setDividerColor(int color) {
        if (-1 != color) {
            dividerView.setBackgroundColor(color);
        }
    }

    /**
     * Puts the drawable at the left of the back label's text at its intrinsic size and replaces
     * any compound drawables the label had; null leaves them in place.
     */
    private void setBackButtonBackground(Drawable resId) {
        if (resId != null) {
            backButton.setCompoundDrawablesWithIntrinsicBounds(resId, null, null, null);
        }
    }
}
