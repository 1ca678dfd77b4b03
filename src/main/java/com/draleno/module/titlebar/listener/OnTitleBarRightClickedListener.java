package com.draleno.module.titlebar.listener;

import com.draleno.module.titlebar.TitleBar;

/**
 * Right text/image click of the title bar; implement onTitleBarRightClicked.
 */
public interface OnTitleBarRightClickedListener extends TitleBar.OnTitleBarRightClickedListener {
}
