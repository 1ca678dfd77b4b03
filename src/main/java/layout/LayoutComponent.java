package layout;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.gs.a;

/**
 * Base of the container components; Params are the layout parameters their children get.
 */
public abstract class LayoutComponent<T extends ViewGroup> extends a<T> {
    public LayoutComponent(Context context) {
        super(context);
    }

    public static class Params extends a.a_2 {
        public Params(a<?> component) {
            super(component);
        }
    }
}
