package model;

/**
 * One row of a dialog's item list; its name is shown and handed back when tapped.
 */
public class Item {

    public String name;

    public String getName() {
        return name;
    }
}
