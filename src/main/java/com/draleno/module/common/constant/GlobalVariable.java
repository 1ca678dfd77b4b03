package com.draleno.module.common.constant;

/**
 * Screen sizes recorded at startup for code that has no Window at hand.
 */
public class GlobalVariable {

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    public static int STATUS_BAR_HEIGHT;
}
