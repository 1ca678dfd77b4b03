// Stand-in for NewbieGuide (com.app.hubert.guide, not served): the guide controller: shows the pages one after another over the anchor view (a frame) or else over the whole window.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final View anchor;
    private final int showCounts;
    private final List<GuidePage> pages;
    private GuideLayout current;
    private int index;

    public Controller(Activity activity, String label, View anchor, int showCounts, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.anchor = anchor;
        this.showCounts = showCounts;
        this.pages = pages;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (shown >= showCounts || pages.isEmpty()) {
            return;
        }
        prefs.edit().putInt(label, shown + 1).apply();
        index = 0;
        showPage();
    }

    private ViewGroup container() {
        // a layer added to a linear anchor would squeeze its content: only a frame takes it over its content
        if (anchor instanceof FrameLayout) {
            return (FrameLayout) anchor;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    private void showPage() {
        current = new GuideLayout(activity, pages.get(index), this::next);
        container().addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        remove();
        index++;
        if (index < pages.size()) {
            showPage();
        }
    }

    public void remove() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
