/*
 * Single-method callback that takes a WheelView and an int argument.
 */
package app.wheel;

import com.lanrovex.mobile.belbeza.widget.weelview.WheelView;

public interface OnWheelClickListener {
    void onClicked(WheelView wheel, int itemCount);
}
