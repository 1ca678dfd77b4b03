package model;

/**
 * One choice of an action list: the name shown and the value it stands for.
 */
public class ActionItem {

    public String name;
    public String value;

    public ActionItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is the action the choice triggers.
     */
    public String getAction() {
        return value;
    }
}
