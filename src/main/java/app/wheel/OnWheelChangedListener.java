package app.wheel;

import com.lanrovex.mobile.belbeza.widget.weelview.WheelView;

/**
 * Implemented by observers of changes to a wheel's selected item index.
 */
public interface OnWheelChangedListener {

    /**
     * 当选项变化时的回调
     * @param wheel 滚轮视图
     * @param oldValue 旧的选项序号
     * @param newValue 新的选项序号
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
