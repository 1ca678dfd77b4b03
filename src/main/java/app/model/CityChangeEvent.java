package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

/**
 * Carries three strings; each stays null until its own setter is called.
 */
public class CityChangeEvent extends BaseEvent<LanrovexApiBase<String>> {
    public String first;
    public String second;
    public String third;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
