package app.wheel;

import com.lanrovex.mobile.belbeza.widget.weelview.WheelView;

/**
 * 滚轮视图滚动监听器
 */
public interface OnWheelScrollListener {

    /**
     * 滚动开始时的回调
     * @param wheel 滚轮视图
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束时的回调
     * @param wheel 滚轮视图
     */
    void onScrollingFinished(WheelView wheel);
}
