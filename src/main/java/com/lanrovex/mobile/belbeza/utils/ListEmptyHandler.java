/*
 * Drives one status layout, the image and text inside contentView, for list screens. showError
 * picks the visibility, text and drawable for each ErrorType and records the last non-hidden type
 * in errorType. The custom no-data text and icon are read when showError(NODATA) runs, so they
 * must be set before that call.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.NetworkUtils;

public class ListEmptyHandler {
    /**
     * HIDE_LAYOUT leaves this field untouched, so after hiding it still names the state that was
     * shown before.
     */
    public ErrorType errorType;

    public void setRetryClickListener(
            View.OnClickListener retryClickListener) {
        // The listener is set on the whole layout, so a tap anywhere in it triggers a retry,
        // whatever state is shown.
        contentView.setOnClickListener(retryClickListener);
    }

    /**
     * 显示空数据图标
     */
    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    /**
     * 显示空数据消息
     */
    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public Context context = null;
    /**
     * 无数据提示
     */
    public String noDataMessage = null;
    /**
     * 无数据图标
     */
    public int noDataIcon = 0;
    public View contentView;
    public ImageView imageView;
    public TextView textView;

    /**
     * contentView must contain views with the ids img_error_layout and tv_error_layout, because
     * showError writes to both.
     */
    public ListEmptyHandler(View contentView) {
        this.contentView = contentView;
        context = contentView.getContext();
        imageView = contentView.findViewById(R.id.img_error_layout);
        textView = contentView.findViewById(R.id.tv_error_layout);
    }

    public enum ErrorType {
        /**
         * 隐藏布局
         */
        HIDE_LAYOUT,
        /**
         * 网络错误
         */
        NETWORK_ERROR,
        /**
         * 加载中
         */
        NETWORK_LOADING,
        /**
         * 无数据
         */
        NODATA,
        /**
         * 无数据页面 并且点击也可重新请求
         */
        NODATA_ENABLE_CLICK
    }

    public void showError(ErrorType errorType) {
        // The layout is made visible first so that every case except HIDE_LAYOUT ends up shown;
        // HIDE_LAYOUT then overrides this with GONE.
        contentView.setVisibility(View.VISIBLE);
        switch (errorType) {
            case HIDE_LAYOUT:
                contentView.setVisibility(View.GONE);
                break;
            case NODATA:
                this.errorType = ErrorType.NODATA;
                // A null message or a zero icon id falls back to the built-in text and the
                // tf_no_data drawable.
                textView.setText(noDataMessage == null ? "找不到您想要的数据"
                        : noDataMessage);
                imageView.setBackgroundResource(noDataIcon == 0 ? R.drawable.tf_no_data
                        : noDataIcon);
                imageView.setVisibility(View.VISIBLE);
                break;
            case NODATA_ENABLE_CLICK:
                this.errorType = ErrorType.NODATA_ENABLE_CLICK;
                // This case sets only the icon, so textView keeps whatever text the previous state
                // left, and any icon set through setNoDataIcon is ignored.
                imageView.setBackgroundResource(R.drawable.tf_no_data);
                imageView.setVisibility(View.VISIBLE);
                break;

            case NETWORK_ERROR:
                this.errorType = ErrorType.NETWORK_ERROR;
                // The same state shows either a server-error or an offline message, depending on
                // whether NetworkUtils reports a connection at this moment.
                if (NetworkUtils.isNetworkAvailable(
                        context)) {
                    textView.setText("页面加载失败，请重新加载");
                    imageView.setBackgroundResource(R.drawable.tf_server_error);
                } else {
                    textView.setText("网络连接失败，请检查网络");
                    imageView.setBackgroundResource(R.drawable.tf_no_net_work);
                }
                imageView.setVisibility(View.VISIBLE);
                break;

            case NETWORK_LOADING:
                this.errorType = ErrorType.NETWORK_LOADING;
                // Loading hides the image but keeps the layout visible, showing only the text.
                imageView.setVisibility(View.GONE);
                textView.setText("加载中…");
                break;

            default:
                break;
        }
    }
}
