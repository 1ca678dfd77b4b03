/*
 * BaseEvent subclass that holds three positional strings, each reachable both through
 * first/second/third accessors and through named aliases.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

public class CityChangeEvent extends BaseEvent<LanrovexApiBase<String>> {
    /**
     * Shared with getCityCode and setCityCode, so calling setCityCode("x") and then getFirst()
     * returns "x".
     */
    public String first;
    /**
     * Shared with getCityName and setCityName.
     */
    public String second;
    /**
     * Written by setFrom and setThird and read by getMode and getThird; there is no getFrom or
     * setMode.
     */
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

    /** first is the city code, second the city name, third the mode (where the change came from). */
    public String getCityCode() {
        return first;
    }

    public void setCityCode(String cityCode) {
        this.first = cityCode;
    }

    public String getCityName() {
        return second;
    }

    public void setCityName(String cityName) {
        this.second = cityName;
    }

    public String getMode() {
        return third;
    }

    public void setFrom(String from) {
        this.third = from;
    }
}
