/*
 * Groups a named list of SegmentEntry items with a selected flag, for marking which group is
 * chosen.
 */
package app.charge.model;

import com.draleno.module.rpc.response.ehuodiapi.SegmentEntry;

import java.util.List;

public class SegmentSelection {
    public String name;
    /**
     * Null until set; setSegments stores the caller's list reference, so later changes to that
     * list show through here.
     */
    public List<SegmentEntry> segments;
    /**
     * Starts false, so a new group counts as unchosen until setSelected(true).
     */
    public boolean selected = false;

    public List<SegmentEntry> getSegments() {
        return segments;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSegments(List<SegmentEntry> segments) {
        this.segments = segments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
