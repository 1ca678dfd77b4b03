/*
 * Mutable holder for one tab's selected flag, code and title; nothing here keeps only one tab
 * selected.
 */
package app.address;

public class TabItem {
    public boolean selected;
    public String code;
    public String title;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
