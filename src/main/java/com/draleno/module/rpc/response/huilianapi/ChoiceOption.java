/*
 * Mutable holder for one selectable option: a position index, a title, a detail text and a
 * selected flag. The fields are public and also have matching getters and setters, so both routes
 * read and write the same state.
 */
package com.draleno.module.rpc.response.huilianapi;

public class ChoiceOption {

    public int index;
    public String title;
    public String detail;
    public boolean selected;

    public ChoiceOption(int index, String title, String detail, boolean selected) {
        this.index = index;
        this.title = title;
        this.detail = detail;
        this.selected = selected;
    }

    /**
     * Leaves every field at its default: index 0, title and detail null, selected false.
     */
    public ChoiceOption() {

    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
