// Stand-in for NewbieGuide (com.app.hubert.guide, not served): the guide builder (Builder) under its R8 name s.a: f = setLabel, c = anchor, i = setShowCounts, a = addGuidePage, j = show.
package s;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a {

    private final Activity activity;
    private final List<com.app.hubert.guide.model.a> pages = new ArrayList<>();
    private String label;
    private View anchor;
    private int showCounts = 1;

    public a(Activity activity) {
        this.activity = activity;
    }

    public a f(String label) {
        this.label = label;
        return this;
    }

    public a c(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public a i(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public a a(com.app.hubert.guide.model.a page) {
        pages.add(page);
        return this;
    }

    public com.app.hubert.guide.core.a j() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        com.app.hubert.guide.core.a controller = new com.app.hubert.guide.core.a(activity, label, anchor, showCounts, pages);
        controller.show();
        return controller;
    }
}
