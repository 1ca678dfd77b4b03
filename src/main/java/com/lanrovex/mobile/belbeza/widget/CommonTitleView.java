/*
 * A title bar view that inflates its own layout into itself and reads the title text, size and
 * colour from XML attributes. Click handlers are wired once in initViews and forward to listener
 * fields that are filled later through the setters. The search icon, the selected icon and the
 * right text are made visible by their setters, while the back icon either calls the given
 * callback or finishes the hosting activity.
 */
package com.lanrovex.mobile.belbeza.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

public class CommonTitleView extends RelativeLayout {
    public TextView titleView;
    public TextView rightTextView;
    public ImageView selectedIcon;
    public ImageView searchIcon;
    public ImageView backIcon;
    public OnBackPressedCallBack backPressedCallBack;
    public OnRightTextClickListener rightTextClickListener;
    public OnSelectedClickListener selectedClickListener;
    public OnSearchClickListener searchClickListener;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true adds the layout's views directly under this RelativeLayout, and
        // initViews has to run after it so findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this, true);
        initViews();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        // 3: 标题文字, 2: 标题字号, 4: 标题颜色
        setTitle(array.getString(3));
        // A size of 0, the default when the attribute is absent, keeps the layout's text size; any
        // other value goes to setTextSize, which reads it as sp.
        int size = array.getInt(2, 0);
        if (0 != size) {
            setTitleSize(size);
        }
        // 0xffffffff is both the default here and the value setTitleTextColor skips, so a missing
        // attribute leaves the layout's colour; an attribute set to opaque white is skipped the
        // same way.
        setTitleTextColor(array.getInteger(4, 0xffffffff));
        array.recycle();
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        rightTextView = findViewById(R.id.tv_right);
        backIcon = findViewById(R.id.iv_back);
        selectedIcon = findViewById(R.id.iv_selected);
        searchIcon = findViewById(R.id.iv_search);

        // The handlers look up their listener fields at click time, so the setters can run any
        // time after construction.
        backIcon.setOnClickListener(backClickListener);
        rightTextView.setOnClickListener(this::onRightTextClick);
        selectedIcon.setOnClickListener(this::onSelectedClick);
        searchIcon.setOnClickListener(this::onSearchClick);
    }

    public final void onRightTextClick(View view) {
        // Does nothing if the right text is tapped before setRightTextClickListener is called;
        // setRightText makes it visible without a listener.
        if (null != rightTextClickListener) {
            rightTextClickListener.onClick();
        }
    }

    public final void onSelectedClick(View view) {
        // Reached through selectedIcon taps; setOnSelectedClickListener stores the listener and
        // makes the icon visible in the same call.
        selectedClickListener.onClick();
    }

    public final void onSearchClick(View view) {
        searchClickListener.onClick();
    }

    /**
     * Without a callback, the back icon finishes the activity hosting the view. If the view's
     * context is a wrapper, such as a theme wrapper around the activity, the loop unwraps base
     * contexts until it reaches an activity or a context that is not a wrapper; if no activity is
     * found, the tap does nothing.
     */
    public final OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != backPressedCallBack) {
                backPressedCallBack.onBackPressed();
            } else {
                Context context = v.getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                } else if (context instanceof ContextWrapper) {
                    Context base = ((ContextWrapper) context).getBaseContext();
                    while (!(base instanceof Activity) && base instanceof ContextWrapper) {
                        base = ((ContextWrapper) base).getBaseContext();
                    }
                    if (base instanceof Activity) {
                        ((Activity) base).finish();
                    }
                }
            }
        }
    };

    /**
     * A callback set here replaces the default finishing of the activity entirely.
     */
    public void setOnBackPressedCallBack(OnBackPressedCallBack backCallBack) {
        this.backPressedCallBack = backCallBack;
    }

    public void setOnSearchClickListener(OnSearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
        searchIcon.setVisibility(VISIBLE);
    }

    public void setOnSelectedClickListener(OnSelectedClickListener selectedClickListener) {
        this.selectedClickListener = selectedClickListener;
        selectedIcon.setVisibility(VISIBLE);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
    }

    public void setRightTextClickListener(OnRightTextClickListener rightTextClickListener) {
        this.rightTextClickListener = rightTextClickListener;
    }

    public void setTitle(String titleName) {
        titleView.setText(titleName);
    }

    public void setTitleSize(int titleNameSize) {
        titleView.setTextSize(titleNameSize);
    }

    public void setTitleTextColor(int titleTextColor) {
        if (0xffffffff != titleTextColor) {
            titleView.setTextColor(titleTextColor);
        }
    }

    public interface OnBackPressedCallBack {
        void onBackPressed();
    }

    public interface OnRightTextClickListener {
        void onClick();
    }

    public interface OnSelectedClickListener {
        void onClick();
    }

    public interface OnSearchClickListener {
        void onClick();
    }
}
