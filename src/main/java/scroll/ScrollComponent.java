/*
 * Supplies the component's view: fx returns a new UGScrollView built from gs_3 by
 * createScrollView, which passes this component to the view's a method. xx returns a fresh
 * LayoutComponent.Params for this component.
 */
package scroll;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.bytedance.adsdk.ugeno.gs.a;
import com.bytedance.adsdk.ugeno.widget.scroll.UGScrollView;

public class ScrollComponent extends a<ScrollView> {
    public ScrollComponent(Context context) {
        super(context);
    }

    public ScrollView createScrollView() {
        UGScrollView scrollView = new UGScrollView(gs_3);
        scrollView.a(this);
        return scrollView;
    }

    @Override
    public View fx() {
        return createScrollView();
    }

    @Override
    public a.a_2 xx() {
        return new layout.LayoutComponent.Params(this);
    }
}
