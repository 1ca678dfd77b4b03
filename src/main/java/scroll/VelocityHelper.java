package scroll;

import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/**
 * The vertical speed of a RecyclerView's running fling, read from its internal OverScroller
 * (RecyclerView.mViewFlinger.mOverScroller), with the sign of the fling's direction; 0 when no
 * fling runs or the fields cannot be read.
 */
public class VelocityHelper {

    public static float getVelocity(RecyclerView recyclerView) {
        try {
            Field flingerField = RecyclerView.class.getDeclaredField("mViewFlinger");
            flingerField.setAccessible(true);
            Object flinger = flingerField.get(recyclerView);
            Field scrollerField = flinger.getClass().getDeclaredField("mOverScroller");
            scrollerField.setAccessible(true);
            OverScroller scroller = (OverScroller) scrollerField.get(flinger);
            if (scroller == null || scroller.isFinished()) {
                return 0f;
            }
            return scroller.getCurrVelocity() * Math.signum(scroller.getFinalY() - scroller.getCurrY());
        } catch (Exception e) {
            return 0f;
        }
    }
}
