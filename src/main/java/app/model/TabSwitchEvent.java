package app.model;

/**
 * Carries a single count, zero unless set.
 */
public class TabSwitchEvent {

    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The tab to switch to (the count). */
    public void setTabIndex(int tabIndex) {
        this.count = tabIndex;
    }
}
