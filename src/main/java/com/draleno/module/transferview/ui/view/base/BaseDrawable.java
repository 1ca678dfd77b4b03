/*
 * Contract for a drawable with settable progress and start and stop control.
 */
package com.draleno.module.transferview.ui.view.base;

public interface BaseDrawable {
    void setProgress(float progress);
    float getProgress();

    void start();
    void stop();
}
