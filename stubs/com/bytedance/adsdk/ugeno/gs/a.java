// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the UGeno component base (gs.a): fx() creates the view, fx(key, value) sets an attribute, gs() applies them, gs(event, action) records an event action, xx() gives layout params.
package com.bytedance.adsdk.ugeno.gs;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class a<T extends View> {

    protected Context gs_3;
    protected T o;
    protected final Map<String, String> attributes = new LinkedHashMap<>();
    protected final Map<String, String> eventActions = new LinkedHashMap<>();

    public a(Context context) {
        this.gs_3 = context;
    }

    public abstract View fx();

    public void fx(String key, String value) {
        attributes.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void gs() {
        if (o == null) {
            o = (T) fx();
        }
    }

    public void gs(String eventName, String actionName) {
        eventActions.put(eventName, actionName);
    }

    public a_2 xx() {
        return new a_2(this);
    }

    public T getView() {
        return o;
    }

    /** The layout parameters of a component (a_2). */
    public static class a_2 {

        protected final a<?> component;

        public a_2(a<?> component) {
            this.component = component;
        }
    }
}
