/*
 * BaseEvent subclass that carries a plate, a type, a seat count and a MyCarEntry, each exposed
 * through plain getters and setters.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import event.BaseEvent;

public class CarSelectEvent extends BaseEvent<LanrovexApiBase<String>> {
    public String plate;
    public String type;
    /**
     * Defaults to 0 until setSeats is called.
     */
    public int seats;
    /**
     * Set separately from plate, type and seats, so nothing here keeps those fields consistent
     * with this entry.
     */
    public MyCarEntry car;

    public int getSeats() {
        return seats;
    }

    public String getPlate() {
        return plate;
    }

    public String getType() {
        return type;
    }

    public MyCarEntry getCar() {
        return car;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCar(MyCarEntry car) {
        this.car = car;
    }
}
