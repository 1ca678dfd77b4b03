/*
 * Holds a filter's title, its chosen TableMode and two lists of TableMode options, and can be sent
 * through a Parcel. Only title is written by writeToParcel and read back by the Parcel
 * constructor, so a FilterBean rebuilt through CREATOR has null selectedMode, modes and
 * extraModes. TableMode wraps one name string and parcels just that.
 */
package com.belbeza.baseview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterBean implements Parcelable {
    public String title;
    public TableMode selectedMode;
    public List<TableMode> modes;
    /**
     * Only setExtraModes fills this; no constructor does, so it is null until then.
     */
    public List<TableMode> extraModes;

    /**
     * Leaves title null; the three-argument constructor also sets it.
     */
    public FilterBean(TableMode selectedMode, List<TableMode> modes) {
        this.selectedMode = selectedMode;
        this.modes = modes;
    }

    public List<TableMode> getExtraModes() {
        return extraModes;
    }

    public TableMode getSelectedMode() {
        return selectedMode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public List<TableMode> getModes() {
        return modes;
    }

    public String getTitle() {
        return title;
    }


    public void setExtraModes(List<TableMode> extraModes) {
        this.extraModes = extraModes;
    }

    public void setSelectedMode(TableMode selectedMode) {
        this.selectedMode = selectedMode;
    }

    public void setModes(List<TableMode> modes) {
        this.modes = modes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in FilterBean(Parcel); any field added here needs a
        // matching read there in the same position.
        dest.writeString(this.title);
    }

    public FilterBean(String title, TableMode selectedMode, List<TableMode> modes) {
        this.title = title;
        this.selectedMode = selectedMode;
        this.modes = modes;
    }

    public FilterBean(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FilterBean> CREATOR = new Creator<FilterBean>() {
        @Override
        public FilterBean createFromParcel(Parcel source) {
            return new FilterBean(source);
        }

        @Override
        public FilterBean[] newArray(int size) {
            return new FilterBean[size];
        }
    };

    public static class TableMode implements Parcelable {
        public String name;

        public TableMode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Pairs with the single readString in TableMode(Parcel).
            dest.writeString(this.name);
        }

        public TableMode(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<TableMode> CREATOR = new Creator<TableMode>() {
            @Override
            public TableMode createFromParcel(Parcel source) {
                return new TableMode(source);
            }

            @Override
            public TableMode[] newArray(int size) {
                return new TableMode[size];
            }
        };
    }
}
