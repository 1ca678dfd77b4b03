package com.draleno.module.titlebar;

import android.view.View;

/**
 * More names for the title bar's click listeners.
 */
public class TitleBarActions {

    /**
     * Right text/image click; implement onRightClicked or onRightClick.
     */
    public interface OnTitleBarRightClickListener extends TitleBar.OnTitleBarRightClickedListener {
        @Override
        default void onRightClicked(View v) {
            onRightClick(v);
        }

        default void onRightClick(View v) {
        }
    }

    public interface LeftClickListener extends TitleBar.OnTitleBarLeftClickedListener {
    }
}
