/*
 * Holds, immutably, everything one error or empty placeholder displays: the image, the title and
 * subtitle with their colours and sizes, whether the action button shows, and the button's
 * background. All values go in through the single constructor and come out through getters, so a
 * config can be built once and reused. There are no defaults, so every argument, null drawables
 * and strings included, is stored as given.
 */
package com.draleno.module.transferview.ui.model.entity;

import android.graphics.drawable.Drawable;

/**
 * What an error/empty placeholder shows: picture, title and subtitle with their colours and
 * sizes, and whether the action button shows (with its background).
 */
public class ErrorViewConfig {

    private final Drawable mainDrawable;
    private final String title;
    private final int titleColor;
    private final float titleSzie;
    private final String subTitle;
    private final int subTitleColor;
    private final float subTitleSzie;
    private final boolean buttonEnable;
    private final Drawable buttonBackground;

    /**
     * Argument order matters: each colour comes before its size, and an int colour passed into a
     * float size slot still compiles, so swapped arguments go unnoticed.
     */
    public ErrorViewConfig(Drawable mainDrawable, String title, int titleColor, float titleSzie, String subTitle,
                           int subTitleColor, float subTitleSzie, boolean buttonEnable, Drawable buttonBackground) {
        this.mainDrawable = mainDrawable;
        this.title = title;
        this.titleColor = titleColor;
        this.titleSzie = titleSzie;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.subTitleSzie = subTitleSzie;
        this.buttonEnable = buttonEnable;
        this.buttonBackground = buttonBackground;
    }

    public Drawable getMainDrawable() {
        return mainDrawable;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public float getTitleSzie() {
        return titleSzie;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public float getSubTitleSzie() {
        return subTitleSzie;
    }

    public boolean isButtonEnable() {
        return buttonEnable;
    }

    public Drawable getButtonBackground() {
        return buttonBackground;
    }
}
