/*
 * Holds one filter group decoded by Gson from JSON. The group has a type name, a type code and a
 * list of TableMode options read from the "labelList" key, and each option carries its own name,
 * level and selection flag. The tab, labels and tabs fields can also be filled through the
 * constructors and setters, so the same object serves hand-built and parsed cases.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterBean implements Serializable {

    /**
     * The TableMode argument is stored in tab, not labels, so typeName, labelType and labels stay
     * null.
     */
    public FilterBean(TableMode labels, List<TableMode> tabs) {
        this.tab = labels;
        this.tabs = tabs;
    }

    @SerializedName("labelTypeName")
    private String typeName;
    @SerializedName("labelType")
    private String labelType;

    public String getLabelType() {
        return labelType;
    }

    public List<TableMode> getLabels() {
        return labels;
    }

    public TableMode getTab() {
        return tab;
    }

    public List<TableMode> getTabs() {
        return tabs;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLabels(List<TableMode> labels) {
        this.labels = labels;
    }

    public void setTab(TableMode tab) {
        this.tab = tab;
    }

    public void setTabs(List<TableMode> tabs) {
        this.tabs = tabs;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * These have no SerializedName, so Gson maps tab and labels by their field names "tab" and
     * "labels".
     */
    private TableMode tab;
    private List<TableMode> labels;
    @SerializedName("labelList")
    private List<TableMode> tabs;


    /**
     * Same as the two-argument form, but typeName is set as well; labelType and labels stay null.
     */
    public FilterBean(String typeName, TableMode labels, List<TableMode> tabs) {
        this.typeName = typeName;
        this.tab = labels;
        this.tabs = tabs;
    }

    public static class TableMode implements Serializable {
        @SerializedName("labelLevel")
        private String labelLevel;
        @SerializedName("labelName")
        private String name;
        @SerializedName("isSelected")
        boolean isSelected=false;

        /**
         * Only the name is set here, so labelLevel stays null until setLabelLevel or parsing fills
         * it.
         */
        public TableMode(String name) {
            this.name = name;
        }

        public String getLabelLevel() {
            return labelLevel;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setLabelLevel(String labelLevel) {
            this.labelLevel = labelLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }
}
