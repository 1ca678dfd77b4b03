/*
 * Draws highlight content onto a canvas inside the given rectangle bounds.
 */
package guide;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightDrawer {
    void draw(Canvas canvas, RectF rect);
}
