/*
 * BaseEvent subclass that carries a single string, settable under two names.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

public class CarPlateNumberEvent extends BaseEvent<LanrovexApiBase<String>> {

    /**
     * Written by both setValue and setCarPlateNumber, so the two setters are interchangeable.
     */
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The plate number (the value). */
    public void setCarPlateNumber(String carPlateNumber) {
        this.value = carPlateNumber;
    }
}
