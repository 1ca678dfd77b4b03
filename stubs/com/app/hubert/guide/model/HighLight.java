// Stand-in for NewbieGuide (com.app.hubert.guide, not served): a view to leave uncovered by the guide, and the shape of the hole.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;

    public HighLight(View view, Shape shape) {
        this.view = view;
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    /** The view's bounds relative to the given container. */
    public RectF getRectF(View container) {
        int[] viewLocation = new int[2];
        int[] containerLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        container.getLocationInWindow(containerLocation);
        float left = viewLocation[0] - containerLocation[0];
        float top = viewLocation[1] - containerLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
