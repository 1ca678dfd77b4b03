/*
 * BaseEvent subclass that holds two positional strings through plain getters and setters.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

public class RefreshTimeEvent extends BaseEvent<LanrovexApiBase<String>> {
    /**
     * Both fields stay null until set, and nothing here links one to the other.
     */
    public String first;
    public String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
