/*
 * Placeholder panel for empty data or a network error, built from one inflated layout holding an
 * image, title, subtitle and action button. The constructor reads two parallel sets of XML
 * attributes into two ErrorViewConfig objects; setStatus picks one and updateView pushes each
 * field into the child views. below attaches the panel to the activity's content frame so it
 * covers the screen under a given view.
 */
package com.draleno.module.transferview.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draleno.module.transferview.R;
import com.draleno.module.transferview.ui.model.entity.ErrorViewConfig;

public class TFErrorView extends RelativeLayout {

    /**
     * Status codes accepted by setStatus; any other value is ignored.
     */
    private static final int STATUS_NORMAL = 0;//正常状态
    private static final int STATUS_DATE_NONE = 1;//数据为空
    private static final int STATUS_NETWORK_ERR = 2;//网络异常

    private ImageView img;
    private TextView titleView;
    private TextView btnAction;
    private TextView subTitleView;
    /**
     * Built once in the constructor from the no_data_* attributes and never replaced.
     */
    private final ErrorViewConfig noDataConfig;
    /**
     * Same fields as noDataConfig, from the network_err_* attributes.
     */
    private final ErrorViewConfig netWorkErrConfig;

    public TFErrorView(Context context) {
        this(context, null);
    }

    public TFErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // initView can find them right after.
        LayoutInflater.from(context).inflate(R.layout.view_error_tips_layout, this, true);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TFErrorView);
        Drawable imgDrawable = typedArray.getDrawable(R.styleable.TFErrorView_no_data_img);
        String title = typedArray.getString(R.styleable.TFErrorView_no_data_title);
        // A missing color reads as 0, which is fully transparent.
        int titleColor = typedArray.getColor(R.styleable.TFErrorView_no_data_title_color, 0);
        // Sizes are read in pixels and applied as pixels.
        float titleSize = typedArray.getDimension(R.styleable.TFErrorView_no_data_title_size, 0);
        String subTitle = typedArray.getString(R.styleable.TFErrorView_no_data_sub_title);
        int subTitleColor = typedArray.getColor(R.styleable.TFErrorView_no_data_sub_title_color, 0);
        float subTitleSize = typedArray.getDimension(R.styleable.TFErrorView_no_data_sub_title_size, 0);
        boolean isButtonEnable = typedArray.getBoolean(R.styleable.TFErrorView_no_data_button_enable, false);
        // Read as a drawable, so either a drawable or a color resource can serve as the button
        // background.
        Drawable btnBgColor = typedArray.getDrawable(R.styleable.TFErrorView_no_data_button_background);
        noDataConfig = new ErrorViewConfig(imgDrawable, title, titleColor, titleSize, subTitle, subTitleColor, subTitleSize, isButtonEnable, btnBgColor);

        imgDrawable = typedArray.getDrawable(R.styleable.TFErrorView_network_err_img);
        title = typedArray.getString(R.styleable.TFErrorView_network_err_title);
        titleColor = typedArray.getColor(R.styleable.TFErrorView_network_err_title_color, 0);
        titleSize = typedArray.getDimension(R.styleable.TFErrorView_network_err_title_size, 0);
        subTitle = typedArray.getString(R.styleable.TFErrorView_network_err_sub_title);
        subTitleColor = typedArray.getColor(R.styleable.TFErrorView_network_err_sub_title_color, 0);
        subTitleSize = typedArray.getDimension(R.styleable.TFErrorView_network_err_sub_title_size, 0);
        isButtonEnable = typedArray.getBoolean(R.styleable.TFErrorView_network_err_button_enable, false);
        btnBgColor = typedArray.getDrawable(R.styleable.TFErrorView_network_err_button_background);
        netWorkErrConfig = new ErrorViewConfig(imgDrawable, title, titleColor, titleSize, subTitle, subTitleColor, subTitleSize, isButtonEnable, btnBgColor);
        typedArray.recycle();
    }

    private void initView() {
        img = (ImageView) findViewById(R.id.img);
        titleView = (TextView) findViewById(R.id.title);
        subTitleView = (TextView) findViewById(R.id.sub_title);
        btnAction = (TextView) findViewById(R.id.btn_action);
    }

    private void updateView(ErrorViewConfig errorViewConfig) {
        setImg(errorViewConfig.getMainDrawable());
        setTitle(errorViewConfig.getTitle());
        setTitleColor(errorViewConfig.getTitleColor());
        // Config sizes are applied in pixels, unlike setTitleSize and setSubTitleSize, which take
        // dp. Example: a 48px config value stays 48px, while setTitleSize(16) gives 16dp. An
        // absent size attribute is 0 px.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorViewConfig.getTitleSzie());
        setSubTitle(errorViewConfig.getSubTitle());
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorViewConfig.getSubTitleSzie());
        setSubTitleColor(errorViewConfig.getSubTitleColor());
        setButtonEnable(errorViewConfig.isButtonEnable());
        // A null background drawable clears the button's background.
        setButtonBackground(errorViewConfig.getButtonBackground());
    }

    public TFErrorView below(View belowView) {
        // The white background keeps whatever lies beneath from showing through.
        setBackgroundColor(getResources().getColor(R.color.white));
        // The context must be an Activity, or the cast throws.
        ViewGroup contentView = (ViewGroup) ((Activity)getContext()).findViewById(android.R.id.content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // getBottom is relative to the parent of belowView and is 0 before that view has been laid
        // out.
        layoutParams.setMargins(0, belowView == null ? 0 : getMarginTop(belowView), 0, 0);
        // Adding the same instance a second time throws, since it already has a parent.
        contentView.addView(this, layoutParams);
        return this;
    }

    private int getMarginTop(View belowView) {
        return belowView.getBottom();
    }

    public void setButtonBackground(Drawable btnBg) {
        btnAction.setBackgroundDrawable(btnBg);
    }

    public void setButtonEnable(boolean isButtonEnable) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        btnAction.setVisibility(isButtonEnable ? VISIBLE : GONE);
    }

    public void setImg(Drawable drawable) {
        img.setImageDrawable(drawable);
    }

    /**
     * @param status 0 正常，1 无内容，2 网络异常
     */
    public void setStatus(int status) {
        switch (status) {
            case STATUS_NORMAL:
                // STATUS_NORMAL leaves the current content and visibility as they are.
                break;

            case STATUS_DATE_NONE:
                updateView(noDataConfig);
                break;

            case STATUS_NETWORK_ERR:
                updateView(netWorkErrConfig);
                break;

        }
    }

    public void setSubTitle(String subTitle) {
        // Null or empty text hides the view instead of showing a blank line.
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(subTitle);
        }
    }

    public void setSubTitleColor(int subTitleColor) {
        subTitleView.setTextColor(subTitleColor);
    }

    public void setSubTitleSize(float subTitleSize) {
        // Takes dp, unlike the pixel sizes applied from the XML config.
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTitleSize);
    }

    public void setTitle(String titleTxt) {
        // A null or empty title hides titleView; updateView relies on this when a config has no
        // title.
        if (TextUtils.isEmpty(titleTxt)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(titleTxt);
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleSize(float size) {
        // Same dp unit as setSubTitleSize.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
