package app.popup;

/**
 * One entry of a drop-down menu: an id of the caller's choosing and the title shown.
 */
public class MenuItem {

    public int id;
    public String title;

    public MenuItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The title shown (menu.MenuItem's name for it). */
    public String getText() {
        return title;
    }
}
