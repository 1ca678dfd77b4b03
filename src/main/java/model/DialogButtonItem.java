package model;

/**
 * One button of a dialog's button list: its text and the color resource of the text.
 */
public class DialogButtonItem {

    public String text;
    public int textColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
